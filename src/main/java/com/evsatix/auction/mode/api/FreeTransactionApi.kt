/*
 * Collects the paths used by the free-listing flow: publishing a car, its detail and comments,
 * brand lookup, reporting and the member block list. Each is a const val, so its text is inlined
 * into every caller, and callers must be rebuilt when it changes.
 */
package com.evsatix.auction.mode.api

/**
 * Most paths sit under /transaction/transaction/, with some under its /phone/ branch; brand lookup
 * and the block list use /yizhong/member/ and /yizhong/memberBlack/ instead.
 */
object FreeTransactionApi {
    //发布-item列表
    const val PUBLISH_LIST = "/transaction/transaction/listrelease.action"

    //获取车加配的接口
    const val GET_PUBLISH_CONFIG = "/transaction/transaction/getCarPeiZhi.action"

    // 品牌第一级
    const val FREE_TRANSACTION_BRAND_FIRST = "/yizhong/member/selectBrand.action"
    // 品牌第二级
    const val FREE_TRANSACTION_BRAND_SECOND = "/yizhong/member/selectBrandSecond.action"
    // 品牌第三级
    const val FREE_TRANSACTION_BRAND_THREE = "/yizhong/member/getCarDetails.action"
    //举报车辆
    const val FREE_TRANSACTION_REPORT = "/yizhong/memberBlack/add.action"
    //免责声明弹窗
    const val FREE_TRANSACTION_DIALOG = "/transaction/transaction/phone/disclaimer.action"

    //获取发布详情
    const val PUBLISH_CAR_DETAIL = "/transaction/transaction/erqicardetails.action"
    //创建车辆和附属品
    const val PUBLISH_CAR_ACCESSORIES = "/transaction/transaction/phone/release.action"
    //获取留言
    const val GET_CHATS = "/transaction/transaction/memberCarComment.action"
    //点赞
    const val FABULOUS_CHAT = "/transaction/transaction/phone/updateCommentLikeNumber.action"
    //发布留言
    const val PUBLISH_CHAT = "/transaction/transaction/phone/addMemberCarComment.action"
    //获取黑名单列表
    const val MINE_BLACK_LIST = "/yizhong/memberBlack/list.action"
    //从黑名单中解除
    const val MINE_BLACK_LIST_REMOVE = "/yizhong/memberBlack/remove.action"
}
