/*
 * Shows a free-transaction detail screen as a list of mixed rows: a banner with images, a
 * name/price row, info rows and a remark row. Each row type is drawn by its own view-binding
 * delegate for one bean class. All four delegates are registered with the base adapter's
 * delegatesManager, which hands each list item to the delegate matching its class. The banner
 * delegate also opens a full-screen viewer when a picture is tapped.
 */
package com.evsatix.auction.mvvm.freeTransaction.adapter

import android.net.Uri
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.base.BaseAdapter
import com.renmetor.base.delegate.AdapterDelegate
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.delegate.adapterDelegateViewBinding
import com.evsatix.auction.databinding.DelegateFreeTransactionDetailBannerBinding
import com.evsatix.auction.databinding.DelegateFreeTransactionDetailInfoBinding
import com.evsatix.auction.databinding.DelegateFreeTransactionDetailNameBinding
import com.evsatix.auction.databinding.DelegateFreeTransactionDetailRemarkBinding
import com.evsatix.auction.mvvm.common.activity.ShowBigImgActivity
import com.evsatix.auction.mvvm.common.adapter.CommonBannerAdapter
import com.evsatix.auction.mvvm.common.bean.CommonBannerBean
import com.evsatix.auction.mvvm.freeTransaction.bean.FreeTransactionDetailBannerBean
import com.evsatix.auction.mvvm.freeTransaction.bean.FreeTransactionDetailInfoBean
import com.evsatix.auction.mvvm.freeTransaction.bean.FreeTransactionDetailNameBean
import com.evsatix.auction.mvvm.freeTransaction.bean.FreeTransactionDetailRemarkBean
import com.zhpan.bannerview.BannerViewPager
import com.zx.zxutils.util.ZXSystemUtil

class FreeTransactionDetailAdapter(activity: FragmentActivity) :
    BaseAdapter(activity) {
    /**
     * The delegates below are getter-only properties with no backing field, so init can read them
     * even though they are declared later. Each read builds a new delegate. If they became
     * initialized vals, they would still be null when this block runs.
     */
    init {
        delegatesManager.addDelegate(bannerDelegate)
        delegatesManager.addDelegate(nameDelegate)
        delegatesManager.addDelegate(infoDelegate)
        delegatesManager.addDelegate(remarkDelegate)
    }

    /**
     * Each bind sets up the banner again on the recycled view: it sets autoplay, an indicator and
     * an adapter, then calls create() and refreshData.
     */
    private val bannerDelegate: AdapterDelegate<List<DisplayableItem>>
        get() = adapterDelegateViewBinding<FreeTransactionDetailBannerBean, DelegateFreeTransactionDetailBannerBinding>(
            { inflater, root ->
                DelegateFreeTransactionDetailBannerBinding.inflate(inflater, root, false)
            },
            onBindingViewHolder = { item, _, binding ->
            (binding.detailBanner as BannerViewPager<CommonBannerBean>).apply {
                // The interval on the next lines is in milliseconds, so pages turn every 3 s.
                setAutoPlay(true)
                setInterval(3000)
                setIndicatorView(binding.detailIndicator)
                setAdapter(CommonBannerAdapter())
                // Opens the non-video images in the full-screen viewer
                setOnPageClickListener { _, position ->
                    mActivity.startActivity(
                        ShowBigImgActivity.newInstance(
                            mActivity,
                            ArrayList(item.images.filter { !it.isVideo }
                                .map { it.path ?: Uri.EMPTY }),
                            item.images.take(position).count { !it.isVideo }
                        )
                    )
                }
                // create() builds the pager from the settings above before refreshData gives it
                // pages.
                create()
                refreshData(item.images)
            }
        })

    /**
     * Null fields are set to empty text, so a recycled view never keeps the previous item's text.
     */
    private val nameDelegate: AdapterDelegate<List<DisplayableItem>>
        get() = adapterDelegateViewBinding<FreeTransactionDetailNameBean, DelegateFreeTransactionDetailNameBinding>(
            { inflater, root ->
                DelegateFreeTransactionDetailNameBinding.inflate(inflater, root, false)
            },
            onBindingViewHolder = { item, _, view ->
            view.detailCarName.text = item.carName ?: ""
            view.detailCarPrice.text = item.price ?: ""
            view.detailCarAreaTime.text = item.areaTime ?: ""
        })

    /**
     * The top margin is set on every bind from the item's dp value, converted to pixels, so
     * recycled rows do not keep another item's spacing.
     */
    private val infoDelegate: AdapterDelegate<List<DisplayableItem>>
        get() = adapterDelegateViewBinding<FreeTransactionDetailInfoBean, DelegateFreeTransactionDetailInfoBinding>(
            { inflater, root ->
                DelegateFreeTransactionDetailInfoBinding.inflate(inflater, root, false)
            },
            onBindingViewHolder = { item, _, view ->
            (view.detailInfoLayout.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
                ZXSystemUtil.dp2px(item.marginTop)
            view.detailInfoTitle.text = item.title
            view.detailInfoContent.text = item.content
        })

    /**
     * The title is a fixed string, and only the remark body comes from the item.
     */
    private val remarkDelegate: AdapterDelegate<List<DisplayableItem>>
        get() = adapterDelegateViewBinding<FreeTransactionDetailRemarkBean, DelegateFreeTransactionDetailRemarkBinding>(
            { inflater, root ->
                DelegateFreeTransactionDetailRemarkBinding.inflate(inflater, root, false)
            },
            onBindingViewHolder = { item, _, view ->
            view.detailRemarkTitle.text = "注意事项"
            view.detailRemarkContent.text = item.remark ?: ""
        })
}
