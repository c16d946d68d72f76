/*
 * Binds banner pages from CommonBannerBean into the banner_item layout. Every page shows the
 * bean's image path. Video items also show a play button, and its delayed-click handler reports
 * the page position to the optional callback.
 */
package com.evsatix.auction.mvvm.common.adapter

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.gone
import com.renmetor.base.extend.visible
import com.evsatix.auction.R
import com.evsatix.auction.mvvm.common.bean.CommonBannerBean
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import com.zx.zxutils.util.ZXImageLoaderUtil

class CommonBannerAdapter(
    val onVideoPlayClick: ((position: Int) -> Unit)? =
        null
) :
    BaseBannerAdapter<CommonBannerBean>() {
    override fun bindData(
        holder: BaseViewHolder<CommonBannerBean>?,
        data: CommonBannerBean?,
        position: Int,
        pageSize: Int
    ) {
        ZXImageLoaderUtil.display(
            holder?.findViewById<ImageView>(R.id.bannerView),
            data?.path
        )

        // A null bean counts as not a video.
        if (data?.isVideo == true) {
            holder?.findViewById<AppCompatImageView>(R.id.bannerVideoPlay)?.visible()
            holder?.findViewById<AppCompatImageView>(R.id.bannerVideoPlay)?.clickDelay {
                onVideoPlayClick?.invoke(position)
            }
        } else {
            // Hides the button so that a view last bound to a video item does not keep showing it.
            holder?.findViewById<AppCompatImageView>(R.id.bannerVideoPlay)?.gone()
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.banner_item
    }
}
