/*
 * Screen where the user picks a vehicle history report type, enters a 17-character VIN and
 * requests the report. initData wires the toolbar, the top-up button, the type list and the query
 * button, then starts vm.getBalance(). addSubscriptions handles two results. The balance/price
 * result refills mTypeList, preselects the first entry and shows the balance. The check-report
 * result opens either a web page or a payment screen. mSelectType is set by a row click or by the
 * balance load, and the query button reads it to choose which report type to send.
 */
package com.evsatix.auction.mvvm.mine.maintenance.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.isAllNum
import com.renmetor.base.extend.show
import com.evsatix.auction.R
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivityCheckReportBinding
import com.evsatix.auction.mode.recycle.CheckReportTypePriceBean
import com.evsatix.auction.mode.response.MaintenanceCheckReportResponse
import com.evsatix.auction.mode.zip.MaintenanceBalancePriceZip
import com.evsatix.auction.mvvm.mine.maintenance.adapter.CheckReportTypeAdapter
import com.evsatix.auction.mvvm.mine.maintenance.viewmodel.CheckReportViewModel
import com.evsatix.auction.mvvm.webview.activity.WebViewActivity
import com.evsatix.auction.util.MaintenanceDrawable
import com.zx.zxutils.util.ZXDialogUtil

class CheckReportActivity :
    BaseAuctionActivity<CheckReportViewModel, ActivityCheckReportBinding>() {

    companion object {
        private const val INTENT_VIN = "vin"
        /**
         * This overload adds no VIN extra, so the VIN field starts empty.
         */
        fun newInstance(activity: FragmentActivity): Intent =
            Intent(activity, CheckReportActivity::class.java)

        fun newInstance(context: Context, vin: String): Intent {
            val intent = Intent(context, CheckReportActivity::class.java)
            intent.putExtra(INTENT_VIN, vin)
            return intent
        }
    }

    private lateinit var mAdapter: CheckReportTypeAdapter
    /**
     * Null until a row is tapped or a non-empty price list arrives; while null, the query button
     * stops at the first check.
     */
    private var mSelectType: CheckReportTypePriceBean? = null
    /**
     * Kept as text and replaced only when isAllNum accepts data.balance; otherwise it falls back
     * to "0".
     */
    private var mBalanceMoney = "0"
    /**
     * One list shared by the adapter and the balance subscriber, which clears and refills it in
     * place and then notifies the adapter.
     */
    private val mTypeList = ArrayList<CheckReportTypePriceBean>()

    override fun getViewBinding(): ActivityCheckReportBinding {
        return ActivityCheckReportBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): CheckReportViewModel {
        return CheckReportViewModel()
    }

    @SuppressLint("SetTextI18n")
    override fun initData(savedInstanceState: Bundle?) {
        binding.checkReportToolBar.run {
            setTitleText(getString(R.string.string_maintenance_check))
            setOnBackClick { killMyself() }
            setRightText("查询记录")
            setOnRightTextClickDelay { launchActivity(CheckReportRecordActivity.newInstance(this@CheckReportActivity)) }
        }

        binding.checkReportTopUp.run {
            background = MaintenanceDrawable.topUpBg()
            clickDelay { launchActivity(CheckReportRechargeActivity.newInstance(this@CheckReportActivity)) }
        }

        // The callback gets the tapped position. The selection flag is matched by type value, so
        // tapping index 2 clears every bean whose type differs from that row's type. A full
        // refresh then redraws the highlight.
        mAdapter = CheckReportTypeAdapter(this) {
            mSelectType = mTypeList[it]
            for (type in mTypeList) {
                type.isSelect = type.type == mSelectType?.type
            }
            mAdapter.notifyDataSetChanged()
        }
        mAdapter.setItems(mTypeList)
        binding.checkReportTypeRecycler.layoutManager = LinearLayoutManager(this)
        binding.checkReportTypeRecycler.adapter = mAdapter

        // A missing extra becomes an empty field rather than null.
        binding.checkReportVin.setText(intent.getStringExtra(INTENT_VIN) ?: "")

        binding.checkReportCheck.run {
            background = MaintenanceDrawable.maintenanceQueryBg()
            clickDelay {
                // The checks run in order: selected type, then non-empty VIN, then exact length. A
                // 16-character VIN passes the first two and stops at the length message.
                if (mSelectType == null) {
                    show("请选择查询车辆历史报告类型")
                    return@clickDelay
                }
                val vin = binding.checkReportVin.text
                if (vin.isNullOrEmpty()) {
                    show("请输入车架号")
                    return@clickDelay
                }
                if (vin.length != 17) {
                    show("请输入完整的17位车架号")
                    return@clickDelay
                }
                // The query is sent only from the confirm button, using the VIN text captured at
                // click time; cancel just dismisses the dialog.
                ZXDialogUtil.showYesNoDialog(this@CheckReportActivity,
                    "提示！",
                    "请确认车架号【$vin】是否正确？",
                    "确定查询",
                    "取消",
                    { dialog, _ ->
                        vm.checkReport(vin.toString(), mSelectType?.type)
                        dialog.dismiss()
                    },
                    { dialog, _ -> dialog.dismiss() }, false)

            }
        }

        // Its success result fills the type list and balance through the first subscriber below.
        vm.getBalance()
    }

    @SuppressLint("SetTextI18n")
    override fun addSubscriptions() {
        observe(MaintenanceBalancePriceZip::class.java, success = {
            mTypeList.clear()
            mTypeList.addAll(it.data?.priceList ?: emptyList())
            if (mTypeList.isNotEmpty()) {
                // The first entry becomes the default, so a query can run without tapping a row.
                mTypeList[0].isSelect = true
                mSelectType = mTypeList[0]
            }
            mAdapter.notifyDataSetChanged()

            it.data?.let { data ->
                mBalanceMoney =
                    if (isAllNum(data.balance)) data.balance ?: "0"
                    else "0"
            }
            binding.checkReportMoney.text = "余额 $mBalanceMoney 元"

            binding.checkReportStatusView.showContent()
        }, error = {
            binding.checkReportStatusView.showError(it.msg)
        }, loading = {
            binding.checkReportStatusView.showLoading()
        })

        // The loading callback opens a dialog, and the success and error paths each close it.
        observe(MaintenanceCheckReportResponse::class.java, success = {
            if (it.data == null) {
                show("未查询到相关数据")
            } else {
                it.data?.run {
                    // 0: report can be shown, 1: payment required first
                    when (this.flag) {
                        // Any flag other than 0 or 1 opens nothing; only the dialog is closed.
                        0 -> {
                            launchActivity(
                                WebViewActivity.newInstance(this@CheckReportActivity,
                                    this.url, false, "车辆历史报告详情")
                            )
                        }
                        // The VIN is re-read from the field here, along with the pay amount, pay
                        // number and report type from the response, and a fixed 0 is passed to the
                        // payment screen.
                        1 -> {
                            launchActivity(
                                CheckReportPayActivity.newInstance(this@CheckReportActivity,
                                    binding.checkReportVin.text.toString(), this.payMoney,
                                    this.payNo, this.checkReportType, 0)
                            )
                        }
                    }
                }
            }
            dissLoadingDialog()
        }, error = {
            it.msg?.run { show(this) }
            dissLoadingDialog()
        }, loading = {
            showLoadingDialog("查询中")
        })
    }

}
