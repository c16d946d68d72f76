/*
 * Holds the delay-service paths: coupon count, credit records, application detail, permission
 * check and applying.
 */
package com.evsatix.auction.mode.api

/**
 * All five share /yizhong/delay/ and carry no suffix.
 */
object PostponeApi {
    //延期服务券数量
    const val DELAY_APPLY_COUPON = "/yizhong/delay/autoDelay"

    //蚁众车延期服务入账记录列表
    const val DELAY_APPLY_RECORD = "/yizhong/delay/getDelayApplyRecord"

    //蚁众车获取延期申请详情
    const val DELAY_GET_DETAIL = "/yizhong/delay/getDelay"

    //蚁众车延期申请权限
    const val DELAY_APPLY_PERMISSION = "/yizhong/delay/getDelayApply"

    //蚁众车延期申请
    const val DELAY_APPLY = "/yizhong/delay/delayApply"
}
