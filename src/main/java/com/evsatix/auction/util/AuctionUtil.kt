/*
 * Turns an auction tag string into a styled tag text view. The tag text picks a text, stroke and
 * background colour from three lookup tables, and initTagViewV2 applies them along with padding
 * and text size. Status and type codes are kept as string constants.
 */
package com.evsatix.auction.util

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import com.evsatix.auction.R
import com.evsatix.auction.extend.settingTextColor
import com.evsatix.auction.extend.settingTextSize
import com.zx.zxutils.util.ZXSystemUtil

/**
 * 拍卖专用工具类
 */
object AuctionUtil {

    /**
     * Status codes are strings, so compare them by string equality and not as numbers.
     */
    const val AUCTION_ABOUT_BEGIN = "0"

    //拍卖状态 0：即将开拍 1：正在开拍 2：已经结束拍拍
    const val  AUCTION_BEING = "1"
    const val  AUCTION_FINISH = "2"

    //拍卖类型 0:事故车，1二次交易车
    const val AUCTION_TYPE_ACCIDENT = "0"
    /**
     * The type codes reuse "0" and "1" from the status codes, so a value alone does not tell which
     * kind it is.
     */
    const val AUCTION_TYPE_SECOND = "1"

    /**
     * 根据拍卖车的各种状态设置TagView
     * @param context
     * @param tag
     * @param resId Int 文字大小
     * @param horPadding Float 左右距离, 默认5.5
     * @param verPadding Float 上下距离,默认1
     */
    fun initTagViewV2(
        context: Context,
        tag: String,
        resId: Int = R.dimen.text_size_10,
        horPadding: Float = 5.5f,
        verPadding: Float = 1f
    ): AppCompatTextView {
        // All three lookups use the same tag text, so a tag missing from any table gets that
        // table's else colour.
        val textColor = getAccidentTextColorV2(tag)
        val strokeColor = getAccidentStrokeColorV2(tag)
        val bgColor = getAccidentBgColorV2(tag)
        return AppCompatTextView(context).apply {
            text = tag
            // Horizontal padding sets left and right, and vertical padding sets top and bottom,
            // each passed through ZXSystemUtil.dp2px; the defaults are 5.5 and 1.
            setPadding(ZXSystemUtil.dp2px(horPadding), ZXSystemUtil.dp2px(verPadding),
                ZXSystemUtil.dp2px(horPadding), ZXSystemUtil.dp2px(verPadding))
            settingTextColor(textColor)
            settingTextSize(resId)
            background = DesignCommonDrawable.defaultDrawable(bgColor, strokeColor, strokeWidth = 0.5f,
                radius = 2f)
        }
    }

    //获取文字颜色
    fun getAccidentTextColorV2(modelNo: String): Int {
        // Matching is exact, so "水淹" and "水淹车" are listed separately with the same colour, and any
        // other spelling falls to the red else colour. For example, "火烧车" gives color_E4A14D.
        return when (modelNo) {
            "明标" -> R.color.color_272727
            "暗标" -> R.color.color_272727
            "水淹" -> R.color.color_4067D5
            "火烧" -> R.color.color_E4A14D
            "盗抢" -> R.color.color_A035FF
            "新能源" -> R.color.color_21AD38
            "水淹车" -> R.color.color_4067D5
            "火烧车" -> R.color.color_E4A14D
            "盗抢车" -> R.color.color_A035FF
            "水淹碰撞车" -> R.color.color_54AFAF
            "水淹碰撞" -> R.color.color_54AFAF
            else -> R.color.color_E33342
        }
    }

    fun getAccidentStrokeColorV2(modelNo: String): Int {
        // An unknown tag gets color_E33342, the same red as its text colour, so the outline
        // matches the text.
        return when (modelNo) {
            "明标" -> R.color.color_DCDCDC
            "暗标" -> R.color.color_DCDCDC
            "水淹" -> R.color.color_ACBECC
            "火烧" -> R.color.color_EBE6D2
            "盗抢" -> R.color.color_E6DAEF
            "新能源" -> R.color.color_A3E6AF
            "水淹车" -> R.color.color_ACBECC
            "火烧车" -> R.color.color_EBE6D2
            "盗抢车" -> R.color.color_E6DAEF
            "水淹碰撞车" -> R.color.color_A3DBD4
            "水淹碰撞" -> R.color.color_A3DBD4
            else -> R.color.color_E33342
        }
    }

    fun getAccidentBgColorV2(modelNo: String): Int {
        // Keep these cases in step with the text and stroke tables. For example, "新能源" maps to
        // color_F2FFF5 here, to color_21AD38 for text and to color_A3E6AF for the stroke.
        return when (modelNo) {
            "明标" -> R.color.color_F6F6F6
            "暗标" -> R.color.color_F6F6F6
            "水淹" -> R.color.color_F2F5FC
            "火烧" -> R.color.color_FFF8EA
            "盗抢" -> R.color.color_F9F1FF
            "新能源" -> R.color.color_F2FFF5
            "水淹车" -> R.color.color_F2F5FC
            "火烧车" -> R.color.color_FFF8EA
            "盗抢车" -> R.color.color_F9F1FF
            "水淹碰撞车" -> R.color.color_ECFAFB
            "水淹碰撞" -> R.color.color_ECFAFB
            else -> R.color.color_FFF7F8
        }
    }
}
