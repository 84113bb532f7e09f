package com.ironsource.adqualitysdk.sdk.adapters;

import java.io.UnsupportedEncodingException;

/**
 * Delegating {@link ServerResponse}. If the request has failed, delegation will contain the status code and body
 * of the response
 */
final class DecodedReportTask extends BaseTask {
    private ResponseHandler owner;
    private ServerResponse response;
    private int statusCode;
    private String body;

    /** Constructor
     * @param responseHandler: {@link ResponseHandler} instance
     * @param serverResponse: {@link ServerResponse} from server
     * @param statusCode: status code of the response
     * @param body: body of the response
     */
    DecodedReportTask(ResponseHandler responseHandler, ServerResponse serverResponse, int statusCode, String body) {
        owner = responseHandler;
        response = serverResponse;
        this.statusCode = statusCode;
        this.body = body;
    }

    @Override
    public final void execute() throws UnsupportedEncodingException {
        String string = decode(new int[]{}, "", true).intern();
        String string1 = decode(new int[]{}, "", true).intern();

        String whatHappened = string + statusCode + string1 + body;

        owner.sender.callback.onError(response, whatHappened);

        // Flow counter; its result is never used
        int flow = flowCounter + 67;
        flowState = flow % 128;
        int parity = flow % 2;
    }

    //<editor-fold desc="Decoder">
    private static int flowState;
    private static int flowCounter = 1;

    private static char[] key = {};

    private static String decode(int[] array, String value, boolean condition) throws UnsupportedEncodingException {
        byte[] bytes = value != null? value.getBytes("ISO-8859-1") : (byte[])null;

        synchronized (ShiftCodec.LOCK) {
            int startIndex = array[0];
            int stringLength = array[1];
            int firstKey = array[2];
            int secondKey = array[3];

            char[] subKey = new char[stringLength];

            System.arraycopy(key, startIndex, subKey, 0, stringLength);

            if (bytes != null) {
                char[] newKey = new char[stringLength];
                ShiftCodec.index = 0;

                char lastDecoded = 0;

                for (; ShiftCodec.index < stringLength; ++ShiftCodec.index) {
                    if (bytes[ShiftCodec.index] == 1) newKey[ShiftCodec.index] = (char) ( (subKey[ShiftCodec.index] << 1) + 1 - lastDecoded);
                    else newKey[ShiftCodec.index] = (char) ((subKey[ShiftCodec.index] << 1) - lastDecoded);

                    lastDecoded = newKey[ShiftCodec.index];
                }

                subKey = newKey;
            }

            if (secondKey > 0) {
                char[] newKey = new char[stringLength];

                System.arraycopy(subKey, 0, newKey, 0, stringLength);
                System.arraycopy(newKey, 0, subKey, stringLength - secondKey, secondKey);
                System.arraycopy(newKey, secondKey, subKey, 0, stringLength - secondKey);
            }

            if (condition) {
                char[] newKey = new char[stringLength];
                ShiftCodec.index = 0;

                for (; ShiftCodec.index < stringLength; ++ShiftCodec.index)
                    newKey[ShiftCodec.index] = subKey[stringLength - ShiftCodec.index - 1];

                subKey = newKey;
            }

            if (firstKey > 0) {
                ShiftCodec.index = 0;

                for (; ShiftCodec.index < stringLength; ++ShiftCodec.index)
                    subKey[ShiftCodec.index] = (char) (subKey[ShiftCodec.index] - array[2]);
            }

            return new String(subKey);
        }
    }
    //</editor-fold>
}
