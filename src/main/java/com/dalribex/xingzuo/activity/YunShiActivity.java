/*
 * Shows two tabs backed by XingZuoFragment and ShengXiaoFragment inside R.id.mFrameLayout, with a
 * banner ad below from AdHelper. Tapping a tab label calls setTabSelection, which hides both
 * fragments, then adds the chosen one on first use or shows it again, and afterwards the labels
 * and background are recoloured. Fragments are added with tags, so after recreation onCreate finds
 * the instances the system restored instead of adding duplicates. The back image closes the
 * activity, and the other image copies a fixed string to the clipboard.
 */
package com.dalribex.xingzuo.activity;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.xiaoshuang.xingzuomm.R;
import com.dalribex.xingzuo.adcommon.AdHelper;
import com.dalribex.xingzuo.fragment.ShengXiaoFragment;
import com.dalribex.xingzuo.fragment.XingZuoFragment;

public class YunShiActivity extends BaseActivity implements View.OnClickListener{
	
	private TextView xingzuoText,shengxiaoText;
	private FragmentManager fragmentManager;
	private XingZuoFragment xingZuoFragment;
	private ShengXiaoFragment shengXiaoFragment;
	private LinearLayout linear;
	private ImageView backImg,goubenImg;
	 String starName;
	
	Intent intent =new Intent();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yunshi_layout);
		initView();
		initOnclick();
		fragmentManager = getFragmentManager();
		// 重建后找回系统恢复的Fragment
		xingZuoFragment = (XingZuoFragment) fragmentManager.findFragmentByTag("xingzuo");
		shengXiaoFragment = (ShengXiaoFragment) fragmentManager.findFragmentByTag("shengxiao");
		// The first tab is selected on every create; after recreation the restored fragment is
		// shown rather than added again.
		setTabSelection(0);
		
		RelativeLayout banner = (RelativeLayout) findViewById(R.id.ad2);
		// AdHelper.showBanner decides which ad source fills this container, or hides it.
		AdHelper.getInstance().showBanner(banner);
	}

	private void initView() {
		xingzuoText=(TextView) findViewById(R.id.xingzuoText);
		shengxiaoText=(TextView) findViewById(R.id.shengxiaoText);
		// Starts with the second label dimmed to match the first tab being selected.
		shengxiaoText.setTextColor(Color.parseColor("#768087"));
		linear=(LinearLayout) findViewById(R.id.linear);
		backImg=(ImageView) findViewById(R.id.backImg);
		goubenImg=(ImageView) findViewById(R.id.goubenImg);
	}

	private void initOnclick() {
		xingzuoText.setOnClickListener(this);
		shengxiaoText.setOnClickListener(this);
		backImg.setOnClickListener(this);
		goubenImg.setOnClickListener(this);
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.backImg:
			finish();
			break;
		case R.id.xingzuoText:
			setTabSelection(0);
			// resetBtn turns both labels white and restores bg3, undoing the dimming done inside
			// setTabSelection, so the tab-specific colour and background have to come after it.
			resetBtn();
			shengxiaoText.setTextColor(Color.parseColor("#768087"));
			linear.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg3));
			break;
		case R.id.shengxiaoText:
			setTabSelection(1);
			resetBtn();
			xingzuoText.setTextColor(Color.parseColor("#768087"));
			// The second tab uses bg2; without this line resetBtn would leave bg3.
			linear.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg2));
			break;
		case R.id.goubenImg:
			copy("够本", YunShiActivity.this);
			Toast.makeText(YunShiActivity.this, "已复制到粘贴板", 500).show();
			
			break;
		default:
			break;
		}
	}
	
	/**
	 * Copies the trimmed text; the context is used only to fetch the clipboard service.
	 */
	public void copy(String content, Context context) {
		ClipboardManager cmb=(ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
		cmb.setText(content.trim());
	}
	
	/**
	 * Index 0 selects the first fragment and 1 the second; any other index just hides both and
	 * commits.
	 */
	private void setTabSelection(int index) {
		resetBtn();
		shengxiaoText.setTextColor(Color.parseColor("#768087"));
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		// Hiding both first leaves at most one fragment visible after the commit.
		hideFragments(transaction);
		switch (index) {
			case 0:
				// A null field means the fragment was neither restored nor added yet, so it is
				// added with the tag that onCreate later looks up.
				if (xingZuoFragment == null) {
					xingZuoFragment = new XingZuoFragment();
					transaction.add(R.id.mFrameLayout, xingZuoFragment, "xingzuo");
				} else {
					transaction.show(xingZuoFragment);
				}
				break;
			case 1:
				if (shengXiaoFragment == null) {
					shengXiaoFragment = new ShengXiaoFragment();
					transaction.add(R.id.mFrameLayout, shengXiaoFragment, "shengxiao");
				} else {
					transaction.show(shengXiaoFragment);
				}
				break;
			default:
				break;
		}
		// commit() schedules the transaction to run later on the main thread rather than at once.
		transaction.commit();
	}
	
	private void hideFragments(FragmentTransaction transaction) {
		if (xingZuoFragment != null) {
			transaction.hide(xingZuoFragment);
		}
		if (shengXiaoFragment != null) {
			transaction.hide(shengXiaoFragment);
		}
	}
	
	/**
	 * Restores the default look: bg3 background and both labels white.
	 */
	private void resetBtn() {
		linear.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg3));
		xingzuoText.setTextColor(Color.parseColor("#FFFFFF"));
		shengxiaoText.setTextColor(Color.parseColor("#FFFFFF"));
	}
}
