/*
 * Shows one of twelve images together with a text passage read from a raw resource, and the
 * passage is picked by two fields: index (which image) and category (which of five tab labels).
 * onActivityCreated binds the views and registers this fragment as the one click listener. It then
 * seeds index from a string saved in the "Num" SharedPreferences file and loads the category 0
 * text. The up/next images step index with wraparound and reload the text for the current category
 * through leixin, while the five labels switch category and reload text for the current index.
 * Every load reads a stream from openRawResource through TxtReader.getString and replaces the text
 * of contentText.
 */
package com.dalribex.xingzuo.fragment;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.xiaoshuang.xingzuomm.R;
import com.dalribex.xingzuo.tool.TxtReader;

public class ShengXiaoFragment extends Fragment implements View.OnClickListener {
	private ImageView upImg, nextImg,xingzuoImg;
	private TextView yunshiText, shiyeText, aiqingText, caiyunText,jiankangText,contentText, nameText;
	/**
	 * Position in this array is what index means, and the string match in initData and the
	 * raw-resource chains in all five content methods use the same order, so reordering here means
	 * reordering all of them.
	 */
	int[] shengxiaoImgs = {R.drawable.shu,R.drawable.niu,
			R.drawable.hu,R.drawable.tu,R.drawable.long1,R.drawable.she,
			R.drawable.ma,R.drawable.yang,R.drawable.hou,R.drawable.ji,
			R.drawable.gou,R.drawable.zhu};
	/**
	 * Always kept in 0..11 by the up/next handlers, which wrap around. Every shengxiaoImgs lookup depends
	 * on this.
	 */
	int index = 0;
	/**
	 * Selected tab, 0 to 4 for yunshiText, shiyeText, aiqingText, caiyunText and jiankangText in
	 * that order; onClick writes it and leixin reads it. It starts at 0 to match the label that
	 * initView highlights.
	 */
	int category=0;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		return inflater.inflate(R.layout.shengxiao_fragment, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initView();
		initOnclick();
		initData();
		shengxiaoYunshi();
	}

	private void initView() {
		// getView() returns the layout inflated in onCreateView, which has already run by the time
		// onActivityCreated is called.
		upImg=(ImageView) getView().findViewById(R.id.upImg);
		nextImg=(ImageView) getView().findViewById(R.id.nextImg);
		xingzuoImg=(ImageView) getView().findViewById(R.id.xingzuoImg);
		yunshiText=(TextView) getView().findViewById(R.id.yunshiText);
		shiyeText=(TextView) getView().findViewById(R.id.shiyeText);
		aiqingText=(TextView) getView().findViewById(R.id.aiqingText);
		caiyunText=(TextView) getView().findViewById(R.id.caiyunText);
		jiankangText=(TextView) getView().findViewById(R.id.jiankangText);
		contentText=(TextView) getView().findViewById(R.id.contentText);
		// This colour marks the selected tab and matches the starting category of 0; onClick
		// applies the same colour, and resetBtn uses "#5D5D5D" for the unselected ones.
		yunshiText.setTextColor(Color.parseColor("#02B8CD"));
	}
	private void initOnclick() {
		// All seven clickable views share this fragment's onClick, which tells them apart by view
		// id.
		upImg.setOnClickListener(this);
		nextImg.setOnClickListener(this);
		yunshiText.setOnClickListener(this);
		shiyeText.setOnClickListener(this);
		aiqingText.setOnClickListener(this);
		caiyunText.setOnClickListener(this);
		jiankangText.setOnClickListener(this);
	}

