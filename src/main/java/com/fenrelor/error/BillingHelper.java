/*
 * startSetup must run first: its connection callback fills the shared service field, and every
 * store call checks that field and reports billing unavailable while it is null. A purchase spans
 * two calls: launchPurchaseFlow remembers the request code and listener and starts the store's
 * screen, and the hosting activity must pass its onActivityResult data to handleActivityResult,
 * which verifies and parses it. Inventory queries and consumes each run on a new thread. After
 * dispose, calls fail as if setup never ran.
 */
package com.fenrelor.error;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.android.vending.billing.IInAppBillingService;
import com.fenrelor.billing.PurchaseFinishedListener;

import org.json.JSONException;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;

/**
 * In-app billing (version 3) through the store's billing service: binds it, checks that in-app
 * products are supported, buys one, reads the owned purchases and consumes one. A purchase counts only if
 * its signature verifies with the app's public key. Listeners are called on the main thread.
 */
public class BillingHelper {

    static final String TAG = "BillingHelper";

    /**
     * Non-negative codes are the store's own response values; the negative ones below come only
     * from this class, for a failed remote call, malformed data or a signature that does not
     * verify.
     */
    public static final int BILLING_RESPONSE_RESULT_OK = 0;
    public static final int BILLING_RESPONSE_RESULT_USER_CANCELED = 1;
    public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;
    public static final int BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED = 8;
    public static final int BILLING_HELPER_REMOTE_EXCEPTION = -1001;
    public static final int BILLING_HELPER_BAD_RESPONSE = -1002;
    public static final int BILLING_HELPER_VERIFICATION_FAILED = -1003;

    /**
     * Every service call passes this type, so only in-app products are checked, bought, listed or
     * consumed.
     */
    static final String ITEM_TYPE_INAPP = "inapp";

    /**
     * Application context rather than the caller's, so the binding and later calls do not hold on
     * to an activity.
     */
    private final Context context;
    private final String publicKeyBase64;
    /**
     * Main-thread handler; the background threads of queryInventoryAsync and consumeAsync post
     * their listener calls through it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Null before the connection callback runs and again after a disconnect or dispose; every
     * method that calls the store checks it first.
     */
    private IInAppBillingService service;
    /**
     * Set only while a bind is outstanding, so dispose knows whether there is anything to unbind.
     */
    private ServiceConnection connection;
    private boolean debugLog = false;
    private String debugTag = TAG;
    /**
     * Request code and listener of the latest purchase flow; handleActivityResult matches against
     * them, and a new launch overwrites both.
     */
    private int purchaseRequestCode;
    private PurchaseFinishedListener purchaseListener;

    /**
     * Only stores the key text; it is decoded on each verification, so a bad key shows up only
     * later, as purchases that fail to verify.
     */
    public BillingHelper(Context context, String base64PublicKey) {
        this.context = context.getApplicationContext();
        this.publicKeyBase64 = base64PublicKey;
    }

    /**
     * Only the skipped-purchase message in queryInventory uses these.
     */
    public void enableDebugLogging(boolean enable, String tag) {
        debugLog = enable;
        debugTag = tag;
    }

