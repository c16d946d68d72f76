/*
 * Shows a full-screen phase sale filter page: a section index on the left, a scrolling list of
 * filter sections on the right, a strip of chosen criteria on top and a result button at the
 * bottom. The activity reads a PhaseSaleTotalFilterEvent from its intent and hands it to
 * PhaseSaleTotalFilterViewModel through initPageData. From then on the sections read and change
 * selection state held in that one view model. Each section writes its vertical offset into
 * mBlockPositions under its label index. The left list scrolls to those offsets, and a scroll
 * watcher uses them to highlight the current section. A province and city drawer is layered over
 * the page while isShowDrawer is true, and the level dialog is composed while mCarLevelDialogShow
 * is true.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.compose.runtime.Composable
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.PhaseSaleTotalFilterEvent
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import com.evsatix.auction.compose.theme.colorFF12151A
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.color00000000
import com.evsatix.auction.compose.theme.color26000000
import com.evsatix.auction.compose.theme.color33000000
import com.evsatix.auction.compose.theme.fontSize12
import com.evsatix.auction.compose.theme.fontSize16
import com.evsatix.auction.compose.ui.auction.component.ProvincesCityComponent
import com.evsatix.auction.compose.ui.auction.phaseSale.dialog.PhaseSaleCarLevelDialog
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleTotalFilterViewModel
import com.evsatix.auction.compose.utils.onThrottleClick
import kotlinx.coroutines.launch
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.text.font.FontWeight
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.theme.colorFF303133
import com.evsatix.auction.compose.theme.fontSize19
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.composed
import com.evsatix.auction.compose.theme.colorFF606266
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.theme.fontSize15
import com.evsatix.auction.compose.common.component.CommonVerticalGrid
import com.evsatix.auction.compose.utils.onClick
import com.evsatix.auction.compose.theme.color00FFFFFF
import com.evsatix.auction.compose.theme.colorFF414141
import com.evsatix.auction.compose.theme.colorFFF6F6F6
import com.evsatix.auction.compose.theme.colorFFFDF0F1
import com.evsatix.auction.compose.ui.auction.phaseSale.constant.PhaseSaleConstant
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.FilterCriteriaBean
import com.evsatix.auction.compose.theme.ColorFF303133
import com.evsatix.auction.compose.theme.FontSize15
import androidx.compose.foundation.Image
import androidx.compose.ui.res.painterResource
import com.evsatix.auction.compose.theme.FontSize12
import androidx.compose.foundation.layout.aspectRatio
import com.evsatix.auction.R
import com.evsatix.auction.compose.theme.FontSize19
import androidx.compose.foundation.layout.size
import com.evsatix.auction.compose.theme.fontSize10
import com.evsatix.auction.compose.utils.clickDelay
import com.evsatix.auction.compose.theme.ColorFF606266
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import com.evsatix.auction.compose.theme.colorFFF3F3F3
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import com.evsatix.auction.compose.theme.colorFFFF7631
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import com.evsatix.auction.compose.theme.Color00FFFFFF
import com.evsatix.auction.compose.theme.ColorFFE33342
import com.evsatix.auction.compose.theme.ColorFFF6F6F6
import com.evsatix.auction.compose.theme.ColorFFFDF0F1
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.FilterCriteriaTypeEnum
import androidx.compose.runtime.MutableLongState
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.VehicleBrandEvent

@AndroidEntryPoint
class PhaseSaleTotalFilterActivity : Hilt_PhaseSaleTotalFilterActivity() {
    /**
     * Assigned only in onIntentData. Because it is lateinit, reading it in PageContent before that
     * assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var mFilterEvent: PhaseSaleTotalFilterEvent
    override fun onIntentData() {
        super.onIntentData()
        // Falls back to a default PhaseSaleTotalFilterEvent when the intent is null or has no
        // extra under INTENT_FILTER_EVENT, so the page always has an event to initialise from.
        mFilterEvent =
            intent?.run {
                // From API 33 the class-typed getParcelableExtra overload is used. Older releases
                // only have the untyped generic form, which is deprecated from 33 on.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getParcelableExtra(INTENT_FILTER_EVENT, PhaseSaleTotalFilterEvent::class.java)
                } else {
                    getParcelableExtra<PhaseSaleTotalFilterEvent>(INTENT_FILTER_EVENT)
                }
            } ?: PhaseSaleTotalFilterEvent()
    }

    @Composable
    override fun PageContent(onBackClick: () -> Unit) {
        // Passes the event parsed in onIntentData. onBackClick is used both by the top bar's back
        // arrow and after the result button has sent the filters.
        PhaseSaleTotalFilterPage(mFilterEvent, onBackClick)
    }

    companion object {
        /**
         * newInstance writes the extra under this key and onIntentData reads it back. Changing the
         * key on one side alone loses the event, and the page falls back to a default one.
         */
        private const val INTENT_FILTER_EVENT = "filterEvent"
        /**
         * Only builds the intent; callers start it themselves. The event must be Parcelable for
         * putExtra and getParcelableExtra to carry it.
         */
        fun newInstance(context: Context, filterEvent: PhaseSaleTotalFilterEvent): Intent {
            return Intent(context, PhaseSaleTotalFilterActivity::class.java).apply {
                putExtra(INTENT_FILTER_EVENT, filterEvent)
            }
        }
    }
}

