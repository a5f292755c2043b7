/*
 * Receives zone server results, one method per operation: create, delete and load by user, each
 * for secure and insecure zones. Every method takes that operation's own response type, so the six
 * response types map one-to-one onto the six methods.
 */
package com.fenrelor.j.zone.callback;

import com.fenrelor.REST.model.zone.CreateInsecureZoneResponse;
import com.fenrelor.REST.model.zone.CreateSecureZoneResponse;
import com.fenrelor.REST.model.zone.DeleteInsecureZoneResponse;
import com.fenrelor.REST.model.zone.DeleteSecureZoneResponse;
import com.fenrelor.REST.model.zone.InsecureZonesByUserResult;
import com.fenrelor.REST.model.zone.SecureZonesByUserResult;

public interface ZoneServiceCallback {
    void onInsecureZoneCreated(CreateInsecureZoneResponse createInsecureZoneResponse);

    void onSecureZoneCreated(CreateSecureZoneResponse createSecureZoneResponse);

    void onInsecureZoneDeleted(DeleteInsecureZoneResponse deleteInsecureZoneResponse);

    void onSecureZoneDeleted(DeleteSecureZoneResponse deleteSecureZoneResponse);

    void onInsecureZonesLoaded(InsecureZonesByUserResult insecureZonesByUserResult);

    void onSecureZonesLoaded(SecureZonesByUserResult secureZonesByUserResult);
}