    /**
     * Binds the billing service; the listener hears whether in-app billing can be used.
     */
    public void startSetup(final SetupFinishedListener listener) {
        // When the bind starts, the listener is called from here later, on the main thread.
        connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                service = IInAppBillingService.Stub.asInterface(binder);
                // asInterface gives null only for a null binder; that case is reported as billing
                // unavailable.
                if (service == null) {
                    listener.onSetupFinished(new BillingResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE,
                            "Billing service unavailable on device."));
                    return;
                }
                try {
                    // Asks for API version 3 support for in-app items; any non-zero answer, such
                    // as 3, reaches the listener with the error message.
                    int response = service.isBillingSupported(3, context.getPackageName(), ITEM_TYPE_INAPP);
                    listener.onSetupFinished(new BillingResult(response, response == BILLING_RESPONSE_RESULT_OK
                            ? "Setup successful." : "Error checking for billing v3 support."));
                } catch (RemoteException e) {
                    listener.onSetupFinished(new BillingResult(BILLING_HELPER_REMOTE_EXCEPTION,
                            "RemoteException while setting up in-app billing."));
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // Later calls then report billing unavailable; connection stays set so dispose
                // still unbinds.
                service = null;
            }
        };
        // The intent names the store package explicitly, since Android 5.0 and later refuse to
        // bind a service from an implicit intent.
        Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        intent.setPackage("com.android.vending");
        // A false return means no bind will happen: the listener is told at once, and connection
        // is dropped so dispose does not try to unbind it.
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            connection = null;
            listener.onSetupFinished(new BillingResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE,
                    "Billing service unavailable on device."));
        }
    }

    public void dispose() {
        if (connection != null) {
            context.unbindService(connection);
        }
        connection = null;
        service = null;
    }

    /**
     * Asks the store for the buy intent of one in-app product and starts it for a result, which
     * comes back through handleActivityResult with the same request code.
     */
    public void launchPurchaseFlow(Activity activity, String sku, int requestCode, PurchaseFinishedListener listener) {
        purchaseRequestCode = requestCode;
        purchaseListener = listener;
        // Without setup the listener hears at once and no activity result follows.
        if (service == null) {
            listener.onPurchaseFinished(new BillingResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE, "Billing is not set up."), null);
            return;
        }
        try {
            Bundle buyIntent = service.getBuyIntent(3, context.getPackageName(), sku, ITEM_TYPE_INAPP, "");
            // The bundle's RESPONSE_CODE decides; any non-OK code is handed on unchanged with a
            // null purchase.
            int response = buyIntent.getInt("RESPONSE_CODE");
            if (response != BILLING_RESPONSE_RESULT_OK) {
                listener.onPurchaseFinished(new BillingResult(response, "Unable to buy item."), null);
                return;
            }
            PendingIntent pendingIntent = buyIntent.getParcelable("BUY_INTENT");
            // The store screen's result comes to the activity's onActivityResult under
            // requestCode, and the activity must forward it to handleActivityResult.
            activity.startIntentSenderForResult(pendingIntent.getIntentSender(), requestCode, new Intent(), 0, 0, 0);
        } catch (RemoteException | IntentSender.SendIntentException e) {
            listener.onPurchaseFinished(new BillingResult(BILLING_HELPER_REMOTE_EXCEPTION, "Failed to send intent."), null);
        }
    }

    /**
     * Takes the purchase flow's result: the purchase counts only if the store answered OK and its
     * signature verifies. Results with another request code are left to the caller.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // False tells the caller the result is not this helper's purchase result, so the caller
        // handles it itself.
        if (purchaseListener == null || requestCode != purchaseRequestCode) {
            return false;
        }
        // Default for missing data: a null Intent reaches the listener as -1002 with no purchase.
        BillingResult result = new BillingResult(BILLING_HELPER_BAD_RESPONSE, "Null data in purchase result.");
        Purchase purchase = null;
        if (data != null) {
            // Any result code other than RESULT_OK counts as 1 whatever the extras say; a
            // RESULT_OK result without a RESPONSE_CODE extra counts as 0.
            int response = resultCode == Activity.RESULT_OK
                    ? data.getIntExtra("RESPONSE_CODE", BILLING_RESPONSE_RESULT_OK) : BILLING_RESPONSE_RESULT_USER_CANCELED;
            String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
            if (response != BILLING_RESPONSE_RESULT_OK) {
                result = new BillingResult(response, "Purchase did not go through.");
            } else if (!verifyPurchase(purchaseData, data.getStringExtra("INAPP_DATA_SIGNATURE"))) {
                result = new BillingResult(BILLING_HELPER_VERIFICATION_FAILED, "Signature verification failed.");
            } else {
                try {
                    purchase = new Purchase(purchaseData);
                    result = new BillingResult(BILLING_RESPONSE_RESULT_OK, "Success.");
                } catch (JSONException e) {
                    result = new BillingResult(BILLING_HELPER_BAD_RESPONSE, "Failed to parse purchase data.");
                }
            }
        }
        // Whenever this method returns true the listener is called exactly once, with a purchase
        // only on success.
        purchaseListener.onPurchaseFinished(result, purchase);
        return true;
    }

    /**
     * Reads the owned in-app purchases on a background thread.
     */
    public void queryInventoryAsync(final QueryInventoryFinishedListener listener) {
        // A new thread per call; two calls in flight run independently and may finish in either
        // order.
        new Thread(new Runnable() {
            @Override
            public void run() {
                BillingResult result;
                Inventory inventory = null;
                try {
                    inventory = queryInventory();
                    result = new BillingResult(BILLING_RESPONSE_RESULT_OK, "Inventory refresh successful.");
                } catch (ServiceException e) {
                    // The exception carries the code to report, e.g. -1001 for a failed remote
                    // call.
                    result = e.getDetail();
                }
                final BillingResult finalResult = result;
                final Inventory finalInventory = inventory;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onInventoryQueried(finalResult, finalInventory);
                    }
                });
            }
        }).start();
    }

    /**
     * Consumes an owned purchase on a background thread, so it can be bought again.
     */
    public void consumeAsync(final Purchase purchase, final ConsumeFinishedListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                BillingResult result;
                try {
                    // Without setup or a purchase the store is never asked and the listener gets
                    // 8.
                    if (service == null || purchase == null) {
                        result = new BillingResult(BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED, "Nothing to consume.");
                    } else {
                        // The purchase token identifies what to consume; the store's code, 0 on
                        // success, is passed on as is.
                        int response = service.consumePurchase(3, context.getPackageName(), purchase.getToken());
                        result = new BillingResult(response, "Consume of sku " + purchase.getSku() + ".");
                    }
                } catch (RemoteException e) {
                    result = new BillingResult(BILLING_HELPER_REMOTE_EXCEPTION, "Remote exception while consuming.");
                }
                final BillingResult finalResult = result;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onConsumeFinished(purchase, finalResult);
                    }
                });
            }
        }).start();
    }

    /**
     * Reads the owned items page by page: a null token asks for the first page, and each answer
     * may carry a token for the next. Entries whose signature fails are skipped, but one
     * unparseable entry or one non-OK page fails the whole query and drops what was gathered.
     */
    private Inventory queryInventory() throws ServiceException {
        if (service == null) {
            throw new ServiceException(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE, "Billing is not set up.");
        }
        Inventory inventory = new Inventory();
        String continuationToken = null;
        try {
            do {
                Bundle owned = service.getPurchases(3, context.getPackageName(), ITEM_TYPE_INAPP, continuationToken);
                int response = owned.getInt("RESPONSE_CODE");
                if (response != BILLING_RESPONSE_RESULT_OK) {
                    throw new ServiceException(response, "Error refreshing inventory (querying owned items).");
                }
                ArrayList<String> data = owned.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                ArrayList<String> signatures = owned.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                // The data and signature lists are read in step: entry i of one goes with entry i
                // of the other.
                for (int i = 0; i < data.size(); i++) {
                    if (verifyPurchase(data.get(i), signatures.get(i))) {
                        inventory.addPurchase(new Purchase(data.get(i)));
                    } else if (debugLog) {
                        Log.d(debugTag, "Purchase signature verification failed; not adding item.");
                    }
                }
                // A missing or empty token means the last page was read, which ends the loop.
                continuationToken = owned.getString("INAPP_CONTINUATION_TOKEN");
            } while (!TextUtils.isEmpty(continuationToken));
        } catch (RemoteException e) {
            throw new ServiceException(BILLING_HELPER_REMOTE_EXCEPTION, "Remote exception while refreshing inventory.", e);
        } catch (JSONException e) {
            throw new ServiceException(BILLING_HELPER_BAD_RESPONSE, "Error parsing JSON response while refreshing inventory.", e);
        }
        return inventory;
    }

    /**
     * True only when the signature is the store's SHA1withRSA signature of the data under the
     * app's public key; a key that does not decode verifies nothing.
     */
    private boolean verifyPurchase(String signedData, String signatureBase64) {
        // The key is decoded anew on every call. Any exception, from bad Base64, a null argument
        // or the crypto classes, turns into false instead of reaching the caller.
        try {
            PublicKey key = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(publicKeyBase64, Base64.DEFAULT)));
            Signature signature = Signature.getInstance("SHA1withRSA");
            signature.initVerify(key);
            // Verifies over the default-charset bytes of the data, which is UTF-8 on Android.
            signature.update(signedData.getBytes());
            return signature.verify(Base64.decode(signatureBase64, Base64.DEFAULT));
        } catch (Exception e) {
            return false;
        }
    }
}
