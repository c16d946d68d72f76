/*
 * Hosts the draft-list screen. DraftListActivity's PageContent renders DraftListPage, which takes
 * a Hilt-provided DraftListViewModel. Its uiState drives a refreshable, paged lazy column.
 * Refresh, load-more and both retry callbacks are routed straight to the view model's refresh,
 * loadMore and loadFirstPage. Each draft is drawn by DraftListItemComponent. The component's
 * throttled edit button opens ReleaseVehicleActivity in edit mode with that draft's id.
 */
package com.evsatix.auction.compose.ui.saleCar

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import com.evsatix.auction.compose.common.BaseComposeActivity
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.evsatix.auction.compose.common.component.CommonImage
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.common.component.CommonTopAppBar
import com.evsatix.auction.compose.common.component.RefreshableLazyColumnWithPageState
import com.evsatix.auction.compose.theme.colorFF333333
import com.evsatix.auction.compose.theme.colorFF757474
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFEAEAEA
import com.evsatix.auction.compose.theme.colorFFF2F4F7
import com.evsatix.auction.compose.theme.colorFFFDF0F1
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize11
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.theme.fontSize15
import com.evsatix.auction.compose.ui.saleCar.mode.DraftListBean
import com.evsatix.auction.compose.ui.saleCar.viewModel.DraftListViewModel
import com.evsatix.auction.compose.utils.onThrottleClick

/**
 * 我的草稿页
 */
@AndroidEntryPoint
class DraftListActivity : Hilt_DraftListActivity() {
    /**
     * newInstance only builds the Intent; the caller decides when to start it.
     */
    companion object {

        /**
         * 跳转到 我的草稿页
         */
        fun newInstance(context: Context) = Intent(context, DraftListActivity::class.java)
    }

    @Composable
    override fun PageContent(
        onBackClick: () -> Unit
    ) {
        // The back callback is wrapped in a new lambda and forwarded unchanged to the page.
        DraftListPage(onBackClick = { onBackClick() })
    }
}

@Composable
fun DraftListPage(
    onBackClick: () -> Unit
) {
    // The view model comes from hiltViewModel, so it is scoped to the hosting activity's ViewModel
    // store and survives recomposition and configuration change.
    val viewModel = hiltViewModel<DraftListViewModel>()
    val context = LocalContext.current
    Column(
        Modifier
            .fillMaxSize()
            .background(colorFFFFFFFF)
            .navigationBarsPadding()
    ) {
        CommonTopAppBar(
            "草稿列表",
            leftClick = { onBackClick() },
        )
        HorizontalDivider(
            Modifier.fillMaxWidth(),
            0.5f.dp,
            colorFFEAEAEA
        )
        // Paging state lives entirely in viewModel.uiState; initial-load retry reloads the first
        // page, while load-more retry and normal load-more both call loadMore.
        RefreshableLazyColumnWithPageState(
            viewModel.uiState,
            itemContent = {
                DraftListItemComponent(data = it) {
                    // Open the release page in draft-edit mode (type 2) for this draft
                    context.startActivity(ReleaseVehicleActivity.newInstance(context, ReleaseVehicleActivity.TYPE_EDIT, it.id))
                }
            },
            modifier = Modifier.fillMaxSize(),
            onRefresh = viewModel::refresh,
            onLoadMore = viewModel::loadMore,
            onRetryInitial = viewModel::loadFirstPage,
            onRetryLoadMore = viewModel::loadMore,
        )
    }
}

@Composable
private fun DraftListItemComponent(
    data: DraftListBean,
    onItemClick: () -> Unit,
) {
    Column(Modifier.fillMaxWidth()) {
        Row(Modifier
            .fillMaxWidth()
            .padding(10.dp)) {
            // A 128.dp width with a 1920 / 1455 ratio gives a 97.dp-tall image (128 × 1455 / 1920
            // = 97).
            CommonImage(
                data.picturePath, modifier = Modifier
                    .width(128.dp)
                    .aspectRatio(1920 / 1455f), roundedCorners = 3.dp
            )
            Spacer(modifier = Modifier.width(8.5.dp))
            Column(modifier = Modifier.fillMaxWidth()) {
                // dismp is appended after two spaces only when present; brandNo "A" with dismp "B"
                // shows "A  B", and a null brandNo becomes an empty string either way.
                CommonText(
                    if (data.dismp.isNullOrEmpty()) data.brandNo.orEmpty() else data.brandNo.orEmpty() + "  " + data.dismp,
                    Modifier.fillMaxWidth(),
                    colorFF333333,
                    fontSize = fontSize15,
                    fontWeight = FontWeight.SemiBold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                Spacer(modifier = Modifier.height(3.dp))
                // Each label line falls back to an empty value after the colon when the field is
                // null, so a row never shows the text null.
                CommonText("车牌号：${data.carNo.orEmpty()}", fontSize = fontSize11, color = colorFF757474)
                CommonText("注册时间：${data.firstTime.orEmpty()}", fontSize = fontSize11, color = colorFF757474)
                CommonText("提交时间：${data.createTime.orEmpty()}", fontSize = fontSize11, color = colorFF757474)
                CommonText("可成交价：¥${data.succesPrice.orEmpty()}", fontSize = fontSize11, color = colorFF757474)
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterEnd) {
                    // Only this button carries the item click, through onThrottleClick, so taps
                    // elsewhere on the row do nothing.
                    CommonTextButton(
                        text = "编辑",
                        color = colorFFE33342,
                        fontSize = fontSize14,
                        modifier = Modifier
                            .width(58.dp)
                            .height(23.dp)
                            .background(colorFFFDF0F1, shape = RoundedCornerShape(2.dp))
                            .border(
                                0.5f.dp,
                                colorFFE33342,
                                shape = RoundedCornerShape(2.dp)
                            )
                            .onThrottleClick(onClick = onItemClick)
                    )
                }
            }
        }
        // The 8.dp tinted spacer acts as the separator between consecutive draft items.
        Spacer(
            Modifier
                .fillMaxWidth()
                .height(8.dp)
                .background(colorFFF2F4F7)
        )
    }
}
