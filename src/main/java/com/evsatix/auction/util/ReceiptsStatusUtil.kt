/*
 * Holds integer status codes for appeals, evaluations, hand-over type, deposit transactions and
 * member certification, with Chinese display texts beside most of them. Appeal and hand-over codes
 * pair an Int array with a text array of the same length, where each code equals its index.
 * Evaluation and certification codes map to text through insertion-ordered maps.
 */
package com.evsatix.auction.util

object ReceiptsStatusUtil {

    /**
     * 诉求 0：全部，1：处理中，2：待确认，3：已完成
     */
    const val APPEAL_TOTAL = 0
    const val APPEAL_IN = 1
    const val APPEAL_SURE = 2
    const val APPEAL_OVER = 3
    /**
     * APPEAL_STATUS and APPEAL_STATUS_TEXT are read by position, so a new status must go into both
     * at the same index; for example, code 2 picks index 2, 待确认.
     */
    val APPEAL_STATUS = arrayOf(APPEAL_TOTAL, APPEAL_IN, APPEAL_SURE, APPEAL_OVER)
    val APPEAL_STATUS_TEXT = arrayOf("全部", "处理中", "待确认", "已完成")


    /**
     * 评价 1：非常差，2：差，3：一般，4：好，5：非常好
     */
    const val EVALUATION_VERY_BAD = 1
    const val EVALUATION_BAD = 2
    const val EVALUATION_ORDINARY = 3
    const val EVALUATION_GOOD = 4
    const val EVALUATION_VERY_GOOD = 5
    /**
     * linkedMapOf keeps insertion order, so iterating lists the ratings from 1 up to 5; looking up
     * a code outside 1..5 returns null.
     */
    val EVALUATION_TEXT = linkedMapOf(
        EVALUATION_VERY_BAD to "非常差",
        EVALUATION_BAD to "差",
        EVALUATION_ORDINARY to "一般",
        EVALUATION_GOOD to "好",
        EVALUATION_VERY_GOOD to "非常好"
    )

    /**
     * 申请类型 0：邮寄，1：自取
     */
    const val APPLY_TRANSFER_MAIL = 0
    const val APPLY_TRANSFER_INVITE = 1
    val APPLY_TRANSFER_TYPE = arrayOf(APPLY_TRANSFER_MAIL, APPLY_TRANSFER_INVITE)
    val APPLY_TRANSFER_TEXT = arrayOf("邮寄", "自取")

    //保证金交易类型
    const val CASH_DEPOSIT_AUCTION = 1 //拍卖保证金
    const val CASH_DEPOSIT_SERVICE = 7 //服务金
    const val CASH_DEPOSIT_PHASE_SALE = 9 //分期保证金
    const val CASH_DEPOSIT_PHASE_SALE_RISK = 11 //分期中风险金
    const val CASH_DEPOSIT_PHASE_SALE_RISK_REFUND = 12 //分期风险金退还
    const val CASH_DEPOSIT_SCRAP = 13 //残值保证金
    const val CASH_DEPOSIT_SCRAP_REFUND = 14 //残值保证金退还


    //会员认证 是否满一年
    const val MEMBER_CERTIFICATION_LONG_TIME_IS = 1
    const val MEMBER_CERTIFICATION_LONG_TIME_NO = 0
    val MEMBER_CERTIFICATION_LONG_TIME_TEXT = linkedMapOf(
        MEMBER_CERTIFICATION_LONG_TIME_IS to "是",
        MEMBER_CERTIFICATION_LONG_TIME_NO to "否"
    )

    //会员认证 是否公司已认证
    const val MEMBER_CERTIFICATION_CORPORATION_IS = 1
    const val MEMBER_CERTIFICATION_CORPORATION_NO = 0
    val MEMBER_CERTIFICATION_CORPORATION_TEXT = linkedMapOf(
        MEMBER_CERTIFICATION_CORPORATION_IS to "是",
        MEMBER_CERTIFICATION_CORPORATION_NO to "否"
    )
}
