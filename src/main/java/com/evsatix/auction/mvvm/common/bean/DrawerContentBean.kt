package com.evsatix.auction.mvvm.common.bean

import com.renmetor.base.delegate.DisplayableItem

/**
 * 筛选抽屉的选项：type 与所属 DrawerTitleBean 的 type 相同，同一 type 下单选
 */
class DrawerContentBean(
    var type: Int,//所属标题类型
    var id: Int,//选项的值
    var content: String,
    var isSelected: Boolean = false,//是否选中 默认未选中
) : DisplayableItem
