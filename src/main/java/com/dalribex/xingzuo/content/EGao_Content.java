/*
 * Shows one of seven quiz questions, chosen by the "str" intent extra ("0" to "6"), and lets the
 * user pick an answer with radio buttons. onCreate runs initView before initData, because initData
 * writes the question and choices into the views that initView looks up. The radio-group listener
 * keeps the chosen answer's text in selected. Pressing OK shows a reward dialog, and once it ends
 * or fails, doReward opens EGao_Result with that text under the same "str" key.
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
import com.dalribex.xingzuo.result.EGao_Result;

public class EGao_Content extends BaseActivity {
	private TextView titleText;
	private TextView contentText;
	private RadioGroup radioGroup;
	private RadioButton radio0;
	private RadioButton radio1;
	private RadioButton radio2;
	private RadioButton radio3;
	private RadioButton radio4;

	String type;
	String option0;
	String option1;
	String option2;
	String option3;
	String option4;

	/**
	 * title and content are parallel arrays, indexed by the numeric value of type, so entry 3 of
	 * each belongs to quiz "3".
	 */
	String[] title = new String[] { "你的嫉妒心有多强？", "你发疯之后会变成什么样子？",
			"你和你的王子会在哪些地方偶遇呢？", "你让人产生性冲动的指数", "你嘴贱的指数有多高", "有思想的段子手是你可以担当的吗？",
			"最近你会被人抢走什么？" };
	String[] content = new String[] {
			"你很喜欢对方、却不知怎么去告诉他。你打算想要藉由某种巫术或是灵异的东西来解决你的烦恼，你认为用那一种东西会最有效呢？",
			"神仙给了你一个机会，一挥手，把你带到了你生平最恨的人家里。仇人正好不在家，你可以任意毁坏他/她家里任何家具、电器、用品，如果有四样东西让你选，你会先选择毁坏那一样？",
			"桌子上放着一瓶酒和一种水果，你会作何种联想。", "假设让你跟魔鬼交换灵魂，你希望得到什么利益？　",
			"你不小心在森林里迷路了，然后误闯一个黑洞， 远远的突然有一对眼睛在瞪着你，你的直觉会是谁的眼睛？",
			"请在以下杂志中选择一本自己喜欢的。？", "请从下面5组数字中选出你最喜欢的的一组数字：" };

	/**
	 * Each choicesN array has four entries and fills radio0 to radio3 while radio4 is hidden; only
	 * numberCodes has five entries, and it is used only for type "6".
	 */
	String[] choices0 = new String[] { "A、玫瑰花瓣", "B、乌鸦的羽毛", "C、用稻草做成的娃娃", "D、做出对方长相的泥娃娃" };
	String[] choices1 = new String[] { "A：背投电视", "B：波斯地毯", "C：科勒马桶", "D：实木衣柜" };
	String[] choices2 = new String[] { "A、水果打成汁之后要加入一点儿酒。例如柳橙汁里加入一些威士忌。",
			"B、这可能是一幅广告招贴画，瓶中的酒是一种果酒。", "C、吃完水果后喝酒或喝完酒之后吃水果。", "D、这水果可能是要加入酒中。例如伏特加要掺少许柠檬计。" };
	String[] choices3 = new String[] { "A.一辈子爱你的真爱。", "B.一辈子没烦恼的生活。", "C.一辈子的好名声。",
			"D.一辈子花不完的财富。" };
	String[] choices4 = new String[] { "A.大黑熊　", "B.响尾蛇", "C.老虎　", "D.蝙蝠" };
	String[] choices5 = new String[] { "A、《故事会》", "B、《瑞丽》", "C、《昕薇》", "D、《现代兵器》" };
	String[] numberCodes = new String[] { "433", "316", "174", "358", "146" };

	/**
	 * Holds the text of the chosen option, not its index, because that text is what EGao_Result
	 * receives.
	 */
	String selected;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.content);
		initView();
		initData();
		// Must come after initData, since option0 is still null until a branch there sets it;
		// pressing OK without touching a radio button therefore sends the first option's text.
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
		radioGroup.setOnCheckedChangeListener(CheckOnclick);

	}

	private void initData() {
		// Resets all five buttons to visible before the branch runs, so only the four-option
		// quizzes hide radio4.
		showAllOptions();
		// If the extra is missing, type is null and the equals call below throws. A value outside
		// "0" to "6" matches no branch, which leaves every option null and the texts as the layout
		// set them.
		type = getIntent().getStringExtra("str");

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
			radio4.setVisibility(View.GONE);

		} else if (type.equals("1")) {
			option0 = choices1[0];
			option1 = choices1[1];
			option2 = choices1[2];
			option3 = choices1[3];
			titleText.setText(title[1]);
			contentText.setText(content[1]);
			radio0.setText(option0);
			radio1.setText(option1);
			radio2.setText(option2);
			radio3.setText(option3);
			radio4.setVisibility(View.GONE);

		}

		else if (type.equals("2")) {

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

		}

		else if (type.equals("4")) {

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

			// Type "6" is the only branch that sets option4 and leaves radio4 visible.
			option0 = numberCodes[0];
			option1 = numberCodes[1];
			option2 = numberCodes[2];
			option3 = numberCodes[3];
			option4 = numberCodes[4];
			titleText.setText(title[6]);
			contentText.setText(content[6]);
			radio0.setText(option0);
			radio1.setText(option1);
			radio2.setText(option2);
			radio3.setText(option3);
			radio4.setText(option4);
		}
	}

	private void showAllOptions() {

		radio0.setVisibility(View.VISIBLE);
		radio1.setVisibility(View.VISIBLE);
		radio2.setVisibility(View.VISIBLE);
		radio3.setVisibility(View.VISIBLE);
		radio4.setVisibility(View.VISIBLE);
	}

	View.OnClickListener onClick = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.okImg:
                // Both callbacks call doReward, so the result screen opens whether the video
                // reward completes or reports an error.
                VideoRewardHelper.showRewardDialog(new VideoRewardHelper.IRewardListener() {
                    @Override
                    public void onReward() {
                        doReward();
                    }

                    @Override
                    public void onError(String errorMsg, int errorCode, String errorType) {
                        doReward();
                    }
                }, EGao_Content.this);
                break;
			case R.id.backImg:
				// Closes this screen without opening a result.
				finish();
				break;
			default:
				break;
			}
		}
	};

	private void doReward() {
		Intent intent = new Intent();
		// Sends the answer text itself; for example, in quiz "6", checking radio2 sends "174".
		intent.putExtra("str", selected);
		System.out.println("~~~~~~~~~con" + selected);
		intent.setClass(EGao_Content.this, EGao_Result.class);
		startActivity(intent);
	}
	RadioGroup.OnCheckedChangeListener CheckOnclick = new RadioGroup.OnCheckedChangeListener() {

		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			// Maps the checked button's id to the option text that initData gave it. In the
			// four-option quizzes option4 stays null, but radio4 is hidden there, so that case
			// cannot be picked. An id of -1, which a cleared group reports, matches no button and
			// leaves selected unchanged.
			if (checkedId == radio0.getId()) {
				selected = option0;
			} else if (checkedId == radio1.getId()) {
				selected = option1;
			} else if (checkedId == radio2.getId()) {
				selected = option2;

			} else if (checkedId == radio3.getId()) {
				selected = option3;
			} else if (checkedId == radio4.getId()) {
				selected = option4;
			}
		
		}
	};

}
