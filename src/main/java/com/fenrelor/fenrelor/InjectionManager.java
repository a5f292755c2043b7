/*
 * Builds each screen of the app by hand. Every inject method creates that screen's collaborators,
 * links presenters, fragments, APIs and a coordinating controller through setters, registers the
 * fragments on the activity it is given, and then calls a start method on the coordinator. Each
 * method makes its own SettingsStore, ConfirmDialogHelper and started SpiceManager bound to that
 * activity, so nothing is shared between screens. Fragment layout ids set here are the codes the
 * activities later use to pick a page, and every start call comes after all the setters it depends
 * on.
 */
package com.fenrelor.fenrelor;

import android.os.Bundle;

import com.octo.android.robospice.SpiceManager;
import com.fenrelor.REST.FenreLorHelperRobospice;
import com.fenrelor.database.Providers.DataBaseProvider;
import com.fenrelor.dialog2.ChoiceDialog;
import com.fenrelor.dialog2.ConfirmDialogHelper;
import com.fenrelor.dialog2.TextInputDialog;
import com.fenrelor.model.DefaultStateStack;
import com.fenrelor.prefs.SettingsStore;
import com.fenrelor.presenter.contact.ContactPresenter;
import com.fenrelor.presenter.profile.AccountApi;
import com.fenrelor.remote.RemotePresenter;
import com.fenrelor.location.report.ReportPresenter;
import com.fenrelor.presenter.settings.SettingsApi;
import com.fenrelor.presenter.signup.SignupApi;
import com.fenrelor.presenter.status.StatusPresenter;
import com.fenrelor.contacts.sync.ContactsPresenter;
import com.fenrelor.contacts.sync.ContactsRequestFactory;
import com.fenrelor.j.addfriends.AddFriendsFragment;
import com.fenrelor.j.addfriends.AddFriendsPresenter;
import com.fenrelor.chat.ChatCoordinator;
import com.fenrelor.chat.conversation.ConversationFragment;
import com.fenrelor.chat.conversation.ConversationPresenter;
import com.fenrelor.chat.group.GroupPresenter;
import com.fenrelor.chat.group.NewGroupFragment;
import com.fenrelor.details.DetailsFragment;
import com.fenrelor.details.DetailsPresenter;
import com.fenrelor.invitation.InvitationFragment;
import com.fenrelor.invitation.InvitationPresenter;
import com.fenrelor.issue.create.IssueCreateController;
import com.fenrelor.issue.create.IssueFormFragment;
import com.fenrelor.issue.create.IssueMapFragment;
import com.fenrelor.issue.create.IssuesFragment;
import com.fenrelor.login2.FacebookLoginService;
import com.fenrelor.login2.LoginFragment;
import com.fenrelor.login2.LoginPresenter;
import com.fenrelor.login2.TwitterLoginService;
import com.fenrelor.j.map.MapPresenter;
import com.fenrelor.j.map.MapViewController;
import com.fenrelor.profile.AddFieldFragment;
import com.fenrelor.profile.ProfileEditFragment;
import com.fenrelor.profile.ProfilePresenter;
import com.fenrelor.billing.EmergencyPresenter;
import com.fenrelor.billing.EmergencyView;
import com.fenrelor.billing.SettingsFragment;
import com.fenrelor.billing.SettingsPresenter;
import com.fenrelor.signup.SignUpFragment;
import com.fenrelor.signup.SignUpPresenter;
import com.fenrelor.j.tutorial.TutorialFragment;
import com.fenrelor.j.tutorial.TutorialPresenter;
import com.fenrelor.j.zone.ZonesFragment;
import com.fenrelor.j.zone.ZonesPresenter;

public class InjectionManager {
    /**
     * Fixed at false, so baseUrl falls back to the second of its two defaults unless the system
     * property is set.
     */
    private static final Boolean useCloudServer = false;
    /**
     * Read once when the class initialises; the "fenrelor.baseUrl" system property overrides both
     * defaults.
     */
    public static final String baseUrl = System.getProperty("fenrelor.baseUrl", useCloudServer ? "https://cloud.service.example/WebServices/APIv2.svc/" : "https://api.service.example/WebServices/APIv2.svc");

    /**
     * Created lazily by getInstance and reused afterwards; it holds no other state, so each inject
     * call builds all of its objects anew.
     */
    private static InjectionManager instance;

    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static InjectionManager getInstance() {
        if (instance == null) {
            instance = new InjectionManager();
        }
        return instance;
    }

