/*
 * Awaits the coupon list, clears each coupon's check flag, and puts coupons of activeKind 2, 5 and
 * 6 into three lists while summing a chance count for each group.
 */
package com.evsatix.auction.mode.service

import com.renmetor.base.extend.isAllNum
import com.renmetor.base.extend.transitionInteger
import com.evsatix.auction.mode.recycle.DiscountCouponBean
import com.evsatix.auction.mode.response.DiscountCouponResponse

import rxhttp.wrapper.coroutines.Await

/**
 *<pre>
 *    desc   : 优惠券转换为自定义实体类
 *</pre>
 */
internal suspend fun Await<List<DiscountCouponBean>>.awaitDiscountCoupon(): DiscountCouponResponse {
    val list = await()
    var box = 0
    var tragicaly = 0
    var provinceLike = 0
    val boxList = mutableListOf<DiscountCouponBean>() //盲盒优惠券集合
    val tragicalyList = mutableListOf<DiscountCouponBean>() //大病优惠券集合
    val provinceLikeList = mutableListOf<DiscountCouponBean>() //省内优惠券集合
    list.map {
        it.isShowCheck = false
        // Kinds other than 2, 5 and 6 match no branch, so those coupons go into no list and add
        // nothing to any count.
        when(it.activeKind){
            "2" -> {
                var chance = 1
                // Chance starts at 1 and a numeric payChance replaces it, with zero or less raised
                // to 1, so payChance "3" adds 3 while "0" or "abc" adds 1.
                if (it.payChance.isAllNum()){
                    chance = it.payChance.transitionInteger().let { num -> if (num <= 0) 1 else num }
                }
                box += chance
                boxList.add(it)
            }
            "5" -> {
                //省内拍优惠券
                var chance = 1
                if (it.payChance.isAllNum()){
                    chance = it.payChance.transitionInteger().let { num -> if (num <= 0) 1 else num }
                }
                provinceLike += chance
                provinceLikeList.add(it)
            }
            "6" -> {
                //大病优惠券
                var chance = 1
                if (it.payChance.isAllNum()){
                    chance = it.payChance.transitionInteger().let { num -> if (num <= 0) 1 else num }
                }
                tragicaly += chance
                tragicalyList.add(it)
            }
        }
    }
    // The three counts come first in the order box, tragicaly, provinceLike, followed by the lists
    // in that same order.
    return DiscountCouponResponse(box,tragicaly,provinceLike,boxList,tragicalyList,provinceLikeList)
}
