// Stand-in for VasSonic's SonicSession (com.tencent.sonic.sdk, not served here). The app only keeps
// a field of this type and destroys it; no session is ever opened, so there is nothing to release.
package com.tencent.sonic.sdk;

public class SonicSession {
    public void destroy() {
    }
}
