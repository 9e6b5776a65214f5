// Stand-in for the GDT (Tencent) ad SDK, which serves no ads. Written from the app's calls only.
package com.qq.e.ads.interstitial2;

import com.qq.e.comm.util.AdError;

/** Video events of a video interstitial. */
public interface UnifiedInterstitialMediaListener {
    void onVideoInit();

    void onVideoLoading();

    void onVideoReady(long duration);

    void onVideoStart();

    void onVideoPause();

    void onVideoComplete();

    void onVideoError(AdError error);

    void onVideoPageOpen();

    void onVideoPageClose();
}
