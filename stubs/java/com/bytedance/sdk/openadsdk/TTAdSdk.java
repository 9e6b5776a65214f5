// Stand-in for the Toutiao ad SDK, which serves no ads. Written from the app's calls only.
package com.bytedance.sdk.openadsdk;

/** Entry point: hands out the single ad manager. */
public final class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