// 全部条件筛选页：顶部栏、条件列表、底部结果按钮、城市抽屉及车辆级别弹窗
@Composable
private fun PhaseSaleTotalFilterPage(
    filterEvent: PhaseSaleTotalFilterEvent,
    onBackClick: () -> Unit
) {
    // Every composable below is handed this same instance, so a selection made in one section is
    // seen by the others, by the chip strip and by the result count.
    val model = hiltViewModel<PhaseSaleTotalFilterViewModel>()
    // Coroutines launched from clicks below run in this scope and are cancelled when the page
    // leaves composition.
    val scope = rememberCoroutineScope()
    val context = LocalContext.current

    // Keyed on filterEvent, so initPageData runs when the page first composes and again only if a
    // different event is passed, not on every recomposition.
    LaunchedEffect(filterEvent) {
        model.initPageData(filterEvent)
    }

    // 全局滚动状态
    val state = rememberScrollState()

    // 监听滚动状态，实时更新当前选中的模块
    LaunchedEffect(state.value) {
        // The effect restarts on every change of the scroll offset because state.value is its key.
        // While model.isScrolling is true it returns early and leaves the highlighted section as
        // it is.
        if (model.isScrolling.value) return@LaunchedEffect

        // Example: with positions {0: 0, 1: 820, 2: 1500} and currentY 900, sorting by offset and
        // taking the last entry at or below 900 gives section 1. An empty map, or no offset at
        // most currentY, gives 0.
        val currentY = state.value
        // 遍历所有模块位置，找到Y小于或等于currentY的最后一个
        val currentId = model.mBlockPositions.entries
            .sortedBy { it.value }
            .lastOrNull { it.value <= currentY }
            ?.key ?: 0

        // mCurrentModule is only replaced when the index differs, so scrolling within one section
        // writes nothing to it.
        if (currentId != model.mCurrentModule.intValue) {
            model.mCurrentModule.intValue = currentId
        }
    }

    // Box children are drawn in order, so the scrim covers the page content and the drawer panel
    // sits above the scrim.
    Box(modifier = Modifier.fillMaxSize()) {
        // 1. 主体内容层
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorFFFFFFFF)
        ) {
            // leftClick leaves through onBackClick without calling sendFilter, unlike the bottom
            // button. rightClick calls resetFilterRecord straight from the click rather than from
            // a launched coroutine.
            CommonTopAppBar(
                title = "全部条件",
                rightTextStr = "重置",
                rightTextStyle = TextStyle(
                    color = colorFF12151A,
                    fontSize = fontSize12
                ),
                leftClick = { onBackClick() },
                rightClick = {
                    model.resetFilterRecord()
                }
            )

            // Emits nothing when mFilterRecord is empty, so the Row below then starts directly
            // under the top bar.
            FilterCriteriaResetComponent(model)

            //左侧模块按钮与右侧条件列表
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The weighted Row takes all the height left after the top bar, the chips and the
                // bottom section, so the result button stays pinned. The index and the list share
                // one ScrollState: the list owns it through verticalScroll and the index drives it
                // with animateScrollTo.
                LeftButtonListComponent(model, state, scope)
                RightListComponent(context, state, model)
            }

            // Brush.linearGradient treats the infinite end offset as the far edge of the drawn
            // area. The fade therefore runs over the full 4.5 dp height, from color00000000 at the
            // top to color26000000 at the bottom.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                //阴影层
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(4.5.dp)
                        .background(
                            brush = Brush.linearGradient(
                                colors = listOf(color00000000, color26000000),
                                start = Offset(0f, 0f),
                                end = Offset(0f, Float.POSITIVE_INFINITY)
                            )
                        )
                )

                //底部按钮层
                Box(
                    Modifier
                        .background(colorFFFFFFFF)
                        .padding(horizontal = 10.dp, vertical = 17.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // The count is read from mSeriesCount, so the label updates whenever it
                    // changes. Clicking hands the chosen filters back to the list and leaves the
                    // page.
                    CommonTextButton(
                        text = "共${model.mSeriesCount.intValue}款车系符合条件",
                        color = colorFFFFFFFF,
                        fontSize = fontSize16,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(45.dp)
                            .background(
                                colorFFE33342, RoundedCornerShape(4.dp)
                            )
                            .onThrottleClick(onClick = {
                                model.sendFilter()
                                onBackClick()
                            })
                    )
                }
            }
        }

        // 2. 半透明遮罩层
        AnimatedVisibility(
            visible = model.isShowDrawer.value,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // The clickable on this full-screen scrim takes the taps that would otherwise reach
            // the page underneath. Setting isShowDrawer to false hides both the scrim and the
            // drawer, because both read that flag.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .fillMaxSize()
                    .background(color33000000)
                    .clickable(
                        onClick = {
                            scope.launch {
                                model.isShowDrawer.value = false
                            }
                        }
                    )
            )
        }

        // 3. 抽屉滑出面板
        AnimatedVisibility(
            visible = model.isShowDrawer.value,
            enter = slideInHorizontally { it },
            exit = slideOutHorizontally { it },
            modifier = Modifier.align(Alignment.CenterEnd)
        ) {
            // slideInHorizontally { it } starts the panel one full width to the right. Aligned
            // CenterEnd, the 330 dp panel therefore slides in from the screen's right edge and
            // leaves the same way, and statusBarsPadding keeps its content below the status bar.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(330.dp)
                    .background(
                        color = colorFFFFFFFF,
                        shape = RoundedCornerShape(topStart = 10.dp, bottomStart = 10.dp)
                    )
                    .statusBarsPadding(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The drawer opens with the selection of the place it was opened for. The chosen set
                // goes to that place's filter, which also closes the drawer.
                val mSet = model.mDrawerSelected.value
                //选中的城市
                ProvincesCityComponent(mSet, onResultBack = { resultSet ->
                    scope.launch {
                        applyFilter(model, resultSet)
                    }
                })
            }
        }
    }

    //4. 车辆级别弹窗
    if (model.mCarLevelDialogShow.value) {
        // Composed only while mCarLevelDialogShow is true, so setting it false removes the dialog
        // from composition. It sits outside the Box, so it is not part of the scrim and drawer
        // layering.
        PhaseSaleCarLevelDialog(model)
    }
}

