// Stand-in for the GDT (Tencent) ad SDK, which serves no ads. Written from the app's calls only.
package com.qq.e.ads.interstitial2;

import com.qq.e.comm.util.AdError;

/** Interstitial ad events. */
public interface UnifiedInterstitialADListener {
    void onNoAD(AdError error);

    void onADReceive();

    void onVideoCached();

    void onADExposure();

    void onADClicked();

    void onADClosed();

    void onADLeftApplication();

    void onADOpened();

    void onRenderSuccess();

    void onRenderFail();
}
