/*
 * Serializable response with msg and a data object made of six separately typed sections:
 * register, share, reached, sign, success and page. Five of them share the same btn, tip and title
 * strings, and page carries only a tip. Because each section is its own nested class, a value of
 * one cannot be passed where another is expected even though the fields match.
 */
package com.evsatix.auction.home.member.bean;

import java.io.Serializable;

public class LeYuanBean implements Serializable {
    private String msg;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private DataBean.RegisterBean register;
        private DataBean.ShareBean share;
        private DataBean.ReachedBean reached;
        private DataBean.SignBean sign;
        private DataBean.SuccessBean success;
        /**
         * Each section getter returns null if that section was never set, so callers must check
         * each one separately.
         */
        private DataBean.PageBean page;

        public DataBean.RegisterBean getRegister() {
            return register;
        }

        public DataBean.ShareBean getShare() {
            return share;
        }

        public DataBean.ReachedBean getReached() {
            return reached;
        }

        public DataBean.SignBean getSign() {
            return sign;
        }

        public DataBean.SuccessBean getSuccess() {
            return success;
        }

        public DataBean.PageBean getPage() {
            return page;
        }

        /**
         * Share section: btn, tip and title strings with plain getters and no setters.
         */
        public static class ShareBean implements Serializable {
            private String btn;
            private String tip;
            private String title;

            public String getBtn() {
                return btn;
            }

            public String getTip() {
                return tip;
            }

            public String getTitle() {
                return title;
            }
        }

        /**
         * Register section, shaped like the share section.
         */
        public static class RegisterBean implements Serializable {
            private String btn;
            private String tip;
            private String title;

            public String getBtn() {
                return btn;
            }

            public String getTip() {
                return tip;
            }

            public String getTitle() {
                return title;
            }
        }

        /**
         * Success section, with the same three fields.
         */
        public static class SuccessBean implements Serializable {
            private String btn;
            private String tip;
            private String title;

            public String getBtn() {
                return btn;
            }

            public String getTip() {
                return tip;
            }

            public String getTitle() {
                return title;
            }
        }

        /**
         * Sign section, again btn, tip and title.
         */
        public static class SignBean implements Serializable {
            private String btn;
            private String tip;
            private String title;

            public String getBtn() {
                return btn;
            }

            public String getTip() {
                return tip;
            }

            public String getTitle() {
                return title;
            }
        }

        /**
         * Page section holds only tip, so code that reads a btn or title from every section cannot
         * include it.
         */
        public static class PageBean implements Serializable {
            private String tip;

            public String getTip() {
                return tip;
            }
        }

        /**
         * Reached section; like the others it is a static nested class, so it can be built without
         * a LeYuanBean instance.
         */
        public static class ReachedBean implements Serializable {
            private String btn;
            private String tip;
            private String title;

            public String getBtn() {
                return btn;
            }

            public String getTip() {
                return tip;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
