/*
 * Shows one car's auction details: a banner of images, a three-column grid of labelled fields, and
 * a bottom prompt that depends on login, authentication and guarantee state. initData reads the
 * intent extras into carId, carType, type, carInfoType and the auction id, and nothing here
 * changes them afterwards. onResume and the retry button pass them to vm.getDetail. The
 * CarDetailResponse observer stores its result in mResponse, rebuilds mImageList and
 * mDisplayableItem, and chooses showSecondItems or showAccidentItems by carType. Grid, banner and
 * share clicks read mResponse, so they need data loaded first, and the other observers answer
 * report and share results by opening screens or a dialog.
 */
package com.evsatix.auction.mvvm.auction.other.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.extend.getHtmlToText
import com.renmetor.base.extend.show
import com.renmetor.base.extend.toUri
import com.renmetor.base.extend.toVideoUri
import com.renmetor.base.extend.transitionInteger
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.gone
import com.renmetor.base.extend.visible
import com.evsatix.auction.R
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivityCarDetailBinding
import com.evsatix.auction.mode.recycle.CheckReportTypePriceBean
import com.evsatix.auction.mode.response.CarDetailResponse
import com.evsatix.auction.mode.response.LoginResponse
import com.evsatix.auction.mode.response.MaintenanceCheckReportResponse
import com.evsatix.auction.mvvm.auction.other.adapter.CarDetailAdapter
import com.evsatix.auction.mvvm.auction.other.bean.CarDetailContentMultiBean
import com.evsatix.auction.mvvm.auction.other.bean.CarDetailContentSingleBean
import com.evsatix.auction.mvvm.auction.other.bean.CarDetailTitleBean
import com.evsatix.auction.mvvm.auction.other.viewmodel.CarDetailViewModel
import com.evsatix.auction.mvvm.common.activity.ImageListActivity
import com.evsatix.auction.mvvm.common.activity.VideoActivity
import com.evsatix.auction.mvvm.common.adapter.CommonBannerAdapter
import com.evsatix.auction.mvvm.common.bean.CommonBannerBean
import com.evsatix.auction.mvvm.mine.cashDeposit.activity.AuctionMarginPaymentActivity
import com.evsatix.auction.mvvm.mine.certification.activity.CertificationHomeActivity
import com.evsatix.auction.mvvm.mine.maintenance.activity.CheckReportPayActivity
import com.evsatix.auction.mvvm.mine.maintenance.dialog.CheckReportTypeDialog
import com.evsatix.auction.mvvm.webview.activity.WebViewActivity
import com.evsatix.auction.tool.NavigationUtil
import com.evsatix.auction.util.HomePageDrawable
import com.evsatix.auction.util.makeCall
import com.zhpan.bannerview.BannerViewPager
import com.zx.zxutils.util.ZXTimeUtil

class CarDetailActivity : BaseAuctionActivity<CarDetailViewModel, ActivityCarDetailBinding>() {
    companion object {
        const val TYPE_IMAGE_NO = 0
        const val TYPE_IMAGE_YES = 1
        const val TYPE_IMAGE_VIDEO = 2

        /**
         * These are carInfoType values: CAR_TYPE_PICK switches the heading above the address rows
         * to "提车信息", and any other value gives "看车信息".
         */
        const val CAR_TYPE_LOOK = 1
        const val CAR_TYPE_PICK = 2

        /**
         * Both newInstance overloads and initData use these keys; renaming one side alone loses
         * the value, and initData then falls back to its defaults.
         */
        private const val INTENT_CAR_ID = "carId"
        private const val INTENT_TYPE = "type"
        private const val INTENT_CAR_TYPE = "carType"
        private const val INTENT_AUCTION_ID = "auctionId"
        private const val INTENT_CAR_INFO_TYPE = "carInfoType"

        /**
         * Puts every extra, including type; a type of 2 makes both show methods add the "注意事项"
         * title without a buttonName.
         */
        fun newInstance(
            mActivity: FragmentActivity,
            carId: String?,
            auctionId: String?,
            type: Int,
            carType: String?,
            carInfoType: Int = CAR_TYPE_LOOK
        ): Intent {
            val intent = Intent(
                mActivity,
                CarDetailActivity::class.java
            )
            intent.putExtra(INTENT_CAR_ID, carId)
            intent.putExtra(INTENT_TYPE, type)
            intent.putExtra(INTENT_CAR_TYPE, carType)
            intent.putExtra(INTENT_CAR_INFO_TYPE, carInfoType)
            intent.putExtra(INTENT_AUCTION_ID, auctionId)
            return intent
        }

        /**
         * Same as the overload above but without type, so initData reads the default 1 and the
         * "注意事项" title gets a buttonName chosen by isShowMF.
         */
        fun newInstance(
            context: Context,
            carId: String?,
            auctionId: String?,
            carType: String,
            carInfoType: Int = CAR_TYPE_LOOK
        ): Intent {
            val intent = Intent(context, CarDetailActivity::class.java)
            intent.putExtra(INTENT_CAR_ID, carId)
            intent.putExtra(INTENT_CAR_TYPE, carType)
            intent.putExtra(INTENT_CAR_INFO_TYPE, carInfoType)
            intent.putExtra(INTENT_AUCTION_ID, auctionId)
            return intent
        }
    }