    /**
     * Login flow with three pages: tutorial (layout 0), login (1) and sign-up (2), all routed
     * through one business controller.
     */
    public void injectLogin(LoginMasterViewController masterView) {
        // Stays false unless the intent has extras whose "SettingsTutorial" boolean is true; the
        // value ends up in the tutorial's skip-slides setting.
        boolean fromSettings = false;
        if (masterView.getIntent().getExtras() != null) {
            Bundle extras = masterView.getIntent().getExtras();
            fromSettings = extras.getBoolean("SettingsTutorial", false);
        }

        // Serves as router for the login presenter, navigator for sign-up and login view for the
        // tutorial, and is started last.
        MasterBusinessController businessController = new MasterBusinessController();
        ChoiceDialog alerts = new ChoiceDialog(masterView);
        ConfirmDialogHelper dialogHelper = new ConfirmDialogHelper();
        // One state stack is shared by the login presenter, login API, sign-up presenter and
        // sign-up API.
        DefaultStateStack stateStack = new DefaultStateStack();
        SettingsStore settingsStore = new SettingsStore(masterView);
        /** SpiceManager to handle connection with the REST API*/
        SpiceManager spiceManager = new SpiceManager(FenreLorHelperRobospice.class);
        spiceManager.start(masterView);
        dialogHelper.attach(masterView);

        /** Facebook login services */
        FacebookLoginService facebookLoginService = new FacebookLoginService();
        TwitterLoginService twitterLoginService = new TwitterLoginService();
        facebookLoginService.setActivity(masterView);
        // The callback manager and auth client come from the activity, so it must have them ready
        // before injectLogin is called.
        facebookLoginService.setCallbackManager(masterView.getCallbackManager());
        twitterLoginService.setActivity(masterView);
        twitterLoginService.setAuthClient(masterView.getAuthClient());

        /** Login view controller and presenter */
        LoginPresenter loginPresenter = new LoginPresenter();
        LoginFragment loginFragment = new LoginFragment();
        // Two classes share the name LoginPresenter: this one from com.fenrelor.login is the
        // session listener of the login2 presenter, and further down it gets that presenter as its
        // own listener.
        com.fenrelor.login.LoginPresenter loginApi = new com.fenrelor.login.LoginPresenter();
        //Setup login presenter
        loginPresenter.setView(loginFragment);
        // The same business controller instance is handed to all three login-flow presenters.
        loginPresenter.setRouter(businessController);
        loginPresenter.setStateStack(stateStack);
        loginPresenter.setDialogHelper(dialogHelper);
        loginPresenter.setSessionListener(loginApi);
        loginPresenter.setActivity(masterView);
        loginPresenter.setUserStorage(settingsStore);
        loginPresenter.setAlerts(alerts);
        //Setup loginFragment
        loginFragment.setLayoutId(1);
        // Its layout id of 1 is the code that selects the login page; sign-up uses 2 and the
        // tutorial 0.
        loginFragment.setPresenter(loginPresenter);
        loginFragment.setCodeHandler(masterView);
        loginFragment.setFacebookService(facebookLoginService);
        loginFragment.setTwitterService(twitterLoginService);
        //Setup login API
        loginApi.setListener(loginPresenter);
        // The login API, given to the presenter above as its session listener, has just been given
        // that presenter back as its listener, so each can call the other.
        loginApi.setActivity(masterView);
        loginApi.setStateStack(stateStack);
        loginApi.setSettingsStore(settingsStore);
        loginApi.setSpiceManager(spiceManager);
        loginApi.setDialogHelper(dialogHelper);

        /** Sign up view controller, presenter and API handler */
        SignUpPresenter signUpPresenter = new SignUpPresenter();
        SignUpFragment signUpFragment = new SignUpFragment();
        // Like the login API, the sign-up API and its presenter point at each other: the API is
        // the presenter's callback and the presenter is the API's listener.
        SignupApi signupApi = new SignupApi();
        //Setup SignUpPresenter
        signUpPresenter.setView(signUpFragment);
        signUpPresenter.setNavigator(businessController);
        signUpPresenter.setStateStack(stateStack);
        signUpPresenter.setDialogHelper(dialogHelper);
        signUpPresenter.setCallback(signupApi);
        signUpPresenter.setActivity(masterView);
        //Setup SignUpFragment
        signUpFragment.setCodeHandler(masterView);
        // Code 2 selects the sign-up page.
        signUpFragment.setLayoutId(2);
        signUpFragment.setPresenter(signUpPresenter);
        // The same choice dialog the login presenter uses for alerts serves here as the photo
        // dialog.
        signUpFragment.setPhotoDialog(alerts);
        signUpFragment.setFacebookService(facebookLoginService);
        // The sign-up page signs in through the same Facebook and Twitter services as the login page.
        signUpFragment.setTwitterService(twitterLoginService);
        signUpPresenter.setDialogHelper(dialogHelper);
        // Setup SignupAPI
        signupApi.setListener(signUpPresenter);
        signupApi.setActivity(masterView);
        signupApi.setStateStack(stateStack);
        signupApi.setSettingsStore(settingsStore);
        signupApi.setSpiceManager(spiceManager);
        signupApi.setDialogHelper(dialogHelper);

        /** Tutorial view controller and presenter*/
        TutorialPresenter tutorialPresenter = new TutorialPresenter();
        TutorialFragment tutorialFragment = new TutorialFragment();
        //Setup TutorialPresenter
        tutorialPresenter.setTutorialView(tutorialFragment);
        // The tutorial is given the business controller as its login view, so leaving the tutorial
        // goes through the controller.
        tutorialPresenter.setLoginView(businessController);
        //Setup tutorialFragment
        tutorialFragment.setCodeHandler(masterView);
        tutorialFragment.setLayoutId(0);
        tutorialFragment.setPresenter(tutorialPresenter);
        // True only when the screen was opened with "SettingsTutorial" set, as read at the top of
        // this method.
        tutorialFragment.setSkipSlides(fromSettings);

        /** Add pages to master view */
        masterView.addPage(loginFragment);
        // addPage receives login, sign-up and tutorial in that order, each carrying the layout id
        // set above.
        masterView.addPage(signUpFragment);
        masterView.addPage(tutorialFragment);

        /** Keep references on business controller */
        businessController.setLoginPresenter(loginPresenter);
        businessController.setSignUpPresenter(signUpPresenter);
        businessController.setTutorialPresenter(tutorialPresenter);
        // Called last, once the controller holds all three presenters.
        businessController.startLogin();
    }

