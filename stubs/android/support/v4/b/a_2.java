/*
 * Adapter to a served library: android.support.v4.content.ContextCompat (support-compat 28.0.0)
 * under the obfuscated name the app's code uses.
 */
package android.support.v4.b;

import android.content.Context;
import android.support.v4.content.ContextCompat;

public class a_2 extends ContextCompat {

    /** checkSelfPermission */
    public static int a(Context context, String permission) {
        return checkSelfPermission(context, permission);
    }

    /** getColor */
    public static int b(Context context, int id) {
        return getColor(context, id);
    }
}
