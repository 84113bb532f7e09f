/*
 * Drives PurchaseHelper under Robolectric, where no billing store answers. A purchase request on
 * its own changes nothing. The test then reaches the helper's private BillingManager by reflection
 * and calls onPurchasesUpdated with hand-built Purchase JSON. It checks the licence flags written
 * to default SharedPreferences, the stored purchase token and the purchase listener.
 */
package app.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.preference.PreferenceManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PurchaseHelperTest {

    /**
     * Reflection on the private field "billingManager"; renaming that field breaks this test at
     * run time.
     */
    private static BillingManager billingManager(PurchaseHelper helper) throws Exception {
        Field field = PurchaseHelper.class.getDeclaredField("billingManager");
        field.setAccessible(true);
        return (BillingManager) field.get(helper);
    }

    /**
     * Builds a BillingResult carrying only a response code, which is enough for onPurchasesUpdated
     * here.
     */
    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    @Test
    public void boughtUnlockSetsLicenceAndUnlocksWhileNoStoreKeepsLocks() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PurchaseHelper helper = new PurchaseHelper(activity);
        final List<InAppProduct> bought = new ArrayList<>();
        helper.setPurchaseListener(new PurchaseHelper.PurchaseListener() {
            public void onPurchaseSucceeded(InAppProduct product) { bought.add(product); }
            public void onPurchaseFailed(String sku, int code) { }
        });
        helper.init();
        // Runs the main-thread work queued by init before the purchase request is made.
        ShadowLooper.idleMainLooper();
        // No store here: a purchase request reaches nothing and nothing is unlocked.
        helper.makePurchaseBySku("com.allero.games.wordx.unlocklevel");
        // The unlock product's licence key is its product id followed by "-license".
        String key = "com.allero.games.wordx.unlocklevel-license";
        assertFalse(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean(key, false));

        // purchaseState 0 and purchaseToken "t1" are the fields the assertions below depend on.
        // getToken must return "t1" for this product id.
        String json = "{\"orderId\":\"o1\",\"productId\":\"com.allero.games.wordx.unlocklevel\",\"purchaseState\":0,\"purchaseToken\":\"t1\"}";
        billingManager(helper).onPurchasesUpdated(result(BillingClient.BillingResponseCode.OK),
                Collections.singletonList(new Purchase(json, "sig")));
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean(key, false));
        assertEquals("t1", helper.getToken("com.allero.games.wordx.unlocklevel"));
        assertEquals("com.allero.games.wordx.unlocklevel", bought.get(0).sku);

        // The remove-ads product is expected to set the shared "islicensed" flag, not a "-license"
        // key of its own.
        String ads = "{\"orderId\":\"o2\",\"productId\":\"com.allero.games.wordx.removeads\",\"purchaseState\":0,\"purchaseToken\":\"t2\"}";
        billingManager(helper).onPurchasesUpdated(result(BillingClient.BillingResponseCode.OK),
                Collections.singletonList(new Purchase(ads, "sig")));
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("islicensed", false));
    }
}
