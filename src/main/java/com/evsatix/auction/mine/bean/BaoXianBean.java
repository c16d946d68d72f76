/*
 * Serializable holder of a list of DataBean entries, each carrying only a name string read through
 * its getter.
 */
package com.evsatix.auction.mine.bean;

import java.io.Serializable;
import java.util.List;

public class BaoXianBean implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String name;

        public String getName() {
            return name;
        }
    }
}
