/*
 * List adapter over a list of maps. Each row view shows the map's "title" string, and the row
 * position serves as its id.
 */
package com.dalribex.xingzuo.tool;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.xiaoshuang.xingzuomm.R;

import java.util.List;
import java.util.Map;

/**
 * 测试列表适配器：每行显示 map 中 "title" 的值
 */
public class MyAdspter extends BaseAdapter {
    /**
     * The caller's list is kept by reference, so changes to it appear once the adapter is notified
     * of them.
     */
    private List<Map<String, Object>> data;
    private LayoutInflater inflater;

    public MyAdspter(Context context, List<Map<String, Object>> data) {
        this.data = data;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // 行布局本身就是一个 TextView，可直接复用
        if (convertView == null) {
            // The row is inflated against the parent without being attached, so it gets the
            // parent's layout params. Recycled rows skip inflation.
            convertView = inflater.inflate(R.layout.myadspter_item, parent, false);
        }
        ((TextView) convertView).setText((String) data.get(position).get("title"));
        return convertView;
    }
}
