/*
 * Connects the profile edit screen (accountView), the add-field screen (addFieldView), the local
 * database and the remote account API (accountApi). loadProfile uses the stored profile or
 * requests it from the server. The server's answers arrive through onProfileResponse,
 * onUpdateUserResponse and onAddEmailPhoneResponse, and each of them calls view.onStop to end the
 * loading state. saveProfile sends the update at once when the PIN is blank. Otherwise it first
 * has the current PIN confirmed through pinDialog, PasswordVerifyCallback and PinVerifyListener.
 * Emails and phones live as lists on the profile object, which addField and deleteField change in
 * place, saving each change to the database before calling the API.
 */
package com.fenrelor.profile;

import com.fenrelor.REST.model.profile.AddEmailPhoneResponse;
import com.fenrelor.REST.model.profile.BasicProfileResponse;
import com.fenrelor.REST.model.profile.UpdateUserResponse;
import com.fenrelor.database.Providers.DataBaseProvider;
import com.fenrelor.database.TableProfile;
import com.fenrelor.dialog.ActivityBinder;
import com.fenrelor.dialog2.ChoiceDialog;
import com.fenrelor.dialog2.TextInputDialog;
import com.fenrelor.model.SessionState;
import com.fenrelor.presenter.contract.AccountContract;
import com.fenrelor.presenter.contract.DoneCallback;
import com.fenrelor.presenter.contract.NumbersCallback;
import com.fenrelor.presenter.contract.OptionActions;
import com.fenrelor.presenter.contract.PurchaseContract;
import com.fenrelor.presenter.contract.SettingsCallback;
import com.fenrelor.presenter.contract.SettingsResponseHandler;
import com.fenrelor.fenrelor.R;
import com.fenrelor.service.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ProfilePresenter extends ActivityBinder
    implements SettingsCallback,SettingsResponseHandler,PurchaseContract,DoneCallback {

    /**
     * Also used by PasswordVerifyCallback to check the PIN and by PinVerifyListener to send
     * updateUser.
     */
    OptionActions accountApi;
    ChoiceDialog alerts;

    /**
     * These are kept from saveProfile so onUpdateUserResponse can store them once the server
     * accepts the change.
     */
    String firstName;
    String lastName;
    /**
     * Null when the PIN field was blank, and passed as null to updateBasicProfile after a
     * successful update.
     */
    String pin;

    private AccountContract accountView;
    private NumbersCallback addFieldView;
    private TextInputDialog pinDialog;

    private DataBaseProvider database;
    private TableProfile profile;

    /**
     * These lists are handed to the add-field screen. They stay null until loadProfile or
     * onProfileResponse has run.
     */
    private List<String> emails;
    private List<String> phones;

    public void setDatabase(DataBaseProvider database){this.database = database;}
    public void setAlerts(ChoiceDialog alerts){this.alerts = alerts;}
    public void setAccountApi(OptionActions accountApi){this.accountApi = accountApi;}
    public void setAddFieldView(NumbersCallback addFieldView) {
        this.addFieldView = addFieldView;
    }
    public void setAccountView(AccountContract accountView){this.accountView = accountView;}
    public void setPinDialog(TextInputDialog pinDialog){this.pinDialog = pinDialog;}

    @Override
    public void showEditPage() {
        accountView.showPage();
    }

    @Override
    public void onUpdateUserResponse(UpdateUserResponse response) {
        // Loading ends before the checks, so even a null response stops it, and a null response
        // shows nothing.
        view.onStop();
        if(response!=null) {
            if (response.getUpdateUserResult().getStatusCode() == 200) {
                // The kept values are stored only on status 200. The session PIN is then read back
                // from the database rather than taken from the pin field.
                database.updateBasicProfile(firstName, lastName, pin);
                SessionState.getInstance().setPin(database.getProfile().getPin());
                alerts.showAlert(activity.getResources().getText(R.string.TitleAlert).toString(), activity.getResources().getText(R.string.ChangePasswordOk).toString());
                accountView.clearPinInputs();
            } else {
                // Any other status shows the server's error message and leaves the database
                // unchanged.
                alerts.showAlert(activity.getResources().getString(R.string.TitleAlert), response.getUpdateUserResult().getErrorMessage());
            }
        }
    }

    @Override
    public void onProfileResponse(BasicProfileResponse response) {
        if(response != null) {
            // A response with any code other than 200 is ignored with no message, and the loading
            // state is still ended below.
            if(response.getBasicProfileResult().getResponseCode() == 200) {
                emails = response.getBasicProfileResult().getEmail();
                phones = response.getBasicProfileResult().getTelephone();
                // The profile is saved first, so profile below is the copy read back from the
                // database.
                database.saveProfile(response.getBasicProfileResult());
                profile = database.getProfile();
                // The fields then point at the profile's lists, as in loadProfile, so additions in
                // addField reach the add-field list and the duplicate check.
                profile.setEmails(new ArrayList<>(emails));
                profile.setPhones(new ArrayList<>(phones));
                emails = profile.getEmails();
                phones = profile.getPhones();

                String lastname =response.getBasicProfileResult().getLastName();
                String name = response.getBasicProfileResult().getName();
                String imageUrl = response.getBasicProfileResult().getProfileImageUrl();

                accountView.showProfile(name,lastname,imageUrl);
            }
        }
        view.onStop();
    }

    @Override
    public void onAddEmailPhoneResponse(AddEmailPhoneResponse response){
        if(response!=null){
            // Status 200 tells the add-field screen to clear its input and refresh. Any other
            // status shows the server message and reports failure.
            if (response.getAddEmailPhoneResult().getStatusCode() == 200) {
                addFieldView.onFieldAdded(true);
            } else {
                alerts.showAlert(activity.getResources().getString(R.string.TitleAlert), response.getAddEmailPhoneResult().getErrorMessage());
                addFieldView.onFieldAdded(false);
            }
        }
        view.onStop();
    }

    @Override
    public void showFieldList(Boolean isEmail) {
        // Returns the same list objects that addField and deleteField change, so the screen sees
        // those edits.
        List<String>items = isEmail?emails:phones;
        addFieldView.showFields(items,isEmail);
    }

    @Override
    public void saveProfile(String name, String lastname, String pin,String confirm,String imagebase64) {
        this.firstName = name;
        this.lastName = lastname;
        // A blank PIN is kept as null, so the stored PIN stays.
        this.pin = pin.trim().length()>0 ? pin : null;
        // With "1234" and "1234" the current-PIN dialog opens. With "1234" and "1243" a not-equal
        // alert is shown. With "123" and "123" the digit-count alert is shown. In the alert cases
        // nothing is sent.
        if (pin.trim().length()>0) {
            if ((pin.length() == 4) && (confirm.length() == 4)) {
                if (pin.equals(confirm)) {
                    PasswordVerifyCallback callback = new PasswordVerifyCallback(this,name,lastname,pin,imagebase64);
                    // The PIN typed into this dialog goes to PasswordVerifyCallback, which carries
                    // the new values until the check succeeds.
                    pinDialog.showTextInput(activity.getResources().getText(R.string.verifiNip).toString(),
                            "NIP", 1, callback, null);

                } else {
                    alerts.showAlert(activity.getResources().getString(R.string.TitleAlert),
                            activity.getResources().getText(R.string.edit_profile_pass_not_equals).toString());
                }
            } else {
                alerts.showAlert(activity.getResources().getString(R.string.TitleAlert),
                        activity.getResources().getText(R.string.alert_max_digits).toString());
            }
        }else{
            // A blank PIN skips the check, so loading starts and the name and image update is sent
            // at once.
            this.view.onStart();
            accountApi.updateUser(name, lastname,pin,imagebase64);
        }
    }

    @Override
    public void loadProfile() {
        profile = database.getProfile();
        if(profile !=null) {
            String[] arrayEmail = profile.getEmail().isEmpty() ? new String[0] : profile.getEmail().split(",");
            String[] arrayPhone = profile.getTelephone().isEmpty() ? new String[0] : profile.getTelephone().split(",");
            profile.setEmails(new ArrayList<>(Arrays.asList(arrayEmail)));
            profile.setPhones(new ArrayList<>(Arrays.asList(arrayPhone)));
            // Here the fields are the profile's own lists, so additions in addField appear in
            // both.
            emails = profile.getEmails();
            phones = profile.getPhones();
            accountView.showProfile(profile.getName(),profile.getLastName(),profile.getImageProfile());
        }else{
            // With no stored profile, loading is shown and the profile is asked for.
            this.view.onStart();
            accountApi.requestProfile();
        }
    }

    @Override
    public void addField(String value, Boolean isEmail) {
        // The value is first tried as an email and otherwise as a phone number checked in trimmed
        // form. The duplicate check and the stored value use it untrimmed. profile must already be
        // set by loadProfile or onProfileResponse.
        if(AppUtils.isValidEmail(value)){
            if(!emails.contains(value)){
                this.view.onStart();
                // This is the same list as emails after loading, so the next contains check and
                // the add-field screen both see the new value.
                profile.getEmails().add(value);
                database.updateEmails(profile.getEmails());
                accountApi.addEmailOrPhone(value,isEmail);
            }else{
                alerts.showAlert("Error","This field is already in your list");
            }
        }else if (AppUtils.isValidPhoneNumber(value.trim())){
            if(!phones.contains(value)){
                this.view.onStart();
                profile.getPhones().add(value);
                database.updatePhones(profile.getPhones());
                accountApi.addEmailOrPhone(value,isEmail);
            }else{
                alerts.showAlert("Error","This field is already in your list");
            }
        }else{
            alerts.showAlert(activity.getResources().getString(R.string.TitleAlert),
                    activity.getResources().getString(R.string.dialogIncorrectFormat));
        }
    }

    @Override
    public void deleteField(String value, Boolean isEmail) {
        // The local list and the database are updated before the server is asked, and no loading
        // state is started here.
        if(isEmail){
            profile.getEmails().remove(value);
            database.updateEmails(profile.getEmails());
        }else{
            profile.getPhones().remove(value);
            database.updatePhones(profile.getPhones());
        }
        accountApi.deleteEmailOrPhone(value,isEmail);
    }
}
