/*
 * Wraps a BillingManager to sell in-app products and to record what the user owns in Prefs. init()
 * builds the product table from string resources and creates the manager. When the manager's setup
 * finishes, details for the ads and hymn book skus are requested and cached along with their
 * prices. makePurchaseBySku buys only skus whose details are cached, so it must follow both init()
 * and that response. Each purchase update saves order ids, tokens and license flags for purchased
 * skus, notifies the PurchaseListener, and then clears the flags of products the update lacks.
 */
package app.purchase;

import android.app.Activity;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.allero.games.wordx.R;

import download.Prefs;

import wordx.wordlist.LevelInfo;
import wordx.wordlist.WordXUtils;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class PurchaseHelper {
    // Debugging
    private final String TAG = "PurchaseHelper";

    /**
     * Null until init() and again after a successful destroy(). While it is null, consumeSku,
     * queryPurchases and makePurchaseBySku return without doing anything.
     */
    private BillingManager billingManager = null;

    // Purchase Listener
    private PurchaseListener listener = null;

    // Products recognized: ads removal (one-time and subscription), a music download,
    // a music download subscription and the hymn book.
    // Each product is built from its Sku in strings.xml and a localised title; purchases
    // reported by Google Play are matched against these Sku values.
    //
    // A music subscription or hymn book Sku of "NONE" is not added to the product table.

    InAppProduct unusedProduct = null;
    InAppProduct adsProduct = null;
    InAppProduct adsSubscriptionProduct = null;
    InAppProduct hymnBookProduct = null;
    InAppProduct musicProduct = null;
    InAppProduct musicSubscriptionProduct = null;
    InAppProduct extraProduct = null;
    /**
     * Filled by initProducts and used to turn a purchased sku into the product handed to the
     * listener. A purchased sku that is not in the table reaches the listener as null.
     */
    Hashtable<String, InAppProduct> productsBySku = null;

    /**
     * Created on the first OK details response and null before it. makePurchaseBySku cannot buy
     * anything until this table holds the sku.
     */
    Hashtable<String, SkuDetails> skuDetailsBySku = null;

    /**
     * Static, so every instance shares these, and each initProducts call overwrites them from the
     * resources.
     */
    public static String adsSku;
    public static String adsSubscriptionSku;
    public static String musicSku;
    public static String musicSubscriptionSku;
    public static String hymnBookSku;

    Activity activity;
    private String pendingSku = null;

    private boolean setupDone = true;
    private LevelInfo catalogListener = null;
    /**
     * Counts onPurchasesUpdated calls. It is only logged.
     */
    private int purchaseUpdateCount = 0;

    public PurchaseHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Caches the details returned for the requested skus and stores each price in Prefs.
     */
    private class SkuDetailsCallback implements SkuDetailsResponseListener {
        @Override
        public void onSkuDetailsResponse(BillingResult responseCode, List<SkuDetails> skuDetailsList) {
            // Any other response code, or a null list, leaves the cache and the stored prices
            // unchanged without logging anything.
            if ( responseCode.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null ) {
                Log.d(TAG, "onSkuDetailsResponse " + skuDetailsList.size() + " responseCode: " + responseCode.getResponseCode());
                if ( skuDetailsBySku == null ) {
                    skuDetailsBySku = new Hashtable<String, SkuDetails>();
                }
                for ( SkuDetails skuDetails : skuDetailsList ) {
                    // The first details seen for a sku are kept, and later responses never replace
                    // them. The price write below still runs every time, so the stored price can
                    // be newer than the cached SkuDetails.
                    if ( !skuDetailsBySku.containsKey(skuDetails.getSku())  ) {
                        skuDetailsBySku.put(skuDetails.getSku(), skuDetails );
                    }
                    // The Prefs key is the bare sku and the value is the price string. This keeps
                    // it apart from the "-token", ":orderId" and "-license" keys written for the
                    // same sku.
                    Prefs.putString(activity, skuDetails.getSku(), skuDetails.getPrice() );

                    Log.d(TAG, skuDetails.getSku() + ":" + skuDetails.getPrice() + " Type:" + skuDetails.getType() +  "  Subsc Period: " + skuDetails.getSubscriptionPeriod() );
                }
            }
        }
    }

    /**
     * Must run before any billing callback, because onPurchasesUpdated looks products up in
     * productsBySku.
     */
    private void initProducts() {
        adsSku = activity.getString(R.string.skuAdsId);
        adsSubscriptionSku = activity.getString(R.string.skuAdsSubscription);
        musicSku = activity.getString(R.string.skuMusicId);
        musicSubscriptionSku = activity.getString(R.string.skuMusicSubcription);
        hymnBookSku = activity.getString(R.string.skuHymnBook);

        adsProduct = new InAppProduct(adsSku, R.string.RemoveAdsForEver, InAppProduct.ProductType.MANAGED);
        adsSubscriptionProduct = new InAppProduct(adsSubscriptionSku, R.string.RemoveAdsSubc, InAppProduct.ProductType.SUBSCRIPTION);
        musicProduct = new InAppProduct(musicSku, R.string.skuMusicId, InAppProduct.ProductType.MANAGED);
        musicSubscriptionProduct = new InAppProduct(musicSubscriptionSku, R.string.skuAdsSubscription, InAppProduct.ProductType.SUBSCRIPTION);
        hymnBookProduct = new InAppProduct(hymnBookSku, R.string.HymnbookPurchase, InAppProduct.ProductType.MANAGED);

        productsBySku = new Hashtable<String, InAppProduct>();
        // An exception from any put skips the remaining puts and leaves a partial table, and the
        // error is only logged. If two skus are equal, the later put replaces the earlier product.
        try {
            productsBySku.put(adsSku, adsProduct);
            productsBySku.put(adsSubscriptionSku, adsSubscriptionProduct);
            productsBySku.put(musicSku, musicProduct);
            // The comparison ignores case, so "none" or "None" is also left out.
            if ( !musicSubscriptionSku.equalsIgnoreCase("NONE") ) {
                productsBySku.put(musicSubscriptionSku, musicSubscriptionProduct);
            }
            if ( !hymnBookSku.equalsIgnoreCase("NONE") ) {
                productsBySku.put(hymnBookSku, hymnBookProduct);
            }
        } catch (Exception e) {
            Log.d(TAG, e.toString());
        }
    }

    /**
     * The field is cleared only when destroy succeeds. If destroy throws, the old manager stays
     * referenced.
     */
    public void destroy() {
        if ( billingManager != null ) {
            try {
                Log.d(TAG, "Calling billingManager.destroy()" );
                billingManager.destroy();
                billingManager = null;
            } catch ( Exception e ) {
                Log.d(TAG, "calling billingManager.destroy() failed " + e.toString());
            }
        }
    }

    /**
     * Typically called with a token from getToken. A null manager or a null token is ignored, and
     * any failure is only logged and never reaches the caller.
     */
    public void consumeSku(String purchaseToken) {
        try {
            if ( (billingManager == null) || (purchaseToken == null) ) {
                return;
            }
            Log.d(TAG, "Consuming token: " + purchaseToken);
            billingManager.consumeToken( purchaseToken );
        } catch (Exception e) {
            Log.d( TAG, "consumeSku failed " + purchaseToken + "\n" + e.toString() );
        }
    }

    public void queryPurchases() {
        // Builds flagged as Amazon skip the query entirely.
        if (!WordXUtils.isAmazonApp) {
            if (billingManager == null) {
                return;
            }
            try {
                billingManager.queryPurchases();
            } catch (Exception e) {
                Log.d(TAG, "queryPurchases() failed " + e.toString() );
            }
        }
    }

    // Returns the purchase token saved for the sku, or null if none was saved.
    public String getToken(String sku) {
        // Reads the key written in onPurchasesUpdated. For sku "x", that key is "x-token".
        String token = Prefs.getString(activity, sku + "-token", null);
        return token;
    }

    /**
     * Setup requests details only for the ads and hymn book skus. Any other sku is purchasable
     * only if some details response includes it; otherwise only the log message below is written.
     */
    public void makePurchaseBySku(String sku) {
        try {
            Log.d(TAG, "akePurchaseBySku About to call BillingManager for Purchase" );
            if ( billingManager != null ) {
                String result = "Sku does not exist in Catalog Table, did you Initialize Catalog?";
                if ( skuDetailsBySku != null && skuDetailsBySku.containsKey(sku) ) {
                    // The value returned by makePurchase is used only in this log line.
                    result = "makePurchaseBySku " + sku + " result: " + billingManager.makePurchase(skuDetailsBySku.get(sku));
                }
                Log.d(TAG, result );
            }
        } catch (Exception e) {
            Log.d( TAG, "makePurchaseBySku failed ..." + e.toString() );
        }
    }

    /**
     * onPurchaseSucceeded fires once per sku of each PURCHASED purchase in an update.
     * onPurchaseFailed is forwarded unchanged from the manager.
     */
    public interface PurchaseListener {
        void onPurchaseSucceeded(InAppProduct product);

        void onPurchaseFailed(String sku, int billingCode);
    }

    public void setCatalogListener(LevelInfo listener) {
        this.catalogListener = listener;
    }
    /**
     * The field is read at callback time, so the listener may be set before or after init().
     */
    public void setPurchaseListener(PurchaseListener listener) {
        this.listener = listener;
    }

    public void init() {
        // The product table is built before the manager exists, so it is ready for the first
        // purchase update.
        initProducts();

        Log.d(TAG, "BillingManager object created.");
        billingManager = new BillingManager(activity, new BillingManager.BillingListener() {

            @Override
            public void onBillingClientSetupFinished() {
                Log.d(TAG, "onBillingClientSetupFinished()");

                // The two skus are read again from the resources rather than from the static
                // fields, but they are the same resource ids, so the values match.
                final ArrayList<String> skus = new ArrayList<String>();
                Log.d(TAG, "onBillingClientSetupFinished()  " + R.string.skuAdsId);
                skus.add(activity.getString(R.string.skuAdsId));    // Ads
                skus.add(activity.getString(R.string.skuHymnBook)); // HymnBook
                // Only the INAPP type is requested. Subscription skus get no details and so cannot
                // be bought through makePurchaseBySku.
                billingManager.querySkuDetails( BillingClient.SkuType.INAPP, skus,  new SkuDetailsCallback() );

                // No Subscriptions
                Log.d(TAG, "onBillingClientSetupFinished() No Subscriptions so commenting out next lines");
            }

            @Override
            public void onPurchasesUpdated(List<Purchase> purchaseList) {
                // purchaseList must not be null, because size() is called on it immediately.
                Log.d(TAG, "onPurchasesUpdated purchases: " + purchaseList.size() + " type: ");
                // These flags record which entitlements appear in this update. After the loop,
                // every one that was not seen is reset to false, so each update is treated as the
                // full list of owned purchases. For example, an update listing only the hymn book
                // sets islicensed and adsSubscription to false.
                boolean adsFound = false;
                boolean adsSubscriptionFound = false;
                boolean hymnLicense = false;

                purchaseUpdateCount++;

                Log.d(TAG, "onPurchasesUpdated() debugPurchaseUpdatedCount =" + purchaseUpdateCount );

                for (Purchase purchase : purchaseList) {
                    List<String> purchaseSkus = purchase.getSkus();
                    Log.d(TAG, "Purchase Original JSON: " + purchase.getOriginalJson() );
                    // Non-PURCHASED purchases save no token or flag and trigger no listener call.
                    // They also count as absent for the reset that follows the loop.
                    if ( purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED ) {
                        Log.d(TAG, "Purchase state " + purchase.getPurchaseState() + " is not PURCHASED, skipping." );
                        continue;
                    }

                    for (String sku : purchaseSkus) {
                        Log.d(TAG, "OrderID: " + purchase.getOrderId() + " Sku: " + sku );
                        // Stored under the key sku + ":orderId", for every purchased sku whether
                        // or not it is a known product.
                        Prefs.putString(activity, sku+":orderId", purchase.getOrderId() );
                        if ( activity.getString(R.string.skuAdsId).equalsIgnoreCase(sku) ) {
                            Log.d(TAG, "skuAdsId detected");
                            // WordXUtils.isPro is only ever raised here. The reset after the loop
                            // changes Prefs alone, so isPro keeps its value.
                            WordXUtils.isPro = true;
                            Prefs.putBoolean(activity, "islicensed", true);
                            adsFound = true;
                        }
                        if ( activity.getString(R.string.skuAdsSubscription).equalsIgnoreCase(sku) ) {
                            adsSubscriptionFound = true;
                            Log.d(TAG, "skuAdsSubscription detected.");
                            WordXUtils.isPro = true;
                            Prefs.putBoolean(activity, "adsSubscription", true);
                            adsFound = true;    // an ads subscription is also enough to set the Ads true.
                        }
                        if ( activity.getString(R.string.skuHymnBook).equalsIgnoreCase(sku) ) {
                            hymnLicense = true;
                            // The key is the sku plus "-license". The reset below builds the same
                            // key from the resource sku.
                            Prefs.putBoolean(activity, sku + "-license", true);
                            Log.d(TAG, sku + " purchase found, key saved");
                        }
                        try {
                            // This is the token that getToken returns and that consumeSku can
                            // consume.
                            Prefs.putString(activity, sku+"-token", purchase.getPurchaseToken() );
                            Log.d(TAG, "sku: " + sku + " Purchase Token is saved." );
                        } catch ( Exception e ) {
                            Log.d(TAG, "Error obtaining Token for sku " + sku + "\n" + e.toString() );
                        }
                        // Tell listener of-course the Sku ...
                        if (listener != null) {
                            try {
                                // Listener exceptions are caught per sku, so one failing callback
                                // still lets the remaining skus and the reset step run.
                                listener.onPurchaseSucceeded(productsBySku.get(sku));
                            } catch ( Exception e ) {
                                Log.d(TAG, "After calling listener.purchaseSucceeded() " + e.toString() );
                            }
                        }
                    }
                }
                if ( !adsFound ) {
                    Prefs.putBoolean(activity, "islicensed", false);
                }
                if ( !adsSubscriptionFound ) { // adsSubscription (not ads paid sub)
                    Prefs.putBoolean(activity, "adsSubscription", false );
                }
                if ( !hymnLicense ) {
                    Prefs.putBoolean(activity, activity.getString(R.string.skuHymnBook) + "-license", false );
                }
            }

            @Override
            public void onPurchaseFailed(String sku, int billingCode) {
                // Unlike the success path, this call has no try/catch, so an exception thrown by
                // the listener reaches whoever invoked this callback.
                Log.d(TAG, "onPurchaseFailed() PURCHASE Canceled " + billingCode);
                if (listener != null) {
                    listener.onPurchaseFailed( sku, billingCode );
                }
            }
        });
    }

}
