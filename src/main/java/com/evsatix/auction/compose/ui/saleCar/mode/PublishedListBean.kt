/*
 * Describes one published vehicle as nullable strings, and derives a display tag label from kind.
 */
package com.evsatix.auction.compose.ui.saleCar.mode

/**
 * Not a data class, so instances get no generated equals, hashCode or copy.
 */
class PublishedListBean(
    val id: String? = null,          //        品牌名___车型名
    val brandNo: String? = null,     //        车辆编号
    val carNo: String? = null,       //        车库编号
    val picturePath: String? = null, //        车辆图片路徑
    val doTime: String? = null,      //        违章记录
    val firstTime: String? = null,   //        上牌年月
    val reserPrice: String? = null,  //        保留价
    val dismp: String? = null,       //        指导价
    val successPrice: String? = null,//        成交价
    val beginTime: String? = null,   //        竞拍开始时间
    val successTime: String? = null, //        竞成成交时间
    val kind: String? = null,        //        1-一键返拍;2-帮卖车
    val status: String? = null,      //        状态:1-上架中;2-竞拍中;3-流拍中;4-已成交;-1下架
    val contractStatus: String? = null,     //状态:201-已付款;202-未签约;203-已签约;204-申请退款;205-未退款;206-已退款
) {
    /**
     * Has no backing field, so it is recomputed from kind on every read.
     */
    val tagTitle: String
        get() {
            // Only the exact strings "1" and "2" match; null or any other value, such as " 1",
            // gives an empty label.
            return when (kind) {
                "1" -> {
                    "一键返拍"
                }

                "2" -> {
                    "帮卖车"
                }

                else -> {
                    ""
                }
            }
        }
}
