/*
 * Hosts a spinner of test categories and swaps nine test-list fragments inside R.id.frameLayout1
 * to match the selected entry. onActivityCreated first sets up the spinner and its listener, then
 * takes the FragmentManager and re-binds any children the system restored under their tags. It
 * then selects category 0. setTabSelection hides every child created so far, then either adds the
 * chosen one on first use or shows it again, so children are built lazily and never removed.
 */
package com.dalribex.xingzuo.fragment;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.xiaoshuang.xingzuomm.R;
import com.dalribex.xingzuo.tool.FixDataProvider;

import java.util.List;

public class CeShiFragment extends Fragment{
	
	
	private Spinner spinner;
	/**
	 * Assigned in onActivityCreated; setTabSelection and hideFragments do all their work through
	 * transactions on it.
	 */
	private FragmentManager fragmentManager;
	// 声明AiQing碎片
	private AiQingCeShi aiqingceshi;
	// 声明CaiFu碎片
	private CaiFuCeShi caifuceshi;
	// 声明EGao碎片
	private EGaoCeShi egaoceshi;
	// 声明QuWei碎片
	private QuWeiCeShi quweiceshi;
	// 声明SheJiao碎片
	private SheJiaoCeShi shejiaoceshi;
	// 声明XingGe碎片
	private XingGeCeShi xinggeceshi;
	// 声明YaLi碎片
	private YaLiCeShi yaliceshi;
	// 声明ZhiYe碎片
	private ZhiYeCeShi zhiYeCeShi;
	// 声明ZhiShang碎片
	private ZhiShangCeShi zhishangceshi;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The layout has to provide R.id.spinner for initView and R.id.frameLayout1, the container
		// every child is added to.
		return inflater.inflate(R.layout.ceshi_fragment, container, false);
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initView();
		initOnclick();
		// 获取FragmentManager
		fragmentManager = getFragmentManager();
		// 重建后找回系统恢复的碎片
		aiqingceshi = (AiQingCeShi) fragmentManager.findFragmentByTag("aiqingceshi");
		// Each tag looked up here has to match the one passed to transaction.add in
		// setTabSelection, or a restored child is not found and a second copy would be added over
		// it; on a fresh start every lookup returns null.
		caifuceshi = (CaiFuCeShi) fragmentManager.findFragmentByTag("caifuceshi");
		egaoceshi = (EGaoCeShi) fragmentManager.findFragmentByTag("egaoceshi");
		quweiceshi = (QuWeiCeShi) fragmentManager.findFragmentByTag("quweiceshi");
		shejiaoceshi = (SheJiaoCeShi) fragmentManager.findFragmentByTag("shejiaoceshi");
		xinggeceshi = (XingGeCeShi) fragmentManager.findFragmentByTag("xinggeceshi");
		yaliceshi = (YaLiCeShi) fragmentManager.findFragmentByTag("yaliceshi");
		zhiYeCeShi = (ZhiYeCeShi) fragmentManager.findFragmentByTag("zhiyeceshi");
		zhishangceshi = (ZhiShangCeShi) fragmentManager.findFragmentByTag("zhishangceshi");
		// 默认爱情测试
		setTabSelection(0);

	}
	
	/*
	 * 设置点击选中状态
	 */
	private void setTabSelection(int index) {
		// 开启一个Fragment事务
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		// 先隐藏所有的Fragment，防止有多个Fragment显示在界面上的情况
		hideFragments(transaction);
		// Indexes 0 to 8 each map to one child field and one tag; any other index leaves every
		// child hidden and commits only the hides.
		switch (index) {
		case 0:// 爱情
			if (aiqingceshi == null) {
				// 如果AiQing为空，则添加一个
				aiqingceshi = new AiQingCeShi();
				// The field is assigned before the commit, so later calls see it as non-null and
				// hide or show it instead of adding it again.
				transaction.add(R.id.frameLayout1, aiqingceshi, "aiqingceshi");
			} else {
				// 如果AiQing不为空，则直接将它显示出来
				transaction.show(aiqingceshi);
			}
			break;
		// For example, choosing 1 after 0 hides aiqingceshi, adds a new CaiFuCeShi tagged
		// "caifuceshi" and commits; choosing 0 again hides both and only shows aiqingceshi.
		case 1: // 财富测试
			if (caifuceshi == null) {
				// 如果CaiFu为空，则添加一个
				caifuceshi = new CaiFuCeShi();
				transaction.add(R.id.frameLayout1, caifuceshi, "caifuceshi");
			} else {
				// 如果CaiFu不为空，则直接将它显示出来
				transaction.show(caifuceshi);
			}
			break;
		case 2: // 恶搞测试
			if (egaoceshi == null) {
				// 如果EGao为空，则创建一个并添加到界面上
				egaoceshi = new EGaoCeShi();
				transaction.add(R.id.frameLayout1, egaoceshi, "egaoceshi");
			} else {
				// 如果EGao不为空，则直接将它显示出来
				transaction.show(egaoceshi);
			}
			break;
		case 3: // 趣味心理
			if (quweiceshi == null) {
				// 如果QuWei为空，则创建一个并添加到界面上
				quweiceshi = new QuWeiCeShi();
				transaction.add(R.id.frameLayout1, quweiceshi, "quweiceshi");
			} else {
				// 如果QuWei不为空，则直接将它显示出来
				transaction.show(quweiceshi);
			}
			break;
		case 4: // 社交测试
			if (shejiaoceshi == null) {
				// 如果ShejiaoCeshi为空，则创建一个并添加到界面上
				shejiaoceshi = new SheJiaoCeShi();
				transaction.add(R.id.frameLayout1, shejiaoceshi, "shejiaoceshi");
			} else {
				// 如果ShejiaoCeshi不为空，则直接将它显示出来
				transaction.show(shejiaoceshi);
			}
			break;
		case 5: // 性格测试
			if (xinggeceshi == null) {
				// 如果XingGe为空，则创建一个并添加到界面上
				xinggeceshi = new XingGeCeShi();
				transaction.add(R.id.frameLayout1, xinggeceshi, "xinggeceshi");
			} else {
				// 如果XingGe不为空，则直接将它显示出来
				transaction.show(xinggeceshi);
			}
			break;
		case 6: // 压力测试
			if (yaliceshi == null) {
				// 如果YaLi为空，则创建一个并添加到界面上
				yaliceshi = new YaLiCeShi();
				transaction.add(R.id.frameLayout1, yaliceshi, "yaliceshi");
			} else {
				// 如果YaLi不为空，则直接将它显示出来
				transaction.show(yaliceshi);
			}
			break;
			
		case 7: // 职业测试
			if (zhiYeCeShi == null) {
				// 如果ZhiYeCeShi为空，则创建一个并添加到界面上
				zhiYeCeShi = new ZhiYeCeShi();
				transaction.add(R.id.frameLayout1, zhiYeCeShi, "zhiyeceshi");
			} else {
				// 如果ZhiYeCeShi不为空，则直接将它显示出来
				transaction.show(zhiYeCeShi);
			}
			break;
			
		case 8: // 智商测试
			if (zhishangceshi == null) {
				// 如果ZhiShangCeShi为空，则创建一个并添加到界面上
				zhishangceshi = new ZhiShangCeShi();
				transaction.add(R.id.frameLayout1, zhishangceshi, "zhishangceshi");
			} else {
				// 如果ZhiShangCeShi不为空，则直接将它显示出来
				transaction.show(zhishangceshi);
			}
			break;
			
	
		}
		// 提交事务
		transaction.commit();
	}

	/*
	 * 隐藏Fragment
	 */
	private void hideFragments(FragmentTransaction transaction) {
		// Fields stay null until their child is first added or found by tag, so only existing
		// children are hidden; a hidden child stays added, which is why switching back needs only
		// show.
		if (aiqingceshi != null) {
			transaction.hide(aiqingceshi);
		}
		if (caifuceshi != null) {
			transaction.hide(caifuceshi);
		}
		if (egaoceshi != null) {
			transaction.hide(egaoceshi);
		}
		if (quweiceshi != null) {
			transaction.hide(quweiceshi);
		}
		if (shejiaoceshi != null) {
			transaction.hide(shejiaoceshi);
		}
		if (xinggeceshi != null) {
			transaction.hide(xinggeceshi);
		}
		if (yaliceshi != null) {
			transaction.hide(yaliceshi);
		}
		if (zhiYeCeShi != null) {
			transaction.hide(zhiYeCeShi);
		}
		if (zhishangceshi != null) {
			transaction.hide(zhishangceshi);
		}
	}

	private void initOnclick() {
		

	}


	/**
	 * 实例化xml的组件
	 */
	private void initView() {
		// Runs from onActivityCreated, after onCreateView, so getView() already holds the inflated
		// ceshi_fragment layout.
		spinner = (Spinner)getView().findViewById(R.id.spinner);

		// Fills the spinner from FixDataProvider.getCeShiList, showing each string in
		// R.id.txtvwSpinner and using spinner_dropdown_style for the open list; this happens
		// before the listener below is attached.
		loadDataForSpinnerB();
		//为初始化Spinner组件设置事件监听器
		spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// The spinner position is passed through unchanged, so the order of entries from
				// FixDataProvider.getCeShiList decides which child each entry shows; positions
				// beyond 8 do nothing.
				switch (position) {
				case 0:
					setTabSelection(0);	
					break;
				case 1:
					setTabSelection(1);	
					break;
				case 2:
					setTabSelection(2);	
					break;
				case 3:
					setTabSelection(3);	
					break;
				case 4:
					setTabSelection(4);	
					break;
				case 5:
					setTabSelection(5);	
					break;
				case 6:
					setTabSelection(6);	
					break;
				case 7:
					setTabSelection(7);	
					break;
				case 8:
					setTabSelection(8);	
					break;
				
				}
			}

			// No transaction starts here, so the child currently shown stays visible.
			@Override
			public void onNothingSelected(AdapterView<?> parent) { }
		});
		
	}

	/**
	 * 初始化spinner布局
	 */
	private void loadDataForSpinnerB(){
		//数据源
		List<String> data = FixDataProvider.getCeShiList();

		//创建适配器
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(),
				R.layout.spinner_display_style,
				R.id.txtvwSpinner, //TextView控件的ID
				data);
		//附加具体样式
		adapter.setDropDownViewResource(R.layout.spinner_dropdown_style);
		//加载适配器
		spinner.setAdapter(adapter);

	}
	
}
