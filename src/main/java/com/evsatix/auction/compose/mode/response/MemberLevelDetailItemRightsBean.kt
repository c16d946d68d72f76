package com.evsatix.auction.compose.mode.response

import androidx.annotation.DrawableRes
import com.evsatix.auction.R

/**
 * @description  会员等级 详细每个权益的对象
 */
class MemberLevelDetailItemRightsBean(
    val coinPath: String? = null,
    val label: String? = null,
    val descstr: String? = null,
    val numberStr: String? = null,
    val showOrder: String? = null,
    @DrawableRes var iconRes: Int = R.mipmap.icon_rights_interests1
)
