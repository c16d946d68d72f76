package com.evsatix.auction.mode.response

/**
 * @Description 交接车信息bean
 */

class AuctionSuccessDetailTransferInfoBean(
    val expressNumber: String? = null ,//快递编号
    val picPathList: List<String>? = null ,//车辆相片
    val videoPath: String? = null ,//视频
    val promiseTime: String? = null ,//承诺时间
    val expressPicList: List<String>? = null ,//快递
    val carPaperworkList: List<String>? = null //车辆缴费记录
)
