/*
 * Awaits the deal car list, runs initData on every bean, then returns that same list rather than a
 * new one.
 */
package com.evsatix.auction.mode.service

import com.evsatix.auction.mode.recycle.AuctionSuccessListBean

import rxhttp.wrapper.coroutines.Await

/**
 *<pre>
 *    desc   : 成交车辆列表解析返回转换
 *</pre>
 */
internal suspend fun Await<List<AuctionSuccessListBean>>.awaitDealCarList(): List<AuctionSuccessListBean> {
    val dealCarlist = await()
    dealCarlist.map { bean ->
        bean.initData()
    }
    return dealCarlist
}
