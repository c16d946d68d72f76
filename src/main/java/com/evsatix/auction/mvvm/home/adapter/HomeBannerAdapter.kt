/*
 * Fills each home banner page: bindData finds the bannerView ImageView in the banner_item layout
 * and passes it, with the item's imgUrl, to ZXImageLoaderUtil.display.
 */
package com.evsatix.auction.mvvm.home.adapter

import android.widget.ImageView

import com.evsatix.auction.R
import com.evsatix.auction.mode.recycle.HomeBannerBean
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import com.zx.zxutils.util.ZXImageLoaderUtil

class HomeBannerAdapter : BaseBannerAdapter<HomeBannerBean?>() {
    override fun bindData(holder: BaseViewHolder<HomeBannerBean?>?, data: HomeBannerBean?, position: Int, pageSize: Int) {
        // A null holder or item is not skipped; null is passed to the loader.
        ZXImageLoaderUtil.display(holder?.findViewById<ImageView>(R.id.bannerView), data?.imgUrl)
    }
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.banner_item
    }
}
