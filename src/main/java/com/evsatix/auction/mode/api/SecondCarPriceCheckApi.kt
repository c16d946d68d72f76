/*
 * Holds the paths for a paid used-car market price query: setup data, brands, cities and points,
 * the price search, order submission, payment data and past records.
 */
package com.evsatix.auction.mode.api

/**
 * GET_WX_PAY_DATA is a different path from WxPayApi.APP_PAY, though both end in appPay.
 */
object SecondCarPriceCheckApi {
    //二手车行情检测价格初始化接口
    const val CHECK_INITIALIZE = "/yizhong/car300price/getPriceInitialize.action"
    //品牌接口
    const val BRAND_LIST = "/yizhong/car300price/getBrandList.action"
    //城市即对应的行情点
    const val CITY_LIST = "/yizhong/car300price/getCityList.action"
    //行情点接口
    const val CHECK_POINT_LIST = "/yizhong/car300price/getPointList.action"
    //价格查询接口
    const val SEARCH_PRICE = "/yizhong/car300price/searchPrice.action"
    //二手车行情提交
    const val GET_ORDER_NO = "/yizhong/car300price/getOrderNo.action"
    //微信支付
    const val GET_WX_PAY_DATA = "/yizhong/car300price/appPay"
    //获取检测记录
    const val GET_CHECK_RECORD = "/yizhong/car300price/getListByMemId.action"
}
