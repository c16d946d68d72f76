/*
 * Serializable holder of a list of DataBean entries; DataBean declares no fields.
 */
package com.evsatix.auction.mine.bean;

import java.io.Serializable;
import java.util.List;

public class YiguohuBean implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
    }
}
