/*
 * Holds one user's account summary: deposit balances, counts, service phone, user type and credit
 * and transfer ratings, with each field defaulted so the object can be built from any subset of
 * values. Two helper methods turn the numeric status and fitmentManage codes into booleans, and
 * the companion object gives names to the 0/1 flag values.
 */
package com.evsatix.auction.mode.response

import com.evsatix.auction.compose.ui.mine.account.mode.CreditLevelBean

/**
 * Only isShow and isUp are var, so they can change after construction; all other fields are fixed
 * once built.
 */
data class UserInfoResponse(
    val name: String? = null,//用户名
    val money: String? = null,//可用预存款
    val totalMoney: String? = null,//预存款
    val lockMoney: String? = null, //锁定预存款
    val wxMoney: String? = null,
    val carCount: Int? = 0, //车辆数量
    val attention: Int? = 0, //关注数量
    val clientTele: String? = null,//客服电话
    val couponCount: Int? = 0,//优惠券数量
    val kind: String? = null,//用户类型
    var isShow: Boolean = true,//false隐藏  true显示
    var isUp: String? = null,
    val status: Int? = 0, //是否是锁定用户 3锁定
    val isYcar: Int? = 0,
    val isScrap: Int? = 0,//见 SCRAP_MEMBER_NO / SCRAP_MEMBER_YES
    val fitmentManage: Int? = null,//装饰管理(1: 用户有权限  其他: 没有权限)
    val totalCount:String? = null,
    val proMoneyCount:String? = null,
    val proPickCount:String? = null,
    val proTransferCount:String? = null,
    val transferCount:String? = null,
    val discardCount:String? = null,
    val offerCount:String? = null,
    val cgcount:String? = null,
    val fbcount:String? = null,
    val clcount: String? = null,
    val transferLevel: String? = null,  // 转让级别
    val transferLeveltext:List<CreditLevelBean>? = null ,  // 转让级别 文字提示
    val creditLeveltext:List<CreditLevelBean>? = null ,  // 信用评级 文字提示
    val creditLevel:String? = null  // 信用评级级别
) {
    /**
     * 是否是锁定用户
     */
    fun isFreeze() = status != null && status == 3

    /**
     * 是否显示 装饰（配件）
     */
    fun isShowAccessories() = fitmentManage != null && fitmentManage == 1


    companion object {
        /**
         * isScrap is compared with these, and its default of 0 equals SCRAP_MEMBER_NO.
         */
        const val SCRAP_MEMBER_NO=0
        const val SCRAP_MEMBER_YES=1

        /**
         * These use the same 0/1 pattern as the scrap flags.
         */
        const val PHASE_SALE_MEMBER_NO=0
        const val PHASE_SALE_MEMBER_YES=1
    }
}
