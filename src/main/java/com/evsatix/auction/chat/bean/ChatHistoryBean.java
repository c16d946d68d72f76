/*
 * Holds a page of chat history as parsed: a message, an int zong, and the messages, each with two
 * member-id fields, a send time, content, name and phone.
 */
package com.evsatix.auction.chat.bean;

import java.io.Serializable;
import java.util.List;

public class ChatHistoryBean implements Serializable {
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
        private String memberId;
        private String memberid;
        /**
         * The send time comes as its own object holding a long time, not as a plain number, so
         * reading it goes through getSendTime().getTime().
         */
        private DataBean.SendTimeBean sendTime;
        private String content;
        private String name;
        private String tele;

        public String getMemberId() {
            return memberId;
        }

        public String getMemberid() {
            return memberid;
        }

        public DataBean.SendTimeBean getSendTime() {
            return sendTime;
        }

        public String getContent() {
            return content;
        }

        public String getName() {
            return name;
        }

        public String getTele() {
            return tele;
        }

        public static class SendTimeBean implements Serializable {
            private long time;

            public long getTime() {
                return time;
            }
        }
    }
}
