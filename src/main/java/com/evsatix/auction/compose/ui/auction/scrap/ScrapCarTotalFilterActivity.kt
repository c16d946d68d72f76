/*
 * Shows the scrap car "all conditions" filter screen and keeps its scroll position, tab highlight
 * and place drawer in step. The activity reads a ScrapTotalFilterEvent from its intent, or uses a
 * default one, and composes the page, which passes it to
 * ScrapCarTotalFilterViewModel.initPageData. A left label column and a right scrolling column of
 * four blocks share one ScrollState. Each block records its measured y offset in mBlockPositions
 * under its index, a label tap scrolls to that offset, and scrolling moves mCurrentModule back to
 * the block in view. The parking and household registration buttons set mDrawerType, copy their
 * current places into mDrawerSelected and open a right-side drawer, whose result
 * applyDrawerSelection writes back. The bottom button sends the filter and leaves the page, and
 * each update* function composes one component with the arguments it is given.
 */
package com.evsatix.auction.compose.ui.auction.scrap

import androidx.compose.runtime.Composer
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.compose.runtime.Composable

import com.evsatix.auction.compose.ui.auction.scrap.mode.ScrapTotalFilterEvent

import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.common.component.CommonTopAppBar
import com.evsatix.auction.compose.theme.color00000000
import com.evsatix.auction.compose.theme.color26000000
import com.evsatix.auction.compose.theme.color33000000
import com.evsatix.auction.compose.theme.colorFF12151A
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize12
import com.evsatix.auction.compose.theme.fontSize16
import com.evsatix.auction.compose.ui.auction.component.ProvincesCityComponent
import com.evsatix.auction.compose.ui.auction.scrap.viewModel.ScrapCarTotalFilterViewModel
import com.evsatix.auction.compose.utils.onThrottleClick
import kotlinx.coroutines.launch
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import com.evsatix.auction.compose.theme.Color00FFFFFF
import com.evsatix.auction.compose.theme.ColorFF303133
import com.evsatix.auction.compose.theme.ColorFFE33342
import com.evsatix.auction.compose.theme.ColorFFF3F3F3
import com.evsatix.auction.compose.theme.ColorFFF6F6F6
import com.evsatix.auction.compose.theme.ColorFFFFFFFF
import com.evsatix.auction.compose.theme.FontSize14
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.text.font.FontWeight
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.theme.colorFF303133
import com.evsatix.auction.compose.theme.fontSize19
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.wrapContentSize
import com.evsatix.auction.compose.common.component.CommonVerticalGrid
import com.evsatix.auction.compose.utils.onClick
import com.evsatix.auction.compose.theme.colorFF606266
import com.evsatix.auction.compose.theme.colorFFF6F6F6
import com.evsatix.auction.compose.theme.colorFFFDF0F1
import com.evsatix.auction.compose.theme.color00FFFFFF
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.theme.fontSize15
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Checkbox
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.evsatix.auction.R
import com.evsatix.auction.compose.theme.ColorBkgColor
import com.evsatix.auction.compose.theme.ColorFF1976D2
import com.evsatix.auction.compose.theme.ColorFF606266
import com.evsatix.auction.compose.theme.FontSize10
import com.evsatix.auction.compose.theme.FontSize11
import com.evsatix.auction.compose.theme.FontSize15
import com.evsatix.auction.compose.theme.FontSize19
import com.evsatix.auction.compose.theme.fontSize10
import com.evsatix.auction.compose.utils.clickDelay

/**
 * 报废车搜索-筛选 汇总页面
 */
@AndroidEntryPoint
class ScrapCarTotalFilterActivity : Hilt_ScrapCarTotalFilterActivity() {

