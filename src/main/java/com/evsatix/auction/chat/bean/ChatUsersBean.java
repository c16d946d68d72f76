/*
 * Holds the reply that lists members available for chat: an int zong, a message, and a data part
 * wrapping the member list that ChatUsersAdapter shows.
 */
package com.evsatix.auction.chat.bean;

import java.io.Serializable;
import java.util.List;

public class ChatUsersBean implements Serializable {
    private int zong;
    private String msg;
    private DataBean data;

    public int getZong() {
        return zong;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<DataBean.MemberListBean> memberList;

        public List<DataBean.MemberListBean> getMemberList() {
            return memberList;
        }

        public static class MemberListBean implements Serializable {
        }
    }
}
