/*
 * Adapter to a served library: com.octo.android.robospice.SpiceManager (robospice 1.4.14) under
 * the obfuscated name the app's code uses.
 */
package com.c.a.a;

import android.content.Context;

import com.octo.android.robospice.SpiceManager;
import com.octo.android.robospice.SpiceService;

public class a_2 extends SpiceManager {

    public a_2(Class<? extends SpiceService> spiceServiceClass) {
        super(spiceServiceClass);
    }

    /** start */
    public void a(Context context) {
        start(context);
    }
}
