/*
 * Handles a tap on a banner image: it collects the banner list's paths into a URI list and opens
 * the full-size image viewer at the tapped index.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import android.content.Context
import android.net.Uri

import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleAuctionV3ViewModel
import com.evsatix.auction.mvvm.common.activity.ShowBigImgActivity

/**
 * 轮播图片点击
 */
internal class BannerImageClick(
    private val viewModel: PhaseSaleAuctionV3ViewModel,
    private val context: Context,
) : ((Int) -> Unit) {

    override fun invoke(index: Int) {

        val uriList: ArrayList<Uri> = arrayListOf()
        viewModel.mBannerList.forEach {
            // Banners whose path is null are left out of the URI list.
            it.path?.let { uri ->
                uriList.add(uri)
            }
        }
        context.startActivity(ShowBigImgActivity.newInstance(context, uriList, index))
    }
}
