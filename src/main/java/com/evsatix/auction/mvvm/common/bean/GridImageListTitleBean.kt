/*
 * Grid list item holding only a nullable title name.
 */
package com.evsatix.auction.mvvm.common.bean

import com.renmetor.base.delegate.DisplayableItem

data class GridImageListTitleBean(
    var name: String?,//标题
) : DisplayableItem
