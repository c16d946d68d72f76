/*
 * Holds sale-car constants and maps string codes to Chinese display labels. sourceFlagToKind turns
 * a source flag into a kind code, and getSaleCarKindText turns that kind code into its label.
 */
package com.evsatix.auction.compose.ui.saleCar.constant

object SaleCarConstant {

    const val IMAGE_LOCAL_START = "LocalStart-"

    fun getSaleCarKindText(kind: String?): String {
        return when (kind) {
            "1" -> {
                "一键返拍"
            }

            "2" -> {
                "帮卖车"
            }

            else -> ""
        }
    }

    /**
     * Flag "8" gives kind "1" and flag "9" gives kind "2". Any other flag, or null, gives "",
     * which getSaleCarKindText also maps to "".
     */
    fun sourceFlagToKind(sourceFlag: String?): String {
        return when (sourceFlag) {
            "8" -> {
                "1"
            }

            "9" -> {
                "2"
            }

            else -> ""
        }
    }

    val mSourceUseNature = listOf(
        "1" to "营运",
        "2" to "非营运",
        "3" to "网约车",
        "4" to "出租车",
        "5" to "营改非",
        "6" to "货运",
        "7" to "救护",
        "8" to "预约出租车转非",
        "9" to "公路客运",
        "10" to "租赁",
        "11" to "危化品运输",
        "12" to "其他"
    )

    val mSourceAccidentType = listOf(
        "1" to "碰撞",
        "2" to "水淹",
        "3" to "火烧",
        "4" to "盗抢",
        "5" to "水淹碰撞",
        "6" to "其他",
        "7" to "无"
    )

}
