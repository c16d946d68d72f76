/*
 * Holds an update-check reply: a message, plus a data part with the latest-version flag and the
 * download address, both kept as strings.
 */
package com.evsatix.auction.bean;

import java.io.Serializable;

public class ApkUpadateBean implements Serializable {
    private String msg;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String isLastVersion;
        private String downloadUrl;

        public String getIsLastVersion() {
            return isLastVersion;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }
    }
}
