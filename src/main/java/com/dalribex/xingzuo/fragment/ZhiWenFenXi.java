/*
 * Shows the text of a raw resource in a single TextView once the layout exists.
 */
package com.dalribex.xingzuo.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xiaoshuang.xingzuomm.R;
import com.dalribex.xingzuo.tool.TxtReader;

import java.io.InputStream;

public class ZhiWenFenXi extends Fragment {
	private TextView text;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.zhiwenfenxi, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		text = (TextView) getView().findViewById(R.id.text);
		// Opens R.raw.zhiwen as a stream and hands it to TxtReader.getString; the String that call
		// returns is shown as it is.
		InputStream is = getResources().openRawResource(R.raw.zhiwen);
		String s = TxtReader.getString(is);
		text.setText(s);
	}
}
