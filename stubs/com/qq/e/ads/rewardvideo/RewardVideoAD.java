package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

/**
 * Stand-in for Tencent GDT's RewardVideoAD (library not served). Ads are not available here:
 * loadAD() reports an AdError (code 1, "no ad available") to the listener on the main thread,
 * and showAD(), with no ad loaded, reports an AdError (code 2, "no ad loaded"). No video
 * plays and no reward is ever granted.
 */
public class RewardVideoAD {
    private final RewardVideoADListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * posId and volumeOn are dropped, unlike GDT's RewardVideoAD, where they choose the ad
     * placement and the video's sound.
     */
    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
        this.listener = listener;
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
    }

    public void loadAD() {
        report(new AdError(1, "no ad available: the ad service is not available here"));
    }

    public void showAD() {
        report(new AdError(2, "no ad loaded"));
    }

    private void report(AdError error) {
        if (listener != null) {
            mainHandler.post(() -> listener.onError(error));
        }
    }
}
