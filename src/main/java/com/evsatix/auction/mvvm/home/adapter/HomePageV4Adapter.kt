/*
 * Builds the home-page list adapter, which chooses a row layout for each item by its type:
 * loading, empty and error status rows, a refresh row, and vehicle cards for hot cars, followed
 * (attention) items, preference items and history items. All four card kinds inflate the same
 * vehicle layout and fill brand, place, a time line, tag chips and a picture with rounded top
 * corners. Taps on followed, preference, history and refresh rows pass the adapter position to the
 * constructor's onClick, while hot-car cards open the car detail screen themselves. The error row
 * receives onRetryClick.
 */
package com.evsatix.auction.mvvm.home.adapter

import androidx.fragment.app.FragmentActivity
import com.renmetor.base.base.BaseAdapter
import com.renmetor.base.delegate.AdapterDelegate
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.delegate.adapterDelegateViewBinding
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.setVisible
import com.evsatix.auction.databinding.DelegateHomePageV4HotVehicleBinding
import com.evsatix.auction.databinding.DelegateHomePageV4RefreshBinding
import com.evsatix.auction.mode.recycle.MineAttentionBean
import com.evsatix.auction.mode.recycle.MineHistoryListBean
import com.evsatix.auction.mode.recycle.MinePreferenceListBean
import com.evsatix.auction.mvvm.auction.other.activity.CarDetailActivity
import com.evsatix.auction.mvvm.common.bean.DelegateMultipleStatusEmpty
import com.evsatix.auction.mvvm.common.bean.DelegateMultipleStatusError
import com.evsatix.auction.mvvm.common.bean.DelegateMultipleStatusLoading
import com.evsatix.auction.mvvm.home.mode.HomePageV4HotCarBean
import com.evsatix.auction.mvvm.home.mode.HomePageV4VehicleRefreshBean
import com.evsatix.auction.tool.TimeManager
import com.evsatix.auction.util.AuctionUtil
import com.zx.zxutils.glideTransformation.RoundedCornersTransformation
import com.zx.zxutils.util.GlideUtils
import com.zx.zxutils.util.ZXTimeUtil

/**
@Description: 首页Adapter
 */
