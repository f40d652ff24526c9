/*
 * MediaType holds only Audio here, while TUICallEngine's also has Video.
 */
package com.tencent.qcloud.tuikit.tuicallengine;

/**
 * Stand-in for Tencent TUICallEngine's TUICallDefine (library not served): the call media type
 * and the offline-push info of a call invitation.
 */
public final class TUICallDefine {
    private TUICallDefine() {
    }

    public enum MediaType {
        Audio
    }

    /** Title, description and platform options shown in the offline push of a call (no push service here, so not kept). */
    public static class OfflinePushInfo {
        public void setTitle(String title) {
        }

        public void setDesc(String desc) {
        }

        public void setAndroidOPPOChannelID(String androidOPPOChannelID) {
        }

        public void setIgnoreIOSBadge(boolean ignoreIOSBadge) {
        }

        public void setIOSSound(String iOSSound) {
        }
    }
}
