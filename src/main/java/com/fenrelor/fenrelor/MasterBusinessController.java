/*
 * Routes page changes and first loads to presenters. InjectionManager gives each screen its own
 * instance and calls only that screen's setters. The screen then calls its start method, and its
 * pages call the interface methods as the user moves on. Every method calls a presenter field
 * directly, so it works only on a controller whose screen set that field; on any other controller
 * the field is null.
 */
package com.fenrelor.fenrelor;

import com.fenrelor.billing.EmergencyPresenter;
import com.fenrelor.billing.NumbersCloser;
import com.fenrelor.billing.ScreenCloser;
import com.fenrelor.billing.SettingsPresenter;
import com.fenrelor.details.DetailsPresenter;
import com.fenrelor.invitation.InvitationPresenter;
import com.fenrelor.issue.create.IssueCreateController;
import com.fenrelor.issue.create.IssuesFragment;
import com.fenrelor.issue.callback.RefreshListener;
import com.fenrelor.issues.api.IssueSelectionListener;
import com.fenrelor.j.addfriends.AddFriendsPresenter;
import com.fenrelor.j.contract.LoadingView;
import com.fenrelor.j.f.callbacks.ReloadCallback;
import com.fenrelor.j.map.MapPresenter;
import com.fenrelor.j.tutorial.TutorialPresenter;
import com.fenrelor.j.tutorial.contract.LoginActions;
import com.fenrelor.j.zone.ZonesPresenter;
import com.fenrelor.j.zone.callback.ZoneAdapterCallback;
import com.fenrelor.login2.LoginPresenter;
import com.fenrelor.profile.ProfilePresenter;
import com.fenrelor.signup.SignUpPresenter;

/**
 * Moves a screen between its pages and starts its first load. InjectionManager creates one per
 * screen and sets only that screen's presenters, so each call uses what its screen set.
 */
