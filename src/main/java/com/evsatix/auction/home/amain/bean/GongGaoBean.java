/*
 * Serializable list response: ret, msg and an int zong at the top level, and a data list whose
 * items each carry context, path, detail and title strings.
 */
package com.evsatix.auction.home.amain.bean;

import java.io.Serializable;
import java.util.List;

public class GongGaoBean implements Serializable {
    private String ret;
    private int zong;
    /**
     * Has no initializer, so getData returns null until something sets this field; check it before
     * iterating.
     */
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
        private String context;
        private String path;
        private String detail;
        private String title;

        public String getContext() {
            return context;
        }

        public String getPath() {
            return path;
        }

        public String getDetail() {
            return detail;
        }

        public String getTitle() {
            return title;
        }
    }
}
