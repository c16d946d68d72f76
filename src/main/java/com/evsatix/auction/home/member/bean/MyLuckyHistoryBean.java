/*
 * Serializable paged response with ret, int zong, a chanceTimes string and a data list whose
 * DataBean elements declare no fields of their own.
 */
package com.evsatix.auction.home.member.bean;

import java.io.Serializable;
import java.util.List;

public class MyLuckyHistoryBean implements Serializable {
    private String ret;
    private int zong;
    private List<DataBean> data;
    private String chanceTimes;

    public String getRet() {
        return ret;
    }

    public int getZong() {
        return zong;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getChanceTimes() {
        return chanceTimes;
    }

    public static class DataBean implements Serializable {
    }
}
