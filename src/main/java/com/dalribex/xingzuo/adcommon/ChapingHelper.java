/*
 * Shows one interstitial ad, choosing at random between a Toutiao full-screen video and a GDT
 * unified interstitial by a configured percentage. Callers first set the two static code ids and
 * chaping_chance, then call showChaping. A missing id, or a chance of -1, stops with a -1024
 * callback before any SDK call. The Toutiao path loads the video and shows it once it is cached,
 * while the GDT path loads, renders and shows, and on a no-ad result falls back once to Toutiao.
 * The static iad field lets the GDT listener show the ad it belongs to.
 */
package com.dalribex.xingzuo.adcommon;

import android.app.Activity;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;

import java.util.Random;

public class ChapingHelper {
    /**
     * Both ids must be non-empty before any ad is requested, and the loaders read them directly
     * each time they run.
     */
    public static String toutiao_id;
    public static String gdt_id;
    /**
     * Percentage threshold for choosing Toutiao over GDT; -1 is the starting value and turns
     * interstitials off, so nothing shows until it is set.
     */
    public static int chaping_chance = -1;

    public static void showChaping(Activity activity, AdHelper.IAdCallback callback) {
        if (TextUtils.isEmpty(toutiao_id) || TextUtils.isEmpty(gdt_id)) {
            callback.onCallback("no Code Id", "没有设置插屏id", -1024);
            return;
        }
        if (chaping_chance == -1) {
            callback.onCallback("关闭插屏广告","chaping_chance == -1" , -1024);
            return;
        }
        // nextInt(100) yields 0..99 and the comparison is inclusive: a chance of 30 sends 0..30,
        // 31 of 100 values, to Toutiao and 31..99 to GDT; 0 still sends one value to Toutiao, and
        // 99 or more sends every draw there.
        int result = new Random().nextInt(100);//0-99

        if (result <= chaping_chance) {
            showToutiaoChaping(activity, 0, callback);
        } else {
            showGDTChaping(activity, 0, callback);
        }
    }

    /**
     * The from and callback arguments are not read here, so this path reports neither show, close
     * nor failure to the caller; onError and every interaction hook are empty.
     */
    private static void showToutiaoChaping(Activity activity, int from, AdHelper.IAdCallback callback) {
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(toutiao_id) //广告位id
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(450, 300)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .setDownloadType(1)
                .build();
        //加载广告
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {

            }

            @Override
            public void onFullScreenVideoCached() {
            }

            // Showing waits for the overload that hands over the cached ad, so playback starts
            // from local data; the no-argument overload does nothing.
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                if (ttFullScreenVideoAd != null) {
                    //设置广告互动监听回调
                    ttFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                        @Override
                        public void onAdShow() {
                        }

                        @Override
                        public void onAdVideoBarClick() {

                        }

                        @Override
                        public void onAdClose() {
                        }

                        @Override
                        public void onVideoComplete() {

                        }

                        @Override
                        public void onSkippedVideo() {

                        }
                    });
                    ttFullScreenVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
                }
            }
        });
    }

    /**
     * Held statically because the render callback below calls show() on it; each call to
     * showGDTChaping replaces it, so that callback can only show the latest interstitial.
     */
    private static UnifiedInterstitialAD iad;

    private static void showGDTChaping(Activity activity, int from, AdHelper.IAdCallback callback) {
        iad = new UnifiedInterstitialAD(activity, gdt_id, new UnifiedInterstitialADListener() {

            @Override
            public void onNoAD(AdError error) {
                // from == 1 marks a request that is already a fallback, so the error goes to the
                // caller; a first attempt (from 0) hands over to Toutiao, passing 1 along.
                if (from == 1){
                    callback.onCallback("GDTVideo",error.getErrorMsg(), error.getErrorCode());
                }else {
                    showToutiaoChaping(activity, 1, callback);
                }
            }

            @Override
            public void onADReceive() {
            }

            @Override
            public void onVideoCached() {

            }

            @Override
            public void onADExposure() {

            }

            @Override
            public void onADClicked() {

            }

            @Override
            public void onADClosed() {
                // Close is the only success signal this class sends, with code 0; failures carry
                // the SDK's code or -1024 from showChaping's guards.
                callback.onCallback("GDTVideo","close", 0);
            }

            @Override
            public void onADLeftApplication() {

            }

            @Override
            public void onADOpened() {

            }

            @Override
            public void onRenderSuccess() {//渲染成功后再 show()
                // Render must succeed before show; a render failure leaves the ad unshown and
                // sends no callback.
                iad.show();
            }

            @Override
            public void onRenderFail() {

            }
        });
            /**
             * 如果广告物料为视频，可以通过以下方法获取UnifiedInterstitialMediaListener并设置
             */
        iad.setMediaListener(new UnifiedInterstitialMediaListener() {
            @Override
            public void onVideoInit() {

            }

            @Override
            public void onVideoLoading() {

            }

            @Override
            public void onVideoReady(long l) {
            }

            @Override
            public void onVideoStart() {

            }

            @Override
            public void onVideoPause() {
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onVideoError(AdError adError) {
            }

            @Override
            public void onVideoPageOpen() {
            }

            @Override
            public void onVideoPageClose() {
            }
        });
        // iad is assigned before loading starts, so the listener's reference to it is set by the
        // time any load callback arrives.
        iad.loadAD();
    }
}
