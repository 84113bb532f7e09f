package app.telemetry;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

import f3.r_2;

/**
 * Callback handler to set the status when the request has been completed.
 */
public final class TelemetryRequestHandler implements RemoteCall<TelemetryClient, TaskCompletionSource<Void>> {
    public final r_2 request;

    /**
     * Constructs a {@code TelemetryRequestHandler} with the specified parameters.
     *
     * @param request A {@link r_2 request} object to be passed to the {@link TelemetryService}.
     */
    public TelemetryRequestHandler(r_2 request) {
        this.request = request;
    }

    @Override
    public final void accept(TelemetryClient telemetryClient, TaskCompletionSource<Void> taskCompletionSource) throws RemoteException {
        r_2 request = this.request;
        f3.c_2 availabilityStatus = telemetryClient;
        TaskCompletionSource<Void> taskCompletionSource2 = taskCompletionSource;

        int i = TelemetryApi.SDK_VERSION;

        ((TelemetryService) availabilityStatus.getService()).log(request);

        taskCompletionSource2.setResult(null);
    }
}
