package com.ironsource.adqualitysdk.sdk.adapters;

/** Times the retries of a request that failed. */
public final class RetryTimer {

    public interface TimerListener {
        void onRetryDelay(int retryCount);
    }

    private RetryTimer() {
    }
}
