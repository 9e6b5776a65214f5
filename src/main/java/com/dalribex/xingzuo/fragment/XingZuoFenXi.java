package com.dalribex.xingzuo.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.xiaoshuang.xingzuomm.R;
import com.dalribex.xingzuo.tool.TxtReader;

public class XingZuoFenXi extends Fragment implements View.OnClickListener {

	private ImageView Img;

	private TextView contentText;
	private TextView nameText;
	/**
	 * Indexes 0..11 must follow the same order as the branches in xingzuoFenXi, so the image and
	 * the two texts always show the same sign.
	 */
	int[] Img1 = { R.drawable.baiyang, R.drawable.jinniu, R.drawable.shuangzi,
			R.drawable.juxie, R.drawable.shizi, R.drawable.chunv,
			R.drawable.tiancheng, R.drawable.tianxie, R.drawable.sheshou,
			R.drawable.moxie, R.drawable.shuiping, R.drawable.shuangyu };
	/**
	 * Current position in Img1, kept within 0..11 by onClick. Only the text is loaded for index 0
	 * at start; the image is not set here.
	 */
	int i = 0;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Passes false because the fragment framework adds the returned view to the container
		// itself.
		return inflater.inflate(R.layout.xingzuofenxi, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Must run before xingzuoFenXi, which writes to the text views assigned here; getView() is
		// only non-null after onCreateView has returned a view.
		initView();
		initOnclick();
		xingzuoFenXi();
	}

	private void initView() {
		getView().findViewById(R.id.upImg).setOnClickListener(this);
		getView().findViewById(R.id.nextImg).setOnClickListener(this);

		contentText = (TextView) getView().findViewById(R.id.contentText);
		nameText = (TextView) getView().findViewById(R.id.nameText);
		Img = (ImageView) getView().findViewById(R.id.Img);

	}

	@Override
	public void onClick(View v) {

		// Step through the twelve signs, wrapping around at both ends
		switch (v.getId()) {

		case R.id.upImg:

			if (i <= 0) {
				i = 11;
				Img.setImageResource(Img1[11]);
				xingzuoFenXi();

			} else {
				// Pre-decrement so the image and the text both use the new index, e.g. i = 3 shows
				// index 2.
				Img.setImageResource(Img1[--i]);
				xingzuoFenXi();
			}

			break;
		case R.id.nextImg:

			// Going forward from 11 returns to 0.
			if (i >= 11) {
				i = 0;
				Img.setImageResource(Img1[0]);
				xingzuoFenXi();

			} else {
				Img.setImageResource(Img1[++i]);
				System.out.println("-------------------" + i);
				xingzuoFenXi();
			}
			break;

		default:
			break;
		}

	}

	/**
	 * Reads two raw files for index i: the first into contentText, the one ending in 1 into
	 * nameText. An index outside 0..11 leaves both texts unchanged.
	 */
	private void xingzuoFenXi() {

		if (i == 0) {

			String str = TxtReader.getString(this.getResources().openRawResource(R.raw.baiyangf));
			contentText.setText(str);
			
			String str1 = TxtReader.getString(this.getResources().openRawResource(R.raw.baiyangf1));
			nameText.setText(str1);
		

		} else if (i == 1) {
			String str = TxtReader.getString(this.getResources().openRawResource(R.raw.jinniuf));
			contentText.setText(str);

			String str1 = TxtReader.getString(this.getResources().openRawResource(R.raw.jinniuf1));
			nameText.setText(str1);
		} else if (i == 2) {
			String str = TxtReader.getString(this.getResources().openRawResource(R.raw.shuangzif));
			contentText.setText(str);
			
			String str1 = TxtReader.getString(this.getResources().openRawResource(R.raw.shuangzif1));
			nameText.setText(str1);
		} else if (i == 3) {
			String str = TxtReader.getString(this.getResources().openRawResource(R.raw.juxief));
			contentText.setText(str);
			
			String str1 = TxtReader.getString(this.getResources().openRawResource(R.raw.juxief1));
			nameText.setText(str1);
		} else if (i == 4) {
			String str = TxtReader.getString(this.getResources().openRawResource(R.raw.shizif));
			contentText.setText(str);
			
			String str1 = TxtReader.getString(this.getResources().openRawResource(R.raw.shizif1));
			nameText.setText(str1);
		} else if (i == 5) {
			String str = TxtReader.getString(this.getResources().openRawResource(R.raw.chunvf));
			contentText.setText(str);
			
			String str1 = TxtReader.getString(this.getResources().openRawResource(R.raw.chunvf1));
			nameText.setText(str1);
		} else if (i == 6) {
			String str = TxtReader.getString(this.getResources().openRawResource(R.raw.tianchengf));
			contentText.setText(str);
			
			String str1 = TxtReader.getString(this.getResources().openRawResource(R.raw.tianchengf1));
			nameText.setText(str1);
		} else if (i == 7) {
			String str = TxtReader.getString(this.getResources().openRawResource(R.raw.tianxief));
			contentText.setText(str);
			
			String str1 = TxtReader.getString(this.getResources().openRawResource(R.raw.tianxief1));
			nameText.setText(str1);
		} else if (i == 8) {
			String str = TxtReader.getString(this.getResources().openRawResource(R.raw.sheshouf));
			contentText.setText(str);
			
			String str1 = TxtReader.getString(this.getResources().openRawResource(R.raw.sheshouf1));
			nameText.setText(str1);
		} else if (i == 9) {
			String str = TxtReader.getString(this.getResources().openRawResource(R.raw.moxief));
			contentText.setText(str);
			
			String str1 = TxtReader.getString(this.getResources().openRawResource(R.raw.moxief1));
			nameText.setText(str1);
		} else if (i == 10) {
			String str = TxtReader.getString(this.getResources().openRawResource(R.raw.shuipingf));
			contentText.setText(str);
			
			String str1 = TxtReader.getString(this.getResources().openRawResource(R.raw.shuipingf1));
			nameText.setText(str1);
		} else if (i == 11) {
			String str = TxtReader.getString(this.getResources().openRawResource(R.raw.shuangyuf));
			contentText.setText(str);
			
			String str1 = TxtReader.getString(this.getResources().openRawResource(R.raw.shuangyuf1));
			nameText.setText(str1);
		}

	}

	private void initOnclick() {
	}

}
