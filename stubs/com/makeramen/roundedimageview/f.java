/*
 * Adapter to a served library: wraps com.makeramen.roundedimageview.RoundedTransformationBuilder
 * (roundedimageview 2.3.0, final) under the obfuscated name the app's code uses.
 */
package com.makeramen.roundedimageview;

import android.graphics.Bitmap;

import com.d.a.bi;
import com.squareup.picasso.Transformation;

public class f {

    private final RoundedTransformationBuilder builder = new RoundedTransformationBuilder();

    /** cornerRadiusDp */
    public f b(float radius) {
        builder.cornerRadiusDp(radius);
        return this;
    }

    /** oval */
    public f a(boolean oval) {
        builder.oval(oval);
        return this;
    }

    /** build */
    public bi a() {
        final Transformation transformation = builder.build();
        return new bi() {
            @Override
            public Bitmap transform(Bitmap source) {
                return transformation.transform(source);
            }

            @Override
            public String key() {
                return transformation.key();
            }
        };
    }
}
