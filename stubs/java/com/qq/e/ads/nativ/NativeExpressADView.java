// Stand-in for the GDT (Tencent) ad SDK, which serves no ads. Written from the app's calls only.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

/** View of a loaded native express ad; the stand-in never produces one. */
public class NativeExpressADView extends FrameLayout {
    public NativeExpressADView(Context context) {
        super(context);
    }

    public void render() {
    }
}
