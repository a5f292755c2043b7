package com.fenrelor.j.zone.callback;

import com.fenrelor.REST.model.response.CreateInsecureZoneResponse;
import com.fenrelor.REST.model.response.CreateSecureZoneResponse;
import com.fenrelor.REST.model.response.DeleteInsecureZoneResponse;
import com.fenrelor.REST.model.response.DeleteSecureZoneResponse;
import com.fenrelor.REST.model.response.InsecureZonesByUserResult;
import com.fenrelor.REST.model.response.SecureZonesByUserResult;

/**
 * Receives the results of zone service calls: create, delete and load, each once for secure and
 * once for insecure zones.
 */
public interface ZoneServiceCallback {
    void onCreateInsecureZone(CreateInsecureZoneResponse createInsecureZoneResponse);

    void onCreateSecureZone(CreateSecureZoneResponse createSecureZoneResponse);

    void onDeleteInsecureZone(DeleteInsecureZoneResponse deleteInsecureZoneResponse);

    void onDeleteSecureZone(DeleteSecureZoneResponse deleteSecureZoneResponse);

    void onInsecureZonesLoaded(InsecureZonesByUserResult insecureZonesByUserResult);

    void onSecureZonesLoaded(SecureZonesByUserResult secureZonesByUserResult);
}
