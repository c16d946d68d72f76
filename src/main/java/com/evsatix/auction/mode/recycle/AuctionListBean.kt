/*
 * Describes one auction in a list and formats its fields for display. getCarTypeText maps the
 * carType code to a label, getCarPlaces joins the place list, and getAuctionName builds a styled
 * span using the app context from ZXApp. The companion holds the carType codes matched here and
 * kind codes that no method here reads.
 */
package com.evsatix.auction.mode.recycle

import android.graphics.Typeface
import android.text.Spannable

import androidx.core.content.ContextCompat

import com.renmetor.base.delegate.DisplayableItem
import com.itxca.spannablex.spannable
import com.evsatix.auction.R
import com.zx.zxutils.ZXApp
import com.zx.zxutils.util.ZXSystemUtil

/**
 * Only carPlace has no default, so callers must pass it, though it may be null.
 */
data class AuctionListBean(
    val beginTiem: Long? = null,
    val carCount: String? = null,
    val auctionID: String? = null,
    val auctionName: String? = null,
    val carPlace: List<String>?,
    val carType: String? = null,
    val kind: String? = null,
    val activePath: String? = null,
    val firstPicPath: String? = null,
    val endTime: Long? = null,
    val carPicturePath: List<String>? = null,
    val isAuction: String? = null
) : DisplayableItem {

    /**
     * Codes are strings, so "3" gives 水淹专场 and an unknown or null code gives an empty string.
     */
    fun getCarTypeText(): String {
        return when (carType) {
            TYPE_ACCIDENT -> "事故车"
            TYPE_SECOND -> "二手车"
            TYPE_WATER -> "水淹专场"
            TYPE_ACCIDENT_WATER -> "事故水淹"
            TYPE_BURN -> "火烧专场"
            TYPE_ACCIDENT_WATER_BURN -> "事故水淹火烧"
            TYPE_SCRAP -> "不可修复车"
            else -> ""
        }
    }

    /**
     * Returns "" for both a null and an empty list; ["A","B"] becomes "A,B" with no space.
     */
    fun getCarPlaces(): String {
        carPlace?.let {
            if (it.isNotEmpty()) {
                return it.joinToString(",")
            }
        }
        return ""
    }


    /**
     * Appends three spans in order: the name in bold at 12sp, the count in bold at 13sp in
     * color_FF0000, then 台 at 9sp. A null name becomes empty and a null count shows 0. Sizes are
     * converted to pixels and colors resolved on every call.
     */
    fun getAuctionName(): Spannable {
        return spannable {
            (auctionName ?: "").textAppearance( // 需要文字样式的文本内容
                style = Typeface.BOLD, // 字体
                size = ZXSystemUtil.sp2px(12f), // 字体大小
                color = ContextCompat.getColor(ZXApp.getContext(),R.color.color_333333) // 文字颜色
            )
            "${carCount ?: "0"}".textAppearance(
                style = Typeface.BOLD,
                size = ZXSystemUtil.sp2px(13f),
                color = ContextCompat.getColor(ZXApp.getContext(),R.color.color_FF0000)
            )
            "台".textAppearance(
                size = ZXSystemUtil.sp2px(9f),
                color =  ContextCompat.getColor(ZXApp.getContext(),R.color.color_333333)
            )
        }
    }

    /**
     * The codes are strings compared for equality, and the kind codes are not consecutive.
     */
    companion object {
        //事故车
        const val TYPE_ACCIDENT = "1"

        //二手车
        const val TYPE_SECOND = "2"

        //水淹专场
        const val TYPE_WATER = "3"

        //事故水淹
        const val TYPE_ACCIDENT_WATER = "4"

        //火烧专场
        const val TYPE_BURN = "5"

        //事故水淹火烧
        const val TYPE_ACCIDENT_WATER_BURN = "6"


        //不可修复车
        const val TYPE_SCRAP = "7"

        // 一般拍卖会
        const val KIND_COMMON = "0"

        //即来即拍
        const val KIND_INDEED = "1"

        //活动拍卖会
        const val KIND_ACTIVITY = "2"

        // 清仓拍卖会
        const val KIND_CLOSE_OUT = "3"

        //定价变卖会
        const val KIND_FLATLY_PRICE = "5"

        //不可修复车
        const val KIND_SCRAP = "102"

        //降价拍卖会
        const val KIND_REDUCTION_AUCTION = "8"

        //竞价拍卖会
        const val KIND_BIDDING_AUCTION = "7"

        // 限时竞拍
        const val KIND_LIMITED_TIME = "9"

        //阶段变卖
        const val KIND_PHASE_SALE = "101"
    }
}
