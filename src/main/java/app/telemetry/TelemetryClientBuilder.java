/*
 * Lets the Play services Api machinery create a TelemetryClient: the machinery calls buildClient
 * with the context, looper, settings, telemetry options and connection callbacks, and the builder
 * passes each straight to the client's constructor.
 */
package app.telemetry;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;

/**
 * Builds the {@link TelemetryClient} of the {@code ClientTelemetry.API}.
 */
final class TelemetryClientBuilder extends Api.AbstractClientBuilder<TelemetryClient, TelemetryLoggingOptions> {

    @Override
    public TelemetryClient buildClient(Context context, Looper looper, ClientSettings settings, TelemetryLoggingOptions options,
                                       ConnectionCallbacks callbacks, OnConnectionFailedListener failedListener) {
        // Each call gives a new client.
        return new TelemetryClient(context, looper, settings, options, callbacks, failedListener);
    }
}
