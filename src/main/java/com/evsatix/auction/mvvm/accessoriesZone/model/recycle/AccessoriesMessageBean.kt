package com.evsatix.auction.mvvm.accessoriesZone.model.recycle

import com.renmetor.base.delegate.DisplayableItem

/**
 *
 * 配件区域消息列表
 */
class AccessoriesMessageBean (
        val id:String? = null
): DisplayableItem