@Composable
private fun RightListComponent(context:Context,state: ScrollState,model: PhaseSaleTotalFilterViewModel) {
	// Sections are emitted in label order 0 to 5, and each records its offset in mBlockPositions
	// under that index. As direct children of this scrolling Column, positionInParent gives
	// offsets within the scroll content, in the same pixels ScrollState uses. Example: a section
	// 820 px below the content top is stored as 820, and animateScrollTo(820) brings its top to
	// the top of the view. Reordering these calls without changing the indices would make the left
	// list jump to the wrong section.
	Column(
		modifier = Modifier
			.fillMaxSize()
			.background(colorFFFFFFFF)
			.padding(horizontal = 10.dp)
			.verticalScroll(state),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		//基础信息
		BasicInfoComponent(context,model)
		//事故详情
		AccidentDetailsComponent(model)
		//停放地区
		ParkingAreaComponent(model)
		//户口
		HouseholdRegistrationComponent(model)
		//排序
		SortComponent(model)
		//其他
		OtherComponent(model)
	}
}

@Composable
private fun BasicInfoComponent(context:Context,model: PhaseSaleTotalFilterViewModel){
	// As the first child this block is recorded at offset 0, which is also the fallback used by
	// the scroll watcher and by the left list.
	Column(
		modifier = Modifier
			.fillMaxWidth().onGloballyPositioned { coordinates->
				// remember the block's vertical offset so the left list can scroll to it
				model.mBlockPositions[0] = coordinates.positionInParent().y.toInt()
			},
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		Box(modifier = Modifier.height(55.dp), contentAlignment = Alignment.Center) {
			// mLabelList is read at indices 0 to 5 across the sections and iterated by the left
			// list, so it needs at least six entries or composition throws
			// IndexOutOfBoundsException.
			CommonText(
				text = model.mLabelList[0],
				color = colorFF303133,
				fontSize = fontSize19,
				fontWeight = FontWeight.Bold
			)
		}
		//品牌子件
		BrandFilterComponent(context,model)
		Spacer(modifier = Modifier.height(15.dp))
		//价格
		PriceFilterComponent(model)
		Spacer(modifier = Modifier.height(15.dp))
		//能源
		EnergyFilterComponent(model)
		Spacer(modifier = Modifier.height(20.dp))
		//级别
		LevelFilterComponent(model)
		Spacer(modifier = Modifier.height(20.dp))
		//使用期限
		ServiceLifeFilterComponent(model)
	}
}

// Brand filter: a brand title and a button that shows how many brands are chosen.
@Composable
private fun BrandFilterComponent(context: Context, model: PhaseSaleTotalFilterViewModel) {
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Box(modifier = Modifier.wrapContentSize(), Alignment.Center) {
            CommonText(
                text = "品牌",
                color = colorFF303133,
                fontSize = fontSize15,
                fontWeight = FontWeight.Bold
            )
        }
        
        Spacer(Modifier.height(10.dp))
        
        
        // The label counts mBrand entries, for example "选择品牌(已选3个)" for three brands; an empty set
        // shows only the plain text.
        CommonTextButton(
            text = if (model.mBrand.value.isNotEmpty()) "选择品牌(已选${model.mBrand.value.size}个)" else "选择品牌",
            color = colorFF606266,
            fontSize = fontSize14,
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .border(width = 0.5.dp, colorFF606266, RoundedCornerShape(4.dp))
                .composed {
                    // Throttled click; lastOnClickTime keeps the time of the last accepted click
                    val delayTime = 1000L
                    // remember inside composed gives each button its own last-click time that
                    // survives recomposition. Starting at 0 lets the first tap through.
                    val lastOnClickTime = remember { mutableLongStateOf(0L) }
                    val interactionSource = remember { MutableInteractionSource() }
                    // indication = null draws no press feedback; the click itself goes to the
                    // lambda built by brandFilterClickDelay.
                    this.clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = brandFilterClickDelay(delayTime, lastOnClickTime, context, model)
                    )
                },
        )
        
    }
}

/**
 * 选择品牌: opens the brand filter with the brands chosen so far, at most once per delayTime ms.
 * The brand screen hands its result back under "phaseSaleBrandFilterToList".
 */
private fun brandFilterClickDelay(
    delayTime: Long,
    lastOnClickTime: MutableLongState,
    context: Context,
    model: PhaseSaleTotalFilterViewModel
): () -> Unit = {
    val now = System.currentTimeMillis()
    if (now - delayTime >= lastOnClickTime.longValue) {
        // Example: with delayTime 1000 and the last accepted tap at 5000, a tap at 5600 fails the
        // check (4600 < 5000) and is dropped. A tap at 6000 passes and becomes the new last time.
        lastOnClickTime.longValue = now
        // toList copies mBrand into a new list, so the event carries the selection as it was at
        // tap time.
        context.startActivity(
            PhaseSaleBrandFilterActivity.newInstance(
                context, "phaseSaleBrandFilterToList", VehicleBrandEvent(model.mBrand.value.toList())
            )
        )
    }
}

