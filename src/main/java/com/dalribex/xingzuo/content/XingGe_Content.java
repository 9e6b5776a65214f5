/*
 * Runs one of ten multiple-choice quizzes, chosen by the "str" intent extra, and then opens
 * XingGe_Result with the text of the picked option. onCreate wires the views, fills the title,
 * question and radio labels from parallel arrays indexed by that extra, and defaults the answer to
 * the first option. The checked-change listener keeps selectedAnswer in step with the radio group.
 * Tapping okImg shows a reward-video dialog, and either outcome leads to doReward, which starts
 * the result screen.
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
import com.dalribex.xingzuo.result.XingGe_Result;

public class XingGe_Content extends BaseActivity{

	private TextView titleText,
					 contentText;
	
	String type,optionA,optionB,optionC,optionD,optionE,selectedAnswer;
	
	private RadioGroup radioGroup;
	private RadioButton radio0,radio1,radio2,radio3,radio4;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.content);
		initView();
		initData();
		// This runs after initData because optionA is only set there. The checked-change listener
		// fires only when the selection changes, so an untouched group still yields the first
		// option as the answer.
		selectedAnswer=optionA;
		// Shows a banner ad inside the ad2 container of the content layout.
		AdHelper.getInstance().showBanner((RelativeLayout) findViewById(R.id.ad2));
	}
	
	private void initView(){
		// Both image buttons share one listener, which branches on the view id.
		findViewById(R.id.okImg).setOnClickListener(onClick);
		findViewById(R.id.backImg).setOnClickListener(onClick);
		titleText=(TextView) findViewById(R.id.titleText);
		contentText=(TextView) findViewById(R.id.contentText);
		radioGroup=(RadioGroup) findViewById(R.id.radioGroup);
		radio0=(RadioButton) findViewById(R.id.radio0);
		radio1=(RadioButton) findViewById(R.id.radio1);
		radio2=(RadioButton) findViewById(R.id.radio2);
		radio3=(RadioButton) findViewById(R.id.radio3);
		radio4=(RadioButton) findViewById(R.id.radio4);
		radioGroup.setOnCheckedChangeListener(CheckOnclick);
	}
	
	private void initData(){
		// Restores all five radios to visible before a branch may hide radio4, so no branch
		// depends on the layout's starting visibility.
		showAllOptions();
		// The extra must be present: a null type makes equals throw. A value other than "0" to "9"
		// matches no branch, so the options stay null and the layout's own texts remain.
		type=getIntent().getStringExtra("str");
		// The value picks the array index, e.g. "3" loads optionSet3, title[3] and content[3] and
		// hides radio4, leaving four choices.
		if(type.equals("0")){
			optionA=optionSet0[0];
			optionB=optionSet0[1];
			optionC=optionSet0[2];
			optionD=optionSet0[3];
			titleText.setText(title[0]);
			contentText.setText(content[0]);
			radio0.setText(optionA);
			radio1.setText(optionB);	
			radio2.setText(optionC);
			radio3.setText(optionD);
			radio4.setVisibility(View.GONE);
		}else if(type.equals("1")){
			optionA=optionSet1[0];
			optionB=optionSet1[1];
			optionC=optionSet1[2];
			optionD=optionSet1[3];
			// Branches "1" and "5" show and label radio4. Every other branch leaves optionE null.
			optionE=optionSet1[4];
			titleText.setText(title[1]);
			contentText.setText(content[1]);
			radio0.setText(optionA);
			radio1.setText(optionB);	
			radio2.setText(optionC);
			radio3.setText(optionD);
			radio4.setText(optionE);
		}else if(type.equals("2")){
			optionA=optionSet2[0];
			optionB=optionSet2[1];
			optionC=optionSet2[2];
			optionD=optionSet2[3];
			titleText.setText(title[2]);
			contentText.setText(content[2]);
			radio0.setText(optionA);
			radio1.setText(optionB);	
			radio2.setText(optionC);
			radio3.setText(optionD);
			radio4.setVisibility(View.GONE);
		}else if(type.equals("3")){
			optionA=optionSet3[0];
			optionB=optionSet3[1];
			optionC=optionSet3[2];
			optionD=optionSet3[3];
			titleText.setText(title[3]);
			contentText.setText(content[3]);
			radio0.setText(optionA);
			radio1.setText(optionB);	
			radio2.setText(optionC);
			radio3.setText(optionD);
			radio4.setVisibility(View.GONE);
		}else if(type.equals("4")){
			optionA=optionSet4[0];
			optionB=optionSet4[1];
			optionC=optionSet4[2];
			optionD=optionSet4[3];
			titleText.setText(title[4]);
			contentText.setText(content[4]);
			radio0.setText(optionA);
			radio1.setText(optionB);	
			radio2.setText(optionC);
			radio3.setText(optionD);
			radio4.setVisibility(View.GONE);
		}else if(type.equals("5")){
			optionA=optionSet5[0];
			optionB=optionSet5[1];
			optionC=optionSet5[2];
			optionD=optionSet5[3];
			optionE=optionSet5[4];
			titleText.setText(title[5]);
			contentText.setText(content[5]);
			radio0.setText(optionA);
			radio1.setText(optionB);	
			radio2.setText(optionC);
			radio3.setText(optionD);
			radio4.setText(optionE);
		}else if(type.equals("6")){
			optionA=optionSet6[0];
			optionB=optionSet6[1];
			optionC=optionSet6[2];
			optionD=optionSet6[3];
			titleText.setText(title[6]);
			contentText.setText(content[6]);
			radio0.setText(optionA);
			radio1.setText(optionB);	
			radio2.setText(optionC);
			radio3.setText(optionD);
			radio4.setVisibility(View.GONE);
		}else if(type.equals("7")){
			optionA=optionSet7[0];
			optionB=optionSet7[1];
			optionC=optionSet7[2];
			optionD=optionSet7[3];
			titleText.setText(title[7]);
			contentText.setText(content[7]);
			radio0.setText(optionA);
			radio1.setText(optionB);	
			radio2.setText(optionC);
			radio3.setText(optionD);
			radio4.setVisibility(View.GONE);
		}else if(type.equals("8")){
			optionA=optionSet8[0];
			optionB=optionSet8[1];
			optionC=optionSet8[2];
			optionD=optionSet8[3];
			titleText.setText(title[8]);
			contentText.setText(content[8]);
			radio0.setText(optionA);
			radio1.setText(optionB);	
			radio2.setText(optionC);
			radio3.setText(optionD);
			radio4.setVisibility(View.GONE);
		}else if(type.equals("9")){
			optionA=optionSet9[0];
			optionB=optionSet9[1];
			optionC=optionSet9[2];
			optionD=optionSet9[3];
			titleText.setText(title[9]);
			contentText.setText(content[9]);
			radio0.setText(optionA);
			radio1.setText(optionB);	
			radio2.setText(optionC);
			radio3.setText(optionD);
			radio4.setVisibility(View.GONE);
		}
	}	
	
	/**
	 * Makes radio0 to radio4 visible so that initData starts each load from a full set of five
	 * buttons.
	 */
	private void showAllOptions(){
		radio0.setVisibility(View.VISIBLE);
		radio1.setVisibility(View.VISIBLE);
		radio2.setVisibility(View.VISIBLE);
		radio3.setVisibility(View.VISIBLE);
		radio4.setVisibility(View.VISIBLE);
	}
	View.OnClickListener onClick=new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.backImg:
				finish();
				break;
				
			case R.id.okImg:
				// onError and onReward both call doReward, so the result screen opens whether the
				// video completes or fails.
				VideoRewardHelper.showRewardDialog(new VideoRewardHelper.IRewardListener() {
					
					@Override
					public void onError(String msg, int code, String from) {
						doReward();
					}
					
					@Override
					public void onReward() {
						doReward();
					}
				}, XingGe_Content.this);
				break;
			}
		}
	};
	
	// remembers the text of the checked option as the answer
	RadioGroup.OnCheckedChangeListener CheckOnclick=new RadioGroup.OnCheckedChangeListener() {
		
		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			// Each checked id is compared with the ids of the five buttons. A hidden radio4 can't
			// be checked, so its null optionE is not picked in four-option quizzes.
			if(checkedId==radio0.getId()){
				selectedAnswer=optionA;
			}else if(checkedId==radio1.getId()){
				selectedAnswer=optionB;
			}else if(checkedId==radio2.getId()){
				selectedAnswer=optionC;
			}else if(checkedId==radio3.getId()){
				selectedAnswer=optionD;
			}else if(checkedId==radio4.getId()){
				selectedAnswer=optionE;
			}
		}
	};
	
	/**
	 * Sends the whole option text, letter prefix included (e.g. "B、攀岩"), under the same "str" key
	 * that this activity reads. This activity is not finished, so going back from the result
	 * returns to the quiz with its selection intact.
	 */
	private void doReward(){
		Intent intent=new Intent();
		intent.putExtra("str",selectedAnswer);
		// Writes the chosen answer to standard output.
		System.out.println("~~~~~~~~~con"+selectedAnswer);
		startActivity(intent.setClass(XingGe_Content.this,XingGe_Result.class));
	}
	
	/**
	 * title, content and optionSet0 to optionSet9 are parallel tables keyed by the quiz index.
	 * Adding a quiz needs an entry in title and content, a new option array and a new branch in
	 * initData.
	 */
	String title[]={
			"婚后你的老公会富养你吗？",
			"懒人有懒福说的是你吗？",
			"你到底是单纯还是单纯的傻？",
			"你的哪个部位最能诱惑别人？",
			"你更像小时代里面的哪个女主角？",
			"你是女神气质or非主流气质？",
			"你是说一句话就得罪人的那种类型吗？",
			"你希望把孩子培养成什么类型的？",
			"你在哪一方面有天赋_适合什么工作？",
			"上辈子你欠了谁的债这辈子需要还？",
	};
	
	String content[]={
			"你觉得下面哪种情况最适合用“遇人不淑”这个词来描述？？",
			"一个美好的双休周末，你想要去户外进行运动，你会首先选择哪一种户外运动？",
			"请你在纸上随手画一棵树，你会画出什么样的树来？",
			"你参加某电视节目获得冠军，瞬间成为媒体争相追逐报导的对象。为了不被人认出来，你不得不乔装打扮一番，下面四样道具，你会选择哪个？",
			"测试题目：你的衣橱里的衣服颜色比较集中在下面哪种类型？",
			"吃自助餐，你已经吃得很饱了，但是面前有很多种水果，你必须吃下一盘才能走，你会吃哪盘？",
			"当第一次见面的陌生人，你最反感对方做什么？",
			"在街上遇到卖花的小女孩，你会怎么做？",
			"坐一块钱的公车下班回家，你突然发现自己少了一毛钱，这时你会？",
			"依直觉从1、2、3、4选出一个号码，看看这辈子你是来还谁的债。",
	};
	
	/**
	 * Four options, so the matching branch hides radio4.
	 */
	String optionSet0[]={
			"A、被同事传闲话",
			"B、跟合作伙伴选错路",
			"C、被渣男骗财骗色",
			"D、闺蜜把自己当做包子",
	};

	/**
	 * Five options: branch "1" also fills optionE and labels radio4.
	 */
	String optionSet1[]={
			"A、打球",
			"B、攀岩",
			"C、爬山",
			"D、游泳",
			"E、露营",
	};
	
	String optionSet2[]={
			"A、很多枝桠的树",
			"B、主干明显，有几根分叉的树",
			"C、看不出枝干，用圈圈代替树冠的树",
			"D、类似于圣诞树那样的树",
			};
	String optionSet3[]={
			"A、假发",
			"B、墨镜",
			"C、帽子",
			"D、口罩",};
	
	String optionSet4[]={
			"A、冷色系",
			"B、暖色系",
			"C、花花系",
			"D、乱七八糟",};
	
	/**
	 * The second five-option set, used by branch "5", which labels radio4.
	 */
	String optionSet5[]={
			"A、火龙果",
			"B、苹果",
			"C、草莓",
			"D、香蕉",
			"E、葡萄",};
	
	String optionSet6[]={
			"A、主动靠近并拍你的肩膀，跟你称兄道弟。",
			"B、跟你很疏远，不够大方。",
			"C、抢着讲话，油腔滑调，把你当听众。",
			"D、不停地问你个人问题，像身世调查。",
			};
	
	String optionSet7[]={
			"A、吓唬她赶紧走",
			"B、报警",
			"C、带她到救助站",
			"D、花钱买下她所有的花",
			};
	
	String optionSet8[]={
			"A、上车后跟司机讲讲情面",
			"B、向周边的熟人借",
			"C、回公司取",
			"D、不管他，蒙混过关",
			};	
	/**
	 * Number choices that match the pick-a-number question in content[9].
	 */
	String optionSet9[]={
			"A、1",
			"B、2",
			"C、3",
			"D、4",
			};
	
}
