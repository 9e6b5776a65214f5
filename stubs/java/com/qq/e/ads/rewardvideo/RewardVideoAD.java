// Stand-in for the GDT (Tencent) ad SDK, which serves no ads. Written from the app's calls only.
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

/** Rewarded video ad. loadAD answers onError on the main looper; nothing is ever shown. */
public class RewardVideoAD {
    private final RewardVideoADListener listener;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onError(new AdError(-1, "no ad")));
        }
    }

    public boolean hasShown() {
        return false;
    }

    // Nothing loads, so nothing can be valid: the ad is always already expired.
    public long getExpireTimestamp() {
        return 0L;
    }

    public void showAD() {
    }
}
