/*
 * Holder that keeps one package-visible ImageView reference.
 */
package com.fenrelor.j.map;

import android.widget.ImageView;

class MapViewHolder {
    ImageView image;
}
