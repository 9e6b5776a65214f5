// Stand-in for the GDT (Tencent) ad SDK, which serves no ads. Written from the app's calls only.
package com.qq.e.comm.managers;

import android.content.Context;

/** SDK initialisation; the stand-in has nothing to set up. */
public final class GDTAdSdk {
    private GDTAdSdk() {
    }

    public static void init(Context context, String appId) {
    }
}
