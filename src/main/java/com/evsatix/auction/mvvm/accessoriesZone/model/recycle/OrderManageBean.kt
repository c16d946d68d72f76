package com.evsatix.auction.mvvm.accessoriesZone.model.recycle

import android.graphics.Typeface
import android.text.Spannable
import androidx.core.content.ContextCompat
import com.renmetor.base.delegate.DisplayableItem
import com.itxca.spannablex.spannable
import com.evsatix.auction.R
import com.zx.zxutils.ZXApp

/**
 * 订单管理Item对象
 */
class OrderManageBean(
    //after_handle : 处理结果(1.退款到卖家余额)
    val afterHandle: Int? = null,
    //after_handle_reason : 处理结果说明
    val afterHandleReason: String? = null,
    //after_reason : 售后申请原因
    val afterReason: String? = null,
    //after_refund_money : 退款金额
    val afterRefundMoney: String? = null,
    //after_type : (1，退款)
    val afterType: Int? = null,
    //create_time
    val createTime: String? = null,
    //fitment_id : 装备id
    val fitmentId: String? = null,
    //fitment_price : 装备实际支付金额
    val fitmentPrice: String? = null,
    //id
    val id: String? = null,
    //member_id : 会员id
    val memberId: String? = null,
    //number : 商品件数量
    val numberNumber: String? = null,
    //order_no : 订单编号
    val orderNo: String? = null,
    //pay_type : 支付方式(1.微信 2.支付宝 3.支付 4.余额)
    val payType: Int? = null,
    //picture_path : 商品图片
    val picturePath: String? = null,
    //remark : 留言
    val remark: String? = null,
    //status :  订单状态 　(0-已取消 1-待付款 2-待发货 3-已发货(待收货) 4-已完成 5-售后中 6-处理中 7-已处理 8-已拒绝 9-已完成  10-买家待退货  11-买家已发货 12-待发货 13-已发货 14-待退款)
    val status: Int? = null,
    //tracking_number : 物流单号
    val trackingNumber: String? = null,
    //total_price : 总价 (订单)
    val totalPrice: String? = null,
    //tracking_number : 售后物流单号 (买家)
    val trackingNumberSelle: String? = null,
    //title : 商品标题
    val title: String? = null,
    //品牌编号
    val brandNo: String? = null,
    //显示
    var btnOneType : Int? = null
): DisplayableItem {

    /**
     * 显示
     * 1.去发货
     * 2.快递单号
     * 3.去处理
     * 4.去发货
     * 5.快递单号
     * 6.确认收货
     */
    companion object{
        //去发货
        const val BTN_TYPE_GO_SHIP = 1
        //快递单号
        const val BTN_TYPE_TRACKING_NUMBER = 2
        //去处理
        const val BTN_TYPE_GO_HANDLE = 3
        //去发货
        const val BTN_TYPE_SERVICE_GO_SHIP = 4
        //快递单号
        const val BTN_TYPE_SERVICE_TRACKING_NUMBER = 5
        //确认收货
        const val BTN_TYPE_SERVICE_CONFIRM_RECEIPT = 6

        const val BTN_TYPE_CHECK = 101
    }


    /**
     * Call after construction, since the constructor never does. Only statuses 2, 3, 5, 11, 12 and
     * 13 get a button. Every other status, including null, falls to else.
     */
    fun initData(){
        when(status){
            2 -> {
                btnOneType = BTN_TYPE_GO_SHIP
            }
            3 -> {
                btnOneType = BTN_TYPE_TRACKING_NUMBER
            }
            5 -> {
                btnOneType = BTN_TYPE_GO_HANDLE
            }
            11 -> {
                btnOneType = BTN_TYPE_SERVICE_CONFIRM_RECEIPT
            }
            12 -> {
                btnOneType = BTN_TYPE_SERVICE_GO_SHIP
            }
            13 -> {
                btnOneType = BTN_TYPE_SERVICE_TRACKING_NUMBER
            }
            else -> {
                // Clearing here means re-running after a status change drops any earlier button.
                btnOneType = null
            }
        }
    }

    /**
     * 显示按钮
     */
    fun isShowBtn(typeNum: Int?): Boolean {
        // Any non-null type shows the button. Hiding it depends only on initData leaving
        // btnOneType null.
        return typeNum != null
    }

    /**
     * 获取按钮
     */
    fun getBtnText(typeNum: Int?): String {
        return when(typeNum){
            // The order and after-sale constants share a label but keep distinct values, so
            // callers can still tell them apart.
            BTN_TYPE_GO_SHIP,
            BTN_TYPE_SERVICE_GO_SHIP-> { "去发货" }
            BTN_TYPE_TRACKING_NUMBER,
            BTN_TYPE_SERVICE_TRACKING_NUMBER -> { "快递单号" }
            BTN_TYPE_GO_HANDLE -> { "去处理" }
            BTN_TYPE_SERVICE_CONFIRM_RECEIPT -> { "确认收货" }
            else -> { "" }
        }
    }

    /**
     * 显示状态
     */
    fun getStatusTextWithColor(): Pair<String,Int> {
        // Several codes share a label: 5 and 6 both show 处理中, and 4 and 9 both show 已完成. A null or
        // unknown status gives empty text in grey.
        return when(status){
            //0-已取消
            0 -> { "已取消" to R.color.color_FF0000 }
            //1-待付款
            1 -> { "待付款" to R.color.color_E33342 }
            //2-待发货
            2 -> { "待发货" to R.color.color_60C85C }
            //3-已发货(待收货)
            3 -> { "已发货" to R.color.color_7089EE }
            //4-已完成
            4 -> { "已完成" to R.color.color_999999 }
            //5-售后中 6-处理中
            5,6 -> { "处理中" to R.color.color_FF0000 }
            //7-已处理
            7 -> { "已处理" to R.color.color_999999 }
            //8-已拒绝
            8 -> { "已拒绝" to R.color.color_FF0000 }
            //9-已完成
            9 -> { "已完成" to R.color.color_999999 }
            //10-买家待退货
            10 -> { "买家待退货" to R.color.color_FF0000 }
            //11-买家已发货
            11 -> { "买家已发货" to R.color.color_FF0000 }
            //12-待发货
            12 -> { "待发货" to R.color.color_FF0000 }
            //13-已发货
            13 -> { "已发货" to R.color.color_FF0000 }
            //14-待退款
            14 -> { "待退款" to R.color.color_FF0000 }
            else -> { "" to R.color.color_999999 }
        }
    }

    /**
     * 价格文本
     */
    fun getOrderPrice(): Spannable {
        // A null count or price leaves that spot blank. For example, number "2" and total "99.00"
        // give "共2件商品    实付：¥99.00", with the price part bold and red.
        return spannable {
            //共1件商品    实付：
            "共${numberNumber ?: ""}件商品    实付：".text()
            // The resource id is turned into a colour value through the application context each
            // time this is called.
            "¥${totalPrice ?: ""}".textAppearance(style = Typeface.BOLD, color = ContextCompat.getColor(ZXApp.getContext(),R.color.color_E33342))
        }
    }

}
