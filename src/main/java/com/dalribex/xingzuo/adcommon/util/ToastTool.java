/*
 * Shows a short toast through the application context, so BaseApplication.onCreate must have run
 * first.
 */
package com.dalribex.xingzuo.adcommon.util;

import android.widget.Toast;

import com.dalribex.xingzuo.base.BaseApplication;

public class ToastTool {
    public static void showToast(String msg) {
        Toast.makeText(BaseApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}
