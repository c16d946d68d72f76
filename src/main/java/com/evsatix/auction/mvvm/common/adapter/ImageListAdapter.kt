/*
 * Shows a mixed list of image cells and title cells by registering two view-binding delegates with
 * the base adapter. Each delegate claims its items through its matcher and inflates through its
 * inflater. Image cells show a picture from the item's path, with a play overlay for videos. An
 * empty path gives a blank, unclickable placeholder.
 */
package com.evsatix.auction.mvvm.common.adapter

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.base.BaseAdapter
import com.renmetor.base.delegate.AdapterDelegate
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.delegate.ViewBindingListAdapterDelegate
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.gone
import com.renmetor.base.extend.visible
import com.evsatix.auction.databinding.DelegateGridImageListItemBinding
import com.evsatix.auction.databinding.DelegateGridImageListTitleBinding
import com.evsatix.auction.mvvm.common.bean.GridImageListBean
import com.evsatix.auction.mvvm.common.bean.GridImageListTitleBean
import com.zx.zxutils.util.ZXImageLoaderUtil

/**
 * onClick receives the index of a tapped image; when it is null, taps on images do nothing.
 */
class ImageListAdapter(mActivity: FragmentActivity, onClick: ((Int) -> Unit)?) : BaseAdapter(mActivity) {
    init {
        delegatesManager.apply {
            addDelegate(getDelegate(onClick))
            addDelegate(getTitleDelegate())
        }
    }

    private fun getDelegate(onClick: ((Int) -> Unit)?): AdapterDelegate<List<DisplayableItem>> =
        ViewBindingListAdapterDelegate<GridImageListBean, DelegateGridImageListItemBinding>(
            { li, p ->
                DelegateGridImageListItemBinding.inflate(li, p, false)
            },
            GetDelegateItemMatcher(),
            GetDelegateInflater(),
            { t, index, b ->
                if (t.path == Uri.EMPTY) {
                    b.bannerVideoPlay.gone()
                    // Empty path: show a blank transparent placeholder
                    val drawable = ColorDrawable(Color.TRANSPARENT)
                    val bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bitmap)
                    drawable.draw(canvas)
                    // Loading this bitmap replaces whatever image a recycled view showed before
                    // with a blank 100x100 one.
                    ZXImageLoaderUtil.display(b.imageListImage, bitmap)
                } else {
                    // The overlay is set both ways because views are reused; setting it only for
                    // videos would leave it showing on later photos.
                    if (t.isVideo) {
                        b.bannerVideoPlay.visible()
                    } else {
                        b.bannerVideoPlay.gone()
                    }
                    ZXImageLoaderUtil.display(b.imageListImage, t.path)
                }
                b.imageListImage.clickDelay {
                    // The path is checked when the tap happens, so placeholder cells never call
                    // onClick.
                    if (t.path != Uri.EMPTY)
                        onClick?.invoke(index)
                }
            },
            GetDelegateIdProvider(),
            false, true
        )

    private fun getTitleDelegate(): AdapterDelegate<List<DisplayableItem>> =
        ViewBindingListAdapterDelegate<GridImageListTitleBean, DelegateGridImageListTitleBinding>(
            { li, p -> DelegateGridImageListTitleBinding.inflate(li, p, false) },
            GetTitleDelegateItemMatcher(),
            GetTitleDelegateInflater(),
            { t, _, b ->
                b.imageListTitle.text = t.name ?: ""
            },
            GetTitleDelegateIdProvider(),
            true, true
        )

}
