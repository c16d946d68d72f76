/*
 * Carries two counts, totalCount and noBlowCount, as nullable unparsed strings.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.mode

class MinePreferenceListCountBean(
    val totalCount: String? = null,
    val noBlowCount: String? = null,
)
