/*
 * Shows a list of twelve love-test titles and opens AiQing_Content for the one tapped.
 * onCreateView inflates the shared ceshi layout. Once the activity exists, onActivityCreated finds
 * its ListView, fills it through getData and MyAdspter, and attaches itemOnclic. A tapped row's
 * position travels as the string extra "str", so the order of titles in text is the index the
 * content screen receives.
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
import com.dalribex.xingzuo.content.AiQing_Content;
import com.dalribex.xingzuo.tool.MyAdspter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AiQingCeShi extends Fragment {

	private Context mContext;
	ListView listView;
	/**
	 * Titles in display order; entry i is sent as "str" = "i" when tapped, so adding a title also
	 * needs a matching case in itemOnclic.
	 */
	String [ ] text = {"搞定男票_你行还是不行？","海誓山盟再多大难时陪你的还是他吗？","结婚之后会改变你的是什么？","哪种类型男生最适合与你长相厮守？","你的男票将来会是个好老公吗？"
			,"你结婚在哪个年龄阶段会比较好？","你们上演的是哪种类型爱情戏","你是一个外貌协会的人吗？","你适合走哪一种恋爱路线呢？","丘比特之神在什么时候眷顾你呢","未来的你会和谁共度余生？","一杯咖啡，就能测出你的恋爱观"}; 
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.ceshi, container, false);
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Assigned before the click listener is attached, so mContext is already set whenever a
		// click arrives.
		mContext = getActivity();
		// getView() is ready here because onCreateView has already returned the inflated ceshi
		// layout, which has to contain R.id.listView.
		listView = (ListView) getView().findViewById(R.id.listView);
		List<Map<String, Object>> list = getData();
		listView.setAdapter(new MyAdspter(getActivity(), list));
		listView.setOnItemClickListener(itemOnclic);
	}

	
	/*
	 * item点击事件
	 */
	AdapterView.OnItemClickListener itemOnclic = new AdapterView.OnItemClickListener() {
		// One Intent is reused for every tap: putExtra replaces the earlier "str" value and
		// setClass names the target again, so each launch carries only the position just tapped.
		Intent intent = new Intent();

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			// Positions 0 to 11 each send their own number as text; for example, tapping the
			// fourth row sends "3". A position outside that range starts nothing.
			switch (position) {
			case 0:
				intent.putExtra("str", "0");
				startActivity(intent.setClass(mContext, AiQing_Content.class));
				break;
			case 1:
				intent.putExtra("str", "1");
				startActivity(intent.setClass(mContext, AiQing_Content.class));
				break;
			case 2:
				intent.putExtra("str", "2");
				startActivity(intent.setClass(mContext, AiQing_Content.class));
				break;
			case 3:
				intent.putExtra("str", "3");
				startActivity(intent.setClass(mContext, AiQing_Content.class));
				break;
			case 4:
				intent.putExtra("str", "4");
				startActivity(intent.setClass(mContext, AiQing_Content.class));
				break;
			case 5:
				intent.putExtra("str", "5");
				startActivity(intent.setClass(mContext, AiQing_Content.class));
				break;
			case 6:
				intent.putExtra("str", "6");
				startActivity(intent.setClass(mContext, AiQing_Content.class));
				break;
			case 7:
				intent.putExtra("str", "7");
				startActivity(intent.setClass(mContext, AiQing_Content.class));
				break;
				
			case 8:
				intent.putExtra("str", "8");
				startActivity(intent.setClass(mContext, AiQing_Content.class));
				break;
				
			case 9:
				intent.putExtra("str", "9");
				startActivity(intent.setClass(mContext, AiQing_Content.class));
				break;
				
			case 10:
				intent.putExtra("str", "10");
				startActivity(intent.setClass(mContext, AiQing_Content.class));
				break;
				
			case 11:
				intent.putExtra("str", "11");
				startActivity(intent.setClass(mContext, AiQing_Content.class));
				break;
			}
		}

	};

	public List<Map<String, Object>> getData() {
		// Builds one map per title under the key "title" and keeps the order of text, so list
		// position i matches case i of itemOnclic; an empty text array gives an empty list.
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		for (int i = 0; i < text.length; i++) {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("title", text[i]);
			list.add(map);
		}
		return list;
	}

}
