/*
 * Shows the detail of one deposit payment receipt, built as a list of rows on the inherited
 * receipts screen. Callers build the launch Intent with newInstance, and initData stores its
 * receipt id and pay type. onLoadData passes the id to the view model's getDetail. The response
 * observed in addSubscriptions reaches showContent, which appends the status, type, time and
 * amount rows and then swaps the status view to content. The pay type comes only from the Intent,
 * not from the response, so it picks the title and the type row.
 */
package com.evsatix.auction.mvvm.mine.cashDeposit.activity

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.evsatix.auction.R
import com.evsatix.auction.mode.response.AuctionCashDepositPayDetailResponse
import com.evsatix.auction.mvvm.common.activity.DesignReceiptsActivity
import com.evsatix.auction.mvvm.common.bean.DesignReceiptsStatusBean
import com.evsatix.auction.mvvm.common.bean.DesignTitleBean
import com.evsatix.auction.mvvm.common.bean.DesignTitleTextBean
import com.evsatix.auction.mvvm.common.bean.notModifyTitleSpan
import com.evsatix.auction.mvvm.mine.cashDeposit.viewmodel.AuctionCashDepositPayDetailViewModel

/**
 * Description:保证金缴纳详情
 */
class AuctionCashDepositPayDetailActivity :
    DesignReceiptsActivity<AuctionCashDepositPayDetailViewModel>() {
    companion object {
        private const val INTENT_RECEIPTS_ID = "receiptsId"
        private const val INTENT_PAY_TYPE = "payType"//1.参拍保证金 9.期车 11.期车风险金 13.不可修复车

        /**
         * Packs the receipt id, which may be null, and the pay type into an Intent for this
         * screen; the caller still has to start it.
         */
        fun newInstance(
            mActivity: FragmentActivity,
            receiptsId: String?,
            mPayType: Int
        ): Intent {
            return Intent(mActivity, AuctionCashDepositPayDetailActivity::class.java).apply {
                putExtra(INTENT_RECEIPTS_ID, receiptsId)
                putExtra(INTENT_PAY_TYPE, mPayType)
            }
        }
    }

    private var mReceiptId: String? = null
    /**
     * Stays 1 when the launching Intent carries no pay type extra, so that screen shows the first
     * type's title and row.
     */
    private var mPayType = 1//1.参拍保证金 9.期车 11.期车风险金 13.不可修复车

    override
    fun getViewModel(): AuctionCashDepositPayDetailViewModel =
        AuctionCashDepositPayDetailViewModel()

    override fun initData(savedInstanceState: Bundle?) {
        mReceiptId = intent.getStringExtra(INTENT_RECEIPTS_ID)
        mPayType = intent.getIntExtra(INTENT_PAY_TYPE, 1)
        // The extras are stored before super.initData so both fields are set before the inherited
        // initialisation runs.
        super.initData(savedInstanceState)
    }

    override fun onLoadData() {
        // A missing receipt id is still requested, as an empty string, instead of skipping the
        // call.
        vm.getDetail(mReceiptId ?: "")
    }

    override fun getTitleText(): String {
        return "保证金交款详情"
    }

    override fun addSubscriptions() {
        // On success with null data, a default-constructed response is rendered, so the rows still
        // appear. An error with a null message shows an empty error text.
        observe(AuctionCashDepositPayDetailResponse::class.java,
            success = {
                showContent(it.data ?: AuctionCashDepositPayDetailResponse())
            },
            error = {
                binding.statusView.showError(it.msg ?: "")
            },
            loading = {
                binding.statusView.showLoading()
            })
    }

    private fun showContent(result: AuctionCashDepositPayDetailResponse) {
        // Only statuses 1, 2 and 3 add a status row; any other value shows the screen with no
        // status row.
        when (result.payStatus) {//交款状态,1=处理中,2=完成,3=失败
            1 -> {
                addContent(
                    DesignReceiptsStatusBean(
                        title = "处理中",
                        key = "status",
                        value = "银行处理中,请耐心等待",
                        backGround = R.drawable.bg_task_status_in,
                        icon = R.mipmap.icon_task_in
                    )
                )
            }
            2 -> {
                addContent(
                    DesignReceiptsStatusBean(
                        title = "已完成",
                        key = "status",
                        value = "您的交易已完成",
                        backGround = R.drawable.bg_task_status_success,
                        icon = R.mipmap.icon_task_success
                    )
                )
            }
            3 -> {
                addContent(
                    DesignReceiptsStatusBean(
                        title = "支付失败",
                        key = "status",
                        value = "请尝试重新支付",
                        backGround = R.drawable.bg_task_status_fail,
                        icon = R.mipmap.icon_task_fail
                    )
                )
            }
        }

        // For any pay type other than the four codes listed, the title from getTitleText is kept
        // and no type row is added.
        when (mPayType) {//1.参拍保证金 9.期车 11.期车风险金 13.不可修复车
            1 -> {
                settingTitleText("参拍保证金交款详情")
                addContent(
                    DesignTitleTextBean(
                        title = notModifyTitleSpan("类型"),
                        key = "type",
                        value = "参拍保证金交款"
                    )
                )
            }
            9 -> {
                settingTitleText("期车保证金交款详情")
                addContent(
                    DesignTitleTextBean(
                        title = notModifyTitleSpan("类型"),
                        key = "type",
                        value = "期车保证金交款"
                    )
                )
            }
            11 -> {
                settingTitleText("期车风险金交款详情")
                addContent(
                    DesignTitleTextBean(
                        title = notModifyTitleSpan("类型"),
                        key = "type",
                        value = "期车风险金交款"
                    )
                )
            }
            13 -> {
                settingTitleText("不可修复车保证金交款详情")
                addContent(
                    DesignTitleTextBean(
                        title = notModifyTitleSpan("类型"),
                        key = "type",
                        value = "不可修复车保证金交款"
                    )
                )
            }
        }

        // The rows below are added for every response, in the order creation time, amount, section
        // header, then payment time.
        addContent(
            DesignTitleTextBean(
                title = notModifyTitleSpan("创建时间"),
                key = "createTime",
                value = result.createTime.toString()
            )
        )

        addContent(
            DesignTitleTextBean(
                title = notModifyTitleSpan("金额"),
                key = "money",
                value = result.money.toString()
            )
        )

        // Adds a section heading row between the amount and the payment time.
        addContent(
            DesignTitleBean(
                title = notModifyTitleSpan("交易信息"),
                key = "title",
                bgColor = R.color.color_00FFFFFF,
            )
        )

        addContent(
            DesignTitleTextBean(
                title = notModifyTitleSpan("交款时间"),
                key = "payTime",
                value = result.payTime.toString()
            )
        )
        // The list is refreshed once, after all rows are appended, and only then does the status
        // view leave the loading state for the content.
        notifyDataChanged()
        showStatusContent()
    }


}
