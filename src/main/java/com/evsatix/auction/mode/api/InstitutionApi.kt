/*
 * Holds the paths for an organisation's advance and transfer bank lists and its company details.
 */
package com.evsatix.auction.mode.api

object InstitutionApi {
    //获取单位垫款行
    const val GET_BANK_LIST = "/yizhong/user/getBank.action"

    //获取获取机构的公司信息
    const val GET_CORPORATION_INFO = "/yizhong/car/getGot.action"

    //获取转账行
    const val GET_ZH_BANK_LIST =  "/yizhong/user/getZhBank.action"
}
