/*
 * Carries one home-page label: its name, car count, type code and icon, each a string that
 * defaults to empty.
 */
package com.evsatix.auction.mvvm.home.mode

class HomePageV4DarkLabelBean( //标签名称
    val name: String = "",
    //车辆数量
    val count:String = "",
    //标签code(明标:01,暗标:02,一口价:03,限时拍:05,特价车:04,推荐车:06,完成翻新:08都沿用现有的)
    //团购:09,置对换车:10（使用primary_sale_car）,报废车:07,整备车:11,举牌暗标:12）
    //爆款车查询接口第五种类型为排行榜
    val code:String = "",
    //标签图标
    val icon:String = ""
)
