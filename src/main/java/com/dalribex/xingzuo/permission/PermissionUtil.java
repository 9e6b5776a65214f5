/*
 * Static helpers for Android runtime permissions: checking one permission, requesting several, and
 * listing the ones still not granted. Below API 23 (M), hasPermission always returns true, a
 * request does nothing, and getDeniedPermissions returns null.
 */
package com.dalribex.xingzuo.permission;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;

public class PermissionUtil {
    /**
     * 检查是否拥有权限
     */
    public static boolean hasPermission(Context context, String permission) {
        // 6.0才用动态权限
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || context.checkSelfPermission(permission)
                == PackageManager.PERMISSION_GRANTED;
    }
    /**
     * 申请权限
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // Activity.requestPermissions exists only from M, so older devices skip the call. The
        // answer comes back to the activity tagged with requestCode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.requestPermissions(permissions, requestCode);
        }
    }
    /**
     * 获取权限结果数组
     * 返回申请失败的权限数组，如果都成功了，返回null
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static String[] getDeniedPermissions(Context context, String[] permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ArrayList<String> deniedPermissions = new ArrayList<>();
            for (String permission : permissions) {
                if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    deniedPermissions.add(permission);
                }
            }
            // No denial returns null rather than an empty array, so callers must check for null.
            // For example, two permissions with only the first granted give a one-element array
            // holding the second.
            if (deniedPermissions.size() > 0) {
                return deniedPermissions.toArray(new String[deniedPermissions.size()]);
            }
        }
        return null;
    }
}
