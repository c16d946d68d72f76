/*
 * Holds a page of community car posts as parsed: a ret string, an int zong, a message and the
 * posts. Each post carries car and seller details, a nested firsttime, a picture list, a click
 * count and zanstaus. Those last two are the only fields with setters, so a screen can change them
 * on the post object in place.
 */
package com.evsatix.auction.community.bean;

import java.io.Serializable;
import java.util.List;

public class CommunityBean implements Serializable {
    private String ret;
    private int zong;
    private List<DataBean> data;
    private String msg;

    public String getRet() {
        return ret;
    }

    public int getZong() {
        return zong;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean implements Serializable {
        private String carName;
        private String cname;
        /**
         * Price, release time and dismp are strings here, unlike the numeric dismp in
         * CarDetailBean.
         */
        private String saleprice;
        private String releaseTime;
        private String place;
        private DataBean.FirsttimeBean firsttime;
        private List<DataBean.ListCPBean> listCP;
        private String id;
        private String brandno;
        private String carnum;
        private String tele;
        private int clickcount;
        private int zanstaus;
        /**
         * gears is an int, while most of the post's other car details are strings.
         */
        private int gears;
        private String dismp;

        public String getCarName() {
            return carName;
        }

        public String getCname() {
            return cname;
        }

        public String getSaleprice() {
            return saleprice;
        }

        public String getReleaseTime() {
            return releaseTime;
        }

        public String getPlace() {
            return place;
        }

        public DataBean.FirsttimeBean getFirsttime() {
            return firsttime;
        }

        public List<DataBean.ListCPBean> getListCP() {
            return listCP;
        }

        public String getId() {
            return id;
        }

        public String getBrandno() {
            return brandno;
        }

        public String getCarnum() {
            return carnum;
        }

        public String getTele() {
            return tele;
        }

        public int getClickcount() {
            return clickcount;
        }

        /**
         * Writes the count into this post object only; nothing here sends it anywhere.
         */
        public void setClickcount(int clickcount) {
            this.clickcount = clickcount;
        }

        public int getZanstaus() {
            return zanstaus;
        }

        public void setZanstaus(int zanstaus) {
            this.zanstaus = zanstaus;
        }

        public int getGears() {
            return gears;
        }

        public String getDismp() {
            return dismp;
        }

        /**
         * firsttime comes as a nested object holding a long time, like the send time in
         * ChatHistoryBean.
         */
        public static class FirsttimeBean implements Serializable {
            private long time;

            public long getTime() {
                return time;
            }
        }

        /**
         * One picture of the post, with its path and file name kept as separate strings.
         */
        public static class ListCPBean implements Serializable {
            private String path;
            private String filename;

            public String getPath() {
                return path;
            }

            public String getFilename() {
                return filename;
            }
        }
    }
}
