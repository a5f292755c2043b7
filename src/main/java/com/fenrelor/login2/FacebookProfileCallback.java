/*
 * Turns the Graph "me" response into a UserProfile and reports it to the owning service's listener
 * with origin 3, which LoginPresenter.socialLogin sends under the facebook key. Any response that
 * cannot be read is reported as a login failure.
 */
package com.fenrelor.login2;

import android.util.Log;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.fenrelor.model.UserProfile;

import org.json.JSONException;
import org.json.JSONObject;

class FacebookProfileCallback implements GraphRequest.GraphJSONObjectCallback {

    final FacebookLoginService owner;

    FacebookProfileCallback(FacebookLoginService owner) {
        this.owner = owner;
    }

    @Override
    public void onCompleted(JSONObject object, GraphResponse response) {
        // A response without an email field counts as a failure, even if the other fields arrived.
        if (response.getJSONObject() != null && response.getJSONObject().has("email")) {
            try {
                // A missing picture, data or url entry, or any missing string field read below,
                // throws JSONException and ends in onLoginFailure.
                String urlProfilePicture = response.getJSONObject().getJSONObject("picture").getJSONObject("data").getString("url");

                UserProfile user = new UserProfile();
                user.setCity(response.getJSONObject().getString("email"));
                // The Graph id is stored through setEmail, and LoginFragment.onLoginSuccess passes
                // getEmail() on to socialLogin as the token.
                user.setEmail(response.getJSONObject().getString("id"));
                user.setPhone(response.getJSONObject().getString("first_name"));
                user.setAddress(response.getJSONObject().getString("last_name"));
                user.setZipCode(urlProfilePicture);
                user.setCountry(response.getJSONObject().getString("name"));
                this.owner.callback.onLoginSuccess(user, 3);

                Log.i("LoginActivity", response.toString());
            } catch (JSONException e) {
                e.printStackTrace();
                this.owner.callback.onLoginFailure();
            }
        } else {
            this.owner.callback.onLoginFailure();
        }
    }
}
