/*
 * Serializable sign-calendar response: ret and msg strings plus a data object with a days list of
 * integers and an int isSigned value.
 */
package com.evsatix.auction.home.member.bean;

import java.io.Serializable;
import java.util.List;

public class SignCalendarBean implements Serializable {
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
        /**
         * Boxed Integers, so an element may be null and unboxing it throws.
         */
        private List<Integer> days;
        private int isSigned;

        public List<Integer> getDays() {
            return days;
        }

        public int getIsSigned() {
            return isSigned;
        }
    }
}
