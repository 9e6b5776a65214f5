/*
 * A fragment that shows one of twelve entries at a time: an image from a drawable array and two
 * texts read from raw resources, all chosen by one shared index. Once the activity exists,
 * onActivityCreated looks up the views, routes the up and next buttons to onClick, and loads the
 * texts for index 0. Each click moves the index one step with wraparound, sets the image, then
 * calls xingzuoFenXi to reload both texts through TxtReader. The index field is the state that the
 * click handler and the text loader share.
 */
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

	/**
	 * These view fields stay null until initView runs, so any method touching them must run after
	 * it.
	 */
	private ImageView Img;

	private TextView contentText;
	private TextView nameText;
	/**
	 * The order here must match the index branches in xingzuoFenXi, so that index 4 shows drawable
	 * shizi beside raw files shizif and shizif1.
	 */
	int[] xingzuoImgs = { R.drawable.baiyang, R.drawable.jinniu, R.drawable.shuangzi,
			R.drawable.juxie, R.drawable.shizi, R.drawable.chunv,
			R.drawable.tiancheng, R.drawable.tianxie, R.drawable.sheshou,
			R.drawable.moxie, R.drawable.shuiping, R.drawable.shuangyu };
	/**
	 * Current position in xingzuoImgs, kept within 0..11 by onClick. Only the text is loaded for index 0
	 * at start; the image is not set here.
	 */
	int index = 0;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager attaches the returned view itself;
		// getView() returns it in later callbacks.
		return inflater.inflate(R.layout.xingzuofenxi, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// initView must come before xingzuoFenXi, which writes to contentText and nameText and
		// would hit null fields otherwise.
		initView();
		initOnclick();
		xingzuoFenXi();
	}

	private void initView() {
		// Both buttons share this listener, and onClick tells them apart by view id.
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

			// Testing with <= instead of == also sends any negative index to the last entry, so
			// index 0 becomes 11.
			if (index <= 0) {
				index = 11;
				Img.setImageResource(xingzuoImgs[11]);
				xingzuoFenXi();

			} else {
				// Pre-decrement so the image and the text both use the new index, e.g. index = 3 shows
				// index 2.
				Img.setImageResource(xingzuoImgs[--index]);
				xingzuoFenXi();
			}

			break;
		case R.id.nextImg:

			// At the last entry, index 11 wraps to 0, and >= also catches any larger value.
			if (index >= 11) {
				index = 0;
				Img.setImageResource(xingzuoImgs[0]);
				xingzuoFenXi();

			} else {
				// Pre-increment works like the decrement above, so index 4 shows entry 5.
				Img.setImageResource(xingzuoImgs[++index]);
				System.out.println("-------------------" + index);
				xingzuoFenXi();
			}
			break;

		default:
			break;
		}

	}

	/**
	 * Reads two raw files for the current index: the first into contentText, the one ending in 1 into
	 * nameText. An index outside 0..11 leaves both texts unchanged.
	 */
	private void xingzuoFenXi() {

		// The raw files are read again on every call, so each click opens two fresh streams and
		// nothing is cached between clicks.
		if (index == 0) {

			contentText.setText(TxtReader.getString(this.getResources().openRawResource(R.raw.baiyangf)));
			
			nameText.setText(TxtReader.getString(this.getResources().openRawResource(R.raw.baiyangf1)));
		

		} else if (index == 1) {
			contentText.setText(TxtReader.getString(this.getResources().openRawResource(R.raw.jinniuf)));

			nameText.setText(TxtReader.getString(this.getResources().openRawResource(R.raw.jinniuf1)));
		} else if (index == 2) {
			contentText.setText(TxtReader.getString(this.getResources().openRawResource(R.raw.shuangzif)));
			
			nameText.setText(TxtReader.getString(this.getResources().openRawResource(R.raw.shuangzif1)));
		} else if (index == 3) {
			contentText.setText(TxtReader.getString(this.getResources().openRawResource(R.raw.juxief)));
			
			nameText.setText(TxtReader.getString(this.getResources().openRawResource(R.raw.juxief1)));
		} else if (index == 4) {
			contentText.setText(TxtReader.getString(this.getResources().openRawResource(R.raw.shizif)));
			
			nameText.setText(TxtReader.getString(this.getResources().openRawResource(R.raw.shizif1)));
		} else if (index == 5) {
			contentText.setText(TxtReader.getString(this.getResources().openRawResource(R.raw.chunvf)));
			
			nameText.setText(TxtReader.getString(this.getResources().openRawResource(R.raw.chunvf1)));
		} else if (index == 6) {
			contentText.setText(TxtReader.getString(this.getResources().openRawResource(R.raw.tianchengf)));
			
			nameText.setText(TxtReader.getString(this.getResources().openRawResource(R.raw.tianchengf1)));
		} else if (index == 7) {
			contentText.setText(TxtReader.getString(this.getResources().openRawResource(R.raw.tianxief)));
			
			nameText.setText(TxtReader.getString(this.getResources().openRawResource(R.raw.tianxief1)));
		} else if (index == 8) {
			contentText.setText(TxtReader.getString(this.getResources().openRawResource(R.raw.sheshouf)));
			
			nameText.setText(TxtReader.getString(this.getResources().openRawResource(R.raw.sheshouf1)));
		} else if (index == 9) {
			contentText.setText(TxtReader.getString(this.getResources().openRawResource(R.raw.moxief)));
			
			nameText.setText(TxtReader.getString(this.getResources().openRawResource(R.raw.moxief1)));
		} else if (index == 10) {
			contentText.setText(TxtReader.getString(this.getResources().openRawResource(R.raw.shuipingf)));
			
			nameText.setText(TxtReader.getString(this.getResources().openRawResource(R.raw.shuipingf1)));
		} else if (index == 11) {
			contentText.setText(TxtReader.getString(this.getResources().openRawResource(R.raw.shuangyuf)));
			
			nameText.setText(TxtReader.getString(this.getResources().openRawResource(R.raw.shuangyuf1)));
		}

	}

	private void initOnclick() {
	}

}
