/*
 * Matches one received answer against twelve option arrays and displays the interpretation at the
 * same index in the paired text array. onCreate sets the layout. initView then wires the back
 * image, binds contentText and calls Content, which walks an else-if chain over every option in
 * array order. The banner is requested last. All option strings are distinct, so at most one
 * branch can match a given answer.
 */
package com.dalribex.xingzuo.result;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.xiaoshuang.xingzuomm.R;
import com.dalribex.xingzuo.activity.BaseActivity;
import com.dalribex.xingzuo.adcommon.AdHelper;

/**
 * Result screen for the love quizzes started from AiQing_Content. It receives the chosen option
 * text under the extra "str" and shows the interpretation paired with it.
 */
public class AiQing_Result extends BaseActivity {

	/**
	 * Bound in initView before Content runs, because every branch of Content writes to it.
	 */
	private TextView contentText;
	/**
	 * Assigned only in Content, from the intent extra.
	 */
	String str; // 选中的答案

	/**
	 * aiqingxN holds the option texts of AiQing_Content's xN, copied character for character,
	 * because matching is exact string equality against the text the Content sends. Index i of
	 * aiqingxN selects index i of aiqingcN, so both arrays must be edited together, and a change to
	 * an option text in AiQing_Content must be repeated here.
	 */
	String[] aiqingx0 = {"1、一刀刺进王子胸口","2、诅咒他","3、不杀他，并祝福他","4、毒死他"};
	String[] aiqingx1 = {"A、父母或兄弟姐妹","B、情人或伴侣","C、朋友"};
	String[] aiqingx2 = {"A、觉得没新意，很无奈","B、无所谓，反正都买了","C、他送什么我都开心"};
	String[] aiqingx3 = {"A、食物","B、松软的床","C、水"};
	/**
	 * The only four-option quiz whose wrong-looking option D is also a full sentence; it maps to
	 * aiqingc4 by the same index.
	 */
	String[] aiqingx4 = {"A、她可能是个星探想发掘他","B、可能她的男朋友站在他的背后","C、可能他掉下了东西","D、不知她是谁，但一定是个讨厌的女人"};
	String[] aiqingx5 = {"A、去睡觉，凑合着用扇子扇风","B、暂时不睡，干坐着，电应该很快就会来了吧","C、去楼下散散步，吹吹风，顺便问物业何时来电","D、反正太热睡不着，不如去有电有空调还有座位的地方享受凉快"};
	String[] aiqingx6 = {"A、电动脚踏车","B、变速越野车","C、轻便型脚踏车","D、外观很有复古味道的文艺普通自行车"};
	String[] aiqingx7 = {"A、棕色","B、白色","C、黑色"};
	/**
	 * Five options, A through E, so both this array and aiqingc8 need index 4, and the Content
	 * chain has a fifth branch for it.
	 */
	String[] aiqingx8 = {"A、米粉汤","B、鱿鱼羹","C、棺材板（台湾小吃）","D、小笼包","E、香鸡排"};
	String[] aiqingx9 = {"A、从中抽上几只放到办公室花瓶里。","B、远离它。","C、全部都带走。","D、扔到垃圾箱"};
	String[] aiqingx10 = {"A、趁同事上司不注意，托腮小睡片刻。","B、用风油精涂抹太阳穴。","C、和同事聊天转移注意力。","D、在条件允许的情况下，上网听歌玩手机。"};
	/**
	 * These options use "（n）" prefixes rather than letters. The received text must match that form
	 * exactly, including the full-width parentheses.
	 */
	String[] aiqingx11 = {"（1）三只手指握住把手","（2）一手哪着杯子，一手托着盘子","（3）两只手指握住把手，小指张开","（4）整个手掌握住杯身","（5）两只手指握住把手另两只手指展开扶住杯身"};

