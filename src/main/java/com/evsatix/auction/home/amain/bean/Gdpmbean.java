/*
 * Serializable model whose data list holds items with an id, name, carcount, isBegin text, a
 * carPlace string array and a nested begintiem object carrying one long time value.
 */
package com.evsatix.auction.home.amain.bean;

import java.io.Serializable;
import java.util.List;

public class Gdpmbean implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int id;
        /**
         * Public as well as exposed by getBegintiem, so it can be read or replaced directly.
         */
        public DataBean.BegintiemBean begintiem;
        private String name;
        private String carcount;
        private String isBegin;
        private String[] carPlace;

        public int getId() {
            return id;
        }

        public DataBean.BegintiemBean getBegintiem() {
            return begintiem;
        }

        public String getName() {
            return name;
        }

        public String getCarcount() {
            return carcount;
        }

        public String getIsBegin() {
            return isBegin;
        }

        /**
         * Returns the held array itself, so changing its elements changes this bean.
         */
        public String[] getCarPlace() {
            return carPlace;
        }

        public static class BegintiemBean implements Serializable {
            private long time;

            public long getTime() {
                return time;
            }
        }
    }
}
