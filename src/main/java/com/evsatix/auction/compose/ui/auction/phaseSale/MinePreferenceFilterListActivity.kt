/*
 * Hosts a Compose screen that lists the user's saved vehicle preferences, with a top bar, a
 * reminder banner, the preference cards, an add card and a fixed bottom button. The page gets its
 * Hilt view model, wraps its body in ViewStateComponent and hands it initDataPage as the load
 * block. The body reads mFilterList and mPreferenceCount from the model. The edit action on a card
 * and the add card both start MinePreferenceFilterActivity: editing passes that card's
 * filterEvent, and adding passes a new MinePreferenceFilterEvent. The push-note dialog is driven
 * by the model's isShowPushNoteDialog flag. The top bar's right action sets that flag and the
 * dialog's dismiss callback clears it.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.common.component.CommonTopAppBar
import com.evsatix.auction.compose.core.ViewStateComponent
import com.evsatix.auction.compose.theme.color00FFFFFF
import com.evsatix.auction.compose.theme.colorFF000000
import com.evsatix.auction.compose.theme.colorFF303133
import com.evsatix.auction.compose.theme.colorFF362926
import com.evsatix.auction.compose.theme.colorFF666666
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFEAEAEA
import com.evsatix.auction.compose.theme.colorFFF7F7F7
import com.evsatix.auction.compose.theme.colorFFFEF7F7
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize12
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.theme.fontSize16
import com.evsatix.auction.compose.ui.auction.phaseSale.dialog.MinePreferenceFilterPushNoteDialog
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.MinePreferenceFilterListBean
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.MinePreferenceFilterListViewModel
import com.evsatix.auction.compose.utils.clickDelay
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.MinePreferenceFilterEvent

/**
 * Hilt entry point whose only screen-specific work is supplying PageContent, which the base class
 * calls with its own back handler.
 */
@AndroidEntryPoint
class MinePreferenceFilterListActivity : Hilt_MinePreferenceFilterListActivity() {

    companion object {
        /**
         * Builds an explicit Intent with no extras; the caller still has to start it.
         */
        fun newInstance(context: Context): Intent = Intent(context, MinePreferenceFilterListActivity::class.java)
    }

    @Composable
    override fun PageContent(onBackClick: () -> Unit) {
        // Wraps the base class's back handler in a new lambda, so the page calls it only through
        // the top bar's left click.
        MinePreferenceFilterListPage(onBackClick = { onBackClick() })
    }
}

@Composable
private fun MinePreferenceFilterListPage(
    onBackClick: () -> Unit
) {
    // Resolved through hiltViewModel from the current ViewModelStoreOwner, so recomposition gets
    // the same instance and its state is kept.
    val model = hiltViewModel<MinePreferenceFilterListViewModel>()
    // Context captured during composition and passed to each card, which uses it to call
    // startActivity from its click handlers.
    val mContext = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorFFF7F7F7),
    ) {
        // The right action only raises isShowPushNoteDialog; the dialog itself is shown by the
        // check at the end of this function.
        CommonTopAppBar(
            title = "我的喜好",
            backgroundColor = colorFFFFFFFF,
            rightTextStr = "推送说明",
            rightTextStyle = TextStyle(
                color = colorFF362926,
                fontSize = fontSize14
            ),
            leftClick = {
                onBackClick()
            },
            rightClick = {
                model.isShowPushNoteDialog.value = true
            },
        )
        // Page state comes from mPageViewState, and initDataPage is passed as the load block; the
        // content lambda below is the slot the component renders.
        ViewStateComponent(
            modifier = Modifier.fillMaxSize(),
            viewStateLiveData = model.mPageViewState,
            loadDataBlock = {
                model.initDataPage()
            }
        ) {
            // Aligned to the bottom so the 87dp bottom bar overlays the list column. The column
            // reserves only 82dp of bottom padding, so the bar's 5dp gradient strip (87 − 82 = 5)
            // lies over the list's lower edge as a shadow.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.BottomCenter,

                ) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(bottom = 82.dp)
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(40.dp)
                            .background(colorFFFEF7F7)
                            .padding(horizontal = 10.dp),
                        contentAlignment = Alignment.CenterStart
                    ) {
                        CommonText(
                            text = "精准设置喜好车型，可以帮您尽快锁定心仪车辆哦～",
                            color = colorFFE33342,
                            fontSize = fontSize12,
                            fontWeight = FontWeight.Medium
                        )
                    }
                    Spacer(modifier = Modifier.height(10.dp))
                    // weight(1f) gives the list whatever height is left after the 40dp banner and
                    // the 10dp spacer, so it scrolls inside that space and not under the bar.
                    LazyColumn(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(10.dp),
                    ) {

                        // Labels are one-based: with three saved entries the cards read 我的喜好1,
                        // 我的喜好2 and 我的喜好3.
                        itemsIndexed(model.mFilterList) { index, itemData ->
                            FilterItemCompose(index + 1, itemData, mContext)
                        }
                        item {
                            // The add card continues the numbering at size + 1, so with three
                            // entries it reads 我的喜好4, and with an empty list it is the only card
                            // and reads 我的喜好1.
                            FilterItemAddCompose(model.mFilterList.size + 1, mContext)
                        }
                    }
                }
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(87.dp)
                ) {
                    // End offset is positive infinity, so the gradient spans the full 5dp height.
                    // It fades from fully transparent at the top to 6% black at the bottom.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(5.dp)
                            .background(
                                brush = Brush.linearGradient(
                                    colors = listOf(
                                        color00FFFFFF, colorFF000000.copy(alpha = 0.06f)
                                    ),
                                    start = Offset(0f, 0f),
                                    end = Offset(0f, Float.POSITIVE_INFINITY)
                                )
                            )
                    )
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(colorFFFFFFFF)
                            .padding(horizontal = 10.dp, vertical = 17.dp),
                        contentAlignment = Alignment.TopStart
                    ) {

                        // Reading intValue during composition ties the label to the count state,
                        // so the number in the button text follows mPreferenceCount.
                        CommonTextButton(
                            text = "查看喜好车辆（${model.mPreferenceCount.intValue}辆）",
                            color = colorFFFFFFFF,
                            fontSize = fontSize16,
                            modifier = Modifier
                                .fillMaxSize()
                                .background(
                                    colorFFE33342, shape = RoundedCornerShape(4.dp)
                                )
                                .clickDelay {
                                }
                        )
                    }
                }
            }

        }
    }
    // Placed after the page column so the dialog is composed last; the dismiss callback clears the
    // flag, and the dialog leaves on the next recomposition.
    if (model.isShowPushNoteDialog.value) {
        MinePreferenceFilterPushNoteDialog(
            onDismiss = {
                model.isShowPushNoteDialog.value = false
            }
        )
    }
}

