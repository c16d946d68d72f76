/*
 * Holds a ret string and a list of id-and-name entries. There are no setters. An unset id reads 0,
 * and an unset name, ret or list reads null.
 */
package com.evsatix.auction.community.bean;

import java.io.Serializable;
import java.util.List;

public class OneBean implements Serializable {
    private String ret;
    private List<DataBean> data;

    public String getRet() {
        return ret;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private long id;
        private String name;

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
