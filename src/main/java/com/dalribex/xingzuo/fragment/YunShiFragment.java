/*
 * Shows the user's saved zodiac sign with its picture, fetches today's fortune summary for it, and
 * routes taps to other screens. onActivityCreated binds views and click listeners, reads the sign
 * name from the "Num" preferences into xingzuoName, sets the matching picture, and then sends an
 * asynchronous HTTP request whose JSON reply fills todayText. The field intent is shared by both
 * click listeners, so a "starname" extra set by one tap stays on it until a later tap overwrites
 * it. Tapping one of the twelve sign icons goes through a reward dialog before YunShiActivity
 * opens.
 */
package com.dalribex.xingzuo.fragment;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import com.dalribex.xingzuo.activity.SetUp_Activity;
import com.dalribex.xingzuo.activity.YunShiActivity;
import com.dalribex.xingzuo.adcommon.VideoRewardHelper;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class YunShiFragment extends Fragment implements View.OnClickListener {

	private ImageView Img, setImg, todayImg;
	private TextView todayText;
	private TextView gengduo;
	String todayContent;
	String xingzuoName;
	private LinearLayout laycenter;
	private int[] icon = {  R.drawable.baiyang,R.drawable.jinniu,
			 R.drawable.shuangzi,R.drawable.juxie,
			 R.drawable.shizi,R.drawable.chunv,R.drawable.tiancheng,
			 R.drawable.tianxie,R.drawable.sheshou,R.drawable.moxie,
			 R.drawable.shuiping,R.drawable.shuangyu, };

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.yunshi_fragment, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initView();
		initOnclik();
		// Must run before today(), because the request URL is built from the xingzuoName this reads.
		ReadSharedPreferences();
		today();
	}

	/** 初始化控件 */
	private void initView() {
		laycenter = (LinearLayout) getView().findViewById(R.id.laycenter);
		todayText = (TextView) getView().findViewById(R.id.todayText);
		Img = (ImageView) getView().findViewById(R.id.Img);
		setImg = (ImageView) getView().findViewById(R.id.setImg);
		todayImg = (ImageView) getView().findViewById(R.id.todayImg);
		gengduo = (TextView) getView().findViewById(R.id.gengduo);
		// Hidden until a non-empty summary arrives in today().
		gengduo.setVisibility(View.GONE);

		ImageView baiyangImg = (ImageView) getView().findViewById(R.id.baiyang);
		ImageView jinniuImg = (ImageView) getView().findViewById(R.id.jinniu);
		ImageView shuangziImg = (ImageView) getView().findViewById(
				R.id.shuangzi);
		ImageView juxieImg = (ImageView) getView().findViewById(R.id.juxie);
		ImageView shiziImg = (ImageView) getView().findViewById(R.id.shizi);
		ImageView chunvImg = (ImageView) getView().findViewById(R.id.chunv);
		ImageView tianpingImg = (ImageView) getView()
				.findViewById(R.id.tianping);
		ImageView tianxieImg = (ImageView) getView().findViewById(R.id.tianxie);
		ImageView sheshouImg = (ImageView) getView()
				.findViewById(R.id.sheshou);
		ImageView moxieImg = (ImageView) getView().findViewById(R.id.moxie);
		ImageView shuipingImg = (ImageView) getView()
				.findViewById(R.id.shuiping);
		ImageView shuangyuImg = (ImageView) getView().findViewById(
				R.id.shuangyu);

		// All twelve sign icons share mOnClickListener, which tells them apart by view id.
		baiyangImg.setOnClickListener(mOnClickListener);
		jinniuImg.setOnClickListener(mOnClickListener);
		shuangziImg.setOnClickListener(mOnClickListener);
		juxieImg.setOnClickListener(mOnClickListener);
		shiziImg.setOnClickListener(mOnClickListener);
		chunvImg.setOnClickListener(mOnClickListener);
		tianpingImg.setOnClickListener(mOnClickListener);
		tianxieImg.setOnClickListener(mOnClickListener);
		sheshouImg.setOnClickListener(mOnClickListener);
		moxieImg.setOnClickListener(mOnClickListener);
		shuipingImg.setOnClickListener(mOnClickListener);
		shuangyuImg.setOnClickListener(mOnClickListener);

	}

	private void initOnclik() {
		// These three views are handled by this fragment's own onClick.
		todayImg.setOnClickListener(this);
		setImg.setOnClickListener(this);
		laycenter.setOnClickListener(this);
	}

	private void ReadSharedPreferences() {
		SharedPreferences p = getActivity().getSharedPreferences("Num",
				Context.MODE_PRIVATE);
		// The empty default means no sign has been saved; setImg then matches nothing, and today()
		// sends its request with an empty sign name.
		xingzuoName = p.getString("xingzuo", "");
		setImg();
	}

	/**
	 * Maps the sign name to its drawable by exact string match; any name outside the twelve
	 * listed, including "", leaves Img as the layout set it. 天秤座 uses the tiancheng drawable.
	 */
	private void setImg() {
		if (xingzuoName.equals("白羊座")) {
			Img.setImageResource(R.drawable.baiyang);
		} else if (xingzuoName.equals("金牛座")) {
			Img.setImageResource(R.drawable.jinniu);
		} else if (xingzuoName.equals("双子座")) {
			Img.setImageResource(R.drawable.shuangzi);
		} else if (xingzuoName.equals("巨蟹座")) {
			Img.setImageResource(R.drawable.juxie);
		} else if (xingzuoName.equals("狮子座")) {
			Img.setImageResource(R.drawable.shizi);
		} else if (xingzuoName.equals("处女座")) {
			Img.setImageResource(R.drawable.chunv);
		} else if (xingzuoName.equals("天秤座")) {
			Img.setImageResource(R.drawable.tiancheng);
		} else if (xingzuoName.equals("天蝎座")) {
			Img.setImageResource(R.drawable.tianxie);
		} else if (xingzuoName.equals("射手座")) {
			Img.setImageResource(R.drawable.sheshou);
		} else if (xingzuoName.equals("摩羯座")) {
			Img.setImageResource(R.drawable.moxie);
		} else if (xingzuoName.equals("水瓶座")) {
			Img.setImageResource(R.drawable.shuiping);
		} else if (xingzuoName.equals("双鱼座")) {
			Img.setImageResource(R.drawable.shuangyu);
		}
	}

	Intent intent = new Intent();

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// laycenter and todayImg behave the same way: each opens YunShiActivity with starname set
		// to 今日运势.
		case R.id.laycenter:
			intent.putExtra("starname", "今日运势");
			intent.setClass(getActivity(), YunShiActivity.class);
			startActivity(intent);
			break;
		case R.id.setImg:
			intent.setClass(getActivity(), SetUp_Activity.class);
			startActivity(intent);
			break;
		case R.id.todayImg:
			intent.putExtra("starname", "今日运势");
			intent.setClass(getActivity(), YunShiActivity.class);
			startActivity(intent);
			break;
		}
	}

	/**
	 * Sets starname to the tapped sign's name, e.g. the tianping icon sends 天秤座, then shows the
	 * reward dialog before navigating.
	 */
	private View.OnClickListener mOnClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.baiyang:
				intent.putExtra("starname", "白羊座");
				break;
			case R.id.jinniu:
				intent.putExtra("starname", "金牛座");
				break;
			case R.id.shuangzi:
				intent.putExtra("starname", "双子座");
				break;
			case R.id.juxie:
				intent.putExtra("starname", "巨蟹座");
				break;
			case R.id.shizi:
				intent.putExtra("starname", "狮子座");
				break;
			case R.id.chunv:
				intent.putExtra("starname", "处女座");
				break;
			case R.id.tianping:
				intent.putExtra("starname", "天秤座");
				break;
			case R.id.tianxie:
				intent.putExtra("starname", "天蝎座");
				break;
			case R.id.sheshou:
				intent.putExtra("starname", "射手座");
				break;
			case R.id.moxie:
				intent.putExtra("starname", "摩羯座");
				break;
			case R.id.shuiping:
				intent.putExtra("starname", "水瓶座");
				break;
			case R.id.shuangyu:
				intent.putExtra("starname", "双鱼座");
				break;
			}

			// Both callbacks open YunShiActivity with the same intent, so the sign screen opens
			// whether the reward completes or an error is reported.
			VideoRewardHelper.showRewardDialog(new VideoRewardHelper.IRewardListener() {
				@Override
				public void onReward() {
					startActivity(intent.setClass(getActivity(), YunShiActivity.class));
				}

				@Override
				public void onError(String msg, int code, String errorMessage) {
					startActivity(intent.setClass(getActivity(), YunShiActivity.class));
				}
			}, getActivity());
		}
	};

	/**
	 * Requests today's fortune for xingzuoName; the reply is handled in the callback, so todayText
	 * is filled only after the request completes, not when this method returns.
	 */
	private void today() {
		String url = "http://web.juhe.cn:8080/constellation/getAll?consName="
				+ xingzuoName + "&type=today&key=YOUR_JUHE_API_KEY"; // 星座今日运势
		AsyncHttpClient client = new AsyncHttpClient();
		client.get(url, new JsonHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers,
					JSONObject response) {
				super.onSuccess(statusCode, headers, response);
				// A reply that comes after the screen was left has nothing to show on.
				if (getActivity() == null) return;
				System.out
						.println("---------------------->" + response.toString());
				// getInt and getString throw JSONException when a key is missing or cannot be
				// converted; the catch only prints the exception, and processing falls through to
				// the empty check below.
				try {
					// An error_code of 205802 is treated as no data: the text is cleared, the
					// more-link is hidden, and the method returns without reaching the empty
					// check.
					if (response.getInt("error_code") == 205802) {
						Toast.makeText(getActivity(), "暂无数据",
								Toast.LENGTH_SHORT).show();
						todayText.setText("");
						gengduo.setVisibility(View.GONE);
						return;
					}
					// Only error_code 0 updates todayContent; for any other code it keeps its
					// earlier value, which stays null until a reply with code 0 sets it.
					if (response.getInt("error_code") == 0) {
						todayContent = "友情提示："
								+ response.getString("summary");
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				// TextUtils.isEmpty is true for both null and "", so a reply that never set
				// todayContent shows the 暂无数据1 toast.
				if (!TextUtils.isEmpty(todayContent)) {
					System.out.println("!!!!!!!!!!!今日运势" + todayContent);
					todayText.setText(todayContent);
					gengduo.setVisibility(View.VISIBLE);
				} else {
					Toast.makeText(getActivity(), "暂无数据1", Toast.LENGTH_SHORT)
							.show();
				}
			}
		});
	}
}
