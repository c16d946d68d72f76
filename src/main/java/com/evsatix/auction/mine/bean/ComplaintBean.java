/*
 * Serializable list response: ret and msg strings, a totalPage count, and a list of DataBean
 * records, each holding memberId, sendTime, mobile and id strings plus an int status.
 */
package com.evsatix.auction.mine.bean;

import java.io.Serializable;
import java.util.List;

public class ComplaintBean implements Serializable {
    private String ret;
    /**
     * Primitive int, so a totalPage that was never set reads as 0, not null.
     */
    private int totalPage;
    private List<DataBean> data;
    private String msg;

    public String getRet() {
        return ret;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean implements Serializable {
        private String memberId;
        private String sendTime;
        private String mobile;
        /**
         * Also a primitive, so an unset status reads as 0.
         */
        private int status;
        private String id;

        public String getMemberId() {
            return memberId;
        }

        public String getSendTime() {
            return sendTime;
        }

        public String getMobile() {
            return mobile;
        }

        public int getStatus() {
            return status;
        }

        public String getId() {
            return id;
        }
    }
}
