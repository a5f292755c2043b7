/*
 * Adapter to a served library: wraps the android.support.v7.app.ActionBar (appcompat-v7 28.0.0)
 * returned by the obfuscated v.g(); the app never names this type.
 */
package android.support.v7.a;

import android.support.v7.app.ActionBar;

public class ActionBarAdapter {

    private final ActionBar actionBar;

    public ActionBarAdapter(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /** setDisplayHomeAsUpEnabled */
    public void a(boolean showHomeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    /** setDisplayShowHomeEnabled */
    public void d(boolean showHome) {
        actionBar.setDisplayShowHomeEnabled(showHome);
    }
}
