/*
 * Lists the paths for scrap-car auctions: tab lists and counts, price lists, detail, bidding,
 * results, deal records, same-brand cars, bidder qualification and following.
 */
package com.evsatix.auction.mode.api

/**
 * SCRAP_RESULT and SCRAP_RESULT_TAB share a comment but hit different paths. The two certification
 * paths sit under /yizhong/pay/ rather than /scrap/scrap/, and the deal-record pair ends in
 * ".auction".
 */
object ScrapApi {
    //报废车Tab数据
    const val CAR_LIST = "/scrap/scrap/getScrapList.action"

    //报废车tab数量
    const val SCRAP_COUNT = "/scrap/scrap/getScrapListcount.action"

    //价格列表
    const val SCRAP_AUCTION = "/scrap/scrap/getScrapDetailPrice.action"

    //车详情
    const val SCRAP_CAR_DETAIL = "/scrap/scrap/getScrapDetail.action"

    //车辆出价
    const val SCRAP_BID = "/scrap/scrap/setScrapPirce.action"

    //车辆已成交记录列表
    const val SIMILAR_VEHICLES_TRANSACTION_RECORD = "/scrap/scrap/dealRecordNew.auction"

    //车辆已成交记录详情
    const val SIMILAR_VEHICLES_TRANSACTION_RECORD_DETAIL = "/scrap/scrap/dealRecordCarDetail.auction"

    //报废车竞拍结果
    const val SCRAP_RESULT = "/scrap/scrap/getResultList.action"

    //报废车竞拍结果
    const val SCRAP_RESULT_TAB = "/scrap/scrap/getScrapPublicResultTab.action"

    //报废车最高出价价格
    const val SCRAP_TOP_PRICE = "/scrap/scrap/getPublicResult.action"

    // 查看同品牌的正在交易车辆
    const val GET_DEAL_BRAND_CAR = "/scrap/scrap/getdealRecordNew.action"

    // 竞价资质认证
    const val SCRAP_CERTIFICATION = "/yizhong/pay/transferScrapCar.action"

    // 竞价资质认证信息获取
    const val SCRAP_CERTIFICATION_GET = "/yizhong/pay/getScrapCarPicth.action"
    //关注
    const val SCRAP_ATTENTION = "/scrap/scrap/addAttentionById.action"
}
