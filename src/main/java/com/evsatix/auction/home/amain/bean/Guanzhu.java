/*
 * Serializable holder for a single msg string read through getMsg.
 */
package com.evsatix.auction.home.amain.bean;

import java.io.Serializable;

public class Guanzhu implements Serializable {
    private String msg;

    public String getMsg() {
        return msg;
    }
}
