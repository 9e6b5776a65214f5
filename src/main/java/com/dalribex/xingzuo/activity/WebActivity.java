/*
 * Hosts one WebView that loads the URL from the "url" intent extra and sends links out to other
 * apps by scheme or host. Its WebViewClient tests each URL against an ordered chain of substring
 * checks, launching an ACTION_VIEW or parsed intent for market, payment, chat and shopping links
 * and loading everything else in place. isAppInstalled, isMobile_spExist and parseScheme feed
 * those checks. Back presses walk WebView history before closing, and the DownloadListener hands
 * download URLs to another app.
 */
package com.dalribex.xingzuo.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.dalribex.xingzuo.adcommon.util.ToastTool;

import java.util.ArrayList;
import java.util.List;

public class WebActivity extends BaseActivity {
	
	/**
	 * Created in onCreate and shared by the URL routing and back handling; onBackPressed checks it
	 * for null in case it has not been created yet.
	 */
	WebView webView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		webView = new WebView(this);
		setContentView(webView);
		
		// JavaScript is enabled and the cache is bypassed, so each load fetches from the network.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		webView.loadUrl(getIntent().getStringExtra("url"));
		webView.setDownloadListener(mDownloadListener);

		// Branches are tested in order, so a URL matching several patterns takes the first one;
		// returning true stops the WebView from loading the URL itself, and false lets it load.
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Market links go to whichever app handles them; if none exists, startActivity
				// throws and a toast is shown, and the WebView skips the link either way.
				if (url.contains("market://details?id=")) {
					try {
						Uri uri = Uri.parse(url);
						Intent intent = new Intent(Intent.ACTION_VIEW, uri);
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						startActivity(intent);
					} catch (Exception e) {
						Toast.makeText(WebActivity.this, "您没有安装应用市场", Toast.LENGTH_SHORT).show();
					}
					return true;
				}else
				if(url.contains("http://ai.taobao.com/")){
					// Opens the link outside and then falls through to the final return true, so
					// the WebView does not load it too.
					Intent intent = new Intent();
					intent.setAction(Intent.ACTION_VIEW);
					intent.setData(Uri.parse(url));
					startActivity(intent);	
				}else if (parseScheme(url)) {
					// 处理支付宝 scheme
					if(!isMobile_spExist()){
						// With the app absent it returns false, so the WebView tries the URL
						// itself.
						ToastTool.showToast("未安装支付宝");
						return false;
					}
					try {
						if (webView.canGoBack()) {
							webView.goBack();
						}
						// URI_INTENT_SCHEME lets the URL describe an intent; adding
						// CATEGORY_BROWSABLE and clearing component and selector means only
						// activities that accept browsable links can receive it, not any component
						// the URL names.
						Intent intent = Intent.parseUri(url,Intent.URI_INTENT_SCHEME);
						intent.addCategory(Intent.CATEGORY_BROWSABLE);
						intent.setComponent(null);
						intent.setSelector(null);
						startActivity(intent);
					} catch (Exception e) {
						// A parse or launch failure returns true, so the WebView does not try to
						// render the scheme.
						return true;
					}
					return false;
				}else if (url.contains("taobao://")||url.contains("tmall://")) {
					return true;
				} else if (url.startsWith("weixin://")) {
					if(!isAppInstalled("com.tencent.mm")){//"com.tencent.mm"是微信的包名
						ToastTool.showToast("未安装微信");
						return false;
					}
					try {
						if (webView.canGoBack()) {
							webView.goBack();
						}
						Uri uri = Uri.parse(url);
						Intent intent = new Intent(Intent.ACTION_VIEW, uri);
						getActivity().startActivity(intent);
						return false;
					} catch (Exception e) {
						e.printStackTrace();
						return true;
					}
				}else if(url.contains("uland.taobao.com")&&isAppInstalled("com.taobao.taobao")){
					Intent intent = new Intent();
					intent.setAction(Intent.ACTION_VIEW);
					intent.setData(Uri.parse(url));
					intent.setClassName("com.taobao.taobao", "com.taobao.browser.BrowserActivity");
					startActivity(intent);
					return true;
				}
					else {
					view.loadUrl(url);
				}
				return true;
			}
		});

	}

	/**
	 * 判断该App是否安装
	 */
	public boolean isAppInstalled(String packageName) {
			// Collects every installed package name and tests membership; a null list from
			// PackageManager gives false.
			PackageManager pm = getPackageManager();
			List<PackageInfo> pinfol = pm.getInstalledPackages(0);
			List<String> pName = new ArrayList<String>();
			if (pinfol != null) {
			for (int i = 0; i < pinfol.size(); i++) {
			String pn = pinfol.get(i).packageName;
			pName.add(pn);
			}
			}
			return pName.contains(packageName);
		}
	@Override
	public void onBackPressed() {
		// Back steps through page history first and closes the activity only when there is nowhere
		// left to go back to.
		if (webView!=null&&webView.canGoBack()) {
			webView.goBack();
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Respond to the action bar's Up/Home button
		if (item.getItemId() == android.R.id.home)
			finish();

		return super.onOptionsItemSelected(item);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 处理menu键
		if (keyCode == KeyEvent.KEYCODE_MENU) {
			// Consuming the menu key suppresses the default menu handling.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Every download is passed as an ACTION_VIEW intent to another app; user agent, MIME type and
	 * length are ignored.
	 */
	protected DownloadListener mDownloadListener = new DownloadListener() {

		@Override
		public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
				long contentLength) {
			Intent intent = new Intent();
			intent.setAction(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(url));
			startActivity(intent);
		}
	};

	/**
	 * 检测支付宝客户端是否存在
	 * 
	 * @return 存在或不存在
	 */
	public boolean isMobile_spExist() {
		// Matches the package name case-insensitively and returns on the first hit; an empty
		// package list gives false.
		PackageManager manager = getActivity().getPackageManager();
		List<PackageInfo> pkgList = manager.getInstalledPackages(0);
		for (int i = 0; i < pkgList.size(); i++) {
			PackageInfo pI = pkgList.get(i);
			if (pI.packageName.equalsIgnoreCase("com.eg.android.AlipayGphone")) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 解析scheme
	 * 
	 * @param url
	 *            链接
	 * @return true 拦截，false 不拦截
	 */
	public boolean parseScheme(String url) {
		if (url.contains("alipays://platformapi")) {
			/*
			 * 当发现拦截到支付宝客户端唤起请求时，处理支付逻辑。
			 */
			return true;
		} else if (url.contains("web-other")) {

		} 

		return false;
	}

	private Context getActivity() {
		return this;
	}

}
