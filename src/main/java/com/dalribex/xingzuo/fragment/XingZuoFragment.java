/*
 * Displays a horoscope screen for one sign and fills it from a web query. On start it looks up the
 * views, takes the sign name from the launching Intent, or from the "Num" preferences for one
 * fixed label, maps that name to index, and fetches today's reading. The five period tabs each
 * fetch their period and store it in period. The up and next arrows step index around 0..11, and
 * leixin() fetches the stored period again for the new sign. Each fetch turns index back into a
 * name, builds a query URL and fills shared fields and views in an asynchronous success callback.
 * Two public helpers report the network state.
 */
package com.dalribex.xingzuo.fragment;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.xiaoshuang.xingzuomm.R;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows a horoscope for one of twelve signs over five periods. index is the sign index 0..11 and
 * must keep the order of xingzuoImgs, initDate() and indexToName(); period is 0 today through 4 year.
 */
public class XingZuoFragment extends Fragment implements View.OnClickListener {
	/**
	 * The five period tabs switch between a plain drawable and a highlighted one; upImg and
	 * nextImg change the sign, and xingzuoImg shows it.
	 */
	private ImageView todayImg, tomorrowImg, weekImg, monthImg, yearImg,
			upImg, nextImg, xingzuoImg;
	/**
	 * One content view per period: resetBtn() hides all of them and each tab click shows only its
	 * own.
	 */
	private TextView todaycontentText, tomorrowcontentText, weekcontentText,
			monthcontentText, yearcontentText;
	private TextView zongheBar, aiqingBar, caiyunBar, gongzuoBar;

	/**
	 * Shown again only by the today and tomorrow tabs; the other tabs leave it hidden after
	 * resetBtn().
	 */
	private LinearLayout linear;

	/**
	 * Codes returned by getNetworkType(), where 0 means no active network or a type not matched
	 * there.
	 */
	public static final int NETTYPE_WIFI = 0x01;
	public static final int NETTYPE_CMWAP = 0x02;
	public static final int NETTYPE_CMNET = 0x03;

	/**
	 * Read at index, so the wraparound at 0 and 11 in onClick() relies on it holding exactly
	 * twelve drawables.
	 */
	int[] xingzuoImgs = { R.drawable.baiyang1, R.drawable.jinniu1,
			R.drawable.shuangzi1, R.drawable.juxie1, R.drawable.shizi1,
			R.drawable.chunv1, R.drawable.tiancheng1, R.drawable.tianxie1,
			R.drawable.sheshou1, R.drawable.moxie1, R.drawable.shuiping1,
			R.drawable.shuangyu1 };

