/*
 * Holds a ret string and a list of entries, each with a fullname and a yeartype string. Both
 * levels are read-only through getters, and any field left unset reads null.
 */
package com.evsatix.auction.community.bean;

import java.io.Serializable;
import java.util.List;

public class ThreeBean implements Serializable {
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
        private String yeartype;

        public String getFullname() {
            return fullname;
        }

        public String getYeartype() {
            return yeartype;
        }
    }
}
