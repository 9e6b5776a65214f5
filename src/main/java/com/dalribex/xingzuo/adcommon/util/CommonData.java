/*
 * Static holder for the app version, package name, channel and screen metrics used across the ad
 * code. Nothing in this class assigns them, so each field keeps its default until it is set from
 * outside.
 */
package com.dalribex.xingzuo.adcommon.util;

/**
 * 启动时读取的应用信息和屏幕尺寸
 */
public class CommonData {
    /**
     * Starts as "", while the other String fields start as null.
     */
    public static String LOCAL_VERSION = "";
    public static int LOCAL_VERSION_CODE;
    public static String PACKAGENAME;
    public static String channelId;
    public static int screenWidth;
    public static int screenHeight;
    public static float screenDesiny;
}
