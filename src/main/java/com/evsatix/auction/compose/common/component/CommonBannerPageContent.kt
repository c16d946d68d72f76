/*
 * Renders one banner page: commonBannerPageMapper turns the pager's page number into an index into
 * photoList, the item's image is drawn, and video items get a centred play icon whose throttled
 * click passes the item to onVideoClick.
 */
package com.evsatix.auction.compose.common.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.evsatix.auction.R
import com.evsatix.auction.compose.utils.clickDelay
import com.evsatix.auction.mvvm.common.bean.CommonBannerBean

@Composable
internal fun PagerScope.CommonBannerPageContent(
    page: Int,
    photoList: List<CommonBannerBean>,
    thisConstraintLayout: ConstraintLayoutScope,
    videoIcon: ConstrainedLayoutReference,
    startIndex: Int,
    pageCount: Int,
    onVideoClick: (CommonBannerBean) -> Unit
) {
    // The mapped index is used directly on photoList, so the mapper must return a value in 0 until
    // photoList.size for every page the pager shows.
    val index = commonBannerPageMapper(startIndex, pageCount, page)
    // An empty list draws nothing for this page.
    if (photoList.isNotEmpty()) {
        CommonImage(
            model = photoList[index].path,
            contentDescription = ""
        )
        if (photoList[index].isVideo) {
            Image(
                painter = painterResource(R.mipmap.icon_video_play),
                contentDescription = "点击播放视频",
                modifier = thisConstraintLayout.run {
                    Modifier
                        .size(42.dp)
                        .constrainAs(videoIcon) {
                            centerTo(parent)
                        }
                        .clickDelay {
                            onVideoClick(photoList[index])
                        }
                },
            )
        }
    }
}