public class MasterBusinessController implements ReloadCallback, LoadingView, LoginActions,
        IssueSelectionListener, ZoneAdapterCallback, ScreenCloser, NumbersCloser, RefreshListener {

    /**
     * Each presenter field stays null unless its setter is called, and no method checks for null.
     */
    private LoginPresenter loginPresenter;
    private SignUpPresenter signUpPresenter;
    private TutorialPresenter tutorialPresenter;
    private MapPresenter mapPresenter;
    private ProfilePresenter profilePresenter;
    private IssuesFragment issuesFragment;
    private IssueCreateController issueCreateController;
    private ZonesPresenter zonesPresenter;
    private AddFriendsPresenter addFriendsPresenter;
    private InvitationPresenter invitationPresenter;
    private DetailsPresenter detailsPresenter;
    private SettingsPresenter settingsPresenter;
    private EmergencyPresenter emergencyPresenter;

    public void setLoginPresenter(LoginPresenter loginPresenter) {
        this.loginPresenter = loginPresenter;
    }

    public void setSignUpPresenter(SignUpPresenter signUpPresenter) {
        this.signUpPresenter = signUpPresenter;
    }

    public void setTutorialPresenter(TutorialPresenter tutorialPresenter) {
        this.tutorialPresenter = tutorialPresenter;
    }

    public void setMapPresenter(MapPresenter mapPresenter) {
        this.mapPresenter = mapPresenter;
    }

    public void setProfilePresenter(ProfilePresenter profilePresenter) {
        this.profilePresenter = profilePresenter;
    }

    public void setIssuesFragment(IssuesFragment issuesFragment) {
        this.issuesFragment = issuesFragment;
    }

    public void setIssueCreateController(IssueCreateController issueCreateController) {
        this.issueCreateController = issueCreateController;
    }

    public void setZonesPresenter(ZonesPresenter zonesPresenter) {
        this.zonesPresenter = zonesPresenter;
    }

    public void setAddFriendsPresenter(AddFriendsPresenter addFriendsPresenter) {
        this.addFriendsPresenter = addFriendsPresenter;
    }

    public void setInvitationPresenter(InvitationPresenter invitationPresenter) {
        this.invitationPresenter = invitationPresenter;
    }

    public void setDetailsPresenter(DetailsPresenter detailsPresenter) {
        this.detailsPresenter = detailsPresenter;
    }

    public void setSettingsPresenter(SettingsPresenter settingsPresenter) {
        this.settingsPresenter = settingsPresenter;
    }

    public void setEmergencyPresenter(EmergencyPresenter emergencyPresenter) {
        this.emergencyPresenter = emergencyPresenter;
    }

    /** Login screen: opens on the tutorial page. */
    public void startLogin() {
        // Needs setTutorialPresenter on this controller, as on the login screen.
        tutorialPresenter.showTutorial();
    }

    /** Tutorial's login button: the login page, no progress shown. */
    @Override
    public void showLogin() {
        // false opens the login page without progress, unlike showLogin(boolean) with true.
        loginPresenter.showPage(false);
    }

    /** Tutorial's sign-up button: the sign-up page. */
    @Override
    public void showSignUp() {
        signUpPresenter.showPage();
    }

    /** Login page's sign-up link: the sign-up page. */
    @Override
    public void showSignUpFromLogin() {
        // Same call as showSignUp, so the sign-up page opens the same way from the tutorial and
        // from the login page.
        signUpPresenter.showPage();
    }

    /** Back to the login page, with the progress shown while a login follows. */
    @Override
    public void showLogin(boolean loading) {
        // loading is passed to showPage unchanged.
        loginPresenter.showPage(loading);
    }

    /** After a sign-up, logs in with what the sign-up page stored. */
    @Override
    public void onSignUpSuccess() {
        // Needs the login presenter on the same controller as the sign-up presenter whose page
        // reports success.
        loginPresenter.loginWithSignUpData();
    }

    /** Map screen: account status, friends and alerts. */
    public void startMap() {
        // Needs setMapPresenter. The map page's init then loads its data through
        // MapPresenter.loadMapData.
        mapPresenter.showPage();
    }

    /** Profile screen: opens on the edit page, which then loads the profile. */
    public void startProfile() {
        profilePresenter.showEditPage();
    }

    /** Occurrences screen: opens on the list of types. */
    public void startIssues() {
        // issuesFragment is a fragment rather than a presenter, and its goBack is what opens the
        // list.
        issuesFragment.goBack();
    }

    /** A type picked on the list: the map page to place it. */
    @Override
    public void onIssueSelected(int idx) {
        // idx is passed unchanged to the create controller as the chosen type.
        issueCreateController.onIssueTypeChosen(idx);
    }

    /** Zones screen: loads the zones. */
    public void startZones() {
        // Needs setZonesPresenter on this controller.
        zonesPresenter.refreshZones();
    }

    /** Add-friends screen: opens on the friends list, as stored on this device. */
    public void startAddFriends() {
        // The invitation presenter opens this screen, not the add-friends one. showAddFriends
        // switches to the search page later.
        invitationPresenter.loadStoredFriends();
    }

    /** Friends list's "new friend" menu: the page that searches and invites. */
    @Override
    public void showAddFriends() {
        // Needs setAddFriendsPresenter as well as setInvitationPresenter on this controller.
        addFriendsPresenter.showPage();
    }

    /** Occurrence details screen: loads the occurrence. */
    public void startDetails() {
        // Needs setDetailsPresenter on this controller.
        detailsPresenter.load();
    }

    /** Settings screen: opens on the settings page. */
    public void startSettings() {
        // Same call as backToSettings, so opening the screen and returning from the emergency page
        // land on the same page.
        settingsPresenter.showSettingsPage();
    }

    /** Settings' emergency entry: the emergency numbers page. */
    @Override
    public void showEmergencyNumbers() {
        // Needs setEmergencyPresenter, on the same controller that set the settings presenter.
        emergencyPresenter.refresh();
    }

    /** Emergency numbers' back: the settings page. */
    @Override
    public void backToSettings() {
        // Reuses settingsPresenter, so both presenters must be set on this controller.
        settingsPresenter.showSettingsPage();
    }
}
