/*
 * Adapter to a served library: ImageLoaderConfiguration.Builder (universal-image-loader 1.9.5)
 * under the obfuscated name the app's code uses.
 */
package com.b.a.b;

import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public class j extends ImageLoaderConfiguration.Builder {

    public j(Context context) {
        super(context);
    }

    /** threadPriority */
    public j a(int threadPriority) {
        threadPriority(threadPriority);
        return this;
    }

    /** denyCacheImageMultipleSizesInMemory */
    public j a() {
        denyCacheImageMultipleSizesInMemory();
        return this;
    }

    /** diskCacheFileNameGenerator */
    public j a(FileNameGenerator generator) {
        diskCacheFileNameGenerator(generator);
        return this;
    }

    /** diskCacheSize */
    public j b(int maxCacheSize) {
        diskCacheSize(maxCacheSize);
        return this;
    }

    /** tasksProcessingOrder */
    public j a(QueueProcessingType type) {
        tasksProcessingOrder(type);
        return this;
    }

    /** build */
    public ImageLoaderConfiguration b() {
        return build();
    }
}
