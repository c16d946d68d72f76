/*
 * One mileage record, with its recording time and mileage both kept as nullable strings.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.mode

class KilometerInquirySecondBean(
    /**
     * 里程记录时间
     */
    val date: String? = null,
    /**
     * 里程数
     */
    val mileage: String? = null
)
