package com.evsatix.auction.mode.response

/**
 * All fields are nullable with defaults, so callers must handle both. Fields from
 * checkAuthentication onward default to null rather than "" or 0L, so check for both null and
 * empty. The yes/no flags mix types: checkAuthentication, checkGuarantee and isShowMF are Int 0/1,
 * while isAttention is a String. firstTime and outFactory are Long, while jqDate and njDate are
 * Strings. imagearr gets a fresh list per instance.
 */
data class CarDetailResponse(
    val carNo: String? = "",
    val firstTime: Long? =0L, //牌照初登日期
    val gearsDismp: String? = "", //三包有效期
    val carLoan: String? = "", //	车辆按揭
    val isDismount: String? = "", //是否可以拆卸
    val transferName: String? = "", //过户业务名称
    val wxsx: String? = "", //维修上限
    val wxsxjz: String? = "", //维修上限临牌
    val remark: String? = "", //重要备注
    val natureCar: String? = "", //	车辆性质
    val engineNo: String? = "", //	发动机号
    val vin: String? = "", //	车架号
    val gearbox: String? = "", //	变速箱
    val engine: String? = "", //	发动机
    val carSteel: String? = "", //	钢板弹簧
    val procedures: String? = "", //遗失手续
    val jqDate: String? = "", //	交强险日期
    val njDate: String? = "", //	年检日期
    val brandNo: String? = "", //	品牌
    val latitude: String? = "", //	纬度
    val longitude: String? = "",//	经度
    val adress: String? = "", //	地址
    val tele: String? = "", //	联络电话
    val Branchname: String? = "", //	所属分所
    val telename: String? = "", //	联络电话
    val urgentTele: String? = "", //	紧急联系电话
    val urgentPerson: String? = "", //	联络人名称
    val carColour: String? = "", //	车身颜色
    val carTax: String? = "", //	车船税最新日期
    val place: String? = "", //	停放地点
    val fullAddress: String? = "", //	详细地址
    val modelNo: String? = "", //	型号
    val carOwner: String? = "", //	华车平台名称
    val imagearr: MutableList<String>? = mutableListOf(), //	图片
    val carKind: String? = "", //	车辆类型
    val vehicleStatus: String? = "", //	车辆状态
    val outFactory: Long? = 0L, //	出厂日期
    val kilometer: String? = "", //	公里数
    val ysNum: String? = "", //	环保信息
    val fuelType: String? = "", //	燃料类型
    val epType: String? = "", //	汽车排量
    val ghnum: String? = "",
    val checkAuthentication: Int? = null, //	是否有合格证  0 没有  1   有
    val checkGuarantee: Int? = null, //	是否有历史照片  0 没有  1   有
    val motorPower: String? = null, //	汽车马力
    val isShowMF: Int? = null, //	是否显示 kDetailItemTypeMF 这个cell  0 不显示  1 显示
    val tsremark: String? = null, //	特殊备注
    val sppic: String? = null, //	车架号图片
    val isAttention: String? = null, //	0 关注 1  取消关注
    val currentPrice: String? = null, //	底价
    val priceFlag: String? = null, //	黄标车类型——标签
    val wxMoney: String? = null, //	机规参考价
    val nevFlag: String? = null
)
