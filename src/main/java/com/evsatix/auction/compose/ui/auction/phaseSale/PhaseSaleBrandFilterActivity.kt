/*
 * Lets the user pick vehicle series grouped by brand and hands the picks back to the opener
 * through an event bus. The activity reads an event tag and a prior selection from its intent and
 * passes both into the page, which seeds the view model's working list mSelected from that
 * selection. A brand list on the left, with a letter strip for jumping, sets the brand shown on
 * the right, where single-series toggles and a select-all button edit mSelected. Scrolling the
 * list updates mLeftGroup, which drives both the sticky group header and the highlighted letter.
 * Confirming posts a copy of mSelected under the tag and closes the page.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.compose.runtime.Composable
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.VehicleBrandEvent
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.common.component.CommonTopAppBar
import com.evsatix.auction.compose.core.ViewStateComponent
import com.evsatix.auction.compose.theme.ColorFF262626
import com.evsatix.auction.compose.theme.ColorFF303133
import com.evsatix.auction.compose.theme.ColorFF407CD4
import com.evsatix.auction.compose.theme.ColorFF8B8B8B
import com.evsatix.auction.compose.theme.ColorFFE33342
import com.evsatix.auction.compose.theme.ColorFFE5E5E5
import com.evsatix.auction.compose.theme.ColorFFF2F4F7
import com.evsatix.auction.compose.theme.ColorFFFFFFFF
import com.evsatix.auction.compose.theme.FontSize10
import com.evsatix.auction.compose.theme.FontSize12
import com.evsatix.auction.compose.theme.FontSize14
import com.evsatix.auction.compose.theme.FontSize16
import com.evsatix.auction.compose.ui.auction.phaseSale.constant.PhaseSaleConstant
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.BrandChildrenBean
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.BrandGroupContentBean
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.BrandGroupTitleBean
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.VehicleBrandEventBean
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleBrandFilterViewModel
import com.evsatix.auction.compose.utils.clickDelay
import com.evsatix.auction.compose.utils.onClick
import kotlinx.coroutines.launch
import org.simple.eventbus.EventBus

@AndroidEntryPoint
class PhaseSaleBrandFilterActivity : Hilt_PhaseSaleBrandFilterActivity() {

    companion object {
        private const val INTENT_EVENT_TAG = "eventTag"
        private const val INTENT_SELECTED = "selected"

        /**
         * Builds the launch intent. selected is stored as a parcelable extra, and eventTag is the
         * tag the result is posted under when the user confirms.
         */
        fun newInstance(context: Context, eventTag: String, selected: VehicleBrandEvent): Intent {
            val intent = Intent(context, PhaseSaleBrandFilterActivity::class.java)
            intent.putExtra(INTENT_EVENT_TAG, eventTag)
            intent.putExtra(INTENT_SELECTED, selected)
            return intent
        }
    }

    /**
     * An empty tag means confirming closes the page without posting any result.
     */
    private var mEventTag = ""
    /**
     * This is lateinit, so onIntentData must have set it before PageContent reads it, or the
     * access throws.
     */
    private lateinit var mSelected: VehicleBrandEvent

    override fun onIntentData() {
        super.onIntentData()
        // Uses the typed getParcelableExtra on API 33 and above and the older generic form below
        // it. A missing extra falls back to an empty VehicleBrandEvent, so mSelected is always set
        // once this returns.
        mSelected = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getParcelableExtra(INTENT_SELECTED, VehicleBrandEvent::class.java)
        } else {
            intent?.getParcelableExtra<VehicleBrandEvent>(INTENT_SELECTED)
        }) ?: VehicleBrandEvent()
        // A missing tag becomes an empty string, which turns off posting on confirm.
        mEventTag = intent.getStringExtra(INTENT_EVENT_TAG) ?: ""
    }

    @Composable
    override fun PageContent(onBackClick: () -> Unit) {
        // The top bar back arrow and the confirm button both leave the page through this same
        // callback.
        PhaseSaleBrandFilterPage(mEventTag, mSelected, { onBackClick() })
    }

}

