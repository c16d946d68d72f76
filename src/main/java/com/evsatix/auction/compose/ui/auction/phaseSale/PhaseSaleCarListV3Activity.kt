/*
 * Builds the special-sale car list screen. An activity reads a brand, an order and a show-high
 * flag from its launch intent. It hands them to a Compose page, which writes them into a Hilt view
 * model before the first page loads. The page stacks a title bar with five count-badged tabs, a
 * refreshable grid whose header holds the filter sections, a sticky filter header drawn over the
 * grid, and a right-side drawer for choosing parking places. Filter widgets read their selection
 * from the view model and report taps back through view-model calls, mostly setFilterItem. The
 * view model also drives four request-state listeners, the low-balance dialog, and the bidding
 * agreement dialog that opens the auction detail for the tapped car.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentActivity
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.common.component.RefreshableLazyVerticalGrid
import com.evsatix.auction.compose.theme.colorFF12151A
import com.evsatix.auction.compose.theme.colorFFF2F4F7
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize10
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleCarListV3ViewModel
import com.evsatix.auction.compose.utils.clickDelay
import com.evsatix.auction.compose.utils.onClick
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.Text
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.evsatix.auction.compose.theme.color00E33342
import com.evsatix.auction.compose.theme.colorFF303133
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.fontSize16
import com.evsatix.auction.compose.theme.fontSize5
import com.evsatix.auction.compose.theme.fontSize9
import androidx.compose.ui.draw.rotate
import com.evsatix.auction.compose.theme.fontSize12
import com.evsatix.auction.compose.utils.onThrottleClick
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.theme.colorFF999999
import com.evsatix.auction.compose.theme.colorFFEDEDED
import com.evsatix.auction.compose.theme.fontSize13
import com.evsatix.auction.compose.theme.fontSize14
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import com.evsatix.auction.compose.theme.ColorFF303133
import com.evsatix.auction.compose.theme.ColorFFE33342
import com.evsatix.auction.compose.theme.ColorFFF7F7F7
import com.evsatix.auction.compose.theme.ColorFFFDF0F1
import com.evsatix.auction.compose.theme.Color00FFFFFF
import com.evsatix.auction.compose.theme.FontSize12
import com.evsatix.auction.compose.theme.FontSize13
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.FilterCriteriaBean
import androidx.compose.foundation.clickable
import androidx.compose.ui.draw.clip
import com.evsatix.auction.compose.theme.color04AE51
import com.evsatix.auction.compose.theme.colorFF9A9A9A
import com.evsatix.auction.compose.theme.colorFFF2F2F3
import com.evsatix.auction.compose.theme.colorFF15181C
import com.evsatix.auction.compose.theme.colorFF18A265
import com.evsatix.auction.compose.theme.colorFFF7F7F7
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.VehicleBrandEvent
import androidx.compose.foundation.layout.defaultMinSize
import com.evsatix.auction.compose.theme.ColorFF12151A
import com.evsatix.auction.compose.theme.Color00000000
import com.evsatix.auction.compose.theme.Color14000000
import com.evsatix.auction.compose.theme.ColorFFF3F3F3
import com.evsatix.auction.compose.theme.ColorFFFFFFFF
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.evsatix.auction.compose.common.component.CommonImage
import com.evsatix.auction.compose.common.component.VehicleAccidentModelTag
import com.evsatix.auction.compose.mode.response.PhaseSaleV3Bean
import com.evsatix.auction.compose.theme.colorFF333333
import com.evsatix.auction.compose.theme.color4D000000
import com.evsatix.auction.compose.theme.color66000000
import com.evsatix.auction.compose.theme.colorFFE3E2E1
import com.evsatix.auction.compose.theme.color668A8A8A
import androidx.compose.runtime.State
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.zIndex
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.composed
import com.evsatix.auction.compose.theme.color00FFFFFF
import com.evsatix.auction.compose.theme.colorFFFDF0F1
import androidx.compose.foundation.layout.FlowRow
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.FilterCriteriaTypeEnum
import com.evsatix.auction.mvvm.mine.account.activity.MineServiceActivity
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.LaunchedEffect
import com.evsatix.auction.compose.core.ViewStateLoadingDialogComponent
import com.renmetor.base.extend.show
import com.evsatix.auction.extend.findActivity
import com.evsatix.auction.tool.NavigationUtil
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import com.evsatix.auction.compose.theme.color33000000
import com.evsatix.auction.compose.ui.auction.component.ProvincesCityComponent
import com.evsatix.auction.compose.ui.auction.phaseSale.dialog.PhaseSaleNoEnoughMoneyDialog
import com.evsatix.auction.compose.ui.auction.phaseSale.dialog.PhaseSaleBiddingAgreementDialog

/**
 * 特卖车列表页
 */
@AndroidEntryPoint
class PhaseSaleCarListV3Activity : Hilt_PhaseSaleCarListV3Activity () {

    /**
     * Holds the launch-intent builders and the private extra keys that onIntentData reads back.
     */
    companion object {

        /**
         * Builds the launch intent from a FragmentActivity. A null isShowHighFlag is stored as a
         * null extra, which onIntentData turns into "0". The order defaults to an empty string,
         * and onIntentData keeps it as is.
         */
        fun newInstance(activity: FragmentActivity, isShowHighFlag: String?, brandNo: String, order: String = ""): Intent {
            return Intent(activity, PhaseSaleCarListV3Activity::class.java).apply {
                putExtra(INTENT_SHOW_HIGH_FLAG, isShowHighFlag)
                putExtra(INTENT_BRAND_NO, brandNo)
                putExtra(INTENT_ORDER_NUM, order)
            }
        }

        /**
         * Puts the same three extras as the overload above but accepts any Context. Passing a
         * FragmentActivity binds to the more specific overload above, which gives the same intent.
         */
        fun newInstance(context: Context, isShowHighFlag: String?, brandNo: String, order: String = ""): Intent {
            return Intent(context, PhaseSaleCarListV3Activity::class.java).apply {
                putExtra(INTENT_SHOW_HIGH_FLAG, isShowHighFlag)
                putExtra(INTENT_BRAND_NO, brandNo)
                putExtra(INTENT_ORDER_NUM, order)
            }
        }

        /**
         * The writers in newInstance and the reader in onIntentData both use these keys. Renaming
         * one constant changes both sides together, so they stay in step.
         */
        private const val INTENT_BRAND_NO = "brandNo"
        private const val INTENT_SHOW_HIGH_FLAG = "showHighFlag"
        private const val INTENT_ORDER_NUM = "orderNum"
    }

    /**
     * These are filled from the intent in onIntentData and passed to the page. Each initial value
     * is also the value a missing extra maps to: empty order, empty brand, and flag "0".
     */
    private var mOrder = ""
    private var mBrandNo = ""
    private var isShowHighFlag: String = "0"

    /**
     * Reads the three extras after the base class's own handling. getStringExtra yields null for a
     * missing key or for a null value put by newInstance, and each elvis operator turns that null
     * into the field's default.
     */
    override fun onIntentData() {
        super.onIntentData()

        mBrandNo = intent.getStringExtra(INTENT_BRAND_NO) ?: ""
        isShowHighFlag = intent.getStringExtra(INTENT_SHOW_HIGH_FLAG) ?: "0"
        mOrder = intent.getStringExtra(INTENT_ORDER_NUM) ?: ""
    }

    @Composable
    override fun PageContent(onBackClick: () -> Unit) {
        // Passes the fields as they are at composition time. They are plain fields, not Compose
        // state, so a later change to them does not recompose the page.
        PhaseSaleCarListPage(isShowHighFlag = isShowHighFlag, mBrandNo = mBrandNo, mOrder = mOrder, onBackClick = { onBackClick() })
    }
}