	//读取保存的生肖，显示对应的图片
	private void initData(){
		SharedPreferences pref = getActivity().getSharedPreferences(
				"Num", Context.MODE_PRIVATE);
		// The empty default stands for no saved value. In that case no branch matches and index
		// keeps its current value (0 on a fresh fragment). Matching is exact through equals, so
		// any string outside the twelve also leaves index unchanged.
		String shengxiaoStr = pref.getString("shengxiao", "");
		if(shengxiaoStr.equals("鼠")){
			index=0;
		}else if(shengxiaoStr.equals("牛")){
			index=1;
		}else if(shengxiaoStr.equals("虎")){
			index=2;
		}else if(shengxiaoStr.equals("兔")){
			index=3;
		}else if(shengxiaoStr.equals("龙")){
			index=4;
		}else if(shengxiaoStr.equals("蛇")){
			index=5;
		}else if(shengxiaoStr.equals("马")){
			index=6;
		}else if(shengxiaoStr.equals("羊")){
			index=7;
		}else if(shengxiaoStr.equals("猴")){
			index=8;
		}else if(shengxiaoStr.equals("鸡")){
			index=9;
		}else if(shengxiaoStr.equals("狗")){
			index=10;
		}else if(shengxiaoStr.equals("猪")){
			index=11;
		}
		// Only the image is set here; the text for this index is loaded afterwards by
		// shengxiaoYunshi in onActivityCreated.
		xingzuoImg.setImageResource(shengxiaoImgs[index]);
	}
	// 重置各按钮的文字颜色
	private void resetBtn() {
		yunshiText.setTextColor(Color.parseColor("#5D5D5D"));
		shiyeText.setTextColor(Color.parseColor("#5D5D5D"));
		aiqingText.setTextColor(Color.parseColor("#5D5D5D"));
		caiyunText.setTextColor(Color.parseColor("#5D5D5D"));
		jiankangText.setTextColor(Color.parseColor("#5D5D5D"));
	}
	@Override
	public void onClick(View v) {
		// The arrow cases change index and keep category, then leixin reloads the text; the label
		// cases keep index and change category. For example, with category 2 and index 11, tapping
		// next sets index to 0, shows shengxiaoImgs[0], and leixin calls shengxiaoAiqing, which
		// loads R.raw.shua.
		switch (v.getId()) {
		case R.id.upImg:			
			// Wraps backwards: from 0 it goes to 11 instead of -1, which would overflow shengxiaoImgs.
			if (index<=0) {
				index=11;
				xingzuoImg.setImageResource(shengxiaoImgs[11]);
				leixin();
			} else {
				index=index-1;
				System.out.println("-------------------"+index);
				xingzuoImg.setImageResource(shengxiaoImgs[index]);
				leixin();
			}
			break;
		case R.id.nextImg:
			// Forward wrap: from 11 it goes back to 0, so index stays inside shengxiaoImgs.
			// Otherwise it steps by one, for example from 5 to 6.
			if (index>=11) {
				index=0;
				xingzuoImg.setImageResource(shengxiaoImgs[0]);
				leixin();
			} else {
				index=index+1;
				System.out.println("-------------------"+index);
				xingzuoImg.setImageResource(shengxiaoImgs[index]);
				leixin();
			}
			break;
		case R.id.yunshiText:
			// resetBtn greys all five labels first, so that after the tapped one is recoloured it
			// is the only highlighted label.
			resetBtn();
			shengxiaoYunshi();
			yunshiText.setTextColor(Color.parseColor("#02B8CD"));
			category=0;
			break;
		case R.id.shiyeText:
			resetBtn();
			shengxiaoShiye();
			shiyeText.setTextColor(Color.parseColor("#02B8CD"));
			category=1;
			break;
		case R.id.aiqingText:
			resetBtn();
			shengxiaoAiqing();
			aiqingText.setTextColor(Color.parseColor("#02B8CD"));
			category=2;
			break;
		case R.id.caiyunText:
			resetBtn();
			shengxiaoCaiyun();
			caiyunText.setTextColor(Color.parseColor("#02B8CD"));
			category=3;
			break;
		case R.id.jiankangText:
			resetBtn();
			shengxiaoJiankang();
			jiankangText.setTextColor(Color.parseColor("#02B8CD"));
			category=4;
			break;
		}
	}
	/**
	 * Reloads contentText for the current index, using the tab stored in category. A category
	 * outside 0 to 4 leaves the text unchanged. Only the arrow handlers call it, right after index
	 * changes.
	 */
	private void leixin() {
		if (category==0) {
			shengxiaoYunshi();
		}else if (category==1) {
			shengxiaoShiye();
		}else if (category==2) {
			shengxiaoAiqing();
		}else if (category==3) {
			shengxiaoCaiyun();
		}else if (category==4) {
			shengxiaoJiankang();
		}
	}
	//运势的内容
	private void shengxiaoYunshi(){
		// Each category's raw files follow the shengxiaoImgs order. This set ends in "y"; shiye uses "s",
		// aiqing "a", caiyun "c" and jiankang "j". An index outside 0..11 leaves contentText
		// unchanged.
		if (index==0) {
			String s=TxtReader.getString(getResources().openRawResource(R.raw.shuy));
			contentText.setText(s);
		}else if (index==1) {
			String s=TxtReader.getString(getResources().openRawResource(R.raw.niuy));
			contentText.setText(s);
		}else if (index==2) {
			String s=TxtReader.getString(getResources().openRawResource(R.raw.huy));
			contentText.setText(s);
		}else if (index==3) {
			String s=TxtReader.getString(getResources().openRawResource(R.raw.tuy));
			contentText.setText(s);
		}else if (index==4) {
			String s=TxtReader.getString(getResources().openRawResource(R.raw.longy));
			contentText.setText(s);
		}else if (index==5) {
			String s=TxtReader.getString(getResources().openRawResource(R.raw.shey));
			contentText.setText(s);
		}else if (index==6) {
			String s=TxtReader.getString(getResources().openRawResource(R.raw.may));
			contentText.setText(s);
		}else if (index==7) {
			String s=TxtReader.getString(getResources().openRawResource(R.raw.yangy));
			contentText.setText(s);
		}else if (index==8) {
			String s=TxtReader.getString(getResources().openRawResource(R.raw.houy));
			contentText.setText(s);
		}else if (index==9) {
			String s=TxtReader.getString(getResources().openRawResource(R.raw.jiy));
			contentText.setText(s);
		}else if (index==10) {
			String s=TxtReader.getString(getResources().openRawResource(R.raw.gouy));
			contentText.setText(s);
		}else if (index==11) {
			String s=TxtReader.getString(getResources().openRawResource(R.raw.zhuy));
			contentText.setText(s);
		}
	}

