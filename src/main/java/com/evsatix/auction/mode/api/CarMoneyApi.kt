/*
 * Server paths for car payments under /yizhong/pay/. The three *Page paths (transferCarPage,
 * payCarMoneyPage, carMoneyDetailPage) are separate from the submit-transfer, pay, cancel and
 * pay-again actions.
 */
package com.evsatix.auction.mode.api

object CarMoneyApi {

    /**
     * 车款转账页面
     * */
    const val INIT_TRANSFER_DATA = "/yizhong/pay/transferCarPage.action"

    /**
     * 获取车款支付获取车款支付page/
     */
    const val PAY_CAR_MONEY_INIT = "/yizhong/pay/payCarMoneyPage.action"

    /**
     * 车款转账提交车款/
     */
    const val SUBMIT_TRANSFER_DATA = "/yizhong/pay/transferCar.action"

    /**
     * 车款支付单车车款页/
     */
    const val PAY_CAR_MONEY = "/yizhong/pay/payCarMoney.action"

    /**
     * 车款支付撤销接口/
     */
    const val PAY_CAR_MONEY_CANCEL = "/yizhong/pay/cancelCarMoney.action"

    /**
     * 车款详情 page接口/
     */
    const val PAY_CAR_MONEY_DETAIL = "/yizhong/pay/carMoneyDetailPage.action"

    /**
     * 车款再次支付接口
     */
    const val PAY_CAR_MONEY_AGAIN = "/yizhong/pay/payCarMoneyAgain.action"
}