    /**
     * Map screen with one page; the remote presenter and map presenter refer to each other.
     */
    public void injectMaster(MasterViewController masterView) {
        MasterBusinessController businessController = new MasterBusinessController();
        ConfirmDialogHelper dialogHelper = new ConfirmDialogHelper();
        SettingsStore settingsStore = new SettingsStore(masterView);
        DataBaseProvider dataProvider = new DataBaseProvider();

        /** SpiceManager to handle connection with the REST API*/
        SpiceManager spiceManager = new SpiceManager(FenreLorHelperRobospice.class);
        spiceManager.start(masterView);
        dialogHelper.attach(masterView);

        /** Map view controller and list view controller */
        MapPresenter mapPresenter = new MapPresenter();
        MapViewController mapViewController = new MapViewController();
        //Setup remote presenter
        RemotePresenter remotePresenter = new RemotePresenter();
        // The remote presenter gets the shared settings store, dialog helper, spice manager and
        // data provider, so it is the part of this screen that talks to the REST API.
        remotePresenter.setSettingsStore(settingsStore);
        remotePresenter.setDialogHelper(dialogHelper);
        // Two-way link: the map presenter is the remote presenter's view, and below the remote
        // presenter becomes the map presenter's map control.
        remotePresenter.setView(mapPresenter);
        remotePresenter.setSpiceManager(spiceManager);
        remotePresenter.setDataProvider(dataProvider);
        //Setup mapViewController
        mapViewController.setLayoutId(0);
        // The map page carries layout id 0, the only code this screen uses.
        mapViewController.setPresenter(mapPresenter);
        mapViewController.setSettingsStore(settingsStore);
        mapViewController.setCodeHandler(masterView);
        //Setup map Presenter
        mapPresenter.setView(mapViewController);
        mapPresenter.setMapControl(remotePresenter);
        // The map presenter also gets the data provider directly, the same instance the remote
        // presenter holds.
        mapPresenter.setDatabase(dataProvider);
        mapPresenter.setDialogHelper(dialogHelper);

        /** Add pages to master view */
        masterView.addPage(mapViewController);

        // startMap runs only after the map presenter is set on the business controller.
        businessController.setMapPresenter(mapPresenter);
        businessController.startMap();
    }

