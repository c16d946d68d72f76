package com.evsatix.auction.mvvm.auction.other.activity

/**
 * 车辆各种状态
 * */
enum class AuctionCarStatus {
    /**
     * 还未开拍
     * */
    CAR_NOT_START,

    /**
     * 竞拍中
     * */
    CAR_STARTING,

    /**
     * 流拍成交
     * */
    CAR_GET_RESULT,

    /**
     * 出价成交
     * */
    CAR_PLAY_RESULT,

    /**
     * 车辆竞拍结束，请看下一辆，结束自己超时但还没有另一辆车过渡
     * */
    CAR_FINISH_NEXT,
}
