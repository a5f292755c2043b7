/*
 * Account data that a caller fills through setters and Gson writes as one JSON object, each
 * private field under the capitalized key of its @SerializedName.
 */
package com.fenrelor.REST.model;

import com.google.gson.annotations.SerializedName;

/**
 * The new account sent as UserInfoRequest's InfoUser.
 */
public class UserProfile {

    /**
     * Renaming a Java field leaves the JSON unchanged because the key comes from the annotation;
     * editing the annotation string changes what the server receives.
     */
    @SerializedName("Name")
    private String name;

    @SerializedName("LastName")
    private String lastName;

    @SerializedName("Password")
    private String password;

    @SerializedName("Phone")
    private String phone;

    @SerializedName("Email")
    private String email;

    @SerializedName("Username")
    private String username;

    @SerializedName("Gender")
    private String gender;

    /**
     * Battery is a String like the rest, so any numeric level must be turned into text before
     * setBattery is called.
     */
    @SerializedName("Battery")
    private String battery;

    @SerializedName("Image")
    private String image;

    /**
     * FacebookId and TwitterId are independent; either can be left unset, and it then stays null.
     */
    @SerializedName("FacebookId")
    private String facebookId;

    @SerializedName("TwitterId")
    private String twitterId;

    public void setName(String name) {
        this.name = name;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setBattery(String battery) {
        this.battery = battery;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setFacebookId(String facebookId) {
        this.facebookId = facebookId;
    }

    public void setTwitterId(String twitterId) {
        this.twitterId = twitterId;
    }
}
