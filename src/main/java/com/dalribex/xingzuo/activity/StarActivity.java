/*
 * Launch screen. After the user accepts the privacy dialog, it records package and screen data and
 * requests permissions. Once permissions are granted, it fetches a remote JSON config on a worker
 * thread; the config decides which ad ids and chances the ad helpers use before a splash ad is
 * shown. Declining the dialog finishes the activity, and refused permissions skip the config and
 * the ad and go straight to jumpToNextPage. That method picks MainActivity or DataSetUpActivity
 * from a stored flag and finishes this screen. isClick and isClose link the splash ad callback to
 * the resume and pause events, so coming back from a clicked ad also moves on.
 */
package com.dalribex.xingzuo.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.umeng.commonsdk.UMConfigure;
import com.xiaoshuang.xingzuomm.R;
import com.dalribex.xingzuo.adcommon.AdHelper;
import com.dalribex.xingzuo.adcommon.ChapingHelper;
import com.dalribex.xingzuo.adcommon.ExitAdHelper;
import com.dalribex.xingzuo.adcommon.TTAdManagerHolder;
import com.dalribex.xingzuo.adcommon.VideoRewardHelper;
import com.dalribex.xingzuo.adcommon.util.CommonData;
import com.dalribex.xingzuo.adcommon.util.PreferencesUtils;
import com.dalribex.xingzuo.adcommon.util.ThreadPool;
import com.dalribex.xingzuo.base.BaseApplication;
import com.dalribex.xingzuo.privacy.PrivacyDialog;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class StarActivity extends BaseActivity
{

    Intent intent = new Intent();
    Context mContext;
    /**
     * Written from the config worker thread when a matching entry's first_load_ad is exactly
     * "true"; it starts false on every creation of this activity.
     */
    public boolean firstLoadShowAd=false;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.star_layout);
        // Everything that needs consent waits for this callback; initData must run before
        // permissions are requested, because viewInit compares CommonData.LOCAL_VERSION and
        // channelId and initAd sizes the splash from CommonData.screenHeight.
        PrivacyDialog.showPrivacyDialog(this,SetUp_Activity.PRIVACY,(is_yes)->{
            if (is_yes){
                UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE,null);
                initData();
                // mPermissionHelper is inherited; its outcome comes back through
                // requestPermissionsSuccess or requestPermissionsFail below.
                mPermissionHelper.requestPermissions();
                mContext=this;
            }else {
                finish();
            }
        });
    }

    /**
     * 权限申请成功后初始化
     */
    @Override
    public void requestPermissionsSuccess() {
        super.requestPermissionsSuccess();
        // Both permission outcomes go through viewInit; only a grant loads the config and the
        // splash ad.
        viewInit(true);
    }
    @Override
    public void requestPermissionsFail() {
        super.requestPermissionsFail();
        viewInit(false);
    }

    public void viewInit(boolean granted){
        if (granted){

            // Blanked on the UI thread before the fetch starts so values from an earlier launch do
            // not survive; check_info is refilled below only on a matching entry, and the other
            // three keys are not written again in this class.
            PreferencesUtils.putString(this,"check_info_gdt","");
            PreferencesUtils.putString(this,"check_info","");
            PreferencesUtils.putString(this,"gdt_splash","");
            PreferencesUtils.putString(this,"gdt_banner","");

            ThreadPool.execute(()->{
                // Blanked on the worker thread just before the request, so readers see empty
                // values until a matching entry fills the channel keys; a failed fetch leaves them
                // all empty.
                PreferencesUtils.putString(this,"forum_channel","");
                PreferencesUtils.putString(this,"gdt_channel","");
                PreferencesUtils.putString(this,"gdt_banner_channel","");
                PreferencesUtils.putString(this,"tou_channel","");
                PreferencesUtils.putString(this,"tou_banner_channel","");
                PreferencesUtils.putString(this,"delay_time","");
    
                try {
                    String version = getPackageManager().getPackageInfo(this.getPackageName(),0).versionName;
                    // The file name carries the installed versionName, e.g. version 1.2 requests
                    // xingzuo_1.2.txt; execute() blocks, which is why this runs on ThreadPool
                    // rather than the UI thread.
                    String configUrl="http://conf.starapp.example/config/xingzuo_"+version+".txt";
                    OkHttpClient client=new OkHttpClient();
                    Request request=new Request.Builder().url(configUrl).get().build();
                    Response response= client.newCall(request).execute();
                    String jsonString=response.body().string();
                    // The body must be a JSON array of objects, each with string fields version
                    // and channel; a missing field, a non-array body or a network error throws and
                    // is caught below, leaving every value not yet assigned as it was.
                    JSONArray jsonArray=new JSONArray(jsonString);
                    for (int i=0;i<jsonArray.length();i++){
                        JSONObject object=jsonArray.getJSONObject(i);
                        String channel_version= object.getString("version");
                        String channel=object.getString("channel");
                        // Only the first entry whose version equals the local versionName is
                        // examined: the break below runs whether or not its channel matches, so
                        // later entries with that version are ignored.
                        if (CommonData.LOCAL_VERSION.equals(channel_version)){
                            // Channel matching is a substring test, e.g. channelId c2 matches a
                            // channel value c1,c2 and also c22; the same test gates each
                            // per-network channel key below.
                            if (channel.contains(CommonData.channelId)){
                                PreferencesUtils.putString(this,"check_info",channel);
                                if (object.has("gdt_channel")){
                                    String gdtInfo=object.getString("gdt_channel");
                                    if (gdtInfo.contains(CommonData.channelId)){
                                        PreferencesUtils.putString(this,"gdt_channel",object.getString("gdt_channel"));
                                    }
                                }
                                if (object.has("gdt_banner_channel")){
                                    String gdtInfo=object.getString("gdt_banner_channel");
                                    if (gdtInfo.contains(CommonData.channelId)){
                                        PreferencesUtils.putString(this,"gdt_banner_channel",object.getString("gdt_banner_channel"));
                                    }
                                }
                                if (object.has("tou_channel")){
                                    String gdtInfo=object.getString("tou_channel");
                                    if (gdtInfo.contains(CommonData.channelId)){
                                        PreferencesUtils.putString(this,"tou_channel",object.getString("tou_channel"));
                                    }
                                }
                                if (object.has("tou_banner_channel")){
                                    String gdtInfo=object.getString("tou_banner_channel");
                                    if (gdtInfo.contains(CommonData.channelId)){
                                        PreferencesUtils.putString(this,"tou_banner_channel",object.getString("tou_banner_channel"));
                                    }
                                }
                                // Ids are copied into static fields of the ad helpers only when
                                // the key is present, so an absent key keeps whatever value the
                                // field already holds.
                                if (object.has("gdt_splash_id")){AdHelper.gdt_splash_id=object.getString("gdt_splash_id");}
                                if (object.has("gdt_banner_id")){AdHelper.gdt_banner_id=object.getString("gdt_banner_id");}
                                if (object.has("gdt_appkey")){AdHelper.gdt_app_key=object.getString("gdt_appkey");}

                                if (object.has("toutiao_splash_id")){AdHelper.toutiao_splash_id=object.getString("toutiao_splash_id");}
                                if (object.has("toutiao_banner_id")){AdHelper.toutiao_banner_id=object.getString("toutiao_banner_id");}
                                // TTAdManagerHolder.init runs only when toutiao_app_key is
                                // present, after the key is stored, and it runs on this worker
                                // thread.
                                if (object.has("toutiao_app_key")){
                                    AdHelper.toutiao_app_key=object.getString("toutiao_app_key");
                                    TTAdManagerHolder.init(this);
                                }

                                if (object.has("first_load_ad")){
                                    if (object.getString("first_load_ad").equals("true")){
                                        firstLoadShowAd=true;
                                    }
                                }
                                if (object.has("toutiao_chaping_id")){ChapingHelper.toutiao_id=object.getString("toutiao_chaping_id");}
                                if (object.has("toutiao_exit_id")){ExitAdHelper.toutiao_exit_id=object.getString("toutiao_exit_id");}
                                if (object.has("toutiao_reward_id")){VideoRewardHelper.tt_reward_id=object.getString("toutiao_reward_id");}

                                if (object.has("gdt_chaping_id")){ChapingHelper.gdt_id=object.getString("gdt_chaping_id");}
                                if (object.has("gdt_exit_id")){ExitAdHelper.gdt_exit_id=object.getString("gdt_exit_id");}
                                if (object.has("gdt_reward_id")){VideoRewardHelper.gdt_reward_id=object.getString("gdt_reward_id");}

                                // getInt throws if a chance is neither a number nor a numeric
                                // string; the catch then skips every assignment after it,
                                // including the remaining chance values.
                                if (object.has("chaping_chance")){ChapingHelper.chaping_chance=object.getInt("chaping_chance");}
                                if (object.has("exit_chance")){ExitAdHelper.exit_chance=object.getInt("exit_chance");}
                                if (object.has("reward_chance")){VideoRewardHelper.reward_chance=object.getInt("reward_chance");}
                            }
                            break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Runs after the try/catch, so the splash is attempted even when the fetch or
                // parsing failed, using whatever ids the helpers hold at that point.
                runOnUiThread(()->{
                    initAd();
                });
            });
        }else {
            // Refused permissions skip the config fetch and the splash ad entirely.
            jumpToNextPage();
        }
    }

    private void initAd(){

        // Inflated with a null parent and added on top of the existing content; its height is five
        // sixths of the screen, e.g. a 1920 px high screen gives 1600 px.
        View splashLayout= LayoutInflater.from(this).inflate(R.layout.layout_splash_ad,null);
        RelativeLayout action=splashLayout.findViewById(R.id.layoutAction);
        this.addContentView(splashLayout,new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                CommonData.screenHeight * 5 / 6));

        AdHelper.getInstance().showSplash(action, new AdHelper.IAdCallback() {
            @Override
            public void onCallback(String adid, String type,int position) {
                // click only marks the ad as clicked, so leaving for the ad and coming back moves
                // on through onResume; closed jumps only while the activity is resumed, since
                // isClose is true only between onResume and onPause; any other type jumps at once.
                if ("click".equals(type)){
                    isClick=true;
                }else if ("closed".equals(type)){
                    isClick=true;
                    if (isClick&&isClose){
                        jumpToNextPage();
                    }
                }else {
                    jumpToNextPage();
                }
            }
        });
    }


    /**
     * isClick records that the user interacted with the splash ad; isClose is true only while this
     * activity is in the foreground.
     */
    private boolean isClick=false;
    private boolean isClose=false;

    @Override
    public void onPause() {
        super.onPause();
        isClose=false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // After returning from a clicked ad, the jump waits 10 ms; clearing isClose before jumping
        // means a closed callback arriving afterwards finds it false and does not jump again.
        isClose=true;
        if (isClick){
            BaseApplication.runOnUiThreadDelay(()->{
                isClose=false;
                jumpToNextPage();
            },10);
        }
    }
    private void jumpToNextPage(){

        Intent intent = new Intent();
        // num is written elsewhere; only the exact string "0" opens MainActivity, and the default
        // empty string on a first run sends the user to DataSetUpActivity.
        SharedPreferences sharedPreferences = getSharedPreferences("Num", Context.MODE_PRIVATE);
        String num = sharedPreferences.getString("num", "");
        if (num.equals("0"))
        {
            System.out.println("~~~~~~~~~~~~~主界面"
                    + "");
            intent.setClass(this, MainActivity.class);
            startActivity(intent);
        }else {
            System.out.println("~~~~~~~~~~~~~设置");
            intent.setClass(this, DataSetUpActivity.class);
            startActivity(intent);
        }
        // Finishing removes the launch screen from the back stack, so back from the next screen
        // does not return here.
        finish();
    }

    private void initData() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(
                    getPackageName(), 0);
            CommonData.LOCAL_VERSION = info.versionName; // 版本名
            CommonData. LOCAL_VERSION_CODE = info.versionCode;
            CommonData. PACKAGENAME = info.packageName;
            // channelId comes from the UMENG_CHANNEL meta-data entry in the manifest and is the
            // text the config channel strings are searched for; only NameNotFoundException is
            // caught around these reads.
            CommonData.channelId = getPackageManager()
                    .getApplicationInfo(getPackageName(),
                            PackageManager.GET_META_DATA).metaData
                    .getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Raw pixel sizes; initAd derives the splash height from screenHeight.
        CommonData.screenWidth = dm.widthPixels; // 屏幕宽度
        CommonData.screenHeight = dm.heightPixels; // 屏幕高度
        CommonData.screenDesiny = dm.density; // 屏幕密度


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Returning false for back without calling super skips the default handling that leads to
        // onBackPressed, so back does not close this screen while the dialog, permissions or ad
        // are pending.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            return false;
        } else
        {
            return super.onKeyDown(keyCode, event);
        }
    }


}
