/*
 * Gathers the paths for inspection reports: price lists, paying with points or balance, balance
 * top-ups, payment and query records, and fetching the report location.
 */
package com.evsatix.auction.mode.api

/**
 * Paths split between /yizhong/ningming/ and /yizhong/vin/. GET_REPORT_PRICE_LIST has no ".action"
 * suffix while its by-car-id variant does, so copy each path exactly.
 */
object MaintenanceApi {
    //检测报告
    const val CHECK_REPORT = "/yizhong/ningming/payReportMoney.action"

    //获取检测报告支付的外包点数
    const val GET_COUPON_LIST = "/yizhong/vin/getWBPointsList.action"

    //获取检测报告价格列表
    const val GET_REPORT_PRICE_LIST = "/yizhong/ningming/getReportTypeList"

    //获取检测报告支付余额
    const val GET_BALANCE = "/yizhong/ningming/getVinMoney.action"

    //检测报告-点数免单
    const val CHECK_REPORT_PAY_COUPON = "/yizhong/ningming/maintenReach.action"

    //检测报告-余额支付
    const val CHECK_REPORT_PAY_BALANCE = "/yizhong/ningming/accountReach.action"

    //充值检测报告余额
    const val ADD_RECHARGE = "/yizhong/vin/addInfo.action"

    //检测报告支付记录
    const val GET_PAY_RECORD = "/yizhong/vin/getDepositList.action"

    //根据车辆id获取检测报告价格列表接口
    const val GET_REPORT_PRICE_LIST_BY_CAR_ID = "/yizhong/ningming/getReportTypeListByCarId.action"

    //检测报告查询记录
    const val CHECK_REPORT_RECORD = "/yizhong/vin/getReportList.action"

    //获取检测报告路径
    const val GET_CHECK_REPORT = "/yizhong/ningming/getReportPath.action"
}
