package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.theme.color00FFFFFF
import com.evsatix.auction.compose.theme.colorFF303133
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFF3F3F3
import com.evsatix.auction.compose.theme.colorFFF6F6F6
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleTotalFilterViewModel
import com.evsatix.auction.compose.utils.onThrottleClick

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 顶部：筛选条件重置
 */
@Composable
private fun FilterCriteriaResetComponent(model: PhaseSaleTotalFilterViewModel) {
    val list = model.mFilterRecord
    // With no recorded criteria, the 40 dp strip is left out entirely.
    if (list.isNotEmpty()) {
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .background(colorFFF3F3F3),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            items(items = list) { item ->
                Row(
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .height(32.dp)
                        .border(width = 1.dp, color = colorFFE33342, shape = RoundedCornerShape(2.dp))
                        .padding(horizontal = 8.dp)
                        .clickable {
                            // The chip's displayed text is also the key passed back to clear that
                            // one criterion.
                            model.resetCurrentModuleFilterCriteria(item)
                        },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    CommonTextButton(
                        text = item,
                        fontColor = colorFFE33342,
                        textSize = fontSize14,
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
        model.mLabelList.forEachIndexed { index, it ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(55.dp)
                    .onThrottleClick(time = 100L) {
                        // animateScrollTo suspends, so it runs in the caller's scope and is
                        // cancelled with that scope.
                        scope.launch {
                            // The module index is set before the scroll starts. That way the
                            // highlight switches at once and does not wait for animateScrollTo,
                            // which suspends until the animation ends.
                            model.mCurrentModule.intValue = index
                            // Every label index needs a matching entry in mFocusList, which gives
                            // the scroll offset for that module's section. A shorter list throws
                            // here.
                            scrollState.animateScrollTo(model.mFocusList.value[index])
                        }
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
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
                    fontColor = colorFF303133,
                    textSize = fontSize14,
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

/**
 * The reset runs in the given scope, so it stops if that scope is cancelled.
 */
private fun launchResetFilterCriteria(scope: CoroutineScope, model: PhaseSaleTotalFilterViewModel) {
    scope.launch {
        model.resetFilterCriteria()
    }
}

private fun launchSearchResultFilterCriteria(
    scope: CoroutineScope,
    model: PhaseSaleTotalFilterViewModel,
    resultSet: Set<Any?>
) {
    // The selected values go to the view model as one set.
    scope.launch {
        model.searchResultFilterCriteria(resultSet)
    }
}