    /**
     * Profile screen with an edit page (layout 0) and an add-field page (layout 1) driven by one
     * shared profile presenter.
     */
    public void injectProfile(ProfileMasterViewController masterView) {
        ChoiceDialog choiceDialog = new ChoiceDialog(masterView);
        MasterBusinessController businessController = new MasterBusinessController();
        ConfirmDialogHelper dialogHelper = new ConfirmDialogHelper();
        SettingsStore settingsStore = new SettingsStore(masterView);
        DataBaseProvider dataProvider = new DataBaseProvider();
        // Given to the profile presenter as its pin dialog.
        TextInputDialog textInputDialog = new TextInputDialog(masterView);
        //Setup dialogHelper
        dialogHelper.attach(masterView);
        /** SpiceManager to handle connection with the REST API*/
        SpiceManager spiceManager = new SpiceManager(FenreLorHelperRobospice.class);
        spiceManager.start(masterView);

        /** Profile view controller and presenter */
        ProfilePresenter profilePresenter = new ProfilePresenter();
        ProfileEditFragment profileEditFragment = new ProfileEditFragment();
        // Both profile pages share profilePresenter, which gets the edit fragment as its account
        // view and this one as its add-field view.
        AddFieldFragment addFieldFragment = new AddFieldFragment();
        //Setup AddFieldFragment
        addFieldFragment.setCodeHandler(masterView);
        // Code 1 selects the add-field page; the edit page uses 0.
        addFieldFragment.setLayoutId(1);
        addFieldFragment.setPresenter(profilePresenter);
        //Setup account API
        AccountApi accountApi = new AccountApi();
        // The account API gets the spice manager, settings store and dialog helper, and is handed
        // to the profile presenter as its account API.
        accountApi.setSpiceManager(spiceManager);
        accountApi.setSettingsStore(settingsStore);
        accountApi.setDialogHelper(dialogHelper);
        // With this listener the account API and profile presenter refer to each other.
        accountApi.setListener(profilePresenter);
        //Setup profile presenter
        profilePresenter.setDialogHelper(dialogHelper);
        profilePresenter.setAccountView(profileEditFragment);
        profilePresenter.setPinDialog(textInputDialog);
        profilePresenter.setAccountApi(accountApi);
        profilePresenter.setAddFieldView(addFieldFragment);
        // One choice dialog instance serves as the presenter's alerts and the edit fragment's
        // image picker.
        profilePresenter.setAlerts(choiceDialog);
        profilePresenter.setDatabase(dataProvider);
        profilePresenter.setActivity(masterView);
        //Setup ProfileEditFragment
        profileEditFragment.setLayoutId(0);
        profileEditFragment.setPresenter(profilePresenter);
        profileEditFragment.setCodeHandler(masterView);
        profileEditFragment.setImagePicker(choiceDialog);
        //Add pages to masterView
        masterView.addPage(profileEditFragment);
        masterView.addPage(addFieldFragment);
        //Keep references on business controller
        businessController.setProfilePresenter(profilePresenter);
        // Runs after the controller holds the profile presenter.
        businessController.startProfile();

    }

    /**
     * Issues screen: a list page (layout 0) and the map step of issue creation (layout 1), plus a
     * form fragment that is not stored in the activity's page map.
     */
    public void injectIssues(IssuesMasterViewController masterView) {
        // The spice manager is started before anything else here and is used only by the status
        // presenter below.
        SpiceManager spiceManager = new SpiceManager(FenreLorHelperRobospice.class);
        spiceManager.start(masterView);
        SettingsStore settingsStore = new SettingsStore(masterView);
        MasterBusinessController businessController = new MasterBusinessController();
        ConfirmDialogHelper dialogHelper = new ConfirmDialogHelper();

        /** Setup dialogHelper */
        dialogHelper.attach(masterView);

        /** Issue list fragment */
        IssuesFragment listFragment = new IssuesFragment();
        //Setup listFragment
        listFragment.setCodeHandler(masterView);
        // The list page is code 0; its listener is the business controller, which later gets this
        // fragment back through setIssuesFragment.
        listFragment.setLayoutId(0);
        listFragment.setListener(businessController);
        listFragment.setDialogHelper(dialogHelper);

        /** Create issue view controller and business logic */
        StatusPresenter statusPresenter = new StatusPresenter();
        // The create controller sits in the middle: it drives the map step, hands issues to the
        // status presenter for saving and receives results back as that presenter's status view.
        IssueCreateController issueCreateController = new IssueCreateController();
        IssueMapFragment mapFragment = new IssueMapFragment();
        //Setup mapFragment
        mapFragment.setLayoutId(1);
        // The map step's presenter is the create controller itself, not a separate presenter
        // class.
        mapFragment.setPresenter(issueCreateController);
        mapFragment.setCodeHandler(masterView);

        //Setup issueCreateController
        issueCreateController.setMapStep(mapFragment);
        issueCreateController.setIssueSaver(statusPresenter);
        issueCreateController.setDialogHelper(dialogHelper);
        issueCreateController.setActivity(masterView);
        // The form fragment is built with the activity and handed only to the create controller;
        // it is never passed to addFragment, so handleCode has no code for it.
        issueCreateController.setFormFragment(new IssueFormFragment(masterView));
        //Setup statusPresenter
        statusPresenter.setDialogHelper(dialogHelper);
        statusPresenter.setActivity(masterView);
        // Completes the loop: the status presenter reports to the create controller, which uses it
        // as its issue saver.
        statusPresenter.setStatusView(issueCreateController);
        statusPresenter.setSpiceManager(spiceManager);
        statusPresenter.setSettingsStore(settingsStore);
        // The context comes from the static ApplicationManager.context rather than from the
        // activity.
        statusPresenter.setContext(ApplicationManager.context);
        //Add fragments to master
        masterView.addFragment(listFragment);
        // Stored by layout id, 0 for the list and 1 for the map step, in the activity's page map.
        masterView.addFragment(mapFragment);
        //Set references on business controller
        businessController.setIssuesFragment(listFragment);
        businessController.setIssueCreateController(issueCreateController);
        // The activity forwards every onActivityResult call to the create controller through this
        // listener.
        masterView.addListener(issueCreateController);
        // startIssues runs last, once the list page and the create controller are set.
        businessController.startIssues();
    }

