package app.telemetry;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.TelemetryLoggingClient;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.internal.base.zaf;
import com.google.android.gms.tasks.Task;

/**
 * Client for sending telemetry data through the {@code ClientTelemetry.API}.
 *
 * <p>
 * Requests are sent asynchronously, returning a {@link Task}
 * which can be listened to for success or failure.
 */
public final class TelemetryApi extends GoogleApi<TelemetryLoggingOptions> implements TelemetryLoggingClient {

    private static final Api.ClientKey<TelemetryClient> CLIENT_KEY;
    private static final Api.AbstractClientBuilder<TelemetryClient, TelemetryLoggingOptions> CLIENT_BUILDER;

    public static final int SDK_VERSION = 0;

    private static final Api<TelemetryLoggingOptions> API;

    static {
        CLIENT_KEY = new Api.ClientKey<>();
        CLIENT_BUILDER = new TelemetryClientBuilder();
        API = new Api<>("ClientTelemetry.API", CLIENT_BUILDER, CLIENT_KEY);
    }

    /**
     * Constructs a {@code TelemetryApi} object with the given options.
     *
     * @param context The context to be used
     */
    public TelemetryApi(Context context, TelemetryLoggingOptions options) {
        super(context, API, options, GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    /**
     * Returns a {@link Task} that must be checked to determine whether the request was sent successfully.
     *
     * @param request A {@link TelemetryData request} object to be passed to the {@link TelemetryService}.
     */
    @Override
    public final Task<Void> log(TelemetryData request) {
        TaskApiCall.Builder builder = TaskApiCall.builder();

        builder.setFeatures(zaf.zaa);
        builder.setAutoResolveMissingFeatures( false);
        builder.run( new TelemetryRequestHandler(request));

        return doBestEffortWrite( builder.build());
    }
}
