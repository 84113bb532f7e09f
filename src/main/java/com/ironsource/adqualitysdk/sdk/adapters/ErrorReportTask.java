package com.ironsource.adqualitysdk.sdk.adapters;

/**
 * Delegating {@link ServerResponse} and error message via {@link ResponseCallback}
 */
final class ErrorReportTask extends BaseTask {
    private ResponseHandler owner;
    private ServerResponse response;
    private String errorMessage;

    /** Constructor
     * @param responseHandler: instance of {@link ResponseHandler}
     * @param serverResponse: {@link ServerResponse} from the server
     * @param errorMessage: error message to be delegated
     */
    ErrorReportTask(ResponseHandler responseHandler, ServerResponse serverResponse, String errorMessage) {
        owner = responseHandler;
        response = serverResponse;
        this.errorMessage = errorMessage;
    }

    @Override
    public final void run() {
        owner.sender.callback.onError(response, errorMessage);
    }
}
