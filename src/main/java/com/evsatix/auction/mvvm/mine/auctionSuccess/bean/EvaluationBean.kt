/*
 * Holds one evaluation of a completed vehicle deal: identifiers, plate and model, maximum mortgage
 * price and deal time, star scores for car condition, payment and convenience plus an overall
 * score, a description, an uploaded file path and remarks on collection and paperwork.
 */
package com.evsatix.auction.mvvm.mine.auctionSuccess.bean

/**
 * Star scores default to null rather than zero, so an unrated field differs from a 0 rating; the
 * remark strings after updateTime also default to null, while the earlier strings default to
 * empty.
 */
class EvaluationBean (
        val id: String? = "",
    //用户ID
        val memberId: String? = "",
    //车辆ID
        val carId: String? = "",
    //车牌号码
        val carNo: String? = "",
    //品牌型号
        val brandNo: String? = "",
    //最高抵押价
        val maxPrice: String? = "",
    //成交时间
        val dealTime: String? = "",
    //上码时间
        val sguoHuTime: String? = "",
    //车况
        val carStar: Int? = null,
    //付款
        val payStar: Int? = null,
    //便利性
        val questionStar: Int? = null,
    //总评
        val allStar: Int? = null,
    //整体描述
        val appraiseInfo: String? = "",
    //评论文件
        val picPath: String? = "",
    //状态
        val status: Int? = null,
    //创建时间
        val createTime: String? = "",
    //更新时间
        val updateTime: String? = "",
        val accidentClear: String? = null,
    //整体感受
        val completeRemark: String? = null,
    //态度
        val collectCarAttitude: String? = null,
    //地点
        val collectCarPlace: String? = null,
    //等待
        val waitTimeLong: String? = null,
    //办证等待时长
        val handleUntimely: String? = null,
    //办证态度地点
        val refuseTele: String? = null,
    //办证结果问题
        val procedureUntimely: String? = null,
        val versionNo: String? = null
)
