// Stand-in for JsBridge (com.github.lzyzsd.jsbridge, not served here): carries an answer across the
// bridge, from the page to the native caller or from a native handler back to the page.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
