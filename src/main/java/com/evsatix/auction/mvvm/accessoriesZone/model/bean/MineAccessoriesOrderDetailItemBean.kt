package com.evsatix.auction.mvvm.accessoriesZone.model.bean

import com.renmetor.base.delegate.DisplayableItem

/**
 * <p>
 * 配件订单详情文本列表
 **/
class MineAccessoriesOrderDetailItemBean(val title: String? = null,
                                         val content: String? = null,
                                         val marginTop: Float = 0f,
                                         val paddingTop: Float = 15f,
                                         val paddingBottom: Float = 15f) : DisplayableItem
