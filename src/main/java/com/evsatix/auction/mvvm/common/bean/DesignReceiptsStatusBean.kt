/*
 * Holds a status row's title, value, background and icon resources.
 */
package com.evsatix.auction.mvvm.common.bean

/**
 * The base always gets a top margin of 0 and isRequired true.
 */
class DesignReceiptsStatusBean(override var title: CharSequence?,
                               override var key: String?,
                               override var value: CharSequence?,
                               var backGround: Int, var icon: Int) : DesignBaseBean(title, key, value, 0f, true)
