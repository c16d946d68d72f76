/*
 * Pairs a list of displayable brand items with a separate list of selected brand beans.
 */
package com.evsatix.auction.mvvm.mine.myLike.mode

import com.renmetor.base.delegate.DisplayableItem

class BrandZip(
    brandBeanList: List<DisplayableItem>,
    val brandSelectedList: List<MalfunctionBrandBean>
) {
    val brandBeanList: List<DisplayableItem> = brandBeanList
}
