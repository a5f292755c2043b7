/*
 * Bridges RoboSpice's listener interface to a SpiceRequestRunner, forwarding failure and success
 * to the runner's protected handlers, which are reachable because both classes share this package.
 */
package com.fenrelor.REST;

import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

class RequestListenerAdapter implements RequestListener {
    final SpiceRequestRunner runner;

    RequestListenerAdapter(SpiceRequestRunner runner) {
        this.runner = runner;
    }

    @Override
    public void onRequestFailure(SpiceException spiceException) {
        runner.onRequestFailure(spiceException);
    }

    @Override
    public void onRequestSuccess(Object result) {
        // The raw listener hands over an Object; because the runner field is raw too, it reaches
        // onRequestSuccess(R) without a cast.
        runner.onRequestSuccess(result);
    }
}
