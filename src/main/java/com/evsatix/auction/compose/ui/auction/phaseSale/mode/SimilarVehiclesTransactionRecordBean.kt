/*
 * Describes one similar-vehicle transaction record as nullable strings. Its only behaviour is
 * getSecondAccidentText, which turns the major-accident code into display text.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.mode

/**
 *  车辆同类成交 列表
 */
class SimilarVehiclesTransactionRecordBean(
    /**
     * 事故部位
     */
    val accidentSite: String? = null,

    /**
     * 出价
     */
    val bidPrice: String? = null,

    /**
     * 车辆类型 - 小型车轿车  (value: 0)
     */
    val carType: String? = null,

    /**
     * 初登日期 格式：(XXXX-XX-XX)
     */
    val firstTime: String? = null,

    /**
     * ID
     */
    val id: String? = null,

    /**
     * 车型编码
     */
    val modelNo: String? = null,

    /**
     * 车辆图片路径
     */
    val picturePath: String? = null,

    /**
     * 上牌地 /上牌区域
     */
    val place: String? = null,

    /**
     * 报价时间 时间戳	 /1608009332
     */
    val quoteTime: String? = null,

    /**
     * 是否重大事故车
     * 0：否
     * 1：是
     */
    val secondAccident: String? = null,

    /**
     * 使用性质
     * (value: 2)
     */
    val useCharacter: String? = null,
) {
    /**
     * Matches the whole string exactly: "1" gives "有" and "0" gives "无". Null or any other value,
     * such as "2" or " 1", gives "--".
     */
    fun getSecondAccidentText(): String {
        return when (secondAccident) {
            "1" -> {
                "有"
            }
            "0" -> {
                "无"
            }
            else -> {
                "--"
            }
        }
    }
}
