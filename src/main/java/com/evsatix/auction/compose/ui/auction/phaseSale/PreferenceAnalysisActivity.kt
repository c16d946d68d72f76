/*
 * Shows a month-scoped preference analysis screen. The activity only hosts PreferenceAnalysisPage,
 * which reads a Hilt view model and renders four bordered cards titled 浏览, 参拍, 胜出 and 中签. Each
 * card shows an overall count, a preference count and a preference rate. The month row at the top
 * raises the model's dialog flag. The wheel date picker then writes the chosen month into the
 * model, calls initPageData and hides itself. ViewStateComponent is given that same initPageData
 * as its load block, so one method serves both the first load and every later month change.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.VerticalDivider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.renmetor.base.extend.nullOrEmptyReturn
import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.common.component.CommonTopAppBar
import com.evsatix.auction.compose.common.dialog.CommonWheelDatePickerDialog
import com.evsatix.auction.compose.core.ViewStateComponent
import com.evsatix.auction.compose.theme.colorFF303133
import com.evsatix.auction.compose.theme.colorFF666666
import com.evsatix.auction.compose.theme.colorFFE9E9E9
import com.evsatix.auction.compose.theme.colorFFF2F2F2
import com.evsatix.auction.compose.theme.colorFFF7F7F7
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize13
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.theme.fontSize15
import com.evsatix.auction.compose.theme.fontSize16
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PreferenceAnalysisViewModel
import com.evsatix.auction.compose.utils.onThrottleClick

/**
 * The annotation lets Hilt inject this activity, which hiltViewModel inside the page depends on to
 * create PreferenceAnalysisViewModel.
 */
@AndroidEntryPoint
class PreferenceAnalysisActivity : Hilt_PreferenceAnalysisActivity() {

    companion object {
        /**
         * Builds an explicit intent with no extras. The page gets its month only from the view
         * model, so callers pass nothing but a context.
         */
        fun newInstance(context: Context): Intent {
            return Intent(context, PreferenceAnalysisActivity::class.java)
        }
    }

    /**
     * Supplies the screen body and forwards onBackClick unchanged to the top bar's left button.
     */
    @Composable
    override fun PageContent(onBackClick: () -> Unit) {
        PreferenceAnalysisPage(onBackClick)
    }
}

