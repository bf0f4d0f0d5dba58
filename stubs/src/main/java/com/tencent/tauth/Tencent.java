// Stand-in for the QQ SDK's Tencent (com.tencent.tauth, not served here). The app only declares a
// field of this type; it never creates or calls one.
package com.tencent.tauth;

public class Tencent {
    private Tencent() {
    }
}
