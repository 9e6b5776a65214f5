// Stand-in for the Toutiao ad SDK, which serves no ads. Written from the app's calls only.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

/**
 * Ad loader. Every load answers "no ad" through the listener's onError, posted to the main
 * looper, so the caller's fallback runs.
 */
public class TTAdNative {
    private static final int NO_AD_CODE = -1;
    private static final String NO_AD_MESSAGE = "no ad";

    TTAdNative() {
    }

    public void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeout) {
        if (listener != null) post(() -> listener.onError(NO_AD_CODE, NO_AD_MESSAGE));
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        if (listener != null) post(() -> listener.onError(NO_AD_CODE, NO_AD_MESSAGE));
    }

    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        if (listener != null) post(() -> listener.onError(NO_AD_CODE, NO_AD_MESSAGE));
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        if (listener != null) post(() -> listener.onError(NO_AD_CODE, NO_AD_MESSAGE));
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        if (listener != null) post(() -> listener.onError(NO_AD_CODE, NO_AD_MESSAGE));
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }
}