    /**
     * Set only in onIntentData and read by PageContent, so that hook must run before the page
     * composes; reading a lateinit property before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mFilterEvent: ScrapTotalFilterEvent

    /* 获取传递参数 */
    override fun onIntentData() {
        super.onIntentData()
        // The Class-typed getParcelableExtra overload exists only from API 33 (TIRAMISU), so older
        // devices use the generic form. A null intent or a missing extra gives null on either
        // path, and the elvis then falls back to a default ScrapTotalFilterEvent so the page can
        // still open.
        mFilterEvent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getParcelableExtra(INTENT_FILTER_EVENT, ScrapTotalFilterEvent::class.java)
        } else {
            intent?.getParcelableExtra<ScrapTotalFilterEvent>(INTENT_FILTER_EVENT)
        } ?: ScrapTotalFilterEvent()
    }

    /* 设置Compose相关内容 */
    @Composable
    override fun PageContent(onBackClick: () -> Unit) {
        // onBackClick is passed through unchanged; the page calls it from the top bar's back arrow
        // and again after the bottom button has sent the filter.
        ScrapCarTotalFilterPage(filterEvent = mFilterEvent, onBackClick = onBackClick)
    }

    companion object {

        /**
         * newInstance writes this key and onIntentData reads it, so the two strings must match or
         * the page opens with the default event.
         */
        private const val INTENT_FILTER_EVENT = "filterEvent"

        /**
         * Builds the launch intent; the event travels as a Parcelable extra and is read back in
         * onIntentData on the new activity.
         */
        fun newInstance(context: Context, filterEvent: ScrapTotalFilterEvent): Intent {
            val intent = Intent(context, ScrapCarTotalFilterActivity::class.java)
            intent.putExtra(INTENT_FILTER_EVENT, filterEvent)
            return intent
        }
    }
}

/**
 * Lays out the screen in a Box: first the content column (top bar, chip row, two-pane body, bottom
 * bar), then the scrim, then the drawer. A Box draws later children on top, so this order keeps
 * the drawer above the scrim and the scrim above the content.
 */
