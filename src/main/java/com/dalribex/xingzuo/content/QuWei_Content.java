/*
 * Shows one of twelve personality quiz questions, picked by the "str" string extra ("0" to "11"),
 * and opens QuWei_Result with the text of the chosen answer. onCreate builds the views, fills in
 * the question through initData, and sets a default answer. The radio group listener then keeps
 * the shared result field in step with the checked button. Pressing OK shows a reward video
 * dialog, and either of its callbacks ends in doReward, which passes result on under the same
 * "str" key.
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
import com.dalribex.xingzuo.result.QuWei_Result;

public class QuWei_Content extends BaseActivity {
    /**
     * The raw "str" extra read in initData; it selects which index of titles, contents and the
     * matching optionsN array is shown.
     */
    String type;
    private TextView titleText;
    private TextView contentText;
    private RadioGroup radioGroup;
    private RadioButton radio0;
    private RadioButton radio1;
    private RadioButton radio2;
    private RadioButton radio3;
    private RadioButton radio4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content);
        // initView must run before initData, because initData writes text and visibility into the
        // views that initView looks up; in the other order those fields would still be null.
        initView();
        initData();
        // Runs after initData so option0 already holds the first answer, and pressing OK with no
        // selection change sends that answer; for an unrecognised type option0 stays null, so null
        // is sent.
        result = option0;

        AdHelper.getInstance().showBanner((RelativeLayout) findViewById(R.id.ad2));
    }

    private void initView() {
        // Both image buttons share one listener, which tells them apart by view id.
        findViewById(R.id.okImg).setOnClickListener(onClick);
        findViewById(R.id.backImg).setOnClickListener(onClick);
        titleText = findViewById(R.id.titleText);
        contentText = findViewById(R.id.contentText);
        radioGroup = findViewById(R.id.radioGroup);

        radio0 = findViewById(R.id.radio0);
        radio1 = findViewById(R.id.radio1);
        radio2 = findViewById(R.id.radio2);
        radio3 = findViewById(R.id.radio3);
        radio4 = findViewById(R.id.radio4);
        // From here on, every change to the checked button rewrites result.
        radioGroup.setOnCheckedChangeListener(CheckOnclick);
    }

    /**
     * titles and contents are parallel arrays of twelve entries each: the same index gives a
     * quiz's heading and its question, and initData uses the numeric type as that index.
     */
    String[]

            titles = {
            "测测你到底放不下的是什么",
            "测测你能一夜变成明星额几率有多大？",
            "测测你是不是也是未来的大老板？",
            "测试看看你是否清纯",
            "你上辈子是什么神",
            "你身上到底有哪些优点？",
            "你像赵默笙吗，测试看看",
            "你愿意做朋友的出气筒分忧解难吗？",
            "朋友到底对你印象如何？",
            "下半年招桃花还是财运？",
            "下辈子你还能遇见他吗",
            "这一生你注定是富贵命还是穷人命？"
    }, contents = {
            "假如有一天你打车遗失了物品，你觉得会是以下哪件物品遗落了？",
            "如果不能跟你所爱的人结婚，那么你宁愿选择与谁结婚？",
            "当别人送给你礼物的时候，你会怎么想？",
            "下面几种早餐组合，你首选吃哪一种？",
            "你觉得你的伴侣应该有以下哪种饮食习惯？",
            "请从下面选出你最喜欢或最想要品尝的一种米饭吧。",
            "为了想要得到幸福的爱情，你愿意以什么条件来交换？",
            "请在以下4组成语中选择自己最有感觉的一组。",
            "你第一眼看到了什么？",
            "请从以下首饰中选择自己最喜爱的。",
            "你第一次到一个单身异性家做客，发现他家客厅墙壁挂着一张很大的坟墓照片，这时你会有怎样的第一反应？",
            "如果你自己做一种生意，下面哪一种类型的生意你比较有兴趣？"};
    /**
     * Maps the checked button to the answer text currently stored for that slot, e.g. checking
     * radio2 on type "0" sets result to "C.钱"; an id matching none of the five buttons leaves
     * result unchanged.
     */
    RadioGroup.OnCheckedChangeListener CheckOnclick = new RadioGroup.OnCheckedChangeListener() {
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (checkedId == radio0.getId()) {
                result = option0;
            } else if (checkedId == radio1.getId()) {
                result = option1;
            } else if (checkedId == radio2.getId()) {
                result = option2;
            } else if (checkedId == radio3.getId()) {
                result = option3;
            } else if (checkedId == radio4.getId()) {
                result = option4;
            }
        }
    };
    /**
     * option0 to option4 hold the answer texts of the question now on screen and are filled by
     * initData; option4 stays null for four-answer questions, and result is the text that doReward
     * sends on.
     */
    String option0, option1, option2, option3, option4, result;
    /**
     * Index N of these arrays belongs to titles[N]. options3, options5 and options11 have five
     * answers, the rest four, which decides whether initData shows or hides radio4.
     */
    String[]

            options0 = {
            "A.手机",
            "B.笔记本电脑",
            "C.钱",
            "D.刚采购来的生活物资"},
            options1 =
                    {
                            "A.高颜值的男神/女神",
                            "B.自身能力不俗的人",
                            "C.家世不错的“二代”",
                            "D.爱你的人"
                    },
            options2 = {"A：我回赠对方什么好呢？",
                    "B：我的朋友真的好贴心啊。",
                    "C：这个礼物很别致，要是我有那样的生产线就好了。",
                    "D：我不是很喜欢这个礼物，好烦人。"},
            options3 = {"A、蛋糕配咖啡",
                    "B、包子配稀饭",
                    "C、炒面配果汁",
                    "D、油条配豆浆",
                    "E、面包配牛奶"},
            options4 = {
                    "A、啤酒和咖啡",
                    "B、爱吃肉",
                    "C、爱喝橙汁",
                    "D、不喜甜食"},
            options5 = {"A、加上些许菜汁",
                    "B、做成海鲜烩饭",
                    "C、加上一只鸡蛋",
                    "D、加上一些紫菜",
                    "E、加些酸菜荞头"},
            options6 = {
                    "A、寿命减少",
                    "B、众叛亲离",
                    "C、拮据度日",
                    "D、身材臃肿"},
            options7 =
                    {
                            "A、门庭若市",
                            "B、心有余悸",
                            "C、当仁不让",
                            "D、克己复礼",
                    },
            options8 = {"A、婴儿手脚",
                    "B、婴儿头",
                    "C、婴儿",
                    "D、什麽都没看到"},
            options9 = {"A、项链", "B、耳环", "C、手镯", "D、戒指"},
            options10 =
                    {
                            "A、坟墓中安息的主人应该是他生命中最重要的人吧。",
                            "B、这张照片一定有哲学含义，是想寓意他的生活像坟墓，还是想把过去埋葬呢？",
                            "C、这人脑子一定有毛病。",
                            "D、太有个性了，回家我也弄一幅去。",
                    },
            options11 =

                    {
                            "A、电子通讯类",
                            "B、时尚服饰类",
                            "C、食品食物类",
                            "D、日化用品类",
                            "E、工艺物品类",

                    };
    /**
     * Back closes this screen; OK leads to the result screen through the reward dialog.
     */
    View.OnClickListener onClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.backImg:
                    finish();
                    break;
                // doReward runs from both the reward and the error callback, so a failed or
                // missing video never blocks the result.
                case R.id.okImg:
                    // the result page opens whether the reward video succeeds or fails
                    VideoRewardHelper.showRewardDialog(new VideoRewardHelper.IRewardListener() {
                        @Override
                        public void onReward() {
                            doReward();
                        }
                        @Override
                        public void onError(String errorMsg, int errorCode, String adnError) {
                            doReward();
                        }
                    }, QuWei_Content.this);
                    break;
            }
        }
    };

    /**
     * Every branch follows one pattern: copy the answers of optionsN into the option fields, show
     * titles[N] and contents[N], and label the buttons. Four-answer types hide radio4, while
     * five-answer types ("3", "5", "11") label it with the fifth answer.
     */
    private void initData() {
        // Resets all five buttons to visible first, so the only change that follows is hiding
        // radio4 in the four-answer branches.
        showAllOptions();
        Intent intent = getIntent();
        // The value is compared with equals, so it must be present; a missing extra makes type
        // null and the next line throws a NullPointerException.
        type = intent.getStringExtra("str");
        if (type.equals("0")) {
            option0 = options0[0];
            option1 = options0[1];
            option2 = options0[2];
            option3 = options0[3];
            titleText.setText(titles[0]);
            contentText.setText(contents[0]);
            radio0.setText(option0);
            radio1.setText(option1);
            radio2.setText(option2);
            radio3.setText(option3);
            // radio4 is hidden because options0 has only four answers, so option4 keeps no value
            // for this quiz.
            radio4.setVisibility(View.GONE);
        } else if (type.equals("1")) {
            option0 = options1[0];
            option1 = options1[1];
            option2 = options1[2];
            option3 = options1[3];
            titleText.setText(titles[1]);
            contentText.setText(contents[1]);
            radio0.setText(option0);
            radio1.setText(option1);
            radio2.setText(option2);
            radio3.setText(option3);
            radio4.setVisibility(View.GONE);
        } else if (type.equals("2")) {
            option0 = options2[0];
            option1 = options2[1];
            option2 = options2[2];
            option3 = options2[3];
            titleText.setText(titles[2]);
            contentText.setText(contents[2]);
            radio0.setText(option0);
            radio1.setText(option1);
            radio2.setText(option2);
            radio3.setText(option3);
            radio4.setVisibility(View.GONE);
        } else if (type.equals("3")) {
            option0 = options3[0];
            option1 = options3[1];
            option2 = options3[2];
            option3 = options3[3];
            option4 = options3[4];
            titleText.setText(titles[3]);
            contentText.setText(contents[3]);
            radio0.setText(option0);
            radio1.setText(option1);
            radio2.setText(option2);
            radio3.setText(option3);
            radio4.setText(option4);
        } else if (type.equals("4")) {
            option0 = options4[0];
            option1 = options4[1];
            option2 = options4[2];
            option3 = options4[3];
            titleText.setText(titles[4]);
            contentText.setText(contents[4]);
            radio0.setText(option0);
            radio1.setText(option1);
            radio2.setText(option2);
            radio3.setText(option3);
            radio4.setVisibility(View.GONE);
        } else if (type.equals("5")) {
            option0 = options5[0];
            option1 = options5[1];
            option2 = options5[2];
            option3 = options5[3];
            option4 = options5[4];
            titleText.setText(titles[5]);
            contentText.setText(contents[5]);
            radio0.setText(option0);
            radio1.setText(option1);
            radio2.setText(option2);
            radio3.setText(option3);
            radio4.setText(option4);
        } else if (type.equals("6")) {
            option0 = options6[0];
            option1 = options6[1];
            option2 = options6[2];
            option3 = options6[3];
            titleText.setText(titles[6]);
            contentText.setText(contents[6]);
            radio0.setText(option0);
            radio1.setText(option1);
            radio2.setText(option2);
            radio3.setText(option3);
            radio4.setVisibility(View.GONE);
        } else if (type.equals("7")) {
            option0 = options7[0];
            option1 = options7[1];
            option2 = options7[2];
            option3 = options7[3];
            titleText.setText(titles[7]);
            contentText.setText(contents[7]);
            radio0.setText(option0);
            radio1.setText(option1);
            radio2.setText(option2);
            radio3.setText(option3);
            radio4.setVisibility(View.GONE);
        } else if (type.equals("8")) {
            option0 = options8[0];
            option1 = options8[1];
            option2 = options8[2];
            option3 = options8[3];
            titleText.setText(titles[8]);
            contentText.setText(contents[8]);
            radio0.setText(option0);
            radio1.setText(option1);
            radio2.setText(option2);
            radio3.setText(option3);
            radio4.setVisibility(View.GONE);
        } else if (type.equals("9")) {
            option0 = options9[0];
            option1 = options9[1];
            option2 = options9[2];
            option3 = options9[3];
            titleText.setText(titles[9]);
            contentText.setText(contents[9]);
            radio0.setText(option0);
            radio1.setText(option1);
            radio2.setText(option2);
            radio3.setText(option3);
            radio4.setVisibility(View.GONE);
        } else if (type.equals("10")) {
            option0 = options10[0];
            option1 = options10[1];
            option2 = options10[2];
            option3 = options10[3];
            titleText.setText(titles[10]);
            contentText.setText(contents[10]);
            radio0.setText(option0);
            radio1.setText(option1);
            radio2.setText(option2);
            radio3.setText(option3);
            radio4.setVisibility(View.GONE);
        } else if (type.equals("11")) {
            showAllOptions();
            option0 = options11[0];
            option1 = options11[1];
            option2 = options11[2];
            option3 = options11[3];
            option4 = options11[4];
            titleText.setText(titles[11]);
            contentText.setText(contents[11]);
            radio0.setText(option0);
            radio1.setText(option1);
            radio2.setText(option2);
            radio3.setText(option3);
            radio4.setText(option4);
        }

    }

    /**
     * Shows every answer button.
     */
    private void showAllOptions() {
        // Each call sets all five buttons visible, whatever their earlier state.
        radio0.setVisibility(View.VISIBLE);
        radio1.setVisibility(View.VISIBLE);
        radio2.setVisibility(View.VISIBLE);
        radio3.setVisibility(View.VISIBLE);
        radio4.setVisibility(View.VISIBLE);
    }

    /**
     * Sends the current result, the full answer text with its letter prefix such as "A.手机", to
     * QuWei_Result. This activity stays open, so going back from the result returns to the same
     * question with the same selection.
     */
    private void doReward() {
        Intent intent = new Intent();
        // The key "str" is the same name this screen reads its own type from, but here it carries
        // answer text, not a quiz number.
        intent.putExtra("str", result);
        // Prints the sent answer to standard output for debugging.
        System.out.println("~~~~~~~~~con" + result);
        intent.setClass(QuWei_Content.this, QuWei_Result.class);
        startActivity(intent);
    }
}
