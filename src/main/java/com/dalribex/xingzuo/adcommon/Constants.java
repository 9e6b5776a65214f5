/*
 * Groups the ad network's identifier strings as public static constants for other classes to read.
 */
package com.dalribex.xingzuo.adcommon;

public final class  Constants {
    public static final String GDT_APP_KEY= "YOUR_GDT_APP_ID";//广点通大项目Id

    public static final String GDT_BANNER_ID="";//广点通横幅广告标识（Banner展位标识）

    public static final String GDT_SPLASH_ID="YOUR_GDT_SPLASH_ID";//广点通开屏广告标识

}
