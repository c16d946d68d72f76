/*
 * Provides the small composables that the paging scrap list puts together. Each one takes lambdas
 * from the caller and calls them on a tap, so the list decides what refresh, retry, search,
 * filter, share, follow and bid do. Apart from the remembered refresh state, the only state held
 * here is the search field's text. ErrorBox and EmptyBox pass their retry taps to
 * NoSuccessComponent. commonRefreshClick refreshes any LazyPagingItems, so a retry lambda can be
 * built from it.
 */
package com.evsatix.auction.compose.ui.auction.scrap

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.CommonImage
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.common.component.CommonTextField
import com.evsatix.auction.compose.core.Loading
import com.evsatix.auction.compose.core.NoSuccessComponent
import com.evsatix.auction.compose.theme.colorFF333333
import com.evsatix.auction.compose.theme.colorFF999999
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize12
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.ui.auction.scrap.mode.ScrapResponse
import com.evsatix.auction.compose.utils.clickDelay
import com.evsatix.auction.tool.NavigationUtil
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.SwipeRefreshState

// What the paging version of the scrap list (ScrapCarListV2ActivityKt.kt) draws: accompanist's pull-to-refresh
// state and header, the back button, filter title and search field of its header, its load-state boxes and card.

/** accompanist's refresh state following [isRefreshing]; [onRefresh] is the list's refresh, which SwipeRefresh runs. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun rememberSwipeRefreshState(isRefreshing: Boolean, onRefresh: () -> Unit): SwipeRefreshState =
    com.google.accompanist.swiperefresh.rememberSwipeRefreshState(isRefreshing)

/** How far the list is pulled down before a refresh starts. */
val SwipeRefreshState.trigger: Dp get() = 80.dp

/**
 * The returned indicator ignores the state and distance it is later called with. It always draws
 * with the swipe and triggerDistance captured here, so it follows the refresh state that was
 * passed when it was built.
 */
fun headerIndicator(swipe: SwipeRefreshState, triggerDistance: Dp): @Composable (SwipeRefreshState, Dp) -> Unit =
    { _, _ -> SwipeRefreshIndicator(state = swipe, refreshTriggerDistance = triggerDistance) }

@Composable
fun LeftBackButton(onClick: () -> Unit) {
    // Size gives a 40 dp square and the click modifier covers all of it. The 12 dp padding comes
    // after the click modifier, so taps on the padding still count, and the arrow is drawn 40 - 2
    // × 12 = 16 dp wide.
    Image(
        painter = painterResource(id = R.drawable.icon_arrow_left_03081a),
        contentDescription = "返回",
        modifier = Modifier.size(40.dp).clickDelay(onClick = onClick).padding(12.dp)
    )
}

@Composable
fun CommonRightIndicatorView(title: String, color: Color, modifier: Modifier, onClick: () -> Unit) {
    // The click modifier comes before the 8 dp padding, so the whole padded row reacts to taps:
    // the label, the 3 dp gap and the 6.5 dp triangle.
    Row(modifier = modifier.clickDelay(onClick = onClick).padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        CommonText(text = title, color = color, fontSize = fontSize14)
        Image(
            painter = painterResource(id = R.mipmap.icon_triangle_260317),
            contentDescription = "",
            modifier = Modifier.padding(start = 3.dp).size(6.5.dp)
        )
    }
}

/** A search field whose 搜索 hands on the text typed, and a 筛选 button. */
@Composable
fun InputEtWithFilterWidget(filterClick: () -> Unit, onClick: (String) -> Unit) {
    // The text is held with remember rather than rememberSaveable. It survives recomposition but
    // starts empty again when the widget leaves composition or the activity is recreated.
    var text by remember { mutableStateOf("") }
    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp), verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives the field the width left over after the fixed 67 dp button and the
        // padded 筛选 text, inside the row's 10 dp side padding.
        CommonTextField(
            value = text,
            onValueChange = { text = it },
            modifier = Modifier.weight(1f),
            hintText = "搜索您想要的车",
            singleLine = true
        )
        // The lambda reads text at tap time, so onClick gets whatever the field holds then, an
        // empty string included; nothing here trims or checks it.
        CommonTextButton(
            text = "搜索", fontSize = fontSize14, color = colorFFFFFFFF,
            modifier = Modifier
                .size(67.dp, 32.dp)
                .background(color = colorFFE33342, RoundedCornerShape(16.dp))
                .clickDelay { onClick(text) }
        )
        // The click modifier comes before the 10 dp padding, so taps on the padding also trigger
        // filterClick.
        CommonText(text = "筛选", color = colorFF333333, fontSize = fontSize14, modifier = Modifier.clickDelay(onClick = filterClick).padding(10.dp))
    }
}

