/*
 * Lists eleven social-test titles and starts SheJiao_Content for the tapped row. getData turns
 * each title into a map keyed "title" for MyAdspter, so each row's position is its index in text.
 * The click listener writes that position as a string into the "str" extra before starting the
 * activity. Titles and switch cases must stay in step, since a row without a case opens nothing.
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
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;

import com.xiaoshuang.xingzuomm.R;
import com.dalribex.xingzuo.content.SheJiao_Content;
import com.dalribex.xingzuo.tool.MyAdspter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SheJiaoCeShi extends Fragment {
	ListView listView;
	/**
	 * A title's index here is what the content screen receives, e.g. the first title sends "0" and
	 * the last, position 10, sends "10".
	 */
	String[] text = { "测别人眼中的你讲话得体吗？", "测测谁是你的贵人", "测你的情商与智商是否协调", "测你在哪个阶层生活能如鱼得水？",
			"测试看看你身边的人是否喜欢你", "测试你成为大人物的本事","测试你的随机应变能力", "测试你如何应对不感兴趣的人","测试你喜欢和哪些人做朋友？", "测试最适合你的人生角色",
			"你与闺蜜上辈子是什么关系" };
	private Context mContext;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.ceshi, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Saved so the listener can use it as the context in setClass.
		mContext = getActivity();
		listView = (ListView) getView().findViewById(R.id.listView);
		List<Map<String, Object>> data = getData();
		listView.setAdapter(new MyAdspter(getActivity(), data));
		listView.setOnItemClickListener(itemOnclic);

	}

	// Opens the test whose list position is passed as the "str" extra
	OnItemClickListener itemOnclic = new OnItemClickListener() {
		// This single Intent lives as long as the listener and is reused; each click replaces its
		// "str" extra.
		Intent intent = new Intent();

		@Override
		public void onItemClick(AdapterView<?> parent, View view,
				int position, long id) {
			// Only positions 0–10 start the activity, one for each of the eleven titles.
			switch (position) {
			case 0:
				intent.putExtra("str", "0");
				startActivity(intent
						.setClass(mContext, SheJiao_Content.class));
				break;
			case 1:
				intent.putExtra("str", "1");
				startActivity(intent
						.setClass(mContext, SheJiao_Content.class));
				break;
			case 2:
				intent.putExtra("str", "2");
				startActivity(intent
						.setClass(mContext, SheJiao_Content.class));
				break;
			case 3:
				intent.putExtra("str", "3");
				startActivity(intent
						.setClass(mContext, SheJiao_Content.class));
				break;
			case 4:
				intent.putExtra("str", "4");
				startActivity(intent
						.setClass(mContext, SheJiao_Content.class));
				break;
			case 5:
				intent.putExtra("str", "5");
				startActivity(intent
						.setClass(mContext, SheJiao_Content.class));
				break;
			case 6:
				intent.putExtra("str", "6");
				startActivity(intent
						.setClass(mContext, SheJiao_Content.class));
				break;
			case 7:
				intent.putExtra("str", "7");
				startActivity(intent
						.setClass(mContext, SheJiao_Content.class));
				break;
			case 8:
				intent.putExtra("str", "8");
				startActivity(intent
						.setClass(mContext, SheJiao_Content.class));
				break;
			case 9:
				intent.putExtra("str", "9");
				startActivity(intent
						.setClass(mContext, SheJiao_Content.class));
				break;
			case 10:
				intent.putExtra("str", "10");
				startActivity(intent
						.setClass(mContext, SheJiao_Content.class));
				break;

			default:
				break;
			}
		}
	};

	/**
	 * Returns a fresh list, with one map holding only the "title" entry per array element, in
	 * array order.
	 */
	public List<Map<String, Object>> getData() {
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		Map<String, Object> map = null;
		for (int i = 0; i < text.length; i++) {
			map = new HashMap<String, Object>();
			map.put("title", text[i]);
			list.add(map);
		}
		return list;
	}
}
