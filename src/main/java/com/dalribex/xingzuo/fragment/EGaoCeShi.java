/*
 * Shows a fixed list of seven quiz titles and, when one is tapped, opens EGao_Content for it.
 * onActivityCreated builds one map per title through getData, gives the list to MyAdspter and
 * attaches the click listener. The listener passes the tapped row's position, as a string, in the
 * "str" extra, so the order of the text array fixes which number each title sends.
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
import com.dalribex.xingzuo.content.EGao_Content;
import com.dalribex.xingzuo.tool.MyAdspter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EGaoCeShi extends Fragment {

    ListView listView;

    private Context mContext;

	/**
	 * Array order is row order; row n makes the listener send "n", so adding a title needs a
	 * matching case or a tap on it starts nothing.
	 */
	String[] text = { "你的嫉妒心有多强？", "你发疯之后会变成什么样子？", "你和你的王子会在哪些地方偶遇呢？",
			"你让人产生性冲动的指数", "你嘴贱的指数有多高", "有思想的段子手是你可以担当的吗？", "最近你会被人抢走什么？", };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ceshi, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Kept for the click listener, which builds its Intent against this context.
        mContext = getActivity();

        listView = (ListView) getView().findViewById(R.id.listView);
        List<Map<String, Object>> list = getData();
        listView.setAdapter(new MyAdspter(getActivity(), list));

        listView.setOnItemClickListener(itemOnclic);
    }

    AdapterView.OnItemClickListener itemOnclic = new AdapterView.OnItemClickListener() {

        // One Intent serves every click; each putExtra replaces the previous "str" value, so the
        // most recent tap's number is what gets sent.
        Intent intent = new Intent();

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			// Row 3, for example, sends "3"; positions outside 0 to 6 fall to default and start
			// nothing.
			switch (position) {
			case 0:
				intent.putExtra("str", "0");
				startActivity(intent.setClass(mContext, EGao_Content.class));
				break;
			case 1:
				intent.putExtra("str", "1");
				startActivity(intent.setClass(mContext, EGao_Content.class));
				break;

			case 2:
				intent.putExtra("str", "2");
				startActivity(intent.setClass(mContext, EGao_Content.class));
				break;
			case 3:
				intent.putExtra("str", "3");
				startActivity(intent.setClass(mContext, EGao_Content.class));
				break;
			case 4:
				intent.putExtra("str", "4");
				startActivity(intent.setClass(mContext, EGao_Content.class));
				break;
			case 5:
				intent.putExtra("str", "5");
				startActivity(intent.setClass(mContext, EGao_Content.class));
				break;
			case 6:
				intent.putExtra("str", "6");
				startActivity(intent.setClass(mContext, EGao_Content.class));
				break;
			default:
				break;
			}

		}
    };

    /**
     * Builds one map per entry of text, in order, each holding the single key "title"; an empty
     * text array would give an empty list.
     */
    public List<Map<String, Object>> getData() {
        List<Map<String, Object>> list = new ArrayList<>();

        for (int i = 0; i < text.length; i++) {
            Map<String, Object> map = new HashMap<>();
            map.put("title", text[i]);

            list.add(map);

        }
        return list;
    }
}
