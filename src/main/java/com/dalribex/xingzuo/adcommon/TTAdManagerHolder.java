/*
 * Keeps a static flag that records ad SDK initialization and hands out the SDK's ad manager.
 */
package com.dalribex.xingzuo.adcommon;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * 头条广告 SDK 的初始化状态与管理器
 */
public class TTAdManagerHolder {
    private static boolean sInit;

    public static TTAdManager get() {
        // Returns whatever TTAdSdk provides, whatever the flag's value.
        return TTAdSdk.getAdManager();
    }

    public static void init(Context context) {
        // Only sets the flag; nothing else happens here.
        sInit = true;
    }

    public static boolean isInit() {
        return sInit;
    }
}
