/*
 * One scrap price publicity entry in which every field is nullable and defaults to null;
 * implementing DisplayableItem lets it be used wherever a DisplayableItem is expected.
 */
package com.evsatix.auction.mode.response

import com.renmetor.base.delegate.DisplayableItem

data class PhaseSaleScrapPricePublicityResponse(
        val id: String? = null,//	流水号
        val quotePrice: String? = null,//	报价
        val name: String? = null,//	联系人名字
        val tele: String? = null,//	联系人电话
        val createTime: String? = null,//	创建时间
        val winBidPrice: String? = null,//	中标价
        val ygflag: Int? = null,//	 2 需要隐藏掉姓名和电话中间4位数字
) : DisplayableItem
