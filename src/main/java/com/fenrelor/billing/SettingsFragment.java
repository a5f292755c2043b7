/*
 * Runs the settings screen. It shows stored preferences in five switches, and sends switch and row
 * clicks either to a SettingsActions presenter or straight to the settings store. Through
 * SettingsNavigator, it also performs page display and logout for the presenter. createView needs
 * settings and settingsPresenter injected first, and it builds a BillingHelper whose setup,
 * purchase and inventory callbacks are listener objects held in fields; onDestroy disposes of the
 * helper. Logout takes two steps: the confirm dialog leads to presenter.clearAll, and
 * SettingsPresenter calls logout() only after a server answer with status 200.
 */
package com.fenrelor.billing;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.fenrelor.dial.AppLogger;
import com.fenrelor.dialog.BaseFragment;
import com.fenrelor.dialog2.ChoiceDialog;
import com.fenrelor.error.BillingHelper;
import com.fenrelor.error.ConsumeFinishedListener;
import com.fenrelor.billing.PurchaseFinishedListener;
import com.fenrelor.error.QueryInventoryFinishedListener;
import com.fenrelor.model.SessionState;
import com.fenrelor.prefs.SettingsStore;
import com.fenrelor.fenrelor.ApplicationManager;
import com.fenrelor.fenrelor.BleMasterViewController;
import com.fenrelor.fenrelor.LoginMasterViewController;
import com.fenrelor.fenrelor.MasterViewController;
import com.fenrelor.fenrelor.R;
import com.fenrelor.service.ServiceSettings;

/**
 * Clase que gestiona las opciones del menu settings
 */
