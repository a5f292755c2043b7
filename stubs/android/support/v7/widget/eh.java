/*
 * Adapter to a served library: RecyclerView.Adapter (recyclerview-v7 28.0.0), with fh as its
 * holder type, under the obfuscated name the app's code uses.
 */
package android.support.v7.widget;

import android.view.ViewGroup;

public abstract class eh extends RecyclerView.Adapter<fh> {

    @Override
    public fh onCreateViewHolder(ViewGroup parent, int viewType) {
        return a(parent, viewType);
    }

    /** onCreateViewHolder */
    public abstract fh a(ViewGroup parent, int viewType);

    @Override
    public void onBindViewHolder(fh holder, int position) {
        a(holder, position);
    }

    /** onBindViewHolder */
    public abstract void a(fh holder, int position);

    @Override
    public int getItemCount() {
        return a();
    }

    /** getItemCount */
    public abstract int a();

    @Override
    public int getItemViewType(int position) {
        return a(position);
    }

    /** getItemViewType */
    public int a(int position) {
        return super.getItemViewType(position);
    }

    /** notifyDataSetChanged */
    public final void c() {
        notifyDataSetChanged();
    }

    /** notifyItemInserted */
    public final void c(int position) {
        notifyItemInserted(position);
    }

    /** notifyItemRemoved */
    public final void d(int position) {
        notifyItemRemoved(position);
    }
}
