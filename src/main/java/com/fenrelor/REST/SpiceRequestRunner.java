package com.fenrelor.REST;

import com.c.a.a.f.k;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Runs a request of type R through spiceManager; results come back through RequestListenerAdapter
 * to onRequestSuccess or onRequestFailure.
 */
public abstract class SpiceRequestRunner<R> {
    private com.c.a.a.a_2 spiceManager;
    private Class requestClass;
    private boolean loading;
    private boolean cacheEnabled;
    private String cacheKey;

    public SpiceRequestRunner(com.c.a.a.a_2 spiceManager, Class requestClass) {
        this.spiceManager = spiceManager;
        this.requestClass = requestClass;
        this.cacheEnabled = false;
        this.loading = false;
    }

    /**
     * Blocks the calling thread until the Future from e(), if any, completes; interruption and
     * failure are only printed.
     */
    private void awaitPendingRequest() {
        try {
            spiceManager.e();
            Future f = spiceManager.e();
            if (f != null) {
                f.get();
            }
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
        }
    }

    protected void onRequestFailure(com.c.a.a.d.a.e spiceException) {
        if (cacheEnabled) {
            awaitPendingRequest();
        }
        // Cleared on both success and failure so a new request can follow.
        loading = false;
    }

    protected void onRequestSuccess(R result) {
        if (cacheEnabled) {
            awaitPendingRequest();
        }
        loading = false;
    }

    public void executeRequest(k<R> request) {
        if (cacheEnabled) {
            // cached for one hour
            spiceManager.a(request, cacheKey, 3600000L, new RequestListenerAdapter(this));
        } else {
            spiceManager.a(request, new RequestListenerAdapter(this));
        }
    }
}
