/*
 * Write-only request model: setters fill seven fields, which Gson writes under the capitalized
 * SerializedName keys.
 */
package com.fenrelor.REST.model;

import com.google.gson.annotations.SerializedName;

/**
 * The credentials sent as LoginRequest's InfoLogin. LoginType is "1" user name or phone, "2"
 * e-mail, "3" Facebook, "4" Twitter; Data holds the matching value.
 */
public class LoginInfo {

    @SerializedName("Data")
    private String data;

    /**
     * The type code is a String, so it is sent quoted and compared as text rather than as a
     * number.
     */
    @SerializedName("LoginType")
    private String loginType;

    /**
     * Stored as a String, so leading zeros in a PIN are kept where a numeric type would drop them.
     */
    @SerializedName("Pin")
    private String pin;

    /**
     * App version, device and language are free text; this class applies no format to them.
     */
    @SerializedName("AppVersion")
    private String appVersion;

    @SerializedName("Device")
    private String device;

    @SerializedName("Language")
    private String language;

    /**
     * A primitive boolean, so it defaults to false and is always written, whereas unset String
     * fields remain null.
     */
    @SerializedName("ForceClose")
    private boolean forceClose;

    public void setData(String data) {
        this.data = data;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setForceClose(boolean forceClose) {
        this.forceClose = forceClose;
    }
}