	//事业的内容
	
	private void shengxiaoShiye(){
		// Same index-to-resource chain as shengxiaoYunshi, using the "s" set. A new raw stream is
		// opened on every call, including repeated taps on the same label.
		if (index==0) {
			String s=TxtReader.getString(getResources().openRawResource(R.raw.shus));
			contentText.setText(s);
		}else if (index==1) {
			String s=TxtReader.getString(getResources().openRawResource(R.raw.nius));
			contentText.setText(s);
		}else if (index==2) {
			String s=TxtReader.getString(getResources().openRawResource(R.raw.hus));
			contentText.setText(s);
		}else if (index==3) {
			String s=TxtReader.getString(getResources().openRawResource(R.raw.tus));
			contentText.setText(s);
		}else if (index==4) {
			String s=TxtReader.getString(getResources().openRawResource(R.raw.longs));
			contentText.setText(s);
		}else if (index==5) {
			String s=TxtReader.getString(getResources().openRawResource(R.raw.shes));
			contentText.setText(s);
		}else if (index==6) {
			String s=TxtReader.getString(getResources().openRawResource(R.raw.mas));
			contentText.setText(s);
		}else if (index==7) {
			String s=TxtReader.getString(getResources().openRawResource(R.raw.yangs));
			contentText.setText(s);
		}else if (index==8) {
			String s=TxtReader.getString(getResources().openRawResource(R.raw.hous));
			contentText.setText(s);
		}else if (index==9) {
			String s=TxtReader.getString(getResources().openRawResource(R.raw.jis));
			contentText.setText(s);
		}else if (index==10) {
			String s=TxtReader.getString(getResources().openRawResource(R.raw.gous));
			contentText.setText(s);
		}else if (index==11) {
			String s=TxtReader.getString(getResources().openRawResource(R.raw.zhus));
			contentText.setText(s);
		}
	}

	//爱情的内容
	private void shengxiaoAiqing(){
		// The "a" set, chosen when category is 2, for example index 3 loads R.raw.tua.
		if (index==0) {
			String s=TxtReader.getString(getResources().openRawResource(R.raw.shua));
			contentText.setText(s);
		}else if (index==1) {
			String s=TxtReader.getString(getResources().openRawResource(R.raw.niua));
			contentText.setText(s);
		}else if (index==2) {
			String s=TxtReader.getString(getResources().openRawResource(R.raw.hua));
			contentText.setText(s);
		}else if (index==3) {
			String s=TxtReader.getString(getResources().openRawResource(R.raw.tua));
			contentText.setText(s);
		}else if (index==4) {
			String s=TxtReader.getString(getResources().openRawResource(R.raw.longa));
			contentText.setText(s);
		}else if (index==5) {
			String s=TxtReader.getString(getResources().openRawResource(R.raw.shea));
			contentText.setText(s);
		}else if (index==6) {
			String s=TxtReader.getString(getResources().openRawResource(R.raw.maa));
			contentText.setText(s);
		}else if (index==7) {
			String s=TxtReader.getString(getResources().openRawResource(R.raw.yanga));
			contentText.setText(s);
		}else if (index==8) {
			String s=TxtReader.getString(getResources().openRawResource(R.raw.houa));
			contentText.setText(s);
		}else if (index==9) {
			String s=TxtReader.getString(getResources().openRawResource(R.raw.jia));
			contentText.setText(s);
		}else if (index==10) {
			String s=TxtReader.getString(getResources().openRawResource(R.raw.goua));
			contentText.setText(s);
		}else if (index==11) {
			String s=TxtReader.getString(getResources().openRawResource(R.raw.zhua));
			contentText.setText(s);
		}
	}

