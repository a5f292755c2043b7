/*
 * Adapter to a served library: the constant LIFO of the enum
 * com.nostra13.universalimageloader.core.assist.QueueProcessingType (universal-image-loader 1.9.5),
 * the one the app reads, under the obfuscated name the app's code uses.
 */
package com.b.a.b.a;

import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public final class h {

    public static final QueueProcessingType LIFO = QueueProcessingType.LIFO;

    private h() {
    }
}
