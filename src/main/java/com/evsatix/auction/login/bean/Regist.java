/*
 * Serializable holder of the ret and msg strings, readable through getters only; nothing in the
 * class assigns them.
 */
package com.evsatix.auction.login.bean;

import java.io.Serializable;

public class Regist implements Serializable {
    private String ret;
    private String msg;

    public String getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }
}
