/*
 * Maps one server record of a sold or quoted vehicle into the BeatAuctionItem shown in the list.
 * handleData fills the item's fixed argument order from the nullable fields, putting defaults, a
 * label or a derived value where a field is missing or needs combining.
 */
package com.evsatix.auction.compose.ui.mine.successCar.mode

import com.renmetor.base.extend.nullOrEmptyReturn
import com.renmetor.base.extend.transitionMoney
import com.zx.zxutils.util.ZXTimeUtil
import java.util.UUID

/**
 * Description: 车辆成交列表项
 */
class PhaseSaleCarResultListBean(
    val auctionMoney: String? = null,
    val brandNo: String? = null,
    val carNo: String? = null,
    val carStatus: String? = null,
    val status: String? = null,
    val consultPerson: String? = null,
    val consultTele: String? = null,
    val createTime: String? = null,
    val downtime: String? = null,
    val endTime: String? = null,
    val id: String? = null,
    val isNoPayMoney: String? = null,
    val managerMoney: String? = null,
    val memberId: String? = null,
    val picturePath: String? = null,
    val abkind: String? = null,
    val premium: String? = null,
    val quotePrice: String? = null,
    val serviceCharge: String? = null,
    val wxMoney: String? = null,
    val yj: String? = null,
    val currentPrice: String? = null,
    val falseTime: String? = null
) {
    /**
     * 转换为列表展示项
     */
    fun handleData(): BeatAuctionItem {
        // Arguments are positional, so their order must match BeatAuctionItem's parameters. The
        // first argument is a fresh random UUID, so two calls on the same bean give items that
        // differ there. id fills two slots. The price slot is quotePrice, managerMoney and yj,
        // each passed through transitionMoney, combined with + and turned into text. abkind "1"
        // gives 暗标, and any other value, null included, gives 报废. createTime is parsed to millis
        // and reformatted as year and month. The last four slots are always empty strings.
        val model = BeatAuctionItem(
            UUID.randomUUID().toString(),
            id ?: "",
            status.nullOrEmptyReturn("--"),
            id ?: "",
            picturePath ?: "",
            brandNo.nullOrEmptyReturn("--"),
            "报价有效期至：${downtime ?: ""}",
            (quotePrice.transitionMoney() + managerMoney.transitionMoney() + yj.transitionMoney()).toString(),
            quotePrice ?: "",
            currentPrice ?: "",
            carStatus ?: "",
            endTime ?: "",
            falseTime ?: "",
            if (abkind == "1") "暗标" else "报废",
            ZXTimeUtil.getTime(ZXTimeUtil.string2Millis(createTime), "yyyy年MM月"),
            carNo ?: "",
            "",
            "",
            "",
            ""
        )
        return model
    }
}
