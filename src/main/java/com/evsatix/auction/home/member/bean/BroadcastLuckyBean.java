/*
 * Serializable response with a ret string and a data list of entries, each pairing an account
 * string with a prize string.
 */
package com.evsatix.auction.home.member.bean;

import java.io.Serializable;
import java.util.List;

public class BroadcastLuckyBean implements Serializable {
    private String ret;
    private List<DataBean> data;

    public String getRet() {
        return ret;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String account;
        private String prize;

        public String getAccount() {
            return account;
        }

        public String getPrize() {
            return prize;
        }
    }
}
