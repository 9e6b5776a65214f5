/*
 * Shows a raw text resource in a single TextView: once the activity is created, the resource
 * stream is read into a String through TxtReader and set as the text.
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

public class XueXingFenXi extends Fragment {
	private TextView text;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.xuexingfenxi, container, false);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		text = (TextView) getView().findViewById(R.id.text);
		// The stream is passed straight to TxtReader.getString(), whose result is shown.
		InputStream is = this.getResources().openRawResource(R.raw.a);
		String str = TxtReader.getString(is);
		text.setText(str);
	}
}