    /**
     * Zones screen with a single page (layout 0); the zones presenter connects the fragment, the
     * business controller and a report presenter.
     */
    public void injectZones(ZonesMasterViewController masterView) {
        SpiceManager spiceManager = new SpiceManager(FenreLorHelperRobospice.class);
        spiceManager.start(masterView);
        ChoiceDialog choiceDialog = new ChoiceDialog(masterView);
        SettingsStore settingsStore = new SettingsStore(masterView);
        MasterBusinessController businessController = new MasterBusinessController();
        ConfirmDialogHelper dialogHelper = new ConfirmDialogHelper();

        dialogHelper.attach(masterView);

        /** Set up report presenter */
        ReportPresenter reportPresenter = new ReportPresenter();
        // The report presenter gets the dialog helper, settings store and spice manager, and
        // becomes the zones presenter's zone view callback.
        reportPresenter.setDialogHelper(dialogHelper);
        reportPresenter.setSettingsStore(settingsStore);
        reportPresenter.setSpiceManager(spiceManager);

        /** Set up zones presenter*/
        ZonesPresenter zonesPresenter = new ZonesPresenter();
        ZonesFragment zonesFragment = new ZonesFragment();

        //Setup ZonesPresenter
        zonesPresenter.setZoneListCallback(zonesFragment);
        // The zones presenter has three callbacks: the fragment for the list, the business
        // controller for the adapter and the report presenter for the view.
        zonesPresenter.setZoneAdapterCallback(businessController);
        zonesPresenter.setZoneViewCallback(reportPresenter);
        zonesPresenter.setDialogHelper(dialogHelper);
        //Setup ZonesFragment
        zonesFragment.setLayoutId(0);
        zonesFragment.setCodeHandler(masterView);
        // The choice dialog reaches the fragment through setPresenter rather than a separate
        // setter.
        zonesFragment.setPresenter(zonesPresenter, choiceDialog);
        //Keep references
        reportPresenter.setListener(zonesPresenter);
        //Add pages to master view
        masterView.addPage(zonesFragment);
        //Set references on business controller
        businessController.setZonesPresenter(zonesPresenter);
        // startZones runs last, after the zones presenter is set.
        businessController.startZones();
    }