@Composable
private fun ScrapCarTotalFilterPage(
    filterEvent: ScrapTotalFilterEvent,
    onBackClick: () -> Unit,
) {
    // The one model instance is handed explicitly to every child component, so all of them read
    // and write the same selections, positions and drawer state.
    val model = hiltViewModel<ScrapCarTotalFilterViewModel>()

    // This scope follows the composition; label taps use it for scrollTo, and the drawer handlers,
    // which are suspend functions, run in it.
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // This one ScrollState is shared by three users: the right column scrolls with it, the left
    // labels move it with scrollTo, and the sync effect below reads its value.
    val state = rememberScrollState()
    // Keyed on filterEvent, so initPageData runs when the page first composes and again only if a
    // different, non-equal event arrives, not on every recomposition.
    LaunchedEffect(filterEvent) {
        model.initPageData(filterEvent)
    }

    // 根据滚动位置同步当前选中的模块
    LaunchedEffect(state.value) {
        // Keying on state.value restarts this effect on every change in scroll offset, and reading
        // the value here also recomposes the page as it scrolls. While the model's isScrolling
        // flag is true, the highlight is left as it is.
        if (model.isScrolling.value) return@LaunchedEffect
        val scrolled = state.value
        // Sorting by offset makes the result independent of map order; findLast then takes the
        // lowest block whose top is at or above the scroll position. Example: positions {0:0,
        // 1:600, 2:1100, 3:1500} and scroll 800 leave 0 and 600 as candidates, and the result is
        // key 1. With no recorded positions, or none at or below the scroll value, the result is
        // module 0.
        val current = model.mBlockPositions.entries.sortedBy { it.value }.findLast { it.value <= scrolled }?.key ?: 0
        if (current != model.mCurrentModule.intValue) model.mCurrentModule.intValue = current
    }

    Box(modifier = Modifier.fillMaxSize()) {

        Column(Modifier.fillMaxSize().background(colorFFFFFFFF)) {
            // Reset calls resetFilterRecord. The back arrow only calls onBackClick, so leaving
            // through it never calls sendFilter; only the bottom button submits.
            CommonTopAppBar(title = "全部条件",
                rightTextStr = "重置",
                rightClick = { model.resetFilterRecord() },
                rightTextStyle = TextStyle(
                    color = colorFF12151A,
                    fontSize = fontSize12
                ),
                leftClick = { onBackClick() })
            // Chip row for mFilterRecord; it takes no height at all when the record is empty, so
            // the panes below move up by 40dp.
            FilterCriteriaResetComponent(model)
            // weight(1f) gives the two panes all the height left between the chip row and the
            // bottom bar.
            Row(modifier = Modifier
                .fillMaxWidth()
                .weight(1f)) {
                LeftButtonListComponent(model, state, scope)
                RightListComponent(context,state,model)
            }
            // The bottom bar is a 4.5dp gradient strip, then the submit button. The gradient's end
            // y is Float.POSITIVE_INFINITY, which Compose resolves to the brush's draw height, so
            // the fade runs from transparent to shadow over the whole strip.
            Column(modifier = Modifier.fillMaxWidth()) {
                // 阴影渐变
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(4.5.dp)
                        .background(
                            brush = Brush.linearGradient(
                                colors = listOf(
                                    color00000000, // 顶部透明
                                    color26000000  // 底部黑色阴影
                                ),
                                start = Offset(0f, 0f),
                                end = Offset(0f, Float.POSITIVE_INFINITY) // 上下渐变
                            )
                        )
                )
                Box(
                    Modifier
                        .background(colorFFFFFFFF)
                        .padding(vertical = 17.dp, horizontal = 10.dp),
                    contentAlignment = Alignment.Center,
                ) {

                    // The label reads mSeriesCount, so it changes whenever the model updates that
                    // count. For example, a count of 12 shows "共12款车系符合条件".
                    CommonTextButton(
                        "共${model.mSeriesCount.intValue}款车系符合条件",
                        colorFFFFFFFF,
                        fontSize16,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(45.dp)
                            .background(colorFFE33342, RoundedCornerShape(4.dp))
                            .onThrottleClick {
                                // sendFilter runs before onBackClick, so the selection is handed
                                // over while the page is still in place.
                                model.sendFilter()
                                onBackClick()
                            }

                    )
                }
            }
        }
        // Scrim: a translucent full-screen layer over the content while the drawer is open.
        // Tapping it calls hideDrawer, which closes the drawer without applying any selection.
        AnimatedVisibility(
            visible = model.isShowDrawer.value,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            Box(
                Modifier
                    .fillMaxSize()
                    .fillMaxSize()
                    .background(color33000000)
                    .clickable { scope.launch { hideDrawer(model) } }
            )
        }
        // ---------------- 侧边栏 ----------------
        AnimatedVisibility(
            visible = model.isShowDrawer.value,
            modifier = Modifier.align(Alignment.CenterEnd),
            enter = slideInHorizontally { it },
            exit = slideOutHorizontally { it }
        ) {
            // Drawer panel, 330dp wide with rounded left corners and anchored to the right edge.
            // slideInHorizontally { it } starts it one full width off screen to the right. It
            // reads isShowDrawer like the scrim, so the two appear and disappear together, and
            // statusBarsPadding keeps its content below the status bar.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(330.dp)
                    .background(colorFFFFFFFF, RoundedCornerShape(topStart = 10.dp, bottomStart = 10.dp))
                    .statusBarsPadding()
            ){
                //这是选择省城市的
                ProvincesCityComponent( selected = model.mDrawerSelected.value, onResultBack = {
                    scope.launch {
                        // The picker opened with mDrawerSelected; its result is routed by the
                        // mDrawerType that the opening button set, after which the drawer closes.
                        applyDrawerSelection(model, it)
                    }
                })
            }
        }

    }
}

/**
 * Turns each entry of mFilterRecord into a red chip whose text is the entry's toString(); the
 * chips only display the records and have no click handling.
 */
