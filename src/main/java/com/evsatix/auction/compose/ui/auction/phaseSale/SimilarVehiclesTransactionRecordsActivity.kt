/*
 * Lists past transaction records for one vehicle model, grouped by year. The activity reads
 * brandNo, modelId and flag from its intent. The page passes modelId and flag to the view model's
 * initPageData through ViewStateComponent, and uses brandNo only in the pinned title. The
 * response's displayGroups become a LazyColumn of year dividers, each followed by that year's
 * record cards. Tapping a card starts SimilarVehiclesTransactionRecordDetailActivity with the
 * record's id and this page's modelId and flag.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.renmetor.base.extend.checkLength
import com.renmetor.base.extend.nullOrEmptyReturn
import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.CommonImage
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.common.component.CommonTopAppBar
import com.evsatix.auction.compose.core.ViewStateComponent
import com.evsatix.auction.compose.theme.colorFF12151A
import com.evsatix.auction.compose.theme.colorFF303133
import com.evsatix.auction.compose.theme.colorFF757474
import com.evsatix.auction.compose.theme.colorFF7A7A7A
import com.evsatix.auction.compose.theme.colorFFCCCCCC
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFE6E6E6
import com.evsatix.auction.compose.theme.colorFFF7F7F7
import com.evsatix.auction.compose.theme.colorFFFEF7F7
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize12
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.theme.fontSize15
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.SimilarVehiclesTransactionRecordBean
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.SimilarVehiclesTransactionRecordsViewModel
import com.evsatix.auction.compose.utils.clickDelay

@AndroidEntryPoint
class SimilarVehiclesTransactionRecordsActivity : Hilt_SimilarVehiclesTransactionRecordsActivity() {

    companion object {
        /**
         * newInstance and onIntentData share these keys. A mismatch makes the value read back as
         * missing, and it then becomes "".
         */
        private const val INTENT_MODEL_ID = "modelId"
        private const val INTENT_BRAND_NO = "brandNo"
        private const val INTENT_FLAG = "flag"

        /**
         * The parameter order is brandNo, then modelId, while the detail screen's newInstance
         * takes carId, then modelId. All are Strings, so swapped arguments still compile.
         */
        fun newInstance(context: Context, brandNo: String?, modelId: String?, flag: String): Intent {
            val intent = Intent(context, SimilarVehiclesTransactionRecordsActivity::class.java)
            intent.putExtra(INTENT_MODEL_ID, modelId)
            intent.putExtra(INTENT_BRAND_NO, brandNo)
            intent.putExtra(INTENT_FLAG, flag)

            return intent
        }
    }

    /**
     * Plain properties that start as "". PageContent reads them once per composition, so
     * onIntentData has to fill them before the page composes.
     */
    private var mModelId = ""
    private var mBrandNo = ""
    private var mFlag = ""

    /**
     * A missing or null extra becomes "", so the page never receives null.
     */
    override fun onIntentData() {
        super.onIntentData()
        mModelId = intent.getStringExtra(INTENT_MODEL_ID) ?: ""
        mBrandNo = intent.getStringExtra(INTENT_BRAND_NO) ?: ""
        mFlag = intent.getStringExtra(INTENT_FLAG) ?: ""
    }

    @Composable
    override fun PageContent(onBackClick: () -> Unit) {
        // The page's argument order is brandNo, modelId, flag, which differs from the order the
        // extras are written in newInstance.
        SimilarVehiclesTransactionRecordsPage(mBrandNo, mModelId, mFlag, onBackClick)
    }
}

