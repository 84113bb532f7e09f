/*
 * Connects the app to the store through the billing client: the constructor builds the client with
 * this object as its purchase listener and starts the connection, and a setup answer of OK sets
 * the ready flag, tells the listener and queries the purchases already owned. Any other answer
 * shows the store-unavailable message. Every later store call checks ready first; after a
 * disconnect the flag stays false, so those calls return without reaching the store.
 */
package app.purchase;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.allero.games.wordx.R;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

/**
 * Joins the app to the store through the billing client: connects at creation, reports bought
 * products to its listener and starts purchases. Without a store the client answers unavailable
 * and the app shows its own message.
 */
public class BillingManager implements PurchasesUpdatedListener {
    private static final String TAG = "BillingManager";

    public interface BillingListener {
        void onBillingClientSetupFinished();

        void onPurchasesUpdated(List<Purchase> purchases);

        void onPurchaseFailed(String sku, int billingCode);
    }

    Activity activity;
    BillingListener listener;
    BillingClient billingClient;
    /**
     * True only between a setup answer of OK and a disconnect.
     */
    boolean ready = false;

    public BillingManager(Activity activity, BillingListener listener) {
        this.activity = activity;
        this.listener = listener;
        billingClient = BillingClient.newBuilder(activity).setListener(this).enablePendingPurchases().build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                // Any other code, such as billing unavailable, leaves ready false and goes to the
                // message below.
                ready = result.getResponseCode() == BillingClient.BillingResponseCode.OK;
                Log.d(TAG, "onBillingSetupFinished " + result.getResponseCode());
                if (ready) {
                    // The listener hears that setup finished before the purchase query starts, so
                    // its purchase answer always comes after that.
                    BillingManager.this.listener.onBillingClientSetupFinished();
                    queryPurchases();
                } else {
                    showUnavailable();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                ready = false;
            }
        });
    }

    void showUnavailable() {
        // Toast needs a looper thread, and this may be called from a billing callback or any
        // caller's thread, so the message is posted to the UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity, activity.getString(R.string.unableToActivateGoogleStore), Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        // An OK code with a null list is treated like a cancel or an error: each goes to
        // onPurchaseFailed with a null sku, so the listener learns the code but not which product.
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null)
            listener.onPurchasesUpdated(purchases);
        else
            listener.onPurchaseFailed(null, result.getResponseCode());
    }

    public void queryPurchases() {
        if (!ready) return;
        // Only in-app products are queried; an answer other than OK is dropped and the listener
        // hears nothing.
        billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(BillingResult result, List<Purchase> purchases) {
                if (result.getResponseCode() == BillingClient.BillingResponseCode.OK)
                    listener.onPurchasesUpdated(purchases);
            }
        });
    }

    public void querySkuDetails(String type, List<String> skus, SkuDetailsResponseListener skuListener) {
        if (!ready) return;
        // When not ready, skuListener is never called, so a caller waiting on it gets no answer.
        billingClient.querySkuDetailsAsync(SkuDetailsParams.newBuilder().setType(type).setSkusList(skus).build(), skuListener);
    }

    /** Starts the store's purchase flow; the answer code, or the store-unavailable code. */
    public int makePurchase(SkuDetails details) {
        if (!ready) {
            showUnavailable();
            return BillingClient.BillingResponseCode.BILLING_UNAVAILABLE;
        }
        // The code only says whether the flow opened; the purchase itself arrives later through
        // onPurchasesUpdated.
        return billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(details).build()).getResponseCode();
    }

    public void consumeToken(String purchaseToken) {
        if (!ready) return;
        // The consume answer is only logged, so a failed consume is not reported to the listener.
        billingClient.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build(), new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(BillingResult result, String token) {
                Log.d(TAG, "consumed " + token + ": " + result.getResponseCode());
            }
        });
    }

    public void destroy() {
        billingClient.endConnection();
    }
}