@Composable
private fun FilterCriteriaResetComponent(
    viewModel: ScrapCarTotalFilterViewModel,
) {
    // Only shown while at least one filter is selected
    if (viewModel.mFilterRecord.isNotEmpty()) {
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .background(color = ColorFFF3F3F3),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Chips keep the order of mFilterRecord and are spaced 4dp apart inside the 40dp
            // strip.
            items(viewModel.mFilterRecord) { item ->
                CommonTextButton(
                    text = item.toString(),
                    color = ColorFFFFFFFF,
                    modifier = Modifier
                        .background(
                            shape = RoundedCornerShape(4.dp),
                            color = ColorFFE33342
                        )
                        .padding(vertical = 5.5.dp, horizontal = 6.dp),
                    fontSize = FontSize14
                )
            }
        }
    }
}

/**
 * Vertical tab list with one 55dp row per label. A row's index is both its module number in
 * mCurrentModule and its key in mBlockPositions, so mLabelList must list labels in the same order
 * as the blocks in RightListComponent.
 */
@Composable
private fun LeftButtonListComponent(
    viewModel: ScrapCarTotalFilterViewModel,
    scrollState: ScrollState,
    scope: CoroutineScope,
) {
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .width(87.5.dp)
            .background(
                color = ColorFFF6F6F6,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        viewModel.mLabelList.forEachIndexed { index, s ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(55.dp)
                    .onThrottleClick {
                        // Select this module and bring the filter list to its block
                        viewModel.mCurrentModule.intValue = index
                        // A block that has not been laid out yet has no entry, so the list scrolls
                        // to the top. ScrollState.scrollTo also clamps the target to the
                        // scrollable range, so a block near the bottom may not reach the top of
                        // the pane.
                        scope.launch {
                            // Switching modules scrolls the shared scroll state to the recorded
                            // offset of the chosen module's block.
                            scrollState.scrollTo(viewModel.mBlockPositions[index] ?: 0)
                        }
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // 4.5dp indicator bar, red for the current module and transparent otherwise.
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(4.5.dp)
                        .background(
                            color = if (viewModel.mCurrentModule.intValue == index) ColorFFE33342 else Color00FFFFFF,
                        )
                )
                // The selected row gets a white background, matching the right pane; other rows
                // stay on the grey column colour.
                CommonTextButton(
                    text = s,
                    color = ColorFF303133,
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            color = if (viewModel.mCurrentModule.intValue == index) ColorFFFFFFFF else Color00FFFFFF,
                        ),
                    fontSize = FontSize14
                )
            }
        }
    }
}

/**
 * The only scrolling container on the page. Its padding is horizontal only, so it does not shift
 * the blocks' y offsets. The order of the blocks here fixes the indices 0 to 3 that mLabelList and
 * mBlockPositions use.
 */
@Composable
private fun RightListComponent(context: Context, state: ScrollState, model: ScrapCarTotalFilterViewModel) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorFFFFFFFF)
            .padding(horizontal = 10.dp)
            .verticalScroll(state),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 基本信息
        BasicInfoComponent(context, model)
        // 事故详情
        AccidentDetailsComponent(model)
        // 停放区域
        ParkingAreaComponent(model)
        // 户籍
        HouseholdRegistrationComponent(model)
    }
}

/**
 * 基本信息
 */
