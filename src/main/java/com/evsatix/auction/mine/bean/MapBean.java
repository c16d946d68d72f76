/*
 * Serializable holder of a ret string and a list of DataBean records, each with the name,
 * userName, adress, telephone, wd and jd strings. All six are plain strings with getters only;
 * nothing in the class assigns them, so each reads null until set from outside.
 */
package com.evsatix.auction.mine.bean;

import java.io.Serializable;
import java.util.List;

public class MapBean implements Serializable {
    private String ret;
    private List<DataBean> data;

    public String getRet() {
        return ret;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String name;
        private String userName;
        private String adress;
        private String telephone;
        private String wd;
        private String jd;

        public String getName() {
            return name;
        }

        public String getUserName() {
            return userName;
        }

        public String getAdress() {
            return adress;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getWd() {
            return wd;
        }

        public String getJd() {
            return jd;
        }
    }
}
