/*
 * A singleton that chooses and shows banner and splash ads from two ad SDKs, TTAdNative and
 * SplashAD, weighting the choice by digits stored in preferences. showBanner and showSplash read
 * the first character of a per-slot channel string as each SDK's weight, draw a random number and
 * call the matching loader. The splash loaders fall back once to the other SDK on failure, using
 * the isHot flag. Results reach the caller through IAdCallback. The static ids must be set before
 * any load, and ctx, layoutAd and callback are overwritten on each call and read later by the SDK
 * listeners.
 */
package com.dalribex.xingzuo.adcommon;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;
import com.umeng.analytics.MobclickAgent;
import com.dalribex.xingzuo.adcommon.util.PreferencesUtils;
import com.dalribex.xingzuo.base.BaseApplication;

import java.util.List;
import java.util.Random;

public class AdHelper {
    /**
     * Set from outside before loading; showGDTSplash and showToutiaoBanner check their own id for
     * emptiness, while the other ids are used as they are.
     */
    public static String gdt_app_key;
    public static String gdt_banner_id;
    public static String gdt_splash_id;
    private static AdHelper instance;
    public static String toutiao_app_key;
    public static String toutiao_banner_id;
    public static String toutiao_splash_id;

    /**
     * Written by each show call and read later by asynchronous SDK listeners, so a new call
     * replaces what a still-pending load reports to or draws into.
     */
    private IAdCallback callback;
    private Context ctx;
    private ViewGroup layoutAd;
    /**
     * The most recently loaded banner ad, replaced on each successful banner load.
     */
    private TTNativeExpressAd mTTAd;

    /**
     * Creates the shared instance on the first call and returns that same instance afterwards.
     */
    public static AdHelper getInstance() {
        if (instance == null) {
            instance = new AdHelper();
        }
        return instance;
    }

    /**
     * 获取Banner同时确定渠道
     * @param banner  banner容器
     */
    public void showBanner(RelativeLayout banner) {

        // A null container is ignored; nothing is shown or hidden.
        if(banner == null)return;

        Context context = banner.getContext();
        ctx = context;

        int toutiao = 0;
        int gdt = 0;

        //检测渠道
        String touBannerChannel = PreferencesUtils.getString(context,"tou_banner_channel");
        if(!TextUtils.isEmpty(touBannerChannel)){
            // Only the first character is parsed, so "3abc" gives weight 3; a non-digit first
            // character makes parseInt throw NumberFormatException.
            toutiao = Integer.parseInt(touBannerChannel.substring(0,1));
        }

        String gdtBannerChannel = PreferencesUtils.getString(context,"gdt_banner_channel");
        if(!TextUtils.isEmpty(gdtBannerChannel)){
            gdt = Integer.parseInt(gdtBannerChannel.substring(0,1));
        }

        //随机确定渠道
        Random r = new Random();

        int total = toutiao+gdt;
        if(total>0) {
            // chance is uniform over 1..10*total, so the first SDK wins with probability
            // toutiao/total; for example, weights 2 and 1 give 1..30, with 1..20 going to
            // showToutiaoBanner and 21..30 to showGDTBanner.
            int chance = r.nextInt(10 * total) + 1;
            if (chance <= 10 * toutiao) {
                showToutiaoBanner(banner);
            } else if (chance > 10 * toutiao && chance <= 10 * total) {
                showGDTBanner(banner);
            } else {
                showGDTBanner(banner);
            }

        }else{
            // When both weights are zero, or both preferences are unset, the banner container is
            // hidden.
            banner.setVisibility(View.GONE);
        }
    }


    private void showGDTBanner(RelativeLayout banner) {
    }

