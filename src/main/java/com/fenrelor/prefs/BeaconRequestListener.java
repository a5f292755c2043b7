/*
 * Runs the request that links a found beacon to the user. Both callbacks only delegate to
 * SpiceRequestRunner, so success and failure get its default handling. The scanner reference is
 * kept but never read.
 */
package com.fenrelor.prefs;

import com.octo.android.robospice.SpiceManager;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.fenrelor.REST.SpiceRequestRunner;
import com.fenrelor.REST.model.EmptyBody;

class BeaconRequestListener extends SpiceRequestRunner<EmptyBody> {
    final BeaconScanner scanner;

    BeaconRequestListener(BeaconScanner scanner, SpiceManager spiceManager, Class<EmptyBody> type) {
        super(spiceManager, type);
        this.scanner = scanner;
    }

    @Override
    protected void onRequestFailure(SpiceException spiceException) {
        super.onRequestFailure(spiceException);
    }

    @Override
    protected void onRequestSuccess(EmptyBody emptyPayload) {
        super.onRequestSuccess(emptyPayload);
    }
}
