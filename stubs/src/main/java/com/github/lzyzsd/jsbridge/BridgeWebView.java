// Stand-in for JsBridge's BridgeWebView (com.github.lzyzsd.jsbridge, not served here): a WebView that
// joins native handlers and the page's script. The page gets window.WebViewJavascriptBridge
// (init(defaultHandler), send(data, callback), registerHandler(name, handler),
// callHandler(name, data, callback)) and the event "WebViewJavascriptBridgeReady" once the page has
// loaded. Messages are JSON objects {handlerName, data, callbackId} or {responseId, responseData};
// the page posts them through a JavaScript interface, the native side through evaluateJavascript.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BridgeWebView extends WebView {
    /** The name the page's script reaches the native side under. */
    static final String NATIVE_INTERFACE = "WebViewJavascriptBridgeNative";

    private static final String BRIDGE_SCRIPT = "(function(){"
            + "if(window.WebViewJavascriptBridge){return;}"
            + "var handlers={},callbacks={},seq=0,defaultHandler=null;"
            + "function post(msg,cb){if(cb){var id='cb_'+(++seq)+'_'+Date.now();callbacks[id]=cb;msg.callbackId=id;}"
            + "window." + NATIVE_INTERFACE + ".postMessage(JSON.stringify(msg));}"
            + "function receive(json){var m=JSON.parse(json);"
            + "if(m.responseId){var cb=callbacks[m.responseId];delete callbacks[m.responseId];if(cb){cb(m.responseData);}return;}"
            + "var reply=m.callbackId?function(d){post({responseId:m.callbackId,responseData:d});}:function(){};"
            + "var h=(m.handlerName&&handlers[m.handlerName])||defaultHandler;if(h){h(m.data,reply);}}"
            + "window.WebViewJavascriptBridge={"
            + "init:function(h){defaultHandler=h;},"
            + "send:function(data,cb){post({data:data},cb);},"
            + "registerHandler:function(name,h){handlers[name]=h;},"
            + "callHandler:function(name,data,cb){post({handlerName:name,data:data},cb);},"
            + "_handleMessageFromNative:receive};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');"
            + "e.bridge=window.WebViewJavascriptBridge;document.dispatchEvent(e);"
            + "})();";

    private final Map<String, BridgeHandler> messageHandlers = new HashMap<>();
    private final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Null until setDefaultHandler is called, so a message that names no registered handler is
     * dropped and the page's callback never runs; JsBridge starts with a DefaultHandler.
     */
    private BridgeHandler defaultHandler;
    /** Messages for the page, held until its bridge script is in; null once it is. */
    private List<String> startupMessages = new ArrayList<>();
    private long uniqueId;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // The page's messages come in through this JavaScript interface; JsBridge instead catches
        // them in its WebViewClient as loads of its own URL scheme.
        addJavascriptInterface(new NativePort(), NATIVE_INTERFACE);
        setWebViewClient(new BridgeWebViewClient());
    }

    /** Handles the page's messages that name no registered handler. */
    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            messageHandlers.put(handlerName, handler);
        }
    }

    /** Calls the page's handler of that name; its answer comes back to the callback. */
    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        JSONObject message = new JSONObject();
        try {
            message.put("handlerName", handlerName);
            message.put("data", data);
            if (callBack != null) {
                String callbackId = "native_cb_" + (++uniqueId) + "_" + System.currentTimeMillis();
                responseCallbacks.put(callbackId, callBack);
                message.put("callbackId", callbackId);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        sendToPage(message.toString());
    }

    private void sendToPage(String json) {
        if (startupMessages != null) {
            startupMessages.add(json);
        } else {
            evaluateJavascript("window.WebViewJavascriptBridge._handleMessageFromNative("
                    + JSONObject.quote(json) + ");", null);
        }
    }

    /** A message the page posted, on the main thread. */
    private void receiveFromPage(String json) {
        final JSONObject message;
        try {
            message = new JSONObject(json);
        } catch (JSONException e) {
            Log.w("BridgeWebView", "not a bridge message: " + json);
            return;
        }
        String responseId = stringOrNull(message, "responseId");
        if (responseId != null) {
            CallBackFunction callBack = responseCallbacks.remove(responseId);
            if (callBack != null) {
                callBack.onCallBack(stringOrNull(message, "responseData"));
            }
            return;
        }
        final String callbackId = stringOrNull(message, "callbackId");
        CallBackFunction reply = new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                if (callbackId == null) {
                    return;
                }
                JSONObject response = new JSONObject();
                try {
                    response.put("responseId", callbackId);
                    response.put("responseData", data);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                sendToPage(response.toString());
            }
        };
        String handlerName = stringOrNull(message, "handlerName");
        BridgeHandler handler = handlerName != null && messageHandlers.containsKey(handlerName)
                ? messageHandlers.get(handlerName) : defaultHandler;
        if (handler != null) {
            handler.handler(stringOrNull(message, "data"), reply);
        }
    }

    private static String stringOrNull(JSONObject object, String name) {
        return object.has(name) && !object.isNull(name) ? object.optString(name) : null;
    }

    private class BridgeWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (startupMessages == null) {
                startupMessages = new ArrayList<>();
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            evaluateJavascript(BRIDGE_SCRIPT, null);
            List<String> pending = startupMessages;
            startupMessages = null;
            if (pending != null) {
                for (String json : pending) {
                    sendToPage(json);
                }
            }
        }
    }

    /** The page's way in; WebView calls it on its own thread. */
    class NativePort {
        @JavascriptInterface
        public void postMessage(final String json) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    receiveFromPage(json);
                }
            });
        }
    }
}