/**
 * 特卖车列表页：列表内容，停放地抽屉，收藏/喜好/分享的请求状态，余额不足和竞买协议弹窗
 */
@Composable
private fun PhaseSaleCarListPage(isShowHighFlag: String, mBrandNo: String, mOrder: String, onBackClick: () -> Unit) {
    // Resolved through Hilt from the current ViewModelStoreOwner, so recompositions get the same
    // instance. It is then handed down as a parameter to every child composable that needs it.
    val phaseSaleViewModel = hiltViewModel<PhaseSaleCarListV3ViewModel>()
    val context = LocalContext.current
    // This scope is bound to the page composable. The drawer opening, place selection and
    // scroll-to-top launches started from it are cancelled when the page leaves composition.
    val scope = rememberCoroutineScope()
    // The list and the sticky header share one grid state. That lets the header's summary tap
    // scroll this same list back to item 0.
    val state = rememberLazyGridState()

    // The intent values are handed to the view model once, then the first page is loaded.
    LaunchedEffect(Unit) {
        // Keyed on Unit, the effect runs once when the page enters composition, not on each
        // recomposition. The three assignments come first, so initAccidentModel and initPageData
        // start only after the view model holds the brand, order and flag from the intent.
        phaseSaleViewModel.isShowHighFlag = isShowHighFlag
        phaseSaleViewModel.mOrder = mOrder
        // mInputBrandNo is a state holder written through .value, unlike the two plain properties
        // set above.
        phaseSaleViewModel.mInputBrandNo.value = mBrandNo
        phaseSaleViewModel.initAccidentModel()
        phaseSaleViewModel.initPageData()
    }

    // Each of these four components watches one request state of the view model, and its trailing
    // lambda receives a result value. For attention, the returned data text is shown only when it
    // is non-null.
    ViewStateLoadingDialogComponent(phaseSaleViewModel.mAttentionViewState) {
        it.data?.show()
    }
    // Adding and cancelling a preference each show a fixed message; the result value passed to the
    // lambda is not read.
    ViewStateLoadingDialogComponent(phaseSaleViewModel.mAddPreferenceViewState) {
        "喜好成功".show()
    }
    ViewStateLoadingDialogComponent(phaseSaleViewModel.mCancelPreferenceViewState) {
        "已取消喜好".show()
    }
    // The share result carries the payload, brand and share description for toWxShare. They are
    // passed on only when findActivity finds an Activity behind the context; otherwise the lambda
    // does nothing.
    ViewStateLoadingDialogComponent(phaseSaleViewModel.mVehicleShareViewState) {
        context.findActivity()?.let { activity ->
            NavigationUtil.toWxShare(activity, it.data, it.brandNo, it.mShareDesc)
        }
    }

    // Children of a Box draw in order. The scrim and then the drawer are therefore painted above
    // the page content that comes first.
    Box(modifier = Modifier.fillMaxSize()) {
        PageContent(context, phaseSaleViewModel, onBackClick, scope, state)

        // 停放地抽屉的遮罩，点击关闭抽屉
        AnimatedVisibility(
            visible = phaseSaleViewModel.isShowDrawer.value,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // The scrim covers the whole page, and a tap on it clears isShowDrawer. The drawer
            // below reads the same flag, so this one write hides both, each with its own exit
            // animation.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color33000000)
                    .clickable { phaseSaleViewModel.isShowDrawer.value = false }
            )
        }

        // 停放地抽屉
        AnimatedVisibility(
            visible = phaseSaleViewModel.isShowDrawer.value,
            enter = slideInHorizontally { it },
            exit = slideOutHorizontally { it },
            modifier = Modifier.align(Alignment.CenterEnd)
        ) {
            // slideInHorizontally { it } starts the panel one full width to the right, so it
            // slides in from the edge it is aligned to. It is 330dp wide and rounded only on its
            // left corners, and statusBarsPadding keeps its content below the status bar.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(330.dp)
                    .background(
                        color = colorFFFFFFFF,
                        shape = RoundedCornerShape(topStart = 10.dp, bottomStart = 10.dp)
                    )
                    .statusBarsPadding()
            ) {
                // The place picker gets the current selection in mPlaceSelected and reports back a
                // result set. Applying that set through applyPlaceSelection is launched in the
                // page's coroutine scope.
                ProvincesCityComponent(phaseSaleViewModel.mPlaceSelected) { resultSet ->
                    scope.launch { applyPlaceSelection(phaseSaleViewModel, resultSet) }
                }
            }
        }
    }

    //弹框：账户余额不足
    if (phaseSaleViewModel.isShowNoEnoughMoneyDialog.value) {
        // Shown while the flag is true. Dismissing clears the flag, which removes the dialog on
        // the next recomposition.
        PhaseSaleNoEnoughMoneyDialog(onDismiss = { phaseSaleViewModel.isShowNoEnoughMoneyDialog.value = false })
    }

    //弹框：竞买协议，同意后进入所点车辆的拍卖详情
    if (phaseSaleViewModel.isShowPhaseSaleProtocolDialog.value) {
        // Either answer clears the flag first. Only an agreeing answer opens the auction detail,
        // using the id of mClickCarBean; when no car bean is stored, nothing opens.
        PhaseSaleBiddingAgreementDialog { isAgree ->
            phaseSaleViewModel.isShowPhaseSaleProtocolDialog.value = false
            if (isAgree) {
                phaseSaleViewModel.mClickCarBean?.let { carBean ->
                    context.startActivity(PhaseSaleAuctionV3Activity.newInstance(context, carBean.id))
                }
            }
        }
    }
}

/**
 * A separate top-level composable from the activity's PageContent override. It takes the view
 * model, scope and grid state built by PhaseSaleCarListPage and lays out the title bar above the
 * list area.
 */
