/*
 * Adapter to a served library: android.support.v7.app.AppCompatActivity (appcompat-v7 28.0.0)
 * under the obfuscated name the app's code uses.
 */
package android.support.v7.a;

import android.support.v4.app.ah;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

public class v extends AppCompatActivity {

    /** setSupportActionBar */
    public void a(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    /** getSupportFragmentManager */
    public ah f() {
        return new ah(getSupportFragmentManager());
    }

    /** getSupportActionBar */
    public ActionBarAdapter g() {
        return new ActionBarAdapter(getSupportActionBar());
    }
}
