package com.evsatix.auction.mvvm.mine.auctionSuccess.bean

/**
 * 提交评价
 */
data class EvaluationRequest(
        var id: String? = "",//否 String 9fd3cc40-9a8b-4601-92f9-adcfcf1c9c4b 评价id（编辑时必传）
        var carId: String? = "",//否 String 9fd3cc40-9a8b-4601-92f9-adcfcf1c9c4b 车辆id
        var carStar: Int? = null,//否 Int 5 车况星级 1-5
        var payStar: Int? = null,//否 Int 5 资金结算星级 1-5
        var questionStar: Int? = null,//否 Int 5 车辆问题处理星级 1-5
        var allStar: Int? = null,//否 Int 5 综合评分
        var appraiseInfo: String? = "",//否 String 车辆受损严重，给个低分 评价内容
        var accidentClear: String? = null,//否 String 是/否 事故车描述是否清晰
        var completeRemark: String? = null,//否 String 是/否 车况信息是否完整
        var collectCarAttitude: String? = null,//否 String 满意/一般/不满意 提车态度
        var collectCarPlace: String? = null,//否 String 满意/一般/不满意 提车地点
        var waitTimeLong: String? = null,//否 String 满意/一般/不满意 付款后等待时长
        var handleUntimely: String? = null,//否 String 是/否 付款后等待时长是否过长
        var refuseTele: String? = null,//否 String 是/否 提车过程服务人员是否拒接打电话
        var procedureUntimely: String? = null//否 String 是/否 过户过程是否及时
)
