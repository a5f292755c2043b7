/*
 * Adapter to a served library: android.support.v4.app.FragmentPagerAdapter (support-fragment
 * 28.0.0) under the obfuscated name the app's code uses.
 */
package android.support.v4.app;

public abstract class at extends FragmentPagerAdapter {

    public at(ah manager) {
        super(manager.manager);
    }

    @Override
    public Fragment getItem(int position) {
        return a(position);
    }

    /** getItem */
    public abstract Fragment a(int position);

    @Override
    public int getCount() {
        return b();
    }

    /** getCount */
    public abstract int b();

    @Override
    public CharSequence getPageTitle(int position) {
        return c(position);
    }

    /** getPageTitle */
    public abstract CharSequence c(int position);
}
