package app.telemetry;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Callback handler to set the status when the request has been completed.
 */
public final class TelemetryRequestHandler implements RemoteCall<TelemetryClient, TaskCompletionSource<Void>> {
    public final TelemetryData request;

    /**
     * Constructs a {@code TelemetryRequestHandler} with the specified parameters.
     *
     * @param request A {@link TelemetryData request} object to be passed to the {@link TelemetryService}.
     */
    public TelemetryRequestHandler(TelemetryData request) {
        this.request = request;
    }

    @Override
    public final void accept(TelemetryClient telemetryClient, TaskCompletionSource<Void> taskCompletionSource) throws RemoteException {
        telemetryClient.getService().log(request);

        taskCompletionSource.setResult(null);
    }
}
