/*
 * Holds one scrap-car auction detail as nullable string fields, plus mutable display fields that
 * the screen reads. The raw fields are filled at construction. handleData then derives every
 * display value from them, so it must run before any display field is read. It is meant to run
 * once per instance, because a second call adds the pictures to displayPicList again and appends
 * the extended VIN text again.
 */
package com.evsatix.auction.compose.ui.auction.scrap.mode

import android.net.Uri

import com.renmetor.base.extend.transitionInteger
import com.renmetor.base.extend.transitionMoney
import com.evsatix.auction.compose.mode.response.PhaseSalePrecautionsBean
import com.evsatix.auction.compose.mode.response.PhaseSaleVehicleAnalysisBean
import com.evsatix.auction.mode.response.ScrapCommissionLadder
import com.evsatix.auction.mvvm.common.bean.CommonBannerBean
import com.evsatix.auction.tool.removePoint
import com.zx.zxutils.util.ZXRegexUtil
import com.zx.zxutils.util.ZXTimeUtil

/**
 * Almost every raw field is a nullable String, including numbers and flags. Those values are only
 * parsed inside handleData. The display fields default to empty values so the screen can read them
 * before handleData runs.
 */
class ScrapCarDetailV2Bean(
    val Chujia: String? = null,
    val piclist: MutableList<ScrapCarPicV2Bean>? = mutableListOf(),
    val id: String? = null,
    val endTime: String? = null,
    val modelNo: String? = null ,
    val nevFlag: String? = null,
    val brandNo: String? = null,
    val brandName: String? = null,
    val carNo: String? = null,
    val modelId: String? = null,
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
    val maxPriceMemberId: String? = null ,
    val wxMoney: String? = null,
    val isHighPrice: String? = null,
    val changeWayInfo: String? = null,
    val commission: String? = null,
    val yjxs: MutableList<ScrapCommissionLadder>? = null,
    val serviceCharge: String? = null,
    val remark: String? = null,
    val fixRemark: String? = null,
    val tab2: String? = null ,
    val tab3: String? = null,
    val tab4: String? = null,
    val reportPath: String? = null,
    val reportPathSimple: String? = null,
    val brandId: String? = null ,
    val seriesId: String? = null,
    val isShowMF: String? = null,
    val ycarDays: String? = null,
    val isShowHighFlag: String? = null ,
    val premium: String? = null,
    val premiumbv: String? = null,
    val premiumMoney: String? = null,
    val isshare: String? = null,
    val clientTele: String? = null ,

    val modellist: MutableList<PhaseSaleVehicleAnalysisBean>? = null,
    val priceFlag: MutableList<PhaseSalePrecautionsBean>? = null,

    val MFReportPath: String? = null,
    val carUse: String? = null,
    val historyAccident: String? = null,
    val inspection: String? = null,
    val lossInversion: String? = null,
    val modifyVehicle: String? = null,
    val loanVehicle: String? = null,
    val supplementExplain: String? = null,
    val insuranceAmountExplain: String? = null,
    val isAttion: String? = null,
    val carStatus: String? = null,
    val blowCount: String? = null,


    //扩展字段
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
) {
    // Fills the display fields in place from the raw fields and returns nothing. Money and counts
    // are parsed with transitionInteger and transitionMoney rather than used as raw text.
    fun handleData() {
        //处理汽车展示图片
        piclist?.forEach {
            // Pictures with a null or empty path are skipped. As a result, displayPicList can be
            // shorter than piclist, or empty.
            if(!it.picturePath.isNullOrEmpty()) {
                displayPicList.add(CommonBannerBean(Uri.parse(it.picturePath), false))
            }
        }

        // A value that passes the date check is parsed as yyyy-MM-dd and shown as yyyy-MM, so
        // 2018-05-20 becomes 2018-05. Any other value is shown unchanged, and null becomes an
        // empty string.
        displayFirstTime = if(ZXRegexUtil.isDate(firstTime)){
            ZXTimeUtil.getTime(ZXTimeUtil.string2Millis(firstTime, "yyyy-MM-dd"), "yyyy-MM")
        } else firstTime?:""

        // Both null and empty give the placeholder, which keeps its trailing space.
        displayMajorAccidentLevel = if(!MajorAccidentLevel.isNullOrEmpty()) MajorAccidentLevel else "-- "
        // The ifOver6 text is appended in parentheses only when both values are non-blank. For
        // example, A and B give A(B). A blank secondaryAccident gives an empty string, even when
        // ifOver6 is set.
        displaySecondaryAccident = if(!secondaryAccident.isNullOrBlank()){
           if(!ifOver6.isNullOrBlank()){
                "$secondaryAccident($ifOver6)"
            }else{
                secondaryAccident
            }
        }else{
            ""
        }

        if(!vinInfo.isNullOrEmpty()){
            displayVinNote = vinInfo
        }
        // If vinInfo is empty but vinInfoExtend is not, the note starts with a newline because it
        // begins as an empty string.
        if(!vinInfoExtend.isNullOrEmpty()){
            displayVinNote += "\n$vinInfoExtend"
        }
        // A positive percentage takes priority over a fixed amount. For example, premiumbv 5 gives
        // 5%. Otherwise premium 200 gives ¥200, and when neither is positive the result is ¥0.
        displayServiceMoney = when{
            transitionInteger(premiumbv)>0 ->{
                "${premiumbv}%"
            }
            transitionInteger(premium)>0 ->{
                "¥$premium"
            }
            else ->{ "¥0" }
        }
        // Without a quote price, the quote and the total are both left blank.
        if(quotePrice.isNullOrEmpty()){
            displayLastQuotePrice = ""
            displayLastTotalMoney = ""
        }else {
            // The total is quote plus commission plus managerMoney. For example, 10000 + 300 + 200
            // gives 10500 before removePoint formats it.
            displayLastTotalMoney =
                (transitionMoney(quotePrice)  + transitionMoney(commission) + transitionMoney(
                    managerMoney
                    )
                    ).removePoint()
            displayLastQuotePrice = transitionMoney(quotePrice).removePoint()

        }
        // Commission and managerMoney are formatted whether or not a quote price exists.
        displayLastYJ = transitionMoney(commission).removePoint()
        displayLastWTFMoney = transitionMoney(managerMoney).removePoint()

        // Only the codes 1 and 2 map to their fixed labels. Any other value, including null, shows
        // --.
        if(carUse == "1") displayCarUse = "乘用车" else if(carUse == "2") displayCarUse = "商用车" else displayCarUse = "--"
    }

}
