/*
 * Holds a response with ret and msg strings and a list of DataBean entries, each with an id,
 * bgImg, carcount and a nested begintiem object whose time is a long. No field has a setter, so
 * any field left unset stays null or 0.
 */
package com.evsatix.auction.sellcar.bean;

import java.io.Serializable;
import java.util.List;

public class Auction implements Serializable {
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
        private int id;
        private String bgImg;
        private DataBean.BegintiemBean begintiem;
        private String carcount;

        public int getId() {
            return id;
        }

        public String getBgImg() {
            return bgImg;
        }

        public DataBean.BegintiemBean getBegintiem() {
            return begintiem;
        }

        public String getCarcount() {
            return carcount;
        }

        /**
         * Each nested type is also Serializable, which Java serialization of the outer object
         * requires.
         */
        public static class BegintiemBean implements Serializable {
            private long time;

            public long getTime() {
                return time;
            }
        }
    }
}
