/*
 * Holds the simple member-level list and fills displayEquityList with the levels priced above the
 * member's current one. Run handleData before reading displayEquityList.
 */
package com.evsatix.auction.compose.mode.response

import com.renmetor.base.extend.transitionMoney

/**
 * @description  会员等级简版
 */
class MemberLevelSampleBean(
    val memberMoney: String? = null,
    val memberLever: String? = null,
    val simpleEquityList: List<MemberLevelSampleItemBean>? = null,
    var displayEquityList: ArrayList<MemberLevelSampleItemBean>? = null
) {
    fun handleData() {
        // A fresh list on each call keeps repeated calls from adding duplicates.
        displayEquityList = arrayListOf()

        /** 获取当前会员等级 */
        var currentM = 0.0
        // If no name matches memberLever, currentM stays 0.0; if several match, the last one
        // counts.
        simpleEquityList?.forEach {
            if (it.name == memberLever) {
                currentM = it.money.transitionMoney()
            }
        }

        /** 显示高于当前会员等级 的权益*/
        simpleEquityList?.forEach {
            // The test is strictly greater, so with a current 500, 1000 is kept and 500 is not.
            if (it.money.transitionMoney() > currentM) {
                displayEquityList?.add(it)
            }
        }
    }
}
