/*
 * Shows the about screen: the back image closes it, and the version text is built from the
 * versionName that the package manager reports for this app's own package.
 */
package com.dalribex.xingzuo.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.xiaoshuang.xingzuomm.R;

/**
 * 关于：应用名称和版本
 */
public class AboutActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_layout);
		findViewById(R.id.backImg).setOnClickListener(v -> finish());
		TextView versionText = (TextView) findViewById(R.id.versionText);
		try {
			versionText.setText("版本 " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
		} catch (PackageManager.NameNotFoundException e) {
			// If this app's own package cannot be found, the version text keeps whatever the
			// layout gave it.
			e.printStackTrace();
		}
	}
}
