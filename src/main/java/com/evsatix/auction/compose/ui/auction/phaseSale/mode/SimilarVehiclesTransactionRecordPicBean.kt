/*
 * Holds one picture row whose picturePath handleData turns into a banner entry.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.mode

class SimilarVehiclesTransactionRecordPicBean(
    val id: String? = null,
    /**
     * 图片路径
     */
    val picturePath: String? = null,
    val carId: String? = null
)