// 喜好数据分析
@Composable
private fun PreferenceAnalysisPage(onBackClick: () -> Unit) {

    // hiltViewModel returns the instance scoped to the current ViewModelStoreOwner. The month row,
    // the card list and the date dialog at the bottom therefore all read and write the same
    // mSelectedDate, dialog flag and data.
    val model = hiltViewModel<PreferenceAnalysisViewModel>()
    // navigationBarsPadding keeps the last card clear of the system navigation bar, while the
    // white background still fills the space behind it.
    Column(
        Modifier.fillMaxSize()
            .background(colorFFFFFFFF)
            .navigationBarsPadding()
    ) {
        CommonTopAppBar("喜好数据分析", leftClick = onBackClick)
        HorizontalDivider(modifier = Modifier.fillMaxWidth(), color = colorFFF2F2F2, thickness = 0.5.dp)
        // The whole row, arrow and month text together, is the tap target. The click goes through
        // onThrottleClick rather than a plain clickable.
        Row(
            Modifier.padding(start = 14.dp, top = 15.dp, bottom = 15.dp)
                .onThrottleClick {
                    // This only sets the flag. The picker itself is composed at the end of this
                    // function, outside the Column, whenever the flag is true.
                    model.isShowSelectedDateDialog.value = true
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(painter = painterResource(R.drawable.icon_arrow_down_333333), "", modifier = Modifier.size(14.dp))
            Spacer(modifier = Modifier.width(2.dp))
            // Every "-" in mSelectedDate is replaced by 年, so a year-month value "YYYY-MM" becomes
            // "YYYY年MM" before it reaches nullOrEmptyReturn with noEmptyAppendLast = "月". A value
            // that also held a day would come out as "YYYY年MM年DD", so the label relies on
            // mSelectedDate holding only year and month.
            CommonText(model.mSelectedDate.value.replace("-", "年").nullOrEmptyReturn(noEmptyAppendLast = "月"), color = colorFF303133, fontSize = fontSize16)
        }
        // The card list is drawn inside ViewStateComponent, which is given mViewPageState and
        // initPageData as its load block. The picker callback at the bottom calls the same method.
        ViewStateComponent(viewStateLiveData = model.mViewPageState, loadDataBlock = { model.initPageData() }) {
            // verticalScroll comes before padding, so the 10dp side inset applies to the scrolled
            // content and the cards never touch the screen edges.
            Column(Modifier.fillMaxSize()
                .verticalScroll(rememberScrollState()).padding(horizontal = 10.dp)
            ) {
                // Each card is a bordered column with 5.5dp rounded corners. The header below uses
                // the same radius on its top corners only, so its tinted strip stays inside the
                // rounded border.
                Column(
                    modifier = Modifier.fillMaxWidth().border(0.5.dp, colorFFE9E9E9,
                        RoundedCornerShape(5.5.dp)
                    )
                ) {
                    Box(
                        modifier = Modifier.fillMaxWidth().height(35.dp).background(
                            colorFFF7F7F7,
                            RoundedCornerShape(topStart = 5.5.dp, topEnd = 5.5.dp)
                        ), contentAlignment = Alignment.Center
                    ) {
                        CommonText("浏览", color = colorFF303133, fontSize = fontSize14)
                    }
                    HorizontalDivider(
                        modifier = Modifier.fillMaxWidth(), thickness = 0.5.dp,
                        color = colorFFE9E9E9
                    )
                    // The row has a fixed 77.5dp height, and each of the three columns takes
                    // weight(1f) plus fillMaxHeight. The columns therefore split the width into
                    // thirds, and the vertical dividers between them can span the full row height.
                    Row(modifier = Modifier.fillMaxWidth().height(77.5.dp)) {
                        Column(
                            modifier = Modifier.weight(1f).fillMaxHeight(),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // First column: the overall count for this card, drawn above its grey
                            // label.
                            CommonText(
                                model.mPreferenceAnalysis.value.lookcar.nullOrEmptyReturn(), color =
                                colorFF303133, fontSize = fontSize15, fontWeight = FontWeight.Medium
                            )
                            Spacer(modifier = Modifier.height(5.5.dp))
                            CommonText("浏览数", color = colorFF666666, fontSize = fontSize13)
                        }
                        // fillMaxHeight resolves to the row's fixed 77.5dp. Without that fixed
                        // height the divider would have no bounded height to fill.
                        VerticalDivider(modifier = Modifier.fillMaxHeight(), thickness = 0.5.dp,
                            color = colorFFE9E9E9)
                        Column(
                            modifier = Modifier.weight(1f).fillMaxHeight(),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally) {
                            // Middle column: the preference count, in the same value-above-label
                            // layout.
                            CommonText(
                                model.mPreferenceAnalysis.value.preferencelookcar.nullOrEmptyReturn(),
                                color = colorFF303133, fontSize = fontSize15, fontWeight =
                                FontWeight.Medium
                            )
                            Spacer(modifier = Modifier.height(5.5.dp))
                            CommonText("喜好浏览数", color = colorFF666666, fontSize = fontSize13)
                        }
                        VerticalDivider(modifier = Modifier.fillMaxHeight(), thickness = 0.5.dp,
                            color = colorFFE9E9E9)
                        Column(
                            modifier = Modifier.weight(1f).fillMaxHeight(),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally) {
                            // "%" is concatenated outside the call, so it is appended to whatever
                            // nullOrEmptyReturn returns, including its result for a missing rate.
                            CommonText(
                                (model.mPreferenceAnalysis.value.displayLookCarLv.nullOrEmptyReturn())
                                        + "%",
                                color = colorFF303133, fontSize = fontSize15, fontWeight =
                                FontWeight.Medium
                            )
                            Spacer(modifier = Modifier.height(5.5.dp))
                            CommonText("喜好车型浏览率", color = colorFF666666, fontSize = fontSize13)
                        }
                    }
                }

                // The 15dp gap separates the cards. This spacer and card pattern repeats for each
                // of the remaining three cards.
                Spacer(modifier = Modifier.height(15.dp))
                Column(
                    modifier = Modifier.fillMaxWidth().border(0.5.dp, colorFFE9E9E9,
                        RoundedCornerShape(5.5.dp))
                ) {
                    Box(
                        modifier = Modifier.fillMaxWidth().height(35.dp).background(colorFFF7F7F7,
                            RoundedCornerShape(topStart = 5.5.dp, topEnd = 5.5.dp)),
                        contentAlignment = Alignment.Center) {
                        CommonText("参拍", color = colorFF303133, fontSize = fontSize14)
                    }
                    HorizontalDivider(modifier = Modifier.fillMaxWidth(), thickness = 0.5.dp,
                        color = colorFFE9E9E9)
                    Row(modifier = Modifier.fillMaxWidth().height(77.5.dp)) {
                        Column(
                            modifier = Modifier.weight(1f).fillMaxHeight(),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally) {
                            // The 参拍 card reads pricecar, preferencepricecar and displayPriceCarLv
                            // in the same order as the first card: count, preference count, rate.
                            CommonText(
                                model.mPreferenceAnalysis.value.pricecar.nullOrEmptyReturn(), color =
                                colorFF303133, fontSize = fontSize15, fontWeight = FontWeight.Medium
                            )
                            Spacer(modifier = Modifier.height(5.5.dp))
                            CommonText("参拍数", color = colorFF666666, fontSize = fontSize13)
                        }
                        VerticalDivider(modifier = Modifier.fillMaxHeight(), thickness = 0.5.dp,
                            color = colorFFE9E9E9)
                        Column(
                            modifier = Modifier.weight(1f).fillMaxHeight(),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally) {
                            CommonText(
                                model.mPreferenceAnalysis.value.preferencepricecar.nullOrEmptyReturn(),
                                color = colorFF303133, fontSize = fontSize15, fontWeight = FontWeight
                                    .Medium
                            )
                            Spacer(modifier = Modifier.height(5.5.dp))
                            CommonText("喜好参拍数", color = colorFF666666, fontSize = fontSize13)
                        }
                        VerticalDivider(modifier = Modifier.fillMaxHeight(), thickness = 0.5.dp,
                            color = colorFFE9E9E9)
                        Column(
                            modifier = Modifier.weight(1f).fillMaxHeight(),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally) {
                            // Same rate pattern as above: "%" is appended after nullOrEmptyReturn
                            // on displayPriceCarLv.
                            CommonText(
                                (model.mPreferenceAnalysis.value.displayPriceCarLv.nullOrEmptyReturn()
                                        ) + "%",
                                color = colorFF303133, fontSize = fontSize15, fontWeight = FontWeight
                                    .Medium
                            )
                            Spacer(modifier = Modifier.height(5.5.dp))
                            CommonText("喜好车型参拍率", color = colorFF666666, fontSize = fontSize13)

                        }
                    }
                }

                Spacer(modifier = Modifier.height(15.dp))
                Column(
                    modifier = Modifier.fillMaxWidth().border(0.5.dp, colorFFE9E9E9,
                        RoundedCornerShape(5.5.dp))
                ) {
                    Box(
                        modifier = Modifier.fillMaxWidth().height(35.dp).background(colorFFF7F7F7,
                            RoundedCornerShape(topStart = 5.5.dp, topEnd = 5.5.dp)),
                        contentAlignment = Alignment.Center) {
                        CommonText("胜出", color = colorFF303133, fontSize = fontSize14)
                    }

                    HorizontalDivider(modifier = Modifier.fillMaxWidth(), thickness = 0.5.dp,
                        color = colorFFE9E9E9)
                    Row(modifier = Modifier.fillMaxWidth().height(77.5.dp)) {
                        Column(
                            modifier = Modifier.weight(1f).fillMaxHeight(),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally) {
                            // The 胜出 card reads sccar, preferencesccar and displaySCCarLv in the
                            // same order.
                            CommonText(
                                model.mPreferenceAnalysis.value.sccar.nullOrEmptyReturn(), color =
                                colorFF303133, fontSize = fontSize15, fontWeight = FontWeight.Medium
                            )
                            Spacer(modifier = Modifier.height(5.5.dp))
                            CommonText("胜出数", color = colorFF666666, fontSize = fontSize13)
                        }
                        VerticalDivider(modifier = Modifier.fillMaxHeight(), thickness = 0.5.dp,
                            color = colorFFE9E9E9)
                        Column(
                            modifier = Modifier.weight(1f).fillMaxHeight(),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally) {
                            CommonText(
                                model.mPreferenceAnalysis.value.preferencesccar.nullOrEmptyReturn(),
                                color = colorFF303133, fontSize = fontSize15, fontWeight = FontWeight
                                    .Medium
                            )
                            Spacer(modifier = Modifier.height(5.5.dp))
                            CommonText("喜好胜出数", color = colorFF666666, fontSize = fontSize13)
                        }
                        VerticalDivider(modifier = Modifier.fillMaxHeight(), thickness = 0.5.dp,
                            color = colorFFE9E9E9)
                        Column(
                            modifier = Modifier.weight(1f).fillMaxHeight(),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally) {
                            // displaySCCarLv gets the same trailing "%" as the other rates.
                            CommonText(
                                (model.mPreferenceAnalysis.value.displaySCCarLv.nullOrEmptyReturn()
                                        ) + "%",
                                color = colorFF303133, fontSize = fontSize15, fontWeight = FontWeight
                                    .Medium
                            )
                            Spacer(modifier = Modifier.height(5.5.dp))
                            CommonText("喜好车型胜出率", color = colorFF666666, fontSize = fontSize13)
                        }
                    }
                }

                Spacer(modifier = Modifier.height(15.dp))
                Column(
                    modifier = Modifier.fillMaxWidth()
                        .border(0.5.dp, colorFFE9E9E9, RoundedCornerShape(5.5.dp))
                ) {
                    Box(
                        modifier = Modifier.fillMaxWidth().height(35.dp).background(colorFFF7F7F7,
                            RoundedCornerShape(topStart = 5.5.dp, topEnd = 5.5.dp)),
                        contentAlignment = Alignment.Center
                    ) {
                        CommonText("中签", color = colorFF303133, fontSize = fontSize14)
                    }
                    HorizontalDivider(
                        modifier = Modifier.fillMaxWidth(), thickness = 0.5.dp,
                        color = colorFFE9E9E9
                    )
                    Row(modifier = Modifier.fillMaxWidth().height(77.5.dp)) {
                        Column(modifier = Modifier.weight(1f).fillMaxHeight(), verticalArrangement =
                            Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                            // The 中签 card reads zqcar, preferencezqcar and displayZQCarLv in the
                            // same order.
                            CommonText(
                                model.mPreferenceAnalysis.value.zqcar.nullOrEmptyReturn(), color =
                                colorFF303133, fontSize = fontSize15, fontWeight = FontWeight.Medium
                            )
                            Spacer(modifier = Modifier.height(5.5.dp))
                            CommonText("中签数", color = colorFF666666, fontSize = fontSize13)
                        }
                        VerticalDivider(modifier = Modifier.fillMaxHeight(), thickness = 0.5.dp,
                            color = colorFFE9E9E9)
                        Column(
                            modifier = Modifier.weight(1f).fillMaxHeight(),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            CommonText(
                                model.mPreferenceAnalysis.value.preferencezqcar.nullOrEmptyReturn
                                    (),
                                color = colorFF303133, fontSize = fontSize15, fontWeight = FontWeight
                                    .Medium
                            )
                            Spacer(modifier = Modifier.height(5.5.dp))
                            CommonText("喜好中签数", color = colorFF666666, fontSize = fontSize13)
                        }
                        VerticalDivider(modifier = Modifier.fillMaxHeight(), thickness = 0.5.dp,
                            color = colorFFE9E9E9)
                        Column(
                            modifier = Modifier.weight(1f).fillMaxHeight(),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally) {
                            // The "%" suffix is added outside the fallback call, as in the other
                            // three cards.
                            CommonText(
                                (model.mPreferenceAnalysis.value.displayZQCarLv.nullOrEmptyReturn())
                                        + "%",
                                color = colorFF303133, fontSize = fontSize15, fontWeight = FontWeight
                                    .Medium
                            )
                            Spacer(modifier = Modifier.height(5.5.dp))
                            CommonText("喜好车型中签率", color = colorFF666666, fontSize = fontSize13)
                        }
                    }
                }
                // The trailing spacer keeps the last card's border off the bottom of the scrolled
                // area.
                Spacer(modifier = Modifier.height(15.dp))
            }
        }
    }
    // The dialog is shown only while isShowSelectedDateDialog is true. Its initial value is
    // mSelectedDate with "-01" appended, so "YYYY-MM" becomes "YYYY-MM-01" and the wheel opens on
    // the month already shown. The range runs from a fixed literal start date up to
    // model.mNowDate.
    if (model.isShowSelectedDateDialog.value) {
        CommonWheelDatePickerDialog("请选择月份", "${model.mSelectedDate.value}-01", "2001-01-01",
            model.mNowDate, false, true, {
                // Dismissing only clears the flag. The month and the loaded data stay as they
                // were.
                model.isShowSelectedDateDialog.value = false
            }) {
            // The picked value is stored before initPageData runs. That call takes no arguments,
            // so the model is the only place the new month can come from. Both the top label and
            // the dialog's initial value assume this value has year-month shape.
            model.mSelectedDate.value = it
            model.initPageData()
            // The picker closes only after the reload has been requested. Because the flag is
            // cleared last, the dialog stays composed until its callback has finished.
            model.isShowSelectedDateDialog.value = false
        }
    }
}
