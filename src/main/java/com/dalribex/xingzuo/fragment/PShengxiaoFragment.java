/*
 * Lets the user pick two Chinese zodiac signs, a top one and a bottom one, and then opens
 * ShengXiaoResultActivity with both names. Tapping topImg or bottomImg opens a wheel dialog over
 * the twelve signs. Confirming stores the chosen name in topZodiac or bottomZodiac, and initDate
 * or initDate1 turns that name into an index into topImages or bottomImages to redraw the picture.
 * Both signs start as the first sign, so onActivityCreated draws both pictures before any choice.
 * Tapping kaishipeidui shows the reward dialog, and doReward sends the two names.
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

import com.xiaoshuang.xingzuomm.R;
import com.dalribex.xingzuo.activity.ShengXiaoResultActivity;
import com.dalribex.xingzuo.adcommon.VideoRewardHelper;

public class PShengxiaoFragment extends Fragment implements View.OnClickListener {

    Dialog dialog;
    private NumberPicker numberPicker;
    private ImageView topImg, bottomImg, kaishipeidui, xxImg, duiImg;
    /**
     * Both start at the first sign, which initDate and initDate1 draw as index 0 of their image
     * arrays when the screen first opens.
     */
    String topZodiac = "鼠";
    String bottomZodiac = "鼠";
    /**
     * Index i must be the image for zodiacs[i] in the pickers and for the i-th branch of initDate.
     */
    int[] topImages = new int[]{R.drawable.bshu,
            R.drawable.bniu,
            R.drawable.bhu,
            R.drawable.btu,
            R.drawable.blong,
            R.drawable.bshe,
            R.drawable.bma,
            R.drawable.byang,
            R.drawable.bhou,
            R.drawable.bji,
            R.drawable.bgou,
            R.drawable.bzhu};

    /**
     * Same order as topImages: index i is the bottom image for zodiacs[i] and for the i-th branch
     * of initDate1.
     */
    int[] bottomImages = new int[]{R.drawable.gshu,
            R.drawable.gniu,
            R.drawable.ghu,
            R.drawable.gtu,
            R.drawable.glong,
            R.drawable.gshe,
            R.drawable.gma,
            R.drawable.gyang,
            R.drawable.ghou,
            R.drawable.gji,
            R.drawable.ggou,
            R.drawable.gzhu};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.xingzuopeidui, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Views must be found before listeners are attached and images are drawn, so these four
        // calls must stay in this order.
        initView();
        initOnclick();
        initDate();
        initDate1();
    }

    private void initView() {
        topImg = (ImageView) getView().findViewById(R.id.topImg);
        bottomImg = (ImageView) getView().findViewById(R.id.bottomImg);
        kaishipeidui = (ImageView) getView().findViewById(R.id.kaishipeidui);
    }

    private void initOnclick() {
        topImg.setOnClickListener(this);
        bottomImg.setOnClickListener(this);
        kaishipeidui.setOnClickListener(this);
    }

    /**
     * Picker dialog for the top sign. Confirming takes the sign the wheel shows and redraws topImg;
     * the cross only closes the dialog.
     */
    private void mDialog() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog1, null);
        final Dialog dialog = new AlertDialog.Builder(getActivity()).create();
        dialog.show();
        dialog.getWindow().setContentView(view);
        // These fields are reassigned each time a dialog opens, so they refer to the most recently
        // opened dialog's views.
        xxImg = (ImageView) view.findViewById(R.id.xxImg);
        duiImg = (ImageView) view.findViewById(R.id.duiImg);
        numberPicker = (NumberPicker) view.findViewById(R.id.numberPicker);
        // Wheel values 0 to 11 index this array, and the wheel shows these names in place of the
        // numbers.
        final String[] zodiacs = new String[]{"鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪"};
        numberPicker.setDisplayedValues(zodiacs);
        numberPicker.setMinValue(0);
        numberPicker.setMaxValue(zodiacs.length - 1);
        // The wheel opens on the first sign each time.
        numberPicker.setValue(0);

        xxImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        duiImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the wheel stops on value 4, topZodiac becomes zodiacs[4] and initDate then
                // draws topImages[4].
                topZodiac = zodiacs[numberPicker.getValue()];
                initDate();
                dialog.dismiss();
            }
        });
    }

    /**
     * Same wheel dialog as mDialog, but confirming sets bottomZodiac and redraws bottomImg through
     * initDate1; the cross only closes it.
     */
    private void mDialog1() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog1, null);
        final Dialog dialog = new AlertDialog.Builder(getActivity()).create();
        dialog.show();
        dialog.getWindow().setContentView(view);
        xxImg = (ImageView) view.findViewById(R.id.xxImg);
        duiImg = (ImageView) view.findViewById(R.id.duiImg);
        numberPicker = (NumberPicker) view.findViewById(R.id.numberPicker);
        final String[] zodiacs = new String[]{"鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪"};
        numberPicker.setDisplayedValues(zodiacs);
        numberPicker.setMinValue(0);
        numberPicker.setMaxValue(zodiacs.length - 1);
        // Like the top picker, the wheel opens on the first sign, not on the sign chosen before.
        numberPicker.setValue(0);

        xxImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        duiImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the wheel stops on value 2, bottomZodiac becomes zodiacs[2] and initDate1
                // draws bottomImages[2].
                bottomZodiac = zodiacs[numberPicker.getValue()];
                initDate1();
                dialog.dismiss();
            }
        });
    }

    /**
     * Chooses the top image by the sign's place in the zodiac order; "虎", for example, is third
     * and draws topImages[2]. A value that matches no branch leaves the picture unchanged.
     */
    private void initDate() {
        if (topZodiac == "鼠") {
            topImg.setImageResource(topImages[0]);
        } else if (topZodiac == "牛") {
            topImg.setImageResource(topImages[1]);
        } else if (topZodiac == "虎") {
            topImg.setImageResource(topImages[2]);
        } else if (topZodiac == "兔") {
            topImg.setImageResource(topImages[3]);
        } else if (topZodiac == "龙") {
            topImg.setImageResource(topImages[4]);
        } else if (topZodiac == "蛇") {
            topImg.setImageResource(topImages[5]);
        } else if (topZodiac == "马") {
            topImg.setImageResource(topImages[6]);
        } else if (topZodiac == "羊") {
            topImg.setImageResource(topImages[7]);
        } else if (topZodiac == "猴") {
            topImg.setImageResource(topImages[8]);
        } else if (topZodiac == "鸡") {
            topImg.setImageResource(topImages[9]);
        } else if (topZodiac == "狗") {
            topImg.setImageResource(topImages[10]);
        } else if (topZodiac == "猪") {
            topImg.setImageResource(topImages[11]);
        }
    }

    /**
     * Same mapping as initDate, but for bottomZodiac and bottomImages; "狗", for example, draws
     * bottomImages[10].
     */
    private void initDate1() {
        if (bottomZodiac == "鼠") {
            bottomImg.setImageResource(bottomImages[0]);
        } else if (bottomZodiac == "牛") {
            bottomImg.setImageResource(bottomImages[1]);
        } else if (bottomZodiac == "虎") {
            bottomImg.setImageResource(bottomImages[2]);
        } else if (bottomZodiac == "兔") {
            bottomImg.setImageResource(bottomImages[3]);
        } else if (bottomZodiac == "龙") {
            bottomImg.setImageResource(bottomImages[4]);
        } else if (bottomZodiac == "蛇") {
            bottomImg.setImageResource(bottomImages[5]);
        } else if (bottomZodiac == "马") {
            bottomImg.setImageResource(bottomImages[6]);
        } else if (bottomZodiac == "羊") {
            bottomImg.setImageResource(bottomImages[7]);
        } else if (bottomZodiac == "猴") {
            bottomImg.setImageResource(bottomImages[8]);
        } else if (bottomZodiac == "鸡") {
            bottomImg.setImageResource(bottomImages[9]);
        } else if (bottomZodiac == "狗") {
            bottomImg.setImageResource(bottomImages[10]);
        } else if (bottomZodiac == "猪") {
            bottomImg.setImageResource(bottomImages[11]);
        }
    }

    @Override
    public void onClick(View v) {
        // The three ids handled here are the three views given this listener in initOnclick.
        switch (v.getId()) {
            case R.id.topImg:
                mDialog();
                break;
            case R.id.bottomImg:
                mDialog1();
                break;
            case R.id.kaishipeidui:
                // Both onReward and onError call doReward, so the result screen opens whether the
                // reward dialog reports a reward or an error.
                VideoRewardHelper.showRewardDialog(new VideoRewardHelper.IRewardListener() {
                    @Override
                    public void onError(String error, int code, String adId) {

                        doReward();
                    }

                    @Override
                    public void onReward() {

                        doReward();
                    }
                }, getActivity());
                break;
        }
    }

    /**
     * The extras carry the sign names, not indexes: "str" holds the top sign and "str1" the bottom
     * one, as they stand when the reward dialog calls back.
     */
    private void doReward() {
        Intent intent = new Intent();
        intent.putExtra("str", topZodiac);
        intent.putExtra("str1", bottomZodiac);
        startActivity(intent.setClass(getActivity(), ShengXiaoResultActivity.class));
    }
}
