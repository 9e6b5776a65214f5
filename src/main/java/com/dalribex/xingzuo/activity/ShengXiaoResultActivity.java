/*
 * Builds the pairing text for two Chinese zodiac animals. getPeidui maps each name to its position
 * 0..11 and picks one of six templates with modular tests on the two positions, in this order:
 * six-harmony, three-harmony, clash, harm, same animal, and then everything else.
 */
package com.dalribex.xingzuo.activity;

import java.util.Arrays;

/**
 * 生肖配对结果：按六合、三合、六冲、六害判断两个生肖的关系
 */
public class ShengXiaoResultActivity extends PeiDuiResultActivity {

	String[] shengxiao = {"鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪"};
	/** 依次为：六合、三合、六冲、六害、同一生肖、其他 */
	String[] peidui = {
			"属%s与属%s是六合，天生投缘，相处融洽，彼此扶持，是非常理想的一对。",
			"属%s与属%s是三合，志趣相投，心意相通，一起做事事半功倍，感情稳定长久。",
			"属%s与属%s相冲，性格和想法常常针锋相对，容易争吵。多些退让与体谅，才能化冲为合。",
			"属%s与属%s相害，相处中容易产生误会和猜疑，需要坦诚沟通，不要把小事积累成心结。",
			"同是属%s，脾气相近，容易理解对方，但也容易各不相让，记得多给对方一些空间。",
			"属%s与属%s既不相合也不相冲，感情如何全靠用心经营，互相尊重就能平稳和睦。"};

	@Override
	String getTitleText() {
		return "生肖配对";
	}

	@Override
	String getPeidui(String boy, String girl) {
		int a = Arrays.asList(shengxiao).indexOf(boy), b = Arrays.asList(shengxiao).indexOf(girl);
		if (a < 0 || b < 0) {
			// An unknown name gives an empty result text.
			return "";
		}
		// Example: 虎 is 2 and 猪 is 11, and 13 % 12 = 1.
		if ((a + b) % 12 == 1) {
			// 鼠牛、虎猪、兔狗、龙鸡、蛇猴、马羊
			return String.format(peidui[0], boy, girl);
		} else if (a != b && a % 4 == b % 4) {
			// 鼠龙猴、牛蛇鸡、虎马狗、兔羊猪
			return String.format(peidui[1], boy, girl);
		} else if (Math.abs(a - b) == 6) {
			// Clashing animals are six apart; for example 鼠 is 0 and 马 is 6.
			return String.format(peidui[2], boy, girl);
		} else if ((a + b) % 12 == 7) {
			// 鼠羊、牛马、虎蛇、兔龙、猴猪、鸡狗
			return String.format(peidui[3], boy, girl);
		} else if (a == b) {
			// A pair of the same animal only gets here: 2a is even, so it never gives 1 or 7 mod
			// 12, it is excluded from three-harmony, and its difference is 0. The template has a
			// single %s, so only boy is passed.
			return String.format(peidui[4], boy);
		}
		return String.format(peidui[5], boy, girl);
	}
}
