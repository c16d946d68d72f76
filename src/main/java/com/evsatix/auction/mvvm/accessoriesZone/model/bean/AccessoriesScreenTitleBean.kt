package com.evsatix.auction.mvvm.accessoriesZone.model.bean

import com.renmetor.base.delegate.DisplayableItem

/**
 * description 配件区筛选器 分组标题
 */
class AccessoriesScreenTitleBean(
    val title: String
) : DisplayableItem