@Composable
fun PhaseSaleBrandFilterPage(
    eventTag: String,
    selected: VehicleBrandEvent,
    onBackClick: () -> Unit
) {
    // hiltViewModel scopes the view model to the surrounding store owner, so the same instance
    // outlives recomposition and, for an activity, configuration changes; the seeding below relies
    // on that.
    val viewModel = hiltViewModel<PhaseSaleBrandFilterViewModel>()
    val listState = rememberLazyListState()

    val coroutineScope = rememberCoroutineScope()

    // Keyed on selected, so a new incoming selection replaces the working list instead of being
    // merged into it.
    // The working list is seeded once per view model instance, so a recreated page keeps the edits.
    val seededViewModel = rememberSaveable(selected) { mutableStateOf(0) }
    LaunchedEffect(selected) {
        // The identity hash tells view model instances apart; their contents are not compared. On
        // first show the saved value is 0, so the list is filled and the id saved. After a
        // rotation the same instance returns the same id and the user's edits stay. After the
        // process is recreated, a new instance gets a new id and is seeded again from selected.
        val viewModelId = System.identityHashCode(viewModel)
        if (seededViewModel.value != viewModelId) {
            viewModel.mSelected.clear()
            viewModel.mSelected.addAll(selected.eventList)
            seededViewModel.value = viewModelId
        }
    }


    // Tracks the group letter of the first visible item in the brand list
    LaunchedEffect(listState) {
        // snapshotFlow reruns when the first visible index changes and emits only when the
        // resulting letter differs, so mLeftGroup is written once per group change rather than
        // once per scrolled frame.
        snapshotFlow {
            val firstIndex = listState.firstVisibleItemIndex
            // Positions 0 and 1 map to an empty string, which hides the sticky header and clears
            // the letter highlight.
            if (firstIndex < 2) {
                return@snapshotFlow ""
            }

            // firstIndex is used directly as an index into mBrandData, which holds because the
            // left list renders that same list. Content rows report their initial, and title rows
            // report their own title.
            when (val content = viewModel.mBrandData[firstIndex]) {
                is BrandGroupContentBean -> {
                    return@snapshotFlow content.initial
                }

                is BrandGroupTitleBean -> {
                    return@snapshotFlow content.title
                }

                else -> return@snapshotFlow ""
            }
        }.collect { letter ->
            viewModel.mLeftGroup.value = letter
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = ColorFFFFFFFF)
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CommonTopAppBar(
            title = "车型品牌",
            leftClick = {
                onBackClick()
            }
        )

        // loadDataBlock loads the brand data through initPageData, also as the empty state's retry.
        ViewStateComponent(
            viewStateLiveData = viewModel.viewState,
            loadDataBlock = {
                viewModel.initPageData()
            }
        ) {
            // The outer box lets the sticky group header, drawn last, sit on top of the two-pane
            // row.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopCenter
            ) {
                Row(
                    modifier = Modifier.fillMaxSize()
                ) {
                    // Left half: the brand list, with the letter strip overlaid at its right edge.
                    Box(
                        modifier = Modifier
                            .fillMaxHeight()
                            .weight(1f),
                        contentAlignment = Alignment.CenterEnd
                    ) {
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                        ) {
                            // Tapping a brand only changes which brand the right half shows; the
                            // working selection is edited only on the right.
                            LeftListComponent(
                                groupList = viewModel.mBrandData,
                                lazyListState = listState,
                                onBrandSelected = {
                                    viewModel.mSelectedBrand.value = it
                                }
                            )
                        }
                        // The strip highlights mLeftGroup, so the highlighted letter follows
                        // scrolling as well as taps.
                        MiddleFastScrollComponent(
                            currentLetter = viewModel.mLeftGroup.value,
                            onSelected = { letter ->
                                viewModel.displayLetter.value = letter
                                coroutineScope.launch {
                                    // Jumps to the title row for the letter. A letter with no
                                    // group gives -1, so the bubble still shows but the list does
                                    // not move.
                                    val index = viewModel.mBrandData.indexOfFirst { data ->
                                        data is BrandGroupTitleBean && data.title == letter
                                    }
                                    if (index >= 0) listState.scrollToItem(index)
                                }
                            },
                            onDismissLetter = {
                                viewModel.displayLetter.value = ""
                            }
                        )
                    }
                    // Right half: the chosen brand's series and action buttons, with the letter
                    // bubble centred over them.
                    Box(
                        modifier = Modifier
                            .fillMaxHeight()
                            .weight(1f),
                        contentAlignment = Alignment.Center
                    ) {
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                        ) {
                            Spacer(Modifier.height(36.dp))

                            // Until a brand is tapped in the left list, only the prompt shows and
                            // no series can be toggled.
                            if (viewModel.mSelectedBrand.value == null) {
                                Box(
                                    modifier = Modifier
                                        .fillMaxSize(),
                                    contentAlignment = Alignment.Center
                                ) {
                                    CommonText(
                                        text = "请选择品牌",
                                        color = ColorFF8B8B8B,
                                        fontSize = FontSize16
                                    )
                                }
                            } else {
                                viewModel.mSelectedBrand.value?.let { m ->
                                    Column(
                                        modifier = Modifier
                                            .fillMaxSize()
                                    ) {
                                        // title
                                        CommonText(
                                            text = m.title,
                                            color = ColorFF262626,
                                            fontSize = FontSize14
                                        )
                                        Spacer(Modifier.height(10.dp))

                                        // divider
                                        Box(
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .padding(start = 0.dp, top = 0.dp, end = 10.dp, bottom = 0.dp)
                                                .height(2.dp)
                                                .border(0.5.dp, ColorFFE5E5E5, RoundedCornerShape(1.5.dp))
                                        )
                                        // Series clicks toggle by seriesId alone. A bean built
                                        // from the brand title and id plus the series id and title
                                        // is removed if any entry has that seriesId, and appended
                                        // otherwise.
                                        Spacer(Modifier.height(10.dp))

                                        // children
                                        BrandChildrenListComponent(
                                            modifier = Modifier
                                                .weight(1f)
                                                .fillMaxWidth()
                                                .padding(start = 0.dp, top = 0.dp, end = 10.dp, bottom = 0.dp),
                                            groupBean = m,
                                            selectedCities = viewModel.mSelected,
                                            onChildrenClick = {
                                                val mVehicleBrandEventBean = VehicleBrandEventBean(m.title, m.id, it.id, it.title)
                                                val index = viewModel.mSelected.indexOfFirst { data -> data.seriesId == mVehicleBrandEventBean.seriesId }
                                                if (index >= 0) viewModel.mSelected.removeAt(index)
                                                else viewModel.mSelected.add(mVehicleBrandEventBean)
                                            },
                                            onSelectAll = { target ->
                                                if (target) {
                                                    // Select-all keeps existing entries and appends only
                                                    // the missing series. For example, children A, B and
                                                    // C with B already selected give B, A, C, with no
                                                    // duplicate B.
                                                    val selectedAll = m.children.map { bean ->
                                                        VehicleBrandEventBean(m.title, m.id, bean.id, bean.title)
                                                    }
                                                    selectedAll.forEach { t ->
                                                        val exists = viewModel.mSelected.any { data ->
                                                            data.seriesId == t.seriesId
                                                        }
                                                        if (!exists) viewModel.mSelected.add(t)
                                                    }
                                                } else {
                                                    // Deselect removes every entry whose seriesId is one
                                                    // of this brand's child ids and leaves picks under
                                                    // other brands untouched.
                                                    val selectedAll = m.children.map { bean ->
                                                        bean.id
                                                    }
                                                    viewModel.mSelected.removeAll { data ->
                                                        selectedAll.contains(data.seriesId)
                                                    }
                                                }
                                            }
                                        )

                                        Spacer(Modifier.height(10.dp))
                                        Row(
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .height(36.dp)
                                                .padding(start = 0.dp, top = 0.dp, end = 10.dp, bottom = 0.dp),
                                            horizontalArrangement = Arrangement.spacedBy(5.dp),
                                            verticalAlignment = Alignment.Top
                                        ) {
                                            CommonTextButton(
                                                modifier = Modifier
                                                    .weight(1f)
                                                    .fillMaxHeight()
                                                    .border(1.dp, ColorFFE33342, RoundedCornerShape(50))
                                                    .clickDelay {
                                                        // Reset clears the whole working list, including
                                                        // series picked under other brands, not just the
                                                        // brand on screen.
                                                        viewModel.mSelected.clear()
                                                    },
                                                text = "重置",
                                                color = ColorFFE33342,
                                                fontSize = FontSize16
                                            )
                                            CommonTextButton(
                                                modifier = Modifier
                                                    .weight(1f)
                                                    .fillMaxHeight()
                                                    .background(ColorFFE33342, RoundedCornerShape(50))
                                                    .clickDelay {
                                                        // With an empty tag nothing is posted, but the page
                                                        // still closes below.
                                                        if (eventTag.isNotEmpty()) {
                                                            // The event carries a copy made by toList, so later
                                                            // edits to mSelected are not seen through it.
                                                            EventBus.getDefault().post(
                                                                VehicleBrandEvent(viewModel.mSelected.toList()), eventTag
                                                            )
                                                        }
                                                        onBackClick()
                                                    },
                                                text = "确定",
                                                color = ColorFFFFFFFF,
                                                fontSize = FontSize16
                                            )
                                        }

                                        Spacer(Modifier.height(20.dp))
                                    }
                                }
                            }
                        }

                        // displayLetter is set while a finger is on the letter strip and cleared
                        // on release, so the bubble shows only during a drag.
                        if (viewModel.displayLetter.value.isNotEmpty()) {
                            Box(
                                modifier = Modifier
                                    .size(50.dp)
                                    .background(Color.Black.copy(alpha = 0.5f), RoundedCornerShape(5.dp)),
                                contentAlignment = Alignment.Center
                            ) {
                                CommonText(text = viewModel.displayLetter.value, color = ColorFFFFFFFF, fontSize = FontSize16)
                            }
                        }
                    }
                }

                // Sticky header over the top of the list. It is empty, and so not drawn, while the
                // first two rows are at the top.
                if (viewModel.mLeftGroup.value.isNotEmpty()) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(ColorFFFFFFFF)
                            .padding(horizontal = 10.dp, vertical = 5.dp),
                        contentAlignment = Alignment.CenterStart
                    ) {
                        CommonText(text = viewModel.mLeftGroup.value, color = ColorFF407CD4, fontSize = FontSize12)
                    }
                }
            }
        }
    }
}