    /**
     * Add-friends screen with an invitation page (layout 0) and an add-friends page (layout 1)
     * sharing one contact presenter.
     */
    public void injectAddFriends(AddFriendsMasterViewController addFriendsMasterViewController) {
        String connectionCode;
        ChoiceDialog choiceDialog = new ChoiceDialog(addFriendsMasterViewController);
        // connectionCode is null when the intent has no extras or no "userId" string. It is passed
        // unchanged to setPendingCode.
        Bundle bundle = addFriendsMasterViewController.getIntent().getExtras();
        if (bundle != null) {
            // getString returns null when the "userId" key is absent, just as when there are no
            // extras.
            connectionCode = bundle.getString("userId");
        } else {
            connectionCode = null;
        }
        /** Business controller */
        MasterBusinessController businessController = new MasterBusinessController();

        /** SpiceManager to handle connection with the REST API*/
        SpiceManager spiceManager = new SpiceManager(FenreLorHelperRobospice.class);
        // The spice manager is created before the dialog helper but started only after it, then
        // both are bound to the activity.
        ConfirmDialogHelper dialogHelper = new ConfirmDialogHelper();
        spiceManager.start(addFriendsMasterViewController);
        dialogHelper.attach(addFriendsMasterViewController);

        SettingsStore settingsStore = new SettingsStore(addFriendsMasterViewController);

        /* Handles contact logic of the application */
        ContactPresenter contactPresenter = new ContactPresenter();
        // ContactPresenter from com.fenrelor.presenter.contact, not the ContactsPresenter used by
        // the chat screens, handles the REST calls for both pages here.
        contactPresenter.setSpiceManager(spiceManager);
        contactPresenter.setSettingsStore(settingsStore);
        contactPresenter.setDialogHelper(dialogHelper);

        /** Add friends presenter and add friend view controller */
        AddFriendsPresenter addFriendsPresenter = new AddFriendsPresenter();
        AddFriendsFragment addFriendsFragment = new AddFriendsFragment();
        //Setup addFriendsFragment
        addFriendsFragment.setLayoutId(1);
        // Code 1 selects the add-friends page; the invitation page uses 0.
        addFriendsFragment.setCodeHandler(addFriendsMasterViewController);
        addFriendsFragment.setActions(addFriendsPresenter);
        //Setup add friends presenter
        addFriendsPresenter.setView(addFriendsFragment);
        // The contact presenter sends invitations for the add-friends page and is also the
        // invitation page's friend actions, so both pages go through one instance.
        addFriendsPresenter.setInvitationSender(contactPresenter);


        /** Invitation presenter and view controller */
        InvitationPresenter invitationPresenter = new InvitationPresenter();
        InvitationFragment invitationFragment = new InvitationFragment();
        //Setup invitationFragment
        invitationFragment.setLayoutId(0);
        invitationFragment.setCodeHandler(addFriendsMasterViewController);
        // The code read from the intent's "userId" extra, possibly null.
        invitationFragment.setPendingCode(connectionCode);
        invitationFragment.setAlertDialog(choiceDialog);
        invitationFragment.setPresenter(invitationPresenter);
        //Setup invitationPresenter
        invitationPresenter.setView(invitationFragment);
        // The invitation presenter reports to the business controller as its invitation view.
        invitationPresenter.setInvitationView(businessController);
        invitationPresenter.setFriendActions(contactPresenter);
        invitationPresenter.setDialogHelper(dialogHelper);
        // Keep references on contactPresenter
        contactPresenter.setContactView(invitationPresenter);
        // Back references let the contact presenter call the invitation presenter as its contact
        // view and the add-friends presenter as its list view.
        contactPresenter.setListView(addFriendsPresenter);

        // Both pages are registered on the activity before the controller is started.
        addFriendsMasterViewController.registerFragment(addFriendsFragment);
        addFriendsMasterViewController.registerFragment(invitationFragment);

        businessController.setAddFriendsPresenter(addFriendsPresenter);
        businessController.setInvitationPresenter(invitationPresenter);

        // startAddFriends runs last, after both presenters are set.
        businessController.startAddFriends();
    }

    /**
     * Details screen for one post: id becomes the post id and isSpecial the special flag. An id
     * of 0 from a missing extra is passed through unchanged.
     */
    public void injectDetails(DetailsMasterViewController masterViewController, long id, boolean isSpecial) {
        // The business controller here only receives the details presenter and starts the details
        // flow.
        MasterBusinessController businessController = new MasterBusinessController();
        ConfirmDialogHelper dialogHelper = new ConfirmDialogHelper();
        SettingsStore settingsStore = new SettingsStore(masterViewController);
        dialogHelper.attach(masterViewController);
        SpiceManager spiceManager = new SpiceManager(FenreLorHelperRobospice.class);
        spiceManager.start(masterViewController);
        DetailsPresenter detailsPresenter = new DetailsPresenter();
        DetailsFragment detailsFragment = new DetailsFragment();
        StatusPresenter statusPresenter = new StatusPresenter();
        //Setup StatusPresenter
        statusPresenter.setSettingsStore(settingsStore);
        // The status presenter gets the settings store, spice manager and dialog helper; unlike in
        // injectIssues, it receives no activity or context here.
        statusPresenter.setSpiceManager(spiceManager);
        statusPresenter.setDialogHelper(dialogHelper);

        detailsFragment.setPresenter(detailsPresenter);
        // Two-way link: the details presenter is the status presenter's view and, two lines below,
        // takes the status presenter as its actions.
        statusPresenter.setStatusView(detailsPresenter);
        detailsPresenter.setView(detailsFragment);
        detailsPresenter.setDialogHelper(dialogHelper);
        detailsPresenter.setActions(statusPresenter);
        // The post id and special flag come straight from the activity's intent extras.
        detailsPresenter.setPostId(id);
        detailsPresenter.setSpecial(isSpecial);
        //Setup DetailsFragment
        detailsFragment.setLayoutId(0);
        // The details fragment carries layout id 0, so handleCode(0) on the activity shows it.
        detailsFragment.setCodeHandler(masterViewController);
        masterViewController.addFragment(detailsFragment);
        businessController.setDetailsPresenter(detailsPresenter);
        // startDetails runs last, after the details presenter is set.
        businessController.startDetails();
    }

