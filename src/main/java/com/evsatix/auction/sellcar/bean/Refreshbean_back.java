/*
 * Holds a response with a ret code, a message and a DataBean of five int values. The types here
 * only store data through plain getters and setters. Both toString methods render every field as
 * text, with the nested DataBean embedded through its own toString.
 */
package com.evsatix.auction.sellcar.bean;

public class Refreshbean_back {

    private String ret;
    private DataBean data;
    private String msg;

    public String getRet() {
        return ret;
    }

    public void setRet(String ret) {
        this.ret = ret;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * data is rendered by DataBean.toString, or as the text null when it is unset.
     */
    @Override
    public String toString() {
        return "Refreshbean{" +
                "ret='" + ret + '\'' +
                ", data=" + data +
                ", msg='" + msg + '\'' +
                '}';
    }

    /**
     * Five int fields with no initializer, so each reads 0 until a setter assigns it.
     */
    public static class DataBean {

        private int 出价次数;
        private int 当前价;
        private int 倒计时;
        private int 最高价ID;
        private int isentrust;

        public int getIsentrust() {
            return isentrust;
        }

        public void setIsentrust(int isentrust) {
            this.isentrust = isentrust;
        }

        public int get出价次数() {
            return 出价次数;
        }

        public void set出价次数(int 出价次数) {
            this.出价次数 = 出价次数;
        }

        public int get当前价() {
            return 当前价;
        }

        public void set当前价(int 当前价) {
            this.当前价 = 当前价;
        }

        public int get倒计时() {
            return 倒计时;
        }

        public void set倒计时(int 倒计时) {
            this.倒计时 = 倒计时;
        }

        public int get最高价ID() {
            return 最高价ID;
        }

        public void set最高价ID(int 最高价ID) {
            this.最高价ID = 最高价ID;
        }

        /**
         * Lists all five fields, isentrust included, in declaration order.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "出价次数=" + 出价次数 +
                    ", 当前价=" + 当前价 +
                    ", 倒计时=" + 倒计时 +
                    ", 最高价ID=" + 最高价ID +
                    ", isentrust=" + isentrust +
                    '}';
        }
    }
}
