/*
 * Shared pairing result screen. It reads two choices from the extras "str" and "str1", trims them,
 * and shows them together with the title supplied by the subclass and the text that getPeidui
 * builds from them. It also shows a banner in ad2. Subclasses provide only the title and the
 * matching rule.
 */
package com.dalribex.xingzuo.activity;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.xiaoshuang.xingzuomm.R;
import com.dalribex.xingzuo.adcommon.AdHelper;

/**
 * 配对结果页（与血型配对同一布局）：标题、两个选择（extra "str"、"str1"）、配对文字、返回和横幅
 */
public abstract class PeiDuiResultActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.result1);
		// Both extras are required, because trim is called on them directly. Trimming happens
		// before display and before matching, since getPeidui compares exact names.
		String boy = getIntent().getStringExtra("str").trim();
		String girl = getIntent().getStringExtra("str1").trim();
		((TextView) findViewById(R.id.nameText)).setText(getTitleText());
		((TextView) findViewById(R.id.boyText)).setText(boy);
		((TextView) findViewById(R.id.grilText)).setText(girl);
		((TextView) findViewById(R.id.resultText)).setText(getPeidui(boy, girl));
		findViewById(R.id.backImg).setOnClickListener(v -> finish());
		AdHelper.getInstance().showBanner((RelativeLayout) findViewById(R.id.ad2));
	}

	abstract String getTitleText();

	/**
	 * Receives the trimmed names and returns the text for resultText; an empty string leaves that
	 * view blank.
	 */
	abstract String getPeidui(String boy, String girl);
}