@Composable
private fun LeftListComponent(
    groupList: List<Any>,
    lazyListState: LazyListState,
    onBrandSelected: (BrandGroupContentBean) -> Unit
) {
    // The list shares listState with the page, which reads its first visible index for the header
    // and scrolls it for letter jumps.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize(),
        state = lazyListState
    ) {
        // Only title and content beans render. Any other type in groupList yields an empty item
        // that still occupies an index.
        items(groupList) { item ->
            when (item) {
                is BrandGroupTitleBean -> {
                    // Title rows are not clickable and only mark where a group starts.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(ColorFFF2F4F7)
                            .padding(horizontal = 10.dp, vertical = 5.dp)
                    ) {
                        CommonText(text = item.title, color = ColorFF407CD4, fontSize = FontSize12)
                    }
                }

                is BrandGroupContentBean -> {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onBrandSelected(item) }
                            .padding(10.dp)
                    ) {
                        CommonText(text = item.title, color = ColorFF262626, fontSize = FontSize14)
                    }
                }
            }
        }
    }
}

@Composable
private fun MiddleFastScrollComponent(
    currentLetter: String,
    onSelected: (String) -> Unit,
    onDismissLetter: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxHeight()
            .width(32.dp),
        contentAlignment = Alignment.Center
    ) {
        // The column wraps its children, so its height is the letter count times 18.dp, and equal
        // slices of it map back to letters.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .pointerInput(PhaseSaleConstant.LETTERS) {
                    // Selects the letter under the finger while pressed, dismisses the hint on release
                    awaitEachGesture {
                        val letters = PhaseSaleConstant.LETTERS
                        val down = awaitFirstDown()
                        var lastIndex = -1
                        var y = down.position.y
                        while (true) {
                            // The slice height is computed from the current size on every pass.
                            // For example, a 520 px column with 26 letters gives 20 px per letter,
                            // so y = 45 picks index 2. A y between -20 and 0 truncates to index 0,
                            // and larger overruns fall outside indices and are ignored.
                            val itemHeight = size.height.toFloat() / letters.size
                            val index = (y / itemHeight).toInt()
                            // lastIndex keeps onSelected from firing again while the finger stays
                            // on the same letter, so the list scrolls once per letter change.
                            if (index != lastIndex && index in letters.indices) {
                                lastIndex = index
                                onSelected(letters[index])
                            }
                            val event = awaitPointerEvent()
                            // The loop ends when the event has no changes or the pointer lifts,
                            // and onDismissLetter then clears the bubble.
                            val change = event.changes.firstOrNull() ?: break
                            if (!change.pressed) break
                            y = change.position.y
                        }
                        onDismissLetter()
                    }
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Every letter gets a fixed 18.dp box, which keeps the touch slices above in step with
            // what is drawn.
            PhaseSaleConstant.LETTERS.forEach { s ->
                val isSelected = currentLetter == s
                Box(
                    modifier = Modifier.size(18.dp),
                    contentAlignment = Alignment.Center
                ) {
                    CommonText(
                        text = s,
                        color = if (isSelected) ColorFF407CD4 else ColorFF262626,
                        fontSize = FontSize10
                    )
                }
            }
        }
    }
}

