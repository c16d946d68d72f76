/*
 * Serializable response holder with ret and msg strings and a list of DataBean entries, each
 * carrying an id and an isClient string. Only getters exist, so nothing in these classes assigns
 * the fields.
 */
package com.evsatix.auction.login.bean;

import java.io.Serializable;
import java.util.List;

public class LoginBean implements Serializable {
    private String ret;
    private List<DataBean> data;
    private String msg;

    public String getRet() {
        return ret;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean implements Serializable {
        /**
         * Boxed Integer, so an id that was never set reads as null rather than 0.
         */
        private java.lang.Integer id;
        private String isClient;

        public java.lang.Integer getId() {
            return id;
        }

        public String getIsClient() {
            return isClient;
        }
    }
}