@Composable
private fun PageContent(
    context: Context,
    phaseSaleViewModel: PhaseSaleCarListV3ViewModel,
    onBackClick: () -> Unit,
    scope: CoroutineScope,
    state: LazyGridState,
) {
    // The background comes before navigationBarsPadding, so the grey fills behind the navigation
    // bar while the content stops above it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorFFF2F4F7)
            .navigationBarsPadding()
            .focusable(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The title bar holds the back arrow, the five tabs sharing the remaining width, then
            // the service and preference shortcuts. statusBarsPadding follows the white
            // background, so the white also fills behind the status bar.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorFFFFFFFF)
                    .statusBarsPadding(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Spacer(modifier = Modifier.width(5.dp))
                // The 30dp tap target with 5dp padding draws the arrow at 20dp. offset moves it
                // 8dp down only when drawn, leaving the row's measured height unchanged.
                Image(
                    painter = painterResource(R.drawable.icon_arrow_left_black),
                    contentDescription = "从期车列表返回",
                    modifier = Modifier
                        .size(30.dp)
                        .padding(5.dp)
                        .offset(y = 8.dp)
                        .clickDelay { onBackClick() },
                )
                // weight(1f) gives the tab row the width left after the fixed spacers and
                // shortcuts. SpaceBetween spreads the five tabs across it, keeping the 15dp end
                // padding clear.
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 15.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The tabs use indices 0 to 4. Each tab is selected when topTitleSelected
                    // equals its index and shows its own count as a badge, so an index and its
                    // count must stay paired if tabs are added or reordered.
                    TopTitleTabItemComponent(
                        modifier = Modifier.onClick { phaseSaleViewModel.onTopTitleSelected(0) },
                        isSelected = phaseSaleViewModel.topTitleSelected.intValue == 0,
                        text = "全部",
                        badgeCount = phaseSaleViewModel.topTitleTotalCount.intValue,
                    )
                    TopTitleTabItemComponent(
                        modifier = Modifier.onClick { phaseSaleViewModel.onTopTitleSelected(1) },
                        isSelected = phaseSaleViewModel.topTitleSelected.intValue == 1,
                        text = "未浏览",
                        badgeCount = phaseSaleViewModel.topTitleUnreadCount.intValue,
                    )
                    TopTitleTabItemComponent(
                        modifier = Modifier.onClick { phaseSaleViewModel.onTopTitleSelected(2) },
                        isSelected = phaseSaleViewModel.topTitleSelected.intValue == 2,
                        text = "已浏览",
                        badgeCount = phaseSaleViewModel.topTitleReadCount.intValue,
                    )
                    TopTitleTabItemComponent(
                        modifier = Modifier.onClick { phaseSaleViewModel.onTopTitleSelected(3) },
                        isSelected = phaseSaleViewModel.topTitleSelected.intValue == 3,
                        text = "未报价",
                        badgeCount = phaseSaleViewModel.topTitleNotQuotedCount.intValue,
                    )
                    TopTitleTabItemComponent(
                        modifier = Modifier.onClick { phaseSaleViewModel.onTopTitleSelected(4) },
                        isSelected = phaseSaleViewModel.topTitleSelected.intValue == 4,
                        text = "已报价",
                        badgeCount = phaseSaleViewModel.topTitleQuotedCount.intValue,
                    )
                }

                Spacer(modifier = Modifier.width(14.dp))
                //服务
                Column(
                    modifier = Modifier
                        .wrapContentSize()
                        .offset(y = 8.dp)
                        .clickDelay { context.startActivity(MineServiceActivity.newInstance(context)) },
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Image(
                        painter = painterResource(R.mipmap.icon_customer_service_260126),
                        contentDescription = "",
                        modifier = Modifier.size(18.dp),
                    )
                    CommonText(
                        text = "客服",
                        color = colorFF12151A,
                        fontSize = fontSize10
                    )
                }
                Spacer(modifier = Modifier.width(10.dp))
                //喜好
                Column(
                    modifier = Modifier
                        .wrapContentSize()
                        .offset(y = 8.dp)
                        .clickDelay { context.startActivity(MinePreferenceListActivity.newInstance(context)) },
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Image(
                        painter = painterResource(R.mipmap.icon_attention_01),
                        contentDescription = "",
                        modifier = Modifier.size(18.dp),
                    )
                    CommonText(
                        text = "喜好",
                        color = colorFF12151A,
                        fontSize = fontSize10
                    )
                }
                Spacer(modifier = Modifier.width(10.dp))
            }
            // The list area. The sticky header, composed after the grid column, draws over the
            // grid's top edge and is aligned by TopCenter.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopCenter
            ) {
                // The 8dp side padding applies to both the white strip and the grid, so cards keep
                // clear of the screen edges.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(2.dp)
                            .background(color = colorFFFFFFFF)
                    )
                    // Items are keyed by uuid, and lazy grids throw when two items share a key, so
                    // uuid must be unique across all loaded pages. Refresh, load-more and both
                    // retries call the view model directly. The filter layout goes in as header
                    // content. Opening the drawer builds ShowDrawerAction from the view model and
                    // calls it with the launched coroutine's scope.
                    RefreshableLazyVerticalGrid(
                        uiStateFlow = phaseSaleViewModel.uiState,
                        itemKey = { it.uuid },
                        modifier = Modifier.fillMaxSize(),
                        onRefresh = { phaseSaleViewModel.refresh() },
                        onRetryLoadMore = { phaseSaleViewModel.loadMore() },
                        onRetryInitial = { phaseSaleViewModel.loadFirstPage() },
                        onLoadMore = { phaseSaleViewModel.loadMore() },
                        lazyGridState = state,
                        headerContent = {
                            FilterCriteriaLayoutComponent(
                                context = context,
                                model = phaseSaleViewModel,
                                onDrawerOpen = { scope.launch { ShowDrawerAction(phaseSaleViewModel)(this) } },
                            )
                        },
                        itemContent = { carBean -> PhaseSaleCarItemComponent(carBean, phaseSaleViewModel, context) },
                    )
                }

                // 吸顶栏，覆盖在列表之上
                TopStickHeaderComponent(
                    context = context,
                    model = phaseSaleViewModel,
                    onScrollTop = { scope.launch { state.scrollToItem(0) } },
                )
            }
        }
    }
}

// Top tab item: a title with an optional badge count above it and a gradient underline when selected.
@Composable
private fun TopTitleTabItemComponent(
    modifier: Modifier,
    isSelected: Boolean, // 是否选中
    text: String,     // 文案
    badgeCount: Int, // 顶部角标
) {
    // The column is aligned End, so the badge hugs the right edge. The badge slot is always 20dp
    // tall, holding either the badge or a spacer, so titles with and without a badge sit at the
    // same height.
    Column(
        modifier = modifier.wrapContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End
    ) {
        // Counts of zero or less take the spacer branch, so no badge is drawn for them.
        if (badgeCount > 0) {
            // 顶部角标部分
            Box(
                Modifier
                    .height(20.dp)
                    .offset(7.5.dp, 7.dp), contentAlignment = Alignment.Center
            ) {
                // At 20dp high, the 14:9 ratio makes the image about 31.1dp wide. The text box
                // below repeats the same outer size, so it overlays the image exactly.
                Image(
                    painter = painterResource(id = com.evsatix.auction.R.mipmap.icon_trumpet_260317),
                    "",
                    modifier = Modifier
                        .height(20.dp)
                        .aspectRatio(14f / 9),
                )

                val paddingDp = 7.5f // 预估padding的dp
                // The end padding narrows the text area to about 31.1 − 7.5 ≈ 23.6dp from the
                // left, so the count centres over the left part of the image. The −1dp offset
                // lifts the text slightly, at draw time only.
                Box(
                    Modifier
                        .height(20.dp)
                        .aspectRatio(14f/9)
                        .padding(end = paddingDp.dp)
                        .offset(0.dp, -1.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // StepBased tries sizes between fontSize5 and fontSize9 in 0.5sp steps and
                    // keeps the largest that fits. A three-digit count therefore shrinks instead
                    // of clipping.
                    CommonText(
                        text = badgeCount.toString(),
                        color = colorFFFFFFFF,
                        autoSize = TextAutoSize.StepBased(fontSize5, fontSize9, 0.5.sp), // 字体在fontSize5到fontSize9之间自适应，步进0.5sp
                        fontSize = fontSize9
                    )
                }
            }

        } else {
            Spacer(
                modifier = Modifier
                    .height(20.dp)
                    .offset(0.dp, 7.dp)
            )
        }
        // The title and the underline slot are centred together. The slot is always 38×6dp, so a
        // tab keeps the same width whether or not it is selected.
        Column(
            modifier = Modifier,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // 主要文案部分
            Text(
                text = text,
                color = if (isSelected) colorFF12151A else colorFF303133,
                fontSize = fontSize16,
                fontWeight = if (isSelected) FontWeight.SemiBold else FontWeight.Normal // 选中加粗，否则常规
            )
            // 选中时底部渐变条
            if (isSelected) {
                // Float.POSITIVE_INFINITY as the end x makes Compose stretch the gradient across
                // the drawn width, fading left to right from solid red to transparent red. The
                // −7dp offset pulls the bar up under the text at draw time only.
                Box(
                    Modifier
                        .width(38.dp)
                        .height(6.dp)
                        .offset(0.dp, (-7).dp)
                        .background(
                            brush = Brush.linearGradient(
                                listOf(colorFFE33342, color00E33342),
                                start = Offset.Zero,
                                end = Offset(Float.POSITIVE_INFINITY, 0f)
                            )
                        )
                )
            } else {
                // 未选中时使用铺满的gap view进行撑开布局
                Spacer(
                    modifier = Modifier
                        .width(38.dp)
                        .height(6.dp)
                        .offset(0.dp, (-7).dp)
                )
            }
        }
    }
}

// Sticky header shown above the car list while the input filter layout is visible:
// a search bar, a reset row for filter criteria, and a throttled tappable summary
// line showing how many filter conditions are selected.
@Composable
private fun TopStickHeaderComponent(
    context: Context,
    model: PhaseSaleCarListV3ViewModel,
    onScrollTop: () -> Unit
) {
    // When isShowInputFilterLayout is false, nothing is composed, and nothing is drawn over the
    // top of the grid.
    if (model.isShowInputFilterLayout.value) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorFFFFFFFF),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            SearchComponent(context)
            Spacer(
                modifier = Modifier
                    .height(1.dp)
            )
            // This row hides itself when there are no filter entries. The header then shrinks to
            // the search bar and the summary line.
            FilterCriteriaResetComponent(model)
            // The whole summary line is the tap target. A throttled tap calls onScrollTop, which
            // jumps the shared grid state to item 0 without animation.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorFFFFFFFF)
                    .padding(10.dp)
                    .onThrottleClick(onClick = onScrollTop),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                CommonText(
                    text = "共筛选 ",
                    color = colorFF303133,
                    fontSize = fontSize12,
                )
                // Shows the number of filter entries. For example, three entries in mFilterRecord
                // read as a red 3 between the two grey labels.
                CommonText(
                    text = model.mFilterRecord.size.toString(),
                    color = colorFFE33342,
                    fontSize = fontSize12,
                )
                CommonText(
                    text = " 条件",
                    color = colorFF303133,
                    fontSize = fontSize12,
                    fontWeight = FontWeight.Medium,
                )
                // The triangle is rotated 90 degrees here; the same resource appears unrotated on
                // the filter chips.
                Image(
                    painter = painterResource(id = R.mipmap.icon_triangle_260317), contentDescription = "",
                    modifier = Modifier
                        .size(6.5.dp)
                        .rotate(90f)
                )
            }
        }
    }
}

