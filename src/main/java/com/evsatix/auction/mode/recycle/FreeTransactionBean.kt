/*
 * Holds one free-consignment vehicle listing as a DisplayableItem and maps its numeric status to
 * display text, a text colour resource and a background drawable. Each status getter reads only
 * status, so they can be called in any order.
 */
package com.evsatix.auction.mode.recycle

import android.graphics.drawable.Drawable
import com.renmetor.base.delegate.DisplayableItem
import com.evsatix.auction.R
import com.evsatix.auction.tool.LocalDataAbnormalUtil
import com.evsatix.auction.util.FreeTransactionDrawable
import com.evsatix.auction.util.FreeTransactionUtil

/**
 * 免费寄卖车辆 item
 */

class FreeTransactionBean(val id: String? = ""//信息id
                          , val cname: String? = ""//名称 1
                          , val carName: String? = ""//型号 2
                          , val place: String? = ""//车辆位置
                          , val years: String? = ""//上牌年份 3
                          , val releaseTime: String? = ""//发布时间 4
                          , val saleprice: String? = ""//意向售价 价格
                          , val path: String? = ""//图片
                          , val pv: Int? = 0//浏览人数
                          , val status: Int? = 0//状态
                          , val memberId: String? = ""//会员ID
                          , var kind: Int = 1//kind 1一般车  2品牌车
) : DisplayableItem {

    /**
     * 1待成交 2已关闭
     */
    fun getStatusText(): String {
        // The text comes from passing the FreeTransactionUtil.STATUS_TEXT table and the raw,
        // possibly null, status to LocalDataAbnormalUtil.dataAbnormalMap.
        return LocalDataAbnormalUtil.dataAbnormalMap(FreeTransactionUtil.STATUS_TEXT, this.status)

    }

    /**
     * 获取状态的文字颜色
     */
    fun getStatusTextColor(): Int {
        val status = status
        // Status 1 gives color_E33342 and 2 gives color_999999; a null or any other value returns
        // 0, which is not a colour resource id.
        return when {
            status == 1 -> {
                R.color.color_E33342
            }
            status == 2 -> {
                R.color.color_999999
            }
            else -> 0
        }
    }

    /**
     * 获取状态的 bg
     */
    fun getStatusBg(): Drawable? {
        val status = status
        // A null or unknown status yields no drawable, so callers must handle a missing
        // background.
        return when (status) {
            1 -> {
                FreeTransactionDrawable.freeStatusDeal()
            }
            2 -> {
                FreeTransactionDrawable.freeStatusClosedDeal()
            }
            else -> null
        }
    }
}
