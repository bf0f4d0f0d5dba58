// Stand-in for JsBridge (com.github.lzyzsd.jsbridge, not served here): a native handler of messages
// the page sends; it answers through the given function.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
