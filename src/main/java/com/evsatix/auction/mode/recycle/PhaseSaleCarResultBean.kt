/*
 * Holds one replacement-auction result row and turns its raw fields into display text and
 * visibility flags. Each method reads only the fields and does not store anything. Most decisions
 * depend on carStatus.
 */
package com.evsatix.auction.mode.recycle

import android.text.SpannableStringBuilder
import androidx.core.content.ContextCompat
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.extend.isAllNum
import com.itxca.spannablex.spannable
import com.evsatix.auction.R
import com.zx.zxutils.ZXApp

/* 汽车置换拍卖列表 */
data class PhaseSaleCarResultBean(
    val id: String?=null,
    val picturePath: String?=null,
    val brandNo: String?=null,
    val quotePrice: String?=null,
    val createTime: String?=null,
    val status: String?="",
    val carStatus: Int?=null,//. 0:'等待出价',1:'最高报价者',2:'未成交',3:'未成交',99:'已成交'
    val downtime:String?=null,//报价剩余时间
    val yj: String?=null, //佣金
    val managerMoney: String?=null, //管理费
    val wxMoney: String?=null, //维修费
    val serviceCharge: String?=null, //服务费
    val consultTele:String?=null,//汽车顾问电话
    val consultPerson:String?=null//汽车顾问
): DisplayableItem{
    fun getStatusText()= status ?: ""
    /**
     * Returns text only when carStatus is 2 or 3 and downtime is non-empty, so downtime "3" gives
     * "报价有效期剩余3天". Every other case returns an empty string.
     */
    fun getDownTimeText() = if (carStatus==2 || carStatus == 3) {
        downtime?.let { if (it.isNotEmpty()) {
            "报价有效期剩余" + downtime + "天"
            } else {
                ""
            }} ?: ""
    } else {
        ""
    }
    fun getClosePrice() : String{
        // Each amount is parsed only if it is non-empty and passes isAllNum; otherwise it counts
        // as 0.0.
        val yongJin =  if (yj?.isNotEmpty() == true && yj.isAllNum()
            ) yj.toDouble() else 0.0
        val fee =  if (managerMoney?.isNotEmpty() == true && managerMoney.isAllNum()
        ) managerMoney.toDouble() else 0.0
        val quote = if (quotePrice?.isNotEmpty() == true && quotePrice.isAllNum()
        ) quotePrice.toDouble() else 0.0
        val zx_add = if (serviceCharge?.isNotEmpty() == true && serviceCharge.isAllNum()) serviceCharge.toDouble() else 0.0
        // A negative service charge is treated as zero.
        val  serviceFee = if (zx_add < 0) 0.0 else zx_add
        // For example, quote "100", yj "5", managerMoney "2" and serviceCharge "-3" give 107.0,
        // shown as "合手价:¥107.0".
        val price = (quote + yongJin + fee + serviceFee)
        return "合手价:¥$price"
    }
    fun isShowPayment()=carStatus == 99
    /******费用明细******/
    fun isShowCostDetail()=carStatus == 2 || carStatus ==3
    /*顶价拍卖*/
    fun isShowTopPrice()=carStatus == 1

    /**
     * The phone is shown in the unsold states 2 and 3 and in the sold state 99.
     */
    fun isShowPhone()=carStatus == 2 || carStatus ==3
    ||carStatus == 99
    /**
     * The label stays unstyled and only the price is coloured; a null quotePrice leaves just "¥".
     */
    fun getPrice(): SpannableStringBuilder = spannable {
        "您的出价：".text()
        ("¥" + quotePrice.orEmpty()).color(
            ContextCompat.getColor(ZXApp.getContext(), R.color.color_E33342)
        )
    }
}
