package com.evsatix.auction.home.member.bean;

import java.io.Serializable;
import java.util.List;

public class LuckyBean implements Serializable {
    private String ret;
    private String msg;
    private List<com.evsatix.auction.home.member.bean.MyLuckyHistoryBean.DataBean> data;

    public String getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }

    public List<com.evsatix.auction.home.member.bean.MyLuckyHistoryBean.DataBean> getData() {
        return data;
    }
}
