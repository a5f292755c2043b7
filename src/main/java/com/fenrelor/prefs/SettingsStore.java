/*
 * Wraps the private USER_SETTINGS SharedPreferences file in typed getters and setters. Each setter
 * writes through the one editor made in the constructor and calls apply, so reads see the change
 * at once while the disk write happens in the background. Defaults for missing keys differ from
 * setting to setting. clearSession and clearBeacon remove whole groups of keys together.
 */
package com.fenrelor.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SettingsStore {

    private SharedPreferences preferences;
    /**
     * One editor is reused for every write, and apply commits all of its pending changes, so each
     * setter's apply also flushes anything else already put.
     */
    private final SharedPreferences.Editor editor;
    private Context context;

    public SettingsStore(Context context) {
        this.context = context;

        // Every instance opened on this name within the process shares the same preferences, so
        // values applied through one store are visible through another.
        preferences = context.getSharedPreferences("USER_SETTINGS", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public boolean isShowSecureZones() {
        return preferences.getBoolean("show_secure_zones", false);
    }

    public void setShowSecureZones(boolean show) {
        editor.putBoolean("show_secure_zones", show);
        editor.apply();
    }

    public void setShowOccurrences(boolean show) {
        // The key is spelled show_ocurrences, and a read under any other spelling would miss
        // stored values. The same holds for proxymity_activated.
        editor.putBoolean("show_ocurrences", show);
        editor.apply();
    }

    public boolean isShowOccurrences() {
        // Defaults to true, unlike the secure zones flag, so occurrences show until they are
        // switched off.
        return preferences.getBoolean("show_ocurrences", true);
    }

    public void setAzureNotifications(boolean state) {
        editor.putBoolean("azure_notifications", state);
        editor.apply();
    }

    public void setPurchasePending(boolean pending) {
        editor.putBoolean("purchase_pending", pending);
        editor.apply();
    }

    public void setPurchased(boolean purchased) {
        editor.putBoolean("purchased", purchased);
        editor.apply();
    }

    public void setForceClose(boolean forceClose) {
        editor.putBoolean("force_close", forceClose);
        editor.apply();
    }

    public void setHiddenStatusPosition(boolean enabled) {
        editor.putBoolean("hidden_status_position", enabled);
        editor.apply();
    }

    public boolean isHiddenStatusPosition() {
        // Also defaults to true when never set.
        return preferences.getBoolean("hidden_status_position", true);
    }

    public void setUserLatitude(String latitude) {
        editor.putString("user_latitude", latitude);
        editor.apply();
    }

    public String getUserLatitude() {
        // Coordinates are stored as strings, and an empty string means none has been saved.
        return preferences.getString("user_latitude", "");
    }


    public void setUserLongitude(String longitude) {
        editor.putString("user_longitude", longitude);
        editor.apply();
    }

    public String getUserLongitude() {
        return preferences.getString("user_longitude", "");
    }


    public void setAccelerometerActivated(boolean active) {
        editor.putBoolean("accelerometer_activated", active);
        editor.apply();
    }

    public boolean isAccelerometerActivated() {
        return preferences.getBoolean("accelerometer_activated", false);
    }

    public boolean isPushRegistered() {
        return preferences.getBoolean("push_register", false);
    }

    public void setPushRegister(boolean active) {
        editor.putBoolean("push_register", active);
        editor.apply();
    }

    public void setProximityActivated(boolean active) {
        editor.putBoolean("proxymity_activated", active);
        editor.apply();
    }

    public boolean isProximityActivated() {
        return preferences.getBoolean("proxymity_activated", false);
    }

    public void setSessionActive(boolean active) {
        editor.putBoolean("session_active", active);
        editor.apply();
    }

    public void setUserId(Long userId) {
        // putLong takes a primitive, so the Long is unboxed and a null argument throws
        // NullPointerException.
        editor.putLong("id_user", userId);
        editor.apply();
    }

    public Long getUserId() {
        // Returns 0 when no user is stored, and the boxed result is never null.
        return preferences.getLong("id_user", 0L);
    }

    public void setSessionId(Long sessionId) {
        editor.putLong("session_id", sessionId);
        editor.apply();
    }

    public Long getSessionId() {
        return preferences.getLong("session_id", 0L);
    }

    public void setUserLogin(String userLogin) {
        editor.putString("user_login", userLogin);
        editor.apply();
    }

    public void setPassword(String password) {
        // Only a SHA-256 digest is kept, never the password itself; null removes it.
        try {
            editor.putString("password", password == null ? null : Base64.encodeToString(MessageDigest
                    .getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform is required to provide SHA-256, so this only wraps the checked
            // exception.
            throw new IllegalStateException(e);
        }
        editor.apply();
    }

    /**
     * Removes the identity, session and password keys along with the saved beacon.
     */
    public void clearSession() {
        editor.remove("id_user");
        editor.remove("session_id");
        editor.remove("password");
        editor.remove("session_active");
        editor.remove("beacon_address");
        editor.remove("beacon_name");
        // beacon_connected is written as false rather than removed, and isBeaconConnected defaults
        // to false anyway, so both reads agree.
        editor.putBoolean("beacon_connected", false);
        editor.apply();
    }

    public void saveBeacon(String name, String address) {
        editor.putString("beacon_name", name);
        editor.putString("beacon_address", address);
        editor.apply();
    }

    public void clearBeacon() {
        // Clears the same beacon keys as clearSession but leaves the session untouched.
        editor.remove("beacon_address");
        editor.remove("beacon_name");
        editor.putBoolean("beacon_connected", false);
        editor.apply();
    }

    public void setBeaconConnected() {
        editor.putBoolean("beacon_connected", true);
        editor.apply();
    }

    public void clearBeaconConnected() {
        editor.putBoolean("beacon_connected", false);
        editor.apply();
    }

    public boolean isBeaconConnected() {
        return preferences.getBoolean("beacon_connected", false);
    }

    public boolean hasBeaconAddress() {
        // A stored beacon is detected by its address alone. Writing a null address removes the
        // key, so a beacon saved with only a name counts as none.
        return preferences.getString("beacon_address", null) != null;
    }

    public String getBeaconName() {
        return preferences.getString("beacon_name", null);
    }

    public String getBeaconAddress() {
        return preferences.getString("beacon_address", null);
    }
}
