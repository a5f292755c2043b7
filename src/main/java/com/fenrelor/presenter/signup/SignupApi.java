/*
 * Collects sign-up fields from a key-value map into a UserProfile, adds the device battery level,
 * and sends a create-user request. SignupCallback passes the outcome to the listener. Each field
 * is read by its own key, and a missing key leaves that field null, except gender, which defaults
 * to 2.
 */
package com.fenrelor.presenter.signup;

import com.fenrelor.REST.model.UserProfile;
import com.fenrelor.REST.model.profile.CreateUserResponse;
import com.fenrelor.REST.model.profile.UserInfoRequest;
import com.fenrelor.REST.request.CreateUserTask;
import com.fenrelor.dial.AppLogger;
import com.fenrelor.j.contract.DataListener;
import com.fenrelor.j.contract.ResponseListener;
import com.fenrelor.presenter.BasePresenter;
import com.fenrelor.fenrelor.ApplicationManager;

import java.util.HashMap;

public class SignupApi extends BasePresenter implements DataListener {

    ResponseListener listener;

    public void setListener(ResponseListener listener) {

       this.listener = listener;
    }

    /**
     * Text values are cast to String, so a value of another type under a text key throws
     * ClassCastException. A key present with a null value gives null, the same as a missing key.
     */
    @Override
    public void createUser(HashMap<String, Object> values) {

        String name;
        String lastName;
        String password;
        String phone;
        String email;
        String username;
        int gender;
        String image64;
        String facebookId;
        String twitterId;

        if(values.containsKey("firstname")) {

            name = (String) values.get("firstname");

        } else name = null;

        if(values.containsKey("lastname")) {

            lastName = (String) values.get("lastname");

        } else lastName = null;


        if(values.containsKey("password")) {

            password = (String) values.get("password");

        } else password = null;


        if(values.containsKey("phone")) {

            phone = (String) values.get("phone");

        } else phone = null;


        if(values.containsKey("email")) {

            email= (String) values.get("email");

        } else email = null;


        if(values.containsKey("username")) {

            username= (String) values.get("username");

        } else username = null;

        // The cast unboxes to int, so the value must be an Integer, and a present but null value
        // throws NullPointerException. Example: {"gender": 1} sends "1", while a map with no
        // gender key sends "2".
        if(values.containsKey("gender")) {

            gender = (int) values.get("gender");

        } else gender = 2;

        if(values.containsKey("image64")) {

            image64= (String) values.get("image64");

        } else image64 = null;


        // The social ids are read from the keys "facebook" and "twitter", not from keys named
        // after the fields.
        if(values.containsKey("facebook")) {

            facebookId = (String) values.get("facebook");

        } else facebookId = null;


        if(values.containsKey("twitter")) {

            twitterId = (String) values.get("twitter");

        } else twitterId = null;


        UserProfile userProfile = new UserProfile();
        userProfile.setName(name);
        userProfile.setLastName(lastName);
        userProfile.setPassword(password);
        userProfile.setPhone(phone);
        userProfile.setEmail(email);
        userProfile.setUsername(username);
        userProfile.setGender(String.valueOf(gender));
        // The battery level is read from the application context when the request is built, not
        // taken from the map.
        userProfile.setBattery(AppLogger.getBatteryLevel(ApplicationManager.context));
        userProfile.setImage(image64);
        userProfile.setFacebookId(facebookId);
        userProfile.setTwitterId(twitterId);

        UserInfoRequest userInfoRequest = new UserInfoRequest();
        userInfoRequest.setUserInfo(userProfile);

        CreateUserTask task = new CreateUserTask(userInfoRequest);
        new SignupCallback(this,requestQueue,CreateUserResponse.class)
                .executeRequest(task);
    }
}
