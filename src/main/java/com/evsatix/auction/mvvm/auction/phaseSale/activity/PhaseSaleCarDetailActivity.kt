/*
 * Shows one phase-sale car's detail page: a photo banner on top and a three-column list of
 * labelled rows built from the server response. initData reads the car id, builds the views, then
 * asks the view model for the detail; the detail observer fills the shared photoList and
 * mDisplayableItem lists and refreshes the banner and adapter. Tapping a title row asks for report
 * prices; picking a report type either opens its existing report page or runs a check, whose
 * result opens a web page or the payment screen. mVin travels from the detail response to that
 * payment screen.
 */
package com.evsatix.auction.mvvm.auction.phaseSale.activity

import android.content.Intent
import android.os.Bundle
import android.view.Gravity

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2

import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.extend.show
import com.renmetor.base.extend.toUri
import com.renmetor.base.extend.transitionInteger
import com.itxca.spannablex.spannable
import com.evsatix.auction.R
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivityPhaseSaleCarDetailBinding
import com.evsatix.auction.mode.recycle.CheckReportTypePriceBean
import com.evsatix.auction.mode.response.LoginResponse
import com.evsatix.auction.mode.response.MaintenanceCheckReportResponse
import com.evsatix.auction.mode.response.PhaseSaleCarDetailResponse
import com.evsatix.auction.mvvm.auction.other.adapter.CarDetailAdapter
import com.evsatix.auction.mvvm.auction.other.bean.CarDetailContentSingleBean
import com.evsatix.auction.mvvm.auction.other.bean.CarDetailContentSingleRowBean
import com.evsatix.auction.mvvm.auction.other.bean.CarDetailTitleBean
import com.evsatix.auction.mvvm.auction.phaseSale.viewmodel.PhaseSaleCarDetailViewModel
import com.evsatix.auction.mvvm.common.activity.ImageListActivity
import com.evsatix.auction.mvvm.common.adapter.CommonBannerAdapter
import com.evsatix.auction.mvvm.common.bean.CommonBannerBean
import com.evsatix.auction.mvvm.mine.maintenance.activity.CheckReportPayActivity
import com.evsatix.auction.mvvm.mine.maintenance.dialog.CheckReportTypeDialog
import com.evsatix.auction.mvvm.webview.activity.WebViewActivity
import com.zhpan.bannerview.BannerViewPager
import com.zx.zxutils.util.ZXRegexUtil
import com.zx.zxutils.util.ZXTimeUtil

class PhaseSaleCarDetailActivity : BaseAuctionActivity<PhaseSaleCarDetailViewModel, ActivityPhaseSaleCarDetailBinding>() {

    private lateinit var mAdapter: CarDetailAdapter
    /**
     * Overwritten in initData by the intent extra, which is null when the extra is missing; every
     * server call then falls back to an empty id.
     */
    private var mCarId: String? = ""
    /**
     * Backs both the banner and the full-screen image list; it stays empty until the first detail
     * response arrives.
     */
    private val photoList = ArrayList<CommonBannerBean>()
    /**
     * Row order matters: the adapter's click callback indexes this list by position, so it must
     * stay in step with what the adapter shows.
     */
    private val mDisplayableItem = ArrayList<DisplayableItem>()
    private lateinit var mBannerViewPager: BannerViewPager<CommonBannerBean>
    /**
     * Empty until a detail response arrives; the payment screen receives whatever value it holds
     * at that moment.
     */
    private var mVin = ""

    override fun getViewBinding(): ActivityPhaseSaleCarDetailBinding {
        return ActivityPhaseSaleCarDetailBinding.inflate(layoutInflater)
    }

    override fun getViewModel(): PhaseSaleCarDetailViewModel {
        return PhaseSaleCarDetailViewModel()
    }

    /**
     * initView must run before getCarDetail, because showContent uses the lateinit banner and
     * adapter as soon as the response arrives.
     */
    override fun initData(savedInstanceState: Bundle?) {
        mCarId = intent.getStringExtra(INTENT_CAR_ID)
        binding.phaseSaleCarDetailTitle.apply {
            setTitleText("车辆详情")
            setOnBackClick {
                killMyself()
            }
        }
        initView()
        // Retry repeats the same request with the same id after an error state.
        binding.phaseSaleCarDetailStatusView.setOnRetryClickListener {
            vm.getCarDetail(mCarId ?: "")
        }
        vm.getCarDetail(mCarId ?: "")
    }

