/*
 * Serializable response with msg and a data object pairing a prize list, each prize a name and
 * path string, with a rule list of plain text lines.
 */
package com.evsatix.auction.home.member.bean;

import java.io.Serializable;
import java.util.List;

public class LuckPanStaticBean implements Serializable {
    private String msg;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<PrizeBean> prize;
        /**
         * Plain strings, so they can go straight to a List<String> adapter such as
         * StringListAdapter.
         */
        private List<String> rule;

        public List<PrizeBean> getPrize() {
            return prize;
        }

        public List<String> getRule() {
            return rule;
        }


        public static class PrizeBean implements Serializable {
            private String name;
            private String path;

            public String getName() {
                return name;
            }

            public String getPath() {
                return path;
            }
        }
    }
}
