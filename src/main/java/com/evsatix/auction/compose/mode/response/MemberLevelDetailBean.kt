/*
 * Holds the member-level detail payload and gives each rights entry without a coinPath a local
 * drawable. handleData walks every level's quanyi list and asks getIconRes to map showOrder to a
 * mipmap resource. Call handleData after parsing and before showing icons, or iconRes keeps its
 * constructor default.
 */
package com.evsatix.auction.compose.mode.response

import androidx.annotation.DrawableRes
import com.evsatix.auction.R

/**
 * @description  会员等级详情
 */
class MemberLevelDetailBean(
    val totalMoney: String? = null,
    val memberMoney: String? = null,
    val memberLever: String? = null,
    val allEquityList: List<MemberLevelDetailItemBean>? = null
) {
    fun handleData() {
        allEquityList?.forEach { itemBean ->
            itemBean.quanyi?.forEach { rightsBean ->
                if (rightsBean.coinPath.isNullOrEmpty()) {
                    // Entries with a non-empty coinPath keep their existing iconRes. For example,
                    // showOrder "5" gives icon_rights_interests3.
                    rightsBean.iconRes = getIconRes(rightsBean.showOrder)
                }
            }
        }
    }

    @DrawableRes
    private fun getIconRes(order: String?): Int {
        // Some orders share a drawable ("3" and "5", "6" and "7"). A null or unlisted order such
        // as "1" or "12" falls to icon_rights_interests1.
        return when (order) {
            "2" -> R.mipmap.icon_rights_interests2
            "3" -> R.mipmap.icon_rights_interests3
            "4" -> R.mipmap.icon_rights_interests4
            "5" -> R.mipmap.icon_rights_interests3
            "6" -> R.mipmap.icon_rights_interests5
            "7" -> R.mipmap.icon_rights_interests5
            "8" -> R.mipmap.icon_rights_interests6
            "9" -> R.mipmap.icon_rights_interests7
            "10" -> R.mipmap.icon_rights_interests8
            "11" -> R.mipmap.icon_rights_interests9
            else -> R.mipmap.icon_rights_interests1
        }
    }
}
