/*
 * Pairs two names typed by the user. A tap on the start image runs boynamePeiDui, which checks the
 * boy's name and splits it into one-character fields, then calls grilnamePeiDui to do the same for
 * the girl's name. Only when both names pass does data() show the reward dialog. Either outcome of
 * that dialog runs doReward, which sums the lengths HanDict.getBH returns for the stored
 * characters of each name and sends both names and the absolute difference to
 * XingMingResultActivity. The per-character fields are state shared by these steps, so each check
 * must finish writing them before the next step reads them.
 */
package com.dalribex.xingzuo.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.xiaoshuang.xingzuomm.R;
import com.dalribex.xingzuo.activity.XingMingResultActivity;
import com.dalribex.xingzuo.adcommon.VideoRewardHelper;
import com.dalribex.xingzuo.tool.HanDict;

import java.util.regex.Pattern;

public class PXingmingFragment extends Fragment implements View.OnClickListener {

    /**
     * Inputs for the two names; the start image is the only view given a click listener.
     */
    private EditText boyEdit, grilEdit;
    private ImageView kaishipeidui;
    /**
     * One slot per character, filled left to right; slots past the name's length are left null by
     * the resets in boynamePeiDui and grilnamePeiDui.
     */
    String boyChar1, boyChar2, boyChar3, boyChar4, boyChar5, boyChar6;
    String girlChar1, girlChar2, girlChar3, girlChar4, girlChar5, girlChar6;
    /**
     * Set by doReward: diff is the absolute gap between the two summed totals, and diffText is its
     * decimal text sent as the "num" extra.
     */
    int diff, boyStrokes, girlStrokes;
    String diffText, boyName, girlName;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.xingmingpeidui, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        initOnclick();
    }

    private void initView() {
        boyEdit = (EditText) getView().findViewById(R.id.boyEdit);
        grilEdit = (EditText) getView().findViewById(R.id.grilEdit);
        kaishipeidui = (ImageView) getView().findViewById(R.id.kaishipeidui);
    }

    private void initOnclick() {
        kaishipeidui.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.kaishipeidui:
                boynamePeiDui();
                break;

            default:
                break;
        }
    }

    /**
     * Validates the boy's name and stores its characters, then hands over to grilnamePeiDui. Any
     * failed check shows a toast and stops, so the girl's name is not checked and no result opens.
     * Lengths 0 or 1 give the 2-6 length toast, a first character outside U+4E00 to U+9FA5 gives
     * the not-Chinese toast, and lengths above 6 give the not-found toast. Only the first
     * character is tested against that range; the rest are stored as typed.
     */
    private void boynamePeiDui() {
        boyName = boyEdit.getText().toString().trim();
        // clear characters left over from a longer previous name
        boyChar3 = boyChar4 = boyChar5 = boyChar6 = null;
        Pattern pat = Pattern.compile("[\u4e00-\u9fa5]");
        // The length check comes first so that substring(0, 1) below never runs on an empty
        // string.
        if (boyName.length() <= 1) {
            Toast.makeText(getActivity(), "您输入的长度应该在2-6位", Toast.LENGTH_SHORT).show();

        } else if (!pat.matcher(boyName.substring(0, 1)).matches()) {
            Toast.makeText(getActivity(), "您输入的不是汉字", Toast.LENGTH_SHORT).show();
        } else if (boyName.length() == 2) {

            // Example: "张三" has length 2, so boyChar1 is "张", boyChar2 is "三", and boyChar3 to
            // boyChar6 stay null from the reset above. Each branch re-reads and re-trims the
            // field, which gives the same text as boyName while the field is unchanged.
            boyChar1 = boyEdit.getText().toString().trim().substring(0, 1);
            boyChar2 = boyEdit.getText().toString().trim().substring(1, 2);
            grilnamePeiDui();

            System.out.println("~~~~~" + boyChar2 + HanDict.getBH(boyChar2).length());
        } else if (boyName.length() == 3) {
            boyChar1 = boyEdit.getText().toString().trim().substring(0, 1);
            boyChar2 = boyEdit.getText().toString().trim().substring(1, 2);
            boyChar3 = boyEdit.getText().toString().trim().substring(2, 3);
            grilnamePeiDui();

            System.out.println("~~~~~" + boyChar3 + HanDict.getBH(boyChar3).length());
        } else if (boyName.length() == 4) {
            boyChar1 = boyEdit.getText().toString().trim().substring(0, 1);
            boyChar2 = boyEdit.getText().toString().trim().substring(1, 2);
            boyChar3 = boyEdit.getText().toString().trim().substring(2, 3);
            boyChar4 = boyEdit.getText().toString().trim().substring(3, 4);
            grilnamePeiDui();

            System.out.println("~~~~~" + boyChar4 + HanDict.getBH(boyChar4).length());
        } else if (boyName.length() == 5) {
            boyChar1 = boyEdit.getText().toString().trim().substring(0, 1);
            boyChar2 = boyEdit.getText().toString().trim().substring(1, 2);
            boyChar3 = boyEdit.getText().toString().trim().substring(2, 3);
            boyChar4 = boyEdit.getText().toString().trim().substring(3, 4);
            boyChar5 = boyEdit.getText().toString().trim().substring(4, 5);
            grilnamePeiDui();

            System.out.println("~~~~~" + boyChar5 + HanDict.getBH(boyChar5).length());
        } else if (boyName.length() == 6) {
            boyChar1 = boyEdit.getText().toString().trim().substring(0, 1);
            boyChar2 = boyEdit.getText().toString().trim().substring(1, 2);
            boyChar3 = boyEdit.getText().toString().trim().substring(2, 3);
            boyChar4 = boyEdit.getText().toString().trim().substring(3, 4);
            boyChar5 = boyEdit.getText().toString().trim().substring(4, 5);
            boyChar6 = boyEdit.getText().toString().trim().substring(5, 6);
            grilnamePeiDui();

            System.out.println("~~~~~" + boyChar6 + HanDict.getBH(boyChar6).length());
        } else {
            Toast.makeText(getActivity(), "查询不到您的姓名", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same checks and splitting as boynamePeiDui, applied to the girl's field; it runs only after
     * the boy's name has passed. girlChar1 and girlChar2 need no reset because every branch that
     * reaches data() sets them.
     */
    private void grilnamePeiDui() {
        girlName = grilEdit.getText().toString().trim();
        // clear characters left over from a longer previous name
        girlChar3 = girlChar4 = girlChar5 = girlChar6 = null;
        Pattern pat = Pattern.compile("[\u4e00-\u9fa5]");
        if (girlName.length() <= 1) {
            Toast.makeText(getActivity(), "您输入的长度应该在2-6位", Toast.LENGTH_SHORT).show();

        } else if (!pat.matcher(girlName.substring(0, 1)).matches()) {
            Toast.makeText(getActivity(), "您输入的不是汉字", Toast.LENGTH_SHORT).show();
        } else if (girlName.length() == 2) {

            girlChar1 = grilEdit.getText().toString().trim().substring(0, 1);
            girlChar2 = grilEdit.getText().toString().trim().substring(1, 2);
            data();
            System.out.println("~~~~~" + boyChar2 + HanDict.getBH(boyChar2).length());
        } else if (girlName.length() == 3) {
            girlChar1 = grilEdit.getText().toString().trim().substring(0, 1);
            girlChar2 = grilEdit.getText().toString().trim().substring(1, 2);
            girlChar3 = grilEdit.getText().toString().trim().substring(2, 3);
            data();

            System.out.println("~~~~~" + boyChar3 + HanDict.getBH(boyChar3).length());
        } else if (girlName.length() == 4) {
            girlChar1 = grilEdit.getText().toString().trim().substring(0, 1);
            girlChar2 = grilEdit.getText().toString().trim().substring(1, 2);
            girlChar3 = grilEdit.getText().toString().trim().substring(2, 3);
            girlChar4 = grilEdit.getText().toString().trim().substring(3, 4);
            data();

            System.out.println("~~~~~" + boyChar4 + HanDict.getBH(boyChar4).length());
        } else if (girlName.length() == 5) {
            girlChar1 = grilEdit.getText().toString().trim().substring(0, 1);
            girlChar2 = grilEdit.getText().toString().trim().substring(1, 2);
            girlChar3 = grilEdit.getText().toString().trim().substring(2, 3);
            girlChar4 = grilEdit.getText().toString().trim().substring(3, 4);
            girlChar5 = grilEdit.getText().toString().trim().substring(4, 5);
            data();

            System.out.println("~~~~~" + boyChar5 + HanDict.getBH(boyChar5).length());
        } else if (girlName.length() == 6) {
            girlChar1 = grilEdit.getText().toString().trim().substring(0, 1);
            girlChar2 = grilEdit.getText().toString().trim().substring(1, 2);
            girlChar3 = grilEdit.getText().toString().trim().substring(2, 3);
            girlChar4 = grilEdit.getText().toString().trim().substring(3, 4);
            girlChar5 = grilEdit.getText().toString().trim().substring(4, 5);
            girlChar6 = grilEdit.getText().toString().trim().substring(5, 6);
            data();

            System.out.println("~~~~~" + boyChar6 + HanDict.getBH(boyChar6).length());
        } else {
            Toast.makeText(getActivity(), "查询不到您的姓名", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Opens the reward dialog. onError and onReward both call doReward, so an error reported by
     * the helper leads to the same result screen as a reward.
     */
    private void data() {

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
    }

    private void doReward() {
        Intent intent = new Intent();

        // Each total adds the lengths for all six slots, whether or not the name filled them.
        boyStrokes = HanDict.getBH(boyChar1).length() + HanDict.getBH(boyChar2).length()
                + HanDict.getBH(boyChar3).length() + HanDict.getBH(boyChar4).length()
                + HanDict.getBH(boyChar5).length() + HanDict.getBH(boyChar6).length();
        girlStrokes = HanDict.getBH(girlChar1).length() + HanDict.getBH(girlChar2).length()
                + HanDict.getBH(girlChar3).length() + HanDict.getBH(girlChar4).length()
                + HanDict.getBH(girlChar5).length() + HanDict.getBH(girlChar6).length();
        // Example: totals of 12 and 17 give diff = |12 - 17| = 5 and diffText "5".
        diff = boyStrokes - girlStrokes;
        diff = Math.abs(diff);
        System.out.println("~~~~~~~~~~~~~" + diff + boyStrokes + girlStrokes);
        diffText = diff + "";

        System.out.println("~~~~~~~~~pe" + boyName + girlName);
        // Extras are keyed "str" for the boy's name, "str1" for the girl's name and "num" for the
        // difference as text; the receiving activity must use the same keys.
        intent.putExtra("str", boyName);
        intent.putExtra("str1", girlName);
        intent.putExtra("num", diffText);
        System.out.println("~~~~~~~~~pe" + boyName + girlName);
        startActivity(intent.setClass(getActivity(), XingMingResultActivity.class));
    }
}
