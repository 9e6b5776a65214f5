/*
 * Shows one of twelve career-themed quiz questions, picked by the "str" extra of the launching
 * intent, and fills a radio group with that question's answers. It then hands the text of the
 * chosen answer to ZhiYe_Result. onCreate runs initView before initData, because initData writes
 * into the views that initView looks up. After that, selectedOption is set to the first answer, so
 * the result screen gets a value even if the user never taps a button. The confirm image opens a
 * reward dialog, and the result screen is started from both of its callbacks.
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
import com.dalribex.xingzuo.result.ZhiYe_Result;

public class ZhiYe_Content extends BaseActivity {
    private TextView titleText, contentText;
    private RadioGroup radioGroup;
    private RadioButton radio0, radio1, radio2, radio3, radio4;
    /**
     * Answer texts of the question currently on screen, filled by initData and read by the
     * checked-change listener. option4 is only set for categories 1, 3 and 5, the five-answer
     * questions. In every other case it stays null, but radio4 is hidden then, so it cannot be
     * checked.
     */
    String option0;
    String option1;
    String option2;
    String option3;
    String option4;
    String category;
    /**
     * Text passed on as the result key. It starts as option0 in onCreate and is replaced each time
     * a radio button is checked.
     */
    String selectedOption;
    /**
     * title, content and the choicesN arrays line up by category number, so category "3" shows
     * title[3], content[3] and choices3. Each choices array has three, four or five entries, and
     * that length decides how many of the five radio buttons initData leaves visible.
     */
    String[] title = {"别人喜欢你的为人处事方法吗？",
            "测你的职场贵人会是谁？",
            "工作中做这些你就是在招人厌",
            "你的事业前景怎么样",
            "你靠什么吃饭，测试看看",
            "你是工作中的小贱人还是小天使？",
            "你适合做一个领导吗",
            "你在公司混得怎么样，测试下就知道",
            "女强人_爱情还是事业你选择哪种？",
            "上司到底是怎样看你的？",
            "事业的黄金期在什么时候",
            "这些星座和你在职场中永远不会是朋友"};
    String[] content = {"当你坐电梯的时候，同你一块在一楼等电梯的人很多，可电梯迟迟不来。这时，你会如何打发等电梯的时间呢？",
            "假如你到一家大公司上班，你会如何选择自己的位置，分析谁会是小人，谁又是你的贵人。",
            "下面四种读物，你更喜欢看哪一种？",
            "你希望能够在大安森林公园，看到什么样的建筑物？",
            "夜晚，你独自坐在末班车上，一个打扮得很奇怪的人上车了，凭想象，你认为那个人把自己打扮成什么样？",
            "问题：在以下水果中，你最讨厌那一种。",
            "有一天在路上，你遇到失去联络的旧情人，你相约到附近的咖啡厅去坐坐，除了聊聊目前的生活之外，难免谈起一起的时光，这时候，你最怕旧情人提起什么？",
            "如果有一天你突然被恶魔诅咒了，变成了一种恶心的昆虫，令人想马上打死，你觉得会是：",
            "如果有一天你要出国，是第一次而且是一个人到一个语言不通的国家，你最害怕什么？",
            "吃饭的时候会喝汤或者喝粥吗？",
            "假如，现在你被关在一个密室里，在你的眼前有一颗定时炸弹，即将引爆。你盯着炸弹上的数字直发抖，用你的直觉想一想，你认为还剩下几分钟炸弹就会爆炸呢？",
            "听音乐可以让人放松心情，每个人都有自己喜欢的歌曲类型，那么，在你的电脑中的音乐哪种类型比较多呢？"};
    String[] choices0 = {"A、死盯着每个楼层显示灯，准备冲进先开的电梯", "B、左顾右盼周围的人", "C、猛按升降机按钮", "D、低头看着双脚",};
    String[] choices1 = {"A坐在老板办公桌的附近", "B坐在靠近大门附近的办公桌", "C坐在靠近窗户与角落的办公桌","D坐在靠近影印机附近的办公桌", "E坐在靠近会议室附近的办公桌"};
    String[] choices2 = {"A、小说类书籍", "B、纸质杂志", "C、新闻报纸", "D、电子杂志"};
    String[] choices3 = {"A、童话式的糖果屋", "B、充满SPA禅风的木屋", "C、有牛有羊的牧场", "D、人文气息的庙宇", "E、豪华独栋的别墅"};
    String[] choices4 = {"1：扮成吸血鬼的样子", "2：扮成小丑的样子", "3：扮成巫婆的样子", "4：扮成超人的样子"};
    String[] choices5 = {"A、苹果", "B、榴莲", "C、莲雾", "D、香蕉", "E、鸭梨"};
    String[] choices6 = {"A、两人刚认识时的甜蜜回忆", "B、分手时的感觉", "C、当初介入你们的第三者", "D、有一次出国旅行的经验"};
    String[] choices7 = {"A：蜘蛛", "B：毛毛虫", "C：蚂蚁", "D：蚊子"};
    String[] choices8 = {"A、护照证件不见", "B、身上没有一分钱", "C、因犯罪嫌疑被拘留", "D、遇到坏人"};
    String[] choices9 = {"A、有的喝就喝，没有也就不喝呗。", "B、必须喝，我有时候喝汤喝粥胜过吃饭吃菜。", "C、不爱喝，宁可喝水。"};
    String[] choices10 = {"A：10分钟之内", "B：11分钟到25分钟之间", "C：26分钟到40分钟之间", "D：40分钟以上"};
    String[] choices11 = {"A、流行的", "B、都不是", "C、怀旧的", "D、古典的"};
    /**
     * Shared by the back and confirm images; the view id picks the action.
     */
    View.OnClickListener onClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.backImg:
                    finish();
                    break;
                case R.id.okImg:
                    // onReward and onError both call doReward, so the result screen opens whether
                    // the reward video completes or fails.
                    VideoRewardHelper.showRewardDialog(new VideoRewardHelper.IRewardListener() {
                        @Override
                        public void onReward() {
                            doReward();
                        }

                        @Override
                        public void onError(String msg, int code, String codeinfo) {
                            doReward();
                        }
                    }, ZhiYe_Content.this);
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content);
        initView();
        initData();
        // Must run after initData, because before that call option0 is still null. Without this
        // line, pressing confirm with no answer checked would send a null answer.
        selectedOption = option0;
        // The banner goes into the ad2 container from the content layout.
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
        // The listener is attached before initData sets any text, so selectedOption only changes
        // on later check events.
        radioGroup.setOnCheckedChangeListener(CheckOnclick);
    }

    private void initData() {
        // Resets all five buttons to visible first; each branch below then hides the buttons its
        // question does not need.
        showAllOptions();
        Intent intent = getIntent();
        // The "str" extra must be present, because equals is called on the returned value. A value
        // outside "0" to "11" matches no branch, so the title, question and options keep their
        // layout state and the option fields stay null.
        category = intent.getStringExtra("str");
        if (category.equals("0")) {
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
            // Category 0 has four answers, so the fifth button is removed from the layout rather
            // than just left blank.
            radio4.setVisibility(View.GONE);
        } else if (category.equals("1")) {
            // Categories 1, 3 and 5 fill all five options and keep radio4 visible, since their
            // choices arrays have five entries.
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
        } else if (category.equals("2")) {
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
        } else if (category.equals("3")) {
            option0 = choices3[0];
            option1 = choices3[1];
            option2 = choices3[2];
            option3 = choices3[3];
            option4 = choices3[4];
            titleText.setText(title[3]);
            contentText.setText(content[3]);
            radio0.setText(option0);
            radio1.setText(option1);
            radio2.setText(option2);
            radio3.setText(option3);
            radio4.setText(option4);
        } else if (category.equals("4")) {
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
        } else if (category.equals("5")) {
            option0 = choices5[0];
            option1 = choices5[1];
            option2 = choices5[2];
            option3 = choices5[3];
            option4 = choices5[4];
            titleText.setText(title[5]);
            contentText.setText(content[5]);
            radio0.setText(option0);
            radio1.setText(option1);
            radio2.setText(option2);
            radio3.setText(option3);
            radio4.setText(option4);

        } else if (category.equals("6")) {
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
        } else if (category.equals("7")) {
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
        } else if (category.equals("8")) {
            option0 = choices8[0];
            option1 = choices8[1];
            option2 = choices8[2];
            option3 = choices8[3];
            titleText.setText(title[8]);
            contentText.setText(content[8]);
            radio0.setText(option0);
            radio1.setText(option1);
            radio2.setText(option2);
            radio3.setText(option3);
            radio4.setVisibility(View.GONE);
        } else if (category.equals("9")) {
            // Category 9 is the only three-answer question, so both radio3 and radio4 are hidden
            // below.
            option0 = choices9[0];
            option1 = choices9[1];
            option2 = choices9[2];
            titleText.setText(title[9]);
            contentText.setText(content[9]);
            radio0.setText(option0);
            radio1.setText(option1);
            radio2.setText(option2);
            radio3.setVisibility(View.GONE);
            radio4.setVisibility(View.GONE);
        } else if (category.equals("10")) {
            option0 = choices10[0];
            option1 = choices10[1];
            option2 = choices10[2];
            option3 = choices10[3];
            titleText.setText(title[10]);
            contentText.setText(content[10]);
            radio0.setText(option0);
            radio1.setText(option1);
            radio2.setText(option2);
            radio3.setText(option3);
            radio4.setVisibility(View.GONE);
        } else if (category.equals("11")) {
            showAllOptions();
            option0 = choices11[0];
            option1 = choices11[1];
            option2 = choices11[2];
            option3 = choices11[3];
            titleText.setText(title[11]);
            contentText.setText(content[11]);
            radio0.setText(option0);
            radio1.setText(option1);
            radio2.setText(option2);
            radio3.setText(option3);
            radio4.setVisibility(View.GONE);
        }
    }

    // Makes every option visible again before a question is filled in.
    private void showAllOptions() {
        radio0.setVisibility(View.VISIBLE);
        radio1.setVisibility(View.VISIBLE);
        radio2.setVisibility(View.VISIBLE);
        radio3.setVisibility(View.VISIBLE);
        radio4.setVisibility(View.VISIBLE);
    }

    /**
     * Maps the checked button's id to the matching option field. For example, checking radio2 in
     * category 5 sets selectedOption to choices5[2]. An id that matches none of the five buttons,
     * such as the -1 a cleared group reports, leaves the previous selection in place.
     */
    RadioGroup.OnCheckedChangeListener CheckOnclick = new RadioGroup.OnCheckedChangeListener() {
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (checkedId == radio0.getId()) {
                selectedOption = option0;

            } else if (checkedId == radio1.getId()) {
                selectedOption = option1;
            } else if (checkedId == radio2.getId()) {
                selectedOption = option2;
            } else if (checkedId == radio3.getId()) {
                selectedOption = option3;
            } else if (checkedId == radio4.getId()) {
                selectedOption = option4;
            }
        }
    };

    /**
     * Runs from both reward-dialog callbacks. It sends the answer text itself, not its index, to
     * the result screen under the same "str" key this screen reads its category from.
     */
    private void doReward() {
        Intent intent = new Intent();
        intent.putExtra("str", selectedOption);
        // Writes the chosen text to standard output for tracing; nothing reads it.
        System.out.println("~~~~~~~~~con" + selectedOption);
        // This screen is not finished here, so going back from the result returns to the question
        // with its last selection kept.
        startActivity(intent.setClass(ZhiYe_Content.this, ZhiYe_Result.class));
    }
}
