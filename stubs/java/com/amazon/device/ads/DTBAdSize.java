// Stand-in for the Amazon APS SDK, an ad service that no registry here serves: it bids nothing and answers "no fill".
package com.amazon.device.ads;

public class DTBAdSize {
    public DTBAdSize(int width, int height, String slotId) {}
}
