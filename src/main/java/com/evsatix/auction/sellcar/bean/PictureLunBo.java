/*
 * Carries msg and a DataBean with a list of PicBean images, where PicBean extends Carbean's
 * ImageBean.
 */
package com.evsatix.auction.sellcar.bean;

import java.io.Serializable;
import java.util.List;

public class PictureLunBo implements Serializable {
    private String msg;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<DataBean.PicBean> pic;

        public List<DataBean.PicBean> getPic() {
            return pic;
        }

        public static class PicBean extends com.evsatix.auction.sellcar.bean.Carbean.DataBean.ImageBean {
            /**
             * These fields hide ImageBean's private fields of the same names; the getters here
             * override ImageBean's and read only these, and getPath exists only on PicBean.
             */
            private String relativePath;
            private String path;
            private String fileName;

            public String getRelativePath() {
                return relativePath;
            }

            public String getPath() {
                return path;
            }

            public String getFileName() {
                return fileName;
            }
        }
    }
}
