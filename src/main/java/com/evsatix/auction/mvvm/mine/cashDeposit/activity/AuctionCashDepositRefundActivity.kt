/*
 * Shows one deposit refund record, chosen by the id and pay type in the launching intent, and lets
 * the user cancel or resubmit it. initData reads the extras, and then onLoadData asks the view
 * model for the detail. The first observer turns that detail into rows, a status header and bottom
 * buttons. The version code kept from the detail is sent back with both cancel and resubmit. The
 * second observer reads the action tag to pick the toast and loading text, then posts an event and
 * closes the screen.
 */
package com.evsatix.auction.mvvm.mine.cashDeposit.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.extend.show
import com.evsatix.auction.R
import com.evsatix.auction.mode.response.AuctionCashDepositRefundDetailResponse
import com.evsatix.auction.mvvm.common.activity.DesignReceiptsActivity
import com.evsatix.auction.mvvm.common.bean.DesignReceiptsStatusBean
import com.evsatix.auction.mvvm.common.bean.DesignTitleBean
import com.evsatix.auction.mvvm.common.bean.DesignTitleTextBean
import com.evsatix.auction.mvvm.common.bean.ReceiptsEditBottomConfig
import com.evsatix.auction.mvvm.common.bean.notModifyTitleSpan
import com.evsatix.auction.mvvm.mine.cashDeposit.viewmodel.AuctionCashDepositRefundViewModel
import com.evsatix.auction.util.postEventBus

/**
 *@Description: 保证金退款详情Activity
 **/