// Price filter section: a title and a grid of selectable price labels.
@Composable
private fun PriceFilterComponent(model: PhaseSaleTotalFilterViewModel) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(modifier = Modifier.wrapContentSize(), contentAlignment = Alignment.Center) {
            CommonText(
                text = "二手车价格/承保金额",
                color = colorFF303133,
                fontSize = fontSize15,
                fontWeight = FontWeight.Bold
            )
        }
        Spacer(modifier = Modifier.height(10.dp))
        // Labels come from the fixed PhaseSaleConstant.mPriceLabelList, not from view model data,
        // laid out in three columns with 9 dp and 10 dp spacing.
        CommonVerticalGrid(
            PhaseSaleConstant.mPriceLabelList, modifier = Modifier.fillMaxWidth(),
            columns = 3, 9.dp, 10.dp
        ) { priceBean: FilterCriteriaBean ->
            // Selection state is read from the view model on every composition
            val isClick = model.mPriceLabelSelected.contains(priceBean.filterCode)
            CommonTextButton(text = priceBean.filterText,
                color = if (isClick) colorFFE33342 else colorFF414141,
                fontSize = fontSize14,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .background(
                        color = if (isClick) colorFFFDF0F1 else colorFFF6F6F6,
                        shape = RoundedCornerShape(4.dp)
                    )
                    .border(
                        width = 0.5.dp,
                        color = if (isClick) colorFFE33342 else color00FFFFFF,
                        shape = RoundedCornerShape(4.dp)
                    ).onThrottleClick(time = 100L) {
                        // Toggles the code in mPriceLabelSelected directly rather than through
                        // setFilterItem: a first tap adds it and a second tap on the same label
                        // removes it, so several prices can be chosen at once.
                        if (model.mPriceLabelSelected.contains(priceBean.filterCode)) {
                            model.mPriceLabelSelected.remove(priceBean.filterCode)
                        } else {
                            model.mPriceLabelSelected.add(priceBean.filterCode)
                        }
                    }
            )
        }
    }
}

/*
 * Energy filter section: a title, then a three-column grid of energy options;
 * an option shows as selected when its filter code equals the view model's mNewEnergy.
 */
@Composable
private fun EnergyFilterComponent(model: PhaseSaleTotalFilterViewModel) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Box(contentAlignment = Alignment.Center, modifier = Modifier.wrapContentSize()) {
            CommonText(text = "能源", color = ColorFF303133, fontSize = FontSize15, fontWeight = FontWeight.Bold)
        }
        Spacer(modifier = Modifier.height(20.dp))

        // mNewEnergy holds one code, so at most one energy icon shows its selected image at a
        // time. Taps go to setFilterItem with the whole bean.
        CommonVerticalGrid(
            items = model.mNewEnergyData,
            modifier = Modifier.fillMaxWidth(),
            columns = 3,
            verticalSpacing = 9.dp,
            horizontalSpacing = 20.dp
        ) { bean ->
            TopImageBottomTextButton(model, model.mNewEnergy.value == bean.filterCode, bean)
        }
    }
}

/**
 * 级别
 * */
@Composable
private fun LevelFilterComponent(model: PhaseSaleTotalFilterViewModel) {
    Column(
        Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            Modifier.wrapContentSize(),
            contentAlignment = Alignment.Center,
        ) {
            CommonText(
                text = "级别",
                fontSize = FontSize15,
                fontWeight = FontWeight.Bold,
                color = ColorFF303133
            )
        }

        Spacer(Modifier.height(20.dp))
        CommonVerticalGrid(
            items = model.mCarLevelSourceData,
            modifier = Modifier.fillMaxWidth(),
            columns = 3,
            horizontalSpacing = 9.dp,
            verticalSpacing = 20.dp
        ) {
            // Codes 1, 2, 5 and 8 are plain toggles looked up in mCarLevelSelectedData. Codes 3,
            // 4, 6 and 7 get an arrow, and each shows as selected when its own children list is
            // non-empty, so their highlight follows sub-choices rather than the code itself. Any
            // other code emits nothing.
            when (it.filterCode) {
                "1", "2", "5", "8" -> {
                    TopImageBottomTextButton(
                        model,
                        model.mCarLevelSelectedData.contains(it.filterCode),
                        it
                    )
                }

                "3" -> {
                    TopImageBottomTextWithIconButton(
                        model,
                        model.mCarLevelPaoChildren.isNotEmpty(),
                        it
                    )
                }

                "4" -> {
                    TopImageBottomTextWithIconButton(
                        model,
                        model.mCarLevelSUVChildren.isNotEmpty(),
                        it
                    )
                }

                "6" -> {
                    TopImageBottomTextWithIconButton(
                        model,
                        model.mCarLevelJiaoChildren.isNotEmpty(),
                        it
                    )
                }

                "7" -> {
                    TopImageBottomTextWithIconButton(
                        model,
                        model.mCarLevelShangChildren.isNotEmpty(),
                        it
                    )
                }

                else -> {}
            }
        }
    }

}

/**
 * An energy or level button with the icon above the label. The caller passes isSelected, and a tap
 * hands the bean to setFilterItem, which toggles it by its type and refreshes the count.
 */
@Composable
private fun TopImageBottomTextButton(
    viewModel: PhaseSaleTotalFilterViewModel,
    isSelected: Boolean,
    criteriaBean: FilterCriteriaBean
) {
    Column(
        Modifier.fillMaxWidth()
            .onThrottleClick(100L) {
                viewModel.setFilterItem(criteriaBean)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The width is fixed at 55 dp and the height follows the drawable's own aspect ratio. The
        // caller's isSelected picks iconSelected or iconDefault.
        Image(
            painter = painterResource(
                id = if (isSelected) criteriaBean.iconSelected else criteriaBean.iconDefault
            ),
            contentDescription = "",
            modifier = Modifier.width(55.dp),
        )
        CommonText(
            text = criteriaBean.filterText,
            fontSize = FontSize12,
            color = ColorFF303133
        )
    }
}

/**
 * Filter button with an image on top and a text row with a down arrow below.
 * The whole button is clickable with a throttled click.
 */
@Composable
private fun TopImageBottomTextWithIconButton(viewModel: PhaseSaleTotalFilterViewModel, isSelected: Boolean, criteriaBean: FilterCriteriaBean) {
    Column(modifier = Modifier
        .fillMaxWidth()
        .onThrottleClick(100L) {
            // Taps go to the same setFilterItem as the plain level buttons, with this bean as the
            // only argument.
            viewModel.setFilterItem(criteriaBean)
        },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(id = if (isSelected) criteriaBean.iconSelected else criteriaBean.iconDefault),
            contentDescription = "",
            modifier = Modifier.width(55.dp)
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            CommonText(criteriaBean.filterText, fontSize = fontSize12, color = colorFF303133)
            Spacer(modifier = Modifier.width(1.5.dp))
            // aspectRatio is width over height, so the 7 dp wide arrow is 7 × 12 / 17 ≈ 4.9 dp
            // tall.
            Image(
                painter = painterResource(id = R.drawable.icon_equilateral_triangle_303133_down),
                contentDescription = criteriaBean.filterText,
                modifier = Modifier
                    .width(7.dp)
                    .aspectRatio(17f / 12f)
            )
        }
    }
}

