/*
 * Binds each AuctionSuccessListBean row in a recycler list through a single view-binding delegate,
 * filling picture, title, deal date, plate, status, price, pick-up contact, damage icon and
 * session tag. Each item's buttonEditList becomes freshly inflated buttons in
 * auctionActionEditFlow. A button with code 1 flips item.isShowMore, and showOrConcealMore then
 * relabels it and builds or hides auctionActionCheckFlow from buttonCheckList. Every other button
 * code goes to toActivity, which uses the code together with the item's state, carkind and flags
 * to open a screen or to call one of the two constructor callbacks. The expand state lives on the
 * bean, so a rebind after recycling restores it.
 */
package com.evsatix.auction.mvvm.mine.auctionSuccess.adapter

import android.view.LayoutInflater

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity

import com.renmetor.base.base.BaseAdapter
import com.renmetor.base.delegate.AdapterDelegate
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.delegate.ViewBindingListAdapterDelegate
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.gone
import com.renmetor.base.extend.show
import com.renmetor.base.extend.visible
import com.evsatix.auction.R
import com.evsatix.auction.databinding.DelegateAuctionSuccessBinding
import com.evsatix.auction.extend.settingTextColor
import com.evsatix.auction.mode.recycle.AuctionSuccessListBean
import com.evsatix.auction.mvvm.auction.other.activity.CarDetailActivity
import com.evsatix.auction.mvvm.auction.phaseSale.activity.PhaseSaleCarDetailActivity
import com.evsatix.auction.mvvm.auction.plaid.activity.PlaidCarListActivity
import com.evsatix.auction.mvvm.auction.scrap.activity.ScrapCarDetailActivity
import com.evsatix.auction.mvvm.mine.auctionSuccess.activity.ApplyTransferActivity
import com.evsatix.auction.mvvm.mine.auctionSuccess.activity.AuctionSuccessActivity
import com.evsatix.auction.mvvm.mine.auctionSuccess.activity.AuctionSuccessCarCostActivity
import com.evsatix.auction.mvvm.mine.auctionSuccess.activity.EvaluationActivity
import com.evsatix.auction.mvvm.mine.auctionSuccess.activity.SubmitTransferDataActivity
import com.evsatix.auction.mvvm.mine.auctionSuccess.activity.VehicleProcedureImagesActivity
import com.evsatix.auction.mvvm.mine.carConnect.activity.CarProcedureConnectActivity
import com.evsatix.auction.mvvm.mine.carConnect.activity.MandateActivity
import com.evsatix.auction.util.makeCall
import com.zx.zxutils.util.GlideUtils
import com.zx.zxutils.util.ZXTimeUtil

/**
 * desc   : 竞拍成功 列表 adapter
 */

