package com.ironsource.adqualitysdk.sdk.adapters;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.adapters.ServerAccess.Callback;

import java.io.UnsupportedEncodingException;
import java.util.List;

/**
 * Implementation of {@link ResponseCallback} interface to handle the {@link ServerResponse}
 */
final class ResponseHandler implements ResponseCallback {
    final EventSender sender;

    /** Constructor
     * @param eventSender: instance of {@link EventSender}
     */
    ResponseHandler(EventSender eventSender) {
        this.sender = eventSender;
    }


    private static int offset = 7;
    private static boolean condition1 = true;
    private static boolean condition2 = true;
    private static int flowCounter;
    private static int flowState = 1;

    private static char[] table = {};


    private static String decodeString(int[] codes, int shift, String text, String encoded) throws UnsupportedEncodingException {
        byte[] nullCheckStr = (byte[])null;
        byte[] bytes = (byte[]) (encoded != null? encoded.getBytes(""):  nullCheckStr);
        char[] chars = (char[]) (text != null? text.toCharArray():  text);

        synchronized (TableCodec.LOCK){
            char[] table2 = table;
            int offset = ResponseHandler.offset;

            if (condition2) {
                char[] key = new char[bytes.length];

                TableCodec.length = key.length;
                TableCodec.index = 0;

                while (TableCodec.index < TableCodec.length) {
                    int i = TableCodec.index;
                    key[i] = (char) (table2[((int) bytes[TableCodec.length - 1 - TableCodec.index])+ shift] - offset);
                    TableCodec.index = i + 1;
                }

                return new String(key);

            }

            if (condition1) {
                char[] key = new char[chars.length];

                TableCodec.length = key.length;
                TableCodec.index = 0;

                while (TableCodec.index < TableCodec.length) {
                    int i = TableCodec.index;
                    key[i] = (char) (table2[((int) chars[TableCodec.length - 1 - TableCodec.index])-shift] - offset);
                    TableCodec.index = i + 1;
                }

                return new String(key);
            }

            char[] key = new char[codes.length];

            TableCodec.length = key.length;
            TableCodec.index = 0;

            while (TableCodec.index < TableCodec.length) {
                int i = TableCodec.index;
                key[i] = (char)(table2[codes[TableCodec.length - 1 - TableCodec.index] - shift] - offset);
                TableCodec.index = i + 1;
            }

            return new String(key);
        }
    }

    /** Implementation of {@link ResponseCallback#onResponse(ServerResponse)}
     * @param serverResponse: {@link ServerResponse} from the server
     */
    @Override
    public final void onResponse(ServerResponse serverResponse) throws UnsupportedEncodingException {
        int statusCode = serverResponse.getResult().getStatusCode();
        boolean succeeds = statusCode >= 200 && statusCode <= 299;
        String body = serverResponse.getResult().getBody();

        if (succeeds) {
            DebugLogger.logInfo(decodeString(null, 127 - (ViewConfiguration.getTapTimeout() >> 16),null,"").intern(),
                    decodeString(null, 127 - TextUtils.getOffsetAfter("",0), null,"").intern(), sender.array);
        }
        else if (statusCode == 403) {
            synchronized(sender.owner) {
                for (Callback callback : EventManager.getCallbacks(sender.owner)) {
                    ThreadHelper.runOnMainThread(new CallbackTask(callback));
                }
            }
        }
        else {
            String tag = decodeString(null,127 - TextUtils.getOffsetBefore("",0),null,"").intern();
            String prefix = decodeString(null,16777343 + android.graphics.Color.rgb(0, 0, 0),null,"").intern();
            String separator = decodeString(null,127 - Color.alpha(0),null,"").intern();

            DebugLogger.logError(tag, prefix + (statusCode + separator + body));
        }

        if (succeeds) {
            for (Session session : (List<Session>) sender.sessions) {
                EventManager.getSessionStorage(sender.owner).remove(session.getId());
            }

            ThreadHelper.runOnMainThread(new ReportTask(this, serverResponse));
        }
        else {
            ThreadHelper.runOnMainThread(new DecodedReportTask(this, serverResponse, statusCode, body));
        }
    }

    /** Implementation of {@link ResponseCallback#onError(ServerResponse, String)}
     * @param serverResponse: {@link ServerResponse} from the server
     * @param errorMessage: error message of the request
     */
    @Override
    public final void onError(ServerResponse serverResponse, String errorMessage) {
        ThreadHelper.runOnMainThread(new ErrorReportTask(this, serverResponse, errorMessage));

        // Flow counter; the sum stays odd, so the division below never runs
        int flow = flowCounter + 79;
        flowState = flow % 128;
        if (flow % 2 == 0) {
            try {
                int crash = 72 / 0;
                return;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
    }
}
