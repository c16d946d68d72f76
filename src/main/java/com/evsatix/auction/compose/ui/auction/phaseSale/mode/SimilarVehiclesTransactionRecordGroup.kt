package com.evsatix.auction.compose.ui.auction.phaseSale.mode

/**
 * 分组情况
 */
class SimilarVehiclesTransactionRecordGroup(
    val year: String, val items: List<SimilarVehiclesTransactionRecordBean>
)
