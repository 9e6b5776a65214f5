/*
 * Hosts four matching tabs in one container and switches among four child fragments with a single
 * transaction per selection. onActivityCreated finds the views, wires the four images to onClick,
 * recovers any children already registered under their tags, then opens tab 0. Each click maps an
 * image id to a tab index. setTabSelection then dims every image, hides every known child,
 * highlights the chosen image and sets the title. It either adds that child the first time or
 * shows the existing one.
 */
package com.dalribex.xingzuo.fragment;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.xiaoshuang.xingzuomm.R;

public class PeiDuiFragment extends Fragment implements OnClickListener {
	private ImageView xingzuoImg;
	private ImageView shengxiaoImg;
	private ImageView xingmingImg;
	private ImageView xuexingImg;
	private FragmentManager fragmentManager;
	/**
	 * Each child stays null until its tab is first opened or it is found by tag; null means it has
	 * to be added rather than shown.
	 */
	private PXingzuoFragment mPXingzuoFragment;
	private PShengxiaoFragment mPShengxiaoFragment;
	private PXingmingFragment mPXingmingFragment;
	private PXuexingFragment mPXuexingFragment;
	private TextView nameText;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.peidui_fragment, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// initView must run first, because initOnclick reads the image fields it fills.
		initView();
		initOnclick();
		// Must be assigned before setTabSelection, which begins its transaction on this manager.
		fragmentManager = getFragmentManager();
		// 重建后找回系统恢复的Fragment
		mPXingzuoFragment = (PXingzuoFragment) fragmentManager.findFragmentByTag("pxingzuo");
		mPShengxiaoFragment = (PShengxiaoFragment) fragmentManager.findFragmentByTag("pshengxiao");
		mPXingmingFragment = (PXingmingFragment) fragmentManager.findFragmentByTag("pxingming");
		mPXuexingFragment = (PXuexingFragment) fragmentManager.findFragmentByTag("pxuexing");
		// Always opens on the first tab, whichever tab was showing before recreation.
		setTabSelection(0);

	}

	private void initView() {
		xingzuoImg = (ImageView) getView().findViewById(R.id.xingzuoImg);
		shengxiaoImg = (ImageView) getView().findViewById(R.id.shengxiaoImg);
		xingmingImg = (ImageView) getView().findViewById(R.id.xingmingImg);
		xuexingImg = (ImageView) getView().findViewById(R.id.xuexingImg);
		nameText = (TextView) getView().findViewById(R.id.nameText);

	}

	private void initOnclick() {
		xingzuoImg.setOnClickListener(this);
		shengxiaoImg.setOnClickListener(this);
		xingmingImg.setOnClickListener(this);
		xuexingImg.setOnClickListener(this);

	}

	private void setTabSelection(int index) {
		// Every image goes back to its unselected drawable, so only the matching case below leaves
		// one highlighted.
		resetBtn();
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		// Hiding every existing child first leaves at most one visible after commit; a child added
		// below is added after this call, so it is not hidden.
		hideFragments(transaction);
		switch (index) {
		case 0:
			xingzuoImg.setImageResource(R.drawable.xingzuo3);
			nameText.setText("星座配对");
			// The tag passed to add must match the one looked up in onActivityCreated; otherwise a
			// restored child would not be found and a second copy would be added to frame1.
			if (mPXingzuoFragment == null) {
				mPXingzuoFragment = new PXingzuoFragment();
				transaction.add(R.id.frame1, mPXingzuoFragment, "pxingzuo");
			} else {
				transaction.show(mPXingzuoFragment);
			}
			break;
		case 1:
			shengxiaoImg.setImageResource(R.drawable.shengxiao3);
			nameText.setText("生肖配对");
			if (mPShengxiaoFragment == null) {
				mPShengxiaoFragment = new PShengxiaoFragment();
				transaction.add(R.id.frame1, mPShengxiaoFragment, "pshengxiao");
			} else {
				transaction.show(mPShengxiaoFragment);
			}
			break;
		case 2:
			xingmingImg.setImageResource(R.drawable.xingming3);
			nameText.setText("姓名配对");
			if (mPXingmingFragment == null) {
				mPXingmingFragment = new PXingmingFragment();
				transaction.add(R.id.frame1, mPXingmingFragment, "pxingming");
			} else {
				transaction.show(mPXingmingFragment);
			}
			break;
		case 3:
			xuexingImg.setImageResource(R.drawable.xuexing3);
			nameText.setText("血型配对");
			if (mPXuexingFragment == null) {
				mPXuexingFragment = new PXuexingFragment();
				transaction.add(R.id.frame1, mPXuexingFragment, "pxuexing");
			} else {
				transaction.show(mPXuexingFragment);
			}
			break;

		// Any other index still commits, with every child hidden and every image unselected.
		default:
			break;
		}
		transaction.commit();
	}

	/**
	 * Children never created are skipped, so this works before any tab has been opened.
	 */
	private void hideFragments(FragmentTransaction transaction) {
		if (mPXingzuoFragment != null) {
			transaction.hide(mPXingzuoFragment);
		}
		if (mPShengxiaoFragment != null) {
			transaction.hide(mPShengxiaoFragment);
		}
		if (mPXingmingFragment != null) {
			transaction.hide(mPXingmingFragment);
		}
		if (mPXuexingFragment != null) {
			transaction.hide(mPXuexingFragment);
		}
	}

	private void resetBtn() {
		xingzuoImg.setImageResource(R.drawable.xingzuo2);
		shengxiaoImg.setImageResource(R.drawable.shengxiao2);
		xingmingImg.setImageResource(R.drawable.xingming2);
		xuexingImg.setImageResource(R.drawable.xuexing2);
	}

	/**
	 * Maps each of the four image ids to tab index 0–3; any other id does nothing.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.xingzuoImg:
			setTabSelection(0);
			break;
		case R.id.shengxiaoImg:
			setTabSelection(1);
			break;
		case R.id.xingmingImg:
			setTabSelection(2);
			break;
		case R.id.xuexingImg:
			setTabSelection(3);
			break;
		default:
			break;
		}
	}
}
