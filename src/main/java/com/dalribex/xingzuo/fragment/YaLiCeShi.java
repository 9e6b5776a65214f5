/*
 * Shows a fixed list of eight stress-test titles and opens YaLi_Content for the tapped one.
 * onCreateView inflates the shared ceshi layout, then onActivityCreated finds its ListView, gives
 * MyAdspter the maps built by getData, and attaches itemOnclic. Each tap sends the row position as
 * the string extra "str", so the order of text decides which entry YaLi_Content receives.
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
import com.dalribex.xingzuo.content.YaLi_Content;
import com.dalribex.xingzuo.tool.MyAdspter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 压力测试
 */
public class YaLiCeShi extends Fragment {
	private Context mContext;
	ListView listView;
	/**
	 * Row order matters: index i here becomes list position i and is sent as "str", e.g. 你的抗压能力怎么样
	 * at index 5 sends "5".
	 */
	String[] text = { "测你如何释放心理压力", "测啥原因让你总失败", "测试你的心理压力来源", "测试你是劳碌命吗？",
			"测试让你放弃梦想的原因", "你的抗压能力怎么样","你怎么样减压最有效", "随身物品测压力来源" };

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.ceshi, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Stored for itemOnclic, which needs a Context to build its Intent; it is set before the
		// listener is attached below, so a tap never sees it null.
		mContext = getActivity();
		listView = (ListView) getView().findViewById(R.id.listView);
		List<Map<String, Object>> list = getData();
		listView.setAdapter(new MyAdspter(getActivity(), list));
		listView.setOnItemClickListener(itemOnclic);
	}

	AdapterView.OnItemClickListener itemOnclic = new AdapterView.OnItemClickListener() {
		// One Intent is reused by every tap, and each putExtra overwrites the earlier "str" value,
		// e.g. tapping row 3 after row 0 replaces "0" with "3".
		Intent intent = new Intent();

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			switch (position) {
			case 0:
				intent.putExtra("str", "0");
				startActivity(intent.setClass(mContext, YaLi_Content.class));
				break;
			case 1:
				intent.putExtra("str", "1");
				startActivity(intent.setClass(mContext, YaLi_Content.class));
				break;
			case 2:
				intent.putExtra("str", "2");
				startActivity(intent.setClass(mContext, YaLi_Content.class));
				break;
			case 3:
				intent.putExtra("str", "3");
				startActivity(intent.setClass(mContext, YaLi_Content.class));
				break;
			case 4:
				intent.putExtra("str", "4");
				startActivity(intent.setClass(mContext, YaLi_Content.class));
				break;
			case 5:
				intent.putExtra("str", "5");
				startActivity(intent.setClass(mContext, YaLi_Content.class));
				break;
			case 6:
				intent.putExtra("str", "6");
				startActivity(intent.setClass(mContext, YaLi_Content.class));
				break;
			case 7:
				intent.putExtra("str", "7");
				startActivity(intent.setClass(mContext, YaLi_Content.class));
				break;
			}
		}
	};

	public List<Map<String, Object>> getData() {
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		for (int i = 0; i < text.length; i++) {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("title", text[i]);
			list.add(map);
		}
		return list;
	}

}
