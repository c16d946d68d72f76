/*
 * Serializable holder of the ret, wenxin and tele strings plus a list of DataBean entries, each
 * carrying one imgUrl string. All fields are read-only through getters.
 */
package com.evsatix.auction.mine.bean;

import java.io.Serializable;
import java.util.List;

public class ConnectUsBean implements Serializable {
    private String ret;
    private String wenxin;
    private String tele;
    private List<DataBean> data;

    public String getRet() {
        return ret;
    }

    public String getWenxin() {
        return wenxin;
    }

    public String getTele() {
        return tele;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String imgUrl;

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
