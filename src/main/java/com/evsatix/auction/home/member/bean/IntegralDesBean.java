/*
 * Serializable response with msg and a data object holding four separate string lists, register,
 * login, success and exchange, each a list of text lines.
 */
package com.evsatix.auction.home.member.bean;

import java.io.Serializable;
import java.util.List;

public class IntegralDesBean implements Serializable {
    private String msg;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Each list stays null unless set, so a missing group must be checked before use.
         */
        private List<String> register;
        private List<String> login;
        private List<String> success;
        private List<String> exchange;

        public List<String> getRegister() {
            return register;
        }

        public List<String> getLogin() {
            return login;
        }

        public List<String> getSuccess() {
            return success;
        }

        public List<String> getExchange() {
            return exchange;
        }
    }
}
