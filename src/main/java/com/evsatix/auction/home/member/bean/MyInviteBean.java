/*
 * Serializable paged invite response: msg, int zong, tips and a data list of records each with a
 * tele string, a point string, an activeKindStr text and a createtime object holding one long
 * time.
 */
package com.evsatix.auction.home.member.bean;

import java.io.Serializable;
import java.util.List;

public class MyInviteBean implements Serializable {
    private String msg;
    private int zong;
    private String tips;
    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public int getZong() {
        return zong;
    }

    public String getTips() {
        return tips;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String tele;
        /**
         * Null unless set, so guard it before calling getTime.
         */
        private DataBean.CreatetimeBean createtime;
        /**
         * point is text here, as in the other point records, not a number.
         */
        private String point;
        private String activeKindStr;

        public String getTele() {
            return tele;
        }

        public DataBean.CreatetimeBean getCreatetime() {
            return createtime;
        }

        public String getPoint() {
            return point;
        }

        public String getActiveKindStr() {
            return activeKindStr;
        }

        public static class CreatetimeBean implements Serializable {
            private long time;

            public long getTime() {
                return time;
            }
        }
    }
}
