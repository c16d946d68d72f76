package com.evsatix.auction.compose.ui.auction.scrap

import android.content.Context
import android.net.Uri

import com.evsatix.auction.compose.ui.auction.scrap.viewModel.ScrapAuctionV2ViewModel
import com.evsatix.auction.mvvm.common.activity.ShowBigImgActivity

class BannerImageClickHandler(
    private val viewModel: ScrapAuctionV2ViewModel,
    private val context: Context
) : (Int) -> Unit {
    override fun invoke(clickIndex: Int) {
        val imgList: ArrayList<Uri> = ArrayList(0)
        // Banners whose path is null are left out, so imgList can be shorter than mBannerList.
        for (it in viewModel.mBannerList) {
            if (it.path != null) {
                imgList.add(it.path!!)
            }
        }
        context.startActivity(
            ShowBigImgActivity.newInstance(
                context,
                imgList,
                clickIndex
            )
        )
    }
}
