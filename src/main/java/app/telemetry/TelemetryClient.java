/*
 * Binds to the client telemetry service of Google Play services: GmsClient starts the service with
 * the START action, checks its binder against the TelemetryService descriptor and turns it into a
 * TelemetryService.Proxy through createServiceInterface. TelemetryClientBuilder creates each
 * instance.
 */
package app.telemetry;

import android.content.Context;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.internal.base.zaf;

/**
 * Connection to the {@link TelemetryService} in Google Play services.
 */
public final class TelemetryClient extends GmsClient<TelemetryService> {

    TelemetryClient(Context context, Looper looper, ClientSettings settings, TelemetryLoggingOptions options,
                    ConnectionCallbacks callbacks, OnConnectionFailedListener failedListener) {
        super(context, looper, 270, settings, callbacks, failedListener);
    }

    @Override
    protected TelemetryService createServiceInterface(IBinder binder) {
        // A null binder gives a null service rather than a proxy around nothing.
        return binder == null ? null : new TelemetryService.Proxy(binder);
    }

    @Override
    protected String getServiceDescriptor() {
        return TelemetryService.DESCRIPTOR;
    }

    @Override
    protected String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public Feature[] getApiFeatures() {
        return zaf.zab;
    }
}
