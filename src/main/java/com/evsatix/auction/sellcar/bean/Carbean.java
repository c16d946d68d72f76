/*
 * Describes one response: top-level ret, msg, zong and msgStatus, plus a DataBean that groups a
 * member commission, an image list, bid counters and a list of CarInfoBean records. Every class
 * here only exposes getters, except ImageBean, whose three-argument constructor is the one place
 * in this file that sets fields. Unset object fields stay null and unset numbers stay 0, so
 * callers reading getData() or any list must handle null.
 */
package com.evsatix.auction.sellcar.bean;

import java.io.Serializable;
import java.util.List;

public class Carbean implements Serializable {
    private DataBean data;
    private String ret;
    /**
     * zong and msgStatus are ints, so an absent value reads as 0 and can't be told apart from a
     * real 0.
     */
    private int zong;
    private int msgStatus;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public String getRet() {
        return ret;
    }

    public int getZong() {
        return zong;
    }

    public int getMsgStatus() {
        return msgStatus;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean implements Serializable {
        private DataBean.MemberCommission memberCommission;
        private List<DataBean.ImageBean> pic;
        private int number;
        /**
         * Java allows these non-ASCII identifiers, and the getters below keep the same characters
         * in their names, e.g. get出价次数(); note this one is a String while number above is an int.
         */
        private String 出价次数;
        private String 等待;
        private String bidder;
        private int maxPriceMemberId;
        /**
         * A list, so several CarInfoBean records may come back; it is null when unset, not empty.
         */
        private List<DataBean.CarInfoBean> 车辆信息;

        public DataBean.MemberCommission getMemberCommission() {
            return memberCommission;
        }

        public List<DataBean.ImageBean> getPic() {
            return pic;
        }

        public int getNumber() {
            return number;
        }

        public String get出价次数() {
            return 出价次数;
        }

        public String get等待() {
            return 等待;
        }

        public String getBidder() {
            return bidder;
        }

        public int getMaxPriceMemberId() {
            return maxPriceMemberId;
        }

        public List<DataBean.CarInfoBean> get车辆信息() {
            return 车辆信息;
        }

        public static class MemberCommission implements Serializable {
            private String commission;

            public String getCommission() {
                return commission;
            }
        }

        public static class ImageBean implements Serializable {
            /**
             * path is stored but has no getter in this class.
             */
            private String relativePath;
            private String fileName;
            private String path;

            public ImageBean() {
            }

            /**
             * Argument order is fileName, path, relativePath, unlike the field order above, so new
             * ImageBean(a, b, c) puts c into relativePath.
             */
            public ImageBean(String fileName, String path, String relativePath) {
                this.fileName = fileName;
                this.path = path;
                this.relativePath = relativePath;
            }

            public String getRelativePath() {
                return relativePath;
            }

            public String getFileName() {
                return fileName;
            }
        }

        public static class CarInfoBean implements Serializable {
            /**
             * Of the numeric fields only reserveprice is a double; the others are ints that read 0
             * when unset.
             */
            private int markup;
            private int managenmentcost;
            private int comprehensivefee;
            private int skylight;
            private int id;
            private int auctionprice;
            /**
             * gearbox, carsteel, engine, peccancy, transfername, isdismount, carloan,
             * secondaccident, dismp and gears are Strings here, while GongShi and JingjiaCar
             * declare the same names as int or double, so values can't be copied between these
             * beans without conversion.
             */
            private String brandno;
            private String modelno;
            private String place;
            private String carno;
            private int currentprice;
            private String wxsx;
            private String njDate;
            private String jqDate;
            private String vin;
            private String gearbox;
            private String carsteel;
            private String engine;
            private String remark;
            private String peccancy;
            private String engineno;
            private String transfername;
            private String isdismount;
            private String carloan;
            /**
             * A nested object carrying its time as a long rather than a bare number.
             */
            private DataBean.CarInfoBean.FirsttimeBean firsttime;
            private String procedure;
            private String naturecar;
            private String secondaccident;
            private String dismp;
            private String gears;
            private double reserveprice;
            /**
             * isEntrust is an int, not a boolean, so any check on it compares numbers.
             */
            private int isEntrust;

            public int getMarkup() {
                return markup;
            }

            public int getManagenmentcost() {
                return managenmentcost;
            }

            public int getComprehensivefee() {
                return comprehensivefee;
            }

            public int getSkylight() {
                return skylight;
            }

            public int getId() {
                return id;
            }

            public int getAuctionprice() {
                return auctionprice;
            }

            public String getBrandno() {
                return brandno;
            }

            public String getModelno() {
                return modelno;
            }

            public String getPlace() {
                return place;
            }

            public String getCarno() {
                return carno;
            }

            public int getCurrentprice() {
                return currentprice;
            }

            public String getWxsx() {
                return wxsx;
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

            public String getGearbox() {
                return gearbox;
            }

            public String getCarsteel() {
                return carsteel;
            }

            public String getEngine() {
                return engine;
            }

            public String getRemark() {
                return remark;
            }

            public String getPeccancy() {
                return peccancy;
            }

            public String getEngineno() {
                return engineno;
            }

            public String getTransfername() {
                return transfername;
            }

            public String getIsdismount() {
                return isdismount;
            }

            public String getCarloan() {
                return carloan;
            }

            public DataBean.CarInfoBean.FirsttimeBean getFirsttime() {
                return firsttime;
            }

            public String getProcedure() {
                return procedure;
            }

            public String getNaturecar() {
                return naturecar;
            }

            public String getSecondaccident() {
                return secondaccident;
            }

            public String getDismp() {
                return dismp;
            }

            public String getGears() {
                return gears;
            }

            public double getReserveprice() {
                return reserveprice;
            }

            public int getIsEntrust() {
                return isEntrust;
            }

            /**
             * Every bean declares its own FirsttimeBean; they share one long field but are
             * distinct, non-interchangeable types.
             */
            public static class FirsttimeBean implements Serializable {
                private long time;

                public long getTime() {
                    return time;
                }
            }
        }
    }
}
