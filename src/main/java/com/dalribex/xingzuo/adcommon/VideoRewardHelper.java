/*
 * Puts a rewarded video behind a confirmation dialog and a cooldown, then plays it from Toutiao or
 * GDT, chosen at random by reward_chance. Callers set both ids and reward_chance, then call
 * showRewardDialog with an IRewardListener; the guards report onError before anything loads. The
 * chosen network loads the ad and shows it at once. A failure on the first network retries once on
 * the other before reporting onError. The reward callbacks of both SDKs write last_reward_time to
 * preferences, and the next showRewardDialog compares it against delayTime.
 */
package com.dalribex.xingzuo.adcommon;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.SystemClock;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.dalribex.xingzuo.adcommon.util.PreferencesUtils;

import java.util.Map;
import java.util.Random;

public class VideoRewardHelper {
    public static String tt_reward_id;
    public static String gdt_reward_id;
    public static String videoType;
    /**
     * Cooldown in seconds after a reward; it is multiplied by 1000 before being compared with
     * millisecond timestamps.
     */
    public static int delayTime = 60;
    /**
     * Besides the -1 off state checked in showRewardDialog, any other value is the inclusive
     * threshold for the 0..99 draw in showRewardVideo.
     */
    public static int reward_chance = -1;//关闭激励广告

    public static void showRewardDialog(IRewardListener listener, Activity activity) {
        if (TextUtils.isEmpty(tt_reward_id) ||
                TextUtils.isEmpty(gdt_reward_id)) {
            listener.onError("error", -1, "没有设置id");
            return;
        }
        if (reward_chance == -1) {
            listener.onError("关闭激励视频", -1, "激励视频开关未打开");
            return;
        }

        // With delayTime 60, a reward stamped at t=1000000 blocks requests until now passes
        // 1060000 ms; the check is inclusive, so exactly 60000 ms later is still blocked.
        long lastTime = PreferencesUtils.getLong(activity, "last_reward_time");
        if (System.currentTimeMillis() - lastTime <= delayTime * 1000) {
            if (listener != null) listener.onError("noAd", -1024, "noAd");
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("观看视频后查看内容");
        // Only the positive button starts loading; cancelling just dismisses, and the listener
        // hears nothing.
        builder.setPositiveButton("立即观看", (dialog, which) -> {
            showRewardVideo(listener, activity);
        });
        builder.setNegativeButton("取消", (dialog, which) -> {
            dialog.dismiss();
        });
        builder.show();
    }

    private static void showRewardVideo(IRewardListener listener, Activity activity) {
        // A chance of 50 sends draws 0..50, 51 of 100, to Toutiao and the rest to GDT.
        int result = new Random().nextInt(100);//0-99
        if (result <= reward_chance) {
            showToutiaoRewardVideo(listener, 0, activity);
        } else {
            showGDTRewardVideo(listener, 0, activity);
        }
    }

    /**
     * Static so onADLoad can reach the ad it belongs to; it is assigned before loadAD, and each
     * new request replaces it.
     */
    private static RewardVideoAD rewardVideoAD;

    private static void showGDTRewardVideo(IRewardListener listener, int from, Activity activity) {
        rewardVideoAD = new RewardVideoAD(activity, gdt_reward_id, new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                // Shows only an ad not yet shown that is more than one second from its expiry on
                // the elapsedRealtime clock; otherwise it reports an expired-ad error with no
                // fallback.
                if (rewardVideoAD != null && !rewardVideoAD.hasShown()) {
                    long nowTime = SystemClock.elapsedRealtime();//需要容错判断
                    if (nowTime < rewardVideoAD.getExpireTimestamp() - 1000) {
                        rewardVideoAD.showAD();//展示广告
                    } else {
                        listener.onError("gdt_reward", -1, "广告过期了");
                    }
                } else {
                    listener.onError("gdt_reward", -1, "广告过期了");
                }
            }

            @Override
            public void onVideoCached() {

            }

            @Override
            public void onADShow() {

            }

            @Override
            public void onADExpose() {

            }

            // Reaching the reward point starts the cooldown; this is kept apart from close, which
            // is what reports onReward.
            @Override
            public void onReward(Map<String, Object> map) {
                //广告达到回调时间
                PreferencesUtils.putLong(activity, "last_reward_time", System.currentTimeMillis());
            }

            @Override
            public void onADClick() {

            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onADClose() {
                // Closing always reports onReward to the caller, whether or not the reward
                // callback above ran.
                listener.onReward();
            }

            @Override
            public void onError(AdError adError) {
                // from == 1 means this is already the fallback from Toutiao, so the error is reported
                // instead of retrying.
                if (from == 1) {
                    listener.onError("gdt_reward", adError.getErrorCode(), adError.getErrorMsg());
                } else {
                    showToutiaoRewardVideo(listener, 1, activity);
                }
            }
        });
        rewardVideoAD.loadAD();
    }

    private static TTRewardVideoAd mttRewardVideoAd;

    private static void showToutiaoRewardVideo(IRewardListener listener, int from, Activity activity) {
        TTAdNative mTTAdNative = TTAdManagerHolder.get().createAdNative(activity);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(tt_reward_id) //广告位id
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setUserID("user")//用户id
                .setOrientation(1)//设置横竖屏
                .build();
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                // Mirror of the GDT fallback: a first attempt moves to GDT with from 1, and a
                // fallback attempt reports the error.
                if (from == 1) {
                    listener.onError("toutiao_reward", code, msg);
                } else {
                    showGDTRewardVideo(listener, 1, activity);
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // The ad is shown as soon as it loads, with both listeners attached before
                // showRewardVideoAd.
                mttRewardVideoAd = ad;
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onAdVideoBarClick() {

                    }

                    @Override
                    public void onAdClose() {
                        // Both close and a playback error report onReward, so the caller unlocks
                        // content in either case.
                        listener.onReward();
                    }

                    @Override
                    public void onVideoComplete() {
                    }

                    @Override
                    public void onVideoError() {
                        listener.onReward();
                    }

                    @Override
                    public void onRewardVerify(boolean b, int i, String s, int i1, String s1) {
                        // Stamps the cooldown whatever the verify flag and reward values say.
                        PreferencesUtils.putLong(activity, "last_reward_time", System.currentTimeMillis());
                    }

                    @Override
                    public void onSkippedVideo() {
                    }
                });
                mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                    }
                });
                mttRewardVideoAd.showRewardVideoAd(activity);
            }

            @Override
            public void onRewardVideoCached() {

            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {

            }
        });
    }

    /**
     * onReward fires on ad close and on a Toutiao playback error; onError carries a tag naming the
     * source, a code (-1, -1024 or the SDK's) and a message.
     */
    public interface IRewardListener {
        void onReward();

        void onError(String tag, int code, String msg);
    }
}
