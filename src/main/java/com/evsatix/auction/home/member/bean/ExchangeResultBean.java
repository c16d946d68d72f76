/*
 * Serializable exchange result: ret and msg strings plus a data object holding tips text and a
 * card whose only value is an amount string.
 */
package com.evsatix.auction.home.member.bean;

import java.io.Serializable;

public class ExchangeResultBean implements Serializable {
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
        private String tips;
        private CardBean card;

        public String getTips() {
            return tips;
        }

        public CardBean getCard() {
            return card;
        }

        public static class CardBean implements Serializable {
            /**
             * Kept as a String, so any arithmetic needs parsing first.
             */
            private String amount;

            public String getAmount() {
                return amount;
            }
        }
    }
}
