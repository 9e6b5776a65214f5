/*
 * Lets the user pick two zodiac signs on wheels and opens a pairing result for them. Tapping the
 * upper or lower image opens a wheel dialog through mDialog or mDialog1. Confirming stores the
 * chosen name in topSign or bottomSign and calls initDate or initDate1, which set the matching
 * picture from topImages or bottomImages. The start image shows the reward dialog, and either of
 * its callbacks runs doReward, which passes both sign names to XingZuoResultActivity. Both signs
 * start as 白羊座, and onActivityCreated draws their pictures once so the images match the defaults
 * before any choice is made.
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
import com.dalribex.xingzuo.activity.XingZuoResultActivity;
import com.dalribex.xingzuo.adcommon.VideoRewardHelper;

public class PXingzuoFragment extends Fragment implements View.OnClickListener{

    /**
     * Views of the dialog opened last; each opening of mDialog or mDialog1 points these fields at
     * the new dialog's views.
     */
    private NumberPicker numberPicker;
    private ImageView xxImg, duiImg;
    Dialog dialog;
    private ImageView topImg, bottomImg, kaishipeidui;
    /**
     * The currently chosen sign names. doReward sends them, and initDate and initDate1 compare
     * them against the same literals used in the dialogs' signs arrays.
     */
    String topSign = "白羊座", bottomSign = "白羊座";


    /**
     * Pictures for the upper sign, in the same order as the dialogs' signs arrays (index 0 白羊座 to
     * index 11 双鱼座); adding or moving a sign means changing the array, the signs lists and the
     * lookups together.
     */
    int[] topImages = {
            R.drawable.bbaiyang,
            R.drawable.bjinniu,
            R.drawable.bshuangzi,
            R.drawable.bjuxie,
            R.drawable.bshizi,
            R.drawable.bchunv,
            R.drawable.btianchen,
            R.drawable.btianxie,
            R.drawable.bsheshou,
            R.drawable.bmoxie,
            R.drawable.bshuiping,
            R.drawable.bshuangyu
    };
    /**
     * Pictures for the lower sign, in the same order as topImages.
     */
    int[] bottomImages = {
            R.drawable.gbaiyang,
            R.drawable.gjinniu,
            R.drawable.gshuangzi,
            R.drawable.gjuxie,
            R.drawable.gshizi,
            R.drawable.gchunv,
            R.drawable.gtianchen,
            R.drawable.gtianxie,
            R.drawable.gsheshou,
            R.drawable.gmoxie,
            R.drawable.gshuiping,
            R.drawable.gshuangyu,

    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.xingzuopeidui, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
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
     * Wheel dialog for the upper sign. The check button takes the sign the wheel shows and
     * refreshes topImg; the cross only closes.
     */
    private void mDialog() {
        View view = LayoutInflater.from(this.getActivity()).inflate(R.layout.dialog1, null);
        // The dialog is a local that both listeners below capture, so each opening dismisses its
        // own dialog.
        Dialog dialog = new AlertDialog.Builder(this.getActivity()).create();
        dialog.show();
        dialog.getWindow().setContentView(view);
        xxImg = (ImageView) view.findViewById(R.id.xxImg);
        duiImg = (ImageView) view.findViewById(R.id.duiImg);
        numberPicker = (NumberPicker) view.findViewById(R.id.numberPicker);

        final String[] signs = new String[]{"白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座", "水瓶座", "双鱼座"};

        numberPicker.setDisplayedValues(signs);//相当于构建显示值的数组
        numberPicker.setMinValue(0);//必须与显示值数组一一对应，否则奔溃
        numberPicker.setMaxValue(11);
        // The wheel always opens on index 0, not on the sign chosen before.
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
                // getValue() stays within the 0 to 11 range set above, so it indexes signs
                // directly.
                topSign = signs[numberPicker.getValue()];
                initDate();
                dialog.dismiss();
            }
        });
    }


    /**
     * Same wheel as mDialog, but for the lower sign: the check button writes bottomSign and
     * redraws bottomImg through initDate1.
     */
    private void mDialog1() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog1, null);
        Dialog dialog = new AlertDialog.Builder(getActivity()).create();
        dialog.show();
        dialog.getWindow().setContentView(view);
        xxImg = (ImageView) view.findViewById(R.id.xxImg);
        duiImg = (ImageView) view.findViewById(R.id.duiImg);
        numberPicker = (NumberPicker) view.findViewById(R.id.numberPicker);

        final String[] signs = new String[]{"白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座", "水瓶座", "双鱼座"};

        numberPicker.setDisplayedValues(signs);//相当于构建显示值的数组
        numberPicker.setMinValue(0);//必须与显示值数组一一对应，否则奔溃
        numberPicker.setMaxValue(11);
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
                bottomSign = signs[numberPicker.getValue()];
                initDate1();
                dialog.dismiss();
            }
        });
    }

    /**
     * Maps topSign to its picture with ==, which compares references. This matches only because
     * topSign holds string literals (the default or an element of a signs array), and Java interns
     * equal literals as one object. A value built any other way would match no branch and leave
     * the picture unchanged.
     */
    private void initDate() {
        if (topSign == "白羊座") {
            topImg.setImageResource(topImages[0]);
        } else if (topSign == "金牛座") {
            topImg.setImageResource(topImages[1]);
        } else if (topSign == "双子座") {
            topImg.setImageResource(topImages[2]);
        } else if (topSign == "巨蟹座") {
            topImg.setImageResource(topImages[3]);
        } else if (topSign == "狮子座") {
            topImg.setImageResource(topImages[4]);
        } else if (topSign == "处女座") {
            topImg.setImageResource(topImages[5]);
        } else if (topSign == "天秤座") {
            topImg.setImageResource(topImages[6]);
        } else if (topSign == "天蝎座") {
            topImg.setImageResource(topImages[7]);
        } else if (topSign == "射手座") {
            topImg.setImageResource(topImages[8]);
        } else if (topSign == "摩羯座") {
            topImg.setImageResource(topImages[9]);
        } else if (topSign == "水瓶座") {
            topImg.setImageResource(topImages[10]);
        } else if (topSign == "双鱼座") {
            topImg.setImageResource(topImages[11]);
        }
    }

    /**
     * Same lookup for bottomSign against bottomImages, with the same reliance on interned
     * literals.
     */
    private void initDate1() {
        if (bottomSign == "白羊座") {
            bottomImg.setImageResource(bottomImages[0]);
        } else if (bottomSign == "金牛座") {
            bottomImg.setImageResource(bottomImages[1]);
        } else if (bottomSign == "双子座") {
            bottomImg.setImageResource(bottomImages[2]);
        } else if (bottomSign == "巨蟹座") {
            bottomImg.setImageResource(bottomImages[3]);
        } else if (bottomSign == "狮子座") {
            bottomImg.setImageResource(bottomImages[4]);
        } else if (bottomSign == "处女座") {
            bottomImg.setImageResource(bottomImages[5]);
        } else if (bottomSign == "天秤座") {
            bottomImg.setImageResource(bottomImages[6]);
        } else if (bottomSign == "天蝎座") {
            bottomImg.setImageResource(bottomImages[7]);
        } else if (bottomSign == "射手座") {
            bottomImg.setImageResource(bottomImages[8]);
        } else if (bottomSign == "摩羯座") {
            bottomImg.setImageResource(bottomImages[9]);
        } else if (bottomSign == "水瓶座") {
            bottomImg.setImageResource(bottomImages[10]);
        } else if (bottomSign == "双鱼座") {
            bottomImg.setImageResource(bottomImages[11]);
        }
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.topImg:
                mDialog();
                break;
            case R.id.bottomImg:
                mDialog1();
                break;
            case R.id.kaishipeidui:

                // Both callbacks run doReward, so an error from the reward helper still leads to
                // the result screen.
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
        // Extras "str" and "str1" carry the upper and lower sign names as the chosen Chinese text.
        intent.putExtra("str",topSign);
        intent.putExtra("str1",bottomSign);
        startActivity(intent.setClass(getActivity(), XingZuoResultActivity.class));
    }
}