/**
 * This search bar is used both in the grid header and in the sticky header. The whole 32dp row
 * opens the input search screen. That includes the red button drawn on the right, which gets no
 * handler of its own in this function.
 */
@Composable
private fun SearchComponent(context: Context) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(32.dp)
            .clickDelay { context.startActivity(PhaseSaleInputSearchActivity.newInstance(context)) },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Takes the width left after the 5dp spacer and the 67dp button. A 16dp corner on a
        // 32dp-tall outline gives fully round ends.
        Row(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .border(width = 1.dp, color = colorFFEDEDED, shape = RoundedCornerShape(16.dp)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.width(12.dp))
            Image(
                modifier = Modifier.size(14.dp),
                painter = painterResource(R.drawable.icon_search_86909c),
                contentDescription = ""
            )
            Spacer(modifier = Modifier.width(8.dp))
            CommonText(text = "搜索您想要的车", color = colorFF999999, fontSize = fontSize13)
        }
        Spacer(modifier = Modifier.width(5.dp))
        CommonTextButton(text = "搜索", color = colorFFFFFFFF, fontSize = fontSize14, modifier = Modifier.size(67.dp, 32.dp).background(color = colorFFE33342, shape = RoundedCornerShape(16.dp)))
    }
}

/**
 * The three energy choices send codes 2, 1 and 0. A button looks selected when its code equals
 * mNewEnergy, so at most one of them shows as selected at a time.
 */
@Composable
private fun EnergyFilterSection(model: PhaseSaleCarListV3ViewModel) {
    Spacer(modifier = Modifier.height(2.5.dp))
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = "能源:",
            color = colorFF303133,
            fontSize = fontSize13,
            fontWeight = FontWeight.Medium,
        )
        Spacer(modifier = Modifier.width(6.dp))
        EnergyButton(model, "全部", "2")
        Spacer(modifier = Modifier.width(7.dp))
        EnergyButton(model, "新能源", "1")
        Spacer(modifier = Modifier.width(10.dp))
        EnergyButton(model, "非新能源", "0")
    }
}

//级别
@Composable
private fun CarLevelFilterSection(model: PhaseSaleCarListV3ViewModel) {
    // 级别
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = "级别:", fontSize = FontSize13, fontWeight = FontWeight.Medium, color = ColorFF303133)

        Spacer(modifier = Modifier.width(6.dp))

        // Level chips come from mCarLevelSourceData, keyed by filterCode, so codes must be unique
        // in that list. Selection is a membership test, so several levels can show as selected
        // together.
        LazyRow(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            items(
                model.mCarLevelSourceData,
                key = {
                    it.filterCode
                }
            ) {
                CarLevelSimpleButton(model, it)
            }
        }
    }
    Spacer(modifier = Modifier.height(15.dp))
}

/**
 * A chip is selected when mCarLevelSelectedData contains its code. A tap passes the source bean
 * itself to setFilterItem, and any add or remove is left to that call.
 */
@Composable
internal fun CarLevelSimpleButton(viewModel:PhaseSaleCarListV3ViewModel,sourceData:FilterCriteriaBean){
    val isSelected = viewModel.mCarLevelSelectedData.contains(sourceData.filterCode)
    CommonTextButton(
        text = sourceData.filterText,
        color = if (isSelected) ColorFFE33342 else ColorFF303133,
        fontSize = FontSize12,
        modifier = Modifier
            .width(61.dp)
            .height(25.dp)
            .background (if (isSelected) ColorFFFDF0F1 else ColorFFF7F7F7, RoundedCornerShape(2.dp))
            .border (0.5.dp, if (isSelected) ColorFFE33342 else Color00FFFFFF, RoundedCornerShape(2.dp))
            .onThrottleClick { viewModel.setFilterItem(sourceData) }
    )
}

@Composable
private fun EnergyButton(model:PhaseSaleCarListV3ViewModel,title:String,code:String) {

    // Selection is plain equality with mNewEnergy. Each tap builds a fresh ENERGY bean from the
    // shown title and code, so tapping the selected button sends the same code again, and the
    // outcome is up to setFilterItem.
    val isSelected = model.mNewEnergy.value == code
    CommonTextButton(
        text = title,
        color = if (isSelected) ColorFFE33342 else ColorFF303133,
        fontSize = FontSize12,
        modifier = Modifier
            .width(61.dp)
            .height(25.dp)
            .background (if (isSelected) ColorFFFDF0F1 else ColorFFF7F7F7, RoundedCornerShape(2.dp))
            .border (0.5.dp, if (isSelected) ColorFFE33342 else Color00FFFFFF, RoundedCornerShape(2.dp))
            .onThrottleClick { model.setFilterItem(FilterCriteriaBean(FilterCriteriaTypeEnum.ENERGY, title, code)) }
    )
}

@Composable
private fun ServiceLifeFilterSection(model: PhaseSaleCarListV3ViewModel) {
    // 年限
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            "年限:",
            color = colorFF303133,
            fontSize = fontSize13,
            fontWeight = FontWeight.Medium
        )

        Spacer(modifier = Modifier.width(6.dp))

        // Service-life chips come from mServiceLifeLabelList, are keyed by filterCode and are
        // drawn by ServiceLifeFilterItem.
        LazyRow(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            items(
                model.mServiceLifeLabelList,
                key = { it.filterCode },
            ) { item ->
                ServiceLifeFilterItem(item, model)
            }
        }
    }
    Spacer(modifier = Modifier.height(15.dp))
}

