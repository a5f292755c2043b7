/*
 * Holds stateless helpers. The only shared state is ApplicationManager.context, which
 * handleSessionExpired and getBatteryLevel read at call time, and
 * ApplicationManager.sessionExpired, which handleSessionExpired sets. Occurrence types are 1-based
 * ints, also accepted as text through toType, and they index two parallel resource arrays.
 */
package com.fenrelor.service;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.BatteryManager;
import android.util.Base64;
import android.util.Patterns;
import android.view.View;

import com.fenrelor.fenrelor.ApplicationManager;
import com.fenrelor.fenrelor.R;
import com.fenrelor.prefs.SettingsStore;

import java.io.ByteArrayOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;

/**
 * Static helpers shared by the screens: map merging, validators, image encoding, occurrence type
 * labels and icons, device state and the expired-session exit.
 */
public final class AppUtils {

    /** Occurrence types 1 to 9, in the order of the issues list. */
    private static final int[] TYPE_IMAGES = {
            R.mipmap.ic_issue_1, R.mipmap.ic_issue_2, R.mipmap.ic_issue_3,
            R.mipmap.ic_issue_4, R.mipmap.ic_issue_5, R.mipmap.ic_issue_6,
            R.mipmap.ic_issue_7, R.mipmap.ic_issue_8, R.mipmap.ic_issue_9};

    /**
     * Parallel to TYPE_IMAGES: entry type-1 in each belongs to the same type, so both arrays must
     * keep the same order and length.
     */
    private static final int[] TYPE_NAMES = {
            R.string.incidencia1, R.string.incidencia2, R.string.incidencia3,
            R.string.incidencia4, R.string.incidencia5, R.string.incidencia6,
            R.string.incidencia7, R.string.incidencia8, R.string.incidencia9};

    /**
     * The login activity is named by a string, so renaming or moving that class needs this value
     * changed too.
     */
    private static final String LAUNCHER = "com.fenrelor.fenrelor.LoginMasterViewController";

    private AppUtils() {
    }

    /**
     * Returns a new map holding the previous entries overwritten by the new ones.
     */
    public static HashMap<String, Object> mergeMaps(HashMap<String, Object> map, HashMap<String, Object> previous) {
        // Copying previous first and adding map on top makes map win on shared keys: previous
        // {a=1, b=2} and map {b=3} give {a=1, b=3}, and neither argument is changed.
        HashMap<String, Object> merged = new HashMap<>(previous);
        merged.putAll(map);
        return merged;
    }

    /**
     * Session expired: clears the stored session and opens the login screen as a new task.
     */
    public static void handleSessionExpired() {
        Context context = ApplicationManager.context;
        // The session is cleared and the flag set before the activity starts, so both are in place
        // when the login screen is created.
        new SettingsStore(context).clearSession();
        // The tutorial page tells once that another phone took the session over.
        ApplicationManager.sessionExpired = true;
        Intent intent = new Intent();
        intent.setClassName(context, LAUNCHER);
        // NEW_TASK is required to start an activity from a context that is not an activity;
        // CLEAR_TASK removes the existing screens, so Back cannot return to them.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * redirectToLogin, clearSession and logout are aliases: each clears the stored session, sets
     * sessionExpired and opens the login screen.
     */
    public static void redirectToLogin() {
        handleSessionExpired();
    }

    public static void clearSession() {
        handleSessionExpired();
    }

    public static void logout() {
        handleSessionExpired();
    }

    public static boolean isValidEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isValidPhoneNumber(String phone) {
        return phone != null && Patterns.PHONE.matcher(phone).matches();
    }

    /**
     * A user id is a plain decimal number.
     */
    public static boolean isUserId(String value) {
        // The pattern needs at least one digit and nothing else: "42" passes, while "", "-5" and
        // "4 2" fail.
        return value != null && value.matches("\\d+");
    }

    /**
     * JPEG at full quality, Base64 without line breaks.
     */
    public static String encodeBitmap(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        // NO_WRAP keeps the Base64 text on one line, without the line breaks the default flag
        // inserts.
        return Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * Draws a view that is not on screen into a bitmap of its measured size.
     */
    public static Bitmap createBitmapFromView(Context context, View view) {
        // UNSPECIFIED lets the view take its natural size, since it has no parent to constrain it.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        // The minimum of 1 keeps createBitmap from failing on a view that measures 0 by 0.
        int width = Math.max(1, view.getMeasuredWidth());
        int height = Math.max(1, view.getMeasuredHeight());
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Battery charge in percent, as text ("85"); "0" when the level is unknown.
     */
    public static String getBatteryLevel() {
        Intent battery = ApplicationManager.context.registerReceiver(null,
                new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int level = battery == null ? -1 : battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery == null ? -1 : battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        // Missing extras default to -1, and a scale of 0 would divide by zero, so both cases
        // return "0".
        if (level < 0 || scale <= 0) {
            return "0";
        }
        // Integer division truncates: level 170 on scale 200 gives "85", and level 1 on scale 3
        // gives "33".
        return String.valueOf(level * 100 / scale);
    }

    /**
     * True when the default locale writes dates with the month before the day.
     */
    public static boolean isMonthFirst() {
        String pattern = ((SimpleDateFormat) DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault())).toPattern();
        // For "M/d/yy", M at 0 comes before d at 2, giving true; for "dd/MM/yy", M at 3 comes
        // after d at 0, giving false.
        return pattern.indexOf('M') < pattern.indexOf('d');
    }

    /**
     * Gallery (0), camera (1) and the default picture (2), as the photo pickers expect.
     */
    public static String[] getPhotoOptions(Context context) {
        return new String[]{
                context.getString(R.string.galery_option),
                context.getString(R.string.camara_option),
                "Eliminar foto"};
    }

    public static String getTypeName(int type, Context context) {
        // Types outside 1 to 9, including the 0 that toType returns for text it can't parse, give
        // an empty string rather than an exception.
        return (type >= 1 && type <= TYPE_NAMES.length) ? context.getString(TYPE_NAMES[type - 1]) : "";
    }

    public static String getTypeName(String type, Context context) {
        return getTypeName(toType(type), context);
    }

    /** Icon for the type in lists and forms. */
    public static int getTypeImage(int type) {
        // Type 3 maps to ic_issue_3; 0 or 10 fall back to the launcher icon.
        return (type >= 1 && type <= TYPE_IMAGES.length) ? TYPE_IMAGES[type - 1] : R.mipmap.ic_launcher;
    }

    /** Map marker for the type. */
    public static int getMarkerIcon(int type) {
        return getTypeImage(type);
    }

    /** Header icon for a type given as text; anything that is no known type gets the user picture. */
    public static int getIcon(String type) {
        int value = toType(type);
        // Same lookup as getTypeImage with a different fallback: getIcon("7") gives ic_issue_7,
        // and getIcon("admin") gives user_pic.
        return (value >= 1 && value <= TYPE_IMAGES.length) ? TYPE_IMAGES[value - 1] : R.drawable.user_pic;
    }

    private static int toType(String type) {
        try {
            // trim lets " 4 " parse as 4; null input (NullPointerException) and non-numbers
            // (NumberFormatException) are both caught as RuntimeException and give 0.
            return Integer.parseInt(type.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
