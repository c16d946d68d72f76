package com.evsatix.auction.mvvm.common.bean

import com.renmetor.base.delegate.DisplayableItem
import com.evsatix.auction.util.GsonIgnore

/**
 * dialog data bean
 *
 * @property isShowIcon default true
 * @property isSelected default false
 */
abstract class CommonBaseDialogBean(
    @field:GsonIgnore
    var isShowIcon: Boolean = true,
    @field:GsonIgnore
    var isSelected: Boolean = false
) : DisplayableItem {

    /**
     * get Dialog title
     */
    abstract fun getDialogTitle(): String

    /**
     * get Dialog subheading
     */
    abstract fun getSubheading(): String

    /**
     * get item bean id
     */
    open fun getBeanId(): String = ""

    /**
     * get child list
     */
    open fun getChildList(): List<CommonBaseDialogBean> = emptyList()
}