@Composable
fun SimilarVehiclesTransactionRecordsPage(brandNo: String, modelId: String, flag: String, onBackClick: () -> Unit) {
    // hiltViewModel gives the activity-scoped view model whose mViewPage feeds ViewStateComponent.
    val model = hiltViewModel<SimilarVehiclesTransactionRecordsViewModel>()
    // The context is kept for starting the detail activity from the card click lambdas, which run
    // outside composition.
    val context = LocalContext.current
    Column(
        Modifier
            .fillMaxSize()
            .background(colorFFF7F7F7)
            .navigationBarsPadding()
    ) {
        CommonTopAppBar("同类车成交记录", colorFFFFFFFF, leftClick = { onBackClick() })
        // Only modelId and flag go to initPageData. brandNo is display-only in the sticky title.
        ViewStateComponent(viewStateLiveData = model.mViewPage, loadDataBlock = { model.initPageData(modelId, flag) }) { response ->
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                // stickyHeader pins the disclaimer and the brand title at the top while the year
                // dividers and cards scroll beneath them.
                stickyHeader {
                    Column {
                        CommonText(
                            text = "因车辆受损位置不同，询价时间不同，改价格可作为您的出价参考，相关风险请自行评估。",
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(color = colorFFFEF7F7)
                                .padding(horizontal = 15.dp, vertical = 11.dp),
                            fontSize = fontSize12,
                            color = colorFFE33342,
                            fontWeight = FontWeight.Medium
                        )
                        // The title puts two spaces between brandNo and the label. When brandNo is
                        // "", the label appears with those leading spaces.
                        CommonText(
                            text = "$brandNo  成交历史",
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(color = colorFFFFFFFF)
                                .padding(horizontal = 15.dp, vertical = 9.5.dp),
                            fontSize = fontSize14,
                            color = colorFF12151A,
                        )
                        // The 1dp spacer has no background, so a thin gap separates the pinned
                        // title from the rows scrolling under it.
                        Spacer(Modifier.height(1.dp))
                    }
                }

                // A null displayGroups adds no rows, so only the pinned header shows. Each group
                // adds one year item, then one item per record. For example, groups of 3 and 2
                // records give 2 + 5 = 7 list items below the header.
                response.displayGroups?.forEach { yearTransactionRecords ->
                    item { SimilarVehicleYearComponent(title = yearTransactionRecords.year) }
                    // Records are added by count and read back by index from the same group's
                    // items list. Each card therefore binds to the record at its position.
                    items(yearTransactionRecords.items.size, itemContent = { index ->
                        val recordBean = yearTransactionRecords.items[index]
                        SimilarVehicleComponent(recordBean) {
                            // Each record opens its own detail, with the page's modelId and flag.
                            context.startActivity(
                                SimilarVehiclesTransactionRecordDetailActivity.newInstance(context, recordBean.id, modelId, flag)
                            )
                        }
                    })
                }


            }
        }

    }
}

/**
 * A year separator: the title is centred between two weight(1f) divider lines, which stretch
 * equally to fill the remaining width.
 */
@Composable
private fun SimilarVehicleYearComponent(title: String) {

    Row(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 15.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        HorizontalDivider(modifier = Modifier.weight(1f), thickness = 0.5.dp, color = colorFFCCCCCC)
        CommonText(
            text = title,
            modifier = Modifier.padding(horizontal = 14.dp),
            fontSize = fontSize14,
            color = colorFF7A7A7A
        )
        HorizontalDivider(modifier = Modifier.weight(1f), thickness = 0.5.dp, color = colorFFCCCCCC)

    }

}

/**
 * One record card. It is white with 4dp corners and 2dp elevation, inset 15dp from the screen
 * sides. Its details sit in two equal columns above a price row.
 */
