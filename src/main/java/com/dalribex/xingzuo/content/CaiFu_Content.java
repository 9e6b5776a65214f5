/*
 * Shows one of ten multiple-choice quiz questions, then forwards the chosen answer text to
 * CaiFu_Result after a reward-ad dialog. onCreate binds the views in initView. initData then reads
 * the intent extra "str" as a category from "0" to "9", fills the title and question from the
 * arrays at that index, fills the option texts from the matching optionsType array, and hides the
 * radio buttons that array has no entry for. The check listener copies the text of the checked
 * button into selectedOption, which starts as the first option. Tapping okImg opens the reward
 * dialog, and its error and reward callbacks both call doReward, which starts the result screen
 * with selectedOption under the same "str" key.
 */
package com.dalribex.xingzuo.content;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.xiaoshuang.xingzuomm.R;
import com.dalribex.xingzuo.activity.BaseActivity;
import com.dalribex.xingzuo.adcommon.AdHelper;
import com.dalribex.xingzuo.adcommon.VideoRewardHelper;
import com.dalribex.xingzuo.result.CaiFu_Result;

public class CaiFu_Content extends BaseActivity {
    private RadioGroup radioGroup;
    private RadioButton radio0;
    private RadioButton radio1;
    private RadioButton radio2;
    private RadioButton radio3;
    private RadioButton radio4;
    private TextView titleText;
    private TextView contentText;
    /**
     * Holds the intent extra "str" as given; initData compares it with "0" through "9" to pick the
     * question index.
     */
    String category;  //传入类别
    /**
     * Holds the text of the chosen option, not its index, because that text is what doReward
     * passes on; it is null until onCreate assigns it.
     */
    String selectedOption;//选择的结果选项

    /**
     * Texts for the five buttons, set per category by initData. A branch with fewer options leaves
     * the later fields as they were, which is null on a fresh activity, and hides their buttons so
     * they cannot be checked.
     */
    String optionText0;
    String optionText1;
    String optionText2;
    String optionText3;
    String optionText4;

    /**
     * Indexed by the category number, so title[i] and content[i] must stay in step with
     * optionsType i. Several questions repeat in content; for example, indexes 2, 7 and 8 hold the
     * same text.
     */
    String[] title = new String[]{"测测你的一生会有多少贵人帮助", "测你步入中产阶级需要几年？",
        "测试你发财应该走哪个方向", "看看你今年财运会稳步上涨吗", "没钱你的心里就会很着急吗",
        "命中注定你就是一个有钱人吗", "你到底是为何一直在漏财", "你的致富捷径是什么",
        "是什么才会让你得到更多的财富？", "适合你的省钱方法是什么"};
    String[] content = new String[]{"最近看了传记电影，觉得哪部分让你最有感觉？", "如果你有钱了，买第二辆车，下面五种颜色，你会选什么颜色？",
        "冬季，你买了一件毛衣，这件毛衣哪方面特性最好？", "假如有一天你早上醒来发现自己被他人抓走，你打算怎样做？",
        "下雨天的时候，待在家干什么会让你觉得很舒服？", "最近看了传记电影，觉得哪部分让你最有感觉？",
        "请在以下生僻字中选择自己最有感觉的一组。", "冬季，你买了一件毛衣，这件毛衣哪方面特性最好？",
        "冬季，你买了一件毛衣，这件毛衣哪方面特性最好？", "在你网购的全部订单中，待发货+待收货+待评价的总数是多少？"};

    /**
     * Option lists per category hold three to five entries, and the count decides how many of
     * radio0 to radio4 initData leaves visible. For example, optionsType2 has three entries, so
     * radio3 and radio4 are hidden.
     */
    String[] optionsType0 = new String[]{"A、演员好会演，与本尊维妙维肖", "B、伟人怎么都这么变态", "C、看似成功，还是得经历痛苦过程", "D、伟人也跟普通人一样感情会挫折"};
    String[] optionsType1 = new String[]{"A、白色","B、银色", "C、金色","D、黑色","E、红色"};
    String[] optionsType2 = new String[]{"A.款式造型","B.毛线的质量","C.舒适度"};
    String[] optionsType3 = new String[]{"A、想办法逃走", "B、假装昏过去", "C、求他们放自己走", "D、与那些人拼死搏斗"};
    String[] optionsType4 = new String[]{"A、吃火锅看电视", "B、窝在床上玩手机", "C、喝咖啡，看书", "D、上网喝奶茶"};
    String[] optionsType5= new String[]{"A、演员好会演，与本尊维妙维肖", "B、伟人怎么都这么变态", "C、看似成功，还是得经历痛苦过程", "D、伟人也跟普通人一样感情会挫折"};
    String[] optionsType6 = new String[]{"A\u3001\u68fd", "B\u3001\u5d64", "C\u3001\u6fe6", "D\u3001\u7318"};
    String[] optionsType7 = new String[]{"A：款式造型","B：毛线的质量", "C：舒适度"};
    String[] optionsType8 = new String[]{"A：有其他约会","B：直接说不想去","C：公司加班","D：部门有聚会","E：身体不舒服"};
    String[] optionsType9 = new String[]{"A：2件以下","B：3件到6件","C：7件到9件","D：10件以上"};

