/*
 * Server paths for appeals: listing, detail, submission and completion, all under /yizhong/pay/.
 */
package com.evsatix.auction.mode.api

object AppealApi {

    /** 申诉列表*/
    const val APPEAL_LIST = "/yizhong/pay/myAppeal.action"

    /** 申诉完成服务*/
    const val APPEAL_COMPLETE = "/yizhong/pay/completeAppeal.action"

    /** 申诉详情*/
    const val APPEAL_DETAIL = "/yizhong/pay/appealDetail.action"

    /** 申诉服务*/
    const val APPEAL_SUBMIT = "/yizhong/pay/addAppeal.action"

}