    /**
     * Chat extras screen: depending on the intent's "ACTION" extra it shows either the new-group
     * page (layout 1) or a conversation page (layout 0), coordinated by a ChatCoordinator rather
     * than a business controller.
     */
    public void injectChatExtras(ChatExtrasMasterViewController masterViewController) {
        ChoiceDialog dialogs = new ChoiceDialog(masterViewController);
        ChatCoordinator coordinator = new ChatCoordinator();
        ConfirmDialogHelper confirmDialogHelper = new ConfirmDialogHelper();
        SettingsStore settingsStore = new SettingsStore(masterViewController);
        DataBaseProvider dataBaseProvider = new DataBaseProvider();
        confirmDialogHelper.attach(masterViewController);

        /** SpiceManager to handle connection with the REST API*/
        SpiceManager spiceManager = new SpiceManager(FenreLorHelperRobospice.class);
        spiceManager.start(masterViewController);

        // A fresh contacts presenter for this screen; which listener it gets depends on the branch
        // taken below.
        ContactsPresenter contactsPresenter = new ContactsPresenter();
        contactsPresenter.setSpiceManager(spiceManager);
        contactsPresenter.setDialogHelper(confirmDialogHelper);

        ContactsRequestFactory contactsRequestFactory = new ContactsRequestFactory();
        // The request factory reads the shared settings store and becomes the contacts presenter's
        // API.
        contactsRequestFactory.setSettingsStore(settingsStore);
        //Setup contactsPresenter
        contactsPresenter.setApi(contactsRequestFactory);
        contactsPresenter.setContactStore(dataBaseProvider);
        contactsPresenter.setSettingsStore(settingsStore);

        /** Check the intent extras */
        Bundle extras = masterViewController.getIntent().getExtras();
        // Without extras no page is registered and neither showGroup nor showConversation is
        // called.
        if (extras != null) {
            // Each absent key gives null, and these nulls flow on unchanged into the setters
            // below.
            String contactId = extras.getString("userId"), action = extras.getString("ACTION"),
                    groupId = extras.getString("GROUP_ID"),
                    groupName = extras.getString("GROUP_NAME"),
                    groupPic = extras.getString("GROUP_PIC");
            // Defaults to false when "isMonitor" is absent.
            boolean monitoring = extras.getBoolean("isMonitor", false);

            /** Group new presenter and view controller*/
            if (action != null && action.equalsIgnoreCase("CREATE_NEW_GROUP")) {
                // Taken only for a non-null action equal to "CREATE_NEW_GROUP" ignoring case;
                // every other action, including null, falls to the conversation branch.
                GroupPresenter groupPresenter = new GroupPresenter();
                NewGroupFragment newGroupFragment = new NewGroupFragment();
                //Setup groupPresenter
                groupPresenter.setView(newGroupFragment);
                // The contacts presenter performs the group operations and, below, reports back to
                // the group presenter as its group listener.
                groupPresenter.setOperations(contactsPresenter);
                groupPresenter.setActivity(masterViewController);
                groupPresenter.setDialogHelper(confirmDialogHelper);
                //Setup newGroupFragment
                newGroupFragment.setCodeHandler(masterViewController);
                newGroupFragment.setLayoutId(1);
                // The group id, name and picture may each be null when the extras lack them.
                newGroupFragment.setGroupInfo(groupId, groupName, groupPic);
                newGroupFragment.setEvents(groupPresenter);
                newGroupFragment.setAlerts(dialogs);
                //Keep references on contacts presenter
                contactsPresenter.setGroupListener(groupPresenter);
                coordinator.setGroupNavigator(groupPresenter);
                masterViewController.registerFragment(newGroupFragment);
                // The group presenter is also registered on the activity through addListener.
                masterViewController.addListener(groupPresenter);
                // showGroup runs only after the group navigator is set on the coordinator.
                coordinator.showGroup();
            /** Conversation presenter and view controller*/
            } else {
                // Conversation branch: one conversation page at layout 0, with the contacts
                // presenter as its repository.
                ConversationPresenter conversationPresenter = new ConversationPresenter();
                ConversationFragment conversationFragment = new ConversationFragment();
                //Setup ConversationFragment
                conversationFragment.setLayoutId(0);
                conversationFragment.setCodeHandler(masterViewController);
                conversationFragment.setPresenter(conversationPresenter);
                // Group mode needs the action to equal "CHAT_GROUP" exactly, case-sensitive,
                // unlike the ignore-case check for the group branch; a null action gives false.
                conversationFragment.setGroupMode("CHAT_GROUP".equals(action));
                conversationFragment.setContactId(contactId);
                conversationFragment.setMonitor(monitoring);
                conversationFragment.setGroupInfo(groupName, groupPic);
                conversationFragment.setDataProvider(dataBaseProvider);
                //Setup ConversationPresenter
                conversationPresenter.setView(conversationFragment);
                // Both contact id and group id are passed on, and either may be null.
                conversationPresenter.setContactId(contactId);
                conversationPresenter.setGroupId(groupId);
                conversationPresenter.setDialogHelper(confirmDialogHelper);
                // The contacts presenter serves as the repository and, in turn, reports to this
                // presenter as its conversation listener.
                conversationPresenter.setRepository(contactsPresenter);
                //Keep references on contactsPresenter
                contactsPresenter.setConversationListener(conversationPresenter);
                //Add fragments to view controller
                masterViewController.registerFragment(conversationFragment);
                coordinator.setConversationActions(conversationPresenter);
                // showConversation runs last, after the conversation actions are set on the
                // coordinator.
                coordinator.showConversation();
            }
        }

    }