/** Opens the scrap search page; it starts on its own empty field (it reads no page, text or transaction flag). */
@Suppress("UNUSED_PARAMETER", "UnusedReceiverParameter")
fun NavigationUtil.toAuctionInputSearch(context: Context, currentPage: Int, inputValue: String, isTransaction: Boolean) =
    context.startActivity(ScrapInputSearchActivity.newInstance(context))

@Composable
fun ErrorBox(onRetry: () -> Unit) =
    NoSuccessComponent(modifier = Modifier, onRetry = onRetry, iconResId = R.mipmap.ic_error, text = "加载失败")

@Composable
fun LoadingBox() {
    // The full-width Box with centred content keeps the spinner in the middle whatever the list's
    // width.
    Box(modifier = Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) { Loading() }
}

/**
 * Unlike ErrorBox, the caller picks the icon and no text argument is passed.
 */
@Composable
fun EmptyBox(@DrawableRes iconResId: Int, onRetry: () -> Unit) =
    NoSuccessComponent(modifier = Modifier, onRetry = onRetry, iconResId = iconResId)

@Composable
fun BottomBox(text: String) {
    CommonText(
        text = text, color = colorFF999999, fontSize = fontSize12, textAlign = TextAlign.Center,
        modifier = Modifier.fillMaxWidth().padding(16.dp)
    )
}

/**
 * The star projection lets a LazyPagingItems of any item type be refreshed through this one
 * function.
 */
fun commonRefreshClick(mPagingVehicle: LazyPagingItems<*>) = mPagingVehicle.refresh()

/** One car of the paging list: picture, title, place and end time, share, follow and 出价. */
@Composable
fun ScrapItem(
    item: ScrapResponse,
    onAttentionClick: () -> Unit,
    onBuildWxShare: () -> Unit,
    onOfferPriceClick: () -> Unit,
    animateItemModifier: Modifier,
    optionalModifiers: Modifier?
) {
    // animateItemModifier comes first, and a null optionalModifiers adds nothing. Padding comes
    // before background, so the 10 dp sides and the 5 dp top and bottom stay outside the white
    // card, leaving 5 + 5 = 10 dp between stacked cards.
    Column(
        modifier = animateItemModifier
            .then(optionalModifiers ?: Modifier)
            .fillMaxWidth()
            .padding(horizontal = 10.dp, vertical = 5.dp)
            .background(color = colorFFFFFFFF, shape = RoundedCornerShape(6.dp))
    ) {
        // aspectRatio makes the height the width divided by 1.5855856, so a card 317 dp wide gets
        // a picture about 200 dp tall. Only the top corners are rounded, to match the card's 6 dp
        // corners.
        CommonImage(
            model = item.picturePath,
            contentDescription = "车辆图片",
            modifier = Modifier.fillMaxWidth().aspectRatio(1.5855856f),
            roundedCornerTopStart = 6.dp,
            roundedCornerTopEnd = 6.dp
        )
        CommonText(
            text = item.mChTitle, color = colorFF333333, fontSize = fontSize14, maxLines = 1,
            overflow = TextOverflow.Ellipsis, modifier = Modifier.padding(horizontal = 8.dp, vertical = 3.dp)
        )
        // A null place becomes an empty string, and the line then starts with the two spaces
        // before the end time.
        CommonText(
            text = "${item.place ?: ""}  ${item.displayEndTime}", color = colorFF999999, fontSize = fontSize12,
            modifier = Modifier.padding(horizontal = 8.dp)
        )
        Row(
            modifier = Modifier.fillMaxWidth().padding(6.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Here the click modifier follows size 22 and padding 4. Only the inner 22 - 2 × 4 =
            // 14 dp square reacts to taps, the same square the icon is drawn in.
            Image(
                painter = painterResource(id = R.mipmap.icon_share_260317),
                contentDescription = "分享",
                modifier = Modifier.size(22.dp).padding(4.dp).clickDelay(onClick = onBuildWxShare)
            )
            // Only the exact string "1" shows the selected icon; any other value shows the default
            // one.
            Image(
                painter = painterResource(
                    id = if (item.isAttion == "1") R.mipmap.icon_collection_selected_260317 else R.mipmap.icon_collection_default_260317
                ),
                contentDescription = "收藏",
                modifier = Modifier.size(22.dp).padding(4.dp).clickDelay(onClick = onAttentionClick)
            )
            // The 13 dp corner radius is half the 26 dp height, so both ends of the button are
            // fully round.
            CommonTextButton(
                text = "出价", fontSize = fontSize12, color = colorFFFFFFFF,
                modifier = Modifier
                    .size(56.dp, 26.dp)
                    .background(color = colorFFE33342, RoundedCornerShape(13.dp))
                    .clickDelay(onClick = onOfferPriceClick)
            )
        }
    }
}
