package com.ironsource.adqualitysdk.sdk.adapters;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.http.SslError;
import android.os.Message;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;

import java.util.List;

// Implementation that delegates all relevant methods, similar to a Proxy
public class DelegatingWebViewClient extends WebViewClient implements WebClientHandler, RemoteCallable {
	private static boolean useFirstPass = true;
	private static int offset = 250;
	private static long key = -1642759112262430318L;
	private static boolean useSecondPass = true;
	private static char[] charTable = {};

	private WebViewClient fallbackClient;
	private WebViewClient primaryClient;

	public DelegatingWebViewClient(WebViewClient fallbackClient, WebViewClient primaryClient){
		this.fallbackClient = fallbackClient;
		this.primaryClient = primaryClient;
	}

	private Object getPrimaryClient(){
		return this.primaryClient;
	}

	// ---------- Start of Delegating methods ----------
	@Override public void doUpdateVisitedHistory(WebView view, String url,
                                                 boolean isReload) {
		try {
			primaryClient.doUpdateVisitedHistory(view, url, isReload);
		} catch (Throwable t) {
			ErrorReporter.report(decodeXor("", TextUtils.indexOf("", '0', 0) + 55400).intern(), decodeString(null, null, ExpandableListView.getPackedPositionGroup(0L) + 127, "").intern(), t, false);
		}
		
		if (fallbackClient != null){
			fallbackClient.doUpdateVisitedHistory(view, url, isReload);
			return;
		}
		
		super.doUpdateVisitedHistory(view, url, isReload);
	}

	@Override public void onFormResubmission(WebView view, Message dontResend,
                                             Message resend) {
		try {
			primaryClient.onFormResubmission(view, dontResend, resend);
		} catch (Throwable t) {
			ErrorReporter.report(decodeXor("", 55399 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern(), decodeXor("", (ViewConfiguration.getLongPressTimeout() >> 16) + 28597).intern(), t, false);
		}
		
		if (fallbackClient != null){
			fallbackClient.onFormResubmission(view, dontResend, resend);
			return;
		}
		
		super.onFormResubmission(view, dontResend, resend);
	}

	@Override public void onLoadResource(WebView view, String url) {
		try {
			primaryClient.onLoadResource(view, url);
		} catch (Throwable t) {
			ErrorReporter.report(decodeXor("", 55399 - KeyEvent.keyCodeFromString("")).intern(), decodeXor("", 8513 - Color.alpha(0)).intern(), t, false);
		}
		
		if (fallbackClient != null){
			fallbackClient.onLoadResource(view, url);
			return;
		}
		
		super.onLoadResource(view, url);
	}

	@Override public void onPageCommitVisible(WebView view, String url) {
		try {
			primaryClient.onPageCommitVisible(view, url);
		} catch (Throwable t) {
			ErrorReporter.report(decodeXor("", (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 55399).intern(), decodeString(null, null, Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)) + 128, "").intern(), t, false);
		}
		
		if (fallbackClient != null){
			fallbackClient.onPageCommitVisible(view, url);
			return;
		}
		
		super.onPageCommitVisible(view, url);
	}

	@Override public void onPageFinished(WebView view, String url) {
		try {
			primaryClient.onPageFinished(view, url);
		} catch (Throwable t) {
			ErrorReporter.report(decodeXor("", 55399 - TextUtils.indexOf("", "")).intern(), decodeString(null, null, TextUtils.getTrimmedLength("") + 127, "").intern(), t, false);
		}
		
		if (fallbackClient != null){
			fallbackClient.onPageFinished(view, url);
			return;
		}
		
		super.onPageFinished(view, url);
	}

	@Override public void onPageStarted(WebView view, String url,
                                        Bitmap favicon) {
		try {
			primaryClient.onPageStarted(view, url, favicon);
		} catch (Throwable t) {
			ErrorReporter.report(decodeXor("", 55399 - Gravity.getAbsoluteGravity(0, 0)).intern(), decodeString(null, null, 127 - (ViewConfiguration.getJumpTapTimeout() >> 16), "").intern(), t, false);
		}
		
		if (fallbackClient != null){
			fallbackClient.onPageStarted(view, url, favicon);
			return;
		}
		
		super.onPageStarted(view, url, favicon);
	}

