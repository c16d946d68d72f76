/*
 * Serializable member-center response: msg plus a data object with the member's rank details, a
 * growup list of strings and an activity list. MemberCenterAdapter takes that activity list
 * directly and shows each entry's goodsType number.
 */
package com.evsatix.auction.home.member.bean;

import java.io.Serializable;
import java.util.List;

public class MemberCenterBean implements Serializable {
    private DataBean data;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean implements Serializable {
        private DataBean.RankBean rank;
        /**
         * java.lang.String is spelled out but is the same type as plain String.
         */
        private List<java.lang.String> growup;
        private List<DataBean.ActivityBean> activity;

        public DataBean.RankBean getRank() {
            return rank;
        }

        public List<java.lang.String> getGrowup() {
            return growup;
        }

        public List<DataBean.ActivityBean> getActivity() {
            return activity;
        }

        public static class RankBean implements Serializable {
            private String clientName;
            private String account;
            /**
             * kind is an int kept beside its kindStr text; the two are parsed independently.
             */
            private int kind;
            private String kindStr;
            private String points;

            public String getClientName() {
                return clientName;
            }

            public String getAccount() {
                return account;
            }

            public int getKind() {
                return kind;
            }

            public String getKindStr() {
                return kindStr;
            }

            public String getPoints() {
                return points;
            }
        }

        public static class ActivityBean implements Serializable {
            /**
             * The only field; MemberCenterAdapter renders it with String.valueOf, so 0 shows as
             * "0".
             */
            private int goodsType;

            public int getGoodsType() {
                return goodsType;
            }
        }
    }
}
