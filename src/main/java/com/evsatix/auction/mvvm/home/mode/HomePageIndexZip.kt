package com.evsatix.auction.mvvm.home.mode

import com.renmetor.base.delegate.DisplayableItem
import com.evsatix.auction.mode.event.AuctionDownMessage
import com.evsatix.auction.mode.recycle.AuctionListBean

/**
 * 首页数据模型
 */
class HomePageIndexZip(
    val itemList: List<DisplayableItem>,
    val launchUrl: String,//弹窗的地址
    val showFitment: Int,//车辆评估
    val auctionDownList:List<AuctionDownMessage>,//竞价未支付
    val imAuctionList: List<AuctionListBean>,//拍卖池
    val indexNew: Int,//是否有新消息
    val msgcount: Int//未读消息条数
)
