/*
 * Runs SpiceRequests through a SpiceManager and routes the outcome back to itself: executeRequest
 * attaches a RequestListenerAdapter, which calls onRequestFailure or onRequestSuccess here. Both
 * handlers reset loading and, when caching is on, empty the whole SpiceManager cache and wait for
 * that to finish. Subclasses extend the handlers, and an override that skips super leaves loading
 * and the cache as they were.
 */
package com.fenrelor.REST;

import com.octo.android.robospice.SpiceManager;
import com.octo.android.robospice.persistence.DurationInMillis;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.SpiceRequest;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public abstract class SpiceRequestRunner<R> {
    private SpiceManager spiceManager;
    private Class responseClass;
    private boolean loading;
    /**
     * Off after construction; when on, it selects the keyed execute variant and makes both
     * handlers clear the cache.
     */
    private boolean cacheEnabled;
    private String cacheKey;

    public SpiceRequestRunner(SpiceManager spiceManager, Class responseClass) {
        this.spiceManager = spiceManager;
        this.responseClass = responseClass;
        this.cacheEnabled = false;
        this.loading = false;
    }

    /**
     * Blocks the calling thread until the Future from removeAllDataFromCache(), if any, completes; interruption and
     * failure are only printed.
     */
    private void clearCacheAndWait() {
        try {
            spiceManager.removeAllDataFromCache();
            Future future = spiceManager.removeAllDataFromCache();
            if (future != null) {
                future.get();
            }
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
        }
    }

    protected void onRequestFailure(SpiceException spiceException) {
        // Clearing happens before loading is reset, so the flag drops only after the cache is
        // empty.
        if (cacheEnabled) {
            clearCacheAndWait();
        }
        loading = false;
    }

    protected void onRequestSuccess(R result) {
        if (cacheEnabled) {
            clearCacheAndWait();
        }
        loading = false;
    }

    public void executeRequest(SpiceRequest<R> request) {
        if (cacheEnabled) {
            // cached for one hour
            spiceManager.execute(request, cacheKey, DurationInMillis.ONE_HOUR, new RequestListenerAdapter(this));
        } else {
            // Without a key the request runs without any caching.
            spiceManager.execute(request, new RequestListenerAdapter(this));
        }
    }
}
