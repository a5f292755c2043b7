/*
 * Adapter to a served library: SwipeRefreshLayout.OnRefreshListener (swiperefreshlayout 28.0.0)
 * under the obfuscated name the app's code uses.
 */
package android.support.v4.widget;

public interface bo extends SwipeRefreshLayout.OnRefreshListener {

    /** onRefresh */
    void a();

    @Override
    default void onRefresh() {
        a();
    }
}
