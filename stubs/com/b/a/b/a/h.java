/*
 * Adapter to a served library: the constants of the enum
 * com.nostra13.universalimageloader.core.assist.QueueProcessingType (universal-image-loader 1.9.5)
 * under the obfuscated name the app's code uses.
 */
package com.b.a.b.a;

import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public final class h {

    public static final QueueProcessingType FIFO = QueueProcessingType.FIFO;
    public static final QueueProcessingType LIFO = QueueProcessingType.LIFO;

    private h() {
    }
}
