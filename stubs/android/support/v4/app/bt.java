/*
 * Adapter to a served library: NotificationCompat.BigTextStyle (support-compat 28.0.0) under the
 * obfuscated name the app's code uses.
 */
package android.support.v4.app;

public class bt extends NotificationCompat.BigTextStyle {

    /** bigText */
    public bt a(CharSequence text) {
        bigText(text);
        return this;
    }
}
