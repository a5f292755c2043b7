/*
 * Builds profile requests from the session and user ids held by the inherited manager and hands
 * each one to a callback that runs it on the inherited request queue. Each public method fills a
 * request model, wraps it in a task and calls executeRequest on a new callback bound to this
 * instance. The callback later reads listener, manager or view back through this object. Most
 * callbacks call the listener directly, so setListener has to run before results come back. Only
 * checkPin shows progress on the view, and it reports through the caller's PinCallback instead of
 * the listener.
 */
package com.fenrelor.presenter.profile;

import com.fenrelor.REST.model.profile.AddEmailPhoneResponse;
import com.fenrelor.REST.model.profile.BasicProfileResponse;
import com.fenrelor.REST.model.profile.ChangePasswordRequest;
import com.fenrelor.REST.model.profile.ConfirmPasswordResponse;
import com.fenrelor.REST.model.profile.DeleteEmailPhoneResponse;
import com.fenrelor.REST.model.profile.EmailPhoneRequest;
import com.fenrelor.REST.model.profile.EmailPhoneUpdateRequest;
import com.fenrelor.REST.model.profile.ProfileSessionRequest;
import com.fenrelor.REST.model.profile.UpdateUserInfoRequest;
import com.fenrelor.REST.model.profile.UpdateUserResponse;
import com.fenrelor.REST.model.UserSessionInfo;
import com.fenrelor.REST.request.AddPhoneEmailTask;
import com.fenrelor.REST.request.ConfirmPasswordTask;
import com.fenrelor.REST.request.DeletePhoneEmailTask;
import com.fenrelor.REST.request.ProfileTask;
import com.fenrelor.REST.request.UpdateUserTask;
import com.fenrelor.j.map.PinCallback;
import com.fenrelor.presenter.BasePresenter;
import com.fenrelor.presenter.contract.OptionActions;
import com.fenrelor.presenter.contract.SettingsResponseHandler;

public class AccountApi extends BasePresenter implements OptionActions {

    /**
     * Receives the add, profile and update results. The callbacks in this package call it without
     * a null check, and it stays null until setListener is called.
     */
    SettingsResponseHandler listener;

    public void setListener(SettingsResponseHandler listener){

        this.listener = listener;
    }

    /**
     * The outcome reaches listener.onAddEmailPhoneResponse through ProfileCallback, unless the
     * result carries status code 405.
     */
    @Override
    public void addEmailOrPhone(String value, Boolean isEmail) {

        EmailPhoneRequest request = new EmailPhoneRequest();
        request.setSessionId(manager.getSessionId());
        request.setUserId(manager.getUserId());
        request.setData(value);
        // isEmail is unboxed here, so a null Boolean throws NullPointerException before any
        // request is sent.
        request.setIsEmail(isEmail.booleanValue());

        AddPhoneEmailTask task = new AddPhoneEmailTask(request);
        new ProfileCallback(this,requestQueue,AddEmailPhoneResponse.class)
                .executeRequest(task);
    }

    /**
     * Builds the same fields as addEmailOrPhone, but with the update request model. StatusCallback
     * only reacts to an expired session, so the caller receives no result for this call.
     */
    @Override
    public void deleteEmailOrPhone(String value,Boolean isEmail) {

        EmailPhoneUpdateRequest req = new EmailPhoneUpdateRequest();
        req.setSessionId(manager.getSessionId());
        req.setUserId(manager.getUserId());
        req.setData(value);
        req.setIsEmail(isEmail.booleanValue());

        DeletePhoneEmailTask request = new DeletePhoneEmailTask(req);
        new StatusCallback(this,requestQueue,DeleteEmailPhoneResponse.class)
                .executeRequest(request);
    }

    @Override
    public void requestProfile() {

        ProfileSessionRequest profileRequest = new ProfileSessionRequest();
        profileRequest.setSessionId(manager.getSessionId());
        profileRequest.setUserId(manager.getUserId());

        // The basic profile result comes back through onProfileResponse.
        ProfileTask profileTask = new ProfileTask(profileRequest);
        new ChangeCallback(this,requestQueue,BasicProfileResponse.class)
                .executeRequest(profileTask);
    }

    /**
     * Packs the four values and the current ids into one UserSessionInfo without checking any of
     * them. The result reaches listener.onUpdateUserResponse through UpdateCallback.
     */
    @Override
    public void updateUser(String name, String lastName, String pass, String image) {

        UserSessionInfo userSessionInfo = new UserSessionInfo();
        userSessionInfo.setImage(image);
        userSessionInfo.setPassword(pass);
        userSessionInfo.setName(name);
        userSessionInfo.setLastName(lastName);
        userSessionInfo.setUserId(manager.getUserId());
        userSessionInfo.setSessionId(manager.getSessionId());

        UpdateUserInfoRequest updateUserInfoRequest = new UpdateUserInfoRequest();
        updateUserInfoRequest.setUserInfo(userSessionInfo);
        UpdateUserTask updateUserTask = new UpdateUserTask(updateUserInfoRequest);
        new UpdateCallback(this,requestQueue,UpdateUserResponse.class)
                .executeRequest(updateUserTask);
    }



    /**
     * Checks the pin by sending it as the old password of a change-password request. The answer
     * goes to the given PinCallback, not to the listener.
     */
    @Override
    public void checkPin(String pin, PinCallback callback) {

        ChangePasswordRequest request = new ChangePasswordRequest();
        request.setOldPassword(pin);
        // This request takes primitive longs, so a null session or user id from the manager throws
        // NullPointerException here, before the request is built.
        request.setSessionId(manager.getSessionId().longValue());
        request.setUserId(manager.getUserId().longValue());

        ConfirmPasswordTask task = new ConfirmPasswordTask(request);
        // onStart runs before the request is queued. CheckCallback calls view.onStop on both
        // success and failure, so the progress state is closed on either outcome.
        view.onStart();

        new CheckCallback(this,requestQueue,ConfirmPasswordResponse.class,callback)
                .executeRequest(task);
    }


}
