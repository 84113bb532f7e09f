package com.ironsource.adqualitysdk.sdk.adapters;

/**
 * Notifies the {@link EventManager} after an event from {@link EventGeneratedListener} was dispatched
 */
final class AfterEventTask extends BaseTask {
    private EventGeneratedListener owner;

    AfterEventTask(EventGeneratedListener listener) {
        owner = listener;
    }

    @Override
    public final void run() {
        EventManager.onAfterEvent(owner.owner);
    }
}
