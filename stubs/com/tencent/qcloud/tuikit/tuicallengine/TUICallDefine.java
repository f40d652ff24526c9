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

    /** Title, description and platform options shown in the offline push of a call. */
    public static class OfflinePushInfo {
        private String title;
        private String desc;
        private String androidOPPOChannelID;
        private boolean ignoreIOSBadge;
        private String iOSSound;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setAndroidOPPOChannelID(String androidOPPOChannelID) {
            this.androidOPPOChannelID = androidOPPOChannelID;
        }

        public void setIgnoreIOSBadge(boolean ignoreIOSBadge) {
            this.ignoreIOSBadge = ignoreIOSBadge;
        }

        public void setIOSSound(String iOSSound) {
            this.iOSSound = iOSSound;
        }
    }
}
