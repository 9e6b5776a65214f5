/*
 * Runs the app's exit confirmation: a press-twice-to-leave toast when exit ads are not configured,
 * otherwise a dialog that embeds a preloaded native ad. preLoad must run earlier to fetch the ad.
 * It picks Toutiao or GDT by exit_chance, falls back once to the other network on failure, and
 * leaves the result in static view fields. popExitDialog then builds the dialog; after
 * exit_enable_delay it places whichever preloaded view exists into the dialog's ad slot and
 * enables the confirm button. Confirm runs the caller's Runnable, and cancel only dismisses.
 */
package com.dalribex.xingzuo.adcommon;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;
import com.xiaoshuang.xingzuomm.R;
import com.dalribex.xingzuo.adcommon.util.CommonData;
import com.dalribex.xingzuo.adcommon.util.DisplayUtil;
import com.dalribex.xingzuo.adcommon.util.ToastTool;
import com.dalribex.xingzuo.base.BaseApplication;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Random;

/**
 * 退出广告
 */
public class ExitAdHelper {
    public static String gdt_exit_id;
    public static String toutiao_exit_id;
    /**
     * -1 disables exit ads and makes popExitDialog use the double-press toast; any other value is
     * also the random threshold in preLoad.
     */
    public static int exit_chance = -1;
    /**
     * Milliseconds the confirm button stays disabled, which is also when the ad is inserted; 0 or
     * less leaves confirm enabled from the start.
     */
    public static int exit_enable_delay = 500;//ms
    private static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Time of the last toast in the double-press path; it starts at 0, so the first press always
     * shows the toast.
     */
    private static long mExitTime;

    //退出
    public static void popExitDialog(Activity activity, Runnable r) {
        if (TextUtils.isEmpty(gdt_exit_id) ||
                TextUtils.isEmpty(toutiao_exit_id) || exit_chance == -1) {
            // A second press within 2000 ms runs r, while a later press only toasts again and
            // resets the time: presses at t=10000 and t=11500 exit, but presses at t=10000 and
            // t=12500 only toast twice.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                ToastTool.showToast("再按一次返回桌面");
                mExitTime = System.currentTimeMillis();
            } else {
                r.run();
            }
            return;
        }
        // 10 dp converted to pixels, used for every rounded corner below.
        int radius = DisplayUtil.dip2px(10);
        // The dialog cannot be closed by touching outside or by the back key, so the two buttons
        // are the only ways out.
        final Dialog dialog = new Dialog(activity, R.style.FullHeightDialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        View v = LayoutInflater.from(activity).inflate(R.layout.layout_exit_app, null);
        dialog.setContentView(v);
        TextView text1 = v.findViewById(R.id.text1);
        // Corner radii come in x/y pairs for top-left, top-right, bottom-right and bottom-left, so
        // the title gets rounded top corners, cancel the bottom-left corner and confirm the
        // bottom-right.
        text1.setBackground(getRoundColorBg(0xfff1f1f1, new float[]{radius, radius, radius, radius, 0f, 0f, 0f, 0f}));
        TextView cancel = v.findViewById(R.id.cancel);
        cancel.setBackground(getRoundColorBg(0xfff1f1f1, new float[]{0f, 0f, 0f, 0f, 0f, 0f, radius, radius}));
        TextView confirm = v.findViewById(R.id.confirm);
        confirm.setBackground(getRoundColorBg(0xfff1f1f1, new float[]{0f, 0f, 0f, 0f, radius, radius, 0f, 0f}));
        if (exit_enable_delay > 0) {
            confirm.setEnabled(false);
        }
        // Placing the ad and re-enabling confirm happen together in this delayed task, so exit
        // only becomes possible once the ad slot has been filled or skipped; the empty callback
        // discards whatever showExitAd reports.
        BaseApplication.runOnUiThreadDelay(() ->
                {
                    showExitAd(v.findViewById(R.id.ad2), (tag, msg, code) -> {
                    });
                    confirm.setEnabled(true);
                }
                , exit_enable_delay);

        cancel.setOnClickListener(v1 -> dialog.dismiss());
        confirm.setOnClickListener(v1 -> {
            dialog.dismiss();
            r.run();
        });
        // Stretches the dialog to the screen width stored in CommonData and lets the height follow
        // the content; onWindowAttributesChanged applies the edited parameters.
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = CommonData.screenWidth;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(lp);
        activity.runOnUiThread(dialog::show);
    }