// Service-life filter section of the phase sale filter screen: a title, then a grid of
// selectable buttons bound to the view model.
@Composable
private fun ServiceLifeFilterComponent(model: PhaseSaleTotalFilterViewModel) {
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
                "车辆年限",
                color = colorFF303133,
                fontWeight = FontWeight.Bold,
                fontSize = fontSize15,
            )
        }
        Spacer(modifier = Modifier.height(10.dp))
        // A service-life code is matched with contains on mServiceLifeSelected, so several options
        // can show as selected together. Taps hand the whole bean to setFilterItem.
        CommonVerticalGrid(
            model.mServiceLifeLabelList,
            modifier = Modifier.fillMaxWidth(),
            columns = 3,
            verticalSpacing = 10.dp,
            horizontalSpacing = 9.dp
        ) { bean ->
            val isSelected = model.mServiceLifeSelected.contains(bean.filterCode)
            CommonTextButton(
                bean.filterText,
                color = if (isSelected) {
                    colorFFE33342
                } else {
                    colorFF606266
                },
                fontSize = fontSize14,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .background(
                        color = if (isSelected) {
                            colorFFFDF0F1
                        } else {
                            colorFFF6F6F6
                        }, shape = RoundedCornerShape(4.dp)
                    )
                    .border(
                        width = 0.5.dp,
                        shape = RoundedCornerShape(4.dp),
                        color = if (isSelected) {
                            colorFFE33342
                        } else {
                            color00FFFFFF
                        }
                    )
                    .onClick {
                        model.setFilterItem(bean)
                    })
        }
    }
}

// The accident details section: its title text followed by the accident and loss filter blocks.
@Composable
private fun AccidentDetailsComponent(model: PhaseSaleTotalFilterViewModel) {
    // Sections 1 to 5 start with a 25 dp spacer inside the measured Column. The stored offset is
    // the spacer's top, so scrolling to it leaves that gap above the title.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .onGloballyPositioned { coordinates ->
                // Store this block's vertical offset within its parent.
                model.mBlockPositions[1] = coordinates.positionInParent().y.toInt()
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(25.dp))
        Box(modifier = Modifier.wrapContentSize(), contentAlignment = Alignment.Center) {
            CommonText(
                text = model.mLabelList[1],
                color = ColorFF303133,
                fontWeight = FontWeight.Bold,
                fontSize = FontSize19
            )
        }
        Spacer(modifier = Modifier.height(15.dp))
        // Accident type and loss level are two independent grids, both feeding setFilterItem.
        AccidentFilterComponent(model)
        Spacer(modifier = Modifier.height(15.dp))
        LossFilterComponent(model)
    }
}

/**
 * 损失等级-筛选
 */
@Composable
private fun LossFilterComponent(model: PhaseSaleTotalFilterViewModel) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            modifier = Modifier.wrapContentSize(),
            contentAlignment = Alignment.Center,
        ) {
            CommonText(
                text = "损失等级",
                fontSize = fontSize15,
                color = colorFF303133,
                fontWeight = FontWeight.Bold,
            )
        }
        Spacer(Modifier.height(10.dp))

        CommonVerticalGrid(
            items = model.mLossLevelSourceData,
            modifier = Modifier.fillMaxWidth(),
            columns = 3,
            horizontalSpacing = 9.dp,
            verticalSpacing = 10.dp,
        ) {
            // Multi-select: each button checks its own code in mLossLevelSelected, and a tap hands
            // the bean to setFilterItem.
            val isCheck = model.mLossLevelSelected.contains(it.filterCode)
            CommonTextButton(
                text = it.filterText,
                color = if (isCheck) colorFFE33342 else colorFF606266,
                fontSize = fontSize14,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .background(
                        color = if (isCheck) colorFFFDF0F1 else colorFFF6F6F6,
                        shape = RoundedCornerShape(4.dp)
                    )
                    .border(
                        width = 0.5.dp,
                        color = if (isCheck) colorFFE33342 else color00FFFFFF,
                        shape = RoundedCornerShape(4.dp),
                    )
                    .onClick {
                        model.setFilterItem(it)
                    },
            )
        }
    }
}

//-----------------------------------------------------------------------------------------------
/**
 * 车辆停放地
 */
