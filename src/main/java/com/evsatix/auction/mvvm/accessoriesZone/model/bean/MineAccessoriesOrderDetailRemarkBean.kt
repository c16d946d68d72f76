package com.evsatix.auction.mvvm.accessoriesZone.model.bean

import com.renmetor.base.delegate.DisplayableItem

/**
 * <p>
 * 配件订单详情购买备注列表
 **/
class MineAccessoriesOrderDetailRemarkBean(val title: String? = null,
                                           val content: String? = null,
                                           val marginTop: Float = 5f)
    : DisplayableItem