class AuctionCashDepositRefundActivity :
    DesignReceiptsActivity<AuctionCashDepositRefundViewModel>() {

    // 退款明细ID
    private var mId: String? = null

    // 版本号
    private var versionCode: Int? = null

    // 保证金类型
    private var mPayType = 1

    override fun getViewModel(): AuctionCashDepositRefundViewModel {
        return AuctionCashDepositRefundViewModel()
    }

    /**
     * The extras are read before super.initData, so mId and mPayType are already set when the base
     * setup runs; a missing pay type becomes 1.
     */
    override fun initData(savedInstanceState: Bundle?) {
        mId = intent.getStringExtra(INTENT_ID)
        mPayType = intent.getIntExtra(INTENT_PAY_TYPE, 1)
        super.initData(savedInstanceState)
    }

    override fun onLoadData() {
        // A missing id is sent as an empty string, not null.
        vm.initRefundDetail(mId.orEmpty())
    }

    /**
     * Any pay type other than 1, 7, 9, 12 or 14 gets an empty title.
     */
    override fun getTitleText(): String {
        return when (mPayType) {
            1 -> "参拍保证金退款详情"
            7 -> "车辆押金退款详情"
            9 -> "期售保证金退款详情"
            12 -> "期车风险金退款详情"
            14 -> "不可修复车保证金退款详情"
            else -> {
                ""
            }
        }
    }

    override fun addSubscriptions() {
        // A success with null data is still rendered, from a newly constructed response, so the
        // screen leaves its loading state instead of staying blank.
        observe(
            dataType = AuctionCashDepositRefundDetailResponse::class.java,
            success = {
                this.showInitRefundDetail(it.data ?: AuctionCashDepositRefundDetailResponse())
            },
            error = {
                binding.statusView.showError(it.msg.orEmpty())
            }, loading = {
                binding.statusView.showLoading()
            }
        )

        // Cancel and resubmit both report through this String observer. Only a result equal to the
        // cancel tag counts as a cancel, and any other value is treated as a resubmission. The
        // loading text is chosen from udf1 instead, because no data exists yet at that point.
        observe(
            dataType = String::class.java,
            success = {
                if (it.data == "cashDepositRefundCancel") {
                    "取消成功".show()
                } else {
                    "提交成功".show()
                }
                postEventBus(mId, it.data.orEmpty())
                dissLoadingDialog()
                killMyself()
            },
            error = {
                it.msg?.let {
                    // An error with a null message shows no toast, but the dialog is still
                    // dismissed and the screen stays open for another try.
                    it.show()
                }
                dissLoadingDialog()
            },
            loading = {
                if (it.udf1 == "cashDepositRefundCancel") {
                    showLoadingDialog("取消中")
                } else {
                    showLoadingDialog("提交中")
                }
            }
        )
    }

    /**
     * versionCode comes from the last loaded detail and is null if no detail has arrived yet;
     * onClickLeftBtn passes it the same way.
     */
    override fun onClickRightBtn() {
        vm.submitRefundAgain(mId.orEmpty(), "cashDepositRefundAgain", versionCode)
    }

    override fun onClickLeftBtn() {
        vm.refundCancel(mId.orEmpty(), "cashDepositRefundCancel", versionCode)
    }

    /**
     * The type row is added only for the five known pay types, so an unknown type has none. Each
     * status header is inserted at index 0, so it sits above the rows added before it. A non-blank
     * remark replaces the default text. For example, status 2 with a blank remark shows
     * "退款被驳回，请联系客服处理" with the cancel and resubmit buttons. Statuses 3 and 4 add a transaction
     * section with the refund or processing time. Any other status changes no title, adds no
     * header and sets no buttons.
     */
    private fun showInitRefundDetail(result: AuctionCashDepositRefundDetailResponse) {
        // Saved before building rows so a later cancel or resubmit sends the version this screen
        // displayed.
        versionCode = result.versionCode
        when (mPayType) {
            1 -> {
                addContent(
                    DesignTitleTextBean(
                        "类型".notModifyTitleSpan(), "type",
                        "参拍保证金退款"
                    )
                )
            }
            7 -> {
                addContent(
                    DesignTitleTextBean(
                        "类型".notModifyTitleSpan(), "type",
                        "车辆押金退款"
                    )
                )
            }
            9 -> {
                addContent(
                    DesignTitleTextBean(
                        "类型".notModifyTitleSpan(), "type",
                        "期车保证金退款"
                    )
                )
            }
            12 -> {
                addContent(
                    DesignTitleTextBean(
                        "类型".notModifyTitleSpan(), "type",
                        "期车风险金退款"
                    )
                )
            }
            14 -> {
                addContent(
                    DesignTitleTextBean(
                        "类型".notModifyTitleSpan(), "type",
                        "不可修复车保证金退款"
                    )
                )
            }
        }

        addContent(DesignTitleTextBean("创建时间".notModifyTitleSpan(), "createTime", result.createTime.orEmpty()))
        addContent(DesignTitleTextBean("金额".notModifyTitleSpan(), "money", result.money.orEmpty()))
        addContent(DesignTitleTextBean("退至".notModifyTitleSpan(), "sourceMoney", result.sourceMoneyText))
        when (result.status) {
            1 -> {
                settingTitleText("退款处理中")
                addContent(
                    0, DesignReceiptsStatusBean(
                        "退款处理中",
                        "status",
                        result.remark.takeIf { !it.isNullOrBlank() } ?: "退款处理中，请耐心等候",
                        R.drawable.bg_task_status_in,
                        R.mipmap.icon_task_in
                    )
                )
                settingBottomAction(ReceiptsEditBottomConfig(1, "取消退款"))
            }
            2 -> {
                settingTitleText("退款驳回")
                addContent(
                    0, DesignReceiptsStatusBean(
                        "退款驳回",
                        "status",
                        result.remark.takeIf { !it.isNullOrBlank() } ?: "退款被驳回，请联系客服处理",
                        R.drawable.bg_task_status_fail,
                        R.mipmap.icon_task_fail
                    )
                )
                settingBottomAction(
                    ReceiptsEditBottomConfig(
                        3,
                        "取消退款", "重新提交"
                    )
                )
            }
            3 -> {
                settingTitleText("已完成")
                addContent(
                    0, DesignReceiptsStatusBean(
                        "已完成",
                        "status",
                        result.remark.takeIf { !it.isNullOrBlank() }
                            ?: "退款将在1-3个工作日内到账，请注意查收",
                        R.drawable.bg_task_status_success,
                        R.mipmap.icon_task_success
                    )
                )
                addContent(
                    DesignTitleBean(
                        "交易信息", "title",
                        bgColor = R.color.color_00FFFFFF
                    )
                )
                addContent(DesignTitleTextBean("退款时间".notModifyTitleSpan(), "payTime", result.payTime))
            }
            4 -> {
                settingTitleText("退款取消")
                addContent(
                    0, DesignReceiptsStatusBean(
                        "退款取消",
                        "status",
                        result.remark.takeIf { !it.isNullOrBlank() }
                            ?: "退款已经取消，如有疑问请联系客服",
                        R.drawable.bg_task_status_close,
                        R.mipmap.icon_task_close
                    )
                )
                addContent(
                    DesignTitleBean(
                        "交易信息", "title",
                        bgColor = R.color.color_00FFFFFF
                    )
                )
                addContent(DesignTitleTextBean("处理时间".notModifyTitleSpan(), "updateTime", result.updateTime))
            }
        }
        // Called once after every row is added, then the status view switches from loading to
        // content.
        notifyDataChanged()
        showStatusContent()
    }

    companion object {

        const val INTENT_ID: String = "id"

        const val INTENT_PAY_TYPE: String = "payType"

        /**
         * If payType is null, no int is stored under the key, so getIntExtra in initData falls
         * back to 1.
         */
        fun newInstance(mActivity: FragmentActivity, id: String?, payType: Int?): Intent {
            return Intent(mActivity, AuctionCashDepositRefundActivity::class.java)
                .apply {
                    putExtra(INTENT_ID, id)
                    putExtra(INTENT_PAY_TYPE, payType)
                }
        }
    }
}
