package com.evsatix.auction.mode.recycle

import com.renmetor.base.delegate.DisplayableItem

/**
 * 会员计划权益标题行：标题和图标地址（空时不显示图标）
 */
class MemberProjectPrivilegeTitle(
    var title: String,
    var icon: String? = ""
) : DisplayableItem
