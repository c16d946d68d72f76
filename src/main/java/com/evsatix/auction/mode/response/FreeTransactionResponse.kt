package com.evsatix.auction.mode.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 免费交易 车辆/配件 详情 (kind 1车辆 2配件)
 */
@Parcelize
class FreeTransactionResponse(
    val id: String? = null,//信息id
    val memberId: String? = null,//发布者会员ID
    val kind: Int? = null,//1车辆 2配件
    val status: Int? = null,//1待成交 2已关闭
    val path: String? = null,//图片 逗号分隔
    val brandno: String? = null,//品牌车型
    val years: String? = null,//年款
    val dismp: String? = null,//排量
    val carName: String? = null,//车辆/配件名称
    val modelno: String? = null,//事故类型(配件:配件成色)
    val firsttime: String? = null,//上牌日期(配件:配件日期)
    val carPlace: String? = null,//车牌所在地
    val place: String? = null,//车辆暂存地(配件:配件所在地)
    val carType: String? = null,//车类型
    val gears: String? = null,//传动方式id
    val gearsStr: String? = null,//传动方式
    val configuration: String? = null,//车辆配置
    val saleprice: String? = null,//价格
    val vin: String? = null,//车架号
    val engines: String? = null,//配件编号
    val cname: String? = null,//姓名
    val tele: String? = null,//电话
    val wxNo: String? = null,//微信账号
    val remark: String? = null//备注
) : Parcelable