@Composable
private fun ServiceLifeFilterItem(
    item: FilterCriteriaBean,
    model: PhaseSaleCarListV3ViewModel
) {
    // A chip counts as selected when mServiceLifeSelected holds its code.
    val selected = model.mServiceLifeSelected.contains(item.filterCode)

    // Modifier order matters here. Clip before background rounds the green or grey fill. Clickable
    // before padding makes the whole padded pill the touch area, with the ripple clipped to the
    // pill as well.
    Text(
        text = item.filterText,
        fontSize = fontSize10,
        color = if (selected) colorFFFFFFFF else colorFF9A9A9A,
        fontWeight = if (selected) FontWeight.Medium else FontWeight.Normal,
        modifier = Modifier
            .clip(RoundedCornerShape(14.dp))
            .background(if (selected) color04AE51 else colorFFF2F2F3)
            .clickable {
                // Tapping a chip that is already selected returns early, so only unselected chips
                // reach setFilterItem. In this function, tapping a service-life choice again does
                // not clear it.
                if (selected) return@clickable

                model.setFilterItem(item)
            }
            .padding(horizontal = 10.dp, vertical = 4.dp)
    )
}

@Composable
private fun AccidentTypeFilterSection(model: PhaseSaleCarListV3ViewModel) {
    // 类型
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            "类型:",
            color = colorFF303133,
            fontSize = fontSize13,
            fontWeight = FontWeight.Medium
        )

        Spacer(modifier = Modifier.width(6.dp))

        LazyRow(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            items(
                model.mAccidentTypeSourceData,
                key = { it.filterCode },
            ) { item ->
                AccidentTypeFilterItem(item, model)
            }
        }
    }
    Spacer(modifier = Modifier.height(15.dp))
}

@Composable
private fun AccidentTypeFilterItem(
    item: FilterCriteriaBean,
    model: PhaseSaleCarListV3ViewModel
) {
    // Follows the same pattern as the service-life chips, reading mAccidentTypeSelected: a
    // selected chip ignores taps, and the others go to setFilterItem.
    val selected = model.mAccidentTypeSelected.contains(item.filterCode)

    Text(
        text = item.filterText,
        fontSize = fontSize10,
        color = if (selected) colorFFFFFFFF else colorFF9A9A9A,
        fontWeight = if (selected) FontWeight.Medium else FontWeight.Normal,
        modifier = Modifier
            .clip(RoundedCornerShape(14.dp))
            .background(if (selected) color04AE51 else colorFFF2F2F3)
            .clickable {
                if (selected) return@clickable

                model.setFilterItem(item)
            }
            .padding(horizontal = 10.dp, vertical = 4.dp)
    )
}

@Composable
private fun SortFilterSection(model: PhaseSaleCarListV3ViewModel) {
    // 排序
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            "排序:",
            color = colorFF303133,
            fontSize = fontSize13,
            fontWeight = FontWeight.Medium
        )

        Spacer(modifier = Modifier.width(6.dp))

        // The sort codes used in this row are 2 for end time, sent by SortButton, and 3 and 4 for
        // the price button, which reads both.
        SortButton(model, "结束时间", "2")
        Spacer(modifier = Modifier.width(10.dp))
        SortPriceButton(model)
    }
    Spacer(modifier = Modifier.height(15.dp))
}

/**
 * A row of four shortcut chips under the filters. The 15dp bottom padding sits inside the white
 * background.
 */