	// 各选项对应的结果文字，与上方选项数组按下标一一对应
	String[] aiqingc0 = {
			"1、你在感情里直来直去，认定了就全力以赴，搞定男票对你来说并不难。只是别太急躁，偶尔放慢脚步，他会更愿意靠近你。",
			"2、你嘴上不饶人，心里却很在意对方，常常用小脾气来试探他。把真实的想法说出口，比让他去猜更能拉近你们的距离。",
			"3、你温柔又善解人意，宁愿自己受委屈也不想让对方为难。这份体贴很动人，但也要记得为自己争取，爱不是一味退让。",
			"4、你擅长用细水长流的方式打动人，不知不觉就让他离不开你。你心思细腻又有耐心，搞定男票只是时间问题。"
	};
	/**
	 * Three texts for the three options of aiqingx1; each text repeats its option's letter at the
	 * start.
	 */
	String[] aiqingc1 = {
			"A、你把家庭看得很重，习惯在家人身上寻找安全感。遇到风浪时你更相信血浓于水，伴侣需要用时间证明自己，才能真正走进你心里。",
			"B、你对爱情投入而专一，也愿意相信对方会与你共进退。只要你们彼此坦诚，风雨来临时他多半会站在你身边。",
			"C、你重情重义，朋友是你最坚实的后盾。在感情里你同样讲究平等与默契，能陪你渡过难关的，往往是先成为你知己的那个人。"
	};
	String[] aiqingc2 = {
			"A、你追求新鲜感，婚后最大的改变可能是学会在平淡中制造惊喜。与其等对方改变，不如主动安排一些小浪漫。",
			"B、你务实又随和，婚后会更看重生活本身而不是形式。你可能会变得更会持家，把心思放在柴米油盐的安排上。",
			"C、你容易满足，心思单纯，婚后最大的改变是更懂得依赖与信任。只是别把全部重心都放在对方身上，给自己留一点空间。"
	};
	String[] aiqingc3 = {
			"A、最适合你的是踏实顾家、会照顾人的男生。他或许不够浪漫，却能把日子过得有滋有味，让你感到安心。",
			"B、最适合你的是温柔体贴、情绪稳定的男生。和他在一起，你可以卸下防备，安心做最放松的自己。",
			"C、最适合你的是理性成熟、有主见的男生。他能在你迷茫时帮你理清方向，是你生活里最可靠的依靠。"
	};
	/**
	 * Four texts, A to D, answering the four options of aiqingx4.
	 */
	String[] aiqingc4 = {
			"A、他对自己颇有自信，也有点爱面子。婚后他会努力给你体面的生活，但需要你多给他一些肯定和鼓励。",
			"B、他头脑清醒、不自作多情，做事有分寸。这样的人婚后通常稳重可靠，是值得托付的好老公。",
			"C、他心思单纯，凡事先往好处想，待人友善热心。婚后他会是个顾家又体贴的伴侣，只是偶尔有点粗心。",
			"D、他防备心较重，对陌生人不太信任，情绪也容易起伏。想成为好老公，他还需要学着放宽心，多一点包容。"
	};
	/**
	 * Four texts for aiqingx5. The ages mentioned live only in these strings, and nothing computes
	 * them.
	 */
	String[] aiqingc5 = {
			"A、你随遇而安，不爱折腾，适合在二十五岁左右早早安定下来。遇到合适的人不妨把握机会，稳定的家庭会让你更幸福。",
			"B、你习惯等待时机，对婚姻也比较谨慎，二十八岁前后结婚会比较理想。那时你心态更成熟，也更清楚自己想要什么。",
			"C、你行动力强又懂得权衡，适合在事业有了基础之后，大约三十岁时走进婚姻。到那时你能同时兼顾家庭和自我发展。",
			"D、你懂得享受当下，很看重个人自由，晚一点结婚反而更适合你，三十岁以后再考虑也不迟。先把生活过精彩，对的人自然会出现。"
	};
	String[] aiqingc6 = {
			"A、你们上演的是都市轻喜剧，节奏明快、笑点不断。两人相处轻松省心，但也要留意别让感情变得太理所当然。",
			"B、你们上演的是冒险动作片，热烈刺激、起伏不断。激情是你们的燃料，学会在争吵后及时和好，感情才能走得更远。",
			"C、你们上演的是温馨家庭剧，细水长流、平淡温暖。这份安稳很珍贵，偶尔来点小惊喜会让故事更动人。",
			"D、你们上演的是浪漫文艺片，讲究氛围与心灵契合。你们重视精神交流，但别忘了现实生活同样需要用心经营。"
	};
	String[] aiqingc7 = {
			"A、你的外貌协会指数约50%。第一眼你会被好看的人吸引，但真正打动你的是对方的性格与品味，你懂得欣赏美，却不会被外表牵着走。",
			"B、你的外貌协会指数高达80%，颜值是你心动的第一道门槛。不过相处久了你会发现，好看的外表并不能保证幸福。",
			"C、你的外貌协会指数只有20%，你更看重内在、能力和责任感。对你来说，一个靠谱的人远比一张漂亮的脸更有吸引力。"
	};
	/**
	 * Five texts, A to E. This array and aiqingx8 are the only pair with letter prefixes that
	 * reaches index 4.
	 */
	String[] aiqingc8 = {
			"A、你适合走温情陪伴路线，用日常的关心一点点温暖对方。你的爱不张扬，却让人觉得踏实。",
			"B、你适合走幽默风趣路线，用轻松有趣的相处方式吸引对方。和你在一起总有说不完的话，笑声是你们感情的黏合剂。",
			"C、你适合走个性特别路线，与众不同的想法和品味就是你最大的魅力。做真实的自己，懂你的人自然会被你吸引。",
			"D、你适合走细腻体贴路线，善于察觉对方的小情绪。你的温柔藏在细节里，对方越相处越离不开你。",
			"E、你适合走热情直球路线，喜欢就大胆表白，从不拖泥带水。你的坦率很有感染力，但也要给对方留一点回应的时间。"
	};
	String[] aiqingc9 = {
			"A、你的桃花多半会在工作中出现，同事或客户里可能就藏着与你投缘的人。平时多参加团队活动，缘分就在身边。",
			"B、你对感情谨慎保守，丘比特要等你真正放下防备时才会来敲门，大约在一两年之后。先把自己照顾好，好运自会来临。",
			"C、你热情开朗，桃花运近期就会到来，而且可能不止一朵。面对多个选择时要看清自己的心，别让好缘分擦肩而过。",
			"D、你现在的心思更多放在自己的生活和目标上，丘比特暂时只在远处观望。等你愿意敞开心扉，缘分会在不经意间出现。"
	};
	String[] aiqingc10 = {
			"A、你会和一个温和包容、让你放心做自己的人共度余生。他不一定轰轰烈烈，却总能在你累的时候给你依靠。",
			"B、你会和一个自律上进、目标明确的人共度余生。你们彼此督促、共同成长，是一对互相成就的伴侣。",
			"C、你会和一个开朗健谈、像朋友一样的人共度余生。你们无话不谈，日子过得热闹又有趣。",
			"D、你会和一个兴趣相投、懂得享受生活的人共度余生。你们一起追剧、旅行、尝美食，把平凡的日子过成小确幸。"
	};
	/**
	 * Five texts whose "（n）" prefixes mirror aiqingx11.
	 */
	String[] aiqingc11 = {
			"（1）你的恋爱观理性而稳重，重视彼此尊重和长远规划。你不轻易动心，一旦认定就会认真经营。",
			"（2）你的恋爱观传统细致，注重仪式感与责任感。你会把对方照顾得妥妥帖帖，也希望得到同样认真的回应。",
			"（3）你的恋爱观浪漫而讲究，喜欢被捧在手心里的感觉。你对另一半要求不低，但你给出的爱也同样精致。",
			"（4）你的恋爱观热烈直接，爱就全心投入、毫无保留。你很需要安全感，亲密的陪伴最能让你安心。",
			"（5）你的恋爱观谨慎周全，既向往浪漫又担心受伤，所以总给自己留一点余地。试着多信任对方，你会收获更踏实的爱。"
	};

