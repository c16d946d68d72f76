package com.evsatix.auction.compose.ui.auction.phaseSale.mode

/**
 * Each filter option's filterType picks one of these categories.
 */
enum class FilterCriteriaTypeEnum {
    //燃油车  新能源
    ENERGY,

    //车况等级
    CAR_LEVEL,

    //出险型号 交强险 交通事故
    ACCIDENT_MODEL,

    //排序
    SORT,

    //品牌
    BRAND_NO,

    //停放区域
    PARKING_AREA,

    //价格区间
    PRICE,
    SERVICE_LIFE,
    LOSS_LEVEL,
    HOUSEHOLD_REGISTRATION_PLACE
}
