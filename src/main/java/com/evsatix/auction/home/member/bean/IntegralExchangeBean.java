/*
 * Serializable paged goods list: msg, int zong, a myPoints string and data items describing each
 * goods entry with name, goodsImg, type, amount, point cost, id and a status held both as a code
 * and as text.
 */
package com.evsatix.auction.home.member.bean;

import java.io.Serializable;
import java.util.List;

public class IntegralExchangeBean implements Serializable {
    private String msg;
    private int zong;
    private String myPoints;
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

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String goodsName;
        private String goodsImg;
        private String beStatusStr;
        /**
         * An int status beside the separate beStatusStr text; the two are parsed independently.
         */
        private int beStatus;
        private int amount;
        private int goodsType;
        /**
         * point is a String while amount and goodsType are ints, so comparing point with myPoints
         * needs parsing.
         */
        private String point;
        private int id;

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsImg() {
            return goodsImg;
        }

        public String getBeStatusStr() {
            return beStatusStr;
        }

        public int getBeStatus() {
            return beStatus;
        }

        public int getAmount() {
            return amount;
        }

        public int getGoodsType() {
            return goodsType;
        }

        public String getPoint() {
            return point;
        }

        public int getId() {
            return id;
        }
    }
}
