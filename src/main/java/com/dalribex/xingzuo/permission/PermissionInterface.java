/*
 * Interface a host implements to drive a runtime-permission request: the request code, the
 * permissions asked for, and success and failure callbacks.
 */
package com.dalribex.xingzuo.permission;

public interface PermissionInterface {

    //请求权限码
    int getPermissionsRequestCode();
    //设置需要请求的权限
    String[] getPermissions();
    //权限请求成功
    void requestPermissionsSuccess();
    //权限请求失败
    void requestPermissionsFail();

}
