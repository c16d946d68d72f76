/*
 * Drawer list title item carrying a type code and a selection flag, selected by default.
 */
package com.evsatix.auction.mvvm.common.bean

import com.renmetor.base.delegate.DisplayableItem

class DrawerTitleBean(
    var type: Int,//标题类型
    var title: String,
    var isSelected: Boolean = true,//是否选中 默认选中
) : DisplayableItem