    /**
     * Null until the first detail result. While it is null, the map and phone clicks do nothing,
     * the bottom button treats the user as unauthenticated, and the video and share paths pass
     * null-derived values.
     */
    private var mResponse: CarDetailResponse? = null
    private lateinit var mAdapter: CarDetailAdapter
    private lateinit var mBanner: BannerViewPager<CommonBannerBean>
    private var carId: String? = null
    /**
     * These defaults apply only until initData overwrites them from the intent extras.
     */
    private var type = 1
    private var carType: String? = "1"
    private var carInfoType = 1
    private var mAuctionId: String? = ""
    /**
     * Filled only by showAccidentItems, so for carType "2" the share text stays empty.
     */
    private var mShareDesc: String = ""

    /**
     * Backing list for the grid. The detail observer clears it and a show method appends rows, so
     * rows appear in insertion order and adapter positions index straight into it.
     */
    private val mDisplayableItem: ArrayList<DisplayableItem> = ArrayList()
    /**
     * Banner source, rebuilt from imagearr on every detail result. When carType is not "1", a page
     * click passes this list to ImageListActivity.
     */
    private val mImageList: ArrayList<CommonBannerBean> = ArrayList()

    override fun getViewBinding() = ActivityCarDetailBinding.inflate(layoutInflater)

    override fun getViewModel(): CarDetailViewModel = CarDetailViewModel()