@Composable
fun SimilarVehicleComponent(recordBean: SimilarVehiclesTransactionRecordBean, onItemClick: () -> Unit) {

    Card(
        shape = RoundedCornerShape(4.dp),
        colors = CardDefaults.cardColors(
            containerColor = colorFFFFFFFF,
        ),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 15.dp),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 2.dp
        ),
    ) {
        // The click goes on the inner Column through clickDelay, so the whole card body, including
        // the price row, triggers onItemClick.
        Column(Modifier.fillMaxWidth().clickDelay(onClick = onItemClick)) {
            Spacer(Modifier.height(21.dp))
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 10.dp),
                Arrangement.Start,
            ) {

                // Left half: five label/value rows spaced 10dp apart. Text fields pass "--" to
                // nullOrEmptyReturn, except the dates and the accident text.
                Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        CommonText(text = "初登日期：", fontSize = fontSize14, color = colorFF757474)
                        // firstTime goes through checkLength(7), as quoteTime does in the right
                        // column.
                        CommonText(text = recordBean.firstTime.checkLength(7), fontSize = fontSize14, color = colorFF12151A)
                    }
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        CommonText(text = "车辆所有人：", fontSize = fontSize14, color = colorFF757474)
                        CommonText(text = recordBean.carType.nullOrEmptyReturn("--"), fontSize = fontSize14, color = colorFF12151A)
                    }
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        CommonText(text = "使用性质：", fontSize = fontSize14, color = colorFF757474)
                        CommonText(text = recordBean.useCharacter.nullOrEmptyReturn("--"), fontSize = fontSize14, color = colorFF12151A)
                    }
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        CommonText(text = "是否重大事故：", fontSize = fontSize14, color = colorFF757474)
                        // The major-accident value comes from getSecondAccidentText and is shown
                        // as returned.
                        CommonText(text = recordBean.getSecondAccidentText(), fontSize = fontSize14, color = colorFF12151A)
                    }
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        CommonText(text = "受损部位：", fontSize = fontSize14, color = colorFF757474)
                        CommonText(text = recordBean.accidentSite.nullOrEmptyReturn("--"), fontSize = fontSize14, color = colorFF12151A)
                    }
                }

                Spacer(Modifier.width(10.dp))
                // The right half matches the left through weight(1f). The 10dp spacer between them
                // is a fixed gap that does not take part in the split.
                Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        CommonText(text = "报价日期：", fontSize = fontSize14, color = colorFF757474)
                        CommonText(text = recordBean.quoteTime.checkLength(7), fontSize = fontSize14, color = colorFF12151A)
                    }

                    Row(verticalAlignment = Alignment.CenterVertically) {
                        CommonText(text = "停放地：", fontSize = fontSize14, color = colorFF757474)
                        CommonText(text = recordBean.place.nullOrEmptyReturn("--"), fontSize = fontSize14, color = colorFF12151A)
                    }
                    // The photo is 138dp wide with aspectRatio(1.3333334f), so its height is 138 /
                    // 1.3333334 ≈ 103.5dp. picturePath goes to CommonImage as its model.
                    CommonImage(
                        model = recordBean.picturePath, modifier = Modifier
                            .width(138.dp)
                            .aspectRatio(1.3333334f), roundedCorners = 3.dp
                    )
                }
            }

            Spacer(Modifier.height(10.dp))
            // A full-width divider between the details and the price row, with 10dp above and
            // below it.
            HorizontalDivider(Modifier.fillMaxWidth(), 0.5.dp, color = colorFFE6E6E6)
            Spacer(Modifier.height(10.dp))
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 10.dp),
                Arrangement.Start,
                Alignment.CenterVertically
            ) {
                // The weighted price group takes all the free width, which pushes the arrow icon
                // to the row's end.
                Row(
                    modifier = Modifier.weight(1f),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    CommonText(
                        text = "参考合手价",
                        fontSize = fontSize14,
                        fontWeight = FontWeight.Bold,
                        color = colorFF303133
                    )

                    Spacer(Modifier.width(10.dp))
                    // The ¥ sign is prepended outside the fallback, as on the detail screen's
                    // reference price.
                    CommonText(
                        text = "¥" + recordBean.bidPrice.nullOrEmptyReturn("--"),
                        fontSize = fontSize15,
                        fontWeight = FontWeight.Bold,
                        color = colorFFE33342
                    )
                }
                Image(
                    painterResource(id = R.drawable.icon_arrow_right_666666), "",
                    modifier = Modifier.size(12.dp)
                )
            }
            Spacer(Modifier.height(14.dp))
        }

    }
}
