/*
 * Lists the paths for installment cars: tab lists and counts, price lists, detail, bidding and
 * withdrawing bids, results, one-click relisting, deal records, feedback, tracking and the
 * protocol flag. Many mirror ScrapApi under /ycar/ instead of /scrap/, such as getResultList and
 * dealRecordNew.auction. A screen shared by both kinds of car must pick the matching object.
 */
package com.evsatix.auction.mode.api

/**
 * The two V3 constants differ from their plain pairs only by /ycar/ycarNew/ in place of
 * /ycar/ycar/, and PHASE_SALE_ATTENTION is the only other ycarNew path. SCRAP_TRANSACTION_RECORD
 * points under /ycar/ycar/ despite its name, and PHASE_SALE_PROTOCOL_SETTING points under
 * /yizhong/user/.
 */
object PhaseSaleApi {
    //分期车Tab数据
    const val CAR_LIST = "/ycar/ycar/getYcarList.action"
    //分期车Tab数据v3
    const val CAR_LIST_V3 = "/ycar/ycarNew/getYcarList.action"
    //分期车tab数量
    const val PHASE_SALE_CAR_COUNT = "/ycar/ycar/getYcarListCount.action"
    //价格列表
    const val PHASE_SALE_AUCTION = "/ycar/ycar/getYcarDetailPrice.action"
    //价格列表V3
    const val PHASE_SALE_AUCTION_V3 = "/ycar/ycarNew/getYcarDetailPrice.action"
    //车详情
    const val PHASE_SALE_CAR_DETAIL = "/ycar/ycar/getYcarDetail.action"
    //车辆出价
    const val PHASE_SALE_BID = "/ycar/ycar/setYcarPirce.action"
    //车辆竞拍结果
    const val PHASE_SALE_CAR_RESULT = "/ycar/ycar/getResultList.action"
    //撤销车辆报价
    const val PHASE_SALE_BID_REPEAL = "/ycar/ycar/returnYcarPirce.action"
    //车辆相同品牌车辆的记录
    const val PHASE_SALE_GET_EQUAL_BRAND_CAR = "/ycar/ycar/getdealRecordNew.action"
    //关注
    const val PHASE_SALE_ATTENTION = "/ycar/ycarNew/addAttentionById.action"
    //分期车一键复拍协议
    const val PHASE_SALE_ONE_KEY_REPLAY_AGREEMENT = "/ycar/ycar/addCarAgreetment.action"
    //分期车一键复拍车辆页面数据
    const val PHASE_SALE_ONE_KEY_REPLAY_PAGE_DATA = "/ycar/ycar/addSpecialCarPage.action"
    //分期车一键复拍车辆
    const val PHASE_SALE_ONE_KEY_REPLAY = "/ycar/ycar/addSpecialCar.action"
    //报价记录
    const val PHASE_SALE_PRICE_RECORD = "/ycar/ycar/getPriceList.action"
    //询问2价结果
    const val PHASE_SALE_CHECK_SECOND_PRICE = "/ycar/ycar/getSecondPrice.action"
    //车辆已成交记录列表
    const val PHASE_SALE_TRANSACTION_RECORD = "/ycar/ycar/dealRecordNew.auction"
    //车辆已成交记录详情
    const val PHASE_SALE_TRANSACTION_RECORD_DETAIL = "/ycar/ycar/dealRecordCarDetail.auction"
    //报价记录drawer展示的数据
    const val PHASE_SALE_RESULT_TAB = "/ycar/ycar/getPublicResultTab.action"
    //结果页面数据
    const val PHASE_SALE_PRICE_PUBLICITY = "/ycar/ycar/getPublicResult.action"
    //反馈
    const val PHASE_SALE_FEEDBACK = "/ycar/ycar/setContentByMember.auction"
    //分期车成交记录列表
    const val SCRAP_TRANSACTION_RECORD = "/ycar/ycar/dealRecord.auction"
    //分期车状态持续
    const val PHASE_SALE_STATUS_TRACKING = "/ycar/ycar/getCarTrace.action"
    //分期车用户点击服务协议
    const val PHASE_SALE_PROTOCOL_SETTING = "/yizhong/user/setYcarVersion.action"
    //分期车报价计算器后台保存记录
    const val PHASE_SALE_QUOTATION_CALCULATOR_SAVE = "ycar/ycar/CalculatorRecord/save"
}
