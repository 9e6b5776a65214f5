/*
 * Shows a list of twelve fun-test titles and opens QuWei_Content for the tapped one. getData wraps
 * each title under the key "title" for MyAdspter, so list positions equal array indexes.
 * onActivityCreated binds the list and installs the click listener, which sends the position as a
 * decimal string in the "str" extra. A new title also needs a matching case in the switch, or
 * tapping its row does nothing.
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
import com.dalribex.xingzuo.content.QuWei_Content;
import com.dalribex.xingzuo.tool.MyAdspter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuWeiCeShi extends Fragment {
	ListView listView;
	/**
	 * Order matters: a title's array index is the value sent to the content screen, e.g. the fifth
	 * title, position 4, sends "4".
	 */
	String[] text = { "测测你到底放不下的是什么", "测测你能一夜变成明星额几率有多大？", "测测你是不是也是未来的大老板？",
			"测试看看你是否清纯", "你上辈子是什么神", "你身上到底有哪些优点？", "你像赵默笙吗，测试看看", "你愿意做朋友的出气筒分忧解难吗？",
			"朋友到底对你印象如何？", "下半年招桃花还是财运？", "下辈子你还能遇见他吗", "这一生你注定是富贵命还是穷人命？" };
	private Context mContext;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.ceshi, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Kept for the listener, which passes it to setClass when building the intent.
		mContext = getActivity();
		listView = (ListView) getView().findViewById(R.id.listView);
		List<Map<String, Object>> data = getData();
		listView.setAdapter(new MyAdspter(getActivity(), data));
		listView.setOnItemClickListener(itemOnclic);

	}

	// Opens the test whose list position is passed as the "str" extra
	OnItemClickListener itemOnclic = new OnItemClickListener() {
		// One Intent is shared by every click; each putExtra overwrites the previous "str" value
		// before the intent is started again.
		Intent intent = new Intent();

		@Override
		public void onItemClick(AdapterView<?> parent, View view,
				int position, long id) {
			// Cases 0–11 cover each title; any other position starts nothing.
			switch (position) {
			case 0:
				intent.putExtra("str", "0");
				startActivity(intent
						.setClass(mContext, QuWei_Content.class));
				break;
			case 1:
				intent.putExtra("str", "1");
				startActivity(intent
						.setClass(mContext, QuWei_Content.class));
				break;
			case 2:
				intent.putExtra("str", "2");
				startActivity(intent
						.setClass(mContext, QuWei_Content.class));
				break;
			case 3:
				intent.putExtra("str", "3");
				startActivity(intent
						.setClass(mContext, QuWei_Content.class));
				break;
			case 4:
				intent.putExtra("str", "4");
				startActivity(intent
						.setClass(mContext, QuWei_Content.class));
				break;
			case 5:
				intent.putExtra("str", "5");
				startActivity(intent
						.setClass(mContext, QuWei_Content.class));
				break;
			case 6:
				intent.putExtra("str", "6");
				startActivity(intent
						.setClass(mContext, QuWei_Content.class));
				break;
			case 7:
				intent.putExtra("str", "7");
				startActivity(intent
						.setClass(mContext, QuWei_Content.class));
				break;
			case 8:
				intent.putExtra("str", "8");
				startActivity(intent
						.setClass(mContext, QuWei_Content.class));
				break;
			case 9:
				intent.putExtra("str", "9");
				startActivity(intent
						.setClass(mContext, QuWei_Content.class));
				break;
			case 10:
				intent.putExtra("str", "10");
				startActivity(intent
						.setClass(mContext, QuWei_Content.class));
				break;
			case 11:
				intent.putExtra("str", "11");
				startActivity(intent
						.setClass(mContext, QuWei_Content.class));
				break;

			default:
				break;
			}
		}
	};

	/**
	 * Builds a new list on each call, with one single-entry map per title in array order; an empty
	 * text array would give an empty list.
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