@Composable
private fun BrandPlacePriceServiceSection(
    context: Context, model: PhaseSaleCarListV3ViewModel, onDrawerOpen: () -> Unit
) {


    //品牌/停放地
    Row(
        modifier = Modifier
            .background(colorFFFFFFFF)
            .fillMaxWidth()
            .padding(bottom = 15.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Opens the same input search screen as the search bar.
        BrandWithPlaceNavItem("搜索", {
            context.startActivity(PhaseSaleInputSearchActivity.newInstance(context))
        })
        BrandWithPlaceNavItem("品牌", {
            // The brand screen gets the tag string and a VehicleBrandEvent built from
            // mBrand.toList(). That is a new list of the brands at tap time, so later edits to
            // mBrand do not change what was sent.
            context.startActivity(
                PhaseSaleBrandFilterActivity.newInstance(
                    context, "phaseSaleBrandFilterToList", VehicleBrandEvent(model.mBrand.toList())
                )
            )
        })
        BrandWithPlaceNavItem("停放地", {
            // This chip does not start a screen. It calls onDrawerOpen, which in the page launches
            // ShowDrawerAction.
            onDrawerOpen()
        })
        FilterOtherItem(model, {
            // Opens the total filter screen with whatever getTotalFilter returns at tap time.
            context.startActivity(
                PhaseSaleTotalFilterActivity.newInstance(
                    context, model.getTotalFilter()
                )
            )
        })
    }

}

@Composable
private fun BrandWithPlaceNavItem(title: String, onClick: () -> Unit) {
    // A fixed 70×29dp chip. The padding comes before onThrottleClick, so the tap area is the chip
    // minus 5dp on each side. The 7dp-wide triangle at 10:13 is about 9.1dp tall.
    Row(
        modifier = Modifier
            .height(29.dp)
            .width(70.dp)
            .background(colorFFF7F7F7, RoundedCornerShape(2.dp))
            .padding(horizontal = 5.dp)
            .onThrottleClick(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center,
    ) {
        Text(
            text = title,
            color = colorFF12151A,
            fontSize = fontSize12,
            fontWeight = FontWeight.Medium,
        )
        Spacer(Modifier.width(2.dp))
        Image(
            painter = painterResource(R.mipmap.icon_triangle_260317),
            contentDescription = null,
            modifier = Modifier
                .width(7.dp)
                .aspectRatio(10f / 13f)
        )
    }
}

/**
 * Draws a title with an optional icon. When selectionSorting is null, the text is Medium and dark
 * and no icon shows. Otherwise the text is W400, green when selectionSorting is true, and an icon
 * appears if showIcon is non-null. A Boolean showIcon picks the green or grey down triangle; any
 * other value picks one of two triangles by selectionSorting. Example: selectionSorting false with
 * showIcon true gives dark W400 text and a green down triangle.
 */
@Composable
private fun PriceWithServiceSelectionTopChildItem(
    modifier: Modifier,
    title: String,
    selectionSorting: Boolean? = null,
    showIcon: Any? = null,
    onClick: () -> Unit,
) {
    // then(modifier) puts the caller's modifier outside the throttled click, so any size or
    // padding the caller adds sits around the tap area.
    Row(
        Modifier
            .then(modifier)
            .onThrottleClick(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        Text(
            modifier = Modifier,
            text = title,
            fontSize = fontSize13,
            fontWeight = if (null == selectionSorting) FontWeight.Medium else FontWeight.W400,
            color = if (null == selectionSorting) colorFF15181C else if (selectionSorting) colorFF18A265 else colorFF15181C
        )
        if (null != showIcon && null != selectionSorting) {
            Spacer(Modifier.width(2.dp))
            if (showIcon is Boolean) {
                Image(
                    painter = painterResource(
                        if (showIcon) R.mipmap.icon_triangle_down_green_260320
                        else R.mipmap.icon_triangle_down_gray_260320
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .width(7.dp)
                        .aspectRatio(12f / 7f)
                )
            } else {
                Image(
                    painter = painterResource(if (selectionSorting) R.mipmap.icon_triangle_260317 else R.mipmap.icon_triangle_2_260320),
                    contentDescription = null,
                    modifier = Modifier
                        .width(7.dp)
                        .aspectRatio(13f / 10f)
                )
            }

        }

    }
}

// Tappable filter chip that shows the count of other active conditions,
// or a default label when none are set.
// 其他条件
@Composable
private fun FilterOtherItem(model: PhaseSaleCarListV3ViewModel, onClick: () -> Unit) {
    // At least 115dp wide, and it grows when the count label is longer.
    Row(
        modifier = Modifier
            .height(29.dp)
            .defaultMinSize(minWidth = 115.dp)
            .background(
                color = ColorFFF7F7F7,
                shape = RoundedCornerShape(2.dp)
            )
            .padding(horizontal = 2.dp)
            .onThrottleClick(100L) { onClick() },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = "点击筛选", color = ColorFF12151A, fontSize = FontSize12)
        Spacer(modifier = Modifier.width(2.5.dp))
        // A positive otherFilterCount shows as a red count, for example 2 gives 2个条件. Zero or less
        // shows the default label.
        if (model.otherFilterCount.intValue > 0) {
            Text(
                text = "${model.otherFilterCount.intValue}个条件",
                color = ColorFFE33342,
                fontSize = FontSize12,
                fontWeight = FontWeight.Medium
            )
        } else {
            Text(
                text = "其他条件",
                color = ColorFF12151A,
                fontSize = FontSize12,
                fontWeight = FontWeight.Medium
            )
        }
        Spacer(modifier = Modifier.width(2.dp))
        // 0.7692308 is 10/13, the same ratio the nav chips use, so at 7dp wide the icon is about
        // 9.1dp tall.
        Image(
            painter = painterResource(id = R.mipmap.icon_triangle_260317),
            contentDescription = null,
            modifier = Modifier
                .width(7.dp)
                .aspectRatio(0.7692308f)
        )
    }
}

/*
 * Filter criteria reset component: a row of the current filter entries with a
 * reset button on the right. Shown only while a filter is set.
 */

@Composable
private fun FilterCriteriaResetComponent(viewModel: PhaseSaleCarListV3ViewModel) {
    // With no filter entries, nothing is composed, so the 40dp grey row disappears from both
    // headers that include it.
    if (viewModel.mFilterRecord.isNotEmpty()) {
        Box(
            Modifier
                .fillMaxWidth()
                .height(40.dp)
                .background(color = ColorFFF3F3F3),
            contentAlignment = Alignment.CenterEnd
        ) {
            // The end padding equals the 49.5dp reset area that CenterEnd places over the right
            // side. The list viewport therefore stops before that area, and entries never scroll
            // underneath it.
            LazyRow(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(end = 49.5.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Entries are keyed by position (key null) and share one content type. Each slot
                // is drawn by calling the function FilterCriteriaResetItemContent returns, with
                // the item scope and the index. Because keys are positions, removing an entry
                // moves the later entries into the earlier slots and their remembered state.
                items(
                    count = viewModel.mFilterRecord.size,
                    key = null,
                    contentType = {
                        null
                    },
                    itemContent = {
                        FilterCriteriaResetItemContent(viewModel.mFilterRecord, viewModel)(this, it)
                    }
                )
            }

            // The 49.5dp splits into a 4.5dp fade strip and the 45dp white reset button that
            // follows it.
            Row(
                modifier = Modifier
                    .width(49.5.dp)
                    .fillMaxHeight(),
                verticalAlignment = Alignment.Top
            ) {
                // Shadow on the left edge of the reset button
                Spacer(
                    Modifier
                        .fillMaxHeight()
                        .width(4.5.dp)
                        .background(
                            brush = Brush.linearGradient(
                                colors = listOf(
                                    Color00000000,
                                    Color14000000
                                ),
                                start = Offset(0f, 0f),
                                end = Offset(Float.POSITIVE_INFINITY, 0f)
                            )
                        )
                )

                // fillMaxSize takes the 45dp left after the strip, and the 10dp end padding shifts
                // the label left of centre. A throttled tap calls resetFilterRecord; if that
                // empties mFilterRecord, this whole row leaves composition.
                Row(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(ColorFFFFFFFF)
                        .padding(end = 10.dp)
                        .onThrottleClick {
                            viewModel.resetFilterRecord()
                        },
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "重置",
                        color = ColorFF303133,
                        fontSize = fontSize12
                    )
                }
            }
        }

    }
}

/**
 * The car card for one grid cell: an image with a place tag, an end-time bar and an optional grey
 * mask, then the brand, tags and three action icons. A tap on the card calls onCarClick with the
 * context, and each icon calls its own view-model handler with the bean.
 */
@Composable
private fun PhaseSaleCarItemComponent(
    carBean: PhaseSaleV3Bean,
    viewModel: PhaseSaleCarListV3ViewModel,
    context: Context
) {
        // 白色圆角卡片内容区
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorFFFFFFFF, RoundedCornerShape(6.dp))
                .clickDelay {
                    viewModel.onCarClick(context, carBean)
                }
        ) {
            // 图片区，按比例显示图片
            ConstraintLayout(modifier = Modifier.fillMaxWidth().aspectRatio(1.5855856f)) {
                // The image area keeps a width-to-height ratio of 1.5855856, so a 160dp-wide cell
                // gives an image about 100.9dp tall. The four refs place the photo, place tag,
                // time bar and mask inside it.
                val (image, place, time, mask) = createRefs()
                // Linked to all four parent edges with fillToConstraints, so the photo fills the
                // whole area and the three later layers draw over it.
                CommonImage(
                    model = carBean.picturePath,
                    modifier = Modifier.constrainAs(image) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                    },
                    contentDescription = "车辆图片",
                    roundedCorners = 6.dp
                )

                // 地点标签
                Row(
                    modifier = Modifier
                        .constrainAs(place) {
                            // The place tag sits in the top-left corner. A null place shows as
                            // empty text, while the pill and its icon are still drawn.
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                        }
                        .background(
                            color4D000000,
                            RoundedCornerShape(topEnd = 6.dp, bottomStart = 6.dp)
                        )
                        .padding(horizontal = 6.dp, vertical = 4.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // At 10dp wide and a 0.8 ratio, the location icon is 12.5dp tall.
                    Image(
                        modifier = Modifier
                            .width(10.dp)
                            .aspectRatio(0.8f),
                        painter = painterResource(id = R.mipmap.icon_localtion_260317),
                        contentDescription = ""
                    )
                    Spacer(modifier = Modifier.width(2.5.dp))
                    CommonText(
                        text = carBean.place ?: "",
                        color = colorFFFFFFFF,
                        fontSize = fontSize10,
                    )
                }

                // 底部时间区域
                Box(
                    modifier = Modifier
                        .constrainAs(time) {
                            // The time bar spans the bottom edge. fillToConstraints stretches its
                            // width between start and end, while its height wraps the text.
                            bottom.linkTo(parent.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            width = Dimension.fillToConstraints
                        }
                        .background(color66000000), contentAlignment = Alignment.Center
                ) {
                    CommonText(
                        text = carBean.displayEndTime,
                        color = colorFFE3E2E1,
                        fontSize = fontSize10,
                    )
                }

                // 遮罩层
                if(carBean.isShowMC == "1") {
                    // Drawn only when isShowMC is exactly "1". It is centred and stretched over
                    // the whole area, and because it comes last in code it covers the photo and
                    // both tags. The same flag hides the share icon further down.
                    Box(
                        modifier = Modifier
                            .constrainAs(mask) {
                                centerTo(parent)
                                width = Dimension.fillToConstraints
                                height = Dimension.fillToConstraints
                            }
                            .background(
                                color668A8A8A,
                                RoundedCornerShape(topStart = 6.dp, topEnd = 6.dp)
                            )
                    )
                }
            }
            Spacer(modifier = Modifier.height(3.dp))
            // 品牌型号
            CommonText(
                text = carBean.brandNo ?: "",
                color = colorFF333333,
                fontSize = fontSize14,
                fontWeight = FontWeight.Medium,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )

            Spacer(modifier = Modifier.height(2.dp))
            Spacer(modifier = Modifier.height(2.dp))
            // 车型/新能源/暗标标签区域
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(3.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The model tag needs a non-empty modelNo, and the energy tag needs nevFlag "1";
                // the third tag is always drawn. spacedBy(3dp) adds gaps only between the tags
                // actually present.
                if (!carBean.modelNo.isNullOrEmpty()) {
                    VehicleAccidentModelTag(tag = carBean.modelNo, fontSize = fontSize9, horPadding = 5.5.dp, verPadding = 1.dp)
                }
                if (carBean.nevFlag == "1") {
                    VehicleAccidentModelTag(tag = "新能源", fontSize = fontSize9, horPadding = 5.5.dp, verPadding = 1.dp)
                }
                VehicleAccidentModelTag(tag = "暗标", fontSize = fontSize9, horPadding = 5.5.dp, verPadding = 1.dp)
            }

            Spacer(modifier = Modifier.height(6.5.dp))
            // 操作图标行（偏好、分享、收藏）
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 6.dp),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // 偏好
                Image(
                    painter = painterResource(id = if (carBean?.isPreference == "1")
                        R.mipmap.icon_preference_selected_260317
                    else R.mipmap.icon_preference_default_260317),
                    contentDescription = "",
                    modifier = Modifier
                        .width(22.dp)
                        .height(23.5.dp)
                        .padding(4.dp)
                        .clickDelay {
                            viewModel.onPreferenceClick(carBean)
                        }
                )
                // Uses the same test as the image mask. When isShowMC is "1", the share icon and
                // its leading spacer are both left out, so only the preference and attention icons
                // remain.
                val isHaveMC = carBean?.isShowMC == "1"
                if (!isHaveMC) {
                    Spacer(modifier = Modifier.width(4.dp))
                    // 分享
                    Image(
                        painter = painterResource(id = R.mipmap.icon_share_260317),
                        contentDescription = "",
                        modifier = Modifier
                            .width(22.dp)
                            .height(23.5.dp)
                            .padding(4.dp)
                            .clickDelay {
                                viewModel.onShareClick(carBean)
                            }
                    )
                }
                Spacer(modifier = Modifier.width(4.dp))
                // 收藏
                Image(
                    painter = painterResource(id = if (carBean?.isAttion == "1")
                        R.mipmap.icon_collection_selected_260317
                    else R.mipmap.icon_collection_default_260317),
                    contentDescription = "",
                    modifier = Modifier
                        .width(22.dp)
                        .height(23.5.dp)
                        .padding(4.dp)
                        .clickDelay {
                            // The selected icon shows when isAttion equals "1"; any other value,
                            // including null, gives the default icon.
                            viewModel.onAttentionClick(carBean)
                        }
                )
            }

            Spacer(modifier = Modifier.height(4.5.dp))
        }
    }

