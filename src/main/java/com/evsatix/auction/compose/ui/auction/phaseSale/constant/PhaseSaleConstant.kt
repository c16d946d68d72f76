package com.evsatix.auction.compose.ui.auction.phaseSale.constant

import com.evsatix.auction.compose.ui.auction.phaseSale.mode.FilterCriteriaBean
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.FilterCriteriaTypeEnum
import com.evsatix.auction.login.Citys

/**
 * Fixed lists of the phase-sale filters: the brand index letters, the price ranges and the
 * provinces with their cities.
 */
object PhaseSaleConstant {

    /** Brand index letters, A to Z; brands are grouped under their pinyin initial. */
    val LETTERS = ('A'..'Z').map { it.toString() }

    /**
     * 二手车价格/承保金额 ranges; the codes are the ones the list screen sends as secondPriceEnums,
     * "不限价格" ("0") first.
     */
    val mPriceLabelList = listOf(
        FilterCriteriaBean(FilterCriteriaTypeEnum.PRICE, "不限价格", "0"),
        FilterCriteriaBean(FilterCriteriaTypeEnum.PRICE, "3万以下", "1"),
        FilterCriteriaBean(FilterCriteriaTypeEnum.PRICE, "5万以下", "2"),
        FilterCriteriaBean(FilterCriteriaTypeEnum.PRICE, "5-10万", "3"),
        FilterCriteriaBean(FilterCriteriaTypeEnum.PRICE, "10-15万", "4"),
        FilterCriteriaBean(FilterCriteriaTypeEnum.PRICE, "15-20万", "5"),
        FilterCriteriaBean(FilterCriteriaTypeEnum.PRICE, "20-25万", "6"),
        FilterCriteriaBean(FilterCriteriaTypeEnum.PRICE, "25-35万", "7"),
        FilterCriteriaBean(FilterCriteriaTypeEnum.PRICE, "35-50万", "8"),
        FilterCriteriaBean(FilterCriteriaTypeEnum.PRICE, "50-100万", "9"),
        FilterCriteriaBean(FilterCriteriaTypeEnum.PRICE, "100万以上", "10"),
    )

    /** Provinces paired with their city names, each led by the province's "全部" cell, in the order of the app's province table (Citys). */
    @Suppress("UNCHECKED_CAST")
    val PHASE_SALE_PROVINCE: List<Pair<String, MutableList<String>>> by lazy {
        Citys.getCityList().map { it["province"] as String to (mutableListOf("全部") + it["citys"] as List<String>).toMutableList() }
    }
}
