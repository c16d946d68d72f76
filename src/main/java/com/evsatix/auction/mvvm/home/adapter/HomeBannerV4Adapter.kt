/*
 * Shows home banner pages: each page uses the banner_item layout, and its bannerView image is
 * loaded from the bean's imgUrl through GlideUtils.circularLoad with a rounding value of 10f. The
 * home banner placeholder is passed for both drawable arguments. If the holder or the view is
 * missing, nothing is loaded. A null bean passes a null URL through.
 */
package com.evsatix.auction.mvvm.home.adapter

import androidx.appcompat.widget.AppCompatImageView

import com.evsatix.auction.R
import com.evsatix.auction.mode.recycle.HomeBannerBean
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import com.zx.zxutils.ZXApp
import com.zx.zxutils.util.GlideUtils

class HomeBannerV4Adapter() : BaseBannerAdapter<HomeBannerBean>() {
    override fun bindData(
        holder: BaseViewHolder<HomeBannerBean>?,
        data: HomeBannerBean?,
        position: Int,
        pageSize: Int
    ) {
        holder?.findViewById<AppCompatImageView>(R.id.bannerView)?.let {
            GlideUtils.circularLoad(
                ZXApp.getContext(),
                data?.imgUrl,
                it,
                10f,
                R.mipmap.icon_home_banner_placeholder,
                R.mipmap.icon_home_banner_placeholder
            )
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.banner_item
    }

}