/**
 * Returns a Boolean State's current value. When called during composition, that read subscribes
 * the caller to later changes of the state.
 */
private fun stateBooleanValue(state: State<Boolean>): Boolean = state.value

/** 筛选条件布局*/
@Composable
private fun FilterCriteriaLayoutComponent(
    context: Context,
    model: PhaseSaleCarListV3ViewModel,
    onDrawerOpen: () -> Unit
) {
    // The grid header holding the filters in a fixed order: search, reset row, energy, level, then
    // a box in which the level dialog can overlay the remaining sections.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorFFFFFFFF),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        //1.搜索布局
        SearchComponent(context)
        Spacer(modifier = Modifier.height(1.dp))
        //2.筛选条件重置布局
        FilterCriteriaResetComponent(model)
        Spacer(modifier = Modifier.height(10.dp))
        //3.能源布局
        EnergyFilterSection(model)
        Spacer(modifier = Modifier.height(15.dp))
        //4.车级布局
        CarLevelFilterSection(model)
        // Inside this Box, the sections column has zIndex 1 and CarLevelDialog has zIndex 2, and
        // both start at the top-left. An open dialog, 130dp tall, therefore covers the top of the
        // service-life and following sections instead of pushing them down.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            //5.使用年限和事故类型布局
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .zIndex(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ServiceLifeFilterSection(model)
                AccidentTypeFilterSection(model)
                SortFilterSection(model)
                BrandPlacePriceServiceSection(context, model, { onDrawerOpen() })
            }
            //车级下拉对话框
            CarLevelDialog(model)
        }
    }
}

/**
 * 创建 帶三角形 的筛选按钮
 */
@Composable
private fun CarLevelWithArrowButton(
    model: PhaseSaleCarListV3ViewModel, bean: FilterCriteriaBean, hasChildren: Boolean
) {
    // A level chip with a down arrow, styled red whenever hasChildren is true. A tap passes the
    // bean to setFilterItem.
    Row(
        modifier = Modifier
            .width(61.dp)
            .height(25.dp)
            .background(
                color = if (hasChildren) colorFFFDF0F1 else colorFFF7F7F7, shape = RoundedCornerShape(2.dp)
            )
            .border(
                width = 0.5.dp, if (hasChildren) colorFFE33342 else color00FFFFFF, shape = RoundedCornerShape(2.dp)
            )
            .composed {
                // Throttled click without ripple: clicks within 100 ms of the last accepted one are ignored
                val lastClickTime = remember { mutableLongStateOf(0L) }
                // Both the time and the interaction source are remembered inside composed, so each
                // chip keeps its own throttle clock across recompositions. indication null removes
                // the ripple.
                val source = remember { MutableInteractionSource() }
                clickable(interactionSource = source, indication = null) {
                    val now = System.currentTimeMillis()
                    // A tap accepted at 1000 ms stores 1000. A tap at 1050 gives 50, under 100,
                    // and is dropped; one at 1100 gives exactly 100 and goes through. The stored
                    // value starts at 0, so the first tap passes.
                    if (now - lastClickTime.longValue >= 100L) {
                        lastClickTime.longValue = now
                        model.setFilterItem(bean)
                    }
                }
            }, verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Center
    ) {
        Text(
            bean.filterText,
            fontSize = fontSize12,
            color = if (hasChildren) colorFFE33342 else colorFF303133
        )
        Spacer(Modifier.width(1.5.dp))
        Image(
            painterResource(
                if (hasChildren) R.drawable.icon_equilateral_triangle_e84654_down
                else R.drawable.icon_equilateral_triangle_303133_down
            ),
            bean.filterText,
            modifier = Modifier
                .width(7.dp)
                .aspectRatio(ratio = (17f / 12f))
        )
    }

}

/**
 * 跑车
 * 支持选子项
 */
@Composable
internal fun CarLevelPaoButton(
    model: PhaseSaleCarListV3ViewModel, bean: FilterCriteriaBean
) {
    // hasChildren is true when mCarLevelPaoChildren is non-empty. The three functions below follow
    // the same pattern, each with its own child collection.
    val hasChildren = model.mCarLevelPaoChildren.isNotEmpty()
    CarLevelWithArrowButton(model, bean, hasChildren)
}

/**
 * suv
 * 支持选子项
 */
@Composable
internal fun CarLevelSUVButton(
    model: PhaseSaleCarListV3ViewModel, bean: FilterCriteriaBean
) {
    val hasChildren = model.mCarLevelSUVChildren.isNotEmpty()
    CarLevelWithArrowButton(model, bean, hasChildren)
}

/**
 * 轿车
 * 支持选子项
 */
@Composable
internal fun CarLevelJiaoButton(
    model: PhaseSaleCarListV3ViewModel, bean: FilterCriteriaBean
) {
    val hasChildren = model.mCarLevelJiaoChildren.isNotEmpty()
    CarLevelWithArrowButton(model, bean, hasChildren)
}