class AuctionSuccessListAdapter constructor(
    mActivity: FragmentActivity,
    onPickUpContractClick: (AuctionSuccessListBean,Int) -> Unit,
    onPhaseSaleReplayClick: (AuctionSuccessListBean) -> Unit
) : BaseAdapter(mActivity) {

    /**
     * Registers the adapter's only delegate here. The two callbacks are not stored as fields; they
     * are captured by the delegate's lambdas and handed on through showOrConcealMore and
     * toActivity.
     */
    init {
        delegatesManager.addDelegate(getDelegate(onPickUpContractClick, onPhaseSaleReplayClick))
    }

    /* list delegate */
    private fun getDelegate(
        onPickUpContractClick: (AuctionSuccessListBean,Int) -> Unit,
        onPhaseSaleReplayClick: (AuctionSuccessListBean) -> Unit
    ): AdapterDelegate<List<DisplayableItem>> {

        // The delegate claims any item that is an AuctionSuccessListBean, whatever the list or
        // position. The binding is inflated with attachToRoot false so the RecyclerView can attach
        // it itself.
        return ViewBindingListAdapterDelegate<AuctionSuccessListBean, DelegateAuctionSuccessBinding>(
            binding = { layoutInflater, parent ->
                DelegateAuctionSuccessBinding.inflate(layoutInflater, parent, false)
            },
            on = { item: DisplayableItem, items: List<DisplayableItem>, position: Int -> item is AuctionSuccessListBean },
            layoutInflater = { parent -> LayoutInflater.from(parent.context) },
            onBindingViewHolder = { item: AuctionSuccessListBean, position, binding ->
                //图片
                GlideUtils.circularLoad(mActivity, item.picturepath, binding.auctionCarAvatar)
                //标题
                if ((item.carCount ?: 0) > 1) {
                    // A null carCount counts as 0. Only counts above 1 get the prefix, so carCount
                    // 3 with brandno "X" shows "(3辆)X".
                    binding.auctionCarName.text = "(${item.carCount}辆)${item.brandno}"
                } else {
                    // A count of 0, 1 or null shows the brand text alone, with no count prefix.
                    binding.auctionCarName.text = item.brandno.toString()
                }
                //成交日期
                binding.auctionDealDate.text =
                    "成交日期：" + ZXTimeUtil.millis2String(item.updatetime ?: 0L, "yyyy-MM-dd")
                binding.auctionCarNo.text = "车牌号:" + (item.carNo ?: "")
                //车辆状态
                binding.auctionCarStatus.text = item.getStatusText()
                binding.auctionCarPrice.text = item.getPrice()
                binding.auctionPickCarCall.text = "提车联系人：" + (item.person ?: "")
                //提车联系人
                binding.auctionPickCarCall.clickDelay {
                    // A null or empty tele shows a toast instead of dialing, so makeCall is only
                    // reached with a non-empty number.
                    if (item.tele.isNullOrEmpty()) {
                        "未获取到电话号码".show()
                    } else {
                        mActivity.makeCall(item.tele)
                    }
                }
                //标识
                binding.auctionTag.visible()
                //车辆图标
                when (item.modelno) {
                    "碰撞" -> binding.auctionCarAvatarFlag.setImageResource(R.mipmap.icon_success_collision)
                    "水淹" -> binding.auctionCarAvatarFlag.setImageResource(R.mipmap.icon_success_waterlogging)
                    "盗抢" -> binding.auctionCarAvatarFlag.setImageResource(R.mipmap.icon_success_thief_robbery)
                    "火烧" -> binding.auctionCarAvatarFlag.setImageResource(R.mipmap.icon_success_fire_burning)
                    "其他" -> binding.auctionCarAvatarFlag.setImageResource(R.mipmap.icon_success_accident_other)
                    "水淹碰撞" -> binding.auctionCarAvatarFlag.setImageResource(R.mipmap.icon_success_waterlogging_collision)
                    else -> binding.auctionCarAvatarFlag.setImageResource(R.mipmap.icon_success_accident_other)
                }
                binding.root.clickDelay {
                    // Row taps open AuctionSuccessActivity with the whole item for every state
                    // except 9. State 9 is sent to goNextActivity, which picks a car detail screen
                    // by carkind.
                    if (item.state != 9) {
                        mActivity.startActivity(
                            AuctionSuccessActivity.newInstance(
                                mActivity,
                                item
                            )
                        )
                    } else {
                        goNextActivity(item)
                    }
                }
                when (item.auctionFlag) {
                    // auctionFlag chooses the session label. 0 and 10 both read "普通场", and 8 has
                    // no label, so it falls to the else branch.
                    0 -> {
                        binding.auctionTag.text = "普通场"
                    }
                    1 -> {
                        binding.auctionTag.text = "实地场"
                    }
                    2 -> {
                        binding.auctionTag.text = "活动场"
                    }
                    3 -> {
                        binding.auctionTag.text = "批售场"
                    }
                    4 -> {
                        binding.auctionTag.text = "暗标"
                    }
                    5 -> {
                        binding.auctionTag.text = "一口价"
                    }
                    6 -> {
                        binding.auctionTag.text = "不可修复车"
                    }
                    7 -> {
                        binding.auctionTag.text = "投标式竞价"
                    }

                    9 -> {
                        binding.auctionTag.text = "限时拍"
                    }
                    10 -> {
                        binding.auctionTag.text = "普通场"
                    }
                    else -> {
                        // Clearing the text here keeps a recycled row from still showing the
                        // previous item's tag when the flag is unknown.
                        binding.auctionTag.text = ""
                    }
                }

                // 控制 flow 复用刷新
                binding.auctionActionEditFlow.removeAllViews()
                binding.auctionActionEditFlow.cleanMarkView()
                for (button in item.buttonEditList) {

                    // Buttons are inflated fresh on every bind, with no parent. That is why the
                    // flow is emptied and its mark cleared before the loop; without it, a recycled
                    // row would pile new buttons on top of old ones.
                    val inflate =
                        LayoutInflater.from(mActivity).inflate(R.layout.flow_view_success_car_list, null)

                    val flowLayoutView = inflate.findViewById<AppCompatTextView>(R.id.flowLayoutView)

                    flowLayoutView.text = button.buttonName

                    // The tag holds buttonCode as an Int. Both the click handler and
                    // showOrConcealMore read it back with an Int cast.
                    flowLayoutView.tag = button.buttonCode

                    // buttonBg is used directly as a background resource id.
                    button.buttonBg.let {
                        flowLayoutView.setBackgroundResource(it)
                    }
                    // The text colour is set only when buttonTextColor is non-null. Because the
                    // view is newly inflated, a null keeps the layout's default colour rather than
                    // a colour left over from another item.
                    button.buttonTextColor?.let {
                        flowLayoutView.settingTextColor(it)
                    }
                    // Code 1 is the expand toggle. It flips isShowMore on the bean and reruns
                    // showOrConcealMore on the same binding without a full rebind. Every other
                    // code goes to toActivity.
                    flowLayoutView.setOnClickListener {
                        when (it.tag as Int) {
                            1 -> {
                                item.isShowMore = !item.isShowMore
                                showOrConcealMore(
                                    item, binding,
                                    onPickUpContractClick, onPhaseSaleReplayClick
                                )
                            }
                            else -> {
                                toActivity(item, it.tag as Int, onPickUpContractClick, onPhaseSaleReplayClick)
                            }
                        }
                    }
                    // Only the root of the code 1 button is tagged "more". The flow's mark set
                    // below uses the same string.
                    if (button.buttonCode == 1) {
                        inflate.tag = "more"
                    }
                    // The flow is given the "more" mark on each pass of the loop, always with the
                    // same value.
                    binding.auctionActionEditFlow.setMarkView("more")
                    // Buttons are added in buttonEditList order. showOrConcealMore therefore finds
                    // the toggle only when code 1 is the last entry.
                    binding.auctionActionEditFlow.addView(inflate)
                }

                showOrConcealMore(
                    item, binding,
                    onPickUpContractClick, onPhaseSaleReplayClick
                )
            })
    }

    /**
     * @param item
     * @param binding
     * @param onPickUpContractClick 提车合同处理
     * @param onPhaseSaleReplayClick 分期列表处理
     */
    private fun showOrConcealMore(
        item: AuctionSuccessListBean,
        binding: DelegateAuctionSuccessBinding,
        onPickUpContractClick: (AuctionSuccessListBean,Int) -> Unit,
        onPhaseSaleReplayClick: (AuctionSuccessListBean) -> Unit
    ) {
        //隐藏,显示
        if (binding.auctionActionEditFlow.childCount > 0) {
            // Only the last child of the edit flow is inspected. If it carries code 1, its label
            // follows isShowMore: true gives "隐藏" and false gives "更多". A list whose last button
            // has another code keeps its labels unchanged.
            val findViewById =
                binding.auctionActionEditFlow.getChildAt(binding.auctionActionEditFlow.childCount - 1)
                    .findViewById<AppCompatTextView>(R.id.flowLayoutView)
            if (findViewById.tag as Int == 1) {
                if (item.isShowMore) {
                    findViewById.text = "隐藏"
                } else {
                    findViewById.text = "更多"
                }
            }
        }
        // When buttonCheckList is empty, the divider and the check flow are hidden whatever
        // isShowMore says. The toggle then changes only its own label.
        if (item.buttonCheckList.isEmpty()) {
            binding.auctionActionLine.gone()
            binding.auctionActionCheckFlow.gone()
        } else {
            // When expanded, the check flow is made visible and rebuilt from scratch on every
            // call. Repeated toggles or rebinds therefore never duplicate buttons.
            if (item.isShowMore) {
                binding.auctionActionLine.visible()
                binding.auctionActionCheckFlow.visible()
                // 控制 flow 复用刷新
                binding.auctionActionCheckFlow.removeAllViews()
                for (button in item.buttonCheckList) {

                    val inflate =
                        LayoutInflater.from(mActivity).inflate(R.layout.flow_view_success_car_list, null)

                    val flowLayoutView = inflate.findViewById<AppCompatTextView>(R.id.flowLayoutView)

                    flowLayoutView.text = button.buttonName

                    flowLayoutView.tag = button.buttonCode

                    button.buttonBg.let {
                        flowLayoutView.setBackgroundResource(it)
                    }
                    button.buttonTextColor?.let {
                        flowLayoutView.settingTextColor(it)
                    }

                    // Check-list buttons have no toggle handling and go straight to toActivity. A
                    // code 1 here matches no branch there and does nothing.
                    flowLayoutView.setOnClickListener {
                        toActivity(item, it.tag as Int, onPickUpContractClick, onPhaseSaleReplayClick)
                    }
                    binding.auctionActionCheckFlow.addView(inflate)
                }
            } else {
                // When collapsed, the buttons are removed as well as hidden, so the next expand
                // starts from an empty flow.
                binding.auctionActionCheckFlow.gone()
                binding.auctionActionLine.gone()
                binding.auctionActionCheckFlow.removeAllViews()
            }
        }
    }

    /**
     * Dispatches a button code. 2 and 8 open the cost screen, 8 with type 3. 3 opens transfer data
     * according to state. 4 sets up a mandate. 5 opens procedure hand-over, 6 evaluation, 7 apply
     * transfer and 9 procedure images. 10, 12 and 13 call onPickUpContractClick, and 11 calls
     * onPhaseSaleReplayClick. Code 1 and unknown codes do nothing.
     */
    private fun toActivity(
        item: AuctionSuccessListBean,
        tag: Int,
        onPickUpContractClick: (AuctionSuccessListBean,Int) -> Unit,
        onPhaseSaleReplayClick: (AuctionSuccessListBean) -> Unit
    ) {
        when (tag) {
            9 -> {
                mActivity.startActivity(VehicleProcedureImagesActivity.newInstance(mActivity,item.carid))
            }
            2 -> {
                // For state 1 with successStatus other than "4", the reminder toast is shown but
                // the cost screen still opens. Both branches launch the same screen.
                if (item.state == 1) {
                    if (item.successStatus != "4") {
                        "请签署成交确认书".show()
                    }
                    mActivity.startActivity(AuctionSuccessCarCostActivity.newInstance(mActivity,
                        if (item.carkind == "5" || item.carkind == "7") {
                            item.ycarId ?: ""
                        } else {
                            item.carid ?: ""
                        },
                        carType = item.carkind ?: "1"))
                } else {
                    mActivity.startActivity(AuctionSuccessCarCostActivity.newInstance(mActivity,
                        if (item.carkind == "5" || item.carkind == "7") {
                            item.ycarId ?: ""
                        } else {
                            item.carid ?: ""
                        },
                        carType = item.carkind ?: "1"))
                }
            }
            3 -> {
                // The transfer screen mode depends on state. 6 opens TYPE_TRANSFER, 10 to 12 open
                // TYPE_DETAIL_REFUND, and 13 and 14 open TYPE_DETAIL_AUCTION. State 8 is decided
                // by the refund flag below, and any other state opens nothing.
                when (item.state) {
                    6 -> {
                        mActivity.startActivity(
                            SubmitTransferDataActivity.newInstance(
                                mActivity,
                                item.carid ?: "",
                                "",
                                SubmitTransferDataActivity.TYPE_TRANSFER
                            )
                        )
                    }

                    8 -> {
                        // With state 8, a refundDepositFlag of 0 still submits transfer data. Any
                        // other flag shows a detail view chosen by type.
                        when (item.refundDepositFlag) {
                            0 -> {
                                mActivity.startActivity(
                                    SubmitTransferDataActivity.newInstance(
                                        mActivity,
                                        item.carid ?: "",
                                        "",
                                        SubmitTransferDataActivity.TYPE_TRANSFER
                                    )
                                )
                            }
                            else -> {
                                // type 1 shows the refund detail and type 2 the auction detail.
                                // Any other type, including null, opens nothing.
                                when (item.type) {
                                    1 -> {
                                        mActivity.startActivity(
                                            SubmitTransferDataActivity.newInstance(
                                                mActivity,
                                                item.carid ?: "",
                                                "",
                                                SubmitTransferDataActivity.TYPE_DETAIL_REFUND
                                            )
                                        )
                                    }

                                    2 -> {
                                        mActivity.startActivity(
                                            SubmitTransferDataActivity.newInstance(
                                                mActivity, item.carid ?: "",
                                                "",SubmitTransferDataActivity.TYPE_DETAIL_AUCTION
                                            )
                                        )
                                    }
                                }

                            }

                        }

                    }
                    10 -> {
                        mActivity.startActivity(
                            SubmitTransferDataActivity.newInstance(
                                mActivity,
                                item.carid ?: "",
                                "", SubmitTransferDataActivity.TYPE_DETAIL_REFUND
                            )
                        )
                    }
                    11 -> {
                        mActivity.startActivity(
                            SubmitTransferDataActivity.newInstance(
                                mActivity, item.carid ?: "",
                                "", SubmitTransferDataActivity.TYPE_DETAIL_REFUND
                            )
                        )
                    }
                    12 -> {
                        mActivity.startActivity(
                            SubmitTransferDataActivity.newInstance(
                                mActivity, item.carid ?: "",
                                "", SubmitTransferDataActivity.TYPE_DETAIL_REFUND
                            )
                        )
                    }
                    13 -> {
                        mActivity.startActivity(
                            SubmitTransferDataActivity.newInstance(
                                mActivity,
                                item.carid ?: "",
                                "", SubmitTransferDataActivity.TYPE_DETAIL_AUCTION
                            )
                        )
                    }
                    14 -> {
                        mActivity.startActivity(
                            SubmitTransferDataActivity.newInstance(
                                mActivity, item.carid ?: "",
                                "", SubmitTransferDataActivity.TYPE_DETAIL_AUCTION
                            )
                        )
                    }

                }

            }
            // A mandate is allowed only when isDidMandate() is true or successStatus is "4". For
            // example, successStatus "4" with no mandate and tcId "x" gives the void-order toast;
            // the same case with a null or empty tcId opens MandateActivity.
            4 -> {
                // 设置委托
                if ((item.isDidMandate()) || (item.successStatus == "4")) {
                    // This check applies only when no mandate exists yet. Once isDidMandate() is
                    // true, MandateActivity opens even if tcId is set.
                    if ((!item.isDidMandate()) && (!item.tcId.isNullOrEmpty())) {
                        "请联系客服作废提车出库单后设置委托".show()
                    } else {
                        mActivity.startActivity(
                            MandateActivity.newInstance(
                                mActivity,
                                item.auctionId,
                                item.carid
                            )
                        )
                    }
                } else {
                    "未签署成交确认书，请签署成交确认书后再发起委托".show()
                }
            }
            // Passes auctionId and carid as they are, with no null fallback. This differs from the
            // branches that substitute "".
            5 -> {
                mActivity.startActivity(
                    CarProcedureConnectActivity.newInstance(
                        mActivity,
                        item.auctionId,
                        item.carid
                    )
                )
            }
            6 -> {
                mActivity.startActivity(EvaluationActivity.newInstance(mActivity,item.carid,item.picturepath))
            }
            7 -> {
                mActivity.startActivity(
                    ApplyTransferActivity.newInstance(mActivity, item.carid)
                )
            }
            // Chooses the id by the same carkind rule as code 2 but adds type = 3, and opens
            // without any state check or toast.
            8 -> {
                mActivity.startActivity(
                    AuctionSuccessCarCostActivity.newInstance(mActivity,
                        if (item.carkind == "5" || item.carkind == "7") {
                            item.ycarId ?: ""
                        } else {
                            item.carid ?: ""
                        },
                        carType = item.carkind ?: "1", type = 3)
                )
            }
            // The three contract buttons share one callback and are told apart only by the integer
            // passed. Code 12 sends 1001, 10 sends 1002 and 13 sends 1003.
            12 -> {
                onPickUpContractClick(item,1001)
            }
            10 -> {
                onPickUpContractClick(item,1002)
            }
            13 -> {
                onPickUpContractClick(item,1003)
            }
            // Hands the whole item to the caller; this adapter opens no screen for this code.
            11 -> {//分期
                onPhaseSaleReplayClick(item)
            }

            else -> {

            }
        }
    }

    /**
     * Reached only from a row tap on an item with state 9. carkind "3" and "4" open the plaid list
     * by carid, "5" the phase-sale detail by ycarId, and "7" the scrap detail by ycarId.
     */
    private fun goNextActivity(bean: AuctionSuccessListBean) {

        when (bean.carkind) {
            "3" -> mActivity.startActivity(
                PlaidCarListActivity.newInstance(
                    mActivity,
                    bean.carid
                )
            )
            "4" -> mActivity.startActivity(
                PlaidCarListActivity.newInstance(
                    mActivity,
                    bean.carid
                )
            )
            "5" -> mActivity.startActivity(
                PhaseSaleCarDetailActivity.newInstance(
                    mActivity,
                    bean.ycarId ?: ""
                )
            )
            "7" -> mActivity.startActivity(
                ScrapCarDetailActivity.newInstance(
                    mActivity,
                    bean.ycarId ?: ""
                )
            )
            else -> {
                // Any other carkind, including null, opens the generic detail. carType becomes "2"
                // only for carkind "2" and "1" otherwise, so carkind "6" is sent as "1".
                mActivity.startActivity(
                    CarDetailActivity.newInstance(
                        mActivity,
                        bean.carid,
                        bean.auctionId,
                        type = 1,
                        carType = if (bean.carkind != "2") "1" else "2",
                        carInfoType = 2
                    )
                )
            }
        }
    }





}