public class SettingsFragment extends BaseFragment
        implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, SettingsNavigator {


    /**
     * This log tag is also read by the billing listeners in this package.
     */
    static final String TAG = SettingsFragment.class.getSimpleName();

    /**
     * createView passes this request code to launchPurchaseFlow; onActivityResult hands every
     * result to the helper first.
     */
    public static final int PURCHASE_REQUEST_CODE = 10001;

    /**
     * Package-private so LogoutConfirmListener can call clearAll.
     */
    SettingsActions settingsPresenter;
    SettingsStore settings;
    private ChoiceDialog alerts;

    private SwitchCompat zoneSwitch;
    private SwitchCompat issuesSwitch;
    private SwitchCompat locationSwitch;
    private SwitchCompat accelerometerSwitch;
    private SwitchCompat proximitySwitch;


    private boolean purchasePending = false;

    /**
     * Package-private for BillingSetupListener and PremiumPurchaseListener. It is null after onDestroy().
     */
    BillingHelper billing;

    /**
     * Call these setters before createView, which dereferences settings and settingsPresenter
     * directly.
     */
    public void setSettings(SettingsStore settings) {
        this.settings = settings;
    }

    public void setAlerts(ChoiceDialog alerts) {
        this.alerts = alerts;
    }


    public void setSettingsPresenter(SettingsActions settingsPresenter) {
        this.settingsPresenter = settingsPresenter;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.settings_view, container, false);
        Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getText(R.string.settings_title));
        ((android.support.v7.app.AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.ic_go_back);
        toolbar.setNavigationOnClickListener(new SettingsBackListener(this));

        zoneSwitch = (SwitchCompat) rootView.findViewById(R.id.swSettingsZone);
        issuesSwitch = (SwitchCompat) rootView.findViewById(R.id.swSettingsIssues);
        locationSwitch = (SwitchCompat) rootView.findViewById(R.id.swSettingsLocation);

        accelerometerSwitch = (SwitchCompat) rootView.findViewById(R.id.swSettingsAccelerometer);
        proximitySwitch = (SwitchCompat) rootView.findViewById(R.id.swSettingsProximity);

        // Overwrites these two preferences from SessionState before the switches are read, on every
        // view creation.
        settings.setShowOccurrences(SessionState.getInstance().isShowOccurrences());
        settings.setShowSecureZones(SessionState.getInstance().isShowSecureZones());

        // The stored states are set before the listeners are attached. Otherwise each setChecked
        // would fire onCheckedChanged and push the values straight back to the presenter and
        // store.
        updateSwitches();

        zoneSwitch.setOnCheckedChangeListener(this);
        issuesSwitch.setOnCheckedChangeListener(this);
        locationSwitch.setOnCheckedChangeListener(this);
        accelerometerSwitch.setOnCheckedChangeListener(this);
        proximitySwitch.setOnCheckedChangeListener(this);

        // Seven rows share this fragment as their click listener; onClick tells them apart by view
        // id.
        rootView.findViewById(R.id.lblSettingsEmergency).setOnClickListener(this);
        rootView.findViewById(R.id.lblSettingsLogout).setOnClickListener(this);
        rootView.findViewById(R.id.lblSettingsPrivacy).setOnClickListener(this);
        rootView.findViewById(R.id.lblSettingsTerms).setOnClickListener(this);
        rootView.findViewById(R.id.lblSettingsTutorial).setOnClickListener(this);
        rootView.findViewById(R.id.lblBeacon).setOnClickListener(this);
        rootView.findViewById(R.id.lblSettingsPremium).setOnClickListener(this);

        // In SettingsPresenter this also starts the loading indicator through view.onStart before
        // showing the number.
        settingsPresenter.onPhoneChanged(AppLogger.getPhoneNumber(getActivity()));

        String base64EncodedPublicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY";
        // A new helper is built and set up on each view creation. BillingSetupListener only logs
        // the outcome and turns on debug logging when setup succeeds.
        billing = new BillingHelper(getContext(), base64EncodedPublicKey);
        billing.startSetup(new BillingSetupListener(this));

        return rootView;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The helper is disposed of once and then nulled. onActivityResult checks for null, and
        // the listener fields rely on billing being set.
        if (billing != null) {
            billing.dispose();
        }
        billing = null;
    }


    /**
     * Entrega el resultado de la actividad al helper de facturacion
     *
     * @param requestCode codigo de la peticion
     * @param resultCode codigo del resultado
     * @param data datos del resultado
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Pass on the activity result to the helper for handling
        if (billing != null) {
            // The helper gets the first chance at the result, and only results it does not handle
            // reach the superclass. While billing is null, no result reaches super.
            if (!billing.handleActivityResult(requestCode, resultCode, data)) {
                // not handled, so handle it ourselves
                super.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Gestiona los clics de las opciones del menu
     *
     * @param v opcion presionada
     */
    @Override
    public void onClick(View v) {
        // Ids not listed here fall through with no action.
        switch (v.getId()) {
            case R.id.lblSettingsLogout:
                // Nothing is cleared here; clearing starts only from the dialog's choice callback.
                LogoutConfirmListener logoutListener = new LogoutConfirmListener(this);
                alerts.showConfirm(getResources().getText(R.string.logout_exitDialogTitle).toString(),
                        getResources().getText(R.string.logout_exitDialogMessage).toString(), logoutListener);
                break;
            case R.id.lblSettingsPrivacy:
                // The privacy and terms rows open URLs from string resources through ACTION_VIEW.
                // startActivity throws ActivityNotFoundException if no app can handle the intent.
                String privacyUrl = getString(R.string.url_aviso_prvacidad);
                Intent privacyIntent = new Intent(Intent.ACTION_VIEW);
                privacyIntent.setData(Uri.parse(privacyUrl));
                startActivity(privacyIntent);
                break;
            case R.id.lblSettingsTerms:
                String termsUrl = getString(R.string.url_terminos_condiciones);
                Intent termsIntent = new Intent(Intent.ACTION_VIEW);
                termsIntent.setData(Uri.parse(termsUrl));
                startActivity(termsIntent);
                break;
            case R.id.lblSettingsTutorial:
                Intent tutorialIntent = new Intent(getActivity(), LoginMasterViewController.class);
                // The tutorial opens the login controller with this flag set to true; logout sends
                // false for the same extra.
                tutorialIntent.putExtra("SettingsTutorial", true);
                startActivity(tutorialIntent);
                break;
            case R.id.lblBeacon:
                // The BLE screen opens only if the device reports the Bluetooth LE feature.
                if (getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
                    startActivity(new Intent(getContext(), BleMasterViewController.class));
                } else {
                    Snackbar.make(rootView, getResources().getText(R.string.BLE_not_supported), Snackbar.LENGTH_LONG).show();
                }
                break;
            case R.id.lblSettingsEmergency:
                settingsPresenter.onEmergencyRequested();
                break;
            case R.id.lblSettingsPremium:
                // The purchase result goes to purchaseFinishedListener. For the "premium_30" SKU,
                // that listener queries the inventory with queryListener. billing must still be
                // non-null here, so this only works before onDestroy.
                billing.launchPurchaseFlow(getActivity(), "premium_30", PURCHASE_REQUEST_CODE, purchaseFinishedListener);
                break;
        }
    }

    /**
     * Gestiona los cambios de los switches
     *
     * @param buttonView switch modificado
     * @param isChecked nuevo estado
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The zone, issues and location switches map to option numbers 1, 0 and 2, the only cases
        // SettingsPresenter.setOption accepts without throwing. The accelerometer and proximity
        // switches bypass the presenter and are written to both the settings store and
        // ServiceSettings.
        switch (buttonView.getId()) {
            case R.id.swSettingsZone:
                settingsPresenter.setOption(1, isChecked);
                break;
            case R.id.swSettingsIssues:
                settingsPresenter.setOption(0, isChecked);
                break;
            case R.id.swSettingsLocation:
                settingsPresenter.setOption(2, isChecked);
                break;
            case R.id.swSettingsAccelerometer:
                settings.setAccelerometerActivated(isChecked);
                ServiceSettings.getInstance().update(ApplicationManager.accelerometerKey, isChecked);
                break;
            case R.id.swSettingsProximity:
                settings.setProximityActivated(isChecked);
                ServiceSettings.getInstance().update(ApplicationManager.proximityKey, isChecked);
                break;
        }
    }

    @Override
    public void init() {

    }

    @Override
    public void saveState(Bundle instanceState) {

    }

    @Override
    public void restoreState(Bundle savedState) {

    }

    @Override
    public void finish() {
        // Finishes the host activity, not only this fragment.
        getActivity().finish();
    }

    @Override
    public void showPage() {
        // Hands this fragment's layoutId to the base fragment's code handler;
        // SettingsPresenter.showSettingsPage arrives here.
        this.codeHandler.handleCode(this.layoutId);
    }

    @Override
    public void logout() {
        // Clears the session and the push flag, starts login, then finishes both activities. The
        // cast throws if MasterViewController.mainScreen is not an Activity.
        settings.clearSession();
        settings.setPushRegister(false);
        // Push handling stops before the login screen starts and the hub registration is removed
        // afterwards.
        com.microsoft.windowsazure.notifications.NotificationsManager.stopHandlingNotifications(getContext());
        Intent loginIntent = new Intent(getActivity(), LoginMasterViewController.class);
        loginIntent.putExtra("SettingsTutorial", false);
        startActivity(loginIntent);
        MasterViewController.azureHub.getPush().unregister();

        getActivity().finish();
        ((Activity) MasterViewController.mainScreen).finish();
    }

    /**
     * Each switch reads its own store getter; the location switch follows isHiddenStatusPosition.
     * Once createView has attached the listeners, calling this again fires onCheckedChanged for
     * every switch whose state changes.
     */
    public void updateSwitches() {
        zoneSwitch.setChecked(settings.isShowSecureZones());
        issuesSwitch.setChecked(settings.isShowOccurrences());
        locationSwitch.setChecked(settings.isHiddenStatusPosition());
        accelerometerSwitch.setChecked(settings.isAccelerometerActivated());
        proximitySwitch.setChecked(settings.isProximityActivated());
    }


    /**
     * Created with the fragment and holding it; the Premium row's purchase flow reports to it.
     * PremiumPurchaseListener passes queryListener to the inventory query.
     */
    PurchaseFinishedListener purchaseFinishedListener = new PremiumPurchaseListener(this);

    /**
     * queryListener is created with the fragment, like purchaseFinishedListener, and
     * PremiumPurchaseListener reads it through this package-private field.
     */
    QueryInventoryFinishedListener queryListener = new InventoryQueryListener(this);

    /**
     * Also created with the fragment and given this instance, before any view exists.
     */
    ConsumeFinishedListener consumeFinishedListener = new PurchaseConsumeListener(this);

}
