/*
 * Shows one multiple-choice question picked by the "str" intent extra, tracks which answer the
 * user checks, and after a rewarded-video dialog calls back it opens SheJiao_Result with the
 * chosen answer text. onCreate wires the views, then initData looks up the category index in the
 * parallel arrays title, content and categoryOptionsN, fills the radio buttons and hides the ones
 * not needed. The checked-change listener copies the matching option string into selected, and
 * doReward forwards selected under the same "str" key. initView must run before initData, because
 * initData writes into the views that initView looks up.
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
import com.dalribex.xingzuo.result.SheJiao_Result;

public class SheJiao_Content extends BaseActivity {
	private TextView titleText;
	private TextView contentText;
	private RadioGroup radioGroup;
	private RadioButton radio0;
	private RadioButton radio1;
	private RadioButton radio2;
	private RadioButton radio3;
	private RadioButton radio4;
	/**
	 * category is the raw "str" extra, a decimal index "0" to "10" as text; selected is the option
	 * text that will be sent to the result screen.
	 */
	String category , selected;
	/**
	 * title and content are parallel arrays of 11 entries, so index i of each belongs with
	 * categoryOptionsi; adding a question means adding to all three in the same position.
	 */
	String[] title = { "测别人眼中的你讲话得体吗？", "测测谁是你的贵人", "测你的情商与智商是否协调",
			"测你在哪个阶层生活能如鱼得水？", "测试看看你身边的人是否喜欢你",
			"测试你成为大人物的本事", "测试你的随机应变能力",
			"测试你如何应对不感兴趣的人", "测试你喜欢和哪些人做朋友？",
			"测试最适合你的人生角色", "你与闺蜜上辈子是什么关系" };
	String[] content = {
			"最近老朋友有事找你，直觉是要谈什么？",
			"当你在郊外旅行迷路时你会找谁问路？",
			"你是刚进入公司的菜鸟，并且喜欢上自己的上司，你会怎样赢得他的注意？",
			"如果你很喜欢一样饰品，但是最后却没有买下，是为什么呢？",
			"下面四种甜点选出你最想吃的一种？",
			"如果你一时失业，只能找到下列临时的工作，你会选择哪一种?",
			"钱先生是一个非常谨慎的人，最近他似乎有了一种不详的预感，所以他加倍留心，但还是在酒吧毒性发作当场死亡。经化验，钱先生从早上开始只喝过四种饮品，是由不同的四个人拿给他的，凶手肯定在着四人之中。你认为是哪个人下的毒？",
			"你现在人正在电动游乐中心里面闲逛。你在夹娃娃的机器之中，看上了一只可爱的米老鼠娃娃。你决定试试手气，夹夹看。没想到你真的是太幸运了！一夹就中，但是怪手抓上的却是米老鼠旁边的一只丑陋怪兽娃娃。天啊！你根本就不想要这个东西，通常你会怎么处理它呢？",
			"什么人求助于你，你绝对不会为他提供帮助？", "如果可以选择梦境，你最想体验哪一种梦境呢？",
			"一想起他（她）就会让你联想到以下哪种动物？" };
	/**
	 * Each categoryOptionsN holds the answer texts for question N in display order, so element 0
	 * goes on radio0, element 1 on radio1 and so on.
	 */
	String[] categoryOptions0 = { "A、某件事像死结需你帮他打开", "B、把事搞砸需要帮忙善后", "C、事情很重要需你出主意",
			"D、欠缺人手需你帮点小忙" };
	String[] categoryOptions1 = { "A、采茶村姑", "B、杂货店里和蔼的老太太", "C、田庄壮年阿伯", "D、卖槟榔的姐妹花" };
	String[] categoryOptions2 = { "A、没命工作，赢得注意", "B、有事没事，吃饭闲聊", "C、他一加班，你也加班",
			"D、工作勤问，问完请客" };
	String[] categoryOptions3 = { "A、朋友都说不好看", "B、发现了新的款式", "C、价格过于昂贵",
			"D、不知道该如何搭配" };
	String[] categoryOptions4 = { "A、蛋白霜柠檬塔。", "B、草莓夹心蛋糕。", "C、蓝莓鲜奶油蛋糕。",
			"D、野莓巧克力蛋糕。" };
	/**
	 * Only this question has three answers; initData hides radio3 as well for it.
	 */
	String[] categoryOptions5 = { "A、卖玉兰花", "B、捡破烂", "C、倒垃圾" };
	String[] categoryOptions6 = { "Ａ、钱太太早上给钱先生倒过一杯漱口水。",
			"Ｂ、钱先生同父异母的妹妹在街上给他买过一杯橙汁。",
			"Ｃ、钱先生的同事主动帮招待端过一杯苦咖啡给钱先生。",
			"Ｄ、有前科的招待给他上过一份清汤。" };
	String[] categoryOptions7 = { "A、不管朋友喜不喜欢，送给朋友就是了。",
			"B、没办法，只好带回家放着。", "C、当场就把它丢掉。", "D、搞不好会有人想要，干脆就摆在娃娃机上面。" };
	String[] categoryOptions8 = { "A、曾经伤害过自己的人", "B、自己的竞争对手", "C、看起来并不友善的陌生人",
			"D、抢过自己爱人的小三" };
	String[] categoryOptions9 = { "A、与异性甜蜜亲热", "B、天天中彩的发财梦", "C、能治理国家的总统梦",
			"D、能成为国际巨星的明星" };
	String[] categoryOptions10 = { "A、海豚", "B、老虎", "C、仙鹤", "D、青蛙" };
	/**
	 * Hold the answer texts of the current question, assigned by initData; any that the current
	 * question does not use stay null.
	 */
	String optionA;
	String optionB;
	String optionC;
	String optionD;
	String optionE;

	/**
	 * Shared click handler for the back and confirm images registered in initView.
	 */
	View.OnClickListener onClick = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.backImg:
				// Closes this screen and returns to the activity below it in the back stack.
				SheJiao_Content.this.finish();
				break;
			case R.id.okImg:
				// Both callbacks call doReward, so the result screen opens whether the video
				// grants its reward or reports an error.
				VideoRewardHelper.showRewardDialog(new VideoRewardHelper.IRewardListener() {

					@Override
					public void onReward() {
						doReward();
					}

					@Override
					public void onError(String msg, int errorcode, String codeId) {
						doReward();
					}

				}, SheJiao_Content.this);
				break;

			default:
				break;
			}

		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.content);
		// initView must come first, since initData sets text and visibility on the fields it
		// fills.
		initView();
		initData();
		// Runs after initData so optionA already holds text; this gives a default answer when the
		// user confirms without touching the group, for example category "3" sends
		// categoryOptions3[0].
		selected = optionA;

		// Placed after setContentView because the ad2 container is looked up in that layout.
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
		// The listener fires only on a change of checked button, which is why onCreate seeds
		// selected separately.
		radioGroup.setOnCheckedChangeListener(CheckOnclick);
	}

	RadioGroup.OnCheckedChangeListener CheckOnclick = new RadioGroup.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			// Compares against the buttons' view ids and maps radio0 to radio3 onto optionA to
			// optionD by position; an id that matches no branch leaves selected unchanged.
			if (checkedId == radio0.getId()) {
				selected = optionA;
			} else if (checkedId == radio1.getId()) {
				selected = optionB;
			} else if (checkedId == radio2.getId()) {
				selected = optionC;
			} else if (checkedId == radio3.getId()) {
				selected = optionD;
			} else if (checkedId == radio3.getId()) {
				selected = optionE;
			}

		}
	};

	private void initData() {
		// Resets all five buttons to visible first, so each branch below only has to hide what its
		// question lacks.
		showAllOptions();
		// The category string is compared with equals against each index in turn; a value outside
		// "0" to "10" matches no branch, so no text is set and all five buttons stay visible.
		category = getIntent().getStringExtra("str");
		if (category.equals("0")) {
			optionA = categoryOptions0[0];
			optionB = categoryOptions0[1];
			optionC = categoryOptions0[2];
			optionD = categoryOptions0[3];
			titleText.setText(title[0]);
			contentText.setText(content[0]);
			radio0.setText(optionA);
			radio1.setText(optionB);
			radio2.setText(optionC);
			radio3.setText(optionD);
			// radio4 is hidden for every four-answer question; every branch below repeats this
			// pattern with its own index.
			radio4.setVisibility(View.GONE);
		} else if (category.equals("1")) {
			optionA = categoryOptions1[0];
			optionB = categoryOptions1[1];
			optionC = categoryOptions1[2];
			optionD = categoryOptions1[3];
			titleText.setText(title[1]);
			contentText.setText(content[1]);
			radio0.setText(optionA);
			radio1.setText(optionB);
			radio2.setText(optionC);
			radio3.setText(optionD);
			radio4.setVisibility(View.GONE);
		} else if (category.equals("2")) {
			optionA = categoryOptions2[0];
			optionB = categoryOptions2[1];
			optionC = categoryOptions2[2];
			optionD = categoryOptions2[3];
			titleText.setText(title[2]);
			contentText.setText(content[2]);

			radio0.setText(optionA);
			radio1.setText(optionB);
			radio2.setText(optionC);
			radio3.setText(optionD);
			radio4.setVisibility(View.GONE);
		} else if (category.equals("3")) {
			optionA = categoryOptions3[0];
			optionB = categoryOptions3[1];
			optionC = categoryOptions3[2];
			optionD = categoryOptions3[3];
			titleText.setText(title[3]);
			contentText.setText(content[3]);
			radio0.setText(optionA);
			radio1.setText(optionB);
			radio2.setText(optionC);
			radio3.setText(optionD);
			radio4.setVisibility(View.GONE);
		} else if (category.equals("4")) {
			optionA = categoryOptions4[0];
			optionB = categoryOptions4[1];
			optionC = categoryOptions4[2];
			optionD = categoryOptions4[3];
			titleText.setText(title[4]);
			contentText.setText(content[4]);
			radio0.setText(optionA);
			radio1.setText(optionB);
			radio2.setText(optionC);
			radio3.setText(optionD);
			radio4.setVisibility(View.GONE);
		} else if (category.equals("5")) {
			// optionD is not assigned here, so with three answers radio3 is hidden alongside
			// radio4 and cannot be checked.
			optionA = categoryOptions5[0];
			optionB = categoryOptions5[1];
			optionC = categoryOptions5[2];
			titleText.setText(title[5]);
			contentText.setText(content[5]);

			radio0.setText(optionA);
			radio1.setText(optionB);
			radio2.setText(optionC);
			radio3.setVisibility(View.GONE);
			radio4.setVisibility(View.GONE);

		} else if (category.equals("6")) {
			optionA = categoryOptions6[0];
			optionB = categoryOptions6[1];
			optionC = categoryOptions6[2];
			optionD = categoryOptions6[3];
			titleText.setText(title[6]);
			contentText.setText(content[6]);
			radio0.setText(optionA);
			radio1.setText(optionB);
			radio2.setText(optionC);
			radio3.setText(optionD);
			radio4.setVisibility(View.GONE);
		} else if (category.equals("7")) {
			optionA = categoryOptions7[0];
			optionB = categoryOptions7[1];
			optionC = categoryOptions7[2];
			optionD = categoryOptions7[3];
			titleText.setText(title[7]);
			contentText.setText(content[7]);
			radio0.setText(optionA);
			radio1.setText(optionB);
			radio2.setText(optionC);
			radio3.setText(optionD);
			radio4.setVisibility(View.GONE);
		} else if (category.equals("8")) {
			optionA = categoryOptions8[0];
			optionB = categoryOptions8[1];
			optionC = categoryOptions8[2];
			optionD = categoryOptions8[3];
			titleText.setText(title[8]);
			contentText.setText(content[8]);
			radio0.setText(optionA);
			radio1.setText(optionB);
			radio2.setText(optionC);
			radio3.setText(optionD);
			radio4.setVisibility(View.GONE);
		} else if (category.equals("9")) {
			optionA = categoryOptions9[0];
			optionB = categoryOptions9[1];
			optionC = categoryOptions9[2];
			optionD = categoryOptions9[3];
			titleText.setText(title[9]);
			contentText.setText(content[9]);
			radio0.setText(optionA);
			radio1.setText(optionB);
			radio2.setText(optionC);
			radio3.setText(optionD);
			radio4.setVisibility(View.GONE);
		} else if (category.equals("10")) {
			optionA = categoryOptions10[0];
			optionB = categoryOptions10[1];
			optionC = categoryOptions10[2];
			optionD = categoryOptions10[3];
			titleText.setText(title[10]);
			contentText.setText(content[10]);
			radio0.setText(optionA);
			radio1.setText(optionB);
			radio2.setText(optionC);
			radio3.setText(optionD);
			radio4.setVisibility(View.GONE);
		}
	}

	// Makes every option visible again; each category then hides the ones it does not use.
	private void showAllOptions() {
		radio0.setVisibility(View.VISIBLE);
		radio1.setVisibility(View.VISIBLE);
		radio2.setVisibility(View.VISIBLE);
		radio3.setVisibility(View.VISIBLE);
		radio4.setVisibility(View.VISIBLE);
	}

	/**
	 * Builds an explicit intent to SheJiao_Result; this activity is not finished, so going back
	 * from the result returns to the same question.
	 */
	private void doReward() {
		Intent intent = new Intent();
		// Sends the full answer text, such as categoryOptions10[0], not an index, under the same
		// "str" key this screen read its category from.
		intent.putExtra("str", selected);
		System.out.println("~~~~~~~~~con" +selected);
		startActivity(intent.setClass(SheJiao_Content.this, SheJiao_Result.class));
	}

}