@Composable
private fun BasicInfoComponent(context: Context, model: ScrapCarTotalFilterViewModel) {
    // positionInParent().y is the block's top inside the scrolled content, in pixels, the unit
    // ScrollState.value and scrollTo use. The callback runs again after layout changes, so the
    // stored offset follows blocks above it that grow, for example as places are added.
    Column(
        modifier = Modifier.fillMaxWidth().onGloballyPositioned { coordinates ->
            // 记录该区块在父布局中的纵向位置
            model.mBlockPositions[0] = coordinates.positionInParent().y.toInt()
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 标题
        Box(modifier = Modifier.height(55.dp), contentAlignment = Alignment.Center) {
            // The blocks read mLabelList indices 0 to 3 directly, so a list with fewer than four
            // labels throws IndexOutOfBoundsException.
            CommonText(
                text = model.mLabelList[0],
                color = colorFF303133,
                fontSize = fontSize19,
                fontWeight = FontWeight.Bold
            )
        }
        // 使用年限
        ServiceLifeFilterComponent(model)
    }
}

// Vehicle service-life filter section: a title above a grid of selectable service-life options.
@Composable
private fun ServiceLifeFilterComponent(model: ScrapCarTotalFilterViewModel) {
        //车辆年限
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(
                modifier = Modifier.wrapContentSize(),
                contentAlignment = Alignment.Center
            ) {
                CommonText(
                    text = "车辆年限",
                    color = colorFF303133,
                    fontSize = fontSize15,
                    fontWeight = FontWeight.Bold
                )
            }
            Spacer(modifier = Modifier.height(10.dp))
            // Three equal columns. A chip counts as selected when its filterCode is in
            // mServiceLifeSelected; selected chips get red text, a pale red fill and a red 0.5dp
            // border, and other chips are grey with a transparent border.
            CommonVerticalGrid(
                items = model.mServiceLifeLabelList,
                modifier = Modifier.fillMaxWidth(),
                columns = 3,
                horizontalSpacing = 9.dp,
                verticalSpacing = 10.dp,
                itemContent = { serviceLifeBean ->
                    val isSelected = model.mServiceLifeSelected.contains(serviceLifeBean.filterCode)
                    CommonTextButton(
                        text = serviceLifeBean.filterText,
                        color = if (isSelected) colorFFE33342 else colorFF606266,
                        fontSize = fontSize14,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(40.dp)
                            .background(
                                color = if (isSelected) colorFFFDF0F1 else colorFFF6F6F6,
                                shape = RoundedCornerShape(4.dp)
                            )
                            .border(
                                0.5.dp,
                                if (isSelected) colorFFE33342 else color00FFFFFF,
                                shape = RoundedCornerShape(4.dp)
                            )
                            .onClick {
                                // setFilterItem toggles the code and its record, then recounts.
                                model.setFilterItem(serviceLifeBean)
                            }
                    )
                }
            )
        }
}

// Accident details block and the accident type filter grid of the
// scrap car total filter screen.
@Composable
private fun AccidentDetailsComponent(model: ScrapCarTotalFilterViewModel) {
    // Index 1 block. The 25dp spacer sits inside the measured Column, so scrolling to this block
    // leaves that gap above its title.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .onGloballyPositioned {
                // Remember where this block sits so the screen can scroll to it
                model.mBlockPositions[1] = it.positionInParent().y.toInt()
            }) {
        Spacer(modifier = Modifier.height(25.dp))
        Box(modifier = Modifier.wrapContentSize(), contentAlignment = Alignment.Center) {
            CommonText(
                text = model.mLabelList[1],
                color = colorFF303133,
                fontSize = fontSize19,
                fontWeight = FontWeight.Bold
            )
        }
        Spacer(modifier = Modifier.height(15.dp))
        AccidentFilterComponent(model)
    }
}

/**
 * Accident type grid with the same chip styling as the service-life grid. Selection is tested by
 * filterCode in mAccidentTypeSelected, and taps go through accidentFilterThrottleClick, which
 * receives the model and the tapped bean.
 */
@Composable
private fun AccidentFilterComponent(model: ScrapCarTotalFilterViewModel) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Box(modifier = Modifier.wrapContentSize(), contentAlignment = Alignment.Center) {
            CommonText(
                text = "事故类型",
                color = colorFF303133,
                fontSize = fontSize15,
                fontWeight = FontWeight.Bold
            )
        }
        Spacer(modifier = Modifier.height(10.dp))
        CommonVerticalGrid(
            items = model.mAccidentTypeSourceData,
            modifier = Modifier.fillMaxWidth(),
            columns = 3,
            verticalSpacing = 9.dp,
            horizontalSpacing = 10.dp
        ) { criteriaBean ->
            val selected = model.mAccidentTypeSelected.contains(criteriaBean.filterCode)
            CommonTextButton(
                text = criteriaBean.filterText,
                color = if (selected) colorFFE33342 else colorFF606266,
                fontSize = fontSize14,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .background(
                        color = if (selected) colorFFFDF0F1 else colorFFF6F6F6,
                        shape = RoundedCornerShape(4.dp)
                    )
                    .border(
                        0.5.dp,
                        if (selected) colorFFE33342 else color00FFFFFF,
                        RoundedCornerShape(4.dp)
                    )
                    .accidentFilterThrottleClick(true, null, null, 100, model, criteriaBean)
            )
        }
    }
}