    /**
     * 获取开屏广告
     */
    public void showSplash(ViewGroup layoutsplash,IAdCallback callback) {

        // Stored so that listeners firing later can report and draw into the right place.
        this.callback = callback;
        this.layoutAd = layoutsplash;

        Context context = layoutsplash.getContext();
        ctx = context;

        int toutiao = 0;
        int gdt = 0;

        //检测渠道
        String touChannel = PreferencesUtils.getString(context,"tou_channel");
        if(!TextUtils.isEmpty(touChannel)){
            toutiao = Integer.parseInt(touChannel.substring(0,1));
        }

        String gdtChannel = PreferencesUtils.getString(context,"gdt_channel");
        if(!TextUtils.isEmpty(gdtChannel)){
            gdt = Integer.parseInt(gdtChannel.substring(0,1));
        }

        //随机确定渠道
        Random r = new Random();

        int total = toutiao+gdt;
        if(total>0) {
            // Same weighted draw as the banner; for example, weights 1 and 1 give 1..20, where
            // 1..10 requests the TTAdNative splash and 11..20 the SplashAD one.
            int chance = r.nextInt(10 * total) + 1;
            if (chance <= 10 * toutiao) {
                int isHot = 0;
                // isHot 0 marks a first attempt, so a failure may still fall back to the other
                // SDK.
                showToutiaoSplash(isHot);
            } else if (chance > 10 * toutiao && chance <= 10 * total) {
                int isHot = 0;
                showGDTSplash(isHot);
            } else {
                int isHot = 0;
                showToutiaoSplash(isHot);
            }

        }else{
            //屏蔽开屏广告需要执行callback
            this.callback.onCallback("noAd","noAd",-1024);
        }


    }