class HomePageV4Adapter(
    mActivity: FragmentActivity,
    onClick: (position: Int) -> Unit,
    onRetryClick: () -> Unit
) : BaseAdapter(mActivity) {

    /**
     * Each delegate's on check is an item type test, so one item class maps to one layout. One
     * onClick lambda is shared by four row kinds, so the receiver must tell rows apart by what
     * sits at the given position in its own list.
     */
    init {
        delegatesManager.addDelegate(DelegateMultipleStatusLoading())
        delegatesManager.addDelegate(DelegateMultipleStatusEmpty())
        delegatesManager.addDelegate(DelegateMultipleStatusError(onRetryClick))
        // onClick is passed here as non-null, so in this adapter the refresh row's callback is
        // always present.
        delegatesManager.addDelegate(getRefreshDelegate(onClick))
        delegatesManager.addDelegate(getHotVehicleCarDelegate())
        delegatesManager.addDelegate(getCollectionDelegate(onClick))
        delegatesManager.addDelegate(getPreferenceDelegate(onClick))
        delegatesManager.addDelegate(getHistoryDelegate(onClick))
    }

    /**
     * Binds a followed vehicle. The time line depends on kind, and for some kinds on delta, which
     * compares the begin time with the server time from TimeManager. A null beginTime or endTime
     * becomes 0 before formatting. The bidding chip is also chosen by kind.
     */
    private fun getCollectionDelegate(onClick: (position: Int) -> Unit): AdapterDelegate<List<DisplayableItem>> =
        adapterDelegateViewBinding<MineAttentionBean, DelegateHomePageV4HotVehicleBinding>(
            viewBinding = { inflater, parent ->
                DelegateHomePageV4HotVehicleBinding.inflate(inflater, parent, false)
            },
            on = { item, _, _ -> item is MineAttentionBean },
            onBindingViewHolder = { item: MineAttentionBean, position: Int, binding ->
                binding.hotVehiclesBrand.text = item.brandNo ?: ""
                binding.hotVehiclesPlace.text = item.place ?: ""
                // 根据拍卖类型显示开拍时间、截止时间或拍卖中
                val delta = ZXTimeUtil.getDelta(
                    ZXTimeUtil.getTime(item.beginTime ?: 0),
                    ZXTimeUtil.millis2String(TimeManager.instance.getServiceTime())
                )
                when (item.kind) {
                    "0", "1", "2", "3" -> {
                        // Kinds "0" to "3" always show the begin time, whatever delta is.
                        binding.hotVehiclesBeginTime.text =
                            "${ZXTimeUtil.getTime(item.beginTime ?: 0, "MM-dd HH:mm")} 开拍"
                    }
                    "6", "7" -> {
                        // Kinds "6" and "7" always show the end time. These same kinds get the 暗标
                        // chip further down.
                        binding.hotVehiclesBeginTime.text =
                            "${ZXTimeUtil.getTime(item.endTime ?: 0, "MM-dd HH:mm")} 截止"
                    }
                    "5" -> {
                        // Kind "5" with enquiryType "4" or "6" shows fixed text, and neither
                        // stored time is used.
                        if (item.enquiryType == "4" || item.enquiryType == "6") {
                            binding.hotVehiclesBeginTime.text = "拍卖中"
                        } else {
                            // For the remaining kind "5" rows, a positive delta shows the end time
                            // and zero or a negative delta shows the begin time. This is the same
                            // rule as the else branch.
                            if (delta > 0) {
                                binding.hotVehiclesBeginTime.text =
                                    "${ZXTimeUtil.getTime(item.endTime ?: 0, "MM-dd HH:mm")} 截止"
                            } else {
                                binding.hotVehiclesBeginTime.text =
                                    "${ZXTimeUtil.getTime(item.beginTime ?: 0, "MM-dd HH:mm")} 开拍"
                            }
                        }
                    }
                    else -> {
                        // Reached by any other kind, including null. A positive delta gives the
                        // end time with 截止, otherwise the begin time with 开拍.
                        if (delta > 0) {
                            binding.hotVehiclesBeginTime.text =
                                "${ZXTimeUtil.getTime(item.endTime ?: 0, "MM-dd HH:mm")} 截止"
                        } else {
                            binding.hotVehiclesBeginTime.text =
                                "${ZXTimeUtil.getTime(item.beginTime ?: 0, "MM-dd HH:mm")} 开拍"
                        }
                    }
                }

                binding.hotVehiclesFlow.removeAllViews()
                binding.hotVehiclesFlow.cleanMarkView()
                if (!item.modelNo.isNullOrBlank()) {
                    // Chips are appended after the flow was emptied just above. Holders are
                    // reused, so skipping that clearing would stack chips left over from earlier
                    // bindings.
                    binding.hotVehiclesFlow.addView(
                        AuctionUtil.initTagViewV2(
                            mActivity,
                            item.modelNo
                        )
                    )
                }
                if (item.nevFlag == "1") {
                    // Only the exact string "1" adds this chip. Null or any other value adds
                    // nothing.
                    binding.hotVehiclesFlow.addView(AuctionUtil.initTagViewV2(mActivity, "新能源"))
                }
                if (item.kind == "6" || item.kind == "7") {
                    // For example, kind "7" gets 暗标, while kind "5", "0" or null gets 明标.
                    binding.hotVehiclesFlow.addView(AuctionUtil.initTagViewV2(mActivity, "暗标"))
                } else {
                    binding.hotVehiclesFlow.addView(AuctionUtil.initTagViewV2(mActivity, "明标"))
                }

                GlideUtils.roundedCornersLoad(
                    mActivity,
                    item.picturePath ?: "",
                    binding.hotVehiclesImage,
                    6F,
                    RoundedCornersTransformation.CornerType.TOP
                )
                binding.root.clickDelay {
                    // position is the value captured when this holder was last bound, not looked
                    // up again at tap time.
                    onClick.invoke(position)
                }
            }
        )

    /**
     * Binds a preference vehicle. Unlike the followed card, there is no kind-based choice: the
     * time line is always the end time, parsed from a string with string2Millis, followed by 截止,
     * and the chip is always 暗标. The mask layer is set on every bind, so a reused holder cannot
     * keep a mask from an earlier item.
     */
    private fun getPreferenceDelegate(onClick: (position: Int) -> Unit): AdapterDelegate<List<DisplayableItem>> =
        adapterDelegateViewBinding<MinePreferenceListBean, DelegateHomePageV4HotVehicleBinding>(
            viewBinding = { inflater, parent ->
                DelegateHomePageV4HotVehicleBinding.inflate(inflater, parent, false)
            },
            on = { item, _, _ -> item is MinePreferenceListBean },
            onBindingViewHolder = { item: MinePreferenceListBean, position: Int, binding ->
                binding.hotVehiclesBrand.text = item.brandNo ?: ""
                binding.hotVehiclesPlace.text = item.place ?: ""
                binding.hotVehiclesBeginTime.text =
                    ZXTimeUtil.getTime(
                        ZXTimeUtil.string2Millis(
                            item.endTime
                        ), "MM-dd HH:mm"
                    ) + " 截止"
                binding.hotVehiclesFlow.removeAllViews()
                binding.hotVehiclesFlow.cleanMarkView()
                binding.hotVehiclesMaskLayer.setVisible(item.isShowMC == "1")
                if (!item.modelNo.isNullOrBlank()) {
                    // The model chip is added only when modelNo has non-blank text.
                    binding.hotVehiclesFlow.addView(
                        AuctionUtil.initTagViewV2(
                            mActivity,
                            item.modelNo
                        )
                    )
                }
                if (item.nevFlag == "1") {
                    binding.hotVehiclesFlow.addView(AuctionUtil.initTagViewV2(mActivity, "新能源"))
                }
                binding.hotVehiclesFlow.addView(AuctionUtil.initTagViewV2(mActivity, "暗标"))
                GlideUtils.roundedCornersLoad(
                    mActivity,
                    item.picturePath ?: "",
                    binding.hotVehiclesImage,
                    6F,
                    RoundedCornersTransformation.CornerType.TOP
                )
                binding.root.clickDelay {
                    // Reports the bound position through the shared onClick.
                    onClick.invoke(position)
                }
            }
        )

    /**
     * Binds a history vehicle the same way as the preference card: end time from a string, mask
     * shown only when isShowMC is "1", and an unconditional 暗标 chip. The mask is set before the
     * flow is cleared, but the two steps do not depend on each other.
     */
    private fun getHistoryDelegate(onClick: (position: Int) -> Unit): AdapterDelegate<List<DisplayableItem>> =
        adapterDelegateViewBinding<MineHistoryListBean, DelegateHomePageV4HotVehicleBinding>(
            viewBinding = { inflater, parent ->
                DelegateHomePageV4HotVehicleBinding.inflate(inflater, parent, false)
            },
            on = { item, _, _ -> item is MineHistoryListBean },
            onBindingViewHolder = { item: MineHistoryListBean, position: Int, binding ->
                binding.hotVehiclesBrand.text = item.brandNo ?: ""
                binding.hotVehiclesPlace.text = item.place ?: ""
                binding.hotVehiclesMaskLayer.setVisible(item.isShowMC == "1")
                binding.hotVehiclesBeginTime.text =
                    ZXTimeUtil.getTime(
                        ZXTimeUtil.string2Millis(
                            item.endTime
                        ), "MM-dd HH:mm"
                    ) + " 截止"
                binding.hotVehiclesFlow.removeAllViews()
                binding.hotVehiclesFlow.cleanMarkView()
                if (!item.modelNo.isNullOrBlank()) {
                    // The flow was cleared first, so each bind shows only this item's chips.
                    binding.hotVehiclesFlow.addView(
                        AuctionUtil.initTagViewV2(
                            mActivity,
                            item.modelNo
                        )
                    )
                }
                if (item.nevFlag == "1") {
                    binding.hotVehiclesFlow.addView(AuctionUtil.initTagViewV2(mActivity, "新能源"))
                }
                binding.hotVehiclesFlow.addView(AuctionUtil.initTagViewV2(mActivity, "暗标"))
                GlideUtils.roundedCornersLoad(
                    mActivity,
                    item.picturePath ?: "",
                    binding.hotVehiclesImage,
                    6F,
                    RoundedCornersTransformation.CornerType.TOP
                )
                binding.root.clickDelay {
                    // Shares onClick with the other rows, so the receiver must resolve the
                    // position against the history data.
                    onClick.invoke(position)
                }
            }
        )

    /**
     * Binds a hot car from HomePageV4HotCarBean, whose fields are lowercase (brandno, modelno,
     * picturepath). The time uses millis2String on beginTime, or 0 when it is null, with no space
     * before 开拍. The chip is always 明标. The bind position is ignored because the click does not
     * report back.
     */
    private fun getHotVehicleCarDelegate(): AdapterDelegate<List<DisplayableItem>> =
        adapterDelegateViewBinding<HomePageV4HotCarBean, DelegateHomePageV4HotVehicleBinding>(
            viewBinding = { inflater, parent ->
                DelegateHomePageV4HotVehicleBinding.inflate(inflater, parent, false)
            },
            on = { item, _, _ -> item is HomePageV4HotCarBean },
            onBindingViewHolder = { item: HomePageV4HotCarBean, _: Int, binding ->
                binding.hotVehiclesBrand.text = item.brandno ?: ""
                binding.hotVehiclesPlace.text = item.place ?: ""
                binding.hotVehiclesBeginTime.text =
                    "${
                        ZXTimeUtil.millis2String(
                            item.beginTime ?: 0,
                            "MM-dd HH:mm"
                        )
                    }开拍"

                binding.hotVehiclesFlow.removeAllViews()
                binding.hotVehiclesFlow.cleanMarkView()
                if (!item.modelno.isNullOrBlank()) {
                    // Same guard as the other cards: a null or blank modelno adds no chip.
                    binding.hotVehiclesFlow.addView(
                        AuctionUtil.initTagViewV2(
                            mActivity,
                            item.modelno
                        )
                    )
                }

                if (item.nevFlag == "1") {
                    // The new-energy chip needs nevFlag to equal "1".
                    binding.hotVehiclesFlow.addView(AuctionUtil.initTagViewV2(mActivity, "新能源"))
                }

                binding.hotVehiclesFlow.addView(AuctionUtil.initTagViewV2(mActivity, "明标"))

                GlideUtils.roundedCornersLoad(
                    mActivity,
                    item.picturepath ?: "",
                    binding.hotVehiclesImage,
                    6F,
                    RoundedCornersTransformation.CornerType.TOP
                )

                binding.root.clickDelay {
                    // Launches the detail screen straight from mActivity with the item's id and
                    // auctionId, so taps on hot-car cards never reach the constructor's onClick.
                    mActivity.startActivity(
                        CarDetailActivity.newInstance(
                            mActivity,
                            item.id, item.auctionId, 1, "1"
                        )
                    )
                }
            }
        )

    /**
     * onClick may be null. The row then still marks itself loading on tap but notifies no one.
     */
    private fun getRefreshDelegate(onClick: ((position: Int) -> Unit)? = null): AdapterDelegate<List<DisplayableItem>> =
        adapterDelegateViewBinding<HomePageV4VehicleRefreshBean, DelegateHomePageV4RefreshBinding>(
            viewBinding = { inflater, parent ->
                DelegateHomePageV4RefreshBinding.inflate(inflater, parent, false)
            },
            on = { item, _, _ ->
                item is HomePageV4VehicleRefreshBean
            },
            spanSizeOne = false,
            onBindingViewHolder = { item: HomePageV4VehicleRefreshBean, position: Int, binding ->
                binding.hotVehicleRefreshText.setText(item.textContent)
                // 加载中时忽略重复点击
                binding.hotVehicleRefresh.setOnClickListener {
                    // The flag lives on the bean, not the view, so it survives rebinding. Nothing
                    // in this adapter clears it. For example, with two quick taps the first sets
                    // isLoading and calls onClick, and the second is dropped.
                    if (!item.isLoading) {
                        // The flag is set before the callback runs, so a tap arriving while the
                        // callback is still working is already blocked.
                        item.isLoading = true
                        // The null-safe call applies only when the delegate is built without a
                        // callback. The instance made in init always has one.
                        onClick?.invoke(position)
                    }
                }
            }
        )
}
