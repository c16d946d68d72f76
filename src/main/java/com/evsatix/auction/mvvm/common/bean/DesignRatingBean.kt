/*
 * Holds a rating row: its value, display text, edit flag, vertical padding and an optional map of
 * source data.
 */
package com.evsatix.auction.mvvm.common.bean

/**
 * Value defaults to an empty string rather than null, and isRequired defaults to true;
 * originalData is a LinkedHashMap, so its entries keep insertion order.
 */
class DesignRatingBean(override var title: CharSequence?,
                       override var key: String?,
                       override var value: CharSequence? = "",
                       override var marginTop: Float = 1f,
                       override var isRequired: Boolean = true,
                       var valueText: String? = "",
                       var isEdit: Boolean = false,
                       var paddingTop: Float = 5f,
                       var paddingBottom: Float = 5f,
                       val originalData: LinkedHashMap<Int, String>? = null) : DesignBaseBean(title, key, value, marginTop, isRequired)
