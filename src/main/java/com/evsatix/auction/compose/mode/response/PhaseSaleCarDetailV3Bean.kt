/*
 * Holds one car's sale-detail response as nullable string fields and turns it into display-ready
 * values. The constructor carries the raw fields together with mutable display* fields that start
 * empty. A single call to handleData reads the raw fields and writes every display field, so the
 * UI should read the display fields only after that call. Money and integer strings go through the
 * transitionMoney, transitionInteger and removePoint extensions before they are shown.
 */
package com.evsatix.auction.compose.mode.response

import android.net.Uri
import com.renmetor.base.extend.transitionInteger
import com.renmetor.base.extend.transitionMoney
import com.evsatix.auction.mvvm.common.bean.CommonBannerBean
import com.evsatix.auction.tool.removePoint
import com.zx.zxutils.util.ZXRegexUtil
import com.zx.zxutils.util.ZXTimeUtil
import java.util.ArrayList

/**
 * Fields with a display prefix are outputs of handleData, and the other constructor fields are
 * inputs; displayPicList is a list that handleData appends to.
 */
class PhaseSaleCarDetailV3Bean(
    val Chujia: String? = null,
    val piclist: MutableList<PhaseSaleCarPicV3Bean>? = mutableListOf(),
    val id: String? = null,
    val endTime: String? = null,
    val modelNo: String? = null,
    val nevFlag: String? = null,
    val brandNo: String? = null,
    val brandName: String? = null,
    val carNo: String? = null,
    val modelId: String? = null,
    /** 车型 */
    val carType: String? = null,
    val gears: String? = null,
    val keyCount: String? = null,
    val vin: String? = null,
    val MajorAccidentLevel: String? = null,
    val vinInfo: String? = null,
    val vinInfoExtend: String? = null,
    val transferName: String? = null,
    val isDismount: String? = null,
    val overhaulConditionsInfo: String? = null,
    val secondaryAccident: String? = null,
    val majorAccidents: String? = null,
    val ifOver6: String? = null,
    val carSteel: String? = null,
    val gearbox: String? = null,
    val engine: String? = null,
    val wxsx: String? = null,
    val auctionPrice: String? = null,
    val place: String? = null,
    val registeAdress: String? = null,
    val firstTime: String? = null,
    val dangerDate: String? = null,
    val quotePrice: String? = null,
    val point: String? = null,
    val managerMoney: String? = null,
    val useCharacter: String? = null,
    val insuredAmount: String? = null,
    val insuredAmountInfo: String? = null,
    val platformDescription: String? = null,
    val maxPriceMemberId: String? = null,
    val wxMoney: String? = null,
    val isHighPrice: String? = null,
    val changeWayInfo: String? = null,
    /** 佣金 */
    val yj: String? = null,
    val serviceCharge: String? = null,
    val remark: String? = null,
    val fixRemark: String? = null,
    val yjxs: List<PhaseSaleV3CommissionLadder>? = null,
    val tab2: String? = null,
    val tab3: String? = null,
    val tab4: String? = null,
    val reportPath: String? = null,
    val reportPathSimple: String? = null,
    val brandId: String? = null,
    val seriesId: String? = null,
    val isShowMF: String? = null,
    val ycarDays: String? = null,
    val isShowHighFlag: String? = null,
    val premium: String? = null,
    /** 保费比例 */
    val premiumbv: String? = null,
    /** 保费 */
    val premiumMoney: String? = null,
    val isshare: String? = null,
    val clientTele: String? = null,
    val modellist: MutableList<PhaseSaleVehicleAnalysisBean>? = null,
    val priceFlag: MutableList<PhaseSalePrecautionsBean>? = null,
    val MFReportPath: String? = null,
    /** 用车性质 1 乘用 2 商用*/
    val carUse: String? = null,
    val historyAccident: String? = null,
    val inspection: String? = null,
    val lossInversion: String? = null,
    val modifyVehicle: String? = null,
    val loanVehicle: String? = null,
    val supplementExplain: String? = null,
    val insuranceAmountExplain: String? = null,
    val isAttion: String? = null,
    val isPreference: String? = null,
    val carStatus: String? = null,
    val blowCount: String? = null,

    val displayPicList: ArrayList<CommonBannerBean> = arrayListOf(),
    var displayFirstTime: String = "",
    var displayMajorAccidentLevel: String = "",
    var displaySecondaryAccident: String = "",
    var displayVinNote: String = "",
    var displayLastQuotePrice: String = "",
    var displayLastYJ: String = "",
    var displayLastWTFMoney: String = "",
    var displayLastTotalMoney: String = "",
    var displayServiceMoney: String = "",
    var displayCarUse: String = "",
    var displayIsServiceFL: Boolean = false,
) {

    /** Fills the display fields from the raw response data. */
    fun handleData() {
        // Each call appends to displayPicList without clearing it first, so calling handleData
        // twice on the same instance lists each picture twice.
        piclist?.forEach {
            // Entries with a null or empty path are skipped, so displayPicList can be shorter than
            // piclist.
            if (it.picturePath.isNullOrEmpty()) return@forEach
            displayPicList.add(CommonBannerBean(Uri.parse(it.picturePath), false))
        }
        // When the date check passes, the value is parsed as yyyy-MM-dd and shown as yyyy-MM; for
        // example, 2019-05-12 becomes 2019-05.
        displayFirstTime = if (ZXRegexUtil.isDate(firstTime)) {
            ZXTimeUtil.getTime(ZXTimeUtil.string2Millis(firstTime, "yyyy-MM-dd"), "yyyy-MM")
        } else {
            // Values that fail the date check are shown unchanged, and null becomes an empty
            // string.
            firstTime ?: ""
        }

        // An empty or missing level shows the "-- " placeholder, which keeps its trailing space.
        displayMajorAccidentLevel = if (MajorAccidentLevel.isNullOrEmpty()) "-- " else MajorAccidentLevel!!

        // The ifOver6 text is shown only when there is a secondary accident; for example, "A" with
        // "B" becomes "A(B)", and a blank secondary accident gives an empty string whatever
        // ifOver6 holds.
        displaySecondaryAccident = if (!secondaryAccident.isNullOrBlank()) {
            if (!ifOver6.isNullOrBlank()) {
                "$secondaryAccident($ifOver6)"
            } else {
                secondaryAccident!!
            }
        } else {
            ""
        }
        if (!vinInfo.isNullOrEmpty()) {
            displayVinNote = vinInfo!!
        }
        // The extended VIN text goes on a new line after the basic note.
        if (!vinInfoExtend.isNullOrEmpty()) {
            displayVinNote += "\n" + vinInfoExtend!!
        }
        // A positive rate takes priority over the fixed premium. For example, premiumbv "3" gives
        // "3%" and sets the flag to true. Otherwise, premium "200" gives "¥200", and a premium
        // that is not positive gives "¥0".
        displayServiceMoney = if (premiumbv.transitionInteger() > 0) {
            displayIsServiceFL = true
            "$premiumbv%"
        } else {
            displayIsServiceFL = false
            if (premium.transitionInteger() > 0) {
                "¥$premium"
            } else {
                "¥0"
            }
        }

        // Both values are reset first, so an empty quotePrice leaves them blank instead of keeping
        // earlier text.
        displayLastTotalMoney = ""
        displayLastQuotePrice = ""
        if (!quotePrice.isNullOrEmpty()) {
            // The total adds the converted quote, commission, premium and management money. For
            // example, amounts that convert to 10000, 500, 200 and 300 sum to 11000 before
            // removePoint formats the result.
            displayLastTotalMoney = (quotePrice.transitionMoney() + yj.transitionMoney() + premiumMoney.transitionMoney() + managerMoney.transitionMoney()).removePoint()
            displayLastQuotePrice = quotePrice.transitionMoney().removePoint()
        }
        // Unlike the total, the commission and management money are formatted even when quotePrice
        // is empty.
        displayLastYJ = yj.transitionMoney().removePoint()
        displayLastWTFMoney = managerMoney.transitionMoney().removePoint()
        // Only the codes "1" (乘用车) and "2" (商用车) are mapped; any other value, including null,
        // shows "--".
        displayCarUse = when (carUse) {
            "1" -> "乘用车"
            "2" -> "商用车"
            else -> "--"
        }
    }
}
