/*
 * Serializable holder of a list of DataBean entries; DataBean declares no fields, so each entry
 * carries no values.
 */
package com.evsatix.auction.login.bean;

import java.io.Serializable;
import java.util.List;

public class ClientBean implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
    }
}
