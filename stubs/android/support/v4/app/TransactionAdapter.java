/*
 * Adapter to a served library: wraps the android.support.v4.app.FragmentTransaction
 * (support-fragment 28.0.0) returned by the obfuscated ah.a(); the app never names this type.
 */
package android.support.v4.app;

public class TransactionAdapter {

    private final FragmentTransaction transaction;

    public TransactionAdapter(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** remove */
    public TransactionAdapter a(Fragment fragment) {
        transaction.remove(fragment);
        return this;
    }

    /** replace */
    public TransactionAdapter a(int containerViewId, Fragment fragment) {
        transaction.replace(containerViewId, fragment);
        return this;
    }

    /** addToBackStack */
    public TransactionAdapter a(String name) {
        transaction.addToBackStack(name);
        return this;
    }

    /** commit */
    public int a() {
        return transaction.commit();
    }
}