    override fun initData(savedInstanceState: Bundle?) {
        carId = intent.getStringExtra(INTENT_CAR_ID)
        type = intent.getIntExtra(INTENT_TYPE, 1)
        // A missing carType falls back to "1", which selects showAccidentItems and the carId-based
        // image list.
        carType = intent.getStringExtra(INTENT_CAR_TYPE) ?: "1"
        carInfoType = intent.getIntExtra(INTENT_CAR_INFO_TYPE, CAR_TYPE_LOOK)
        mAuctionId = intent.getStringExtra(INTENT_AUCTION_ID)
        // An absent or empty auction id becomes "0", so getDetail and getCarShareUrl receive "0"
        // rather than null or an empty string.
        if (mAuctionId.isNullOrEmpty()) mAuctionId = "0"

        binding.carDetailToolBar.apply {
            setTitleText("车辆详情")
            setOnBackClick { killMyself() }
        }
        // The callback receives a position into mDisplayableItem. A multi-row of TYPE_ADDRESS opens
        // a map app with the response coordinates, and TYPE_PHONE dials item.info. Both do nothing until
        // mResponse is loaded. Any title row starts the report-price query.
        mAdapter = CarDetailAdapter(this) {
            val item = mDisplayableItem[it]
            if (item is CarDetailContentMultiBean) {
                when (item.type) {
                    // 地图
                    CarDetailContentMultiBean.TYPE_ADDRESS -> {
                        mResponse?.apply {
                            NavigationUtil.toMapApp(latitude, longitude, this@CarDetailActivity)
                        }
                    }
                    // 电话
                    CarDetailContentMultiBean.TYPE_PHONE -> {
                        mResponse?.apply {
                            this@CarDetailActivity.makeCall(item.info)
                        }
                    }
                }
            }
            else if (item is CarDetailTitleBean) {
                if (LoginResponse.isLogon()) {
                    // carType "5" maps to 2 and every other value maps to 1; vm.checkReport below
                    // repeats the same mapping, so the two must change together.
                    vm.getCheckReportPrice(carId ?: "", if (carType == "5") 2 else 1)
                } else {
                    toLoginActivity()
                }
            }
        }
        // mDisplayableItem is handed over once here. Afterwards the list is cleared and refilled
        // in place and notifyDataSetChanged is called, instead of calling setItems again.
        mAdapter.setItems(mDisplayableItem)
        // Three columns; both show methods arrange their single-value rows so that they fill whole
        // grid lines.
        binding.carDetailRecyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.carDetailRecyclerView.adapter = mAdapter

        // Retry repeats the onResume request with the same carId, auction id and getType().
        binding.carDetailStatusView.setOnRetryClickListener {
            binding.carDetailStatusView.showLoading()
            vm.getDetail(carId, mAuctionId, getType())
        }
        binding.carDetailBottomSharpView.background = HomePageDrawable.infoLayoutBg()
        // Mirrors refreshBottomLayout. A user who is not logged in goes to login. A logged-in user
        // without checkAuthentication == 1 goes to certification. An authenticated user whose
        // checkGuarantee is not 1 goes to margin payment, and one whose checkGuarantee is 1
        // triggers nothing. Before data arrives mResponse is null, so a logged-in user is sent to
        // certification.
        binding.carDetailBottomInfoBtn.clickDelay {
            if (LoginResponse.isLogon()) {
                if (mResponse?.checkAuthentication == 1) {
                    if (mResponse?.checkGuarantee != 1) {
                        launchActivity(
                            AuctionMarginPaymentActivity.newInstance(
                                this
                            )
                        )
                    }
                } else {
                    launchActivity(
                        CertificationHomeActivity.newInstance(
                            this
                        )
                    )
                }
            } else {
                toLoginActivity()
            }
        }
        // The detail observer calls refreshData on the lateinit mBanner, so initBanner must have
        // run before the first detail result arrives.
        initBanner()
        // With mResponse still null, a logged-in user sees the certification prompt until the
        // detail observer calls this again.
        refreshBottomLayout()
    }

    override fun onResume() {
        super.onResume()
        // Requests details again each time the activity resumes, for example after the login,
        // certification or margin screens launched here close, so mResponse and the bottom layout
        // can pick up changed state.
        binding.carDetailStatusView.showLoading()
        vm.getDetail(carId, mAuctionId, getType())
    }

    /**
     * Always 1, so both getDetail calls send 1 whatever the type extra holds.
     */
    private fun getType() = 1

    private fun initBanner() {
        // The cast gives the banner its CommonBannerBean item type for create and refreshData.
        mBanner = binding.carDetailBanner as BannerViewPager<CommonBannerBean>
        mBanner.apply {
            setAutoPlay(true)
            setCanLoop(true)
            setInterval(5000)
            setIndicatorView(binding.carDetailIndicator)
            // The adapter callback opens VideoActivity with mResponse?.sppic through toVideoUri;
            // the detail observer marks an image true only at index 0 and only when sppic is
            // non-empty.
            adapter = CommonBannerAdapter {
                launchActivity(
                    VideoActivity.newInstance(
                        this@CarDetailActivity,
                        mResponse?.sppic.toVideoUri(),
                        true
                    )
                )
            }
            // For carType "1", ImageListActivity loads images by carId; other types pass the
            // loaded mImageList, which is still empty before the first detail result.
            setOnPageClickListener { _, _ ->
                if (carType == "1") {
                    launchActivity(
                        ImageListActivity.newInstanceByCarId(
                            this@CarDetailActivity,
                            carId
                        )
                    )
                } else {
                    launchActivity(
                        ImageListActivity.newInstance(
                            this@CarDetailActivity,
                            mImageList
                        )
                    )
                }
            }
            // Created with the still-empty list; the detail observer fills it later through
            // refreshData.
            create(mImageList)
        }
        binding.carDetailCarId.text = carId
        binding.carDetailShareUrl.clickDelay {
            // The String observer in addSubscriptions combines a String result with brandNo and
            // mShareDesc, so the shared description is whatever the last showAccidentItems call
            // produced.
            vm.getCarShareUrl(carId, mAuctionId)
        }
    }

