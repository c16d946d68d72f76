/*
 * Describes one item in a list of the user's published listings and turns its numeric status into
 * what the row shows. initData overwrites the three button slots from status, so it has to run
 * before those slots are read. Each slot is then passed to isShowBtn and getBtnText to decide
 * whether its button appears and what label it gets. The status also picks the status label and
 * its color resource, and getSaleCount combines the two count strings into a number.
 */
package com.evsatix.auction.mvvm.accessoriesZone.model.recycle

import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.extend.isAllNum
import com.evsatix.auction.R

/**
 * 我发布的机油机滤Item对象
 */
class MinePublishBean(
    //id
    val id: String? = null,
    //发布时间
    val sendTime: String? = null,
    //创建时间
    val createTime: String? = null,
    //商品名称
    val title: String? = null,
    //品牌编号
    val brandNo: String? = null,
    //已售数量
    val soldCount: String? = null,
    //库存数量
    val inventory: String? = null,
    //状态(1.待发布，2.已发布，3，已下架，4.已成交)
    val status: Int? = null,
    //留言数量
    val messageCount: String? = null,
    //关注数量
    val concernCount: String? = null,
    //浏览数量
    val browseCount: String? = null,
    //图片
    val firstImg: String? = null,
    //现价
    val price: String? = null,
    //显示
    var btnOneType : Int? = null,
    var btnTwoType : Int? = null,
    var btnThreeType : Int? = null
): DisplayableItem {

    /**
     * 显示
     * 1.查看
     * 2.编辑
     * 3.删除
     * 4.下架
     */

    companion object{
        //查看
        const val BTN_TYPE_CHECK = 1
        //编辑
        const val BTN_TYPE_EDIT = 2
        //删除
        const val BTN_TYPE_DELETE = 3
        //下架
        const val BTN_TYPE_DELINTING = 4
    }


    /**
     * Status 1 fills two slots, 2 fills two, 3 fills all three, 4 fills one, and any other status,
     * including null, clears every slot.
     */
    fun initData(){
        when(status){
            1 -> {
                btnOneType = BTN_TYPE_EDIT
                btnTwoType = BTN_TYPE_DELETE
                btnThreeType = null
            }
            2 -> {
                btnOneType = BTN_TYPE_DELINTING
                btnTwoType = BTN_TYPE_CHECK
                btnThreeType = null
            }
            3 -> {
                btnOneType = BTN_TYPE_DELETE
                btnTwoType = BTN_TYPE_EDIT
                btnThreeType = BTN_TYPE_CHECK
            }
            4 -> {
                btnOneType = BTN_TYPE_CHECK
                btnTwoType = null
                btnThreeType = null
            }
            else -> {
                btnOneType = null
                btnTwoType = null
                btnThreeType = null
            }
        }
    }

    /**
     * 显示按钮
     */
    fun isShowBtn(typeNum: Int?): Boolean {
        // A null slot is not in the range, so its button is hidden.
        return typeNum in 1..4
    }

    /**
     * 获取按钮
     */
    fun getBtnText(typeNum: Int?): String {
        // Any value outside the four constants gets an empty label.
        return when(typeNum){
            BTN_TYPE_CHECK -> { "查看" }
            BTN_TYPE_EDIT -> { "编辑" }
            BTN_TYPE_DELETE -> { "删除" }
            BTN_TYPE_DELINTING -> { "下架" }
            else -> { "" }
        }
    }

    /**
     * 成交量 = 已售 - 库存
     */
    fun getSaleCount(): Int {
        // A null or non-numeric count counts as 0. For example, soldCount "10" and inventory "3"
        // give 7, and "2" and "5" give -3, because the result is not clamped.
        val saleCount = if (soldCount.isAllNum() && !soldCount.isNullOrEmpty()) soldCount.toIntOrNull() ?: 0 else 0
        val inventoryCount = if (inventory.isAllNum()) inventory?.toIntOrNull() ?: 0 else 0
        return saleCount - inventoryCount
    }

    /**
     * 显示状态
     */
    fun getStatusText(): String {
        return when(status){
            1 -> { "待发布" }
            2 -> { "已发布" }
            3 -> { "已下架" }
            4 -> { "已成交" }
            else -> { "" }
        }
    }

    /**
     * Only status 2 gets its own color resource; every other status, null included, shares the
     * gray one.
     */
    fun getStatusTextColor(): Int {
        return when(status){
            2 -> { R.color.color_E33342 }
            else -> { R.color.color_999999 }
        }
    }

}
