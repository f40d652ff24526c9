/**
 * Stand-in for Tencent TUICallEngine's TUICallObserver (library not served): the call events the
 * app listens to; each does nothing unless overridden.
 */
package com.tencent.qcloud.tuikit.tuicallengine;

public abstract class TUICallObserver {

    /** The callee userId accepted: the call runs from now on. */
    public void onCallBegin(String userId) {
    }

    /** The call with userId ended. */
    public void onCallEnd(String userId) {
    }
}
