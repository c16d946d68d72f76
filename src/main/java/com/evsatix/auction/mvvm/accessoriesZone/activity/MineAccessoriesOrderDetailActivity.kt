/*
 * Shows one accessories order in detail, either to the buyer or to the service provider, depending
 * on the type extra. The view model's getDetail request returns an OrderDetailResponse.
 * showContent then rebuilds the shared mItems list that the adapter renders and sets up the bottom
 * buttons for the order status. Each bottom button stores an action TAG in its view tag, so
 * handleBtnClick decides at click time what to run. Server replies arrive through the observe
 * registrations in addSubscriptions, keyed by response class plus a FLAG constant. Most successful
 * actions post "accessoriesOrderRefresh" and close the page. Event-bus subscribers accept the
 * chosen address and the results of other screens.
 */
package com.evsatix.auction.mvvm.accessoriesZone.activity

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.gone
import com.renmetor.base.extend.show
import com.renmetor.base.extend.visible
import com.itxca.spannablex.spannable
import com.evsatix.auction.R
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.databinding.ActivityMineAccessoriesOrderDetailBinding
import com.evsatix.auction.mode.recycle.AddressBean
import com.evsatix.auction.mode.response.AppWxPayResponse
import com.evsatix.auction.mvvm.accessoriesZone.adapter.MineAccessoriesOrderDetailAdapter
import com.evsatix.auction.mvvm.accessoriesZone.dialog.ApplyAfterSalesServiceDialog
import com.evsatix.auction.mvvm.accessoriesZone.model.bean.MineAccessoriesOrderDetailAddressBean
import com.evsatix.auction.mvvm.accessoriesZone.model.bean.MineAccessoriesOrderDetailInfoBean
import com.evsatix.auction.mvvm.accessoriesZone.model.bean.MineAccessoriesOrderDetailItemBean
import com.evsatix.auction.mvvm.accessoriesZone.model.bean.MineAccessoriesOrderDetailRemarkBean
import com.evsatix.auction.mvvm.accessoriesZone.model.bean.MineAccessoriesOrderScheduleBean
import com.evsatix.auction.mvvm.accessoriesZone.model.response.OrderDetailResponse
import com.evsatix.auction.mvvm.accessoriesZone.model.response.OrderPaymentResponse
import com.evsatix.auction.mvvm.accessoriesZone.viewmodel.MineAccessoriesOrderDetailViewModel
import com.evsatix.auction.mvvm.mine.account.activity.AddressListActivity
import com.evsatix.auction.mvvm.mine.maintenance.dialog.CheckReportPayResultDialog
import com.evsatix.auction.tool.TimeManager
import com.evsatix.auction.tool.WXPayUtils
import com.evsatix.auction.util.postEventBus
import com.zx.zxutils.util.ZXDialogUtil
import com.zx.zxutils.util.ZXTimeUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * 文件描述：配件订单详情页
 */
