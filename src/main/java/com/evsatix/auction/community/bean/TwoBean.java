/*
 * Holds a ret string and a list of entries, each pairing a fullname with a long id. There are only
 * getters. An unset id reads 0, and unset strings or lists read null.
 */
package com.evsatix.auction.community.bean;

import java.io.Serializable;
import java.util.List;

public class TwoBean implements Serializable {
    private String ret;
    private List<DataBean> data;

    public String getRet() {
        return ret;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String fullname;
        private long id;

        public String getFullname() {
            return fullname;
        }

        public long getId() {
            return id;
        }
    }
}
