/*
 * A displayable list item that holds only an initial string, empty by default.
 */
package com.evsatix.auction.mvvm.mine.myLike.mode

import com.renmetor.base.delegate.DisplayableItem

class MalfunctionBrandInitialBean(
    val initial: String? = "",
) : DisplayableItem
