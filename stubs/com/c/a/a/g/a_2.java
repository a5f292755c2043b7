/*
 * Adapter to a served library: com.octo.android.robospice.retrofit.RetrofitGsonSpiceService
 * (robospice-retrofit 1.4.14) under the obfuscated name the app's code uses.
 */
package com.c.a.a.g;

import com.octo.android.robospice.retrofit.RetrofitGsonSpiceService;

import retrofit.RestAdapter;

public abstract class a_2 extends RetrofitGsonSpiceService {

    /** addRetrofitInterface */
    protected void b(Class<?> retrofitInterface) {
        addRetrofitInterface(retrofitInterface);
    }

    /** getServerUrl */
    protected abstract String q();

    @Override
    protected String getServerUrl() {
        return q();
    }

    /** createRestAdapterBuilder */
    protected RestAdapter.Builder r() {
        return super.createRestAdapterBuilder();
    }

    @Override
    protected RestAdapter.Builder createRestAdapterBuilder() {
        return r();
    }
}
