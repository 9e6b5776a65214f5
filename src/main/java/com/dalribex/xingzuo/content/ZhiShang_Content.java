/*
 * Shows one of nine quiz questions and sends the user's chosen answer text on to a result screen.
 * onCreate calls initView to bind views and listeners, then initData to fill the title, question
 * and option buttons for the question number passed in the "str" intent extra. It then defaults
 * the answer to the first option. The radio group listener updates selectedAnswer on each change,
 * and pressing okImg runs the reward-video dialog, whose callbacks both call doReward to start
 * ZhiShang_Result with that answer.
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
import com.dalribex.xingzuo.result.ZhiShang_Result;

public class ZhiShang_Content extends BaseActivity {
	
	private RadioGroup radioGroup;
	private RadioButton radio0,radio1,radio2,radio3,radio4;
	private TextView titleText,contentText;
	
	/**
	 * The five option fields hold the current question's option texts as copied in initData;
	 * fifthOption is assigned only for type "1" and stays null otherwise. selectedAnswer is the
	 * text later sent to the result screen.
	 */
	String firstOption, secondOption, thirdOption, fourthOption, fifthOption, type, selectedAnswer;
	/**
	 * title and content are parallel arrays indexed by the question number 0 to 8, so type "3"
	 * shows title[3] with content[3].
	 */
	String[] title = new String[] { "别人跟你沟通真的是头疼", "测试你的逻辑缜密程度", "丢三落四_你的健忘程度有多惨？", "你的才能在什么时候会被激发", "你的反应判断力如何",
	"你的生活理智消费还是感性消费？", "你是真聪明还是小精明", "你是真傻还是装傻？", "以你的头脑适合创业吗" };
	
	String[] content = new String[] {
			"在魔法大门前，你会用哪句咒语开门？",
			"新来的维修工负责维修某地段内电话亭的电话机。在他的职责范围内，共有15个电话亭。主管告诉他，前八个电话亭中有五个都需要修理，并让他先试修其中的一个。维修工听后，直接走向其中一个肯定需要维修的电话亭进行维修。你知道是几号电话亭吗？",
			"请从以下“一”字开头的成语中选择自己最有感觉得一组。",
			"现在你被关在一个密室里，在你的眼前有一颗定时炸弹，即将引爆。你盯着炸弹上的数字直发抖，用你的直觉想一想，你认为还剩下几分钟炸弹就会爆炸了？",
			"真是个难得的假日清晨，你竟然五点就起床了！原来是和情人约了去晨跑！当你们在河边瞥见一位戴太阳镜的，一身新潮打扮的美女站在树荫下，正好你经过她身旁，看见她打开LV红色水桶袋内，东翻西找的，你猜她在找什么？",
			"针对“美丽只是表面”这句话，你觉得美丽是外在的还是内在的？什么才是真的美丽？你偏向何种解释？？",
			"说起“鸡蛋”这个词，你会联想到什么？",
			"你喜欢用什么颜色的盘子盛装美味清爽的优酪乳沙拉？",
			"假设你有十个空的啤酒瓶子，三个空瓶子可以换得一瓶啤酒，那么算一算，你最多可以喝到几瓶啤酒呢？" };
	
	/**
	 * One option array per question, in the same order as title; only numberedOptions has five
	 * entries, matching the fifth button radio4.
	 */
	String[] chantOptions = new String[] {
			"【A】呜伊达姆！金色稻穗~随风摇摆！丰收！眷顾！来临！",
			"【B】跳跃！游戏！欢乐！蕴藏的能量请释放！",
			"【C】啊撒咕~~语言！声音将永远为你飞翔！~~啊撒咕！",
			"【D】旋转！旋转！万能的风、冰、水，震动吧~" },
			numberedOptions = new String[] { "A、1号", "B、2号", "C、4号",
					"D、6号", "E、8号" },
			idiomOptions = new String[] { "A、一梦华胥", "B、一碧万顷", "C、一无所长",
					"D、一误再误" },timeOptions = new String[] {
					"1、40分钟以上。", "2、26分钟到40分钟之间。",
					"3、11分钟到25分钟之间。", "4、10分钟之内。" },materialOptions = new String[] {
							"1.面纸", "2.化妆品", "3.钱包　", "4.小镜子" },viewOptions = new String[] {
									"A：美丽的表面可以化妆，心灵却不能掩饰",
									"B：外表只是臭皮囊", "C：愈毒的玫瑰，外表愈漂亮",
									"D：内在涵养比外表重要" },eggOptions = new String[] { "A、母鸡妈妈真伟大。", "B、煎鸡蛋好吃还是煮鸡蛋好吃。",
											"C、养鸡场是什么样的。", "D、许多烘焙烹饪中都离不开鸡蛋。" },
			colorOptions = new String[] { "A、黑色", "B、透明", "C、白色", "D、绿色" },
			bottleOptions = new String[] { "A、四瓶", "B、三瓶", "C、六瓶", "D、五瓶" };
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.content);
		
		initView();
		initData();
		
		// This must run after initData, because firstOption is still null before it. Pressing ok
		// without touching the radio group therefore sends the first option's text.
		selectedAnswer = firstOption;
		
		// Fills the ad2 container in the content layout with a banner.
		AdHelper.getInstance().showBanner((RelativeLayout)findViewById(R.id.ad2));
	}
	
	private void initView(){
		// The onClick and CheckOnclick fields are set by field initializers when the activity
		// object is constructed, so they are already non-null when onCreate registers them here.
		findViewById(R.id.okImg).setOnClickListener(onClick);
		findViewById(R.id.backImg).setOnClickListener(onClick);
		titleText = (TextView)findViewById(R.id.titleText);
		contentText = (TextView)findViewById(R.id.contentText);
		radioGroup = (RadioGroup)findViewById(R.id.radioGroup);
		radio0 = (RadioButton)findViewById(R.id.radio0);
		radio1 = (RadioButton)findViewById(R.id.radio1);
		radio2 = (RadioButton)findViewById(R.id.radio2);
		radio3 = (RadioButton)findViewById(R.id.radio3);
		radio4 = (RadioButton)findViewById(R.id.radio4);
		radioGroup.setOnCheckedChangeListener(CheckOnclick);
	}
	
	
	View.OnClickListener onClick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.okImg:
				// the result is shown whether the reward video succeeds or fails
				VideoRewardHelper.showRewardDialog(new VideoRewardHelper.IRewardListener() {
					@Override
					public void onError(String error, int type, String rid) {
						doReward();
					}
					@Override
					public void onReward() {
						doReward();
					}
				}, ZhiShang_Content.this);
				break;
			case R.id.backImg:
				finish();
				break;
			}
		}
	};
	
	RadioGroup.OnCheckedChangeListener CheckOnclick = new RadioGroup.OnCheckedChangeListener() {
		
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			// Each button id maps to one option field. A checkedId that matches no button, such as
			// -1 when the check is cleared, leaves selectedAnswer unchanged.
			if(checkedId==radio0.getId()){
				selectedAnswer = firstOption;
			}else if(checkedId==radio1.getId()){
				selectedAnswer = secondOption;
			}else if(checkedId==radio2.getId()){
				selectedAnswer = thirdOption;
			}else if(checkedId==radio3.getId()){
				selectedAnswer = fourthOption;
			}else if(checkedId==radio4.getId()){
				// radio4 is only visible for type "1", so for the other questions fifthOption, and
				// with it this value, would be null.
				selectedAnswer = fifthOption;
			}
		}
	};
	
	private void initData(){
		// showAllOptions makes all five buttons visible. Most branches then hide radio4,
		// and only type "1" keeps it.
		showAllOptions();
		// The caller passes the question number as the strings "0" to "8". Any other string
		// matches no branch, which leaves the layout's own texts in place, all five buttons
		// visible and every option field null.
		type=getIntent().getStringExtra("str");
		if(type.equals("0"))
		{
			firstOption = chantOptions[0];
			secondOption = chantOptions[1];
			thirdOption = chantOptions[2];
			fourthOption = chantOptions[3];
			titleText.setText(title[0]);
			contentText.setText(content[0]);
			radio0.setText(firstOption);
			radio1.setText(secondOption);
			radio2.setText(thirdOption);
			radio3.setText(fourthOption);
			radio4.setVisibility(View.GONE);
		}
		else if(type.equals("1"))
		{
			// Question 1 is the only one that fills radio4, so it is the only branch that leaves
			// radio4 visible.
			firstOption = numberedOptions[0];
			secondOption = numberedOptions[1];
			thirdOption = numberedOptions[2];
			fourthOption = numberedOptions[3];
			fifthOption = numberedOptions[4];
			titleText.setText(title[1]);
			contentText.setText(content[1]);
			radio0.setText(firstOption);
			radio1.setText(secondOption);
			radio2.setText(thirdOption);
			radio3.setText(fourthOption);
			radio4.setText(fifthOption);
		}
		else if(type.equals("2"))
		{
			firstOption = idiomOptions[0];
			secondOption = idiomOptions[1];
			thirdOption = idiomOptions[2];
			fourthOption = idiomOptions[3];
			titleText.setText(title[2]);
			contentText.setText(content[2]);
			radio0.setText(firstOption);
			radio1.setText(secondOption);
			radio2.setText(thirdOption);
			radio3.setText(fourthOption);
			radio4.setVisibility(View.GONE);
		}
		else if(type.equals("3"))
		{
			firstOption = timeOptions[0];
			secondOption = timeOptions[1];
			thirdOption = timeOptions[2];
			fourthOption = timeOptions[3];
			titleText.setText(title[3]);
			contentText.setText(content[3]);
			radio0.setText(firstOption);
			radio1.setText(secondOption);
			radio2.setText(thirdOption);
			radio3.setText(fourthOption);
			radio4.setVisibility(View.GONE);
		}
		else if(type.equals("4"))
		{
			firstOption = materialOptions[0];
			secondOption = materialOptions[1];
			thirdOption = materialOptions[2];
			fourthOption = materialOptions[3];
			titleText.setText(title[4]);
			contentText.setText(content[4]);
			radio0.setText(firstOption);
			radio1.setText(secondOption);
			radio2.setText(thirdOption);
			radio3.setText(fourthOption);
			radio4.setVisibility(View.GONE);
		}
		else if(type.equals("5"))
		{
			firstOption = viewOptions[0];
			secondOption = viewOptions[1];
			thirdOption = viewOptions[2];
			fourthOption = viewOptions[3];
			titleText.setText(title[5]);
			contentText.setText(content[5]);
			radio0.setText(firstOption);
			radio1.setText(secondOption);
			radio2.setText(thirdOption);
			radio3.setText(fourthOption);
			radio4.setVisibility(View.GONE);
		}
		else if(type.equals("6"))
		{
			firstOption = eggOptions[0];
			secondOption = eggOptions[1];
			thirdOption = eggOptions[2];
			fourthOption = eggOptions[3];
			titleText.setText(title[6]);
			contentText.setText(content[6]);
			radio0.setText(firstOption);
			radio1.setText(secondOption);
			radio2.setText(thirdOption);
			radio3.setText(fourthOption);
			radio4.setVisibility(View.GONE);
		}
		else if(type.equals("7"))
		{
			firstOption = colorOptions[0];
			secondOption = colorOptions[1];
			thirdOption = colorOptions[2];
			fourthOption = colorOptions[3];
			titleText.setText(title[7]);
			contentText.setText(content[7]);
			radio0.setText(firstOption);
			radio1.setText(secondOption);
			radio2.setText(thirdOption);
			radio3.setText(fourthOption);
			radio4.setVisibility(View.GONE);
		}
		else if(type.equals("8"))
		{
			firstOption = bottleOptions[0];
			secondOption = bottleOptions[1];
			thirdOption = bottleOptions[2];
			fourthOption = bottleOptions[3];
			titleText.setText(title[8]);
			contentText.setText(content[8]);
			radio0.setText(firstOption);
			radio1.setText(secondOption);
			radio2.setText(thirdOption);
			radio3.setText(fourthOption);
			radio4.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Resets visibility before initData's branches hide radio4, so each branch starts from all
	 * five buttons shown.
	 */
	private void showAllOptions(){
		radio0.setVisibility(View.VISIBLE);
		radio1.setVisibility(View.VISIBLE);
		radio2.setVisibility(View.VISIBLE);
		radio3.setVisibility(View.VISIBLE);
		radio4.setVisibility(View.VISIBLE);
	}
	
	
	/**
	 * Builds an explicit intent to ZhiShang_Result and passes the answer's full text, not its
	 * index, under the same "str" key this screen reads its question number from. Both reward
	 * callbacks call it, so it may run once per ok press.
	 */
	private void doReward(){
		Intent intent = new Intent();
		intent.putExtra("str", selectedAnswer);
		// Writes the outgoing answer to standard output as a trace.
		System.out.println("~~~~~~~~~con"+selectedAnswer);
		startActivity(intent.setClass(this, ZhiShang_Result.class));
	}
	
	
}
