/*
 * Converts dp values to pixels using the application's display density.
 */
package com.dalribex.xingzuo.adcommon.util;

import com.dalribex.xingzuo.base.BaseApplication;

public class DisplayUtil {
    /**
     * dp 转 px
     */
    public static int dip2px(float dpValue) {
        float scale = BaseApplication.getInstance().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel for positive values. For
        // example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dpValue * scale + 0.5f);
    }
}