    override fun addSubscriptions() {
        // mResponse is replaced even when data is null, but only a non-null body rebuilds the
        // banner, the grid and the bottom layout.
        observe(CarDetailResponse::class.java, success = {
            mResponse = it.data
            it.data?.apply {
                mImageList.clear()
                this.imagearr?.apply {
                    // mapIndexed is used for its side effect, and its result list is discarded.
                    // For example, three images with sppic set get the flags true, false, false,
                    // and without sppic all three are false.
                    this.mapIndexed { index, s ->
                        if (index == 0 && !mResponse?.sppic.isNullOrEmpty()) {
                            mImageList.add(
                                CommonBannerBean(
                                    s.toUri(),
                                    true
                                )
                            )
                        } else {
                            mImageList.add(
                                CommonBannerBean(
                                    s.toUri(),
                                    false
                                )
                            )
                        }
                    }
                }
                mBanner.refreshData(mImageList)
                // Clearing first keeps the reload on every onResume from appending duplicate rows.
                mDisplayableItem.clear()
                // carType "2" uses the showSecondItems layout; every other value, including the
                // "1" default, uses showAccidentItems.
                if (carType == "2") {
                    showSecondItems(this)
                } else {
                    showAccidentItems(this)
                }
                refreshBottomLayout()
            }
        }, error = {
            binding.carDetailStatusView.showError(it.msg ?: "")
        })
        // Flag 0 opens url in WebViewActivity, and flag 1 opens CheckReportPayActivity with the
        // vin, payment fields and voucher count. Any other flag opens nothing, and null data shows
        // a fixed message instead. In every case the loading dialog is dismissed.
        observe(MaintenanceCheckReportResponse::class.java, success = {
            if (it.data != null) {
                it.data?.apply {
                    when (flag) {
                        0 -> {
                            launchActivity(
                                WebViewActivity.newInstance(
                                    this@CarDetailActivity,
                                    url,
                                    false,
                                    "车辆历史报告详情"
                                )
                            )
                        }
                        1 -> {
                            launchActivity(
                                CheckReportPayActivity.newInstance(
                                    this@CarDetailActivity,
                                    mResponse?.vin,
                                    payMoney,
                                    payNo,
                                    checkReportType,
                                    voucherCount.transitionInteger(),
                                    true
                                )
                            )
                        }
                    }
                }
            } else {
                "未查询到相关数据".show()
            }
            dissLoadingDialog()
        }, error = {
            it.msg?.apply {
                show()
            }
            dissLoadingDialog()
        }, loading = {
            showLoadingDialog("查询中")
        })
        // Shows CheckReportTypeDialog with the returned list. A chosen type that already has a
        // reportPath opens that path directly. Otherwise vm.checkReport is called with the type (0
        // when it is null) and the same carType "5" mapping as the price query.
        observeList(CheckReportTypePriceBean::class.java, success = {
            dissLoadingDialog()
            val dialog = CheckReportTypeDialog.newInstance(it.data)
            dialog.onCheckClick = {
                if (it.reportPath.isNullOrEmpty()) {
                    vm.checkReport(carId ?: "", it.type ?: 0, if (carType == "5") 2 else 1)
                } else {
                    launchActivity(
                        WebViewActivity.newInstance(
                            this@CarDetailActivity,
                            it.reportPath,
                            false,
                            "车辆历史报告详情"
                        )
                    )
                }
            }
            dialog.show(supportFragmentManager, "typeDialog")
        }, error = {
            it.msg?.apply {
                show()
            }
            dissLoadingDialog()
        }, loading = {
            showLoadingDialog("")
        })
        // Passes it.data to toWxShare with brandNo, which is empty while mResponse or brandNo is
        // null, and mShareDesc.
        observe(String::class.java, success = {
            dissLoadingDialog()
            val info: String? = it.data
            NavigationUtil.toWxShare(this, info, mResponse?.brandNo ?: "", mShareDesc)
        }, error = {
            it.msg?.apply {
                show()
            }
            dissLoadingDialog()
        }, loading = {
            showLoadingDialog("分享中")
        })
    }

