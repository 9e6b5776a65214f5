/*
 * Base class for the app's screens. onCreate creates a PermissionHelper tied to this activity, and
 * the system's permission results are passed on to that helper. The activity itself acts as the
 * helper's PermissionInterface: it supplies request code 10000 and a permission list that depends
 * on the SDK level. Its success and failure callbacks are empty here.
 */
package com.dalribex.xingzuo.activity;

import android.Manifest;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;

import com.dalribex.xingzuo.permission.PermissionHelper;
import com.dalribex.xingzuo.permission.PermissionInterface;

/**
 * 所有页面的基类，负责动态权限申请
 */
public class BaseActivity extends Activity implements PermissionInterface {
    /**
     * This stays null until onCreate runs, so results forwarded in onRequestPermissionsResult rely
     * on the activity having been created first.
     */
    protected PermissionHelper mPermissionHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPermissionHelper = new PermissionHelper(this, this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        mPermissionHelper.requestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public int getPermissionsRequestCode() {
        // PermissionHelper compares each incoming result against this code and ignores results
        // that carry any other code.
        return 10000;
    }

    @Override
    public String[] getPermissions() {
        // SDK 33 and later deny WRITE_EXTERNAL_STORAGE without asking
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
        return new String[]{Manifest.permission.READ_PHONE_STATE};
    }

    /**
     * Empty here; a subclass can override it to react once every requested permission has been
     * granted.
     */
    @Override
    public void requestPermissionsSuccess() {
    }

    /**
     * Empty here; PermissionHelper calls it when any entry in the grant array is not
     * PERMISSION_GRANTED.
     */
    @Override
    public void requestPermissionsFail() {
    }
}
