/*
 * Settings screen: routes taps on its rows to other screens, shows the app version and the current
 * cache size, clears the cache on demand, and can close both itself and the main screen. The cache
 * label is computed when the view is built and recomputed right after each clear.
 */
package com.dalribex.xingzuo.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.xiaoshuang.xingzuomm.R;
import com.dalribex.xingzuo.adcommon.util.ToastTool;
import com.dalribex.xingzuo.tool.DataCleanManager;

/*设置页面*/
public class SetUp_Activity extends BaseActivity implements View.OnClickListener{
	private TextView banbenText,huancunText;
	DataCleanManager mDataCleanManager;
	double size;
	/**
	 * Also passed to the privacy dialog in StarActivity, and opened here in WebActivity through
	 * the "url" extra.
	 */
	public  final static String PRIVACY="http://conf.starapp.example/privacy/privacy_xingzuo.html";
	public  final static String AGREEMENT="http://conf.starapp.example/privacy/agreement_xingzuo.html";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setup_layout);
		initView();
		try {
			// Called for its side effect of filling the version label; the returned name is
			// discarded, and any failure just leaves the label as laid out.
			getVersionName();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	private void initView()
	{
		findViewById(R.id.backImg).setOnClickListener(this);
		findViewById(R.id.genggaiLinear).setOnClickListener(this);
		findViewById(R.id.aboutLinear).setOnClickListener(this);
		findViewById(R.id.cleanLinear).setOnClickListener(this);
		findViewById(R.id.outLinear).setOnClickListener(this);
		findViewById(R.id.privacy).setOnClickListener(this);
		banbenText = (TextView) findViewById(R.id.banbenText);
		huancunText = (TextView) findViewById(R.id.huancunText);
		try {
			// Fills the cache label once on open; if computing the size throws, the label keeps
			// its layout text.
			huancunText.setText(DataCleanManager.getTotalCacheSize(this));
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}
	
	@Override
	public void onClick(View view) 
	{
		// Shared by the two rows that only change the target class; the other cases build their
		// own intent or use none.
		Intent intent=new Intent();
		switch (view.getId())
		{
		case R.id.backImg://返回
			finish();
			break;
		case R.id.privacy:
			Intent privacyIntent=new Intent(SetUp_Activity.this,WebActivity.class);
			privacyIntent.putExtra("url",PRIVACY);
			startActivity(privacyIntent);
			break;
		case R.id.genggaiLinear://更改资料
			startActivity(intent.setClass(SetUp_Activity.this, DataSetUpActivity.class));
			break;
		case R.id.aboutLinear://关于
			startActivity(intent.setClass(SetUp_Activity.this, AboutActivity.class));
			break;
		case R.id.cleanLinear://清空缓存
			DataCleanManager.clearAllCache(SetUp_Activity.this);
			try {
				// Re-reads the size after clearing so the label shows what is left rather than the
				// old total.
				huancunText.setText(DataCleanManager.getTotalCacheSize(this));
			} catch (Exception e) {
				e.printStackTrace();
			}
			ToastTool.showToast("已清楚干净");
			break;
		case R.id.outLinear://退出
			finish();
			// MainActivity.instance is assigned only in MainActivity.onCreate, so this step
			// expects the main screen to have been created in this process.
			MainActivity.instance.finish();
			break;
			
		}
	}

	/**
	 * 获取APP版本号信息
	 * @return 版本号
	 * @throws Exception 捕获异常
	 */
	private String getVersionName() throws Exception
	{
		// 获取 packagemanager 的实例
		PackageManager packageManager = getPackageManager();
		// getPackageName()是当前应用的包名,0表示不附加额外信息
		PackageInfo packInfo = packageManager.getPackageInfo(getPackageName(),0);
		String version = packInfo.versionName;
		// For versionName "1.2" the label reads 当前版本1.2.
		banbenText.setText("当前版本"+version);
		return version;
	}

}
