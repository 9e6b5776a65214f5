/*
 * Hosts four analysis screens in one frame and switches between them from a spinner. Each screen
 * is created the first time it is chosen and added with a tag. Later choices hide every existing
 * screen and show the chosen one, so screens are kept alive instead of rebuilt. After a
 * recreation, onActivityCreated finds restored screens by those same tags. fragmentManager must be
 * set before any tab is selected, because setTabSelection reads it.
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
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.xiaoshuang.xingzuomm.R;
import com.dalribex.xingzuo.adcommon.AdHelper;
import com.dalribex.xingzuo.tool.FixDataProvider;

import java.util.List;

/**
 * Spinner positions 0 to 3 pick the four screens in the order the switch in setTabSelection lists
 * them.
 */
public class FenXiFragment extends Fragment {

    private Spinner spinner;

    private FragmentManager fragmentManager;

    private XingZuoFenXi xingzuofenxi;

    private XueXingFenXi xuexingfenxi;

    private ZhiWenFenXi zhiwenfenxi;

    private ShengXiaoFenXi shengxiaofenxi;

    private TextView titleText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fenxi_fragment, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initView();

        fragmentManager = getFragmentManager();
        // After a recreation the restored screens are found again by their tags.
        xingzuofenxi = (XingZuoFenXi) fragmentManager.findFragmentByTag("xingzuofenxi");
        xuexingfenxi = (XueXingFenXi) fragmentManager.findFragmentByTag("xuexingfenxi");
        shengxiaofenxi = (ShengXiaoFenXi) fragmentManager.findFragmentByTag("shengxiaofenxi");
        zhiwenfenxi = (ZhiWenFenXi) fragmentManager.findFragmentByTag("zhiwenfenxi");

        // A field that is still null means no tagged screen was found, so selecting tab 0 creates
        // and adds it; otherwise the restored one is shown.
        setTabSelection(0);
    }

    /**
     * Hides every existing screen, then adds or shows the chosen one, all in one transaction, so
     * after commit only the chosen screen is visible. For example, the first call with index 2
     * hides the others, creates a ShengXiaoFenXi and adds it with the tag "shengxiaofenxi"; a
     * later call with 2 only shows it again. An index outside 0 to 3 leaves every screen hidden.
     */
    private void setTabSelection(int index) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        hideFragments(transaction);

        switch (index) {
            case 0:
                if (xingzuofenxi == null) {
                    xingzuofenxi = new XingZuoFenXi();
                    // Each tag must match the one passed to findFragmentByTag in
                    // onActivityCreated, or a restored screen would not be found and a second copy
                    // would be added.
                    transaction.add(R.id.frameLayout, xingzuofenxi, "xingzuofenxi");
                } else {
                    transaction.show(xingzuofenxi);
                }
                break;
            case 1:
                if (xuexingfenxi == null) {
                    xuexingfenxi = new XueXingFenXi();
                    transaction.add(R.id.frameLayout, xuexingfenxi, "xuexingfenxi");
                } else {
                    transaction.show(xuexingfenxi);
                }

                break;
            case 2:
                if (shengxiaofenxi == null) {
                    shengxiaofenxi = new ShengXiaoFenXi();
                    transaction.add(R.id.frameLayout, shengxiaofenxi, "shengxiaofenxi");
                } else {
                    transaction.show(shengxiaofenxi);
                }


                break;
            case 3:
                if (zhiwenfenxi == null) {
                    zhiwenfenxi = new ZhiWenFenXi();
                    transaction.add(R.id.frameLayout, zhiwenfenxi, "zhiwenfenxi");
                } else {
                    transaction.show(zhiwenfenxi);
                }
                break;
        }

        // The hide, add and show steps take effect together when the committed transaction runs,
        // not one by one.
        transaction.commit();

    }

    /**
     * The null checks skip screens that have not been created yet; hiding a screen that is already
     * hidden changes nothing visible.
     */
    private void hideFragments(FragmentTransaction transaction) {

        if (xingzuofenxi != null) {
            transaction.hide(xingzuofenxi);
        }

        if (xuexingfenxi != null) {
            transaction.hide(xuexingfenxi);
        }

        if (zhiwenfenxi != null) {
            transaction.hide(zhiwenfenxi);
        }

        if (shengxiaofenxi != null) {
            transaction.hide(shengxiaofenxi);
        }
    }

    private void resetBtn() {

    }

    private void initView() {
        // getView is non-null here only because initView runs from onActivityCreated, after
        // onCreateView has returned the layout.
        spinner = (Spinner) getView().findViewById(R.id.spinner);
        loadDataForSpinnerB();

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Position n selects tab n; a position beyond 3 is ignored and leaves the current
                // screen in place.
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
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // The banner goes into the ad2 container of this fragment's layout.
        AdHelper.getInstance().showBanner((RelativeLayout) getView().findViewById(R.id.ad2));

    }

    private void loadDataForSpinnerB() {

        // The order of these items must match the switch positions in the selection listener,
        // since position n selects tab n.
        List<String> list = FixDataProvider.getFenXiList();

        // Each closed spinner row uses spinner_display_style and puts the item text into
        // txtvwSpinner.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_display_style, R.id.txtvwSpinner, list);

        adapter.setDropDownViewResource(R.layout.spinner_dropdown_style);
        spinner.setAdapter(adapter);
    }
}