/**
 * Renders one saved preference card from filterBean: a header with the given display number and an
 * edit action, a divider, and one chip per filterRecord entry. index is only shown in the label,
 * not used to look anything up.
 */
@Composable
internal fun FilterItemCompose(index: Int, filterBean: MinePreferenceFilterListBean, mContext: Context) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 10.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorFFFFFFFF, shape = RoundedCornerShape(5.dp))
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .padding(horizontal = 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                CommonText(
                    text = "我的喜好${index}",
                    color = colorFF303133,
                    fontSize = fontSize14,
                    fontWeight = FontWeight.SemiBold,
                )
                // The weighted spacer takes all free width in the header row, pushing the edit
                // action to the right edge.
                Spacer(
                    modifier = Modifier
                        .weight(1f)
                )
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                    modifier = Modifier
                        .clickDelay {
                            // Opens the editor with this card's own filterEvent, so the edit
                            // starts from the stored filter records; clickDelay wraps the tap.
                            mContext.startActivity(MinePreferenceFilterActivity.newInstance(mContext, filterBean.filterEvent))
                        }
                ) {

                    Image(
                        painter = painterResource(R.mipmap.icon_your_seleced_260330),
                        contentDescription = "",
                        modifier = Modifier
                            .height(30.dp)
                    )
                    Spacer(modifier = Modifier.width(2.dp))
                    // The 4dp offset only moves the text where it is drawn, not where it is laid
                    // out. It shifts the label down beside the 30dp-high icon without changing the
                    // row's 40dp height.
                    CommonText(
                        text = "编辑",
                        modifier = Modifier.offset(y = 4.dp),
                        color = colorFF303133,
                        fontSize = fontSize14,
                    )
                }
            }
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 0.5.dp,
                color = colorFFEAEAEA,
            )
            Spacer(modifier = Modifier.height(10.dp))
            // Chips wrap onto new lines when the width runs out, with 10dp gaps both across and
            // between lines. An empty filterRecord leaves only the 10dp spacer above and the
            // 17.5dp spacer below.
            FlowRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 10.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                itemVerticalAlignment = Alignment.CenterVertically
            ) {
                filterBean.filterEvent.filterRecord.forEach() {
                    CommonText(
                        text = it.filterText,
                        color = colorFF303133,
                        fontSize = fontSize12,
                        modifier = Modifier
                            .background(colorFFF7F7F7)
                            .padding(horizontal = 9.dp, vertical = 3.dp)
                    )
                }
            }
            Spacer(modifier = Modifier.height(17.5.dp))
        }
    }
}

/**
 * Same header and divider as a saved card but without the edit action. The whole 122.5dp area
 * under the divider is the tap target for creating a new preference.
 */
@Composable
private fun FilterItemAddCompose(index: Int, mContext: Context) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 10.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorFFFFFFFF, shape = RoundedCornerShape(5.dp))
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .padding(horizontal = 10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                CommonText(
                    text = "我的喜好${index}",
                    color = colorFF303133,
                    fontSize = fontSize14,
                    fontWeight = FontWeight.SemiBold,
                )
            }
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 0.5.dp,
                color = colorFFEAEAEA,
            )
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(122.5.dp)
                    .clickDelay {
                        // Differs from the edit path only in passing a freshly constructed
                        // MinePreferenceFilterEvent instead of an existing card's event.
                        mContext.startActivity(MinePreferenceFilterActivity.newInstance(mContext, MinePreferenceFilterEvent()))
                    },
                contentAlignment = Alignment.Center
            ) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Image(
                        painter = painterResource(R.mipmap.icon_plus_260330),
                        contentDescription = "添加我的喜好",
                        modifier = Modifier.size(17.dp),
                    )
                    Spacer(modifier = Modifier.height(10.5.dp))
                    CommonText(
                        text = "点击添加喜好",
                        color = colorFF666666,
                        fontSize = fontSize14
                    )
                }
            }
        }
    }
}
