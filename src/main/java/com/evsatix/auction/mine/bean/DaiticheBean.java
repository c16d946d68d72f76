/*
 * Serializable holder of a msg string and a list of DataBean entries; DataBean declares no fields.
 */
package com.evsatix.auction.mine.bean;

import java.io.Serializable;
import java.util.List;

public class DaiticheBean implements Serializable {
    private List<DataBean> data;
    private String msg;

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean implements Serializable {
    }
}
