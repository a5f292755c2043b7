/*
 * Adapter to a served library: wraps android.support.v4.app.FragmentManager (support-fragment
 * 28.0.0, abstract) under the obfuscated name the app's code uses.
 */
package android.support.v4.app;

import java.util.List;

public class ah {

    final FragmentManager manager;

    public ah(FragmentManager manager) {
        this.manager = manager;
    }

    /** beginTransaction */
    public TransactionAdapter a() {
        return new TransactionAdapter(manager.beginTransaction());
    }

    /** executePendingTransactions */
    public boolean b() {
        return manager.executePendingTransactions();
    }

    /** popBackStack */
    public void c() {
        manager.popBackStack();
    }

    /** getFragments, typed as the app reads it */
    @SuppressWarnings("unchecked")
    public List<x> e() {
        return (List<x>) (List<?>) manager.getFragments();
    }
}
