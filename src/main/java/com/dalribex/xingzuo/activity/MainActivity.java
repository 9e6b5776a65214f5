/*
 * Hosts the four-tab main screen. Each bottom icon maps to one fragment in the id_content
 * container. A tap hides every fragment already created, then shows or lazily adds the chosen one,
 * all in one transaction. The four fragment fields also record which fragments are already added,
 * so they must be refilled by tag before the first setTabSelection call. Creation also schedules
 * an interstitial ad and calls ExitAdHelper.preLoad ahead of the exit dialog that back presses go
 * through.
 */
package com.dalribex.xingzuo.activity;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.umeng.analytics.MobclickAgent;
import com.xiaoshuang.xingzuomm.R;
import com.dalribex.xingzuo.adcommon.ChapingHelper;
import com.dalribex.xingzuo.adcommon.ExitAdHelper;
import com.dalribex.xingzuo.base.BaseApplication;
import com.dalribex.xingzuo.fragment.CeShiFragment;
import com.dalribex.xingzuo.fragment.FenXiFragment;
import com.dalribex.xingzuo.fragment.PeiDuiFragment;
import com.dalribex.xingzuo.fragment.YunShiFragment;

/**
 * 主界面
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {
    private ImageView yunshiImg;
    private ImageView peiduiImg;
    private ImageView faxianImg;
    private ImageView xingwenImg;
    private FragmentManager fragmentManager;
    /**
     * Assigned in onCreate and never cleared here; SetUp_Activity reads it to close the main
     * screen from its exit button.
     */
    public static MainActivity instance = null;
    /**
     * Each fragment field is null until its tab is first opened or a restored copy is found by
     * tag; hideFragments and setTabSelection treat non-null as already added to the manager.
     */
    private CeShiFragment ceShiFragment;
    private YunShiFragment yunShiFragment;
    private PeiDuiFragment peiDuiFragment;
    private FenXiFragment fenXiFragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        instance = this;
        initView();
        initOnclick();
        // The manager must be fetched before the tag lookups and setTabSelection, which both use
        // it.
        fragmentManager = getFragmentManager();
        // 重建后找回系统恢复的Fragment
        yunShiFragment = (YunShiFragment) fragmentManager.findFragmentByTag("yunshi");
        peiDuiFragment = (PeiDuiFragment) fragmentManager.findFragmentByTag("peidui");
        fenXiFragment = (FenXiFragment) fragmentManager.findFragmentByTag("fenxi");
        ceShiFragment = (CeShiFragment) fragmentManager.findFragmentByTag("ceshi");
        // Runs after the lookups so a restored fragment is shown rather than a second copy added
        // under the same tag; tab 0 also sets the fortune icon to its selected drawable, which is
        // the only highlight at startup.
        setTabSelection(0);
        // The interstitial is requested 400 ms after creation through the application's delayed
        // UI-thread runner; its result callback is empty, so nothing here reacts to the ad's
        // outcome.
        BaseApplication.runOnUiThreadDelay(() -> {
            ChapingHelper.showChaping(MainActivity.this, (pagename, type, status) -> {

            });
        }, 400);
        // Called at creation so ExitAdHelper is prepared before onBackPressed hands the exit to
        // popExitDialog.
        ExitAdHelper.preLoad(MainActivity.this);
    }

    private void initView() {
        yunshiImg = findViewById(R.id.yunshiImg);
        peiduiImg = findViewById(R.id.peiduiImg);
        faxianImg = findViewById(R.id.faxianImg);
        xingwenImg = findViewById(R.id.xingwenImg);
    }

    private void initOnclick() {
        yunshiImg.setOnClickListener(this);
        peiduiImg.setOnClickListener(this);
        faxianImg.setOnClickListener(this);
        xingwenImg.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Index mapping: yunshiImg 0, peiduiImg 1, faxianImg 2 (FenXiFragment), xingwenImg 3
        // (CeShiFragment). The selected drawable set after setTabSelection returns is the one that
        // stays highlighted, because setTabSelection resets all icons first.
        switch (v.getId()) {
            case R.id.faxianImg:
                resetBtn();
                setTabSelection(2);
                faxianImg.setImageResource(R.drawable.fenxi1);
                break;
            case R.id.peiduiImg:
                resetBtn();
                setTabSelection(1);
                peiduiImg.setImageResource(R.drawable.peidui1);
                break;
            case R.id.xingwenImg:
                resetBtn();
                setTabSelection(3);
                xingwenImg.setImageResource(R.drawable.ceshi1);
                break;
            case R.id.yunshiImg:
                resetBtn();
                setTabSelection(0);
                yunshiImg.setImageResource(R.drawable.yunshi1);
                break;
        }
    }

    //Fragment应用样式
    private void setTabSelection(int index) {
        // Resets every icon even when onClick already did; for cases 1 to 3 the per-case image
        // calls below set the same unselected drawables, so only case 0 leaves an icon highlighted
        // by itself.
        resetBtn();
        // 开启一个Fragment事务
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Hiding all created fragments first means exactly one of the four is visible after
        // commit, whichever tab was shown before.
        hideFragments(transaction);
        switch (index) {
            case 0:
                yunshiImg = findViewById(R.id.yunshiImg);
                yunshiImg.setImageResource(R.drawable.yunshi1);
                // A null field means the fragment was never added, so it is created and added
                // under the tag onCreate searches for; otherwise the existing instance is just
                // shown and keeps its state.
                if (yunShiFragment == null) {
                    yunShiFragment = new YunShiFragment();
                    transaction.add(R.id.id_content, yunShiFragment, "yunshi");
                } else {
                    transaction.show(yunShiFragment);
                }
                break;
            case 1:
                peiduiImg = findViewById(R.id.peiduiImg);
                peiduiImg.setImageResource(R.drawable.peidui);
                if (peiDuiFragment == null) {
                    peiDuiFragment = new PeiDuiFragment();
                    transaction.add(R.id.id_content, peiDuiFragment, "peidui");
                } else {
                    transaction.show(peiDuiFragment);
                }
                break;
            case 2:
                xingwenImg = findViewById(R.id.xingwenImg);
                xingwenImg.setImageResource(R.drawable.ceshi);
                if (fenXiFragment == null) {
                    fenXiFragment = new FenXiFragment();
                    transaction.add(R.id.id_content, fenXiFragment, "fenxi");
                } else {
                    transaction.show(fenXiFragment);
                }
                break;
            case 3:
                faxianImg = findViewById(R.id.faxianImg);
                faxianImg.setImageResource(R.drawable.fenxi);
                if (ceShiFragment == null) {
                    ceShiFragment = new CeShiFragment();
                    transaction.add(R.id.id_content, ceShiFragment, "ceshi");
                } else {
                    transaction.show(ceShiFragment);
                }
                break;
        }
        // commit schedules the transaction, so the hide and show changes apply when the main
        // thread next processes it, not during this call.
        transaction.commit();
    }

    //隐藏Fragment
    private void hideFragments(FragmentTransaction transaction) {
        // Null checks skip tabs never opened; hiding each added fragment keeps earlier tabs out of
        // view without removing them.
        if (yunShiFragment != null) {
            transaction.hide(yunShiFragment);
        }
        if (peiDuiFragment != null) {
            transaction.hide(peiDuiFragment);
        }
        if (ceShiFragment != null) {
            transaction.hide(ceShiFragment);
        }
        if (fenXiFragment != null) {
            transaction.hide(fenXiFragment);
        }


    }

    //设置未选择状态
    private void resetBtn() {
        // Looks each icon up again and sets its unselected drawable; the fields are overwritten
        // with the same views found in initView.
        yunshiImg = findViewById(R.id.yunshiImg);
        yunshiImg.setImageResource(R.drawable.yunshi);

        peiduiImg = findViewById(R.id.peiduiImg);
        peiduiImg.setImageResource(R.drawable.peidui);

        faxianImg = findViewById(R.id.faxianImg);
        faxianImg.setImageResource(R.drawable.fenxi);

        xingwenImg = findViewById(R.id.xingwenImg);
        xingwenImg.setImageResource(R.drawable.ceshi);

    }

    @Override
    public void onBackPressed() {
        // super is not called, so back does not finish the activity directly; MainActivity
        // finishes only when popExitDialog runs the supplied callback.
        ExitAdHelper.popExitDialog(MainActivity.this, () -> {
            MainActivity.this.finish();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with MobclickAgent.onPause so the analytics agent can measure each visible period
        // of this screen.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

}
