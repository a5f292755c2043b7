/*
 * Adapter to a served library: wraps the com.squareup.picasso.RequestCreator (picasso 2.5.2)
 * returned by the obfuscated ak.a(...); the app never names this type.
 */
package com.d.a;

import android.widget.ImageView;

import com.squareup.picasso.RequestCreator;

public class RequestCreatorAdapter {

    private final RequestCreator creator;

    public RequestCreatorAdapter(RequestCreator creator) {
        this.creator = creator;
    }

    /** placeholder */
    public RequestCreatorAdapter b(int placeholderResId) {
        creator.placeholder(placeholderResId);
        return this;
    }

    /** error */
    public RequestCreatorAdapter a(int errorResId) {
        creator.error(errorResId);
        return this;
    }

    /** transform */
    public RequestCreatorAdapter a(bi transformation) {
        creator.transform(transformation);
        return this;
    }

    /** into */
    public void a(ImageView target) {
        creator.into(target);
    }
}
