/*
 * Lets the user pick a blood type for each of two people and opens a pairing result. The two
 * labels show boyBlood and girlBlood, which both start as "A". Tapping a label opens a wheel
 * dialog, and confirming writes the chosen type back into the field and the label. The start image
 * shows the reward dialog, and either of its callbacks runs doReward, which sends both types to
 * XueXingResultActivity.
 */
package com.dalribex.xingzuo.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.xiaoshuang.xingzuomm.R;
import com.dalribex.xingzuo.activity.XueXingResultActivity;
import com.dalribex.xingzuo.adcommon.VideoRewardHelper;

public class PXuexingFragment extends Fragment implements View.OnClickListener {

    /**
     * Labels that show the current types and also act as the buttons that open the wheels.
     */
    private TextView boyEdit, grilEdit;
    String boyBlood = "A", girlBlood = "A";
    /**
     * Views of the dialog opened last; each call to mDialog or mDialog1 points these fields at the
     * new dialog's views.
     */
    private NumberPicker numberPicker;
    private ImageView xxImg, duiImg, kaishipeidui;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.xuexingpeidui, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        initOnclick();
    }

    private void initView() {

        boyEdit = (TextView) getView().findViewById(R.id.boyEdit);
        grilEdit = (TextView) getView().findViewById(R.id.grilEdit);
        kaishipeidui = (ImageView) getView().findViewById(R.id.kaishipeidui);
        // Shows the defaults so the labels match what doReward would send before any choice is
        // made.
        boyEdit.setText(boyBlood);
        grilEdit.setText(girlBlood);
    }

    private void initOnclick() {
        boyEdit.setOnClickListener(this);
        grilEdit.setOnClickListener(this);
        kaishipeidui.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.boyEdit:
                mDialog();
                break;
            case R.id.grilEdit:
                mDialog1();
                break;
            case R.id.kaishipeidui:
                // Both callbacks run doReward, so an error from the reward helper still opens the
                // result.
                VideoRewardHelper.showRewardDialog(new VideoRewardHelper.IRewardListener(){
                    @Override
                    public void onError(String msg, int msgCode, String logMsg) {
                        doReward();
                    }
                    @Override
                    public void onReward() {
                        doReward();
                    }
                }, this.getActivity());
                break;
            default:
                break;
        }
    }

    private void doReward() {
        Intent intent = new Intent();
        // Extras "str" and "str1" carry the first and second types, each one of "A", "AB", "B" or
        // "O".
        intent.putExtra("str",boyBlood);
        intent.putExtra("str1",girlBlood);
        startActivity(intent.setClass(getActivity(), XueXingResultActivity.class));
    }

    /**
     * Wheel dialog for the boy's type. The check button takes the type the wheel shows into
     * boyBlood and its label; the cross only closes.
     */
    private void mDialog() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog1, null);
        Dialog dialog = new AlertDialog.Builder(getActivity()).create();
        dialog.show();
        dialog.getWindow().setContentView(view);
        xxImg = (ImageView) view.findViewById(R.id.xxImg);
        duiImg = (ImageView) view.findViewById(R.id.duiImg);
        numberPicker = (NumberPicker) view.findViewById(R.id.numberPicker);

        // Wheel order is A, AB, B, O. Min 0 and max 3 match these four entries, and the wheel
        // always opens on A whatever was chosen before.
        final String[] bloodTypes = new String[]{"A", "AB", "B", "O"};

        numberPicker.setDisplayedValues(bloodTypes);//相当于构建显示值的数组
        numberPicker.setMinValue(0);//必须与显示值数组一一对应，否则奔溃
        numberPicker.setMaxValue(3);
        numberPicker.setValue(0);
        xxImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        duiImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boyBlood = bloodTypes[numberPicker.getValue()];
                boyEdit.setText(boyBlood);
                dialog.dismiss();
            }
        });
    }

    /**
     * Same wheel as mDialog for the second type: confirming writes girlBlood and grilEdit.
     */
    private void mDialog1() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog1, null);
        Dialog dialog = new AlertDialog.Builder(getActivity()).create();
        dialog.show();
        dialog.getWindow().setContentView(view);
        xxImg = (ImageView) view.findViewById(R.id.xxImg);
        duiImg = (ImageView) view.findViewById(R.id.duiImg);
        numberPicker = (NumberPicker) view.findViewById(R.id.numberPicker);

        final String[] bloodTypes = new String[]{"A", "AB", "B", "O"};

        numberPicker.setDisplayedValues(bloodTypes);//相当于构建显示值的数组
        numberPicker.setMinValue(0);//必须与显示值数组一一对应，否则奔溃
        numberPicker.setMaxValue(3);
        numberPicker.setValue(0);
        xxImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        duiImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                girlBlood = bloodTypes[numberPicker.getValue()];
                grilEdit.setText(girlBlood);
                dialog.dismiss();
            }
        });
    }

}
