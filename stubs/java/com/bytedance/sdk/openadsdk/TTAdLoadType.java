// Stand-in for the Toutiao ad SDK, which serves no ads. Written from the app's calls only.
package com.bytedance.sdk.openadsdk;

/** Load mode hint for an AdSlot. */
public enum TTAdLoadType {
    PRELOAD
}
