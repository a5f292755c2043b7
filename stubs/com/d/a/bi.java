/*
 * Adapter to a served library: com.squareup.picasso.Transformation (picasso 2.5.2) under the
 * obfuscated name the app's code uses.
 */
package com.d.a;

import com.squareup.picasso.Transformation;

public interface bi extends Transformation {
}