    /**
     * Shared by backImg and okImg; back only closes this screen without starting the result.
     */
    View.OnClickListener onClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.backImg:
                    finish();
                    break;
                case R.id.okImg:
                    // Both callbacks below call doReward, so the result screen opens whether the
                    // reward video reports an error or a reward.
                    VideoRewardHelper.showRewardDialog(new VideoRewardHelper.IRewardListener() {

                        @Override
                        public void onError(String s, int i, String s1) {
                            doReward();
                        }

                        @Override
                        public void onReward() {
                            doReward();
                        }
                    }, CaiFu_Content.this);
                    break;
            }
        }
    };
    /**
     * Maps the checked button back to its option text by comparing IDs. An ID that matches none of
     * the five, such as -1 when the group is cleared, leaves selectedOption unchanged.
     */
    RadioGroup.OnCheckedChangeListener CheckOnclick = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (checkedId == radio0.getId()) {
                selectedOption = optionText0;

            } else if (checkedId == radio1.getId()) {
                selectedOption = optionText1;

            } else if (checkedId == radio2.getId()) {
                selectedOption = optionText2;

            } else if (checkedId == radio3.getId()) {
                selectedOption = optionText3;

            } else if (checkedId == radio4.getId()) {
                selectedOption = optionText4;

            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come first, or the findViewById calls in initView return null. Views
        // must also be bound before initData, which writes to them.
        setContentView(R.layout.content);
        initView();
        initData();
        // Runs after initData so that optionText0 is already set; the first option becomes the
        // answer if the user taps okImg without choosing.
        selectedOption = optionText0;
        // The banner goes into the view with ID ad2, and the cast requires that view to be a
        // RelativeLayout.
        AdHelper.getInstance().showBanner((RelativeLayout) findViewById(R.id.ad2));
    }

    private void initView() {
        findViewById(R.id.okImg).setOnClickListener(onClick);
        findViewById(R.id.backImg).setOnClickListener(onClick);
        titleText = (TextView) findViewById(R.id.titleText);
        contentText = (TextView) findViewById(R.id.contentText);

        radioGroup = (RadioGroup) findViewById(R.id.radioGroup);
        radio0 = (RadioButton) findViewById(R.id.radio0);
        radio1 = (RadioButton) findViewById(R.id.radio1);
        radio2 = (RadioButton) findViewById(R.id.radio2);
        radio3 = (RadioButton) findViewById(R.id.radio3);
        radio4 = (RadioButton) findViewById(R.id.radio4);
        radioGroup.setOnCheckedChangeListener(CheckOnclick);

    }

    /**
     * Each branch copies its category's options into the optionText fields and onto the buttons,
     * then hides the buttons past the option count. A category outside "0" to "9" matches no
     * branch: the layout's texts stay, all five buttons remain visible, and the option texts stay
     * null.
     */
    private void initData() {
        showAllOptions();
        Intent intent = getIntent();
        // The caller must supply "str" as non-null, since equals is called on it next.
        category = intent.getStringExtra("str");
        if (category.equals("0")) {
            optionText0 = optionsType0[0];
            optionText1 = optionsType0[1];
            optionText2 = optionsType0[2];
            optionText3 = optionsType0[3];
            titleText.setText(title[0]);
            contentText.setText(content[0]);
            radio0.setText(optionText0);
            radio1.setText(optionText1);
            radio2.setText(optionText2);
            radio3.setText(optionText3);
            // Four options, so only radio4 is hidden, and optionText4 is not set in this branch.
            radio4.setVisibility(View.GONE);

        } else if (category.equals("1")) {
            optionText0 = optionsType1[0];
            optionText1 = optionsType1[1];
            optionText2 = optionsType1[2];
            optionText3 = optionsType1[3];
            optionText4 = optionsType1[4];
            titleText.setText(title[1]);
            contentText.setText(content[1]);
            radio0.setText(optionText0);
            radio1.setText(optionText1);
            radio2.setText(optionText2);
            radio3.setText(optionText3);
            radio4.setText(optionText4);
        } else if (category.equals("2")) {
            optionText0 = optionsType2[0];
            optionText1 = optionsType2[1];
            optionText2 = optionsType2[2];
            titleText.setText(title[2]);
            contentText.setText(content[2]);
            radio0.setText(optionText0);
            radio1.setText(optionText1);
            radio2.setText(optionText2);
            // Three options, so both the fourth and fifth buttons are hidden.
            radio3.setVisibility(View.GONE);
            radio4.setVisibility(View.GONE);
        } else if (category.equals("3")) {
            optionText0 = optionsType3[0];
            optionText1 = optionsType3[1];
            optionText2 = optionsType3[2];
            optionText3 = optionsType3[3];
            titleText.setText(title[3]);
            contentText.setText(content[3]);
            radio0.setText(optionText0);
            radio1.setText(optionText1);
            radio2.setText(optionText2);
            radio3.setText(optionText3);
            radio4.setVisibility(View.GONE);
        } else if (category.equals("4")) {
            optionText0 = optionsType4[0];
            optionText1 = optionsType4[1];
            optionText2 = optionsType4[2];
            optionText3 = optionsType4[3];
            titleText.setText(title[4]);
            contentText.setText(content[4]);
            radio0.setText(optionText0);
            radio1.setText(optionText1);
            radio2.setText(optionText2);
            radio3.setText(optionText3);
            radio4.setVisibility(View.GONE);
        } else if (category.equals("5")) {
            optionText0 = optionsType5[0];
            optionText1 = optionsType5[1];
            optionText2 = optionsType5[2];
            optionText3 = optionsType5[3];
            titleText.setText(title[5]);
            contentText.setText(content[5]);
            radio0.setText(optionText0);
            radio1.setText(optionText1);
            radio2.setText(optionText2);
            radio3.setText(optionText3);
            radio4.setVisibility(View.GONE);
        } else if (category.equals("6")) {
            optionText0 = optionsType6[0];
            optionText1 = optionsType6[1];
            optionText2 = optionsType6[2];
            optionText3 = optionsType6[3];
            titleText.setText(title[6]);
            contentText.setText(content[6]);
            radio0.setText(optionText0);
            radio1.setText(optionText1);
            radio2.setText(optionText2);
            radio3.setText(optionText3);
            radio4.setVisibility(View.GONE);

        } else if (category.equals("7")) {
            optionText0 = optionsType7[0];
            optionText1 = optionsType7[1];
            optionText2 = optionsType7[2];
            titleText.setText(title[7]);
            contentText.setText(content[7]);
            radio0.setText(optionText0);
            radio1.setText(optionText1);
            radio2.setText(optionText2);
            radio3.setVisibility(View.GONE);
            radio4.setVisibility(View.GONE);
        } else if (category.equals("8")) {
            optionText0 = optionsType8[0];
            optionText1 = optionsType8[1];
            optionText2 = optionsType8[2];
            optionText3 = optionsType8[3];
            optionText4 = optionsType8[4];
            titleText.setText(title[8]);
            contentText.setText(content[8]);
            radio0.setText(optionText0);
            radio1.setText(optionText1);
            radio2.setText(optionText2);
            radio3.setText(optionText3);
            // Uses all five buttons, as category 1 does.
            radio4.setText(optionText4);

        } else if (category.equals("9")) {
            optionText0 = optionsType9[0];
            optionText1 = optionsType9[1];
            optionText2 = optionsType9[2];
            optionText3 = optionsType9[3];
            titleText.setText(title[9]);
            contentText.setText(content[9]);
            radio0.setText(optionText0);
            radio1.setText(optionText1);
            radio2.setText(optionText2);
            radio3.setText(optionText3);
            radio4.setVisibility(View.GONE);

        }
    }

    /**
     * Makes all five buttons visible so that each branch of initData starts from a known state and
     * only needs to hide the surplus ones.
     */
    private void showAllOptions() {

        this.radio0.setVisibility(View.VISIBLE);
        this.radio1.setVisibility(View.VISIBLE);
        this.radio2.setVisibility(View.VISIBLE);
        this.radio3.setVisibility(View.VISIBLE);
        this.radio4.setVisibility(View.VISIBLE);

    }

    /**
     * Builds an explicit intent to CaiFu_Result; the result screen receives only the option text,
     * not the category.
     */
    private void doReward() {
        Intent intent = new Intent();
        // Uses the same key as the incoming category extra, but here it carries an option text,
        // such as optionsType1[2] when the third button of category "1" is checked.
        intent.putExtra("str", selectedOption);
        System.out.println("~~~~~~~~~con"+selectedOption);
        startActivity(intent.setClass(CaiFu_Content.this, CaiFu_Result.class));

    }

}
