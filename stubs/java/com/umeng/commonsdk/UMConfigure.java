// Stand-in for the Umeng analytics init (commonsdk), which sends nothing.
// Written from the app's calls only.
package com.umeng.commonsdk;

import android.content.Context;

/** Analytics initialisation; does nothing. */
public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private UMConfigure() {
    }

    public static void init(Context context, int deviceType, String pushSecret) {
    }
}
