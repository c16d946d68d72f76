/*
 * Car evaluation row with image path, price and time, always empty-valued and not required.
 */
package com.evsatix.auction.mvvm.common.bean

class DesignEvaluationCarBean(
    override var title: CharSequence?,
    override var key: String?,
    val imagePath: String?,
    val carPrice: CharSequence?,
    val carTime: CharSequence?,
    override var marginTop: Float = 0f
) : DesignBaseBean(title, key, "", marginTop, false)
