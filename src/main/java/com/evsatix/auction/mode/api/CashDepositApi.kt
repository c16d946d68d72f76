/*
 * Server paths for deposits (保证金): paying a deposit, requesting and managing refunds, withdrawing
 * the balance, bank lookup, sub-accounts, invoices and fund records. Payment and refund each come
 * as a set of page, action, again, detail and cancel paths. The SERVICE_ paths use repair* actions
 * for the service deposit but cover only records, logs, refund retry and detail views. Most paths
 * are under /yizhong/pay/; the two list paths, the sub-account paths and the total-record path are
 * under /yizhong/member/, and MAKE_OUT_BILL is under /yizhong/invoice/ with no .action suffix.
 */
package com.evsatix.auction.mode.api

/**
 * Action names do not follow the constant names. CASH_DEPOSIT_REFUND_CANCEL maps to cancelRefund
 * and BALANCE_CANCEL to cancelOperate, so an action cannot be derived from its constant name.
 */
object CashDepositApi {

    /** 保证金列表*/
    const val CASH_PLEDGE_PAGE = "/yizhong/member/getMemberManyMoney.action"

    /** 汽服*/
    const val CAR_CASH_PLEDGE_PAGE = "/yizhong/member/getMemberWXMoney.action"

    /** 保证金详情 page*/
    const val CASH_DEPOSIT_MEMBER = "/yizhong/pay/payDepositPage.action"

    /** 保证金个人支付信息*/
    const val CASH_DEPOSIT_PAY = "/yizhong/pay/payDeposit.action"

    /** 再次支付保证金信息*/
    const val CASH_DEPOSIT_PAY_AGAIN = "/yizhong/pay/payDepositAgain.action"

    /** 保证金详情*/
    const val CASH_DEPOSIT_PAY_DETAIL = "/yizhong/pay/payDepositDetailPage.action"

    /** 保证金支付撤销*/
    const val CASH_DEPOSIT_CANCEL = "/yizhong/pay/payDepositCannel.action"

    /** 保证金退款page*/
    const val CASH_DEPOSIT_REFUND_PAGE = "/yizhong/pay/depositRefundPage.action"

    /** 保证金退款detail*/
    const val CASH_DEPOSIT_REFUND_DETAIL = "/yizhong/pay/depositRefundReceiptDetail.action"

    /** 保证金退款申请退款*/
    const val CASH_DEPOSIT_REFUND = "/yizhong/pay/depositRefund.action"

    /** 保证金退款再次退款*/
    const val CASH_DEPOSIT_REFUND_AGAIN = "/yizhong/pay/depositRefundAgain.action"

    /** 保证金退款撤销*/
    const val CASH_DEPOSIT_REFUND_CANCEL = "/yizhong/pay/cancelRefund.action"

    /** 保证金余额提取申请*/
    const val BALANCE_EXTRACT = "/yizhong/pay/getSubAccountMoney.action"

    /** 保证金余额取消*/
    const val BALANCE_CANCEL = "/yizhong/pay/cancelOperate.action"

    /** 可开银行对照表*/
    const val CHIOCE_BANK = "/yizhong/pay/getBankName.action"

    /** 申请子账户*/
    const val APPLY_MEMBER_SUB_ACCOUNT = "/yizhong/member/applyMemberSubAccount.action"

    /** 获取子账户*/
    const val GET_MEMBER_SUB_ACCOUNT = "/yizhong/member/getMemberSubAccount.action"

    /** 添加发票信息*/
    const val MAKE_OUT_BILL = "/yizhong/invoice/addInvoice"

    /** 保证金余额资金记录*/
    const val CASH_DEPOSIT_RECORD = "/yizhong/pay/depositFundRecord.action"

    /**保证金资金明细 分页接口*/
    const val GET_TOTAL_MONEY_RECORD = "/yizhong/member/getTotalMoneyRecordList.action"

    /** 保证金余额日志*/
    const val CASH_DEPOSIT_LOG = "/yizhong/pay/depositMoneyLog.action"

    /** 服务保证金资金记录*/
    const val SERVICE_CASH_DEPOSIT_RECORD = "/yizhong/pay/repairFundRecord.action"


    /** 服务保证金余额提取列表*/
    const val SERVICE_CASH_DEPOSIT_LOG = "/yizhong/pay/repairMoneyLog.action"

    /** 服务保证金退款发起再申 */
    const val SERVICE_CASH_DEPOSIT_REFUND_AGAIN = "/yizhong/pay/repairRefundAgain.action"

    /** 服务保证金退款详情 */
    const val SERVICE_CASH_DEPOSIT_REFUND_DETAIL = "/yizhong/pay/repairRefundReceiptDetail.action"

    /** 服务保证金转账详情 */
    const val SERVICE_CASH_DEPOSIT_AUCTION_DETAIL = "/yizhong/pay/repairTransferReceiptDetail.action"




}