    /**
     * A user who is not logged in gets the login prompt. A logged-in user gets the certification
     * prompt when checkAuthentication is not 1, including null, and the margin prompt when
     * authenticated but checkGuarantee is not 1. The whole layout is hidden only when both values
     * are 1.
     */
    private fun refreshBottomLayout() {
        if (LoginResponse.isLogon()) {
            if (mResponse?.checkAuthentication == 1) {
                if (mResponse?.checkGuarantee == 1) {
                    binding.carDetailBottomLoginLayout.gone()
                } else {
                    binding.carDetailBottomLoginLayout.visible()
                    binding.carDetailBottomInfoText.setText(R.string.string_info_money)
                    binding.carDetailBottomInfoBtn.visible()
                    binding.carDetailBottomInfoBtn.setText(R.string.string_info_btn_money)
                    binding.carDetailBottomInfoBtn.background = HomePageDrawable.infoBtnBg()
                }
            } else {
                binding.carDetailBottomLoginLayout.visible()
                binding.carDetailBottomInfoText.setText(R.string.string_info_certification)
                binding.carDetailBottomInfoBtn.setText(R.string.string_info_btn_certification)
                binding.carDetailBottomInfoBtn.background = HomePageDrawable.infoBtnBg()
            }
        } else {
            binding.carDetailBottomLoginLayout.visible()
            binding.carDetailBottomInfoText.setText(R.string.string_info_login)
            binding.carDetailBottomInfoBtn.setText(R.string.string_info_btn_login)
            binding.carDetailBottomInfoBtn.background = HomePageDrawable.infoBtnBg()
        }
    }

    /**
     * Login changes update the prompt immediately from the current mResponse, without waiting for
     * the next detail load.
     */
    override fun loginExit() {
        super.loginExit()
        refreshBottomLayout()
    }

    override fun loginSuccess(token: String?) {
        super.loginSuccess(token)
        refreshBottomLayout()
    }