@Composable
private fun ParkingAreaComponent(model: PhaseSaleTotalFilterViewModel) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .onGloballyPositioned { coordinates ->
                model.mBlockPositions[2] =
                    coordinates.positionInParent().y.toInt()
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(25.dp))
        Box(
            modifier = Modifier
                .wrapContentSize(),
            contentAlignment = Alignment.Center
        ) {
            CommonText(
                text = model.mLabelList[2],
                color = colorFF303133,
                fontSize = fontSize19,
                fontWeight = FontWeight.Bold
            )
        }
        Spacer(modifier = Modifier.height(10.dp))
        // The label counts mParkingAreaSelected entries. The button only calls
        // showParkingAreaSelect, with time = 1000 passed to clickDelay.
        CommonTextButton(
            text = if (model.mParkingAreaSelected.value.isNotEmpty()) {
                "选择车辆停放地" + "(已选${model.mParkingAreaSelected.value.size}个)"
            } else {
                "选择车辆停放地"
            },
            color = colorFF606266,
            fontSize = fontSize14,
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .border(0.5.dp, colorFF606266, RoundedCornerShape(4.dp))
                .clickDelay(time = 1000) {
                    model.showParkingAreaSelect()
                }
        )
        Spacer(modifier = Modifier.height(10.dp))

        // toList turns the selected set of pairs into a list for the two-column grid. Each tile
        // shows first and second joined by a hyphen.
        CommonVerticalGrid(
            items = model.mParkingAreaSelected.value.toList(),
            columns = 2,
            horizontalSpacing = 10.dp,
            verticalSpacing = 10.dp,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .border(0.5.dp, colorFF606266, RoundedCornerShape(4.dp))
                    .padding(start = 10.dp, top = 10.dp, bottom = 10.dp, end = 0.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                CommonText(
                    it.first + "-" + it.second,
                    Modifier
                        .weight(1f),
                    color = colorFF606266,
                    fontSize = fontSize10
                )
                // size(24 dp) followed by padding(end 10, top 5, bottom 5) leaves a 14 × 14 dp
                // area for the icon. Because onClick comes after the padding, only that inner area
                // takes taps.
                Image(
                    painter = painterResource(id = R.drawable.icon_close_666666),
                    contentDescription = "",
                    modifier = Modifier
                        .size(24.dp)
                        .padding(end = 10.dp, top = 5.dp, bottom = 5.dp)
                        .onClick {
                            // The removal bean is typed PARKING_AREA and uses "first-second" as
                            // both its text and its code, for example ("A", "B") becomes "A-B",
                            // the same text the tile shows.
                            model.removeFilterOneItem(FilterCriteriaBean(FilterCriteriaTypeEnum.PARKING_AREA, "${it.first}-${it.second}", "${it.first}-${it.second}"))
                        }
                )
            }
        }
    }
}

/**
 * 户籍登记
 */
@Composable
private fun HouseholdRegistrationComponent(
    model: PhaseSaleTotalFilterViewModel
) {

    // The position modifier is built first and passed into the Column through run, where this is
    // that modifier. The result is the same as passing it inline.
    Modifier.fillMaxWidth().onGloballyPositioned {
        // remember the vertical offset of block 3 so the page can scroll to it
        model.mBlockPositions[3] = it.positionInParent().y.toInt()
    }.run {
        Column(
            modifier = this,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(25.dp))


            Box(
                modifier = Modifier
                    .wrapContentSize(),
                contentAlignment = Alignment.Center
            ) {
                CommonText(
                    text = model.mLabelList[3],
                    color = ColorFF303133,
                    fontSize = fontSize19,
                    fontWeight = FontWeight.Bold
                )
            }

            Spacer(modifier = Modifier.height(10.dp))

            // The label counts mPlaceHouseholdRegistration entries. The tap calls
            // showSelectCarLocationEvent with a 1000 ms time passed to onThrottleClick.
            CommonTextButton(
                text = if (model.mPlaceHouseholdRegistration.value.isNotEmpty()) {
                    "选择户籍地(已选${model.mPlaceHouseholdRegistration.value.size}个)"
                } else {
                    "选择户籍地"
                },
                color = ColorFF606266,
                fontSize = fontSize14,
                modifier = Modifier.fillMaxWidth().height(40.dp)
                    .border(0.5.dp, ColorFF606266, RoundedCornerShape(4.dp))
                    .onThrottleClick(time = 1000L) {
                        model.showSelectCarLocationEvent()
                    }
            )

            Spacer(modifier = Modifier.height(10.dp))

            CommonVerticalGrid(
                items = model.mPlaceHouseholdRegistration.value.toList(),
                columns = 2,
                verticalSpacing = 10.dp,
                horizontalSpacing = 10.dp,
            ) { placeBean ->

                Row(
                    modifier = Modifier.fillMaxWidth()
                        .border(0.5.dp, ColorFF606266, RoundedCornerShape(4.dp))
                        .padding(start = 10.dp, top = 10.dp, end = 0.dp, bottom = 10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    CommonText(
                        modifier = Modifier.weight(1f),
                        text = "${placeBean.first}" + "-" + "${placeBean.second}",
                        color = ColorFF606266,
                        fontSize = fontSize10,
                    )

                    Image(
                        modifier = Modifier.size(24.dp)
                            .padding(start = 0.dp, top = 5.dp, end = 10.dp, bottom = 5.dp)
                            .onThrottleClick(time = 100L) {
                                // Builds the removal bean the same way as the parking tiles, but
                                // with HOUSEHOLD_REGISTRATION_PLACE as its type.
                                model.removeFilterOneItem(FilterCriteriaBean(FilterCriteriaTypeEnum.HOUSEHOLD_REGISTRATION_PLACE, "${placeBean.first}-${placeBean.second}", "${placeBean.first}-${placeBean.second}"))
                            },
                        painter = painterResource(id = R.drawable.icon_close_666666),
                        contentDescription = ""
                    )
                }

            }

        }
    }
}

// Sort block: a title label followed by the sort filter section. Its vertical
// position in the parent is recorded under block index 4.
@Composable
private fun SortComponent(model: PhaseSaleTotalFilterViewModel) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .onGloballyPositioned {
                model.mBlockPositions[4] = it.positionInParent().y.toInt()
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(25.dp))
        Box(modifier = Modifier.wrapContentSize(), contentAlignment = Alignment.Center) {
            CommonText(
                text = model.mLabelList[4],
                color = colorFF303133,
                fontSize = fontSize19,
                fontWeight = FontWeight.Bold
            )
        }
        Spacer(modifier = Modifier.height(10.dp))
        // The sort row is the only content of this block besides its title.
        SortFilterSection(viewModel = model)
    }
}

/**
 * 顶部：筛选条件重置
 */
