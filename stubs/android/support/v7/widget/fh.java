/*
 * Adapter to a served library: RecyclerView.ViewHolder (recyclerview-v7 28.0.0) under the
 * obfuscated name the app's code uses.
 */
package android.support.v7.widget;

import android.view.View;

public abstract class fh extends RecyclerView.ViewHolder {

    public fh(View itemView) {
        super(itemView);
    }

    /** getAdapterPosition */
    public final int e() {
        return getAdapterPosition();
    }
}