    private fun showAccidentItems(response: CarDetailResponse) {
        // Uses the same fields shown in the grid below. A missing modelNo or place becomes empty
        // text, and a missing firstTime is formatted from 0 rather than left blank.
        mShareDesc =
            "损失类型:${response.modelNo ?: ""}\n初登日期:${ZXTimeUtil.millis2String(response.firstTime ?: 0,"yyyy-MM")}\n暂存地:${response.place ?: ""}"
        mDisplayableItem.add(CarDetailTitleBean(response.brandNo ?: "", isBold = true))
        mDisplayableItem.add(CarDetailContentSingleBean("车牌号", response.carNo))
        mDisplayableItem.add(CarDetailContentSingleBean("损失类型", response.modelNo))
        mDisplayableItem.add(CarDetailContentSingleBean("使用性质", response.natureCar))
        mDisplayableItem.add(
            CarDetailContentSingleBean(
                "初登日期",
                ZXTimeUtil.millis2String(response.firstTime ?: 0, "yyyy-MM")
            )
        )
        mDisplayableItem.add(CarDetailContentSingleBean("车架号", response.vin, isCopy = true))
        mDisplayableItem.add(CarDetailContentSingleBean("发动机号", response.engineNo))
        mDisplayableItem.add(CarDetailContentSingleBean("车辆状态", response.carLoan))
        mDisplayableItem.add(CarDetailContentSingleBean("是否有过户记录", response.transferName))
        mDisplayableItem.add(CarDetailContentSingleBean("变速箱损坏程度", response.gearbox))
        mDisplayableItem.add(CarDetailContentSingleBean("发动机损坏程度", response.engine))
        mDisplayableItem.add(CarDetailContentSingleBean("车架号损伤", response.carSteel))
        mDisplayableItem.add(CarDetailContentSingleBean("手续是否齐全", response.procedures))
        mDisplayableItem.add(CarDetailContentSingleBean("过户截止日期", response.wxsxjz))
        mDisplayableItem.add(CarDetailContentSingleBean("车辆所有人", response.carOwner))
        mDisplayableItem.add(CarDetailContentSingleBean("交强险截止日期", response.jqDate))
        mDisplayableItem.add(CarDetailContentSingleBean("年检截止日期", response.njDate))
        mDisplayableItem.add(CarDetailContentSingleBean("燃料类型", response.fuelType))
        // count records how many of the two optional rows were added. There are 17 fixed single
        // rows above, so the padding gives 17 + 1 = 18 when neither is present, 18 when one is,
        // and 19 + 2 = 21 when both are: always a multiple of three for the grid.
        var count = 0
        if (!response.gearsDismp.isNullOrEmpty()) {
            mDisplayableItem.add(CarDetailContentSingleBean("排量", response.gearsDismp))
            count++
        }
        if (!response.motorPower.isNullOrEmpty()) {
            mDisplayableItem.add(CarDetailContentSingleBean("功率(KW)", response.motorPower))
            count++
        }
        when {
            count == 0 -> {
                mDisplayableItem.add(CarDetailContentSingleBean("", ""))
            }
            count == 2 -> {
                mDisplayableItem.add(CarDetailContentSingleBean("", ""))
                mDisplayableItem.add(CarDetailContentSingleBean("", ""))
            }
        }
        // Type 2 gives the title no buttonName. Otherwise isShowMF == 1 selects "历史报告免费查看", and
        // any other value, including null, selects "历史报告查询".
        if (type == 2) {
            mDisplayableItem.add(CarDetailTitleBean("注意事项"))
        } else {
            if (response.isShowMF == 1) {
                mDisplayableItem.add(CarDetailTitleBean("注意事项", buttonName = "历史报告免费查看"))
            } else {
                mDisplayableItem.add(CarDetailTitleBean("注意事项", buttonName = "历史报告查询"))
            }
        }
        // remark is converted from HTML to text and added as a title row with the FFFFFF,
        // default-size and E33342 resources; tsRemark is passed here but not in showSecondItems.
        mDisplayableItem.add(
            CarDetailTitleBean(
                response.remark.getHtmlToText(),
                R.color.color_FFFFFF,
                R.dimen.text_default_size,
                R.color.color_E33342,
                tsRemark = response.tsremark
            )
        )
        if (carInfoType == CAR_TYPE_PICK) {
            mDisplayableItem.add(CarDetailTitleBean("提车信息"))
        } else {
            mDisplayableItem.add(CarDetailTitleBean("看车信息"))
        }
        mDisplayableItem.add(
            CarDetailContentMultiBean(
                "车辆暂存地",
                content = response.place,
                info = response.fullAddress,
                infoTextColor = R.color.color_999999
            )
        )
        // TYPE_ADDRESS routes this row's click to the map in the adapter callback.
        mDisplayableItem.add(
            CarDetailContentMultiBean(
                "所属机构",
                content = response.Branchname,
                info = response.adress,
                type = CarDetailContentMultiBean.TYPE_ADDRESS,
                drawable = R.mipmap.icon_car_detail_address
            )
        )
        // TYPE_PHONE routes this row's click to dialing info, the phone number.
        mDisplayableItem.add(
            CarDetailContentMultiBean(
                "联系人",
                content = response.telename,
                info = response.tele,
                type = CarDetailContentMultiBean.TYPE_PHONE,
                drawable = R.mipmap.icon_car_detail_call
            )
        )
        // Adds an unlabelled second phone row only when both urgentPerson and urgentTele are
        // non-empty, so a half-filled contact is left out.
        if (!response.urgentPerson.isNullOrEmpty() && !response.urgentTele.isNullOrEmpty()) {
            mDisplayableItem.add(
                CarDetailContentMultiBean(
                    "",
                    content = response.urgentPerson,
                    info = response.urgentTele,
                    type = CarDetailContentMultiBean.TYPE_PHONE,
                    drawable = R.mipmap.icon_car_detail_call
                )
            )
        }
        // The whole list was cleared and rebuilt, so the grid is redrawn completely, and
        // showContent replaces the loading or error state.
        mAdapter.notifyDataSetChanged()
        binding.carDetailStatusView.showContent()
    }