	/**
	 * period tells leixin() which fetch to repeat after the sign changes; it starts at 0 to match
	 * the today tab that initView() shows.
	 */
	int index = 0, period = 0;
	/**
	 * Overwritten by indexToName() before each request, so after startup it follows index rather
	 * than the Intent value.
	 */
	String xingzuoName;
	String starname;
	/**
	 * Kept between requests: a reply with an error code other than the two handled ones leaves the
	 * previous text here, and the display step then shows that text again.
	 */
	String todayContent, tomorrowContent, weekContent, monthContent,
			yearContent;
	/**
	 * Set only by today and tomorrow replies, and read by bar() and the detail text views.
	 */
	private String aiqing, caiyun, gongzuo, jiankang, xingyun, zonghe,
			guiren, xingyunse;
	private TextView jiankangText, xingyunText, xingyunyanse, guirenText;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment system adds the returned view to the
		// container itself.
		View view = inflater.inflate(R.layout.xingzuo_fragment, container,
				false);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// initView() must run before strName(), which sets xingzuoImg, and strName() must set index
		// before today(), which maps index back to a name.
		initView();
		initOnclick();
		strName();
		today();
	}

	private void strName() {
		// The Intent extra picks the opening sign; the fixed label compared below means the sign
		// saved under "xingzuo" in the "Num" preferences is used instead.
		xingzuoName = getActivity().getIntent().getStringExtra("starname");
		if (xingzuoName.equals("今日运势")) {
			SharedPreferences num_pre = getActivity().getSharedPreferences(
					"Num", Context.MODE_PRIVATE);
			// With nothing saved the empty string comes back, which matches no sign, so index
			// keeps its current value.
			xingzuoName = num_pre.getString("xingzuo", "");
			initDate();
		} else {
			initDate();
		}
		// Runs after initDate(), so the image matches the resolved index; for example a saved name
		// that maps to 4 shows xingzuoImgs[4].
		xingzuoImg.setImageResource(xingzuoImgs[index]);
	}

	private void initDate() {
		// A name matching no branch leaves index unchanged, which is 0 on first use, so the first
		// image and sign are used.
		if (xingzuoName.equals("白羊座")) {
			index = 0;
		} else if (xingzuoName.equals("金牛座")) {
			index = 1;
		} else if (xingzuoName.equals("双子座")) {
			index = 2;
		} else if (xingzuoName.equals("巨蟹座")) {
			index = 3;
		} else if (xingzuoName.equals("狮子座")) {
			index = 4;
		} else if (xingzuoName.equals("处女座")) {
			index = 5;
		} else if (xingzuoName.equals("天秤座")) {
			index = 6;
		} else if (xingzuoName.equals("天蝎座")) {
			index = 7;
		} else if (xingzuoName.equals("射手座")) {
			index = 8;
		} else if (xingzuoName.equals("摩羯座")) {
			index = 9;
		} else if (xingzuoName.equals("水瓶座")) {
			index = 10;
		} else if (xingzuoName.equals("双鱼座")) {
			index = 11;
		}
	}

	private void initView() {
		// getView() returns the inflated layout here because onActivityCreated runs after
		// onCreateView has returned it.
		todayImg = (ImageView) getView().findViewById(R.id.todayImg);
		tomorrowImg = (ImageView) getView().findViewById(R.id.tomorrowImg);
		weekImg = (ImageView) getView().findViewById(R.id.weekImg);
		monthImg = (ImageView) getView().findViewById(R.id.monthImg);
		yearImg = (ImageView) getView().findViewById(R.id.yearImg);

		upImg = (ImageView) getView().findViewById(R.id.upImg);
		nextImg = (ImageView) getView().findViewById(R.id.nextImg);
		zongheBar = (TextView) getView().findViewById(R.id.zongheBar);
		aiqingBar = (TextView) getView().findViewById(R.id.aiqingBar);
		caiyunBar = (TextView) getView().findViewById(R.id.caiyunBar);
		gongzuoBar = (TextView) getView().findViewById(R.id.gongzuoBar);
		jiankangText = (TextView) getView().findViewById(R.id.jiankangText);
		xingyunText = (TextView) getView().findViewById(R.id.xingyunText);
		xingyunyanse = (TextView) getView().findViewById(R.id.xingyunyanse);
		guirenText = (TextView) getView().findViewById(R.id.guirenText);

		todaycontentText = (TextView) getView().findViewById(
				R.id.todaycontentText);
		tomorrowcontentText = (TextView) getView().findViewById(
				R.id.tomorrowcontentText);
		weekcontentText = (TextView) getView().findViewById(
				R.id.weekcontentText);
		monthcontentText = (TextView) getView().findViewById(
				R.id.monthcontentText);
		yearcontentText = (TextView) getView().findViewById(
				R.id.yearcontentText);
		xingzuoImg = (ImageView) getView().findViewById(R.id.xingzuoImg);

		linear = (LinearLayout) getView().findViewById(R.id.linear);

		// Starts in the today state to match period 0: everything is hidden first, then only the
		// today tab is highlighted and its views are shown.
		resetBtn();
		linear.setVisibility(View.VISIBLE);
		todayImg.setImageResource(R.drawable.today);
		todaycontentText.setVisibility(View.VISIBLE);
	}

	private void initOnclick() {
		// All seven views share this fragment's onClick(), which dispatches by view id.
		todayImg.setOnClickListener(this);
		tomorrowImg.setOnClickListener(this);
		weekImg.setOnClickListener(this);
		monthImg.setOnClickListener(this);
		yearImg.setOnClickListener(this);

		upImg.setOnClickListener(this);
		nextImg.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.todayImg:
			// The fetch is asynchronous, so the views below are reset and shown before the reply
			// arrives, and the callback then fills the visible today view.
			today();
			resetBtn();
			todayImg.setImageResource(R.drawable.today);
			linear.setVisibility(View.VISIBLE);
			todaycontentText.setVisibility(View.VISIBLE);
			// Recorded so that the arrow buttons fetch this same period for the next sign.
			period = 0;
			break;
		case R.id.tomorrowImg:
			tomorrow();
			resetBtn();
			tomorrowImg.setImageResource(R.drawable.tomorrow);
			linear.setVisibility(View.VISIBLE);
			tomorrowcontentText.setVisibility(View.VISIBLE);
			period = 1;
			break;
		case R.id.weekImg:
			week();
			resetBtn();
			weekImg.setImageResource(R.drawable.week);
			// Week, month and year leave linear hidden.
			weekcontentText.setVisibility(View.VISIBLE);
			period = 2;
			break;
		case R.id.monthImg:
			month();
			resetBtn();
			monthImg.setImageResource(R.drawable.month);
			monthcontentText.setVisibility(View.VISIBLE);
			period = 3;
			break;
		case R.id.yearImg:
			year();
			resetBtn();
			yearImg.setImageResource(R.drawable.year);
			yearcontentText.setVisibility(View.VISIBLE);
			period = 4;
			break;
		case R.id.upImg:
			// Steps back and wraps below 0 to the last sign: index 0 becomes 11, index 5 becomes
			// 4.
			if (index <= 0) {
				index = 11;
				xingzuoImg.setImageResource(xingzuoImgs[index]);
				// The tab highlight and visibility are left as they are; only the content of the
				// current period is fetched again for the new sign.
				leixin();
			} else {
				index--;
				System.out.println("-------------------" + index);
				xingzuoImg.setImageResource(xingzuoImgs[index]);
				leixin();
			}
			break;
		case R.id.nextImg:
			// Steps forward and wraps past 11 to the first sign: index 11 becomes 0, index 3
			// becomes 4.
			if (index >= 11) {
				index = 0;
				xingzuoImg.setImageResource(xingzuoImgs[index]);
				leixin();

			} else {
				index++;
				System.out.println("-------------------" + index);
				xingzuoImg.setImageResource(xingzuoImgs[index]);
				leixin();
			}

			break;
		default:
			break;
		}
	}

	private void leixin() {
		// Any period outside 0..4 fetches nothing.
		if (period == 0) {
			today();
		} else {
			if (period == 1) {
				tomorrow();
			} else {
				if (period == 2) {
					week();
				} else {
					if (period == 3) {
						month();
					} else {
						if (period == 4) {
							year();
						}
					}
				}
			}
		}
	}

	private void resetBtn() {
		// Every tab gets its plain drawable, and linear and every content view are hidden; each
		// caller then highlights and shows one.
		todayImg.setImageResource(R.drawable.today1);
		tomorrowImg.setImageResource(R.drawable.tomorrow1);
		weekImg.setImageResource(R.drawable.week1);
		monthImg.setImageResource(R.drawable.month1);
		yearImg.setImageResource(R.drawable.year1);

		linear.setVisibility(View.GONE);
		todaycontentText.setVisibility(View.GONE);
		tomorrowcontentText.setVisibility(View.GONE);
		weekcontentText.setVisibility(View.GONE);
		monthcontentText.setVisibility(View.GONE);
		yearcontentText.setVisibility(View.GONE);
	}

	/**
	 * Inverse of initDate(). It overwrites xingzuoName so each request uses the name for the current
	 * index; an index outside 0..11 keeps the old name.
	 */
	private void indexToName() {
		// For example, index 7 gives the eighth name, which matches the eighth image in
		// xingzuoImgs.
		if (index == 0) {
			xingzuoName = "白羊座";
		} else {
			if (index == 1) {
				xingzuoName = "金牛座";
			} else {
				if (index == 2) {
					xingzuoName = "双子座";
				} else {
					if (index == 3) {
						xingzuoName = "巨蟹座";
					} else {
						if (index == 4) {
							xingzuoName = "狮子座";
						} else {
							if (index == 5) {
								xingzuoName = "处女座";
							} else {
								if (index == 6) {
									xingzuoName = "天秤座";
								} else {
									if (index == 7) {
										xingzuoName = "天蝎座";
									} else {
										if (index == 8) {
											xingzuoName = "射手座";
										} else {
											if (index == 9) {
												xingzuoName = "摩羯座";
											} else {
												if (index == 10) {
													xingzuoName = "水瓶座";
												} else {
													if (index == 11) {
														xingzuoName = "双鱼座";
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}

	// 今天的星座运势
	private void today() {
		// Called first so the query uses the name for the current index rather than the Intent
		// value.
		indexToName();
		// The sign name goes into consName as it is, and type=today selects the period.
		final String url = "http://web.juhe.cn:8080/constellation/getAll?consName="
				+ xingzuoName + "&type=today&" + "key=" + "YOUR_API_KEY";
		// A new client per call. Only onSuccess for a JSON object reply is overridden, so other
		// outcomes use the handler's default behaviour and change nothing on screen.
		AsyncHttpClient client = new AsyncHttpClient();
		client.get(url, new JsonHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers,
					JSONObject response) {
				super.onSuccess(statusCode, headers, response);
				// A reply that comes after the screen was left has nothing to show on.
				if (getActivity() == null) return;
				System.out.println("----------------------今天>"
						+ response.toString());
				try {
					// This error code gets its own toast, clears the today text and returns before
					// the shared display step.
					if (response.getInt("error_code") == 205802) {
						Toast.makeText(getActivity(), "暂无数据",
								Toast.LENGTH_SHORT).show();
						todaycontentText.setText("");
						return;
					}
					// Only code 0 updates the fields; any other code falls through to the display
					// step with whatever todayContent already held.
					if (response.getInt("error_code") == 0) {
						// The fixed prefix makes the text non-empty after any reply with code 0
						// that has a summary.
						todayContent = "友情提示：" + response.getString("summary");
						aiqing = response.getString("love");
						caiyun = response.getString("money");
						zonghe = response.getString("all");
						gongzuo = response.getString("work");
						jiankang = response.getString("health");
						xingyun = response.getString("number");
						xingyunse = response.getString("color");
						guiren = response.getString("QFriend");

						System.out.println("!!!!!!!!!!" + aiqing + caiyun
								+ jiankang + gongzuo);
						// bar() runs inside the try, so a missing key throws before it and leaves
						// the bar views as they were, while fields set before that key keep their
						// new values.
						bar();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				// Empty only while no today reply has succeeded yet, in which case a second kind
				// of toast is shown.
				if (!TextUtils.isEmpty(todayContent)) {
					System.out.println("!!!!!!!!!!!今日运势" + todayContent);
					todaycontentText.setText(todayContent);
					jiankangText.setText(jiankang);
					xingyunText.setText(xingyun);
					xingyunyanse.setText(xingyunse);
					guirenText.setText(guiren);
				} else {
					Toast.makeText(getActivity(), "暂无数据1", Toast.LENGTH_SHORT)
							.show();
				}

			}
		});
	}

	// 明天的星座运势
	private void tomorrow() {
		indexToName();
		// Same flow as today() with type=tomorrow: the text goes to tomorrowContent and its view,
		// and the shared score and detail fields are overwritten as well.
		final String url = "http://web.juhe.cn:8080/constellation/getAll?consName="
				+ xingzuoName + "&type=tomorrow&" + "key=" + "YOUR_API_KEY";
		AsyncHttpClient client = new AsyncHttpClient();
		client.get(url, new JsonHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers,
					JSONObject response) {
				super.onSuccess(statusCode, headers, response);
				if (getActivity() == null) return;
				System.out.println("----------------------明天>"
						+ response.toString());
				try {
					if (response.getInt("error_code") == 205802) {
						Toast.makeText(getActivity(), "暂无数据",
								Toast.LENGTH_SHORT).show();
						tomorrowcontentText.setText("");
						return;
					}
					if (response.getInt("error_code") == 0) {
						tomorrowContent = "友情提示："
								+ response.getString("summary");
						aiqing = response.getString("love");
						caiyun = response.getString("money");
						zonghe = response.getString("all");
						gongzuo = response.getString("work");
						jiankang = response.getString("health");
						xingyun = response.getString("number");
						xingyunse = response.getString("color");
						guiren = response.getString("QFriend");

						System.out.println("!!!!!!!!!!" + aiqing + caiyun
								+ jiankang + gongzuo);
						bar();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				if (!TextUtils.isEmpty(tomorrowContent)) {
					System.out.println("!!!!!!!!!!!今日运势" + tomorrowContent);
					tomorrowcontentText.setText(tomorrowContent);
					jiankangText.setText(jiankang);
					xingyunText.setText(xingyun);
					xingyunyanse.setText(xingyunse);
					guirenText.setText(guiren);
				} else {
					Toast.makeText(getActivity(), "暂无数据1", Toast.LENGTH_SHORT)
							.show();
				}

			}
		});
	}

	// 本周的星座运势
	private void week() {
		indexToName();
		final String url = "http://web.juhe.cn:8080/constellation/getAll?consName="
				+ xingzuoName + "&type=week&" + "key=" + "YOUR_API_KEY";
		AsyncHttpClient client = new AsyncHttpClient();
		client.get(url, new JsonHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers,
					JSONObject response) {
				super.onSuccess(statusCode, headers, response);
				if (getActivity() == null) return;
				System.out.println("----------------------本月>"
						+ response.toString());
				try {
					if (response.getInt("error_code") == 205802) {
						Toast.makeText(getActivity(), "暂无数据",
								Toast.LENGTH_SHORT).show();
						weekcontentText.setText("");
						return;
					}
					if (response.getInt("error_code") == 0) {
						// Five keys joined by blank lines without labels; week replies never touch
						// the score bars or detail views.
						weekContent = response.getString("health") + "\n\n"
								+ response.getString("job") + "\n\n"
								+ response.getString("love") + "\n\n"
								+ response.getString("money") + "\n\n"
								+ response.getString("work");
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				if (!TextUtils.isEmpty(weekContent)) {
					System.out.println("!!!!!!!!!!!今日运势" + weekContent);
					weekcontentText.setText(weekContent);
				} else {
					Toast.makeText(getActivity(), "暂无数据1", Toast.LENGTH_SHORT)
							.show();
				}

			}
		});
	}

	// 本月的星座运势
	private void month() {
		indexToName();
		final String url = "http://web.juhe.cn:8080/constellation/getAll?consName="
				+ xingzuoName + "&type=month&" + "key=" + "YOUR_API_KEY";
		AsyncHttpClient client = new AsyncHttpClient();
		client.get(url, new JsonHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers,
					JSONObject response) {
				super.onSuccess(statusCode, headers, response);
				if (getActivity() == null) return;
				System.out.println("----------------------本月>"
						+ response.toString());
				try {
					if (response.getInt("error_code") == 205802) {
						Toast.makeText(getActivity(), "暂无数据",
								Toast.LENGTH_SHORT).show();
						monthcontentText.setText("");
						return;
					}
					if (response.getInt("error_code") == 0) {
						// Five labelled sections, each followed by a blank line, in the order
						// work, love, money, health, all.
						monthContent = "工作：" + response.getString("work")
								+ "\n\n爱情：" + response.getString("love")
								+ "\n\n财运：" + response.getString("money")
								+ "\n\n健康：" + response.getString("health")
								+ "\n\n综合：" + response.getString("all") + "\n\n";
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				if (!TextUtils.isEmpty(monthContent)) {
					System.out.println("!!!!!!!!!!!今日运势" + monthContent);
					monthcontentText.setText(monthContent);
					// Whenever monthContent is non-empty, including text kept from an earlier
					// reply, it is also saved under "monthContent" in the "month" preferences;
					// commit() writes it before returning.
					SharedPreferences mon = getActivity()
							.getSharedPreferences("month", Context.MODE_PRIVATE);
					SharedPreferences.Editor edit = mon.edit();
					edit.putString("monthContent", monthContent);
					edit.commit();
				} else {
					Toast.makeText(getActivity(), "暂无数据1", Toast.LENGTH_SHORT)
							.show();
				}

			}
		});
	}

	// 今年的星座运势
	private void year() {
		indexToName();
		final String url = "http://web.juhe.cn:8080/constellation/getAll?consName="
				+ xingzuoName + "&type=year&" + "key=" + "YOUR_API_KEY";
		AsyncHttpClient client = new AsyncHttpClient();
		client.get(url, new JsonHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers,
					JSONObject response) {
				super.onSuccess(statusCode, headers, response);
				if (getActivity() == null) return;
				System.out.println("----------------------今年>"
						+ response.toString());
				try {
					if (response.getInt("error_code") == 205802) {
						Toast.makeText(getActivity(), "暂无数据",
								Toast.LENGTH_SHORT).show();
						yearcontentText.setText("");
						return;
					}
					if (response.getInt("error_code") == 0) {
						String love = response.getString("love");
						// Drops the first two and last two characters of each value: a
						// 10-character string keeps positions 2 through 7, six characters.
						String loves = love.substring(2, love.length() - 2);
						String career = response.getString("career");
						String works = career.substring(2, career.length() - 2);
						String finance = response.getString("finance");
						String moneys = finance.substring(2, finance.length() - 2);

						// Only love, career and finance are used for the year, each as a labelled
						// section.
						yearContent = "爱情：" + loves + "\n\n工作：" + works
								+ "\n\n财运：" + moneys + "\n\n";
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				if (!TextUtils.isEmpty(yearContent)) {
					System.out.println("!!!!!!!!!!!今日运势" + yearContent);
					yearcontentText.setText(yearContent);
				} else {
					Toast.makeText(getActivity(), "暂无数据1", Toast.LENGTH_SHORT)
							.show();
				}

			}
		});
	}

	// 综合运势、爱情运势、财运运势、工作运势
	private void bar() {
		// Shows the four scores from the most recent today or tomorrow reply, whichever arrived
		// last.
		zongheBar.setText(zonghe);
		aiqingBar.setText(aiqing);
		caiyunBar.setText(caiyun);
		gongzuoBar.setText(gongzuo);
	}

	/**
	 * 判断当前是否有网络连接
	 */
	public boolean isNetworkConnected() {
		ConnectivityManager cm = (ConnectivityManager) getActivity()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null result means no active network and gives false; a network that is still
		// connecting counts as connected.
		NetworkInfo netWrokInfo = cm.getActiveNetworkInfo();
		if (netWrokInfo != null && netWrokInfo.isConnectedOrConnecting()) {
			return true;
		}
		return false;
	}

	/**
	 * 获取当前接入点方式
	 */
	public int getNetworkType() {
		ConnectivityManager cm = (ConnectivityManager) getActivity()
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo tmpInfo = cm.getActiveNetworkInfo();

		// No active network gives 0.
		if (null == tmpInfo) {
			return 0;
		}
		int netType = 0;

		int nType = tmpInfo.getType();

		if (nType == ConnectivityManager.TYPE_MOBILE) {
			// For mobile, the extra info decides the code: cmnet in any letter case gives
			// NETTYPE_CMNET, any other non-empty value gives NETTYPE_CMWAP, and an empty one
			// leaves 0.
			String extraInfo = tmpInfo.getExtraInfo();
			if (!TextUtils.isEmpty(extraInfo)) {
				if (extraInfo.toLowerCase().equals("cmnet")) {
					netType = NETTYPE_CMNET;
				} else {
					netType = NETTYPE_CMWAP;
				}
			}
		} else if (nType == ConnectivityManager.TYPE_WIFI) {
			// Network types other than mobile and Wi-Fi also give 0.
			netType = NETTYPE_WIFI;
		}

		return netType;
	}
}
