/*
 * Connects an activity to a PermissionInterface. requestPermissions asks only for the permissions
 * not yet granted. requestPermissionsResult, called from the activity's result callback, turns the
 * grant array into a single success or fail call.
 */
package com.dalribex.xingzuo.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

/**
 * 动态权限申请：把结果交给 PermissionInterface
 */
public class PermissionHelper {
    private final Activity mActivity;
    private final PermissionInterface mPermissionInterface;

    public PermissionHelper(Activity activity, PermissionInterface permissionInterface) {
        mActivity = activity;
        mPermissionInterface = permissionInterface;
    }

    /**
     * 没有被拒绝的权限时直接成功，否则向用户申请
     */
    public void requestPermissions() {
        String[] deniedPermissions = PermissionUtil.getDeniedPermissions(mActivity, mPermissionInterface.getPermissions());
        // PermissionUtil reports "nothing denied" as null. In that case success is reported at
        // once and no request is made.
        if (deniedPermissions == null) {
            mPermissionInterface.requestPermissionsSuccess();
        } else {
            PermissionUtil.requestPermissions(mActivity, deniedPermissions, mPermissionInterface.getPermissionsRequestCode());
        }
    }

    /**
     * 在 Activity 的 onRequestPermissionsResult 中调用
     * @return 是否是本次申请的结果
     */
    public boolean requestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results with any other request code return false without any callback.
        if (requestCode != mPermissionInterface.getPermissionsRequestCode()) {
            return false;
        }
        // One entry that is not granted is enough to report failure. An empty grant array falls
        // through to success.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                mPermissionInterface.requestPermissionsFail();
                return true;
            }
        }
        mPermissionInterface.requestPermissionsSuccess();
        return true;
    }
}
