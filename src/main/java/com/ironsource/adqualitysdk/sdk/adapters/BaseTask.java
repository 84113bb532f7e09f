package com.ironsource.adqualitysdk.sdk.adapters;

/** A task posted to a thread: it runs {@link #execute()} and reports what that throws. */
public abstract class BaseTask implements Runnable {

    public void execute() throws Exception {
    }

    @Override
    public void run() {
        try {
            execute();
        } catch (Exception e) {
            ErrorReporter.report(getClass().getSimpleName(), "task failed", e, false);
        }
    }
}
