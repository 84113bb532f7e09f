package com.ironsource.adqualitysdk.sdk.adapters;

import com.ironsource.adqualitysdk.sdk.adapters.RetryTimer.TimerListener;

/**
 * Mechanism for delaying the upcoming requests
 */
final class TimeoutListener implements TimerListener {
    final EventManager owner;
    private boolean delayAllowed;

    /** Constructor
     * @param eventManager: instance of {@link EventManager} of SDK
     * @param delayAllowed: when set, the task is posted without the retry delay
     */
    TimeoutListener(EventManager eventManager, boolean delayAllowed) {
        owner = eventManager;
        this.delayAllowed = delayAllowed;
    }

    /** Schedules the delayed task, replacing any pending one */
    @Override
    public final void onRetryDelay(int retryCount) {

        EventManager.getHandler(owner).removeCallbacksAndMessages((Object)null);
        EventManager.getHandler(owner).postDelayed(new DelayedTask(this), !EventManager.shouldDelay(this.owner, retryCount) && !this.delayAllowed ? EventManager.getRetryDelay(this.owner) : 0L);
    }
}
