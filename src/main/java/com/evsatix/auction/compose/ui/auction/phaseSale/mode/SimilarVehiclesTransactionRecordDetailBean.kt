/*
 * Holds the detail of one similar-vehicle transaction as nullable strings, plus two display fields
 * that handleData fills in. handleData must run before displayPicList or displaySecondAccident is
 * read. It turns each non-empty picture path in piclist into a CommonBannerBean and caches the
 * accident text. The display getters and getGearsText work out their fallbacks from the raw fields
 * on every read instead of storing them.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.mode

import android.net.Uri
import com.evsatix.auction.mvvm.common.bean.CommonBannerBean
import com.renmetor.base.extend.nullOrEmptyReturn

/**
 *  车辆同类成交 列表
 */
class SimilarVehiclesTransactionRecordDetailBean(
    val piclist: List<SimilarVehiclesTransactionRecordPicBean>? = null,
    /**
     * ID
     */
    val id: String? = null,
    /**
     * 初登日期
     */
    val firstTime: String? = null,
    /**
     * 报价时间
     */
    val quoteTime: String? = null,
    /**
     * 车辆类型 - 小型车轿车  (value: 0)
     * (value: 1)
     */
    val carType: String? = null,
    /**
     * 使用性质
     * 1:非营运
     * 2:公路客运
     * 3:公交客运
     * 4:出租客运
     * 5:旅游客运
     * 6:租赁客运
     * 7:货运
     * 8:租赁
     * 9:警用
     * 10公路运输（大件运输
     * 11 拖拉机运输
     * 12 危化品运输
     * (value: 2)
     */
    val useCharacter: String? = null,
    /**
     * 是否重大事故车
     */
    val secondAccident: String? = null,

    /**
     * 上牌地 /上牌区域
     */
    val place: String? = null,

    /**
     * 事故部位
     */
    val accidentSite: String? = null,
    /**
     * 车型代码
     */
    val modelNo: String? = null,

    /**
     * 新能源车标记
     */
    val nevFlag: String? = null,

    /**
     * 第四级评估价
     */
    val bidPrice: String? = null,

    val brandNo: String? = null,

    val gears: String? = null,

    val dismp: String? = null,

    val accidentLevel : String? = null,
    val discharge_standard : String? = null,
    val normal_dealer_buy_price : String? = null,

    val good_dealer_low_buy_price : String? = null,
    val normal_dealer_low_buy_price : String? = null,
    val excellent_individual_price : String? = null,
    val good_individual_price : String? = null,
    val normal_individual_price : String? = null,
    val excellent_dealer_price : String? = null,
    val good_dealer_price : String? = null,
    val normal_dealer_price : String? = null,
    /**
     * 年份
     */
    val year: String? = null,
    val color: String? = null,
    // The detail's other design (.2/.3 files): picture, title, name, description, 送拍流程,
    // 出让价 and the auction's place, company and time, then 拍卖费用, 落槌价, 佣金, 收购费, 押金.
    val pic: String? = null,
    val title: String? = null,
    val name: String? = null,
    val description: String? = null,
    val whyafterYearHao: String? = null,
    val sellPrice: String? = null,
    val auctionsite: String? = null,
    val company: String? = null,
    val auctiondatetime: String? = null,
    val auktatsum: String? = null,
    val fDeal: String? = null,
    val fee: String? = null,
    val buyerfee: String? = null,
    val pledge: String? = null,
    val displayPicList: ArrayList<CommonBannerBean> = ArrayList(),
    var displaySecondAccident: String = "",

) {

    // Null becomes an empty string, while an empty value passes through unchanged; unlike the two
    // getters below, it has no "--" fallback.
    val displayAuktatsum get() = auktatsum ?: ""
    // Passes buyerfee through nullOrEmptyReturn with "--" as the fallback, and this runs again on
    // every read.
    val displayBuyerfee get() = buyerfee.nullOrEmptyReturn("--")
    val displayPledge get() = pledge.nullOrEmptyReturn("--")

    // Nothing clears displayPicList, so calling this twice appends every picture again;
    // displaySecondAccident is simply overwritten.
    fun handleData() {
        piclist?.forEach {
            // Null or empty paths are skipped, so displayPicList can be shorter than piclist, and
            // a null piclist leaves it empty.
            if (!it.picturePath.isNullOrEmpty()) {
                displayPicList.add(CommonBannerBean(Uri.parse(it.picturePath), false))
            }
        }
        // secondAccident is a val, so the cached text cannot drift from it afterwards.
        displaySecondAccident = getSecondAccidentText()
    }

    // Uses the same mapping as the list bean: "1" gives "有", "0" gives "无", and anything else,
    // including null, gives "--".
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

    // Gear codes "1" to "4" map to the four labels; null or any other code, for example "5", gives
    // "--".
    fun getGearsText(): String {
        return when (gears) {
            "1" -> {
                "自动"
            }
            "2" -> {
                "手动"
            }
            "3" -> {
                "手自一体"
            }
            "4" -> {
                "未确定"
            }
            else -> "--"
        }
    }

}
