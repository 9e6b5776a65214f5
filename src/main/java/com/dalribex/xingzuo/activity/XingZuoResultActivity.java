/*
 * Builds the pairing text for two Western zodiac signs. getPeidui maps each name to its position
 * 0..11 and picks a template by testing, in this order: same sign, same element (position % 4),
 * opposite sign (six apart), compatible elements (same parity), and then everything else.
 */
package com.dalribex.xingzuo.activity;

import java.util.Arrays;

/**
 * 星座配对结果：按四象（火、土、风、水）判断两个星座的关系
 */
public class XingZuoResultActivity extends PeiDuiResultActivity {

	String[] xingzuo = {"白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座", "水瓶座", "双鱼座"};
	/** 按 星座序号 % 4 分：0 火象，1 土象，2 风象，3 水象 */
	String[] element = {"火象", "土象", "风象", "水象"};
	/** 依次为：同一星座、同一象、对宫星座、火风或土水相配、其他 */
	String[] peidui = {
			"同是%s，你们像照镜子一样了解彼此，优点相同，缺点也相同。相处轻松默契，但要学会给对方留出空间，别在同一个问题上互不相让。",
			"同属%s星座，你们的价值观和做事节奏十分接近，一拍即合，是天生的好搭档。只是太过相似时容易缺少新鲜感，多一起尝试新事物吧。",
			"%s与%s是对宫星座，彼此身上有自己缺少的东西，吸引力很强。性格互补也容易产生摩擦，多沟通、多包容，就能成为最懂对方的人。",
			"%s与%s相互助长，一个给出方向，一个给出动力，相处充满活力与欣赏，是令人羡慕的组合。",
			"%s与%s性格差异较大，需要更多耐心去理解对方的想法。只要愿意磨合，差异也能变成彼此成长的机会。"};

	@Override
	String getTitleText() {
		return "星座配对";
	}

	@Override
	String getPeidui(String boy, String girl) {
		int a = Arrays.asList(xingzuo).indexOf(boy), b = Arrays.asList(xingzuo).indexOf(girl);
		if (a < 0 || b < 0) {
			return "";
		}
		if (a == b) {
			return String.format(peidui[0], boy);
		} else if (a % 4 == b % 4) {
			// Example: 白羊座 (0) and 狮子座 (4) share 0 % 4 = 0, which is 火象. The element name fills
			// this template instead of the two signs.
			return String.format(peidui[1], element[a % 4]);
		} else if (Math.abs(a - b) == 6) {
			return String.format(peidui[2], boy, girl);
		} else if (a % 2 == b % 2) {
			// 火(0)与风(2)、土(1)与水(3)
			return String.format(peidui[3], boy, girl);
		}
		return String.format(peidui[4], boy, girl);
	}
}
