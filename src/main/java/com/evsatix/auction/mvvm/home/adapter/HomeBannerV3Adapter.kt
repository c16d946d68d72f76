/*
 * Fills each home banner page through Glide's rounded loader and reuses the banner_item layout.
 * bindData finds the bannerView and hands it the item's imgUrl.
 */
package com.evsatix.auction.mvvm.home.adapter

import androidx.appcompat.widget.AppCompatImageView

import com.evsatix.auction.R
import com.evsatix.auction.mode.recycle.HomeBannerBean
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import com.zx.zxutils.ZXApp
import com.zx.zxutils.util.GlideUtils

class HomeBannerV3Adapter : BaseBannerAdapter<HomeBannerBean?>() {
    override fun bindData(holder: BaseViewHolder<HomeBannerBean?>?, data: HomeBannerBean?, position: Int, pageSize: Int) {
        val bannerView= holder?.findViewById<AppCompatImageView>(R.id.bannerView)
        // The load runs only when a view is found, so a null holder or missing view skips it,
        // while null data still passes a null url.
        bannerView?.let {
            // The application context is used instead of the view's, and the same placeholder is
            // given for both image arguments.
            GlideUtils.circularLoad(ZXApp.getContext(), data?.imgUrl, it, 10f, R.mipmap.icon_home_banner_placeholder, R.mipmap.icon_home_banner_placeholder)
        }
    }
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.banner_item
    }
}
