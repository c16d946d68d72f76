/*
 * Serializable holder of a list of DataBean records with four string fields: brandno, dismp,
 * baomoney and cashdeposit. The fields match DaiguohuBean.DataBean one for one, but the two are
 * distinct types and cannot be assigned to each other.
 */
package com.evsatix.auction.mine.bean;

import java.io.Serializable;
import java.util.List;

public class Fukuanbean implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String brandno;
        private String dismp;
        private String baomoney;
        private String cashdeposit;

        public String getBrandno() {
            return brandno;
        }

        public String getDismp() {
            return dismp;
        }

        public String getBaomoney() {
            return baomoney;
        }

        public String getCashdeposit() {
            return cashdeposit;
        }
    }
}
