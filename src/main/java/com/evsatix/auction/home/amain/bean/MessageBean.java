/*
 * Serializable list response with ret, msg and an int zong, plus a data list whose DataBean
 * elements declare no fields of their own.
 */
package com.evsatix.auction.home.amain.bean;

import java.io.Serializable;
import java.util.List;

public class MessageBean implements Serializable {
    private String ret;
    private int zong;
    private List<DataBean> data;
    private String msg;

    public String getRet() {
        return ret;
    }

    public int getZong() {
        return zong;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean implements Serializable {
    }
}
