/*
 * Shows one of eight multiple-choice quiz questions, chosen by the "str" extra of the launching
 * intent, and passes the label of the option the user picks on to YaLi_Result. onCreate binds the
 * views, then initData fills the title, question and radio labels from parallel arrays, then
 * defaults the selection to the first label. The radio group listener copies the label of the
 * checked button into selected. The OK button opens a reward dialog whose success and error
 * callbacks both call doReward, which starts the result screen with that label. A banner is shown
 * in the ad2 container.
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
import com.dalribex.xingzuo.result.YaLi_Result;

public class YaLi_Content extends BaseActivity {


    private TextView titleText;
    private TextView contentText;
    private RadioGroup radioGroup;
    private RadioButton radio0;
    private RadioButton radio1;
    private RadioButton radio2;
    private RadioButton radio3;
    private RadioButton radio4;

    /**
     * Holds the raw "str" extra; only "0" through "7" match a branch in initData. Any other value
     * leaves the layout's own texts in place and every option field unset.
     */
    String type;
    /**
     * title, content and choices0 to choices7 are parallel: index i of title and content, and the
     * array choicesI, all belong to type "i". Reordering one array without the others mismatches
     * the question and its answers.
     */
    String[] title = { "测你如何释放心理压力", "测啥原因让你总失败", "测试你的心理压力来源", "测试你是劳碌命吗？",
            "测试让你放弃梦想的原因", "你的抗压能力怎么样", "你怎么样减压最有效","随身物品测压力来源" };


    String[] content = {
            "参加考试，如果坐在邻座的同学问你答案，你会怎么做？",
            "假如你是一只小猫，你饿了会如何向主人要吃的？",
            "如果下面有四种口味的章鱼小丸子，你最喜欢吃哪个口味的呢？",
            "如果可以进行选择性失忆，你希望曾经的哪些事物能完全被忘却？",
            "你在森林里遇到了一个小女孩，小女孩带你去她家做客，她的家最有可能是下面几种建筑中的哪一种？",
            "你平常在床上习惯以哪种姿势看书？",
            "如果本世纪最壮观的流星雨将要来临，下列四个地点，你最希望在哪里看这场流星雨？", "有什么东西是你一定要带出门，否则一天下来就会觉得没有安全感，老是少了什么东西似的？" };

    String[] choices0 = { "A、完全不理会对方的请求", "B、直接告诉对方自己不会", "C、立即给一份答案给对方", "D、说抱歉，直接回绝对方" };

    /**
     * The only set with five entries, which is why type "1" alone fills option4 and keeps radio4
     * visible.
     */
    String[] choices1 = { "A、一直玩弄猫食碗", "B、一直喵叫不停", "C、蹭主人裤腿", "D、苦兮兮地看着主人", "E、去挠主人的脸" };

    String[] choices2 = { "A、贡丸", "B、爆浆濑尿牛丸", "C、小鱼丸", "D、珍珠丸子" };

    String[] choices3 = { "A、曾经那段痛彻心扉的感情", "B、发生在自己身上的糗事", "C、自己所做过的错事", "D、糟人背叛的经历" };

    String[] choices4 = { "A、木屋", "B、城堡", "C、石头砌成的房子", "D、树屋" };

    String[] choices5 = { "Ａ：靠着枕头看书", "Ｂ：趴在床上看书", "Ｃ：躺着看书", "Ｄ：坐着看书" };

    String[] choices6 = { "A、海边", "B、山顶", "C、草原", "D、屋顶" };

    String[] choices7 = { "1.手表", "2.手机 ", "3.护身符", "4.面纸" };

    /**
     * Labels of the question currently shown, filled by initData; option4 is assigned only for
     * type "1".
     */
    String option0, option1, option2, option3, option4;


    /**
     * The label that doReward sends, not an index, so whatever reads the result gets strings such
     * as "A、贡丸" for the first option of type "2".
     */
    String selected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content);
        initView();
        initData();
        // Must come after initData, because option0 has no value before it. Pressing OK without
        // touching the group therefore sends the first option, even though this code checks no
        // radio button.
        selected = option0;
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

        // Each check change overwrites selected, so the last button tapped before OK decides the
        // result.
        radioGroup.setOnCheckedChangeListener(CheckOnclick);

    }

    View.OnClickListener onClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.okImg:
                    // The result is shown whether the reward video succeeds or fails
                    VideoRewardHelper.showRewardDialog(new VideoRewardHelper.IRewardListener() {
                        @Override
                        public void onError(String message, int code, String customData) {
                            doReward();
                        }

                        @Override
                        public void onReward() {
                            doReward();
                        }
                    }, YaLi_Content.this);
                    break;
                case R.id.backImg:
                    finish();
                    break;
            }
        }
    };

    private void initData() {
        // radio4 is made visible first and then hidden by every branch except type "1". This way
        // each question starts from the same state.
        showAllOptions();
        Intent intent = getIntent();
        // The extra must be a decimal digit string such as "3"; an Integer extra under the same
        // key would not be returned here.
        type = intent.getStringExtra("str");

        if (type.equals("0")) {
            option0 = choices0[0];
            option1 = choices0[1];
            option2 = choices0[2];
            option3 = choices0[3];
            titleText.setText(title[0]);
            contentText.setText(content[0]);
            radio0.setText(option0);
            radio1.setText(option1);
            radio2.setText(option2);
            radio3.setText(option3);
            // Four-option questions hide the fifth button. A hidden button cannot be checked, so
            // selected can never take the unset option4.
            radio4.setVisibility(View.GONE);
        } else if (type.equals("1")) {
            option0 = choices1[0];
            option1 = choices1[1];
            option2 = choices1[2];
            option3 = choices1[3];
            option4 = choices1[4];
            titleText.setText(title[1]);
            contentText.setText(content[1]);
            radio0.setText(option0);
            radio1.setText(option1);
            radio2.setText(option2);
            radio3.setText(option3);
            radio4.setText(option4);
        } else if (type.equals("2")) {
            option0 = choices2[0];
            option1 = choices2[1];
            option2 = choices2[2];
            option3 = choices2[3];
            titleText.setText(title[2]);
            contentText.setText(content[2]);
            radio0.setText(option0);
            radio1.setText(option1);
            radio2.setText(option2);
            radio3.setText(option3);
            radio4.setVisibility(View.GONE);
        } else if (type.equals("3")) {
            option0 = choices3[0];
            option1 = choices3[1];
            option2 = choices3[2];
            option3 = choices3[3];
            titleText.setText(title[3]);
            contentText.setText(content[3]);
            radio0.setText(option0);
            radio1.setText(option1);
            radio2.setText(option2);
            radio3.setText(option3);
            radio4.setVisibility(View.GONE);
        } else if (type.equals("4")) {
            option0 = choices4[0];
            option1 = choices4[1];
            option2 = choices4[2];
            option3 = choices4[3];
            titleText.setText(title[4]);
            contentText.setText(content[4]);
            radio0.setText(option0);
            radio1.setText(option1);
            radio2.setText(option2);
            radio3.setText(option3);
            radio4.setVisibility(View.GONE);
        } else if (type.equals("5")) {
            option0 = choices5[0];
            option1 = choices5[1];
            option2 = choices5[2];
            option3 = choices5[3];
            titleText.setText(title[5]);
            contentText.setText(content[5]);
            radio0.setText(option0);
            radio1.setText(option1);
            radio2.setText(option2);
            radio3.setText(option3);
            radio4.setVisibility(View.GONE);
        } else if (type.equals("6")) {
            option0 = choices6[0];
            option1 = choices6[1];
            option2 = choices6[2];
            option3 = choices6[3];
            titleText.setText(title[6]);
            contentText.setText(content[6]);
            radio0.setText(option0);
            radio1.setText(option1);
            radio2.setText(option2);
            radio3.setText(option3);
            radio4.setVisibility(View.GONE);
        } else if  (type.equals("7")) {
            option0 = choices7[0];
            option1 = choices7[1];
            option2 = choices7[2];
            option3 = choices7[3];
            titleText.setText(title[7]);
            contentText.setText(content[7]);
            radio0.setText(option0);
            radio1.setText(option1);
            radio2.setText(option2);
            radio3.setText(option3);
            radio4.setVisibility(View.GONE);
        }
    }

    // Makes every option visible again before a question is set up
    private void showAllOptions() {
        radio0.setVisibility(View.VISIBLE);
        radio1.setVisibility(View.VISIBLE);
        radio2.setVisibility(View.VISIBLE);
        radio3.setVisibility(View.VISIBLE);
        radio4.setVisibility(View.VISIBLE);
    }

    RadioGroup.OnCheckedChangeListener CheckOnclick = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {

            // checkedId is compared against each button's id in turn. The -1 a RadioGroup reports
            // when its check is cleared matches none, so selected keeps its previous label.
            if (checkedId == radio0.getId()) {
                selected = option0;
            } else if (checkedId == radio1.getId()) {
                selected = option1;

            } else if (checkedId == radio2.getId()) {
                selected = option2;

            } else if (checkedId == radio3.getId()) {
                selected = option3;

            } else if (checkedId == radio4.getId()) {
                // Reachable only while radio4 is visible, which happens only for type "1"; there
                // option4 is "E、去挠主人的脸".
                selected = option4;

            }
        }
    };

    /**
     * Called from both reward callbacks, so the result opens whether or not the video finishes.
     * The intent is built fresh on each call with the current selected label under "str", the same
     * key the launching intent uses for the question type.
     */
    private void doReward() {
        Intent intent = new Intent();
        intent.putExtra("str", selected);
        System.out.println("~~~~~~~~~con" + selected);
        // This activity is not finished, so going back from the result returns to the same
        // question with its last checked option still set.
        startActivity(intent.setClass(YaLi_Content.this, YaLi_Result.class));
    }
}
