/*
 * Server paths for the accessories marketplace: item listing and publishing, a three-level brand
 * catalogue, private messages, following items, delivery addresses, shop details, orders with
 * payment and receipt confirmation, and the after-sale steps. Every entry is a relative path under
 * /fitment/ ending in .action, so a host has to be put in front of it before a request can be
 * made. The object holds no state, and each const val is inlined into its callers at compile time,
 * so an edited path only reaches callers that are recompiled.
 */
package com.evsatix.auction.mode.api

/**
 * Entries fall into groups by the second path segment: fitmentInfo covers items and brand lookups,
 * fitmentMessage the messages, fitmentBrowse following, fitmentDeliver addresses, fitmentShop the
 * shop, and fitmentOrder ordering, payment and after-sale steps. GET_ORDER_LIST sits under
 * fitmentInfo rather than fitmentOrder, and both GET_ADDRESS_LIST and
 * GET_MINE_ACCESSORIES_ORDER_LIST use pageList. Because of this, the constant name does not
 * reliably tell you the segment, so check the string itself. The three brand constants step down
 * from getBrand to getCarSeries to getCarModel.
 */
object AccessoriesApi {

    /**
     * 获取配件信息
     */
    const val GET_ACCESSORIES_DETAIL = "/fitment/fitmentInfo/get.action"

    /**
     * 获取品牌一级目录
     */
    const val BRAND_FIRST = "/fitment/fitmentInfo/getBrand.action"

    /**
     * 获取品牌二级目录
     */
    const val BRAND_SECOND = "/fitment/fitmentInfo/getCarSeries.action"


    /**
     * 获取品牌三级目录
     */
    const val BRAND_THREE = "/fitment/fitmentInfo/getCarModel.action"

    /**
     * 添加配件私信
     */
    const val POST_MESSAGE = "/fitment/fitmentMessage/save.action"

    /**
     * 配件私信列表
     */
    const val GET_MESSAGE_LIST = "/fitment/fitmentMessage/getListByReId.action"


    /**
     * 配件列表在售筛选列表
     */
    const val GET_EQUITY_LIST = "/fitment/fitmentInfo/getCodeList.action"

    /**
     * 获取我发布的列表
     */
    const val MINE_PUBLISH_LIST = "/fitment/fitmentInfo/myList.action"

    /**
     * 我发布的下架
     */
    const val MINE_PUBLISH_DELINTING = "/fitment/fitmentInfo/remove.action"

    /**
     * 我发布的删除
     */
    const val MINE_PUBLISH_DELETE = "/fitment/fitmentInfo/delete.action"

    /**
     * 发布配件初始化接口
     */
    const val ADD_ACCESSORIES_INIT = "/fitment/fitmentInfo/add.action"

    /**
     * 发布配件接口
     */
    const val ADD_ACCESSORIES = "/fitment/fitmentInfo/save.action"

    /**
     * 配件主页列表
     */
    const val GET_HOME_ACCESSORIES_LIST = "/fitment/fitmentInfo/getList.action"


    /**
     * 关注或取消关注配件
     */
    const val ATTENTION = "/fitment/fitmentBrowse/saveOrCancel.action"

    /**
     * 重新上架
     */
    const val REPUBLISH_ACCESSORIES = "/fitment/fitmentInfo/again.action"


    /**
     * 获取订单列表
     */
    const val GET_ORDER_LIST = "/fitment/fitmentInfo/getOrders.action"

    /***
     * 订单详情
     */
    const val GET_ORDER_DETAIL = "/fitment/fitmentOrder/get.action"

    /**
     * 取消订单
     */
    const val CANCEL_ORDER = "/fitment/fitmentOrder/cancel.action"


    /**
     * 删除配件地址
     */
    const val DELETE_ADDRESS = "/fitment/fitmentDeliver/delete.action"

    /**
     * 保存配件配件地址
     */
    const val SAVE_ADDRESS = "/fitment/fitmentDeliver/save.action"

    /**
     * 获取配件地址
     */
    const val GET_ADDRESS_LIST = "/fitment/fitmentDeliver/pageList.action"

    /**
     * 获取店铺信息
     */
    const val GET_STORE_INFO = "/fitment/fitmentShop/get.action"

    /**
     * 保存店铺信息
     */
    const val SAVE_STORE_INFO = "/fitment/fitmentShop/save.action"

    /**
     * 提交配件订单
     */
    const val CREATE_ORDER = "/fitment/fitmentOrder/payConfirm.action"

    /**
     * 配件地址详情
     */
    const val GET_ADDRESS = "/fitment/fitmentDeliver/get.action"


    /**
     * 发起售后
     */
    const val ORDER_APPLY_SERVICE = "/fitment/fitmentOrder/after.action"


    /**
     * 取消售后
     */
    const val ORDER_CANCEL_SERVICE = "/fitment/fitmentOrder/afterCancel.action"

    /**
     * 卖家填写快递单号
     */
    const val ORDER_SELLER_INPUT_EXPRESS = "/fitment/fitmentOrder/setOrderNo.action"

    /**
     * 卖家处理售后订单
     */
    const val ORDER_SELLER_SERVICE_HANDLE = "/fitment/fitmentOrder/afterSale.action"


    /**
     * 修改配件地址信息
     */
    const val ORDER_CHANGE_ADDRESS = "/fitment/fitmentOrder/updateAddress.action"


    /**
     * 配件订单支付查询
     */
    const val ORDER_CHECK_PAY = "/fitment/fitmentOrder/checkPay.action"


    /**
     * 配件订单支付
     */
    const val ORDER_PAYMENT = "/fitment/fitmentOrder/pay.action"


    /**
     * 配件订单确认收货
     */
    const val ORDER_CONFIRM_RECEIPT = "/fitment/fitmentOrder/confirm.action"


    /**
     * 获取我的配件订单列表
     */
    const val GET_MINE_ACCESSORIES_ORDER_LIST = "/fitment/fitmentOrder/pageList.action"

    /**
     * 卖家确认发货
     */
    const val SERVICE_SELLER_GO_SHIP = "/fitment/fitmentOrder/againSetOrderNo.action"


    /**
     * 买家发货
     */
    const val SERVICE_BUYER_GO_SHIP = "/fitment/fitmentOrder/afterBuySend.action"


    /**
     * 售后进度
     */
    const val SERVICE_SCHEDULE_LIST = "/fitment/fitmentOrder/afterProgressList.action"


    /**
     * 卖家确认售后完成
     */
    const val SERVICE_SELLER_CONFIRM_RECEIPT = "/fitment/fitmentOrder/againConfirm.action"


    /**
     * 买家确认售后完成
     */
    const val SERVICE_BUYER_CONFIRM_RECEIPT = "/fitment/fitmentOrder/afterBuyConfirm.action"



}