    /**
     * Settings screen with a settings page (layout 0) and an emergency page (layout 1), both
     * ending at one business controller.
     */
    public void injectSettings(SettingMasterController masterViewController) {
        MasterBusinessController businessController = new MasterBusinessController();
        SettingsStore settingsStore = new SettingsStore(masterViewController);
        ConfirmDialogHelper dialogHelper = new ConfirmDialogHelper();
        dialogHelper.attach(masterViewController);
        //Setup alerts
        ChoiceDialog choiceDialog = new ChoiceDialog(masterViewController);

        /** SpiceManager to handle connection with the REST API*/
        SpiceManager spiceManager = new SpiceManager(FenreLorHelperRobospice.class);
        spiceManager.start(masterViewController);

        DataBaseProvider dataBaseProvider = new DataBaseProvider();

        /** Settings presenter and view controller*/
        SettingsPresenter settingsPresenter = new SettingsPresenter();
        SettingsFragment settingsFragment = new SettingsFragment();
        //Setup settings api
        SettingsApi settingsApi = new SettingsApi();
        // Two-way link: the settings API reports to the settings presenter, which in turn uses the
        // API as its settings view.
        settingsApi.setListener(settingsPresenter);
        settingsApi.setSettingsStore(settingsStore);
        settingsApi.setSpiceManager(spiceManager);
        settingsApi.setDialogHelper(dialogHelper);
        //Setup settingspresenter
        settingsPresenter.setNavigator(settingsFragment);
        // The business controller acts as the settings presenter's closer and, further down, as
        // the emergency presenter's screen.
        settingsPresenter.setCloser(businessController);
        // One data provider is shared by the settings presenter and the emergency presenter.
        settingsPresenter.setProvider(dataBaseProvider);
        settingsPresenter.setSettingsView(settingsApi);
        settingsPresenter.setDialogHelper(dialogHelper);
        //Setup settingsfragment
        settingsFragment.setAlerts(choiceDialog);
        // Code 0 selects the settings page; the emergency view uses 1.
        settingsFragment.setLayoutId(0);
        settingsFragment.setSettingsPresenter(settingsPresenter);
        settingsFragment.setCodeHandler(masterViewController);
        // The fragment gets the settings store directly, the same instance the settings API uses.
        settingsFragment.setSettings(settingsStore);


        /** Emergency presenter and view controller*/
        EmergencyView emergencyView = new EmergencyView();
        EmergencyPresenter emergencyPresenter = new EmergencyPresenter();
        //Setup emergencyPresenter
        emergencyPresenter.setView(emergencyView);
        emergencyPresenter.setScreen(businessController);
        emergencyPresenter.setProvider(dataBaseProvider);
        // The same choice dialog serves as alerts for both the settings fragment and the emergency
        // presenter.
        emergencyPresenter.setAlerts(choiceDialog);
        //Setup emergencyView
        emergencyView.setLayoutId(1);
        // Code 1 selects the emergency page.
        emergencyView.setPresenter(emergencyPresenter);
        emergencyView.setCodeHandler(masterViewController);
        //Setup masterview controller
        masterViewController.addPage(settingsFragment);
        // Both pages are added before the controller receives the presenters and is started.
        masterViewController.addPage(emergencyView);
        //Keep references on business controller
        businessController.setSettingsPresenter(settingsPresenter);
        businessController.setEmergencyPresenter(emergencyPresenter);
        // startSettings runs last, after both presenters are set.
        businessController.startSettings();
    }

}