/**
 * Type 1 stores the set as parking places and runs parkingAreaFilter; type 2 stores it as
 * household registration places and runs householdRegistrationPlaceFilter. Any other type only
 * closes the drawer. Closing always comes last, after the filter call.
 */
private suspend fun applyDrawerSelection(
    viewModel: ScrapCarTotalFilterViewModel,
    resultSet: Set<Pair<String, String>>
) {
    when (viewModel.mDrawerType) {
        1 -> {
            viewModel.mParkingAreaSelected.value = resultSet
            viewModel.parkingAreaFilter()
        }
        2 -> {
            viewModel.mPlaceHouseholdRegistration.value = resultSet
            viewModel.householdRegistrationPlaceFilter()
        }
    }

    // 关闭抽屉
    viewModel.isShowDrawer.value = false
}

/**
 * Closes the scrim and the drawer together; no selection is written, and mDrawerSelected keeps its
 * last value.
 */
private suspend fun hideDrawer(viewModel: ScrapCarTotalFilterViewModel){
    viewModel.isShowDrawer.value = false
}

/**
 * Parking area selector: a title, a button that opens the selection, and a grid of the chosen places.
 */
@Composable
private fun ParkingAreaComponent(
    viewModel: ScrapCarTotalFilterViewModel
) {
    // --- 为停放地区区域添加布局测量 ---
    Column(
        modifier = Modifier.fillMaxWidth().onGloballyPositioned {
                // 布局 3: 停放地区
                viewModel.mBlockPositions[2] = it.positionInParent().y.toInt()
        }
    ) {
        Spacer(modifier = Modifier.height(25.dp))
        Box(
            modifier = Modifier.wrapContentSize(),
            contentAlignment = Alignment.Center
        ) {
            CommonText(text = viewModel.mLabelList[2], color = ColorFF303133, fontSize = FontSize19, fontWeight = FontWeight.Bold)
        }
        Spacer(modifier = Modifier.height(10.dp))
        // The label adds the count when any place is chosen; for example, three places show
        // "选择车辆停放地(已选3个)".
        CommonTextButton(
            text = if (viewModel.mParkingAreaSelected.value.isNotEmpty()) "选择车辆停放地(已选${viewModel.mParkingAreaSelected.value.size}个)" else "选择车辆停放地",
            color = ColorFF606266,
            fontSize = FontSize14,
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .border(0.5.dp, ColorFF606266, shape = RoundedCornerShape(4.dp))
                .onThrottleClick {
                    // Opens the place drawer for parking places (type 1) with the current choice.
                    viewModel.mDrawerType = 1
                    // mDrawerType and mDrawerSelected are set before isShowDrawer turns true,
                    // because the drawer composes with mDrawerSelected and applyDrawerSelection
                    // reads mDrawerType when the result arrives.
                    viewModel.mDrawerSelected.value = viewModel.mParkingAreaSelected.value
                    viewModel.isShowDrawer.value = true
                }
        )
        // The grid below lists the set in its iteration order, two cells per row. Each cell shows
        // a pair as "first-second", so ("A", "B") reads "A-B".
        Spacer(modifier = Modifier.height(10.dp))

        // 停放地区GridView区域
        CommonVerticalGrid(
            items = viewModel.mParkingAreaSelected.value.toList(),
            columns = 2,
            verticalSpacing = 10.dp,
            horizontalSpacing = 10.dp
        ) { placeBean ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .border(0.5.dp, ColorFF606266, shape = RoundedCornerShape(4.dp))
                    .padding(start = 10.dp, top = 10.dp, end = 0.dp, bottom = 10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                CommonText(
                    text = "${placeBean.first}-${placeBean.second}",
                    color = ColorFF606266,
                    fontSize = FontSize10,
                    modifier = Modifier.weight(1f)
                )
                Image(
                    painter = painterResource(id = R.drawable.icon_close_666666),
                    contentDescription = "",
                    modifier = Modifier
                        .size(24.dp)
                        .padding(start = 0.dp, top = 5.dp, end = 10.dp, bottom = 5.dp)
                        .onClick {
                            // toMutableSet makes a copy, and the copy minus placeBean is assigned
                            // back, so the holder receives a new set object instead of changing
                            // the current one in place.
                            viewModel.mParkingAreaSelected.value =
                                viewModel.mParkingAreaSelected.value.toMutableSet().apply { remove(placeBean) }
                        }
                )
            }
        }
    }
}

