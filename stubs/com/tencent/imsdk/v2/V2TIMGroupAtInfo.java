/** Stand-in for the Tencent IM SDK's V2TIMGroupAtInfo (SDK not served): an @-mention in a group conversation (1 @me, 2 @all, 3 both). The in-process stand-in has only C2C chats, so none exist. */
package com.tencent.imsdk.v2;

public class V2TIMGroupAtInfo {
    int atType;

    public int getAtType() {
        return atType;
    }
}
