/*
 * Returns the string keys under which the phase-sale list's filter and sort choices are kept, one
 * function per setting. Each key is a literal that starts with phaseSale, and the functions hold
 * no state, so code that reads and writes a setting must call the same function.
 */
package com.evsatix.auction.util

object SpTagPhaseSaleListUtils {

    /*是否竞价*/
    fun getIsBid(userId: String) = "phaseSaleIsBid"

    /*是否有电*/
    fun getIsEnergy(userId: String) = "phaseSaleIsEnergy"

    /*事故类型*/
    fun getAccidentType(userId: String) = "phaseSaleAccidentType"

    /*车龄最大值*/
    fun getYearDurationMax(userId: String) = "phaseSaleYearDurationMax"

    /*车龄最小值*/
    fun getYearDurationMin(userId: String) = "phaseSaleYearDurationMin"

    /*二手车价格最大值*/
    fun getSecondCarPriceMax(userId: String) = "phaseSaleSecondPriceMax"

    /*二手车价格最小值*/
    fun getSecondCarPriceMin(userId: String) = "phaseSaleSecondPriceMin"

    fun getBrandNo(userId: String) = "phaseSaleBrandNo"

    /*地区*/
    fun getPlace(userId: String) = "phaseSalePlace"

    /*排序*/
    fun getSort(userId: String) = "phaseSaleSort"

    /*评级*/
    fun getLevel(userId: String) = "phaseSaleLevel"



}