    /**
     * Builds the carType "2" grid from 18 fixed single rows, which fill six grid lines without
     * padding. This layout has no TYPE_ADDRESS row, so the map branch of the adapter callback
     * never runs, and it leaves mShareDesc untouched.
     */
    private fun showSecondItems(response: CarDetailResponse) {
        mDisplayableItem.add(CarDetailTitleBean(response.brandNo ?: "", isBold = true))
        mDisplayableItem.add(CarDetailContentSingleBean("车牌号", response.carNo))
        mDisplayableItem.add(CarDetailContentSingleBean("车辆类型", response.carKind))
        mDisplayableItem.add(CarDetailContentSingleBean("综合车况", response.vehicleStatus))
        mDisplayableItem.add(CarDetailContentSingleBean("所有人/使用性质", response.carOwner))
        mDisplayableItem.add(CarDetailContentSingleBean("车架号", response.vin, isCopy = true))
        // A missing or non-positive outFactory still adds the row, with empty text, so the
        // single-row count stays at 18.
        if (response.outFactory != null && response.outFactory!! > 0) {
            mDisplayableItem.add(
                CarDetailContentSingleBean(
                    "出厂日期",
                    ZXTimeUtil.millis2String(response.outFactory!!, "yyyy-MM-dd")
                )
            )
        } else {
            mDisplayableItem.add(CarDetailContentSingleBean("出厂日期", ""))
        }
        mDisplayableItem.add(
            CarDetailContentSingleBean(
                "初登日期",
                ZXTimeUtil.millis2String(response.firstTime ?: 0, "yyyy-MM")
            )
        )
        mDisplayableItem.add(CarDetailContentSingleBean("表显里程", response.kilometer))
        mDisplayableItem.add(CarDetailContentSingleBean("车身颜色", response.carColour))
        mDisplayableItem.add(CarDetailContentSingleBean("钥匙数量", response.ysNum))
        mDisplayableItem.add(CarDetailContentSingleBean("排量", response.gearsDismp))
        mDisplayableItem.add(CarDetailContentSingleBean("燃料类型", response.fuelType))
        mDisplayableItem.add(CarDetailContentSingleBean("排放标准", response.epType))
        mDisplayableItem.add(CarDetailContentSingleBean("发动机号", response.engineNo))
        mDisplayableItem.add(CarDetailContentSingleBean("过户次数", response.ghnum))
        mDisplayableItem.add(CarDetailContentSingleBean("交强险截止日期", response.jqDate))
        mDisplayableItem.add(CarDetailContentSingleBean("年检截止日期", response.njDate))
        mDisplayableItem.add(CarDetailContentSingleBean("过户截止日期", response.wxsxjz))
        if (type == 2) {
            mDisplayableItem.add(CarDetailTitleBean("注意事项"))
        } else {
            if (response.isShowMF == 1) {
                mDisplayableItem.add(CarDetailTitleBean("注意事项", buttonName = "历史报告免费查看"))
            } else {
                mDisplayableItem.add(CarDetailTitleBean("注意事项", buttonName = "历史报告查询"))
            }
        }
        mDisplayableItem.add(
            CarDetailTitleBean(
                response.remark.getHtmlToText(),
                R.color.color_FFFFFF,
                R.dimen.text_default_size,
                R.color.color_E33342
            )
        )
        if (carInfoType == CAR_TYPE_PICK) {
            mDisplayableItem.add(CarDetailTitleBean("提车信息"))
        } else {
            mDisplayableItem.add(CarDetailTitleBean("看车信息"))
        }
        mDisplayableItem.add(
            CarDetailContentMultiBean(
                "车辆暂存地",
                content = response.place,
                info = response.fullAddress,
                infoTextColor = R.color.color_999999
            )
        )
        mDisplayableItem.add(
            CarDetailContentMultiBean(
                "联系人",
                content = response.telename,
                info = response.tele,
                type = CarDetailContentMultiBean.TYPE_PHONE,
                drawable = R.mipmap.icon_car_detail_call
            )
        )
        if (!response.urgentPerson.isNullOrEmpty() && !response.urgentTele.isNullOrEmpty()) {
            mDisplayableItem.add(
                CarDetailContentMultiBean(
                    "",
                    content = response.urgentPerson,
                    info = response.urgentTele,
                    type = CarDetailContentMultiBean.TYPE_PHONE,
                    drawable = R.mipmap.icon_car_detail_call
                )
            )
        }
        mAdapter.notifyDataSetChanged()
        binding.carDetailStatusView.showContent()
    }
}
