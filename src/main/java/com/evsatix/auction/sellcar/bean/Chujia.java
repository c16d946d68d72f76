/*
 * Empty Serializable type that declares no fields or methods.
 */
package com.evsatix.auction.sellcar.bean;

import java.io.Serializable;

public class Chujia implements Serializable {
}
