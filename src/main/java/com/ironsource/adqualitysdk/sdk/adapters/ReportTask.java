package com.ironsource.adqualitysdk.sdk.adapters;

import java.io.UnsupportedEncodingException;

/**
 * Delegating {@link ServerResponse}s via {@link ResponseCallback}
 */
final class ReportTask extends BaseTask {
    private ResponseHandler owner;
    private ServerResponse response;

    /** Constructor
     * @param responseHandler: instance of {@link ResponseHandler}
     * @param serverResponse: {@link ServerResponse} from the server
     */
    ReportTask(ResponseHandler responseHandler, ServerResponse serverResponse) {
        owner = responseHandler;
        response = serverResponse;
    }

    @Override
    public final void execute() throws UnsupportedEncodingException {
        owner.sender.callback.onResponse(response);
    }
}
