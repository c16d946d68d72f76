/*
 * Serializable paged points response: msg, int zong, myPoints and tips strings, and a data list of
 * records each holding a point string, an activeTypeStr text and a createtime object wrapping one
 * long time.
 */
package com.evsatix.auction.home.member.bean;

import java.io.Serializable;
import java.util.List;

public class MyIntegralBean implements Serializable {
    private String msg;
    private int zong;
    /**
     * myPoints is a String, so a numeric total needs parsing.
     */
    private String myPoints;
    private String tips;
    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public int getZong() {
        return zong;
    }

    public String getMyPoints() {
        return myPoints;
    }

    public String getTips() {
        return tips;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String point;
        private String activeTypeStr;
        /**
         * Null unless set; check it before reading getTime.
         */
        private DataBean.CreatetimeBean createtime;

        public String getPoint() {
            return point;
        }

        public String getActiveTypeStr() {
            return activeTypeStr;
        }

        public DataBean.CreatetimeBean getCreatetime() {
            return createtime;
        }

        public static class CreatetimeBean implements Serializable {
            private long time;

            public long getTime() {
                return time;
            }
        }
    }
}