/**
 * Household registration block: a label, a button for choosing the household registration place,
 * and a grid of the chosen places. Its vertical position is stored under index 3.
 */
@Composable
private fun HouseholdRegistrationComponent(viewModel: ScrapCarTotalFilterViewModel) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .onGloballyPositioned { layoutCoordinates ->
                viewModel.mBlockPositions[3] =
                    layoutCoordinates.positionInParent().y.toInt()
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(25.dp))
        Box(
            modifier = Modifier.wrapContentSize(),
            contentAlignment = Alignment.Center
        ) {
            CommonText(
                text = viewModel.mLabelList[3],
                color = colorFF303133,
                fontSize = fontSize19,
                fontWeight = FontWeight.Bold,
            )
        }
        Spacer(modifier = Modifier.height(10.dp))
        // The count suffix uses the same format as the parking button; with no places chosen, the
        // plain label is shown.
        var text = "选择户籍地"
        if (viewModel.mPlaceHouseholdRegistration.value.isNotEmpty()) {
            text += "(已选${viewModel.mPlaceHouseholdRegistration.value.size}个)"
        }
        CommonTextButton(
            text = text,
            color = colorFF606266,
            fontSize = fontSize14,
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .border(
                    width = 0.5.dp,
                    color = colorFF606266,
                    shape = RoundedCornerShape(4.dp),
                )
                .clickDelay(time = 1000L) {
                    // Opens the place drawer for household registration places (type 2).
                    viewModel.mDrawerType = 2
                    // As with parking, the type and the current set are stored before the drawer
                    // is shown, so the drawer opens with these places checked.
                    viewModel.mDrawerSelected.value = viewModel.mPlaceHouseholdRegistration.value
                    viewModel.isShowDrawer.value = true
                }
        )
        Spacer(modifier = Modifier.height(10.dp))
        // Same two-column "first-second" cell layout as the parking grid, in the set's iteration
        // order.
        CommonVerticalGrid(
            columns = 2,
            verticalSpacing = 10.dp,
            horizontalSpacing = 10.dp,
            items = viewModel.mPlaceHouseholdRegistration.value.toList()
        ) { placeBean ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .border(
                        width = 0.5.dp,
                        shape = RoundedCornerShape(4.dp),
                        color = colorFF606266,
                    )
                    .padding(top = 10.dp, bottom = 10.dp, start = 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                CommonText(
                    text = "${placeBean.first}-${placeBean.second}",
                    modifier = Modifier
                        .weight(1f),
                    color = colorFF606266,
                    fontSize = fontSize10,
                )
                Image(
                    painter = painterResource(id = R.drawable.icon_close_666666),
                    contentDescription = "",
                    modifier = Modifier
                        .size(24.dp)
                        .padding(top = 5.dp, end = 10.dp, bottom = 5.dp)
                        .clickDelay(time = 100L) {
                            // minus returns a new set without placeBean, and that set replaces the
                            // stored one; the previous set object is not changed.
                            viewModel.mPlaceHouseholdRegistration.value =
                                viewModel.mPlaceHouseholdRegistration.value.minus(
                                    placeBean
                                )
                        }
                )
            }
        }
    }
}

