package com.evsatix.auction.mvvm.accessoriesZone.model.bean

import com.renmetor.base.delegate.DisplayableItem

/**
 * <p>
 * 我的订单详情售后进度对应的item
 **/
class MineAccessoriesOrderScheduleBean(val orderId: String? = null,
                                       val orderAfterId: String? = null,
                                       val afterType: Int? = null)
    : DisplayableItem