@Composable
private fun BrandChildrenListComponent(
    modifier: Modifier,
    groupBean: BrandGroupContentBean,
    selectedCities: List<VehicleBrandEventBean>,
    onChildrenClick: (BrandChildrenBean) -> Unit,
    onSelectAll: (Boolean) -> Unit
) {
    val children = groupBean.children
    // selectedIds only holds ids of this brand's children, so it equals allIds exactly when every
    // child is selected. With no children both sets are empty and isAllSelected is true, so the
    // button offers 取消全选 and its click removes nothing.
    val selectedBrandBeans = children.filter { bean ->
        selectedCities.any { it.seriesId == bean.id }
    }
    val selectedIds = selectedBrandBeans.map { it.id }.toSet()
    val allIds = children.map { it.id }.toSet()
    val isAllSelected = (selectedIds == allIds) && selectedIds.size == allIds.size

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(5.dp),
            verticalAlignment = Alignment.Top
        ) {
            CommonTextButton(
                modifier = Modifier
                    .weight(1f)
                    .background(ColorFFF2F4F7, RoundedCornerShape(50))
                    .padding(vertical = 3.dp)
                    .onClick {
                        // Sends the opposite of the state computed at this composition: true adds
                        // the missing series and false removes this brand's series.
                        onSelectAll(!isAllSelected)
                    },
                text = if (isAllSelected) "取消全选" else "全选",
                color = ColorFF303133,
                fontSize = FontSize14
            )
            // The weighted spacer limits the select-all button to half the row.
            Spacer(modifier = Modifier.weight(1f))
        }

        Spacer(Modifier.height(10.dp))

        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
        ) {
            // Each row's highlight is recomputed from selectedCities by seriesId, the same key the
            // toggle uses.
            items(groupBean.children) { child ->
                val isSelected = selectedCities.any { it.seriesId == child.id }
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onChildrenClick(child) }
                        .padding(vertical = 10.dp)
                ) {
                    CommonText(
                        text = child.title,
                        color = if (isSelected) ColorFFE33342 else ColorFF262626,
                        fontSize = FontSize14
                    )
                }
            }
        }
    }
}
