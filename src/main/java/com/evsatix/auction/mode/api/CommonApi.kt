/*
 * General lookup paths: image lists, version check, region and car-brand catalogues, search
 * history, mileage records, the preference list (选库) with its count, filter and analysis, vehicle
 * parameters and market prices. Apart from GET_IMAGE_LIST, which is under /pm/picture/, all sit
 * under /yizhong/member/, /yizhong/car/ or /yizhong/version/.
 */
package com.evsatix.auction.mode.api

object CommonApi {

    /** 图片列表信息*/
    const val GET_IMAGE_LIST = "/pm/picture/getTypePicture.action"

    /** app檢測版本*/
    const val APK_VERSION = "/yizhong/version/compelUpdata.action"

    /** 獲得省份-城市列表 */
    const val GET_REGION_PROVINCE_CITY = "/yizhong/member/getProvinceCityList.action"

    /** 獲得车辆品牌 */
    const val GET_CAR_BRAND = "/yizhong/member/selectBrandLike.action"

    /** 獲得車系列 */
    const val GET_CAR_STYLE = "/yizhong/car/getCarStyle.action"

    /** 獲得省份-城市-地區列表 */
    const val GET_PROVINVE_CITY_AREA = "/yizhong/member/getProCityAreaList.action"

    /** 获取车辆历史搜索*/
    const val HISTORY_LIST = "/yizhong/car/getHistroyCar.action"

    /** 查询里程记录*/
    const val KILOMETER_RECORD_FIRST = "/yizhong/car/rechearMilegaRecord.action"

    /**
     * This is the second of the two mileage-record paths under the comment above. It names
     * getMilegaRecord, where the first names rechearMilegaRecord; both are under /yizhong/car/.
     */
    const val KILOMETER_RECORD_SECOND = "/yizhong/car/getMilegaRecord.action"

    /** 添加选库*/
    const val ADD_PREFERENCE = "/yizhong/member/addMemberPreferenceRecord.action"

    /** 取消选库*/
    const val CANCEL_PREFERENCE = "/yizhong/member/deleteMemberPreferenceRecord.action"

    /** 获取选库列表数量*/
    const val GET_MEMBER_PREFERENCE_COUNT = "/yizhong/member/getMemberPreferenceRecordListCount.action"

    /** 选库列表*/
    const val PREFERENCE_LIST = "/yizhong/member/getMemberPreferenceRecordList.action"

    /** 选库过滤列表*/
    const val PREFERENCE_FILTER_LIST = "/yizhong/member/selectMemberPreferenceRecord.action"

    /** 车辆参数*/
    const val VEHICLE_PARAMETERS = "/yizhong/car/getModelParmet.action"

    /** 选库分析*/
    const val PREFERENCE_ANALYSIS = "/yizhong/member/getMemberPrerferenceCarRatio.action"

    /** 获取市场情况*/
    const val MARKET_SITUATION = "/yizhong/car/getCar300Price.action"

    /**获取车辆全部品牌信息*/
    const val CAR_BRAND_ALL = "/yizhong/member/selectBrandAll.action"
}
