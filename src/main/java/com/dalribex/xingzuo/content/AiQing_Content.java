/*
 * Shows one love-themed quiz question chosen by the "str" intent extra and lets the user pick one
 * answer from a radio group. The picked answer's text is sent on to AiQing_Result. onCreate must
 * call initView before initData, because initData writes into the views that initView looks up.
 * The radio listener copies the matching optionN text into result. The OK button opens a
 * reward-video dialog, and both of its outcomes lead to doReward, which starts the result screen
 * with result as its "str" extra.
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
import com.dalribex.xingzuo.result.AiQing_Result;

public class AiQing_Content extends BaseActivity{
	private TextView titleText,contentText;
	private RadioGroup radioGroup;
	private RadioButton radio0,radio1,radio2,radio3,radio4;
	/**
	 * The optionN fields hold the answer texts of the current question, one per radio button. The
	 * result field is the answer text that will be passed to the result screen.
	 */
	String type,option0,option1,option2,option3,option4,result;
	/**
	 * The title, content and xN arrays run in parallel. A type string "N" selects title[N],
	 * content[N] and array xN. For example, "3" gives the desert question with the three answers
	 * in x3.
	 */
	String[] title={"搞定男票_你行还是不行？","海誓山盟再多大难时陪你的还是他吗？","结婚之后会改变你的是什么？",
			"哪种类型男生最适合与你长相厮守？","你的男票将来会是个好老公吗？","你结婚在哪个年龄阶段会比较好？","你们上演的是哪种类型爱情戏","你是一个外貌协会的人吗？",
			"你适合走哪一种恋爱路线呢？","丘比特之神在什么时候眷顾你呢","未来的你会和谁共度余生？","一杯咖啡，就能测出你的恋爱观"};
	String[] content={"假设你是美人鱼公主，明天王子要结婚，你将成为泡泡，巫婆说只要杀了王子，你就可以回到海里愉快生活了，你会用哪种方法射死王子。",
			"你觉得人生中最重要的人是谁？","当你和你男朋友庆祝第三个纪念日时，他还是送你同样的礼物，你会怎样？","你参加了“神鬼传奇埃及体验”之旅，结果一不小心掉到了时空隧道，迷失在沙漠中。就在你精疲力尽的同时，眼前出现了水、食物、松软的床。但是，这三种东西，你只能选择一种。你要选哪一项呢？",
			"在远处人堆中有个女孩子突然向你的伴侣微笑着，并且一边挥手打招呼，可是无论如何他也记不起她是谁，他认为究竟发生什么事？（请让男朋友作答）","炎热的夏夜，快要入睡时遭遇停电，你会选择？","假设你喜欢或者正使用脚踏车，你觉得它会是下面哪一款？",
			"你做了一个梦，在梦中你看见远方有一只马，你直觉是什么颜色的呢？","想开小吃摊的你，直觉你会想卖以下哪一种小吃呢？","当你遇到一束礼品鲜花被丢在大街上，没人领取，你会怎么做？","如果中午上班是你很困，会怎么抵抗困意呢？","你手握咖啡杯的方式是怎样的呢？"};
	String[] x0={"1、一刀刺进王子胸口","2、诅咒他","3、不杀他，并祝福他","4、毒死他"},
	x1={"A、父母或兄弟姐妹","B、情人或伴侣","C、朋友"},
	x2={"A、觉得没新意，很无奈","B、无所谓，反正都买了","C、他送什么我都开心"},
	x3={"A、食物","B、松软的床","C、水"},
	x4={"A、她可能是个星探想发掘他","B、可能她的男朋友站在他的背后","C、可能他掉下了东西","D、不知她是谁，但一定是个讨厌的女人"},
	x5={"A、去睡觉，凑合着用扇子扇风","B、暂时不睡，干坐着，电应该很快就会来了吧","C、去楼下散散步，吹吹风，顺便问物业何时来电","D、反正太热睡不着，不如去有电有空调还有座位的地方享受凉快"},
	x6={"A、电动脚踏车","B、变速越野车","C、轻便型脚踏车","D、外观很有复古味道的文艺普通自行车"},
	x7={"A、棕色","B、白色","C、黑色"},
	x8={"A、米粉汤","B、鱿鱼羹","C、棺材板（台湾小吃）","D、小笼包","E、香鸡排"},
	x9={"A、从中抽上几只放到办公室花瓶里。","B、远离它。","C、全部都带走。","D、扔到垃圾箱"},
	x10={"A、趁同事上司不注意，托腮小睡片刻。","B、用风油精涂抹太阳穴。","C、和同事聊天转移注意力。","D、在条件允许的情况下，上网听歌玩手机。"},
	x11={"（1）三只手指握住把手","（2）一手哪着杯子，一手托着盘子","（3）两只手指握住把手，小指张开","（4）整个手掌握住杯身","（5）两只手指握住把手另两只手指展开扶住杯身"};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.content);
		initView();
		initData();
		// Defaults the answer to the first option, so pressing OK without touching the radio group
		// submits option0. If type matched no branch, option0 was never assigned and result stays
		// null.
		result=option0;
		// Loads a banner ad into the ad2 container of the content layout.
		AdHelper.getInstance().showBanner((RelativeLayout) findViewById(R.id.ad2));
		
	}
	/**
	 * Looks up the views and wires the back and OK images to the shared onClick listener. It also
	 * registers CheckOnclick on the group, so every selection change updates result.
	 */
	private void initView(){
		findViewById(R.id.okImg).setOnClickListener(onClick);
		findViewById(R.id.backImg).setOnClickListener(onClick);
		titleText=(TextView)findViewById(R.id.titleText);
		contentText=(TextView)findViewById(R.id.contentText);
		radioGroup=(RadioGroup)findViewById(R.id.radioGroup);
		radio0=(RadioButton)findViewById(R.id.radio0);
		radio1=(RadioButton)findViewById(R.id.radio1);
		radio2=(RadioButton)findViewById(R.id.radio2);
		radio3=(RadioButton)findViewById(R.id.radio3);
		radio4=(RadioButton)findViewById(R.id.radio4);
		radioGroup.setOnCheckedChangeListener(CheckOnclick);
	}
	
	/**
	 * Fills the question and its answers from the "str" extra. The extra must be present, since
	 * equals is called on it directly. A branch exists only for "0" through "11"; any other value
	 * leaves the texts at their layout defaults and the options null.
	 */
	private void initData(){
		// Makes all five buttons visible first, so each branch only has to hide the buttons its
		// question does not use. Questions have three, four or five answers.
		showAllOptions();
		type=getIntent().getStringExtra("str");
		if(type.equals("0")){
			option0=x0[0];option1=x0[1];option2=x0[2];option3=x0[3];
			titleText.setText(title[0]);
			contentText.setText(content[0]);
			radio0.setText(option0);
			radio1.setText(option1);
			radio2.setText(option2);
			radio3.setText(option3);
			radio4.setVisibility(View.GONE);
		}else if(type.equals("1")){
			option0=x1[0];option1=x1[1];option2=x1[2];
			titleText.setText(title[1]);
			contentText.setText(content[1]);
			radio0.setText(option0);
			radio1.setText(option1);
			radio2.setText(option2);
			// A three-answer question hides the last two buttons. The unset option3 and option4
			// can then never be chosen.
			radio3.setVisibility(View.GONE);
			radio4.setVisibility(View.GONE);
		}else if(type.equals("2")){
			option0=x2[0];option1=x2[1];option2=x2[2];
			titleText.setText(title[2]);
			contentText.setText(content[2]);
			radio0.setText(option0);
			radio1.setText(option1);
			radio2.setText(option2);
			radio3.setVisibility(View.GONE);
			radio4.setVisibility(View.GONE);
		}else if(type.equals("3")){
			option0=x3[0];option1=x3[1];option2=x3[2];
			titleText.setText(title[3]);
			contentText.setText(content[3]);
			radio0.setText(option0);
			radio1.setText(option1);
			radio2.setText(option2);
			radio3.setVisibility(View.GONE);
			radio4.setVisibility(View.GONE);
		}else if(type.equals("4")){
			option0=x4[0];option1=x4[1];option2=x4[2];option3=x4[3];
			titleText.setText(title[4]);
			contentText.setText(content[4]);
			radio0.setText(option0);
			radio1.setText(option1);
			radio2.setText(option2);
			radio3.setText(option3);
			radio4.setVisibility(View.GONE);
		}else if(type.equals("5")){
			option0=x5[0];option1=x5[1];option2=x5[2];option3=x5[3];
			titleText.setText(title[5]);
			contentText.setText(content[5]);
			radio0.setText(option0);
			radio1.setText(option1);
			radio2.setText(option2);
			radio3.setText(option3);
			radio4.setVisibility(View.GONE);
		}else if(type.equals("6")){
			option0=x6[0];option1=x6[1];option2=x6[2];option3=x6[3];
			titleText.setText(title[6]);
			contentText.setText(content[6]);
			radio0.setText(option0);
			radio1.setText(option1);
			radio2.setText(option2);
			radio3.setText(option3);
			radio4.setVisibility(View.GONE);
		}else if(type.equals("7")){
			option0=x7[0];option1=x7[1];option2=x7[2];
			titleText.setText(title[7]);
			contentText.setText(content[7]);
			radio0.setText(option0);
			radio1.setText(option1);
			radio2.setText(option2);
			radio3.setVisibility(View.GONE);
			radio4.setVisibility(View.GONE);
		}else if(type.equals("8")){
			// Type "8" is one of the two questions with five answers, so every button is used and
			// none is hidden.
			option0=x8[0];option1=x8[1];option2=x8[2];option3=x8[3];option4=x8[4];
			titleText.setText(title[8]);
			contentText.setText(content[8]);
			radio0.setText(option0);
			radio1.setText(option1);
			radio2.setText(option2);
			radio3.setText(option3);
			radio4.setText(option4);
		}else if(type.equals("9")){
			option0=x9[0];option1=x9[1];option2=x9[2];option3=x9[3];
			titleText.setText(title[9]);
			contentText.setText(content[9]);
			radio0.setText(option0);
			radio1.setText(option1);
			radio2.setText(option2);
			radio3.setText(option3);
			radio4.setVisibility(View.GONE);
		}else if(type.equals("10")){
			option0=x10[0];option1=x10[1];option2=x10[2];option3=x10[3];
			titleText.setText(title[10]);
			contentText.setText(content[10]);
			radio0.setText(option0);
			radio1.setText(option1);
			radio2.setText(option2);
			radio3.setText(option3);
			radio4.setVisibility(View.GONE);
		}else if(type.equals("11")){
			showAllOptions();
			option0=x11[0];option1=x11[1];option2=x11[2];option3=x11[3];option4=x11[4];
			titleText.setText(title[11]);
			contentText.setText(content[11]);
			radio0.setText(option0);
			radio1.setText(option1);
			radio2.setText(option2);
			radio3.setText(option3);
			radio4.setText(option4);
		}
		
		
	}
	
	/**
	 * Resets every answer button to VISIBLE. It undoes any GONE set for an earlier question.
	 */
	private void showAllOptions(){
		radio0.setVisibility(View.VISIBLE);
		radio1.setVisibility(View.VISIBLE);
		radio2.setVisibility(View.VISIBLE);
		radio3.setVisibility(View.VISIBLE);
		radio4.setVisibility(View.VISIBLE);
	}
	
	/**
	 * A single listener serves both images. It tells them apart by view id: back closes this
	 * screen and OK starts the reward flow.
	 */
	View.OnClickListener onClick=new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			
			case R.id.backImg:
				finish();
				break;
			case R.id.okImg:
				// Both onReward and onError call doReward. The result screen therefore opens
				// whether the video is watched or fails to show.
				VideoRewardHelper.showRewardDialog(new VideoRewardHelper.IRewardListener() {
					@Override
					public void onReward() {
						doReward();
					}
					@Override
					public void onError(String message, int notReason, String detail) {
						doReward();
						
					}
				},AiQing_Content.this);
				break;
				
			}
		}
	};
	
	/**
	 * Passes the selected answer text, rather than an index, to AiQing_Result under the same "str"
	 * key used by this screen's own intent. It also prints the value to standard output.
	 */
	private void doReward(){
		Intent intent=new Intent();
		intent.putExtra("str", result);
		System.out.println("~~~~~~~~~con"+result);
		startActivity(intent.setClass(AiQing_Content.this, AiQing_Result.class));

	}
	
	/**
	 * Compares the checked id against each button's id. At most one matches, and that button's
	 * optionN text becomes the result.
	 */
	RadioGroup.OnCheckedChangeListener CheckOnclick=new RadioGroup.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			if(checkedId==radio0.getId()){
				result=option0;
			}
			if(checkedId==radio1.getId()){
				result=option1;
			}
			if(checkedId==radio2.getId()){
				result=option2;
			}
			if(checkedId==radio3.getId()){
				result=option3;
			}
			if(checkedId==radio4.getId()){
				result=option4;
			}
		}
	};
}
