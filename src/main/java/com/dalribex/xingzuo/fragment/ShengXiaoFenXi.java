/*
 * Steps through the twelve zodiac animals with two arrow buttons, changing the image and the
 * analysis text together. onActivityCreated finds the views, wires both arrows to onClick and
 * loads the text for index 0. Each arrow click moves index by one with wraparound, sets the
 * matching drawable and reloads the text. The drawable array and the raw-file chain must therefore
 * stay in the same order.
 */
package com.dalribex.xingzuo.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.xiaoshuang.xingzuomm.R;
import com.dalribex.xingzuo.tool.TxtReader;

import java.io.InputStream;

/**
 * Shows one zodiac animal at a time, with its image and analysis text. The field index is the shared
 * index, 0–11, into shengxiaoImgs and into the raw file chain in shengxiaoFenXi.
 */
public class ShengXiaoFenXi extends Fragment implements OnClickListener {
	private ImageView Img;
	private TextView contentText;
	/**
	 * Entry i pairs with the raw file that shengxiaoFenXi loads when index is i, so reordering one
	 * list requires reordering the other.
	 */
	int[] shengxiaoImgs = { R.drawable.shu, R.drawable.niu, R.drawable.hu, R.drawable.tu,
			R.drawable.long1, R.drawable.she, R.drawable.ma, R.drawable.yang,
			R.drawable.hou, R.drawable.ji, R.drawable.gou, R.drawable.zhu };
	/**
	 * Starts at 0, so the text first shown is the one loaded for index 0.
	 */
	int index = 0;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.shengxiaofenxi, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initView();
		initOnclick();
		// Loads only the text; the image is not set in code until the first arrow click.
		shengxiaoFenXi();
	}

	private void initView() {
		// Both arrows share this fragment as their listener, and onClick tells them apart by view
		// id.
		getView().findViewById(R.id.upImg).setOnClickListener(this);
		getView().findViewById(R.id.nextImg).setOnClickListener(this);
		contentText = (TextView) getView().findViewById(R.id.contentText);
		Img = (ImageView) getView().findViewById(R.id.Img);
	}

	private void initOnclick() {
	}

	@Override
	public void onClick(View v) {
		// Step through the twelve zodiac animals, wrapping around at both ends
		switch (v.getId()) {
		case R.id.upImg:

			// At index 0 the up arrow wraps to 11, the last entry; otherwise index drops by one,
			// e.g. 5 becomes 4. Using <= also catches any negative value.
			if (index <= 0) {
				index = 11;
				// Image and text are set from the same index in every branch, so they describe the
				// same animal.
				Img.setImageResource(shengxiaoImgs[index]);
				shengxiaoFenXi();
			} else {
				index--;

				Img.setImageResource(shengxiaoImgs[index]);
				shengxiaoFenXi();

			}
			break;
		case R.id.nextImg:

			// At 11 the next arrow wraps to 0; from 3 it goes to 4. Using >= stops any larger
			// value from indexing past the array.
			if (index >= 11) {
				index = 0;
				Img.setImageResource(shengxiaoImgs[index]);
				shengxiaoFenXi();
			} else {
				index++;
				System.out.println("-------------------" + index);
				Img.setImageResource(shengxiaoImgs[index]);
				shengxiaoFenXi();
			}
			break;

		}
	}

	/**
	 * Loads the raw text for the current index into contentText. Any index outside 0–11 matches no branch
	 * and leaves the previous text in place.
	 */
	private void shengxiaoFenXi() {

		if (this.index == 0) {
			// Every branch handles its stream the same way: TxtReader.getString turns it into the
			// string shown; only the raw file differs.
			InputStream in = getResources().openRawResource(R.raw.shuf);
			String result = TxtReader.getString(in);
			contentText.setText(result);
		} else if (this.index == 1) {
			InputStream in = getResources().openRawResource(R.raw.niuf);
			String result = TxtReader.getString(in);
			contentText.setText(result);

		}

		else if (this.index == 2) {
			InputStream in = getResources().openRawResource(R.raw.huf);
			String result = TxtReader.getString(in);
			contentText.setText(result);

		}

		else if (this.index == 3) {
			InputStream in = getResources().openRawResource(R.raw.tuf);
			String result = TxtReader.getString(in);
			contentText.setText(result);

		}

		else if (this.index == 4) {
			InputStream in = getResources().openRawResource(R.raw.longf);
			String result = TxtReader.getString(in);
			contentText.setText(result);

		}

		else if (this.index == 5) {
			InputStream in = getResources().openRawResource(R.raw.shef);
			String result = TxtReader.getString(in);
			contentText.setText(result);

		}

		else if (this.index == 6) {
			InputStream in = getResources().openRawResource(R.raw.maf);
			String result = TxtReader.getString(in);
			contentText.setText(result);

		}

		else if (this.index == 7) {
			InputStream in = getResources().openRawResource(R.raw.yangf);
			String result = TxtReader.getString(in);
			contentText.setText(result);

		}

		else if (this.index == 8) {
			InputStream in = getResources().openRawResource(R.raw.houf);
			String result = TxtReader.getString(in);
			contentText.setText(result);

		}

		else if (this.index == 9) {
			InputStream in = getResources().openRawResource(R.raw.jif);
			String result = TxtReader.getString(in);
			contentText.setText(result);

		}

		else if (this.index == 10) {
			InputStream in = getResources().openRawResource(R.raw.gouf);
			String result = TxtReader.getString(in);
			contentText.setText(result);

		}

		else if (this.index == 11) {
			// Highest handled index, matching the wrap bound of 11 used in onClick.
			InputStream in = getResources().openRawResource(R.raw.zhuf);
			String result = TxtReader.getString(in);
			contentText.setText(result);

		}

	}
}
