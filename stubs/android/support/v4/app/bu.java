/*
 * Adapter to a served library: NotificationCompat.Builder (support-compat 28.0.0) under the
 * obfuscated name the app's code uses.
 */
package android.support.v4.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public class bu extends NotificationCompat.Builder {

    public bu(Context context) {
        super(context);
    }

    /** setSmallIcon */
    public bu a(int icon) {
        setSmallIcon(icon);
        return this;
    }

    /** setContentTitle */
    public bu a(CharSequence title) {
        setContentTitle(title);
        return this;
    }

    /** setContentText */
    public bu b(CharSequence text) {
        setContentText(text);
        return this;
    }

    /** setVibrate */
    public bu a(long[] pattern) {
        setVibrate(pattern);
        return this;
    }

    /** setAutoCancel */
    public bu a(boolean autoCancel) {
        setAutoCancel(autoCancel);
        return this;
    }

    /** setStyle */
    public bu a(bt style) {
        setStyle(style);
        return this;
    }

    /** setContentIntent */
    public bu a(PendingIntent intent) {
        setContentIntent(intent);
        return this;
    }

    /** build */
    public Notification a() {
        return build();
    }
}
