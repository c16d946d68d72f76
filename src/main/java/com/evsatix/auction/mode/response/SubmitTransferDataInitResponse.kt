/*
 * Carries bank details, five nullable string lists and several nullable numeric and text flags,
 * each defaulting to empty, zero or null when omitted.
 */
package com.evsatix.auction.mode.response

import java.util.ArrayList

data class SubmitTransferDataInitResponse(
    val bankName: String?="",
    val bankNo: String?="",
    val name: String?="",
    val dfiles: ArrayList<String>?= arrayListOf(),
    val xfiles: ArrayList<String>?= arrayListOf(),
    val gfiles: ArrayList<String>?= arrayListOf(),
    val efiles: ArrayList<String>?= arrayListOf(),
    val qfiles: ArrayList<String>?= arrayListOf(),//其他单据
    val timeout: Int?=0, // 裁判员编辑超时时间
    val versionCode: Int? =null,// 版本策略
    val isUpdatePayType: Int? = 0,//是否更新收款方式
    val method: Int? = null,// 升降档
    val carType: String? = null,// 车辆类型
    val isScrap: Int? = null// 是否报废车
){
    /**
     * True only when isScrap is exactly 1; null, 0 or any other value gives false.
     */
    fun isScrapBoo():Boolean{
        return isScrap==1
    }
}
