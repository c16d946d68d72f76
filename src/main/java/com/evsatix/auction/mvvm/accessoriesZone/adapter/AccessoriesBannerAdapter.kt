/*
 * Binds banner pages, each of which shows one image from a Uri in the banner_item layout. The
 * image is scaled with FIT_CENTER so the whole picture stays visible.
 */
package com.evsatix.auction.mvvm.accessoriesZone.adapter

import android.net.Uri
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.evsatix.auction.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import com.zx.zxutils.util.ZXImageLoaderUtil

class AccessoriesBannerAdapter : BaseBannerAdapter<Uri>() {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.banner_item
    }

    override fun bindData(
        holder: BaseViewHolder<Uri>?,
        data: Uri?,
        position: Int,
        pageSize: Int
    ) {
        // If holder is null, the ?. calls skip both the scale setting and the image load.
        holder?.findViewById<AppCompatImageView>(R.id.bannerView)?.scaleType = ImageView.ScaleType.FIT_CENTER
        ZXImageLoaderUtil.display(holder?.findViewById<ImageView>(R.id.bannerView),data)
    }
}