    /**
     * 请求头条开屏广告
     */
    private void showToutiaoSplash(final int isHot) {

        // TTAdManagerHolder must already hold an initialised manager; the native loader is built
        // on ctx from the latest show call.
        TTAdNative mTTAdNative = TTAdManagerHolder.get().createAdNative(ctx);

        // Requests a 1080x1536 splash image with deep links allowed; the trailing 2000 is passed
        // as the load timeout.
        mTTAdNative.loadSplashAd(new AdSlot.Builder().setCodeId(toutiao_splash_id)
                .setSupportDeepLink(true)
                .setImageAcceptedSize( 1080,1536)
                .build(),new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                // A fallback attempt (isHot 1) reports the error, while a first attempt tries
                // SplashAD with isHot 1; because each path passes 1 on, at most two requests are
                // made.
                if(isHot==1){
                    if(callback!=null){
                        callback.onCallback("touSplash","error",code);
                    }
                }else{
                    int isHot = 1;
                    showGDTSplash(isHot);
                }

            }


            @Override
            public void onTimeout() {
                // A timeout reports an error with code 0 and does not fall back.
                if(callback!=null){
                    callback.onCallback("touSplash","error",0);
                }
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ttSplashAd) {
                // A null ad ends here without any callback.
                if(ttSplashAd==null)return;
                //获取SplashView
                View view = ttSplashAd.getSplashView();
                // The container is cleared first so only this splash view is shown.
                layoutAd.removeAllViews();
                //把SplashView 添加到ViewGroup中
                layoutAd.addView(view);
                ttSplashAd.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        MobclickAgent.onEvent(ctx, "tou_splash_click");
                        if(callback!=null){
                            callback.onCallback("touSplash","click",-1024);
                        }
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        MobclickAgent.onEvent(ctx, "tou_splash_show");
                    }

                    @Override
                    public void onAdSkip() {
                        if(callback!=null){
                            callback.onCallback("touSplash","closed",-1024);
                        }
                    }

                    @Override
                    public void onAdTimeOver() {
                        // The end of the countdown is reported the same way as a skip, as
                        // "closed".
                        onAdSkip();
                    }
                });

            }
        },2000);

    }

    /**
     * 请求GDT开屏广告
     */
    private void showGDTSplash(final int isHot) {

        //初始化配置
        // 加载开屏广告
        GDTAdSdk.init(BaseApplication.getInstance(), gdt_app_key);
        // The SDK is initialised with the app key on every splash request, before the id check.
        String posID = gdt_splash_id;

        if(TextUtils.isEmpty(posID)){
            // A missing id is reported at once; callback is not null-checked here, so it must be
            // set.
            callback.onCallback("gdtSplash","no splash id",-1024);
            return;
        }
         // The listener routes results to callback, 5000 is passed as the fetch delay, and
         // fetchAndShowIn places the ad into layoutAd.
         new SplashAD(ctx, posID, new SplashADListener() {
                    @Override
                    public void onADDismissed() {
                        //广告关闭
                        if(callback!=null){
                            callback.onCallback("gdtSplash","closed",-1024);
                        }
                    }

                    @Override
                    public void onNoAD(AdError e) {
                        //广告加载失败
                        if(isHot==1){
                            if(callback!=null){
                                callback.onCallback("gdtSplash","onNoAD code = "+e.getErrorCode() ,-1024);
                            }
                        }else{
                            // On a first failure TTAdNative is tried with isHot 1; on the fallback
                            // attempt the SDK error code is put into the state text instead.
                            showToutiaoSplash(1);
                        }
                    }

                    @Override
                    public void onADPresent() {
                        //广告显示
                        MobclickAgent.onEvent(ctx, "gdt_splash_show");
                    }

                    @Override
                    public void onADClicked() {
                        //广告点击
                        MobclickAgent.onEvent(ctx, "ad_cilck");
                        if(callback!=null){
                            callback.onCallback("gdtSplash","click",-1024);
                        }
                    }

                    @Override
                    public void onADLoaded(long l) {

                    }

                    @Override
                    public void onADExposure() {
                        MobclickAgent.onEvent(ctx, "gdt_splash_exposure");
                    }

                    @Override
                    public void onADTick(long l) {

                    }
                }, 5000).fetchAndShowIn(layoutAd);



    }


    /**
     * 请求头条Banner
     * @param banner banner容器
     */
    public void showToutiaoBanner(final RelativeLayout banner) {
        // Each guard returns silently and leaves the container as it is: no container, SDK not
        // initialised, no channel preference, or no banner id.
        if(banner==null)return;

        boolean isInit = TTAdManagerHolder.isInit();
        if(!isInit) {
            return;
        }

        Context context = banner.getContext();
        String channel = PreferencesUtils.getString(context,"tou_banner_channel");
        if(TextUtils.isEmpty(channel)){
            return;
        }

        TTAdNative mTTAdNative = TTAdManagerHolder.get().createAdNative(ctx);

        String posID = toutiao_banner_id;
        if(TextUtils.isEmpty(posID))return;

        // The ad width is the screen width in dp, widthPixels divided by density; for example,
        // 1080 px at density 3 gives 360 dp. The container's context must be an Activity for the
        // cast.
        DisplayMetrics mDisplayMetrics = new DisplayMetrics();
        ((Activity) banner.getContext()).getWindowManager().getDefaultDisplay().getMetrics(mDisplayMetrics);
        float widthDp = mDisplayMetrics.widthPixels / mDisplayMetrics.density;
        // A zero-width reading falls back to 500 dp.
        if(widthDp==0) widthDp = 500;
        mTTAdNative.loadBannerExpressAd(new AdSlot.Builder()
                .setCodeId(posID)
                .setSupportDeepLink(true)
                .setAdCount(3) //请求广告数量为1到3条
                .setExpressViewAcceptedSize(widthDp, 50) //期望模板广告view的size,单位dp
                .setImageAcceptedSize(640,320)//这个参数设置即可，不影响模板广告的size
                .build(), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                // A load error empties the container but leaves its visibility unchanged.
                banner.removeAllViews();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                if (list == null || list.size() == 0) {
                    return;
                }
                // Only the first returned ad is used; its listener is bound before render() so the
                // render result reaches the banner.
                mTTAd = list.get(0);
                bindAdListener(mTTAd,banner);
                mTTAd.render();

                // When the user picks a dislike reason, the banner is emptied and hidden.
                mTTAd.getDislikeDialog((Activity) banner.getContext()).setDislikeInteractionCallback(new TTAdDislike.DislikeInteractionCallback() {
                    @Override
                    public void onSelected(int i, String s, boolean b) {
                        banner.removeAllViews();
                        banner.setVisibility(View.GONE);
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onShow() {
                    }
                });

            }
        });

    }
    private void bindAdListener(TTNativeExpressAd ad,final RelativeLayout banner) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {

            }

            @Override
            public void onAdShow(View view, int type) {

            }

            @Override
            public void onRenderFail(View view, String msg, int code) {

            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // The rendered view replaces anything already in the container and makes it
                // visible, undoing a GONE set by showBanner or the dislike handler.
                banner.removeAllViews();
                banner.setVisibility(View.VISIBLE);
                banner.addView(view);
            }
        });
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }


    }
    /**
     * 广告回调接口
     */
    public interface IAdCallback{

        /**
         * 广告回调接口
         * @param adType 广告类型 touBanner 头条banner  touSplash 头条开屏  gdtBanner  gdt banner  gdtSplash gdt开屏
         * @param state 广告状态 click show closed noAd error
         * @param code 错误码
         */
        void onCallback(String adType, String state, int code);

    }
}
