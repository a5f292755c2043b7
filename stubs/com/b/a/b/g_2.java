/*
 * Adapter to a served library: wraps the com.nostra13.universalimageloader.core.ImageLoader
 * singleton (universal-image-loader 1.9.5) under the obfuscated name the app's code uses.
 */
package com.b.a.b;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class g_2 {

    private final ImageLoader loader;

    private g_2(ImageLoader loader) {
        this.loader = loader;
    }

    /** getInstance */
    public static g_2 a() {
        return new g_2(ImageLoader.getInstance());
    }

    /** init */
    public void a(ImageLoaderConfiguration configuration) {
        loader.init(configuration);
    }
}
