package com.evsatix.auction.compose.ui.auction.scrap

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.theme.color00FFFFFF
import com.evsatix.auction.compose.theme.color73000000
import com.evsatix.auction.compose.theme.fontSize17
import com.evsatix.auction.compose.ui.auction.scrap.viewModel.ScrapAuctionV2ViewModel

/**
 * Draws the top bar into a caller-supplied ConstraintLayoutScope. Icons, title and their colours
 * are read from viewModel state, so changing that state recomposes this bar.
 */
@Composable
fun ScrapAuctionConstraintContent(scope: ConstraintLayoutScope,viewModel: ScrapAuctionV2ViewModel,onBackClick : () -> Unit,pageViewState: State<PageViewState>) {
    with(scope) {
        // All references come from one createRefs call, so the title can link to the favorite icon
        // even though that icon is declared later.
        val (refBack, refSpace, refFavorite, refService, refShare, refTitle) = scope.createRefs()
        // On every icon the circular background comes before padding, so the circle covers the
        // padded area. Its colour switches on mIsTransform.
        Image(
            painter = painterResource(id = viewModel.mBackIcon.intValue),
            contentDescription = "返回",
            modifier = Modifier
                .clickDelay {
                    onBackClick()
                }
                .constrainAs(refBack, scrapAuctionNoopBack@ { })
                .background(
                    if (viewModel.mIsTransform.value) color73000000 else color00FFFFFF,
                    shape = CircleShape
                )
                .padding(
                    top = 8.dp,
                    end = 8.dp,
                    bottom = 8.dp,
                    start = 10.dp
                )
        )


        CommonText(
            text =  viewModel.mTitle.value,
            color = viewModel.mTitleTextColor.value,
            fontSize = fontSize17,
            fontWeight = FontWeight.Medium,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.constrainAs(refTitle) {
                // The title sits between the back icon and the favorite icon. With lines = 1 and
                // Ellipsis, a long title is cut off instead of running under the icons.
                start.linkTo(refBack.end)
                end.linkTo(refFavorite.start)
            }
        )

        // The right-side icons chain end-to-start: favorite ends at share, and share ends at
        // service.
        Image(
            painter = painterResource(id = viewModel.mAttentionIcon.intValue),
            contentDescription = "收藏",
            modifier = Modifier
                .clickDelay {

                }
                .constrainAs(refFavorite) {
                    end.linkTo(refShare.start)
                }
                .background(
                    if (viewModel.mIsTransform.value) color73000000 else color00FFFFFF,
                    shape = CircleShape
                )
                .padding(8.dp)
        )

        Image(
            painter = painterResource(id = viewModel.mShareIcon.intValue),
            contentDescription = "分享",
            modifier = Modifier
                .clickDelay {

                }
                .constrainAs(refShare) {
                    end.linkTo(refService.start)
                }
                .background(
                    if (viewModel.mIsTransform.value) color73000000 else color00FFFFFF,
                    shape = CircleShape
                )
                .padding(8.dp)
        )
        Image(
            painter = painterResource(id = viewModel.mServiceIcon.intValue),
            contentDescription = "客服",
            modifier = Modifier
                .clickDelay {

                }
                .constrainAs(refService, scrapAuctionNoopService@ { })
                .background(
                    if (viewModel.mIsTransform.value) color73000000 else color00FFFFFF,
                    shape = CircleShape
                )
                .padding(8.dp)
        )
    }
}