@Composable
private fun FilterCriteriaResetComponent(model: PhaseSaleTotalFilterViewModel) {
    // When the record is empty nothing is emitted, so the 40 dp strip takes no height.
    val list = model.mFilterRecord
    if (list.isNotEmpty()) {
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .background(colorFFF3F3F3),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // padding(start = 4 dp) sits outside the border and padding(horizontal = 8 dp) inside
            // it. Together with spacedBy(4 dp), neighbouring chips end up 8 dp apart.
            items(items = list) { item ->
                Row(
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .height(32.dp)
                        .border(width = 1.dp, color = colorFFE33342, shape = RoundedCornerShape(2.dp))
                        .padding(horizontal = 8.dp)
                        .clickable {
                            // The whole bordered chip is the tap target, and the tapped record is
                            // passed as it is to removeFilterOneItem.
                            model.removeFilterOneItem(item)
                        },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    CommonTextButton(
                        text = item.filterText,
                        color = colorFFE33342,
                        fontSize = fontSize14,
                        modifier = Modifier
                    )
                }
            }
        }
    }
}

/**
 * 左侧按钮列表
 */
@Composable
private fun LeftButtonListComponent(
    model: PhaseSaleTotalFilterViewModel,
    scrollState: ScrollState,
    scope: CoroutineScope
) {
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .width(87.5.dp)
            .background(colorFFF6F6F6),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Rows follow mLabelList order, so row i scrolls to mBlockPositions[i], the offset
        // recorded by the i-th section in the right list.
        model.mLabelList.forEachIndexed { index, it ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(55.dp)
                    .onThrottleClick(time = 100L) {
                        scope.launch {
                            // Setting mCurrentModule before the animation highlights the tapped
                            // row at once. While animateScrollTo runs, the page's scroll watcher
                            // also recomputes the section from each new offset unless isScrolling
                            // is set.
                            model.mCurrentModule.intValue = index
                            // mBlockPositions holds the offset each section recorded for its label
                            // index; a section not laid out yet scrolls to the top.
                            scrollState.animateScrollTo(model.mBlockPositions[index] ?: 0)
                        }
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // A 4.5 dp bar, coloured colorFFE33342 only on the current row, marks the selected
                // section. The label behind it also turns white only on that row.
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(4.5.dp)
                        .background(
                            if (model.mCurrentModule.intValue == index) {
                                colorFFE33342
                            } else {
                                color00FFFFFF
                            }
                        )
                )
                CommonTextButton(
                    text = it,
                    color = colorFF303133,
                    fontSize = fontSize14,
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            if (model.mCurrentModule.intValue == index) {
                                colorFFFFFFFF
                            } else {
                                color00FFFFFF
                            }
                        )
                )
            }
        }
    }
}

private fun launchResetFilterCriteria(scope: CoroutineScope, model: PhaseSaleTotalFilterViewModel) {
    scope.launch {
        model.resetFilterRecord()
    }
}

private fun launchSearchResultFilterCriteria(
    scope: CoroutineScope,
    model: PhaseSaleTotalFilterViewModel,
    resultSet: Set<Pair<String, String>>
) {
    scope.launch {
        applyFilter(model, resultSet)
    }
}

@Composable
private fun AccidentFilterComponent(model: PhaseSaleTotalFilterViewModel) {
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Box(
            modifier = Modifier.wrapContentSize(),
            contentAlignment = Alignment.Center
        ) {
            CommonText(text = "事故类型", color = colorFF303133, fontSize = fontSize15, fontWeight = FontWeight.Bold)
        }

        Spacer(modifier = Modifier.height(10.dp))

        // Multi-select by code in mAccidentTypeSelected, with taps handing the whole bean to
        // setFilterItem.
        CommonVerticalGrid(
            items = model.mAccidentTypeSourceData,
            modifier = Modifier.fillMaxWidth(),
            columns = 3,
            verticalSpacing = 9.dp,
            horizontalSpacing = 10.dp
        ) { bean ->
            val isSelected = model.mAccidentTypeSelected.contains(bean.filterCode)
            CommonTextButton(
                text = bean.filterText,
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
                        width = 0.5.dp,
                        color = if (isSelected) colorFFE33342 else color00FFFFFF,
                        shape = RoundedCornerShape(4.dp)
                    )
                    .onClick {
                        model.setFilterItem(bean)
                    }
            )
        }
    }
}

@Composable
private fun SortFilterSection(viewModel: PhaseSaleTotalFilterViewModel) {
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
                text = "排序规则",
                color = colorFF303133,
                fontSize = fontSize15,
                fontWeight = FontWeight.Bold
            )
        }
        Spacer(modifier = Modifier.height(10.dp))
        // Three weight(1f) boxes share the width left after the 10 dp side padding and two 9 dp
        // gaps. Example: on a 260 dp row each box is (260 − 20 − 18) / 3 ≈ 74 dp wide.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(9.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(40.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // The codes "2" and "1" must stay distinct so that at most one of these buttons
                // matches the selected sort code at a time.
                SortButton(viewModel, "结束时间", "2")
            }
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(40.dp),
                contentAlignment = Alignment.TopStart
            ) {
                SortButton(viewModel, "离我最近", "1")
            }
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(40.dp),
                contentAlignment = Alignment.TopStart
            ) {
                SortPriceButton(viewModel)
            }
        }
    }
}

@Composable
private fun SortRuleButton(
    viewModel: PhaseSaleTotalFilterViewModel,
    title: String,
    code: String
) {
    // Selection is derived from the view model on every recomposition rather than held locally, so
    // only the button whose code equals the selected sort code is highlighted and the others clear
    // automatically.
    val isSelected = code == viewModel.mSortTypeSelected.value

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = if (isSelected) colorFFFF7631 else colorFFFFFFFF,
                shape = RoundedCornerShape(4.dp)
            )
            .clickable {
                // The view model stores the code, which is what isSelected compares against.
                viewModel.setFilterItem(FilterCriteriaBean(FilterCriteriaTypeEnum.SORT, title, code))
            }
    ) {
        CommonText(
            text = title,
            modifier = Modifier
                .wrapContentSize()
                .align(Alignment.Center),
            color = if (isSelected) colorFFFFFFFF else Color(0xFF94969B),
            textAlign = TextAlign.Center,
            fontSize = fontSize12,
        )
    }
}

