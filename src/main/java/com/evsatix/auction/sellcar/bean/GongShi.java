/*
 * Wraps a response whose DataBean carries an int zong and a list of PublicitycarBean vehicle
 * records, each with a nested firsttime object holding a long time. Every member is a read-only
 * getter, and every nested class is static and Serializable, so a whole GongShi can go through
 * Java serialization and nested objects exist without an outer instance.
 */
package com.evsatix.auction.sellcar.bean;

import java.io.Serializable;
import java.util.List;

public class GongShi implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * zong is stored apart from the list, so nothing makes it equal publicitycar.size().
         */
        private int zong;
        /**
         * Null rather than empty when the data carries no list, so iterate only after a null
         * check.
         */
        private List<DataBean.PublicitycarBean> publicitycar;

        public int getZong() {
            return zong;
        }

        public List<DataBean.PublicitycarBean> getPublicitycar() {
            return publicitycar;
        }

        /**
         * Same field set and types as JingjiaCar.DataBean.GongshicarBean, but the two classes
         * share no supertype, so one can't be cast to the other.
         */
        public static class PublicitycarBean implements Serializable {
            private DataBean.PublicitycarBean.FirsttimeBean firsttime;
            private String brandno;
            /**
             * dismp is a double here but a String in Carbean and PaimaihuiCarListBean.
             */
            private double dismp;
            private String carno;
            private String place;
            private int auctionprice;
            private int id;
            /**
             * A single path string, whereas Carbean carries a list of ImageBean objects.
             */
            private String picturepath;
            private String njDate;
            private String jqDate;
            private String vin;
            /**
             * gearbox, carsteel, engine, peccancy, transfername, isdismount, carloan and
             * secondaccident are ints here but Strings in Carbean's CarInfoBean; unset, they read
             * 0.
             */
            private int gearbox;
            private int carsteel;
            private int engine;
            private String remark;
            private int peccancy;
            private String engineno;
            private int transfername;
            private int isdismount;
            private int carloan;
            private String procedure;
            private String naturecar;
            private int secondaccident;
            /**
             * markup is a String here yet an int in Carbean's CarInfoBean.
             */
            private String markup;
            private String modelno;
            private int gears;

            public DataBean.PublicitycarBean.FirsttimeBean getFirsttime() {
                return firsttime;
            }

            public String getBrandno() {
                return brandno;
            }

            public double getDismp() {
                return dismp;
            }

            public String getCarno() {
                return carno;
            }

            public String getPlace() {
                return place;
            }

            public int getAuctionprice() {
                return auctionprice;
            }

            public int getId() {
                return id;
            }

            public String getPicturepath() {
                return picturepath;
            }

            public String getNjDate() {
                return njDate;
            }

            public String getJqDate() {
                return jqDate;
            }

            public String getVin() {
                return vin;
            }

            public int getGearbox() {
                return gearbox;
            }

            public int getCarsteel() {
                return carsteel;
            }

            public int getEngine() {
                return engine;
            }

            public String getRemark() {
                return remark;
            }

            public int getPeccancy() {
                return peccancy;
            }

            public String getEngineno() {
                return engineno;
            }

            public int getTransfername() {
                return transfername;
            }

            public int getIsdismount() {
                return isdismount;
            }

            public int getCarloan() {
                return carloan;
            }

            public String getProcedure() {
                return procedure;
            }

            public String getNaturecar() {
                return naturecar;
            }

            public int getSecondaccident() {
                return secondaccident;
            }

            public String getMarkup() {
                return markup;
            }

            public String getModelno() {
                return modelno;
            }

            public int getGears() {
                return gears;
            }

            public static class FirsttimeBean implements Serializable {
                private long time;

                public long getTime() {
                    return time;
                }
            }
        }
    }
}
