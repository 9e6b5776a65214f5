/*
 * Supplies two fixed label lists, four analysis categories and nine test categories, in a set
 * order that callers can rely on as positions.
 */
package com.dalribex.xingzuo.tool;

import java.util.ArrayList;
import java.util.List;

/**
 * Fixed category labels. Each call builds a new list.
 */
public class FixDataProvider {
    //固定数据
    public static List<String> getFenXiList() {
        List<String> dataList=new ArrayList<String>();
        dataList.add("星座分析");
        dataList.add("血型分析");
        dataList.add("生肖分析");
        dataList.add("指纹分析");
        return dataList;
    }

    /**
     * The order is part of the contract. For example, 职业测试 is always at index 7 of the nine
     * entries.
     */
    public static List<String> getCeShiList() {
        List<String> dataList=new ArrayList<String>();
        dataList.add("爱情测试");
        dataList.add("财富测试");
        dataList.add("恶搞测试");
        dataList.add("趣味测试");
        dataList.add("社交测试");
        dataList.add("性格测试");
        dataList.add("压力测试");
        dataList.add("职业测试");
        dataList.add("智商测试");
        return dataList;
    }
}
