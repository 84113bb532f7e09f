package app.purchase;

/**
 * A product sold in the app: its sku, the string id of its title and its type.
 */
public class InAppProduct {
    public enum ProductType { MANAGED, SUBSCRIPTION }

    public final String sku;
    public final int titleResId;
    public final ProductType type;

    public InAppProduct(String sku, int titleResId, ProductType type) {
        this.sku = sku;
        this.titleResId = titleResId;
        this.type = type;
    }
}
