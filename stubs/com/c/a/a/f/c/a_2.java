/*
 * Adapter to a served library: com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest
 * (robospice-retrofit 1.4.14) under the obfuscated name the app's code uses.
 */
package com.c.a.a.f.c;

import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;

public abstract class a_2<T, R> extends RetrofitSpiceRequest<T, R> {

    public a_2(Class<T> clazz, Class<R> retrofitedInterfaceClass) {
        super(clazz, retrofitedInterfaceClass);
    }

    /** loadDataFromNetwork */
    public abstract T a() throws Exception;

    @Override
    public T loadDataFromNetwork() throws Exception {
        return a();
    }

    /** getService */
    public R h() {
        return getService();
    }
}
