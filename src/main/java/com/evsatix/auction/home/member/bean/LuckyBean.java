/*
 * Serializable result with ret and msg strings and a data object whose only value is an int id.
 */
package com.evsatix.auction.home.member.bean;

import java.io.Serializable;

public class LuckyBean implements Serializable {
    private String ret;
    private String msg;
    private DataBean data;

    public String getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * An int, so it reads 0 when never set.
         */
        private int id;

        public int getId() {
            return id;
        }
    }
}
