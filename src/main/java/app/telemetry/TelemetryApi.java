package app.telemetry;

import android.content.Context;

import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.Task;

import f3.r_2;
import f3.t_2;
import f3.u_2;

/**
 * Client for sending telemetry data through the {@code ClientTelemetry.API}.
 *
 * <p>
 * Requests are sent asynchronously, returning a {@link Task}
 * which can be listened to for success or failure.
 */
public final class TelemetryApi extends e3.e_2<u_2> implements t_2 {

    private static final e3.a_2.g_2<TelemetryClient> CLIENT_KEY;
    private static final e3.a_2.a_3<TelemetryClient, u_2> CLIENT_BUILDER;

    public static final int SDK_VERSION = 0;

    private static final e3.a_2<u_2> API;

    static {
        CLIENT_KEY = new e3.a_2.g_2<>();
        CLIENT_BUILDER = new TelemetryClientBuilder();
        API = new e3.a_2<>("ClientTelemetry.API", CLIENT_BUILDER, CLIENT_KEY);
    }

    /**
     * Constructs a {@code TelemetryApi} object with the given options.
     *
     * @param context The context to be used
     */
    public TelemetryApi(Context context, u_2 options) {
        super(context, API, options, e3.e_2.a_2.c);
    }

    /**
     * Returns a {@link Task} that must be checked to determine whether the request was sent successfully.
     *
     * @param request A {@link r_2 request} object to be passed to the {@link TelemetryService}.
     */
    @Override
    public final Task<Void> a(r_2 request) {
        TaskApiCall.Builder builder = TaskApiCall.builder();

        builder.d(p3.d_2.a);
        builder.setAutoResolveMissingFeatures( false);
        builder.run( new TelemetryRequestHandler(request));

        return c( builder.build());
    }
}
