/*
 * Declares an empty bean type with no fields or methods.
 */
package com.evsatix.auction.fragment.bean;

public class GonggaoBean {

}
