package billing;

import com.android.billingclient.api.SkuDetailsResponseListener;

/**
 * Receives the store's product details (price, title) for the queried skus.
 */
public interface SkuDetailsListener extends SkuDetailsResponseListener {
}
