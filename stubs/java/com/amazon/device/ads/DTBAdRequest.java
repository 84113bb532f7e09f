// Stand-in for the Amazon APS SDK, an ad service that no registry here serves: it bids nothing and answers "no fill".
package com.amazon.device.ads;

public class DTBAdRequest {
    public void setSizes(DTBAdSize... sizes) {}

    public void loadAd(DTBAdCallback callback) {
        callback.onFailure(new AdError("No fill"));
    }
}
