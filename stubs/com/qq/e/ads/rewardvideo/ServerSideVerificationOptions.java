package com.qq.e.ads.rewardvideo;

/** Stand-in for Tencent GDT's server-side reward verification options (library not served): no ad is ever shown, so the user id is not kept. */
public class ServerSideVerificationOptions {

    private ServerSideVerificationOptions() {
    }

    public static class Builder {

        public Builder setUserId(String userId) {
            return this;
        }

        public ServerSideVerificationOptions build() {
            return new ServerSideVerificationOptions();
        }
    }
}
