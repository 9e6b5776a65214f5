/*
 * Shows a list of ten wealth-test titles and opens CaiFu_Content for the one tapped. onCreateView
 * inflates the shared ceshi layout, then onActivityCreated fills the ListView from getData through
 * MyAdspter and attaches itemOnclic. The tapped position is passed on as the string extra "str".
 */
package com.dalribex.xingzuo.fragment;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.xiaoshuang.xingzuomm.R;
import com.dalribex.xingzuo.content.CaiFu_Content;
import com.dalribex.xingzuo.tool.MyAdspter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CaiFuCeShi extends Fragment {
	private Context mContext;
	ListView listView;
	/**
	 * Ten titles in display order; index i reaches CaiFu_Content as "str" = "i", so the switch in
	 * itemOnclic has to cover 0 through 9.
	 */
	String [ ] text = {"测测你的一生会有多少贵人帮助","测你步入中产阶级需要几年？","测试你发财应该走哪个方向","看看你今年财运会稳步上涨吗","没钱你的心里就会很着急吗","命中注定你就是一个有钱人吗","你到底是为何一直在漏财","你的致富捷径是什么","是什么才会让你得到更多的财富？","适合你的省钱方法是什么"}; 
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.ceshi, container, false);
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Set before the listener is attached, so mContext is available whenever itemOnclic starts
		// CaiFu_Content.
		mContext = getActivity();
		listView = (ListView) getView().findViewById(R.id.listView);
		List<Map<String, Object>> list = getData();
		listView.setAdapter(new MyAdspter(getActivity(), list));
		listView.setOnItemClickListener(itemOnclic);
	}

	
	/*
	 * item点击事件
	 */
	AdapterView.OnItemClickListener itemOnclic = new AdapterView.OnItemClickListener() {
		// The same Intent serves every tap; each putExtra overwrites "str" before setClass names
		// CaiFu_Content, so the extra holds the position of the latest tap.
		Intent intent = new Intent();

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			// For example, tapping the first row sends "0" and the tenth sends "9"; positions
			// beyond 9 fall through the switch and nothing starts.
			switch (position) {
			case 0:
				intent.putExtra("str", "0");
				startActivity(intent.setClass(mContext, CaiFu_Content.class));
				break;
			case 1:
				intent.putExtra("str", "1");
				startActivity(intent.setClass(mContext, CaiFu_Content.class));
				break;
			case 2:
				intent.putExtra("str", "2");
				startActivity(intent.setClass(mContext, CaiFu_Content.class));
				break;
			case 3:
				intent.putExtra("str", "3");
				startActivity(intent.setClass(mContext, CaiFu_Content.class));
				break;
			case 4:
				intent.putExtra("str", "4");
				startActivity(intent.setClass(mContext, CaiFu_Content.class));
				break;
			case 5:
				intent.putExtra("str", "5");
				startActivity(intent.setClass(mContext, CaiFu_Content.class));
				break;
			case 6:
				intent.putExtra("str", "6");
				startActivity(intent.setClass(mContext, CaiFu_Content.class));
				break;
			case 7:
				intent.putExtra("str", "7");
				startActivity(intent.setClass(mContext, CaiFu_Content.class));
				break;
				
			case 8:
				intent.putExtra("str", "8");
				startActivity(intent.setClass(mContext, CaiFu_Content.class));
				break;
				
			case 9:
				intent.putExtra("str", "9");
				startActivity(intent.setClass(mContext, CaiFu_Content.class));
				break;
				
			}
		}

	};

	public List<Map<String, Object>> getData() {
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		// One map per title under "title", in array order, so row i and case i refer to the same
		// title.
		for (int i = 0; i < text.length; i++) {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("title", text[i]);
			list.add(map);
		}
		return list;
	}

}
