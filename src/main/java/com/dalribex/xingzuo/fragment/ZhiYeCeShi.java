/*
 * Shows twelve fixed career-quiz titles in a ListView and, when one is tapped, opens ZhiYe_Content
 * with the tapped position passed as the string extra "str". onCreateView only inflates the
 * layout. onActivityCreated then finds the list, fills it through getData and MyAdspter, and
 * attaches the click listener. The row position, the index into text and the number sent in the
 * extra all match, so the order of text decides which content each row opens.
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
import com.dalribex.xingzuo.content.ZhiYe_Content;
import com.dalribex.xingzuo.tool.MyAdspter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZhiYeCeShi extends Fragment {
    private Context mContext;
    /**
     * Entry i becomes row i and is sent as extra "i". The listener's switch covers only positions
     * 0 to 11, so a thirteenth title would show as a row but do nothing when tapped.
     */
    String[] text = {
            "别人喜欢你的为人处事方法吗？",
            "测你的职场贵人会是谁？",
            "工作中做这些你就是在招人厌",
            "你的事业前景怎么样",
            "你靠什么吃饭，测试看看",
            "你是工作中的小贱人还是小天使？",
            "你适合做一个领导吗",
            "你在公司混得怎么样，测试下就知道",
            "女强人_爱情还是事业你选择哪种？",
            "上司到底是怎样看你的？",
            "事业的黄金期在什么时候",
            "这些星座和你在职场中永远不会是朋友"

    };

    ListView listView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ceshi,container,false);
        return  view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The listener reads mContext. It is attached at the end of this method, so this
        // assignment always runs before any tap can use it.
        mContext = getActivity();

        // getView() is non-null here because onCreateView has already returned the inflated view.
        listView = (ListView) getView().findViewById(R.id.listView);
        List<Map<String, Object>> datalist = getData();
        MyAdspter myAdspter = new MyAdspter(getActivity(), datalist);
        listView.setAdapter(myAdspter);
        listView.setOnItemClickListener(itemOnclic);
    }


    /**
     * One Intent is created with the listener and reused for every tap. Each case overwrites "str"
     * and sets the target class again before starting, so earlier taps leave nothing behind.
     */
    AdapterView.OnItemClickListener itemOnclic = new AdapterView.OnItemClickListener() {
        Intent intent = new Intent();
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Each case sends its own position as text, so tapping row 3 starts ZhiYe_Content with
            // "str" = "3". A position outside 0 to 11 matches no case and nothing starts.
            switch(position){
                case 0:
                    intent.putExtra("str","0");
                    startActivity(intent.setClass(mContext,ZhiYe_Content.class));
                    break;
                case 1:
                    intent.putExtra("str","1");
                    startActivity(intent.setClass(mContext,ZhiYe_Content.class));
                    break;
                case 2:
                    intent.putExtra("str","2");
                    startActivity(intent.setClass(mContext,ZhiYe_Content.class));
                    break;
                case 3:
                    intent.putExtra("str","3");
                    startActivity(intent.setClass(mContext,ZhiYe_Content.class));
                    break;
                case 4:
                    intent.putExtra("str","4");
                    startActivity(intent.setClass(mContext,ZhiYe_Content.class));
                    break;
                case 5:
                    intent.putExtra("str","5");
                    startActivity(intent.setClass(mContext,ZhiYe_Content.class));
                    break;
                case 6:
                    intent.putExtra("str","6");
                    startActivity(intent.setClass(mContext,ZhiYe_Content.class));
                    break;
                case 7:
                    intent.putExtra("str","7");
                    startActivity(intent.setClass(mContext,ZhiYe_Content.class));
                    break;
                case 8:
                    intent.putExtra("str","8");
                    startActivity(intent.setClass(mContext,ZhiYe_Content.class));
                    break;
                case 9:
                    intent.putExtra("str","9");
                    startActivity(intent.setClass(mContext,ZhiYe_Content.class));
                    break;
                case 10:
                    intent.putExtra("str","10");
                    startActivity(intent.setClass(mContext,ZhiYe_Content.class));
                    break;
                case 11:
                    intent.putExtra("str","11");
                    startActivity(intent.setClass(mContext,ZhiYe_Content.class));
                    break;
            }
        }
    };



    /**
     * Wraps each title in its own map under the key "title", in array order, giving one row per
     * entry of text. An empty text array gives an empty list.
     */
    public List<Map<String, Object>> getData() {
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        Map<String, Object> map;
        for (int i = 0; i < text.length; i++) {
            map = new HashMap<String, Object>();
            map.put("title", text[i]);
            list.add(map);
        }
        return list;
    }


}