@Composable
private fun PriceSortIcon(
    modifier: Modifier = Modifier,
    isAscending: Boolean?,
    isDescending: Boolean?
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(1.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            painter = painterResource(R.drawable.icon_up),
            contentDescription = null,
            tint = when (isAscending) {
                true -> colorFFFFFFFF
                false -> Color(0xFF82b9f6)
                else -> Color(0xFFFFFFFF)
            },
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .height(IntrinsicSize.Min)
        )
        Icon(
            painter = painterResource(R.drawable.icon_down),
            contentDescription = null,
            tint = when (isDescending) {
                true -> colorFFFFFFFF
                false -> Color(0xFF82b9f6)
                else -> Color(0xFFFFFFFF)
            },
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .height(IntrinsicSize.Min)
        )
    }
}

@Composable
private fun SortButton(
    viewModel: PhaseSaleTotalFilterViewModel,
    title: String,
    code: String,
) {
    // The by delegate reads mSortTypeSelected during composition, so each sort button recomposes
    // when the selected code changes. Only the button whose code matches is highlighted.
    val selected by viewModel.mSortTypeSelected

    val isSelected = selected == code

    CommonTextButton(
        text = title,
        color = if (isSelected) {
            ColorFFE33342
        } else {
            ColorFF606266
        },
        fontSize = FontSize12,
        modifier = Modifier
            .fillMaxSize()
            .background(
                if (isSelected) {
                    ColorFFFDF0F1
                } else {
                    ColorFFF6F6F6
                }, shape = RoundedCornerShape(2.dp)
            )
            .border(
                0.5.dp,
                color = if (isSelected) {
                    ColorFFE33342
                } else {
                    Color00FFFFFF
                },
                shape = RoundedCornerShape(2.dp)
            )
            .onThrottleClick {
                // The bean carries the button's title as its text and the button's code as the
                // sort code.
                viewModel.setFilterItem(FilterCriteriaBean(FilterCriteriaTypeEnum.SORT, title, code))
            }
    )
}

@Composable
private fun SortPriceButton(viewModel: PhaseSaleTotalFilterViewModel) {
    val selected by viewModel.mSortTypeSelected

    // "3" highlights the up arrow, "4" the down arrow
    val isSelectedAscending = selected == "3"
    val isSelectedDescending = selected == "4"

    // Either price code, 3 or 4, marks this button as selected. Any other code leaves both arrows
    // grey.
    val isSelected = isSelectedAscending || isSelectedDescending

    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxSize()
            .background(
                if (isSelected) {
                    ColorFFFDF0F1
                } else {
                    ColorFFF6F6F6
                }, shape = RoundedCornerShape(2.dp)
            )
            .border(
                0.5.dp,
                color = if (isSelected) {
                    ColorFFE33342
                } else {
                    Color00FFFFFF
                },
                shape = RoundedCornerShape(2.dp)
            )
            .onThrottleClick {
                // The tap always sends code 3. The down arrow shows as active only when
                // mSortTypeSelected already holds 4.
                viewModel.setFilterItem(FilterCriteriaBean(FilterCriteriaTypeEnum.SORT, "二手车价", "3"))
            }
    ) {
        Text(
            text = "二手车价",
            fontSize = FontSize12,
            color = if (isSelected) {
                ColorFFE33342
            } else {
                ColorFF303133
            }
        )

        Spacer(modifier = Modifier.width(1.5.dp))

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Each arrow picks from three images: e84654 when it is the active direction, f4c2cb
            // when the other direction is active, and acacac when price sorting is off. Example:
            // with 4 selected, the up arrow uses f4c2cb and the down arrow e84654.
            Image(
                painter = painterResource(
                    id = if (isSelected) {
                        if (isSelectedAscending) R.drawable.icon_equilateral_triangle_e84654_up
                        else R.drawable.icon_equilateral_triangle_f4c2cb_up
                    } else {
                        R.drawable.icon_equilateral_triangle_acacac_up
                    }
                ),
                contentDescription = "二手车价",
                modifier = Modifier
                    .width(7.dp)
                    .aspectRatio(17f / 12)
            )

            Spacer(modifier = Modifier.height(1.5.dp))

            Image(
                painter = painterResource(
                    id = if (isSelected) {
                        if (isSelectedDescending) R.drawable.icon_equilateral_triangle_e84654_down
                        else R.drawable.icon_equilateral_triangle_f4c2cb_down
                    } else {
                        R.drawable.icon_equilateral_triangle_acacac_down
                    }
                ),
                contentDescription = "二手车价",
                modifier = Modifier
                    .width(7.dp)
                    .aspectRatio(17f / 12)
            )
        }
    }
}

@Composable
private fun OtherComponent(model: PhaseSaleTotalFilterViewModel) {
    Column(modifier = Modifier
        .fillMaxWidth()
        .onGloballyPositioned {
            // Store this section's vertical offset under block index 5
            model.mBlockPositions[5] = it.positionInParent().y.toInt()
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start){
        Spacer(Modifier.height(25.dp))
        Box(modifier = Modifier.wrapContentSize(),contentAlignment = Alignment.Center){
            CommonText(text = model.mLabelList[5],
                color = colorFF303133,
                fontSize = fontSize19,
                fontWeight = FontWeight.Bold
            )
        }
        // This last section holds only its title and a 35 dp spacer, which add a short tail to the
        // end of the scroll content.
        Spacer(Modifier.height(35.dp))
    }
}
