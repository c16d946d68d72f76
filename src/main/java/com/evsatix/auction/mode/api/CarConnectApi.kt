/*
 * Server paths for procedure records and sub-account authorization, all under /yizhong/member/
 * with no .action suffix.
 */
package com.evsatix.auction.mode.api

object CarConnectApi {

    /** 添加打印信息*/
    const val ADD_PROCEDURE_CONNECT = "/yizhong/member/addFormalities"

    /** 获取打印信息*/
    const val GET_PROCEDURE_CONNECT = "/yizhong/member/getFormalities"

    /** 添加子账户上级授权*/
    const val ADD_MANDATE = "/yizhong/member/addMandate"

    /** 获取添加子账户上级授权信息*/
    const val GET_MANDATE = "/yizhong/member/getMandate"

    /** 取消授权*/
    const val CANCEL_MANDATE = "/yizhong/member/cancelWt"

}