    /**
     * Draws only on what preLoad stored: a Toutiao view takes precedence over a GDT view, and if
     * neither has arrived the slot stays as it is and no callback fires.
     */
    private static void showExitAd(RelativeLayout layoutAd, AdHelper.IAdCallback callback) {
        if (TextUtils.isEmpty(gdt_exit_id) ||
                TextUtils.isEmpty(toutiao_exit_id)) {
            callback.onCallback("no Code Id", "没有设置退出id", -1024);
            return;
        }
        if (exit_chance == -1) {
            callback.onCallback("关闭退出广告", "chaping_chance == -1", -1024);
            return;
        }
        // A view from an earlier dialog is still attached to that dialog's slot; removeAllViews on
        // the old parent detaches it, and every other child there, so it can be added again.
        if (toutiaoExitView != null) {
            if (toutiaoExitView.getParent() != null)
                ((ViewGroup) toutiaoExitView.getParent()).removeAllViews();
            layoutAd.setVisibility(View.VISIBLE);
            layoutAd.addView(toutiaoExitView);
            // Dislike is bound to this slot each time, so picking a reason empties and hides the
            // current dialog's ad area; mTTAd is always set here, because toutiaoExitView is only
            // stored from mTTAd's own render callback.
            mTTAd.setDislikeCallback((Activity) layoutAd.getContext(), new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onShow() {

                }

                @Override
                public void onSelected(int position, String value, boolean enforce) {
                    layoutAd.removeAllViews();
                    layoutAd.setVisibility(View.GONE);
                }

                @Override
                public void onCancel() {
                }
            });
        } else if (gdtExitView != null) {
            if (gdtExitView.getParent() != null)
                ((ViewGroup) gdtExitView.getParent()).removeAllViews();
            layoutAd.setVisibility(View.VISIBLE);
            layoutAd.addView(gdtExitView);
            // The GDT view is rendered only at display time, after it is attached; this show path
            // reports code -1024.
            gdtExitView.render();
            if (callback != null) {
                callback.onCallback("gdt_native", "show", -1024);
            }
        }
    }

    /**
     * Last loaded GDT view, still unrendered; set only by getGDTExitAd.
     */
    private static NativeExpressADView gdtExitView;

    /**
     * Toutiao ad whose rendered view is toutiaoExitView, kept so the dislike callback can be
     * attached when it is shown.
     */
    private static TTNativeExpressAd mTTAd;
    private static View toutiaoExitView;

    /**
     * Unlike showExitAd, this does not check the ids or the -1 switch: with exit_chance -1 no draw
     * from 0..99 is <= -1, so every call goes to GDT, while with 40, draws 0..40 pick Toutiao.
     */
    public static void preLoad(Activity activity) {
        int result = new Random().nextInt(100);//0-99
        if (result <= exit_chance) {
            getToutiaoExitAd(activity, 0);
        } else {
            getGDTExitAd(activity, 0);
        }
    }

    /**
     * from 0 is a first attempt that may fall back to GDT; from 1 is the fallback and stops on
     * error, which keeps the two loaders from calling each other endlessly.
     */
    private static void getToutiaoExitAd(Activity activity, int from) {
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(toutiao_exit_id) //广告位id
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(300, 300)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .setDownloadType(1)
                .build();
        mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {

            @Override
            public void onError(int code, String message) {
                if (from != 1) {
                    getGDTExitAd(activity, 1);
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty result neither stores a view nor falls back to GDT.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                mTTAd = ads.get(0);
                mTTAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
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
                        // Only a successful render makes the ad available to showExitAd; a render
                        // failure leaves toutiaoExitView as it was.
                        toutiaoExitView = view;
                    }

                });
                mTTAd.render();
            }

        });
    }

    private static void getGDTExitAd(Activity activity, int from) {
        // Full width with automatic height, so the view sizes itself to the slot's width.
        ADSize size = new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT); // 自适应（Size.AUTO_HEIGHT = -2）
        NativeExpressAD mADManager = new NativeExpressAD(activity, size, gdt_exit_id, new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onNoAD(AdError adError) {
                // Same one-step fallback as getToutiaoExitAd: only a first attempt moves on to
                // Toutiao.
                if (from != 1) {
                    getToutiaoExitAd(activity, 1);
                }
            }

            @Override
            public void onADLoaded(List<NativeExpressADView> list) {
                if (list == null || list.size() == 0) {
                    return;
                }
                // Stored unrendered; showExitAd calls render() once the view is attached.
                gdtExitView = list.get(0);
            }

            @Override
            public void onRenderFail(NativeExpressADView nativeExpressADView) {

            }

            @Override
            public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
            }

            @Override
            public void onADExposure(NativeExpressADView nativeExpressADView) {

            }

            @Override
            public void onADClicked(NativeExpressADView nativeExpressADView) {

            }

            @Override
            public void onADClosed(NativeExpressADView nativeExpressADView) {


            }

            @Override
            public void onADLeftApplication(NativeExpressADView nativeExpressADView) {

            }

            @Override
            public void onADOpenOverlay(NativeExpressADView nativeExpressADView) {

            }

            @Override
            public void onADCloseOverlay(NativeExpressADView nativeExpressADView) {

            }

        });
        // Requests one ad, and only the first entry of the returned list is kept.
        mADManager.loadAD(1);
    }

    /**
     * Builds a solid rectangle filled with bg; round must hold eight radii, two per corner, in the
     * order used in popExitDialog.
     */
    public static GradientDrawable getRoundColorBg(int bg, float[] round) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(bg);
        drawable.setCornerRadii(round);
        return drawable;
    }
}
