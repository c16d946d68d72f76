/*
 * Models a response whose data splits vehicles into two lists, jingjiacar and gongshicar, next to
 * ret and msg strings. The two element classes declare the same fields with the same types,
 * JingjiacarBean adding only memberid, and each keeps its own nested FirsttimeBean with a long
 * time. Nothing here sets a field, so each value reflects only what filled the object, and an
 * absent list is null, not empty.
 */
package com.evsatix.auction.sellcar.bean;

import java.io.Serializable;
import java.util.List;

public class JingjiaCar implements Serializable {
    /**
     * ret and msg sit beside data, so a response can have them set while getData() returns null.
     */
    private String ret;
    private DataBean data;
    private String msg;

    public String getRet() {
        return ret;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean implements Serializable {
        /**
         * The two lists use separate element types, so code that treats both alike must handle
         * JingjiacarBean and GongshicarBean separately or copy between them.
         */
        private List<JingjiacarBean> jingjiacar;
        private List<GongshicarBean> gongshicar;

        public List<JingjiacarBean> getJingjiacar() {
            return jingjiacar;
        }

        public List<GongshicarBean> getGongshicar() {
            return gongshicar;
        }

        /**
         * Field set and types match GongShi.DataBean.PublicitycarBean exactly, yet the classes are
         * unrelated, so values pass between them only by copying each field; only the declaration
         * order of picturepath and id differs.
         */
        public static class GongshicarBean implements Serializable {
            private DataBean.GongshicarBean.FirsttimeBean firsttime;
            private String brandno;
            /**
             * A double, so dismp may hold a fraction; Carbean and PaimaihuiCarListBean store the
             * same name as a String.
             */
            private double dismp;
            private String carno;
            private String place;
            /**
             * auctionprice is an int here, while PaimaihuiCarListBean keeps it as a String.
             */
            private int auctionprice;
            private String picturepath;
            private int id;
            private String njDate;
            private String jqDate;
            private String vin;
            /**
             * These ints carry the same names that Carbean's CarInfoBean declares as Strings; an
             * absent value reads 0 here rather than null.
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
             * markup is a String even though most fields around it are ints.
             */
            private String markup;
            private String modelno;
            private int gears;

            public DataBean.GongshicarBean.FirsttimeBean getFirsttime() {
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

            public String getPicturepath() {
                return picturepath;
            }

            public int getId() {
                return id;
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

            /**
             * This FirsttimeBean and the one in JingjiacarBean have the same single long field but
             * are different classes.
             */
            public static class FirsttimeBean implements Serializable {
                private long time;

                public long getTime() {
                    return time;
                }
            }
        }

        /**
         * Mirrors GongshicarBean field for field, adding only memberid.
         */
        public static class JingjiacarBean implements Serializable {
            private DataBean.JingjiacarBean.FirsttimeBean firsttime;
            private String brandno;
            private double dismp;
            private String carno;
            private String place;
            private int auctionprice;
            private String picturepath;
            private int id;
            /**
             * memberid is a String, while id above is an int.
             */
            private String memberid;
            private String njDate;
            private String jqDate;
            private String vin;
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
            private String markup;
            private String modelno;
            private int gears;

            public DataBean.JingjiacarBean.FirsttimeBean getFirsttime() {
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

            public String getPicturepath() {
                return picturepath;
            }

            public int getId() {
                return id;
            }

            public String getMemberid() {
                return memberid;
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
