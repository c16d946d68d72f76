/*
 * Holds the string tags under which events are posted and received on the event bus. postEventBus
 * sends a payload under one of these, and only subscribers registered for the identical string
 * receive it. The string value is what gets matched, not the constant's name, and several values
 * differ from their names: for example, UPDATE_MEMBER_LEVEL_AFTER posts phaseSaleLevelAfter.
 */
package com.evsatix.auction.util

/**
 * Every value is const so it can be used as an annotation argument, such as a subscriber's tag.
 * Keep each value unique, because two constants with the same string would deliver to each other's
 * subscribers. Renaming a constant is harmless, but changing its string silently disconnects any
 * subscriber that spells the old text out literally.
 */
object EventBusTag {

    /**
     * The string is the constant name in camel case, so searching for either finds the same
     * posters and receivers.
     */
    const val PUBLISH_CAR_ACCESSORIES = "publishCarAccessories"
    /**
     * The matched string is sendOpenAuctionTime, which includes a word the constant's name leaves
     * out.
     */
    const val SEND_AUCTION_TIME = "sendOpenAuctionTime"
    /**
     * The posted string is homeLike, without the Switch suffix in the constant's name.
     */
    const val HOME_LIKE_SWITCH = "homeLike"

    /**
     * 登录成功
     */
    const val LOGIN_SUCCESS = "loginSuccess"

    /**
     * 登录退出
     */
    const val LOGIN_OUT = "loginOut"

    /**
     * 身份认证成功
     */
    const val CERTIFICATION_SUCCESS = "certificationSuccess"

    /**
     * 通知竞买页面刷新
     */
    const val AUCTION_REFRESH = "auctionRefresh"

    /**
     * socket消息
     */
    const val AUCTION_SOCKET_MESSAGE = "auctionSocketMessage"

    /**
     * socket消息
     */
    const val AUCTION_FINISH = "auctionFinish"

    /**
     * This tag has no description, so its meaning comes only from the code that posts and receives
     * it; search for the constant or for the literal auctionDownMessage before changing it.
     */
    const val AUCTION_DOWN_MESSAGE = "auctionDownMessage"

    /**
     * 提交申诉完成申诉
     */
    const val APPEAL_COMPLETE = "appealComplete"

    /**
     * 刷新我的余额
     */
    const val REFRESH_RECHARGE = "refreshRecharge"

    /**
     * 会员升级成功
     */
    const val MEMBER_UPGRADE_SUCCESS = "memberUpgradeSuccess"

    /**
     * 更新会员等级
     */
    const val UPDATE_MEMBER_LEVEL_AFTER = "phaseSaleLevelAfter"

    /**
     * 我的余额提交提现
     */
    const val BALANCE_EXTRACT = "balanceExtract"

    /***
     * 修改地址成功通知列表刷新
     */
    const val ADDRESS_SAVE_SUCCESS = "addressSaveSuccess"


    /**
     * 精华在售选中品牌后通知品牌列表刷新卡数据
     */
    const val PHASE_SALE_BRAND = "phaseSaleBrand"


    /**
     * 精华在售选中品牌后通知首页更新筛选
     */
    const val PHASE_SALE_FILTER_BRAND_NO = "filterBrandNo"


    /**
     * 精华在售通知首页更新选中筛选
     */
    const val PHASE_SALE_CURRENT_PRICE = "phaseSaleCurrentPrice"

    /**
     * 精华在售通知首页更新选中地点筛选
     */
    const val PHASE_SALE_PLACE = "phaseSalePlace"


    /**
     * 精华在售品牌筛选通知列表品牌样式刷新
     */
    const val PHASE_SALE_BRAND_FILTER_TO_LIST = "phaseSaleBrandFilterToList"

    /**
     * 精华在售品牌筛选通知其他品牌样式或筛选样式刷新
     */
    const val PHASE_SALE_BRAND_FILTER_TO_OTHER = "phaseSaleBrandFilterToOther"

    /**
     *
     * 支付保证金成功刷新拍卖列表
     */
    const val AUCTION_MARGIN_PAYMENT_REFRESH = "auctionMarginPaymentRefresh"

    /**
     * 刷新切价页面当前价格（自由交易）
     */
    const val FLATLY_PRICE_CURRENT_PRICE = "flatlyPriceCurrentPrice"

    /**
     * This tag is also undocumented, although it sits among documented PHASE_SALE_ and
     * FLATLY_PRICE_ tags; check its posters before reusing it for another filter event.
     */
    const val PHASE_SALE_TOTAL_FILTER_BACK = "phaseSaleTotalFilterBack"

    /**
     * 刷新翻新发布页面图片
     */
    const val RELEASE_VEHICLE_ADD_IMAGE = "releaseVehicleAddImage"

    /**
     * This is the counterpart to RELEASE_VEHICLE_ADD_IMAGE. The two are separate strings, so a
     * screen that shows the images must subscribe to both to stay in step.
     */
    const val RELEASE_VEHICLE_DELETE_IMAGE = "releaseVehicleDeleteImage"

    /**
     * 更新买家信息卡
     */
    const val SALE_CAR_APPLY_CAR_COST = "saleCarApplyCarCost"

    /**
     * 更新车辆过户保证金手续费
     */
    const val SALE_CAR_APPLY_TRANSFER_DEPOSIT = "saleCarApplyTransferDeposit"

    /**
     * 更新入库通知
     */
    const val SALE_CAR_RELEASE_VEHICLE = "saleCarReleaseVehicle"

