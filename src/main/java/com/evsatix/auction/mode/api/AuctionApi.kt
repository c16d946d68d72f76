/*
 * Server paths for live bidding and car browsing: sessions, cars per session, placing bids, bid
 * results, car detail and share links, live price, following, call-list enrolment, commission and
 * paperwork images. Two bidding families run side by side, one under /pm/auction/ and one under
 * /reduction/auction/, and both use the same action names (openbat, carByauctionid, offermoney,
 * getResultcar).
 */
package com.evsatix.auction.mode.api

/**
 * Constants without the REDUCTION_ prefix belong to the /pm/ family. The car list, detail, price,
 * following, call and commission paths have no /reduction/ counterpart here. Following a car is
 * added through /pm/auction/ but cancelled through /yizhong/car/, so those two paths do not mirror
 * each other.
 */
object AuctionApi {

    /** 获取拍卖车辆时间 **/
    const val GET_AUCTION_CAR = "/pm/auction/openbat.action"

    /** 按照拍卖场次ID，获取拍卖场次下的车辆信息 **/
    const val AUCTION_CAR_LIST = "/pm/auction/carByauctionid.action"

    /** 出价Url接口接口 **/
    const val AUCTION_OFFER_MONEY = "/pm/auction/offermoney.action"

    /** 点击结束服务接口 **/
    const val SEND_OPEN_AUCTION_TIME = "/pm/auction/memberLookCarEnd.action"

    /** 出价结果查询 **/
    const val AUCTION_CAR_RESULT = "/pm/auction/getResultcar.action"

    /** 降价**/
    /** 获取降价拍卖车辆 **/
    const val GET_REDUCTION_AUCTION_CAR = "/reduction/auction/openbat.action"

    /** 降价按照拍卖场次ID，获取拍卖场次下的车辆信息 **/
    const val REDUCTION_AUCTION_CAR_LIST = "/reduction/auction/carByauctionid.action"

    /** 降价出价Url接口接口 **/
    const val REDUCTION_AUCTION_OFFER_MONEY = "/reduction/auction/offermoney.action"

    /** 出价结果查询 **/
    const val REDUCTION_AUCTION_CAR_RESULT = "/reduction/auction/getResultcar.action"


    /*********** 车辆列表 *************/
    /** 明表拍卖**/
    const val PLAID_CAR_LIST = "/pm/auction/getPSCarList.action"

    /** 车辆详情 **/
    const val GET_CAR_DETAIL = "/pm/auction/getCarDetailsByCarId.action"

    /** 获取车辆共享Url **/
    const val GET_CAR_SHARE_URL = "yizhong/car/shareUrl"

    /** 获取车辆共享拍卖详情 **/
    const val GET_CAR_DETAIL_BY_ID = "yizhong/car/shareAuction"

    /** 获取车辆即时价格 **/
    const val GET_NOW_PRICE = "/pm/offerMoney/getNowPrice.action"


    /** 添加关注**/
    const val CAR_ADD_ATTENTION = "/pm/auction/addAttentionById.action"

    /** 取消关注 **/
    const val CAR_CANCEL_ATTENTION = "/yizhong/car/removefollow_car.action"

    /** 加入外呼 **/
    const val CAR_ADD_CALL = "/pm/Waihu/addMemberTele.action"

    /** 取消外呼 **/
    const val CAR_CANCEL_CALL = "/pm/Waihu/deleteMemberTele.action"

    /** 车辆拍卖佣金**/
    const val AUCTION_PRE_BID_COMMISSION = "/pm/auction/getCarCommission.action"

    /** 获取车辆手续Url列表 **/
    const val GET_VEHICLE_PROCEDURES_IMAGES = "/yizhong/car/getSXPictureList.action"
}