class MineAccessoriesOrderDetailActivity :
    BaseAuctionActivity<MineAccessoriesOrderDetailViewModel, ActivityMineAccessoriesOrderDetailBinding>() {

    /**
     * Created in initData with a position callback into mItems. handleOrderInfo and the address
     * handlers notify it, so initData must run before any content is shown.
     */
    private lateinit var mAdapter: MineAccessoriesOrderDetailAdapter

    /**
     * 接口返回订单信息
     */
    private lateinit var mResponse: OrderDetailResponse

    /**
     * 是否需要显示检测支付结果框
     */
    private var isNeedShowDialog: Boolean = false

    /**
     * Read once from the intent. showContent treats every value other than TYPE_BUYER as the
     * service-provider view.
     */
    private var mType = TYPE_BUYER // 1 买家 2 卖家
    /**
     * Used for detail reloads, the address change, the payment result page and the seller screens.
     * It is empty when the extra is absent.
     */
    private var mReceiptsId = "" // 单号
    /**
     * The adapter receives this same instance through setItems, so the list is always cleared and
     * refilled in place, never replaced. In buyer mode index 0 is always the address bean.
     */
    private val mItems = ArrayList<DisplayableItem>()

    /**
     * 待支付倒计时
     */
    private var mTimer: CountDownTimer? = null

    /**
     * 订单编号，支付时用到
     */
    private var mOrderNo = ""
    /**
     * The three consignee fields are seeded from the response in showContent and overwritten by
     * changeAddress. submitAddress and paymentAgain both refuse to proceed when any of them is
     * empty.
     */
    private var mConsigneeName = ""
    private var mConsigneePhone = ""
    private var mConsigneeAddress = ""

    override fun getViewBinding() = ActivityMineAccessoriesOrderDetailBinding.inflate(layoutInflater)
    override fun getViewModel() = MineAccessoriesOrderDetailViewModel()
    override fun initData(savedInstanceState: Bundle?) {
        // A missing extra falls back to the buyer view.
        mType = intent.getIntExtra(INTENT_TYPE, TYPE_BUYER)
        mReceiptsId = intent.getStringExtra(INTENT_RECEIPTS_ID) ?: ""
        // 标题栏
        binding.interiorToolBar.apply {
            setTitleText("订单详情")
            setOnBackClick {
                killMyself()
            }
        }
        //adapter
        mAdapter = MineAccessoriesOrderDetailAdapter(this) { position: Int ->
            when (val data = mItems[position]) {
                is MineAccessoriesOrderDetailAddressBean -> editAddressClick()
                is MineAccessoriesOrderScheduleBean -> {
                    // Only address rows and schedule rows react to a click. A schedule row opens
                    // the progress screen with the order id, after-sales id and type stored in it
                    // by handleOrderInfo.
                    launchActivity(
                        AccessoriesOrderScheduleActivity.newInstance(
                            this,
                            data.orderId,
                            data.orderAfterId,
                            data.afterType
                        )
                    )
                }
            }
        }.apply {
            // The same mItems instance is handed over, so later clear/add calls followed by a
            // notify are enough to refresh the list.
            setItems(mItems)
        }
        //列表
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@MineAccessoriesOrderDetailActivity)
            adapter = mAdapter
        }
        // 底部按钮
        binding.bottomContinuePayment.clickDelay {
            // The continue-payment button always triggers TAG_PAYMENT. The other two buttons read
            // their tag only when clicked, so they run whatever action the last showBuyerContent
            // or showSellerContent call assigned.
            handleBtnClick(TAG_PAYMENT)
        }
        binding.bottomLeftBtn.clickDelay {
            handleBtnClick(binding.bottomLeftBtn.tag as Int)
        }
        binding.bottomRightBtn.clickDelay {
            handleBtnClick(binding.bottomRightBtn.tag as Int)
        }
        // 重新获取数据
        binding.statusView.setOnRetryClickListener {
            // A retry repeats the initial load. The result lands in the OrderDetailResponse
            // observer, which either shows content or shows the error again.
            binding.statusView.showLoading()
            vm.getDetail(mReceiptsId)
        }

        // 根据type不同，显示不同数据
        binding.statusView.showLoading()
        vm.getDetail(mReceiptsId)
    }

    /**
     * isNeedShowDialog is raised just before the WeChat payment starts, so returning from the
     * payment app lands here and offers a payment check. The flag is cleared only when the check
     * button is pressed, so the dialog comes back on each resume until then.
     */
    override fun onResume() {
        // 检测支付结果
        if (isNeedShowDialog) {
            val dialog = CheckReportPayResultDialog.newInstance()
            dialog.onCheckClick = {
                vm.checkPayResult(mOrderNo, FLAG_CHECK_PAY)
                isNeedShowDialog = false
            }
            dialog.show(supportFragmentManager, "checkReportResultDialog")
        }
        super.onResume()
    }

    override fun onDestroy() {
        // Stops the countdown so no further onTick or onFinish calls write to the binding after
        // destruction.
        mTimer?.cancel()
        mTimer = null
        super.onDestroy()
    }

    /**
     * Each observe pairs a result type with a FLAG. All action replies are Strings, so the FLAG
     * passed to each view-model call must equal the one registered here, or the reply reaches the
     * wrong handler. The trailing lambdas handle success, failure and, where present, the start of
     * the request.
     */
    override fun addSubscriptions() {
        // 获取详情
        observe(OrderDetailResponse::class.java, null, false, {
            dissLoadingDialog()
            // A success with null data still renders, using an empty OrderDetailResponse.
            it.data.let { response ->
                showContent(response ?: OrderDetailResponse())
            }
        }, {
            dissLoadingDialog()
            // On failure the status view switches to its error state, whose retry listener
            // reloads.
            binding.statusView.showError(it.msg ?: "")
        })

        // 获取支付参数
        observe(OrderPaymentResponse::class.java, null, false, {
            dissLoadingDialog()
            it.data.let { response ->
                if (response != null) {
                    // The flag is set before startPay so that onResume, after the payment app
                    // returns, shows the check dialog.
                    isNeedShowDialog = true
                    WXPayUtils.startPay(
                        AppWxPayResponse(
                            response.appId,
                            response.nonceStr,
                            response.out_trade_no,
                            response.packageValue,
                            response.paySign,
                            response.prepayId,
                            response.signType,
                            response.timeStamp,
                            response.partnerId
                        )
                    )
                } else {
                    "未获取到支付信息".show()
                }
            }
        }, {
            it.msg?.show()
            dissLoadingDialog()
        }, {
            showLoadingDialog("支付中")
        })

        // 支付结果,启动订单支付结果页
        observe(String::class.java, FLAG_CHECK_PAY, false, {
            // Any successful check opens the result page for this receipts id, whatever the
            // returned string contains.
            launchActivity(OrderPaymentResultActivity.newInstance(this, mReceiptsId))
            dissLoadingDialog()
        }, {
            it.msg?.show()
            dissLoadingDialog()
        }, {
            showLoadingDialog("查询支付结果中")
        })

        // 取消订单
        observe(String::class.java, FLAG_CANCEL_ORDER, false, {
            "已经取消".show()
            dissLoadingDialog()
            // Other screens listening for this tag can refresh before this page closes.
            postEventBus("", "accessoriesOrderRefresh")
            killMyself()
        }, {
            it.msg?.show()
            dissLoadingDialog()
        }, {
            showLoadingDialog("正在取消")
        })
        // 买家确认收货
        observe(String::class.java, FLAG_CONFIRM_RECEIPT, false, {
            "已确认收货".show()
            dissLoadingDialog()
            postEventBus("", "accessoriesOrderRefresh")
            killMyself()
        }, {
            it.msg?.show()
            dissLoadingDialog()
        }, {
            showLoadingDialog("正在确认收货")
        })

        // 取消售后
        observe(String::class.java, FLAG_CANCEL_SERVICE, false, {
            "已经取消".show()
            dissLoadingDialog()
            postEventBus("", "accessoriesOrderRefresh")
            killMyself()
        }, {
            it.msg?.show()
            dissLoadingDialog()
        }, {
            showLoadingDialog("正在取消")
        })

        // 修改地址
        observe(String::class.java, FLAG_CHANGE_ADDRESS, false, {
            "已修改".show()
            // After a successful address change the loading dialog stays up and the detail is
            // reloaded, so the list and buttons are rebuilt from server data. The detail observer
            // dismisses the dialog.
            showLoadingDialog("数据更新中")
            vm.getDetail(mReceiptsId)
        }, {
            it.msg?.show()
            dissLoadingDialog()
        }, {
            showLoadingDialog("提交中")
        })

        // 服务商同意售后申请
        observe(String::class.java, FLAG_SELLER_SERVICE, false, {
            "已同意".show()
            dissLoadingDialog()
            postEventBus("", "accessoriesOrderRefresh")
            killMyself()
        }, {
            it.msg?.show()
            dissLoadingDialog()
        }, {
            showLoadingDialog("同意中")
        })
    }

    /**
     * 显示详情
     */
    private fun showContent(response: OrderDetailResponse) {
        // 数据整理
        mResponse = response
        // Null response fields become empty strings, so the emptiness checks in submitAddress and
        // paymentAgain work without null checks.
        mOrderNo = response.orderNo ?: ""
        mConsigneeName = response.consigneeName ?: ""
        mConsigneePhone = response.consigneePhone ?: ""
        mConsigneeAddress = response.consigneeAddress ?: ""
        // Any earlier countdown is stopped, so a reload that lands in pending payment again does
        // not leave two timers running.
        mTimer?.cancel()
        mTimer = null

        // Both branches only append, so the old rows must be removed first.
        mItems.clear()
        if (mType == TYPE_BUYER) { // 买家
            showBuyerContent(response)
        } else { // 服务商
            showSellerContent(response)
        }
    }

    /**
     * 买家内容
     */
    private fun showBuyerContent(response: OrderDetailResponse) {
        // 整理订单详情
        val canEdit = isCanEditAddressWithCancelOrder()
        // 地址
        mItems.add(
            MineAccessoriesOrderDetailAddressBean(
                response.consigneeName,
                response.consigneePhone,
                response.consigneeAddress,
                canEdit
            )
        )

        // The address bean is added before the order rows so it stays at index 0, which
        // editAddressClick and changeAddress rely on.
        handleOrderInfo(response)
        // 底部按钮
        when (response.status) {
            // Status 1 is pending payment. showBuyerPayment shows the amount and the countdown in
            // place of the two action buttons.
            1 -> { // 待支付
                showBuyerPayment(response)
            }
            2 -> { // 已支付
                binding.bottomContinuePaymentMoney.gone()
                binding.bottomContinuePayment.gone()

                // canEdit for status 2 holds only within the one-hour window checked by
                // isCanEditAddressWithCancelOrder. Inside it the buyer may cancel or resubmit the
                // address.
                if (canEdit) { // 可以提交订单修改
                    binding.bottomLeftBtn.visible()
                    binding.bottomRightBtn.visible()

                    binding.bottomLeftBtn.tag = TAG_CANCEL_ORDER
                    binding.bottomRightBtn.tag = TAG_SUBMIT_ADDRESS

                    binding.bottomLeftBtn.text = "取消订单"
                    binding.bottomRightBtn.text = "提交"
                } else { // 不可编辑,显示售后申请
                    binding.bottomLeftBtn.gone()
                    // showAfterBtn is nullable, so only an explicit true shows the after-sales
                    // button. Otherwise the whole bottom bar is hidden.
                    if (response.showAfterBtn == true) { // 显示按钮
                        binding.bottomRightBtn.visible()
                        binding.bottomRightBtn.tag = TAG_APPLY_SERVICE
                        binding.bottomRightBtn.text = "申请售后"
                    } else { // 不显示按钮
                        binding.bottomRightBtn.gone()
                        binding.bottomLayout.gone()
                    }
                }
            }
            // Statuses 3, 7 and 9 share the same handling as status 4: payment widgets hidden,
            // after-sales button shown only when showAfterBtn is true.
            3, 7, 9 -> {
                binding.bottomContinuePaymentMoney.gone()
                binding.bottomContinuePayment.gone()
                binding.bottomLeftBtn.gone()

                if (response.showAfterBtn == true) { // 显示按钮
                    binding.bottomRightBtn.visible()
                    binding.bottomRightBtn.tag = TAG_APPLY_SERVICE
                    binding.bottomRightBtn.text = "申请售后"
                } else {
                    binding.bottomRightBtn.gone()
                    binding.bottomLayout.gone()
                }
            }
            4 -> {
                binding.bottomContinuePaymentMoney.gone()
                binding.bottomContinuePayment.gone()
                binding.bottomLeftBtn.gone()

                if (response.showAfterBtn == true) { // 显示按钮
                    binding.bottomRightBtn.visible()
                    binding.bottomRightBtn.tag = TAG_APPLY_SERVICE
                    binding.bottomRightBtn.text = "申请售后"
                } else {
                    binding.bottomRightBtn.gone()
                    binding.bottomLayout.gone()
                }
            }
            // For statuses 5, 6 and 8 (after-sales in progress) the buyer can only cancel the
            // after-sales request. It is shown without checking showAfterBtn.
            5, 6, 8 -> { // 售后中
                binding.bottomContinuePaymentMoney.gone()
                binding.bottomContinuePayment.gone()
                binding.bottomLeftBtn.gone()
                binding.bottomRightBtn.visible()
                binding.bottomRightBtn.tag = TAG_CANCEL_SERVICE
                binding.bottomRightBtn.text = "取消售后"
            }
            else -> {
                // Unlisted statuses hide the whole bottom bar.
                binding.bottomContinuePaymentMoney.gone()
                binding.bottomContinuePayment.gone()
                binding.bottomLeftBtn.gone()
                binding.bottomRightBtn.gone()
                binding.bottomLayout.gone()
            }
        }

        // The content is revealed only after the list and buttons are set, replacing the loading
        // or error state.
        binding.statusView.showContent()
    }

    /**
     * 卖家内容填充
     */
    private fun showSellerContent(response: OrderDetailResponse) {
        // 整理订单信息
        handleOrderInfo(response)
        // 底部按钮
        binding.bottomContinuePayment.gone()
        // The service provider never sees the payment widgets, whatever the status.
        binding.bottomContinuePaymentMoney.gone()

        when (response.status) {
            // For a paid order the provider's only action is shipping, which opens the
            // express-number screen.
            2 -> { // 已支付
                binding.bottomLeftBtn.gone()
                binding.bottomRightBtn.visible()
                binding.bottomRightBtn.text = "去发货"
                binding.bottomRightBtn.tag = TAG_INPUT_EXPRESS_NO
            }
            // Status 5 lets the provider refuse or accept the buyer's after-sales request.
            5 -> {
                binding.bottomLeftBtn.visible()
                binding.bottomRightBtn.visible()
                binding.bottomLeftBtn.text = "拒绝"
                binding.bottomRightBtn.text = "同意"
                binding.bottomLeftBtn.tag = TAG_SERVICE_REFUSE
                binding.bottomRightBtn.tag = TAG_SERVICE_SURE
            }
            else -> {
                binding.bottomLayout.visible()
            }
        }
        binding.statusView.showContent()
    }

    /**
     * 处理订单信息
     */
    private fun handleOrderInfo(response: OrderDetailResponse) {
        // 整理订单详情
        // 配件信息
        mItems.add(
            MineAccessoriesOrderDetailInfoBean(
                response.fitmentId,
                response.brandNo,
                response.picturePath,
                response.title
            )
        )
        // 订单编号
        mItems.add(
            MineAccessoriesOrderDetailItemBean(
                "订单编号",
                response.orderNo,
                5f,
                15f,
                0f
            )
        )
        // 数量
        mItems.add(
            MineAccessoriesOrderDetailItemBean(
                "购买数量",
                "${response.numberNumber ?: 0}件",
                0f,
                15f,
                0f
            )
        )
        // 金额
        mItems.add(
            MineAccessoriesOrderDetailItemBean(
                "订单金额",
                "¥${response.totalPrice}",
                0f,
                15f,
                0f
            )
        )
        // 下单时间
        mItems.add(
            MineAccessoriesOrderDetailItemBean(
                "下单时间",
                response.createTime,
                0f,
                15f,
                0f
            )
        )
        // 支付信息
        if (!response.trackingNumber.isNullOrEmpty()) {
            // With a tracking number, two rows are added and the tracking row gets the 15f last
            // argument. Without one, the payment row alone takes it. For example, a trackingNumber
            // of null or "" gives a single payment row ending in 15f.
            mItems.add(
                MineAccessoriesOrderDetailItemBean(
                    "支付方式",
                    response.payTypeText,
                    0f,
                    15f,
                    0f
                )
            )
            mItems.add(
                MineAccessoriesOrderDetailItemBean(
                    "快递单号",
                    response.trackingNumber,
                    0f,
                    15f,
                    15f
                )
            )
        } else {
            mItems.add(
                MineAccessoriesOrderDetailItemBean(
                    "支付方式",
                    response.payTypeText,
                    0f,
                    15f,
                    15f
                )
            )
        }

        // 备注
        mItems.add(
            MineAccessoriesOrderDetailRemarkBean(
                "订单备注",
                response.remark,
                5f
            )
        )
        // 售后申请
        response.fitmentOrderAfterList?.let {
            // Each after-sales record adds type, time, reason, an optional refuse reason and a
            // schedule row. For example, two records where only one has afterHandle 0 add 5 + 4 =
            // 9 rows.
            if (it.isNotEmpty()) {
                it.forEach { bean ->
                    // 售后类型
                    mItems.add(
                        MineAccessoriesOrderDetailItemBean(
                            "售后类型",
                            bean.afterTypeText,
                            5f,
                            12f,
                            12f
                        )
                    )
                    // 申请时间
                    mItems.add(
                        MineAccessoriesOrderDetailItemBean(
                            "申请时间",
                            bean.createTime,
                            1f,
                            12f,
                            12f
                        )
                    )
                    // 申请原因
                    mItems.add(
                        MineAccessoriesOrderDetailRemarkBean(
                            "原因",
                            bean.afterReason,
                            1f
                        )
                    )
                    // 拒绝原因
                    if (bean.afterHandle == 0) {
                        // The refuse-reason row appears only when afterHandle equals 0.
                        mItems.add(
                            MineAccessoriesOrderDetailRemarkBean(
                                "拒绝原因",
                                bean.afterHandleReason,
                                1f
                            )
                        )
                    }
                    // 进度
                    mItems.add(
                        MineAccessoriesOrderScheduleBean(
                            response.id,
                            bean.id,
                            bean.afterType
                        )
                    )
                }
            }
        }

        // A full refresh is needed because the list was cleared and rebuilt. This call covers both
        // the buyer and the seller paths.
        mAdapter.notifyDataSetChanged()
    }

    /**
     * 地址点击
     */
    private fun editAddressClick() {
        // When editing is allowed, the address list opens in order mode. The chosen address
        // returns through the "accessoriesOrderChoiceAddress" event to changeAddress.
        if (isCanEditAddressWithCancelOrder()) {
            launchActivity(AddressListActivity.newInstance(this, AddressListActivity.TYPE_ORDER))
        } else {
            "已超过修改时效，无法修改".show()
            (mItems[0] as MineAccessoriesOrderDetailAddressBean).isEdit = false
            // Only the address row changed, so just that item is rebound. The cancel button is
            // hidden because the same window also governs cancelling.
            mAdapter.notifyItemChanged(0)
            binding.bottomLeftBtn.gone()
        }
    }

    /**
     * 提交地址
     */
    private fun submitAddress() {
        // The window is checked again at submit time, since it may have closed while the page was
        // open. The reload then rebuilds the buttons for the current state.
        if (!isCanEditAddressWithCancelOrder()) {
            "已超过修改时效，无法修改，页面数据刷新中".show()
            vm.getDetail(mReceiptsId)
        } else {
            // 地址检查
            if (mConsigneeName.isEmpty() || mConsigneePhone.isEmpty() || mConsigneeAddress.isEmpty()) {
                "请添加地址".show()
                return
            }
            // Sends the address held in the consignee fields, which may come from changeAddress.
            // The reply is handled by the FLAG_CHANGE_ADDRESS observer.
            vm.orderChangeAddress(
                mReceiptsId,
                mConsigneeName,
                mConsigneePhone,
                mConsigneeAddress,
                FLAG_CHANGE_ADDRESS
            )
        }
    }

    /**
     * 是否可以编辑地址
     */
    private fun isCanEditAddressWithCancelOrder(): Boolean {
        // Reads mResponse, so it works only after showContent has run. Status 1 is always editable
        // and statuses other than 1 or 2 never are. Status 2 is editable while the delta from
        // ZXTimeUtil.getDelta is at most 60 × 60 × 1000 = 3,600,000 ms.
        return if (mResponse.status == 1) {
            true
        } else if (mResponse.status == 2) {
            // Server time from TimeManager is used instead of the device clock and formatted to a
            // string, because getDelta is called here with two time strings.
            val serviceTime = ZXTimeUtil.millis2String(TimeManager.instance.serviceTime)
            val differTime =
                ZXTimeUtil.getDelta(serviceTime, mResponse.payTime)
            differTime <= 60 * 60 * 1000
        } else {
            false
        }
    }

    /**
     * 买家待支付内容整理
     */
    private fun showBuyerPayment(response: OrderDetailResponse) {
        // 底部按钮
        binding.bottomLeftBtn.gone()
        binding.bottomRightBtn.gone()
        // The pending-payment view hides both action buttons and shows the amount due in a colored
        // span.
        binding.bottomContinuePaymentMoney.visible()
        // 待付款
        binding.bottomContinuePaymentMoney.text = spannable {
            "待付款：".text()
            "¥${response.fitmentPrice}".textAppearance(
                color = ContextCompat.getColor(this@MineAccessoriesOrderDetailActivity, R.color.color_E33342)
            )
        }
        // 倒计时
        val endTime =
            ZXTimeUtil.string2Millis(response.createTime) + 30 * 60 * 1000
        // The deadline is createTime plus 30 × 60 × 1000 = 1,800,000 ms. For example, an order
        // created at 10:00:00 with server time 10:10:00 gives differTime 1,200,000 ms, so a
        // 20-minute countdown.
        val serviceTime = TimeManager.instance.serviceTime
        val differTime = endTime - serviceTime
        // An already expired order gets no timer, and the continue-payment button stays hidden.
        if (differTime <= 0) {
            "支付超时，请重新下单".show()
            binding.bottomContinuePayment.gone()
        } else {
            binding.bottomContinuePayment.visible()
            // 待支付
            val timer = object : CountDownTimer(differTime, 1000) {

                override fun onTick(millisUntilFinished: Long) {
                    // For example, millisUntilFinished 1,199,500 gives leftTime 1199 s. The hours
                    // are 0, so "00". The minutes are 1199 / 60 = 19, and 1199 − 1140 leaves 59
                    // seconds. The label reads "剩余00:19:59".
                    var leftTime = millisUntilFinished / 1000

                    //小时
                    var temHour = (leftTime / 60) / 60
                    // Values up to 9 get a leading zero so each part shows two digits.
                    var leftHour = if (temHour > 9) temHour.toString() else "0$temHour"
                    if (leftHour.toLong() > 0) {
                        //获取剩余的分钟数
                        leftTime -= 60 * 60 * leftHour.toLong()
                    }
                    //分钟
                    var temMin = (leftTime / 60)
                    var leftMin = if (temMin > 9) temMin.toString() else "0$temMin"
                    if (leftMin.toLong() > 0) {
                        //获取剩余的秒数
                        leftTime -= 60 * leftMin.toLong()
                    }
                    //秒
                    var temSen = leftTime
                    var leftSen = if (temSen > 9) temSen.toString() else "0$temSen"

                    binding.bottomContinuePayment.text = spannable {
                        "继续支付".text()
                        newline()
                        "剩余${leftHour}:${leftMin}:${leftSen}".text()
                    }
                }

                override fun onFinish() {
                    "支付超时，请重新下单".show()
                    binding.bottomContinuePayment.gone()
                }
            }
            // The timer is kept so that showContent and onDestroy can cancel it.
            mTimer = timer
            timer.start()
        }
    }

    /**
     * 按钮处理
     */
    private fun handleBtnClick(flag: Int) {
        // TAG values come from the button tags set in the content methods. A value matching no
        // branch does nothing.
        when (flag) {
            TAG_PAYMENT -> { // 支付
                paymentAgain()
            }
            TAG_CANCEL_ORDER -> { // 取消订单
                cancelOrder()
            }
            TAG_SUBMIT_ADDRESS -> { // 提交订单
                submitAddress()
            }
            TAG_APPLY_SERVICE -> { // 申请售后
                applyService()
            }
            TAG_CANCEL_SERVICE -> { // 取消售后
                cancelService()
            }
            TAG_CONFIRM_RECEIPT -> {
                confirmReceipt()
            }
            TAG_INPUT_EXPRESS_NO -> {
                // The express screen is opened with the current tracking number. Its completion
                // arrives as the "accessoriesInputExpress" event, which closes this page.
                launchActivityNoTransition(
                    OrderInputExpressActivity.newInstance(
                        this,
                        mReceiptsId, mResponse.trackingNumber, OrderInputExpressActivity.TYPE_SERVICE_BEFORE_SELLER, ""
                    )
                )
            }
            // Refusing happens on its own screen. Its completion arrives as
            // "accessoriesSellerRefuseService".
            TAG_SERVICE_REFUSE -> { // 拒绝
                launchActivityNoTransition(
                    OrderRefuseServiceActivity.newInstance(
                        this,
                        mReceiptsId
                    )
                )
            }
            TAG_SERVICE_SURE -> { // 同意
                sellerService()
            }
        }
    }

    /**
     * 继续支付
     */
    private fun paymentAgain() {
        // 地址检查
        if (mConsigneeName.isEmpty() || mConsigneePhone.isEmpty() || mConsigneeAddress.isEmpty()) {
            "请添加地址".show()
            // Payment is blocked until all three consignee fields are filled.
            return
        }

        // Payment is keyed by the order number, not the receipts id. The reply goes to the
        // OrderPaymentResponse observer, which starts the WeChat payment.
        vm.orderPayment(mOrderNo, mConsigneeName, mConsigneePhone, mConsigneeAddress)
    }

    /**
     * 取消订单
     */
    private fun cancelOrder() {
        // Cancelling uses the same window as address editing. Once the window has passed, the page
        // reloads instead of asking for confirmation.
        if (!isCanEditAddressWithCancelOrder()) {
            "已超过修改时效，无法修改，页面数据刷新中".show()
            vm.getDetail(mReceiptsId)
        } else {
            ZXDialogUtil
                .showYesNoDialog(
                    this, "提示", "是否取消订单?", "确定",
                    "取消",
                    { dialog, _ ->
                        // 确定
                        vm.cancelOrder(mResponse.id, FLAG_CANCEL_ORDER)
                        dialog.dismiss()
                    },
                    { dialog, _ ->
                        // 取消
                        dialog.dismiss()
                    }
                )
        }
    }

    /**
     * 确认收货
     */
    private fun confirmReceipt() {
        // The request is sent only after confirmation. Its reply is matched by
        // FLAG_CONFIRM_RECEIPT.
        ZXDialogUtil
            .showYesNoDialog(
                this, "提示", "是否确认收货?", "确认",
                "取消",
                { dialog, _ ->
                    // 确定
                    vm.confirmReceipt(mResponse.id, FLAG_CONFIRM_RECEIPT)
                    dialog.dismiss()
                },
                { dialog, _ ->
                    // 取消
                    dialog.dismiss()
                }
            )
    }

    /**
     * 申请售后
     */
    private fun applyService() {
        // The dialog receives the order id and total price. A submitted request comes back as the
        // "accessoriesApplyService" event.
        ApplyAfterSalesServiceDialog.newInstance(mResponse.id, mResponse.totalPrice)
            .show(supportFragmentManager, "salesServiceDialog")
    }

    /**
     * 取消售后申请
     */
    private fun cancelService() {
        // Cancelling targets the after-sales id held on the response, not the order id.
        ZXDialogUtil
            .showYesNoDialog(
                this, "提示", "是否取消售后?", "确认",
                "取消",
                { dialog, _ ->
                    // 确定
                    vm.cancelService(mResponse.fitmentOrderAfterId, FLAG_CANCEL_SERVICE)
                    dialog.dismiss()
                },
                { dialog, _ ->
                    // 取消
                    dialog.dismiss()
                }
            )
    }

    /**
     * 服务商 -- 同意
     */
    private fun sellerService() {
        // The acceptance is sent with the order id. Its reply is matched by FLAG_SELLER_SERVICE.
        ZXDialogUtil
            .showYesNoDialog(
                this, "提示", "是否同意买家的售后申请?", "确认",
                "取消",
                { dialog, _ ->
                    // 确定
                    vm.sellerServiceHandle(mResponse.id, 1, FLAG_SELLER_SERVICE)
                    dialog.dismiss()
                },
                { dialog, _ ->
                    // 取消
                    dialog.dismiss()
                }
            )
    }

    /**
     * 选择地址后更新
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "accessoriesOrderChoiceAddress")
    fun changeAddress(bean: AddressBean) {
        // 数据更新
        mConsigneeName = bean.deliverName ?: ""
        // The address is the plain join of deliverAddress and deliverAddressDetail, with no
        // separator. Nothing is sent to the server until submitAddress or paymentAgain runs.
        mConsigneePhone = bean.deliverTele ?: ""
        mConsigneeAddress = bean.deliverAddress + bean.deliverAddressDetail
        // ui 更新
        mItems.removeAt(0)
        mItems.add(
            0,
            MineAccessoriesOrderDetailAddressBean(
                bean.deliverName,
                bean.deliverTele,
                bean.deliverAddress + bean.deliverAddressDetail,
                true
            )
        )
        // Row 0 is replaced with an editable address bean, on the assumption that index 0 holds
        // the buyer's address row.
        mAdapter.notifyDataSetChanged()
    }

    /**
     * 申请售后完成
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "accessoriesApplyService")
    fun applyServiceSuccess(tag: String) {
        // Each of these event handlers closes the page shortly after another screen reports
        // success.
        delayCloseMySelf()
    }

    /**
     * 服务商拒绝售后
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "accessoriesSellerRefuseService")
    fun refuseService(tag: String) {
        delayCloseMySelf()
    }

    /**
     * 服务商 -- 修改快递单号
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "accessoriesInputExpress")
    fun sellerInputExpress(tag: String) {
        delayCloseMySelf()
    }

    /**
     * 延时200毫秒后关闭页面
     */
    private fun delayCloseMySelf() {
        // The coroutine runs in lifecycleScope, so it is dropped if the activity is destroyed
        // before the 200 ms pass.
        lifecycleScope.launch {
            delay(200)
            killMyself()
        }
    }

    /**
     * The TAG values travel through view tags and the FLAG values through observe keys, so each
     * set must stay distinct within itself.
     */
    companion object {
        const val TYPE_BUYER = 1 // 买家
        const val TYPE_SELLER = 2 // 服务商
        private const val INTENT_TYPE = "type"
        private const val INTENT_RECEIPTS_ID = "receiptsId"

        // 按钮服务
        private const val TAG_PAYMENT = 101 // 支付
        /**
         * These TAG constants are stored in the bottom buttons' tag fields and matched in
         * handleBtnClick.
         */
        private const val TAG_CANCEL_ORDER = 102 // 取消订单
        private const val TAG_SUBMIT_ADDRESS = 103 // 订单提交
        private const val TAG_APPLY_SERVICE = 104 // 申请售后
        private const val TAG_CANCEL_SERVICE = 105 // 取消售后
        private const val TAG_CONFIRM_RECEIPT = 106 // 确认收货
        private const val TAG_INPUT_EXPRESS_NO = 107 // 输入快递单号
        private const val TAG_SERVICE_REFUSE = 108 // 拒绝服务
        private const val TAG_SERVICE_SURE = 109 // 确认服务

        // 接口服务
        private const val FLAG_CANCEL_ORDER = 1 // 取消订单
        /**
         * Each FLAG constant is passed to a view-model call and must equal the flag registered for
         * that reply in addSubscriptions.
         */
        private const val FLAG_CANCEL_SERVICE = 2 // 取消售后
        private const val FLAG_CONFIRM_RECEIPT = 3 // 确认收货
        private const val FLAG_CHANGE_ADDRESS = 4 // 修改地址
        private const val FLAG_SELLER_SERVICE = 5 // 服务商处理售后
        private const val FLAG_CHECK_PAY = 6 // 检测支付结果

        /**
         * @param receiptsId ：单号
         * @param type：订单类型
         */
        fun newInstance(activity: FragmentActivity, receiptsId: String?, type: Int): Intent =
            Intent(activity, MineAccessoriesOrderDetailActivity::class.java).apply {
                // A null receiptsId is stored as-is, and initData turns it into an empty string.
                putExtra(INTENT_RECEIPTS_ID, receiptsId)
                putExtra(INTENT_TYPE, type)
            }
    }
}