	@Override public void onReceivedClientCertRequest(final WebView view,
                                                      final ClientCertRequest request) {
		try {
			primaryClient.onReceivedClientCertRequest(view, request);
		} catch (Throwable t) {
			ErrorReporter.report(decodeXor("", Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)) + 55400).intern(), decodeString(null, null, (ViewConfiguration.getFadingEdgeLength() >> 16) + 127, "").intern(), t, false);
		}
		
		if (fallbackClient != null){
			fallbackClient.onReceivedClientCertRequest(view, request);
			return;
		}
		
		super.onReceivedClientCertRequest(view, request);
	}

	@Override public void onReceivedError(WebView view, int errorCode,
                                          String description, String failingUrl) {
		try {
			primaryClient.onReceivedError(view, errorCode, description, failingUrl);
		} catch (Throwable t) {
			ErrorReporter.report(decodeXor("", TextUtils.indexOf("", '0') + 55400).intern(), decodeXor("", 44579 - Color.blue(0)).intern(), t, false);
		}
		
		if (fallbackClient != null){
			fallbackClient.onReceivedError(view, errorCode, description, failingUrl);
			return;
		}
		
		super.onReceivedError(view, errorCode, description, failingUrl);
	}

	@Override public void onReceivedError(WebView view,
                                          WebResourceRequest request, WebResourceError error) {
		try {
			primaryClient.onReceivedError(view, request, error);
		} catch (Throwable t) {
			ErrorReporter.report(decodeXor("", KeyEvent.keyCodeFromString("") + 55399).intern(), decodeXor("", MotionEvent.axisFromString("") + 44580).intern(), t, false);
		}
		
		if (fallbackClient != null){
			fallbackClient.onReceivedError(view, request, error);
			return;
		}
		
		super.onReceivedError(view, request, error);
	}

	@Override public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler,
                                                    String host, String realm) {
		try {
			primaryClient.onReceivedHttpAuthRequest(view, handler, host, realm);
		} catch (Throwable t) {
			ErrorReporter.report(decodeXor("", 55399 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern(), decodeString(null, null, Color.red(0) + 127, "").intern(), t, false);
		}
		
		if (fallbackClient != null){
			fallbackClient.onReceivedHttpAuthRequest(view, handler, host, realm);
			return;
		}
		
		super.onReceivedHttpAuthRequest(view, handler, host, realm);
	}

	@Override public void onReceivedHttpError(
            WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
		try {
			primaryClient.onReceivedHttpError(view, request, errorResponse);
		} catch (Throwable t) {
			ErrorReporter.report(decodeXor("", View.combineMeasuredStates(0, 0) + 55399).intern(), decodeString(null, null, (KeyEvent.getMaxKeyCode() >> 16) + 127, "").intern(), t, false);
		}
		
		if (fallbackClient != null){
			fallbackClient.onReceivedHttpError(view, request, errorResponse);
			return;
		}
		
		super.onReceivedHttpError(view, request, errorResponse);
	}

	@Override public void onReceivedLoginRequest(WebView view, String realm,
                                                 String account, String args) {
		try {
			primaryClient.onReceivedLoginRequest(view, realm, account, args);
		} catch (Throwable t) {
			ErrorReporter.report(decodeXor("", TextUtils.indexOf("", "", 0, 0) + 55399).intern(), decodeXor("", 36739 - (int) Math.signum(TypedValue.complexToFloat(0))).intern(), t, false);
		}
		
		if (fallbackClient != null){
			fallbackClient.onReceivedLoginRequest(view, realm, account, args);
			return;
		}
		
		super.onReceivedLoginRequest(view, realm, account, args);
	}
	
	@Override public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                             SslError error) {
		try {
			primaryClient.onReceivedSslError(view, handler, error);
		} catch (Throwable t) {
			ErrorReporter.report(decodeXor("", (KeyEvent.getMaxKeyCode() >> 16) + 55399).intern(), decodeXor("", 56543 - TextUtils.indexOf("", "", 0)).intern(), t, false);
		}
		
		if (fallbackClient != null){
			fallbackClient.onReceivedSslError(view, handler, error);
			return;
		}
		
		super.onReceivedSslError(view, handler, error);
	}
	@Override public boolean onRenderProcessGone(final WebView view,
                                                 final RenderProcessGoneDetail detail) {
		try {
			primaryClient.onRenderProcessGone(view, detail);
		} catch (Throwable t) {
			ErrorReporter.report(decodeXor("", (ViewConfiguration.getPressedStateDuration() >> 16) + 55399).intern(), decodeXor("", 42467 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern(), t, false);
		}
		
		if (fallbackClient != null){
			return fallbackClient.onRenderProcessGone(view, detail);
		}
		
		// Without a fallback the render process loss is reported as handled
		return true;
	}

	@Override public void onScaleChanged(WebView view, float oldScale, float newScale) {
		try {
			primaryClient.onScaleChanged(view, oldScale, newScale);
		} catch (Throwable t) {
			ErrorReporter.report(decodeXor("", (ViewConfiguration.getWindowTouchSlop() >> 8) + 55399).intern(), decodeXor("", 21520 - TextUtils.lastIndexOf("", '0')).intern(), t, false);
		}
		
		if (fallbackClient != null){
			fallbackClient.onScaleChanged(view, oldScale, newScale);
			return;
		}
		
		super.onScaleChanged(view, oldScale, newScale);
	}

	@Override public void onTooManyRedirects(WebView view, Message redirectBackMsg,
                                             Message postMsg) {
		try {
			primaryClient.onTooManyRedirects(view, redirectBackMsg, postMsg);
		} catch (Throwable t) {
			ErrorReporter.report(decodeXor("", 55399 - ExpandableListView.getPackedPositionGroup(0L)).intern(), decodeXor("", 6947 - Drawable.resolveOpacity(0, 0)).intern(), t, false);
		}
		
		if (fallbackClient != null){
			fallbackClient.onTooManyRedirects(view, redirectBackMsg, postMsg);
			return;
		}
		
		super.onTooManyRedirects(view, redirectBackMsg, postMsg);
	}

	@Override public void onUnhandledKeyEvent(WebView view, KeyEvent event) {
		try {
			primaryClient.onUnhandledKeyEvent(view, event);
		} catch (Throwable t) {
			ErrorReporter.report(decodeXor("", 55399 - (int) Math.signum(AudioTrack.getMinVolume())).intern(), decodeXor("", 2692 - android.os.Process.getGidForName("")).intern(), t, false);
		}
		
		if (fallbackClient != null){
			fallbackClient.onUnhandledKeyEvent(view, event);
			return;
		}
		
		super.onUnhandledKeyEvent(view, event);
	}

	@Override public WebResourceResponse shouldInterceptRequest(WebView view,
                                                                WebResourceRequest request) {
		try {
			primaryClient.shouldInterceptRequest(view, request);
		} catch (Throwable t) {
			ErrorReporter.report(decodeXor("", KeyEvent.normalizeMetaState(0) + 55399).intern(), decodeString(null, null, Color.alpha(0) + 127, "").intern(), t, false);
		}
		
		if (fallbackClient != null){
			return fallbackClient.shouldInterceptRequest(view, request);
		}
		
		return super.shouldInterceptRequest(view, request);
	}

	@Override public WebResourceResponse shouldInterceptRequest(
			WebView view, String url) {
		try {
			primaryClient.shouldInterceptRequest(view, url);
		} catch (Throwable t) {
			ErrorReporter.report(decodeXor("", ExpandableListView.getPackedPositionGroup(0L) + 55399).intern(), decodeString(null, null, 126 - TextUtils.indexOf("", '0', 0, 0), "").intern(), t, false);
		}
		
		if (fallbackClient != null){
			return fallbackClient.shouldInterceptRequest(view, url);
		}
		return super.shouldInterceptRequest(view, url);
	}

	@Override public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
		try {
			primaryClient.shouldOverrideKeyEvent(view, event);
		} catch (Throwable t) {
			ErrorReporter.report(decodeXor("", 55399 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern(), decodeString(null, null, TextUtils.indexOf("", '0') + 128, "").intern(), t, false);
		}
		if (fallbackClient != null){
			return fallbackClient.shouldOverrideKeyEvent(view, event);
		}
		return super.shouldOverrideKeyEvent(view, event);
	}

	@Override public boolean shouldOverrideUrlLoading(
            WebView view, WebResourceRequest request) {
		return shouldOverrideRequest(view, request, false);
	}

	@Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
		return shouldOverrideStringUrl(view, url, false);
	}
	private boolean shouldOverrideRequest(final WebView view,
                                          final WebResourceRequest request, boolean calledFromFallback) {
		try {
			if (primaryClient.shouldOverrideUrlLoading(view, request) ||
					calledFromFallback) {
				// A nested delegating fallback is told about the override as well
				if (fallbackClient instanceof DelegatingWebViewClient) {
					((DelegatingWebViewClient)fallbackClient)
							.shouldOverrideRequest(view, request, true);
				}
				return true;
			}
		} catch (Throwable t) {
			ErrorReporter.report(decodeXor("", 55399 - Color.argb(0, 0, 0, 0)).intern(), decodeXor("", 16991 - AndroidCharacter.getMirror('0')).intern(), t, false);
		}
		
		if (fallbackClient != null){
			try {
				return fallbackClient.shouldOverrideUrlLoading(view, request);
			} catch (Throwable t) {
				ErrorReporter.report(decodeXor("", (ViewConfiguration.getScrollDefaultDelay() >> 16) + 55399).intern(), decodeString(null, null, Color.green(0) + 127, "").intern(), t, false);
			}
		}
		
		return super.shouldOverrideUrlLoading(view, request);
	}
	
	private boolean shouldOverrideStringUrl(final WebView view,
                                            final String url, boolean calledFromFallback) {
		try {
			if (primaryClient.shouldOverrideUrlLoading(view, url) ||
					calledFromFallback) {
				// A nested delegating fallback is told about the override as well
				if (fallbackClient instanceof DelegatingWebViewClient) {
					((DelegatingWebViewClient)fallbackClient)
							.shouldOverrideStringUrl(view, url, true);
				}
				return true;
			}
		} catch (Throwable t) {
			ErrorReporter.report(decodeXor("", AndroidCharacter.getMirror('0') + 55351).intern(), decodeXor("", 55049 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern(), t, false);
		}
		
		if (hasDefaultFallback()){
			try {
				return fallbackClient.shouldOverrideUrlLoading(view, url);
			} catch (Throwable t) {
				ErrorReporter.report(decodeXor("", 55399 - (android.os.Process.myTid() >> 22)).intern(), decodeString(null, null, 127 - (ViewConfiguration.getDoubleTapTimeout() >> 16), "").intern(), t, false);
			}
		}
		
		return super.shouldOverrideUrlLoading(view, url);
	}

	private boolean hasDefaultFallback() {
		// Only a fallback whose class is not exactly WebViewClient counts
		return fallbackClient != null && !fallbackClient.getClass().equals(
                WebViewClient.class);
	}

	// ---------- End of Delegating methods ----------

	@Override
	public final WebViewClient getFallbackClient() {
		return fallbackClient;
	}

	@Override
	public final Object dispatch(String methodName, List<Object> args,
								 CallbackHandler callback) {
		int hashCode = methodName.hashCode();
		if (hashCode == 381550901
				&& methodName.equals(decodeXor("", 60859 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern())) {
			return getFallbackClient();
		}
		if (hashCode == 368095040
				&& methodName.equals(decodeString(null, null, 127 - (int) Math.signum(PointF.length(0.0F, 0.0F)), "").intern())) {
			return getPrimaryClient();
		}
		return null;
	}

	private static String decodeXor(String text, int multiplier){
		char[] chars = text != null ? text.toCharArray() : null;
		synchronized (ReceiverDecodeState.lock){
			ReceiverDecodeState.multiplier = multiplier;
			char[] result = new char[chars.length];
			for (ReceiverDecodeState.index = 0; ReceiverDecodeState.index < chars.length; ReceiverDecodeState.index++){
				result[ReceiverDecodeState.index] = (char) (chars[ReceiverDecodeState.index] ^ ((long)(ReceiverDecodeState.index * ReceiverDecodeState.multiplier) ^ key));
			}
			return new String(result);
		}
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		throw (T)t;
	}

	private static String decodeString(int[] codes, String text, int shift, String byteText){
		try {
			byte[] bytes = byteText != null ? byteText.getBytes("") : null;
			char[] chars = text != null ? text.toCharArray() : null;
			synchronized (ByteDecodeState.lock) {
				char[] table = charTable;
				int base = offset;
				char[] result;
				if (useSecondPass) {
					result = new char[ByteDecodeState.length = bytes.length];

					for(ByteDecodeState.index = 0; ByteDecodeState.index < ByteDecodeState.length; ++ByteDecodeState.index) {
						result[ByteDecodeState.index] = (char)(table[bytes[ByteDecodeState.length - 1 - ByteDecodeState.index] + shift] - base);
					}

					return new String(result);
				}
				if (useFirstPass) {
					result = new char[ByteDecodeState.length = chars.length];

					for(ByteDecodeState.index = 0; ByteDecodeState.index < ByteDecodeState.length; ++ByteDecodeState.index) {
						result[ByteDecodeState.index] = (char)(table[chars[ByteDecodeState.length - 1 - ByteDecodeState.index] - shift] - base);
					}

					return new String(result);
				}
				result = new char[ByteDecodeState.length = codes.length];

				for(ByteDecodeState.index = 0; ByteDecodeState.index < ByteDecodeState.length; ++ByteDecodeState.index) {
					result[ByteDecodeState.index] = (char)(table[codes[ByteDecodeState.length - 1 - ByteDecodeState.index] - shift] - base);
				}

				return new String(result);
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

}
