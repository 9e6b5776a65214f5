/*
 * Lets the user pick a zodiac sign and a Chinese zodiac animal, each through a wheel dialog, and
 * saves both names in the "Num" preferences. onCreate turns the saved names back into indexes.
 * showData renders the two indexes as an image and a text. mDialog changes one index when the user
 * confirms. The save click writes the names, sets num to "0", opens MainActivity and closes this
 * screen. The four arrays are parallel by index, so each image array must stay in the same order
 * as its name array.
 */
package com.dalribex.xingzuo.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.xiaoshuang.xingzuomm.R;

import java.util.Arrays;

/**
 * 个人资料：选择星座和生肖，保存在 "Num" 中（xingzuo、shengxiao，num 为 "0" 表示已设置）
 */
public class DataSetUpActivity extends BaseActivity implements View.OnClickListener {

	private ImageView xingzuoImg, shengxiaoImg;
	private TextView xingzuoText, shengxiaoText;
	String[] xingzuo = {"白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座", "水瓶座", "双鱼座"};
	String[] shengxiao = {"鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪"};
	int[] xingzuoImages = {R.drawable.bbaiyang, R.drawable.bjinniu, R.drawable.bshuangzi, R.drawable.bjuxie,
			R.drawable.bshizi, R.drawable.bchunv, R.drawable.btianchen, R.drawable.btianxie,
			R.drawable.bsheshou, R.drawable.bmoxie, R.drawable.bshuiping, R.drawable.bshuangyu};
	int[] shengxiaoImages = {R.drawable.bshu, R.drawable.bniu, R.drawable.bhu, R.drawable.btu,
			R.drawable.blong, R.drawable.bshe, R.drawable.bma, R.drawable.byang,
			R.drawable.bhou, R.drawable.bji, R.drawable.bgou, R.drawable.bzhu};
	/**
	 * These index the parallel arrays and always stay within 0..11. They come either from indexOf
	 * clamped at 0 or from the picker, whose range is 0..11.
	 */
	int xingzuoIndex = 0, shengxiaoIndex = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.datasetup_layout);
		xingzuoImg = (ImageView) findViewById(R.id.xingzuoImg);
		shengxiaoImg = (ImageView) findViewById(R.id.shengxiaoImg);
		xingzuoText = (TextView) findViewById(R.id.xingzuoText);
		shengxiaoText = (TextView) findViewById(R.id.shengxiaoText);
		xingzuoImg.setOnClickListener(this);
		shengxiaoImg.setOnClickListener(this);
		findViewById(R.id.saveText).setOnClickListener(this);
		// 已保存过的资料作为初始选择
		SharedPreferences p = getSharedPreferences("Num", Context.MODE_PRIVATE);
		// indexOf returns -1 when the stored name is missing or unknown, and Math.max turns that
		// into 0. A first run therefore starts on 白羊座 and 鼠.
		xingzuoIndex = Math.max(0, Arrays.asList(xingzuo).indexOf(p.getString("xingzuo", "")));
		shengxiaoIndex = Math.max(0, Arrays.asList(shengxiao).indexOf(p.getString("shengxiao", "")));
		showData();
	}

	private void showData() {
		xingzuoImg.setImageResource(xingzuoImages[xingzuoIndex]);
		xingzuoText.setText(xingzuo[xingzuoIndex]);
		shengxiaoImg.setImageResource(shengxiaoImages[shengxiaoIndex]);
		shengxiaoText.setText(shengxiao[shengxiaoIndex]);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.xingzuoImg:
			mDialog(true);
			break;
		case R.id.shengxiaoImg:
			mDialog(false);
			break;
		case R.id.saveText:
			SharedPreferences p = getSharedPreferences("Num", Context.MODE_PRIVATE);
			Intent main = new Intent(this, MainActivity.class);
			// num equals "0" only after an earlier save, which this same handler writes below. The
			// first save opens MainActivity without extra flags, and later saves add CLEAR_TOP.
			if ("0".equals(p.getString("num", ""))) {
				// 从设置页更改资料：关闭设置页，重新打开的主界面显示新资料
				main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			}
			// Names are stored rather than indexes, because onCreate restores the selection by
			// looking the names up. commit writes before it returns, so the values are saved
			// before MainActivity starts.
			p.edit().putString("xingzuo", xingzuo[xingzuoIndex])
					.putString("shengxiao", shengxiao[shengxiaoIndex])
					.putString("num", "0").commit();
			startActivity(main);
			// finish removes this screen from the back stack once MainActivity has been started.
			finish();
			break;
		}
	}

	/**
	 * 与配对页相同的滚轮选择框，确定后更新选择
	 */
	private void mDialog(final boolean isXingzuo) {
		View view = LayoutInflater.from(this).inflate(R.layout.dialog1, null);
		final Dialog dialog = new AlertDialog.Builder(this).create();
		// show comes first so the AlertDialog's own layout is in place before the custom view
		// replaces the window content.
		dialog.show();
		dialog.getWindow().setContentView(view);
		final NumberPicker numberPicker = (NumberPicker) view.findViewById(R.id.numberPicker);
		numberPicker.setDisplayedValues(isXingzuo ? xingzuo : shengxiao);
		numberPicker.setMinValue(0);
		// The maximum of 11 matches the twelve entries in both name arrays. setDisplayedValues
		// needs at least max - min + 1 strings.
		numberPicker.setMaxValue(11);
		// The picker opens on the current selection. Only the confirm image writes the picker
		// value back; the close image just dismisses the dialog.
		numberPicker.setValue(isXingzuo ? xingzuoIndex : shengxiaoIndex);
		view.findViewById(R.id.xxImg).setOnClickListener(v -> dialog.dismiss());
		// isXingzuo decides which index receives the picked value. showData then redraws both
		// images and both texts.
		view.findViewById(R.id.duiImg).setOnClickListener(v -> {
			if (isXingzuo) {
				xingzuoIndex = numberPicker.getValue();
			} else {
				shengxiaoIndex = numberPicker.getValue();
			}
			showData();
			dialog.dismiss();
		});
	}
}
