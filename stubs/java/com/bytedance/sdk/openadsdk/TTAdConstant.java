// Stand-in for the Toutiao ad SDK, which serves no ads. Written from the app's calls only.
package com.bytedance.sdk.openadsdk;

/** Constants the app reads. The values are arbitrary. */
public final class TTAdConstant {
    public static final int INTERACTION_TYPE_DOWNLOAD = 4;

    private TTAdConstant() {
    }

    /** Scene passed when showing a full-screen video. */
    public enum RitScenes {
        GAME_GIFT_BONUS
    }
}