    /**
     * 更新待修改切价列表
     */
    const val SALE_CAR_CHANGE_PRICE = "saleCarChangePrice"

    /**
     * 通知我的车辆切换
     */
    const val MY_VEHICLE_SCREEN = "myVehicleScreen"


    /**
     * 保养维修配件售后通知
     */
    const val ACCESSORIES_APPLY_SERVICE = "accessoriesApplyService"

    /**
     * 重新拍卖弹框配件卖home发送消息
     */
    const val ACCESSORIES_SELLER_REFUSE_SERVICE = "accessoriesSellerRefuseService"

    /**
     * 向弹框发送聊天消息
     */
    const val ACCESSORIES_POST_MESSAGE = "accessoriesPostMessage"

    /**
     * 配件发布成功通知列表刷新
     */
    const val ACCESSORIES_PUBLISH_SUCCESS = "accessoriesPublishSuccess"

    /**
     * 配件收藏成功通知列表刷新收藏状态
     */
    const val ACCESSORIES_STORE_SUCCESS = "accessoriesStoreSuccess"

    /**
     * 通知配件交易更新状态通知首页刷新
     */
    const val ACCESSORIES_ORDER_REFRESH = "accessoriesOrderRefresh"

    /**
     * 通知配件选择快递厂商更新快递信息卡
     */
    const val ACCESSORIES_INPUT_EXPRESS = "accessoriesInputExpress"

    /**
     * 通知配件确认地址更新待支付订单
     */
    const val ACCESSORIES_ORDER_CHOICE_ADDRESS = "accessoriesOrderChoiceAddress"

    /**
     * 通知券更新或者清除通知
     */
    const val SELECT_COUPON_BACK = "selectCouponBack"


    /**
     * 更新选中的品牌
     */
    const val FREE_TRANSACTION_BRAND_SELECTED = "freeTransactionBrandSelected"

    /**
     * 更新配件交易品牌
     */
    const val ACCESSORIES_BRAND_CHOICE = "accessoriesBrandChoice"

    /**
     * 配件大厅获取焦点发送刷新拍卖提醒
     */
    const val ACCESSORIES_LIST_SCREEN = "accessoriesListScreen"

    /**
     * 拍卖车辆到厂商更新首页列表
     */
    const val AUCTION_CAR_LIST_SCREEN = "auctionCarListScreen"


    /**
     * 拍卖成功车辆列表页面焦点获取通知回放按钮是否显示
     */
    const val AUCTION_SUCCESS_LIST_SCREEN = "auctionSuccessListScreen"


    /**
     * 拍卖成功车辆列表回放消失
     */
    const val AUCTION_SUCCESS_LIST_REPLAY = "auctionSuccessListReplay"

    /**
     * 备忘录保存通知首页修改
     */
    const val MINE_PREFERENCE_BRAND_FILTER = "minePreferenceBrandFilter"

    /***
     * 备忘录重置/保存通知列表刷新数据
     */
    const val MINE_PREFERENCE_SAVE_FILTER = "minePreferenceSaleFilter"

    /**
     * 发送校验token通知跳转首页
     */
    const val VERIFY_TOKEN = "verifyToken"

    /**
     * 刷新交易车/配件列表
     */
    const val COMPLAINT_LIST_REFRESH = "complaintListRefresh"

    /**
     * 从发布并提交提现跳转到确认提交发布
     */
    const val SUBMIT_TRANSFER_EVENT = "submitTransferEvent"

    /**
     * 刷新余额
     */
    const val BALANCE_SCREEN = "balanceScreen"

    /**
     * 尾款支付成功提交评价
     */
    const val CAR_COST_PAY_SUCCESS = "carCostPaySuccess"

    /**
     * 尾款支付取消或在详情页清空
     */
    const val CAR_COST_PAY_CANCEL = "carCostPayCancel"

    /**
     * 列表页尾款支付取消
     */
    const val REFRESH_CAR_COST_PAY_CANCEL = "refreshCarCostPayCancel"

    /**
     * 申请保证金退款成功通知列表刷新
     */
    const val CANCEL_MANDATE_CANCEL = "cancelMandateSuccess"

    /**
     * 翻新发布，延期车辆发布车辆
     */
    const val UPDATE_POSTPONE_RECEIPTS = "postponeReceipts"

    /**
     * 保证金退款重新申请退款
     */
    const val CASH_DEPOSIT_REFUND_AGAIN = "cashDepositRefundAgain"

    /**
     * 列表保证金退款重新申请退款
     */
    const val REFRESH_CASH_DEPOSIT_RECORD_AGAIN = "refreshCashDepositRecordAgain"

    /**
     * 保证金退款-取消订单
     */
    const val CASH_DEPOSIT_REFUND_CANCEL = "cashDepositRefundCancel"

    /**
     * 保证金退款-取消订单
     */
    const val REFRESH_CASH_DEPOSIT_RECORD_CANCEL = "refreshCashDepositRecordCancel"

    //提交评价成功
    const val SUBMIT_EVALUATION_SUCCESS = "submitEvaluationSuccess"

    //保证金申诉
    const val SERVICE_CASH_DEPOSIT_APPEAL = "serviceCashDepositAppeal"

    //通知贷款报价计算器更新
    const val QUOTATION_CALCULATOR_AFTER_BID = "quotationCalculatorAfterBid"

    //通知提交全款帮提车申请
    const val SUBMIT_MANDATE_SUCCESS = "submitMandateSuccess"

    //申请服务提交帮提车已改为分享点击提交
    const val APPLY_TRANSFER_RECEIPTS = "applyTransferReceipts"
}