	/**
	 * The back image only closes this screen and returns to the quiz that started it.
	 */
	View.OnClickListener onclick = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// Nothing is passed back to the caller; the screen simply closes.
			finish();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before initView and the banner call, since both look up views in this layout.
		setContentView(R.layout.ceshi_result);
		// initView runs before the banner call, so contentText is filled before the banner is
		// requested.
		initView();
		AdHelper.getInstance().showBanner((RelativeLayout) findViewById(R.id.ad2));
	}

	private void initView() {
		findViewById(R.id.backImg).setOnClickListener(onclick);
		// Must be assigned before Content() is called on the next line, or the first setText would
		// find no view.
		contentText = (TextView) findViewById(R.id.contentText);
		Content();
	}

	/**
	 * Shows the interpretation whose option text equals the "str" extra. Branches are tried in array
	 * order and the first match wins. An empty answer shows "没找到".
	 */
	private void Content() {
		// The extra must be present, since str.equals is called on it directly.
		str = getIntent().getStringExtra("str");
		// The raw answer goes to standard output, which shows its exact text when no branch
		// matches.
		System.out.println("~~~~~~~~~ceshi" + str);
		// Example: the answer "3、不杀他，并祝福他" fails the first two tests, equals aiqingx0[2], and
		// shows aiqingc0[2].
		if (str.equals(aiqingx0[0])) {
			contentText.setText(aiqingc0[0]);
		} else if (str.equals(aiqingx0[1])) {
			contentText.setText(aiqingc0[1]);
		} else if (str.equals(aiqingx0[2])) {
			contentText.setText(aiqingc0[2]);
		} else if (str.equals(aiqingx0[3])) {
			contentText.setText(aiqingc0[3]);
		} else if (str.equals(aiqingx1[0])) {
			contentText.setText(aiqingc1[0]);
		} else if (str.equals(aiqingx1[1])) {
			contentText.setText(aiqingc1[1]);
		} else if (str.equals(aiqingx1[2])) {
			contentText.setText(aiqingc1[2]);
		} else if (str.equals(aiqingx2[0])) {
			contentText.setText(aiqingc2[0]);
		} else if (str.equals(aiqingx2[1])) {
			contentText.setText(aiqingc2[1]);
		} else if (str.equals(aiqingx2[2])) {
			contentText.setText(aiqingc2[2]);
		} else if (str.equals(aiqingx3[0])) {
			contentText.setText(aiqingc3[0]);
		} else if (str.equals(aiqingx3[1])) {
			contentText.setText(aiqingc3[1]);
		} else if (str.equals(aiqingx3[2])) {
			contentText.setText(aiqingc3[2]);
		} else if (str.equals(aiqingx4[0])) {
			contentText.setText(aiqingc4[0]);
		} else if (str.equals(aiqingx4[1])) {
			contentText.setText(aiqingc4[1]);
		} else if (str.equals(aiqingx4[2])) {
			contentText.setText(aiqingc4[2]);
		} else if (str.equals(aiqingx4[3])) {
			contentText.setText(aiqingc4[3]);
		} else if (str.equals(aiqingx5[0])) {
			contentText.setText(aiqingc5[0]);
		} else if (str.equals(aiqingx5[1])) {
			contentText.setText(aiqingc5[1]);
		} else if (str.equals(aiqingx5[2])) {
			contentText.setText(aiqingc5[2]);
		} else if (str.equals(aiqingx5[3])) {
			contentText.setText(aiqingc5[3]);
		} else if (str.equals(aiqingx6[0])) {
			contentText.setText(aiqingc6[0]);
		} else if (str.equals(aiqingx6[1])) {
			contentText.setText(aiqingc6[1]);
		} else if (str.equals(aiqingx6[2])) {
			contentText.setText(aiqingc6[2]);
		} else if (str.equals(aiqingx6[3])) {
			contentText.setText(aiqingc6[3]);
		} else if (str.equals(aiqingx7[0])) {
			contentText.setText(aiqingc7[0]);
		} else if (str.equals(aiqingx7[1])) {
			contentText.setText(aiqingc7[1]);
		} else if (str.equals(aiqingx7[2])) {
			contentText.setText(aiqingc7[2]);
		} else if (str.equals(aiqingx8[0])) {
			contentText.setText(aiqingc8[0]);
		} else if (str.equals(aiqingx8[1])) {
			contentText.setText(aiqingc8[1]);
		} else if (str.equals(aiqingx8[2])) {
			contentText.setText(aiqingc8[2]);
		} else if (str.equals(aiqingx8[3])) {
			contentText.setText(aiqingc8[3]);
		} else if (str.equals(aiqingx8[4])) {
			contentText.setText(aiqingc8[4]);
		} else if (str.equals(aiqingx9[0])) {
			contentText.setText(aiqingc9[0]);
		} else if (str.equals(aiqingx9[1])) {
			contentText.setText(aiqingc9[1]);
		} else if (str.equals(aiqingx9[2])) {
			contentText.setText(aiqingc9[2]);
		} else if (str.equals(aiqingx9[3])) {
			contentText.setText(aiqingc9[3]);
		} else if (str.equals(aiqingx10[0])) {
			contentText.setText(aiqingc10[0]);
		} else if (str.equals(aiqingx10[1])) {
			contentText.setText(aiqingc10[1]);
		} else if (str.equals(aiqingx10[2])) {
			contentText.setText(aiqingc10[2]);
		} else if (str.equals(aiqingx10[3])) {
			contentText.setText(aiqingc10[3]);
		} else if (str.equals(aiqingx11[0])) {
			contentText.setText(aiqingc11[0]);
		} else if (str.equals(aiqingx11[1])) {
			contentText.setText(aiqingc11[1]);
		} else if (str.equals(aiqingx11[2])) {
			contentText.setText(aiqingc11[2]);
		} else if (str.equals(aiqingx11[3])) {
			contentText.setText(aiqingc11[3]);
		} else if (str.equals(aiqingx11[4])) {
			contentText.setText(aiqingc11[4]);
		} else if (str.equals("")) {
			contentText.setText("没找到");
		}
	}
}
