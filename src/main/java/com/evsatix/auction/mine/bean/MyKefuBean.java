/*
 * Serializable holder of a ret string and a list of DataBean records, each with the comTele,
 * userName, mobile, vx and url strings. The fields have getters only and are never assigned inside
 * the class, so an unset one reads as null.
 */
package com.evsatix.auction.mine.bean;

import java.io.Serializable;
import java.util.List;

public class MyKefuBean implements Serializable {
    private String ret;
    private List<DataBean> data;

    public String getRet() {
        return ret;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String comTele;
        private String userName;
        private String mobile;
        private String vx;
        private String url;

        public String getComTele() {
            return comTele;
        }

        public String getUserName() {
            return userName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getVx() {
            return vx;
        }

        public String getUrl() {
            return url;
        }
    }
}