    override fun addSubscriptions() {
        // A success with null data still renders the page, using an empty response, so every row
        // shows blank values instead of an error.
        observe(PhaseSaleCarDetailResponse::class.java, success = {
            showContent(it.data ?: PhaseSaleCarDetailResponse())
        }, fail = {
            binding.phaseSaleCarDetailStatusView.showError(it.msg ?: "")
        }, loading = {
            binding.phaseSaleCarDetailStatusView.showLoading()
        })
        // Only flags 0 and 1 navigate: 0 opens the returned report URL, 1 opens payment. Any other
        // flag just dismisses the loading dialog.
        observe(MaintenanceCheckReportResponse::class.java, success = {
            if (it.data == null) {
                "未查询到相关数据".show()
            } else {
                it.data?.let { bean ->
                    when (bean.flag) {
                        0 -> {
                            launchActivity(
                                WebViewActivity.newInstance(
                                    this,
                                    bean.url,
                                    false,
                                    "车辆历史报告详情"
                                )
                            )
                        }
                        1 -> {
                            launchActivity(
                                CheckReportPayActivity.newInstance(
                                    this, mVin, bean.payMoney, bean.payNo,
                                    bean.checkReportType,
                                    bean.voucherCount.transitionInteger(), true
                                )
                            )
                        }
                    }
                }
            }
            dissLoadingDialog()
        }, fail = {
            it.msg?.let { msg -> msg.show() }
            dissLoadingDialog()
        }, loading = {
            showLoadingDialog("查询中")
        })
        // Each time a price list arrives, a fresh type dialog is shown; the loading dialog is
        // dismissed before it appears.
        observeList(CheckReportTypePriceBean::class.java, success = {
            dissLoadingDialog()
            val dialog = CheckReportTypeDialog.newInstance(it.data)
            dialog.onCheckClick = { bean ->
                if (bean.reportPath.isNullOrEmpty()) {
                    // A type with no reportPath triggers the check request, whose result comes
                    // back through the MaintenanceCheckReportResponse observer above.
                    vm.checkReport(mCarId ?: "", bean.type ?: 0, 2)
                } else {
                    launchActivity(
                        WebViewActivity.newInstance(
                            this,
                            bean.reportPath,
                            false,
                            "车辆历史报告详情"
                        )
                    )
                }
            }
            dialog.show(supportFragmentManager, "typeDialog")
        }, fail = {
            it.msg?.let { msg -> msg.show() }
            dissLoadingDialog()
        }, loading = {
            showLoadingDialog("")
        })
    }

    /**
     * Rebuilds both lists from scratch, so a repeated response replaces rows instead of appending
     * to them.
     */
    private fun showContent(response: PhaseSaleCarDetailResponse) {
        photoList.clear()
        response.piclist?.forEach {
            photoList.add(CommonBannerBean(it.picturePath.toUri(), false))
        }
        // The banner was created over the same list in initView; refreshData makes it pick up the
        // new photos.
        mBannerViewPager.refreshData(photoList)
        mVin = response.vin ?: ""
        mDisplayableItem.clear()
        mDisplayableItem.add(CarDetailTitleBean(response.brandNo ?: "", isBold = true))
        mDisplayableItem.add(
            CarDetailContentSingleBean(
                "所有人",
                response.carType,
                textGravity = Gravity.START
            )
        )
        mDisplayableItem.add(
            CarDetailContentSingleBean(
                "拆检状况",
                response.isDismount,
                textGravity = Gravity.START
            )
        )
        // The suffix appears only when ifOver6 has text. For example, "A" with ifOver6 "B" gives
        // "A(B)", and a null secondaryAccident with "B" gives "(B)".
        if (response.ifOver6.isNullOrBlank()) {
            mDisplayableItem.add(
                CarDetailContentSingleBean(
                    "历史重大事故",
                    response.secondaryAccident,
                    textGravity = Gravity.START
                )
            )
        } else {
            mDisplayableItem.add(
                CarDetailContentSingleBean(
                    "历史重大事故",
                    "${response.secondaryAccident ?: ""}(${response.ifOver6})",
                    textGravity = Gravity.START
                )
            )
        }
        // When ZXRegexUtil.isDate accepts the value, it is parsed as yyyy-MM-dd and shown as
        // yyyy-MM, so "2019-03-15" becomes "2019-03". Otherwise the raw string is shown unchanged.
        mDisplayableItem.add(
            CarDetailContentSingleBean(
                "初登日期",
                when (ZXRegexUtil.isDate(response.firstTime)) {
                    true -> ZXTimeUtil.getTime(ZXTimeUtil.string2Millis(response.firstTime, "yyyy-MM-dd"), "yyyy-MM")
                    false -> response.firstTime
                }, textGravity = Gravity.START
            )
        )
        mDisplayableItem.add(
            CarDetailContentSingleBean(
                "出险日期",
                response.dangerDate,
                textGravity = Gravity.START
            )
        )
        mDisplayableItem.add(
            CarDetailContentSingleBean(
                "使用性质",
                response.useCharacter ?: "", textGravity = Gravity.START
            )
        )
        mDisplayableItem.add(
            CarDetailContentSingleBean(
                "承保金额",
                response.insuredAmount ?: "", textGravity = Gravity.START
            )
        )
        mDisplayableItem.add(
            CarDetailContentSingleBean(
                "车架号是否受损",
                response.carSteel ?: "", textGravity = Gravity.START
            )
        )
        mDisplayableItem.add(
            CarDetailContentSingleBean(
                "损失类型",
                response.modelNo ?: "", textGravity = Gravity.START
            )
        )
        mDisplayableItem.add(
            CarDetailContentSingleBean(
                "过户保证金",
                response.wxMoney ?: "", textGravity = Gravity.START
            )
        )
        mDisplayableItem.add(
            CarDetailContentSingleBean(
                "过户时效(天)",
                response.wxsx ?: "", textGravity = Gravity.START
            )
        )
        mDisplayableItem.add(
            CarDetailContentSingleBean(
                "报价有效期(天)",
                response.ycarDays ?: "", textGravity = Gravity.START
            )
        )
        // The VIN uses the single-row bean, unlike the other labelled values.
        mDisplayableItem.add(
            CarDetailContentSingleRowBean(
                "VIN码",
                response.vin ?: ""
            )
        )
        // Only the button label depends on isShowMF; both labels lead to the same click handling
        // in initView.
        if (response.isShowMF == 1) {
            mDisplayableItem.add(
                CarDetailTitleBean(
                    "特殊说明",
                    buttonName = "历史报告免费查看"
                )
            )
        } else {
            mDisplayableItem.add(
                CarDetailTitleBean(
                    "特殊说明",
                    buttonName = "历史报告查询"
                )
            )
        }
        // Joins fixRemark and then remark into one styled text and passes three colour and
        // dimension resources to the bean.
        mDisplayableItem.add(CarDetailTitleBean(spannable {
            response.fixRemark.text()
            response.remark.text()
        }, R.color.color_FFFFFF, R.dimen.text_default_size, R.color.color_E33342))
        // The list was refilled in place, so the whole adapter is redrawn instead of notifying
        // single rows.
        mAdapter.notifyDataSetChanged()
        // The status view switches to content only after all rows are in place.
        binding.phaseSaleCarDetailStatusView.showContent()
    }

