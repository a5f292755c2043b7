/*
 * Validates sign-up input, sends it through a DataListener and turns the server's reply into
 * navigation or an error message. submitSignUp checks the fields and the email, builds the request
 * map, records it on stateStack and starts loading. onSignupResponse later stops loading and
 * either moves to login on code 200 or shows a message for known error codes. onCancel and a
 * successful sign-up both go through the LoadingView navigator, so setNavigator, setCallback and
 * setView must run before these methods.
 */
package com.fenrelor.signup;

import android.util.Log;

import com.fenrelor.REST.model.profile.CreateUserResponse;
import com.fenrelor.callbacks.ResultStatus;
import com.fenrelor.dialog.ActivityBinder;
import com.fenrelor.fenrelor.R;
import com.fenrelor.service.AppUtils;
import com.fenrelor.j.contract.ActionListener;
import com.fenrelor.j.contract.DataListener;
import com.fenrelor.j.contract.LoadingView;
import com.fenrelor.j.contract.ResponseListener;
import com.fenrelor.j.contract.SignUpView;
import com.fenrelor.j.contract.ZonesView;

import java.util.HashMap;

public class SignUpPresenter extends ActivityBinder implements ResponseListener,
        SignUpView, ActionListener
{
	/**
	 * signUpScreen receives forwarded showPage calls, signupApi performs createUser and navigator
	 * switches back to login.
	 */
	private ZonesView signUpScreen;
	private DataListener signupApi;
	private LoadingView navigator;

	/*
	Mutators
	 */

	public void setNavigator ( LoadingView navigator )
	{
		this.navigator = navigator;
	}

	public void setCallback ( DataListener callback )
	{
		this.signupApi = callback;
	}

	public void setView ( ZonesView view )
	{
		this.signUpScreen = view;
	}

    @Override
    public void showPage ()
    {
        signUpScreen.showPage();
    }

    /*Private Helpers*/
	private Boolean isEmpty ( String data ){
		// Treats null and the empty string alike, so a missing field fails validation the same way
		// a blank one does.
		return data == null || data.isEmpty();
	}

	@Override
	public void onSignupResponse(CreateUserResponse response)
    {
        // A null response skips all handling and only stops loading below.
        if(response!=null)
        {
            Log.d("codeResponseSingup-->",response.getCreateUserResult().getCode()+"-"+response.getCreateUserResult().getErrorMessage());
            // Only code 200 counts as success: loading stops, then the navigator is told to show
            // login with true and then onSignUpSuccess.
            if(response.getCreateUserResult().getCode()==200)
            {
                view.onStop();
                navigator.showLogin( true );
                navigator.onSignUpSuccess();
            }
            else
            {
                // Codes 400, 401, 404, 409 and 500 each show their own message; any other code
                // shows nothing, and only loading is stopped.
                switch (response.getCreateUserResult().getCode())
                {
                    case 400: view.onResult(ResultStatus.FAILURE, "Error", (String)activity.getResources().getText(R.string.login_error_400), null); break;
                    case 401: view.onResult(ResultStatus.FAILURE, "Error", (String)activity.getResources().getText(R.string.login_error_401), null); break;
                    case 404: view.onResult(ResultStatus.FAILURE, "Error", (String)activity.getResources().getText(R.string.login_error_404), null); break;
                    case 409: view.onResult(ResultStatus.FAILURE, "Error", (String)activity.getResources().getText(R.string.login_error_409), null); break;
                    case 500: view.onResult(ResultStatus.FAILURE, "Error", (String)activity.getResources().getText(R.string.login_error_500), null); break;
                }

            }

        }
        // Stops loading on every path, whether or not a response arrived.
        view.onStop();
    }

	@Override
	public void onCancel(){
		// Passes false, where a successful sign-up passes true.
		navigator.showLogin( false );
	}

    @Override
    public void submitSignUp(String name, String lastname, String username, String email, String phone, String password, int gender, String image, String token, String tokenSecret){
        // All five fields must be non-blank and the password exactly four characters long: "1234"
        // passes, while "123" or "12345" fails with invalid_format. The username is not checked.
        if(!isEmpty(name) && !isEmpty(lastname) && !isEmpty(email) && !isEmpty(phone) && !isEmpty(password) && password.length() == 4){

                // The email format is checked only after the presence checks pass, and it gets its
                // own invalid_mail message.
                if(!AppUtils.isValidEmail(email))
                {
                    view.onResult(ResultStatus.FAILURE, activity.getResources().getText(R.string.TitleAlert).toString(), activity.getResources().getText(R.string.invalid_mail).toString(), null);
                }else{
                    final String batteryLevel = AppUtils.getBatteryLevel();
                    final HashMap<String, Object> userData = new HashMap<>();
                    userData.put("firstname", name);
                    userData.put("lastname", lastname);
                    userData.put("username", username);
                    userData.put("email", email);
                    userData.put("password", password);
                    userData.put("phone", phone);
                    userData.put("gender", gender);
                    userData.put("battery", batteryLevel);
                    userData.put("image64", image);

                    // Social tokens go under the "facebook" and "twitter" keys; both are null for
                    // the plain form.
                    userData.put("facebook", token);
                    userData.put("twitter", tokenSecret);

                    // The map is wrapped under "signup_information" and pushed to stateStack with
                    // this presenter, while createUser receives the unwrapped userData map.
                    final HashMap<String, Object> bodyData = new HashMap<>();
                    bodyData.put("signup_information", userData);

                    stateStack.push(
                            bodyData,
                            this
                    );

                    signupApi.createUser(userData);
                    // Loading starts after createUser is called, and onSignupResponse stops it.
                    view.onStart();
                }

        }else{
            view.onResult(ResultStatus.FAILURE, activity.getResources().getText(R.string.TitleAlert).toString(), activity.getResources().getText(R.string.invalid_format).toString(), null);
        }
    }
}
