/*
 * One privilege text row whose colour is a resource id that defaults to black3.
 */
package com.evsatix.auction.mode.recycle

import com.renmetor.base.delegate.DisplayableItem
import com.evsatix.auction.R

class MemberProjectPrivilegeContent(
    var content: String,
    var contentTextColor: Int = R.color.black3
) : DisplayableItem
