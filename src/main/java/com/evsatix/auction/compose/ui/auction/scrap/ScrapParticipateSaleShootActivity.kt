package com.evsatix.auction.compose.ui.auction.scrap

import android.content.Context
import android.content.Intent

import androidx.compose.runtime.Composable

import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.CommonImage
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.common.component.CommonTextField
import com.evsatix.auction.compose.common.component.RefreshableLazyVerticalGrid
import com.evsatix.auction.compose.core.ViewStateLoadingDialogComponent
import com.evsatix.auction.compose.theme.colorFF333333
import com.evsatix.auction.compose.theme.colorFF999999
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFEDEDED
import com.evsatix.auction.compose.theme.colorFFF2F4F7
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize13
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.ui.auction.scrap.mode.ScrapCarV2Bean
import com.evsatix.auction.compose.ui.auction.scrap.viewModel.ScrapParticipateSaleShootViewModel
import com.evsatix.auction.compose.utils.onThrottleClick
import com.evsatix.auction.extend.findActivity
import com.evsatix.auction.tool.NavigationUtil

/**
 * 竞拍vie'w
 */
@AndroidEntryPoint
class ScrapParticipateSaleShootActivity : Hilt_ScrapParticipateSaleShootActivity() {
    companion object {
        private const val INTENT_BRAND_NO = "brandNo"
        /**
         * Only builds the Intent; the caller must start it.
         */
        fun newInstance(context: Context, brandNo: String) =
            Intent(context, ScrapParticipateSaleShootActivity::class.java).apply {
                putExtra(INTENT_BRAND_NO, brandNo)
            }
    }
    private var mBrandNo =""

    override fun onIntentData() {
        super.onIntentData()
        // A missing extra becomes an empty string, so the page never receives null.
        mBrandNo = intent.getStringExtra(INTENT_BRAND_NO).orEmpty()
    }

    @Composable
    override fun PageContent(onBackClick: () -> Unit) {
        ScrapParticipateSaleShootPage(mBrandNo,onBackClick)
    }
}

/**
 * 竞拍 page for one auction house: the brand number seeds the search box and the first query; the
 * grid lists the server's scrap cars, a cell opens the scrap auction page.
 */
@Composable
fun ScrapParticipateSaleShootPage(brandNo: String, onBackClick: () -> Unit) {
    val viewModel = hiltViewModel<ScrapParticipateSaleShootViewModel>()
    val focusManager = LocalFocusManager.current
    val context = LocalContext.current
    LaunchedEffect(brandNo) {
        viewModel.mInputBrandNo.value = brandNo
        viewModel.loadFirstPage()
    }
    // Each result is handled once: the state is set back to null after acting.
    ViewStateLoadingDialogComponent(viewModel.mAttentionViewState) {
        viewModel.mAttentionViewState.value = null
    }
    ViewStateLoadingDialogComponent(viewModel.mVehicleShareViewState) { data ->
        context.findActivity()?.let { NavigationUtil.toWxShare(it, data.data, data.brandNo, data.mShareDesc) }
        viewModel.mVehicleShareViewState.value = null
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorFFF2F4F7)
            .navigationBarsPadding()
            .imePadding()
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorFFFFFFFF)
                .statusBarsPadding()
                .padding(end = 10.dp, bottom = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(Modifier.width(5.dp))
            Image(
                painter = painterResource(R.drawable.icon_arrow_left_black),
                contentDescription = "返回",
                modifier = Modifier
                    .size(30.dp)
                    .padding(5.dp)
                    .onThrottleClick(time = 1000) { onBackClick() }
            )
            //搜索框
            Row(
                modifier = Modifier
                    .weight(1F)
                    .height(32.dp)
                    .border(1.dp, colorFFEDEDED, RoundedCornerShape(16.dp))
                    .padding(start = 8.5.dp, end = 8.5.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.icon_search_86909c),
                    contentDescription = "搜索您想要的车",
                    modifier = Modifier.size(13.dp)
                )
                Spacer(Modifier.width(8.dp))
                CommonTextField(
                    value = viewModel.mInputBrandNo.value,
                    onValueChange = { viewModel.mInputBrandNo.value = it },
                    modifier = Modifier
                        .weight(1F)
                        .fillMaxHeight(),
                    textStyle = TextStyle(color = colorFF333333, fontSize = fontSize13),
                    hintText = "搜索您想要的车",
                    hintTextStyle = TextStyle(color = colorFF999999, fontSize = fontSize13),
                    singleLine = true,
                    boxVerticalAlignment = Alignment.CenterVertically
                )
            }
            Spacer(Modifier.width(8.dp))
            //搜索按钮: the typed brand number applies from the next first-page request.
            CommonTextButton(
                text = "搜索",
                color = colorFFFFFFFF,
                fontSize = fontSize14,
                modifier = Modifier
                    .width(67.dp)
                    .height(32.dp)
                    .background(colorFFE33342, RoundedCornerShape(16.dp))
                    .onThrottleClick(time = 100) {
                        focusManager.clearFocus()
                        viewModel.loadFirstPage()
                    }
            )
        }
        RefreshableLazyVerticalGrid<ScrapCarV2Bean>(
            uiStateFlow = viewModel.uiState,
            itemKey = { it.uuid },
            modifier = Modifier.fillMaxSize(),
            onRefresh = { viewModel.refresh() },
            onLoadMore = { viewModel.loadMore() },
            onRetryInitial = { viewModel.loadFirstPage() },
            onRetryLoadMore = { viewModel.loadMore() },
            itemContent = { carBean -> ScrapParticipateCarItem(carBean, viewModel) }
        )
    }
}

/** One car cell: picture, title, share and attention icons; a tap opens the scrap auction page. */
@Composable
private fun ScrapParticipateCarItem(carBean: ScrapCarV2Bean, viewModel: ScrapParticipateSaleShootViewModel) {
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorFFFFFFFF, RoundedCornerShape(6.dp))
            .onThrottleClick(time = 1000) {
                viewModel.mClickCarBean = carBean
                ScrapCarItemClick(context)(carBean)
            }
    ) {
        CommonImage(
            model = carBean.picturePath,
            contentDescription = "车辆图片",
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.5855856f),
            roundedCornerTopStart = 6.dp,
            roundedCornerTopEnd = 6.dp
        )
        CommonText(
            text = carBean.brandNo ?: "",
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp, vertical = 3.dp),
            color = colorFF333333,
            fontSize = fontSize14,
            fontWeight = FontWeight.Medium,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 6.dp),
            horizontalArrangement = Arrangement.End
        ) {
            Image(
                painter = painterResource(id = R.mipmap.icon_share_260317),
                contentDescription = "",
                modifier = Modifier
                    .size(22.dp)
                    .padding(4.dp)
                    .onThrottleClick { viewModel.getCarShareUrl(carBean) }
            )
            Image(
                painter = painterResource(
                    id = if (carBean.isAttion == "1") R.mipmap.icon_collection_selected_260317
                    else R.mipmap.icon_collection_default_260317
                ),
                contentDescription = "",
                modifier = Modifier
                    .size(22.dp)
                    .padding(4.dp)
                    .onThrottleClick { viewModel.attentionCar(carBean.id) }
            )
        }
    }
}
