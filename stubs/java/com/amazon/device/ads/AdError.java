// Stand-in for the Amazon APS SDK, an ad service that no registry here serves: it bids nothing and answers "no fill".
package com.amazon.device.ads;

public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