// Update helpers that re-run each filter component with its changed flags.

@Composable
fun updateAccidentDetailsComponent(
    model: ScrapCarTotalFilterViewModel,
    changed: Int,
    composer: Composer,
    forceChanged: Int
) {
    // Each helper re-runs its component; the changed flags and composer are not needed in plain
    // Compose.
    AccidentDetailsComponent(model)
}

/**
 * Composes AccidentFilterComponent for model, the same grid that AccidentDetailsComponent places
 * under its title.
 */
@Composable
fun updateAccidentFilterComponent(
    model: ScrapCarTotalFilterViewModel,
    changed: Int,
    composer: Composer,
    forceChanged: Int
) {
    AccidentFilterComponent(model)
}

/**
 * context and model go straight to BasicInfoComponent, which records the index 0 block offset in
 * model.mBlockPositions.
 */
@Composable
fun updateBasicInfoComponent(
    context: Context,
    model: ScrapCarTotalFilterViewModel,
    changed: Int,
    composer: Composer,
    forceChanged: Int
) {
    BasicInfoComponent(context,model)
}

/**
 * Composes the chip row for model; it renders nothing while model.mFilterRecord is empty.
 */
@Composable
fun updateFilterCriteriaResetComponent(
    model: ScrapCarTotalFilterViewModel,
    changed: Int,
    composer: Composer,
    forceChanged: Int
) {
    FilterCriteriaResetComponent(model)
}

/**
 * Composes the household registration block, which records its offset under index 3 and opens the
 * drawer with type 2.
 */
@Composable
fun updateHouseholdRegistrationComponent(
    model: ScrapCarTotalFilterViewModel,
    changed: Int,
    composer: Composer,
    forceChanged: Int
) {
    HouseholdRegistrationComponent(model)
}

/**
 * The model, scroll state and scope are passed on unchanged, so a label tap here scrolls whichever
 * column shares that ScrollState.
 */
@Composable
fun updateLeftButtonListComponent(
    model: ScrapCarTotalFilterViewModel,
    state: ScrollState,
    scope: CoroutineScope,
    changed: Int,
    composer: Composer,
    forceChanged: Int
) {
    LeftButtonListComponent(model,state,scope)
}

/**
 * Composes the parking block, which records its offset under index 2 and opens the drawer with
 * type 1.
 */
@Composable
fun updateParkingAreaComponent(
    model: ScrapCarTotalFilterViewModel,
    changed: Int,
    composer: Composer,
    forceChanged: Int
) {
    ParkingAreaComponent(model)
}

/**
 * RightListComponent writes the block offsets into model.mBlockPositions, so a left list that
 * scrolls to those offsets needs the same model and ScrollState.
 */
@Composable
fun updateRightListComponent(
    context: Context,
    state: ScrollState,
    model: ScrapCarTotalFilterViewModel,
    changed: Int,
    composer: Composer,
    forceChanged: Int
) {
    RightListComponent(context,state,model)
}

/**
 * Composes a full page for event; the page's LaunchedEffect calls initPageData with it on first
 * composition.
 */
@Composable
fun updateScrapCarTotalFilterPage(
    event: ScrapTotalFilterEvent,
    function: () -> Unit,
    changed: Int,
    composer: Composer,
    forceChanged: Int
) {
    ScrapCarTotalFilterPage(event,function)
}

/**
 * Composes the three-column service-life grid for model.
 */
@Composable
fun updateServiceLifeFilterComponent(
    model: ScrapCarTotalFilterViewModel,
    changed: Int,
    composer: Composer,
    forceChanged: Int
) {
    ServiceLifeFilterComponent(model)
}
