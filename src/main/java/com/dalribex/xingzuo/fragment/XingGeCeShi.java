/*
 * Lists ten fixed titles in a ListView and opens XingGe_Content when a row is tapped, passing the
 * row's position as the string extra "str". getData wraps each entry of text in a map under the
 * key "title" for MyAdspter. onActivityCreated binds the list and installs both the adapter and
 * the click listener. The order of text therefore decides which value each row sends.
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
import com.dalribex.xingzuo.content.XingGe_Content;
import com.dalribex.xingzuo.tool.MyAdspter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class XingGeCeShi extends Fragment {
	private Context mContext;
	ListView listView;

	/**
	 * A row's position in this array is the value it sends; for example, the fourth entry sends
	 * "3".
	 */
	String[] text ={"婚后你的老公会富养你吗？", "懒人有懒福说的是你吗？",
			"你到底是单纯还是单纯的傻？","你的哪个部位最能诱惑别人？","你更像小时代里面的哪个女主角？",
			"你是女神气质or非主流气质？","你是说一句话就得罪人的那种类型吗？","你希望把孩子培养成什么类型的？",
			"你在哪一方面有天赋_适合什么工作？","上辈子你欠了谁的债这辈子需要还？"};
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.ceshi, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// mContext is set before the listener is installed, so it is already assigned when a click
		// calls Intent.setClass.
		mContext=getActivity();
		listView=(ListView) getView().findViewById(R.id.listView);
		List<Map<String, Object>> adaList = getData();
		listView.setAdapter(new MyAdspter(getActivity(), adaList)); // 设置适配器
		listView.setOnItemClickListener(itemOnclic);
	}


	// 记录点击位置，跳转活动页面
	AdapterView.OnItemClickListener itemOnclic = new AdapterView.OnItemClickListener() {
		// One Intent is reused for every click. putExtra with the same "str" key replaces the
		// earlier value, so each launch carries only the latest position.
		Intent intent = new Intent();
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,	long id) {
			// Each case sends its position as a string, so a position outside 0 to 9 starts
			// nothing. text has ten entries, so every row reaches a case.
			switch (position) {
			case 0:					
				intent.putExtra("str", "0");
				startActivity(intent.setClass(mContext, XingGe_Content.class));
				break;
			case 1:
				intent.putExtra("str", "1");
				startActivity(intent.setClass(mContext, XingGe_Content.class));				
				break;
			case 2:
				intent.putExtra("str", "2");
				startActivity(intent.setClass(mContext, XingGe_Content.class));				
				break;
			case 3:
				intent.putExtra("str", "3");
				startActivity(intent.setClass(mContext, XingGe_Content.class));				
				break;
			case 4:
				intent.putExtra("str", "4");
				startActivity(intent.setClass(mContext, XingGe_Content.class));				
				break;
			case 5:
				intent.putExtra("str", "5");
				startActivity(intent.setClass(mContext, XingGe_Content.class));				
				break;
			case 6:
				intent.putExtra("str", "6");
				startActivity(intent.setClass(mContext, XingGe_Content.class));				
				break;
			case 7:
				intent.putExtra("str", "7");
				startActivity(intent.setClass(mContext, XingGe_Content.class));
				break;
			case 8:
				intent.putExtra("str", "8");
				startActivity(intent.setClass(mContext, XingGe_Content.class));				
				break;
			case 9:
				intent.putExtra("str", "9");
				startActivity(intent.setClass(mContext, XingGe_Content.class));				
				break;

			}

		}

	};
	
	// list属性
	public List<Map<String, Object>> getData() {
		// Builds one map per title under the key "title", in the same order as text, so row
		// positions match the values sent by itemOnclic. An empty text array would give an empty
		// list.
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		for (int i = 0; i < text.length; i++) {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("title", text[i]);
			list.add(map);
		}
		return list;
	}
}