/**
 * 商务车
 * 支持选子项
 */
@Composable
internal fun CarLevelShangButton(
    model: PhaseSaleCarListV3ViewModel, bean: FilterCriteriaBean
) {
    val hasChildren = model.mCarLevelShangChildren.isNotEmpty()
    CarLevelWithArrowButton(model, bean, hasChildren)
}

// Sort buttons of the phase-sale car list screen.
// It draws the sort button for a given sort code and the price sort button with its two arrows.

@Composable
private fun SortButton(model: PhaseSaleCarListV3ViewModel, label: String, code: String) {
    // Selected when mSortTypeSelected equals this button's code. A throttled tap sends a SORT bean
    // with the label and code.
    val isSel = model.mSortTypeSelected.value == code
    CommonTextButton(
        text = label,
        color = if (isSel) colorFFE33342 else colorFF303133,
        fontSize = fontSize12,
        modifier = Modifier
            .width(61.dp)
            .height(25.dp)
            .background(
                if (isSel) colorFFFDF0F1 else colorFFF7F7F7,
                shape = RoundedCornerShape(2.dp)
            )
            .border(0.5.dp, if (isSel) colorFFE33342 else color00FFFFFF, RoundedCornerShape(2.dp))
            .onThrottleClick(time = 100L) {
                model.setFilterItem(FilterCriteriaBean(FilterCriteriaTypeEnum.SORT, label, code))
            }
    )
}

@Composable
private fun SortPriceButton(viewModel: PhaseSaleCarListV3ViewModel) {
    // Price sorting uses two codes. Code 3 lights the up arrow and code 4 the down arrow, and
    // either one turns the whole button red.
    val isDebounceAsc = viewModel.mSortTypeSelected.value == "3"
    val isDebounceDesc = viewModel.mSortTypeSelected.value == "4"

    val isDebounceAny: Boolean = isDebounceAsc || isDebounceDesc

    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Center,
        modifier = Modifier
            .width(61.dp)
            .height(25.dp)
            .background(
                if (isDebounceAny) colorFFFDF0F1 else colorFFF7F7F7,
                shape = RoundedCornerShape(2.dp)
            )
            .border(
                0.5.dp,
                if (isDebounceAny) colorFFE33342 else color00FFFFFF,
                RoundedCornerShape(2.dp)
            )
            .onThrottleClick(time = 100L) {
                // The tap always sends code 3 with its label. Any switch to code 4 happens in
                // setFilterItem, not in this function.
                viewModel.setFilterItem(FilterCriteriaBean(FilterCriteriaTypeEnum.SORT, "二手车价", "3"))
            }) {
        Text(
            text = "\u4e8c\u624b\u8f66\u4ef7",
            color = if (isDebounceAny) colorFFE33342 else colorFF303133,
            fontSize = fontSize12,
        )

        Spacer(modifier = Modifier.width(1.5.dp))

        // 等边三角形图标（升序/降序）
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // With price sort off, both arrows use the grey icons. With it on, the active
            // direction uses the strong red icon and the other the pale one; for example, code 4
            // gives a pale up arrow and a red down arrow.
            Image(
                painter = painterResource(if (isDebounceAny) {
                    if (isDebounceAsc) R.drawable.icon_equilateral_triangle_e84654_up
                    else R.drawable.icon_equilateral_triangle_f4c2cb_up
                }
                else R.drawable.icon_equilateral_triangle_acacac_up),
                contentDescription = "\u4e8c\u624b\u8f66\u4ef7",
                modifier = Modifier
                    .width(7.dp)
                    .aspectRatio(17f/12f)
            )
            Spacer(Modifier.height(1.5.dp))
            Image(
                painter = painterResource(if (isDebounceAny) {
                    if (isDebounceDesc) R.drawable.icon_equilateral_triangle_e84654_down
                    else R.drawable.icon_equilateral_triangle_f4c2cb_down
                }
                else R.drawable.icon_equilateral_triangle_acacac_down),
                contentDescription = "\u4e8c\u624b\u8f66\u4ef7",
                modifier = Modifier
                    .width(7.dp)
                    .aspectRatio(17f/12f)
            )
        }
    }
}

/**
 * The level dialog, drawn inline in the filter header while mCarLevelDialogShow is true. It is a
 * fixed 130dp panel whose chips toggle codes in mCarLevelDialogSelected directly, without going
 * through setFilterItem.
 */
@Composable
private fun CarLevelDialog(viewModel: PhaseSaleCarListV3ViewModel) {
    //对应活动最外层只使用纯色
    //车级弹窗
    if (viewModel.mCarLevelDialogShow.value) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(130.dp)
                .background(colorFFFFFFFF)
                .padding(horizontal = 10.dp)
                .zIndex(2f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(10.dp))
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text("级别:", color = color00FFFFFF, fontSize = fontSize13, fontWeight = FontWeight.Medium)
                Spacer(modifier = Modifier.width(6.dp))
                // FlowRow wraps the chips onto new lines, with 7dp between chips and 10dp between
                // lines.
                FlowRow(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(7.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    itemVerticalAlignment = Alignment.CenterVertically
                ) {
                    // The chips are drawn with forEach rather than a lazy list, so every entry of
                    // mCarLevelDialogData is composed at once. Each chip checks its membership in
                    // mCarLevelDialogSelected separately for the text, fill and border.
                    viewModel.mCarLevelDialogData.forEach { bean ->
                        CommonTextButton(text = bean.filterText,
                            //颜色（选中红色，非选中黑色）
                            color = if (viewModel.mCarLevelDialogSelected.contains(bean.filterCode)) colorFFE33342 else colorFF303133,
                            fontSize = fontSize12,
                            modifier = Modifier.width(width = 61.dp).height(height = 25.dp)
                                .background(
                                    //色值（选中淡红，非选中浅灰）
                                    color = if (viewModel.mCarLevelDialogSelected.contains(bean.filterCode)) colorFFFDF0F1 else colorFFF7F7F7,
                                    //半径固定2dp
                                    shape = RoundedCornerShape(2.dp)
                                ).border(
                                    width = 0.5.dp,
                                    color = if (viewModel.mCarLevelDialogSelected.contains(bean.filterCode)) colorFFE33342 else color00FFFFFF,
                                    shape = RoundedCornerShape(2.dp)
                                ).onThrottleClick {
                                    // Toggles by removal. remove returns true when the code was
                                    // present and has just been taken out; otherwise the code is
                                    // added. One tap therefore flips a chip between selected and
                                    // unselected.
                                    if(viewModel.mCarLevelDialogSelected.remove(bean.filterCode)) {
                                        //可以移除掉，即原本是有的
                                    } else {
                                        //添加上去
                                        viewModel.mCarLevelDialogSelected.add(bean.filterCode)
                                    }
                                }
                        )
                    }
                }
            }
            // weight(1f) takes the height left in the 130dp column, pushing the confirm button
            // down to sit 10dp above the bottom.
            Spacer(modifier = Modifier.weight(1f))
            // Confirm only hides the dialog and makes no other view-model call here. The codes
            // toggled in mCarLevelDialogSelected stay as they were left.
            CommonTextButton(text = "确认", color = colorFFFFFFFF, fontSize = fontSize16, modifier = Modifier.fillMaxWidth().height(height = 36.dp)
                .background(color = colorFFE33342, shape = RoundedCornerShape(4.dp)).onThrottleClick {
                //关闭弹窗
                viewModel.mCarLevelDialogShow.value = false
            })
            Spacer(modifier = Modifier.height(10.dp))
        }
    }
}
