/*
 * Adapter to a served library: wraps com.squareup.picasso.Picasso (picasso 2.5.2, constructor not
 * public) under the obfuscated name the app's code uses.
 */
package com.d.a;

import android.content.Context;

import com.squareup.picasso.Picasso;

public class ak {

    private final Picasso picasso;

    private ak(Picasso picasso) {
        this.picasso = picasso;
    }

    /** with */
    public static ak a(Context context) {
        return new ak(Picasso.with(context));
    }

    /** load */
    public RequestCreatorAdapter a(String path) {
        return new RequestCreatorAdapter(picasso.load(path));
    }

    /** load */
    public RequestCreatorAdapter a(int resourceId) {
        return new RequestCreatorAdapter(picasso.load(resourceId));
    }
}