    private fun initView() {
        // Shows the id taken from the intent before any server data arrives.
        binding.phaseSaleCarDetailCarId.text = mCarId
        // Unchecked cast: the binding's view type must really be a BannerViewPager for this to
        // succeed.
        mBannerViewPager = binding.phaseSaleCarDetailBanner as BannerViewPager<CommonBannerBean>
        mBannerViewPager.apply {
            setAutoPlay(true)
            setCanLoop(true)
            // Auto-play advances every 5000 ms and loops back to the first photo.
            setInterval(5000)
            setIndicatorView(binding.phaseSaleCarDetailBannerIndicator)
            setOrientation(ViewPager2.ORIENTATION_HORIZONTAL)
            adapter = CommonBannerAdapter()
            // Tapping any page opens the whole photo list and ignores the tapped position. Before
            // the first response, a toast is shown instead.
            setOnPageClickListener { _, position ->
                if (photoList.isEmpty()) {
                    "请稍后点击".show()
                } else {
                    startActivity(ImageListActivity.newInstance(this@PhaseSaleCarDetailActivity, photoList))
                }
            }
            // Created over the still-empty list; showContent later fills it and calls refreshData.
            create(photoList)
        }
        // The callback receives a position in mDisplayableItem. Any CarDetailTitleBean row there
        // starts the report-price request, or the login screen for guests.
        mAdapter = CarDetailAdapter(this) {
            when (mDisplayableItem[it]) {
                is CarDetailTitleBean -> {
                    // 历史报告点击
                    if (LoginResponse.isLogon()) {
                        vm.getCheckReportPrice(mCarId ?: "", 2)
                    } else {
                        toLoginActivity()
                    }
                }
            }
        }
        // The adapter is handed the same list that showContent later clears and refills.
        mAdapter.setItems(mDisplayableItem)
        // The grid has three columns; how many columns each row takes is left to the adapter.
        binding.carDetailRecyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.carDetailRecyclerView.adapter = mAdapter
    }

    companion object {
        private const val INTENT_CAR_ID = "carId"
        /**
         * Builds the launch intent; the extra key must match the one read in initData.
         */
        fun newInstance(activity: FragmentActivity, carId: String): Intent {
            val intent = Intent(activity, PhaseSaleCarDetailActivity::class.java)
            intent.putExtra(INTENT_CAR_ID, carId)
            return intent
        }
    }
}
