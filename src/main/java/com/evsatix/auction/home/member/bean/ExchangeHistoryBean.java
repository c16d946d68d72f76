/*
 * Serializable paged history response: msg, int zong and a data list of entries, each with a
 * title, a pointStr text and a createtime object wrapping one long time value.
 */
package com.evsatix.auction.home.member.bean;

import java.io.Serializable;
import java.util.List;

public class ExchangeHistoryBean implements Serializable {
    private String msg;
    private int zong;
    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public int getZong() {
        return zong;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String title;
        /**
         * A nested object rather than a raw long; it stays null unless set, so check it before
         * calling getTime.
         */
        private DataBean.CreatetimeBean createtime;
        private String pointStr;

        public String getTitle() {
            return title;
        }

        public DataBean.CreatetimeBean getCreatetime() {
            return createtime;
        }

        public String getPointStr() {
            return pointStr;
        }

        public static class CreatetimeBean implements Serializable {
            private long time;

            public long getTime() {
                return time;
            }
        }
    }
}
