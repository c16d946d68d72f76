/*
 * Serializable holder of a String array plus ret and msg strings. getData returns the stored array
 * itself, so callers share it and can change its elements.
 */
package com.evsatix.auction.login.bean;

import java.io.Serializable;

public class Yanzhengma implements Serializable {
    private String[] data;
    private String ret;
    private String msg;

    public String[] getData() {
        return data;
    }

    public String getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }
}
