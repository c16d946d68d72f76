/*
 * Holds the reply with car-type options: a ret string and a list of data parts. Each data part
 * offers four option lists (gears, model numbers, styles, configurations), and every entry in them
 * pairs a type string with an id string. All four lists share TypeBean, so entries in any of them
 * are read the same way.
 */
package com.evsatix.auction.community.bean;

import java.io.Serializable;
import java.util.List;

public class CarTypeBean implements Serializable {
    private String ret;
    private List<DataBean> data;

    public String getRet() {
        return ret;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<DataBean.TypeBean> gearsList;
        private List<DataBean.TypeBean> modeNOList;
        private List<DataBean.TypeBean> carStyleList;
        private List<DataBean.TypeBean> configurationList;

        public List<DataBean.TypeBean> getGearsList() {
            return gearsList;
        }

        public List<DataBean.TypeBean> getModeNOList() {
            return modeNOList;
        }

        public List<DataBean.TypeBean> getCarStyleList() {
            return carStyleList;
        }

        public List<DataBean.TypeBean> getConfigurationList() {
            return configurationList;
        }

        public static class TypeBean implements Serializable {
            private String type;
            private String id;

            public String getType() {
                return type;
            }

            public String getId() {
                return id;
            }
        }
    }
}