	//财运的内容
	private void shengxiaoCaiyun(){
		// The "c" set, used for category 3. Like the other chains, it leaves the text as it is
		// when index is outside 0 to 11.
		if (index==0) {
			String s=TxtReader.getString(getResources().openRawResource(R.raw.shuc));
			contentText.setText(s);
		}else if (index==1) {
			String s=TxtReader.getString(getResources().openRawResource(R.raw.niuc));
			contentText.setText(s);
		}else if (index==2) {
			String s=TxtReader.getString(getResources().openRawResource(R.raw.huc));
			contentText.setText(s);
		}else if (index==3) {
			String s=TxtReader.getString(getResources().openRawResource(R.raw.tuc));
			contentText.setText(s);
		}else if (index==4) {
			String s=TxtReader.getString(getResources().openRawResource(R.raw.longc));
			contentText.setText(s);
		}else if (index==5) {
			String s=TxtReader.getString(getResources().openRawResource(R.raw.shec));
			contentText.setText(s);
		}else if (index==6) {
			String s=TxtReader.getString(getResources().openRawResource(R.raw.mac));
			contentText.setText(s);
		}else if (index==7) {
			String s=TxtReader.getString(getResources().openRawResource(R.raw.yangc));
			contentText.setText(s);
		}else if (index==8) {
			String s=TxtReader.getString(getResources().openRawResource(R.raw.houc));
			contentText.setText(s);
		}else if (index==9) {
			String s=TxtReader.getString(getResources().openRawResource(R.raw.jic));
			contentText.setText(s);
		}else if (index==10) {
			String s=TxtReader.getString(getResources().openRawResource(R.raw.gouc));
			contentText.setText(s);
		}else if (index==11) {
			String s=TxtReader.getString(getResources().openRawResource(R.raw.zhuc));
			contentText.setText(s);
		}
	}

	//健康的内容
	private void shengxiaoJiankang(){
		// The "j" set, used for category 4, for example index 11 loads R.raw.zhuj.
		if (index==0) {
			String s=TxtReader.getString(getResources().openRawResource(R.raw.shuj));
			contentText.setText(s);
		}else if (index==1) {
			String s=TxtReader.getString(getResources().openRawResource(R.raw.niuj));
			contentText.setText(s);
		}else if (index==2) {
			String s=TxtReader.getString(getResources().openRawResource(R.raw.huj));
			contentText.setText(s);
		}else if (index==3) {
			String s=TxtReader.getString(getResources().openRawResource(R.raw.tuj));
			contentText.setText(s);
		}else if (index==4) {
			String s=TxtReader.getString(getResources().openRawResource(R.raw.longj));
			contentText.setText(s);
		}else if (index==5) {
			String s=TxtReader.getString(getResources().openRawResource(R.raw.shej));
			contentText.setText(s);
		}else if (index==6) {
			String s=TxtReader.getString(getResources().openRawResource(R.raw.maj));
			contentText.setText(s);
		}else if (index==7) {
			String s=TxtReader.getString(getResources().openRawResource(R.raw.yangj));
			contentText.setText(s);
		}else if (index==8) {
			String s=TxtReader.getString(getResources().openRawResource(R.raw.houj));
			contentText.setText(s);
		}else if (index==9) {
			String s=TxtReader.getString(getResources().openRawResource(R.raw.jij));
			contentText.setText(s);
		}else if (index==10) {
			String s=TxtReader.getString(getResources().openRawResource(R.raw.gouj));
			contentText.setText(s);
		}else if (index==11) {
			String s=TxtReader.getString(getResources().openRawResource(R.raw.zhuj));
			contentText.setText(s);
		}
	}
}
