package com.evsatix.auction.home.member.bean;

import java.io.Serializable;
import java.util.List;

public class LuckPanStaticBean implements Serializable {
    private String msg;
    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        public static class PrizeBean implements Serializable {
            private String name;
            private String path;

            public String getName() {
                return name;
            }

            public String getPath() {
                return path;
            }
        }
    }
}
