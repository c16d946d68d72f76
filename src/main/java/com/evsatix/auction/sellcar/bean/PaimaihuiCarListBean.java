/*
 * Holds a list response with msg, an int overCarNum and a list of its own CarInfoBean records, a
 * class distinct from Carbean's nested type of the same simple name. attention is the one field
 * with a setter, so it alone can be changed on an instance after it is filled.
 */
package com.evsatix.auction.sellcar.bean;

import java.io.Serializable;
import java.util.List;

public class PaimaihuiCarListBean implements Serializable {
    private String msg;
    /**
     * overCarNum is stored apart from data, so nothing ties it to the list size.
     */
    private int overCarNum;
    private List<CarInfoBean> data;

    public String getMsg() {
        return msg;
    }

    public int getOverCarNum() {
        return overCarNum;
    }

    public List<CarInfoBean> getData() {
        return data;
    }

    public static class CarInfoBean implements Serializable {
        private String picturepath;
        private String brandno;
        /**
         * dismp and auctionprice are Strings here, whereas GongShi and JingjiaCar hold them as
         * double and int.
         */
        private String dismp;
        private CarInfoBean.FirsttimeBean firsttime;
        private String place;
        private String carno;
        private String auctionprice;
        /**
         * isDeal, gears and attention are ints that read 0 when unset.
         */
        private int isDeal;
        private int gears;
        private int attention;
        private int id;

        public String getPicturepath() {
            return picturepath;
        }

        public String getBrandno() {
            return brandno;
        }

        public String getDismp() {
            return dismp;
        }

        public CarInfoBean.FirsttimeBean getFirsttime() {
            return firsttime;
        }

        public String getPlace() {
            return place;
        }

        public String getCarno() {
            return carno;
        }

        public String getAuctionprice() {
            return auctionprice;
        }

        public int getIsDeal() {
            return isDeal;
        }

        public int getGears() {
            return gears;
        }

        public int getAttention() {
            return attention;
        }

        public void setAttention(int attention) {
            this.attention = attention;
        }

        public int getId() {
            return id;
        }

        public static class FirsttimeBean implements Serializable {
            private long time;

            public long getTime() {
                return time;
            }
        }
    }
}
