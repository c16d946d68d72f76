/*
 * Shows a vehicle-parameters screen. The activity reads a model id and a flag from its intent and
 * hands them to VehicleParametersPage, which gets its view model from Hilt and asks it to load
 * data through ViewStateComponent. The loaded data is drawn as a lazy list of collapsible
 * parameter cards built from the view model's mPageData, followed by one impact-level card that
 * reads accidentLevel and accidentSiteList. Each card keeps its own open state, and the page keeps
 * none. Intents must be built with newInstance, because the extra keys are private constants.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.renmetor.base.extend.nullOrEmptyReturn
import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.common.component.CommonTopAppBar
import com.evsatix.auction.compose.common.component.CommonVerticalGrid
import com.evsatix.auction.compose.core.ViewStateComponent
import com.evsatix.auction.compose.theme.color4D000000
import com.evsatix.auction.compose.theme.colorFF12151A
import com.evsatix.auction.compose.theme.colorFF2B2B2B
import com.evsatix.auction.compose.theme.colorFF757474
import com.evsatix.auction.compose.theme.colorFF949298
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFE7E7E7
import com.evsatix.auction.compose.theme.colorFFEAEAEA
import com.evsatix.auction.compose.theme.colorFFF3F7F8
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize12
import com.evsatix.auction.compose.theme.fontSize13
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.theme.fontSize20
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.VehicleParametersViewModel
import com.evsatix.auction.compose.utils.onThrottleClick

@AndroidEntryPoint
class VehicleParametersActivity : Hilt_VehicleParametersActivity() {

    /**
     * These start empty and are replaced in onIntentData. A missing extra leaves them as empty
     * strings, so PageContent never passes null to the page.
     */
    private var mModelId = ""
    private var mFlag = ""

    override fun onIntentData() {
        super.onIntentData()
        // getStringExtra gives null both for an absent key and for a null value stored by
        // newInstance; both cases become an empty string.
        intent.getStringExtra(INTENT_MODEL_ID).let { mModelId = it ?: "" }
        intent.getStringExtra(INTENT_FLAG).let { mFlag = it ?: "" }
    }

    /**
     * Passes the stored values on unchanged. The page still maps null to empty, although here the
     * values are never null.
     */
    @Composable
    override fun PageContent(onBackClick: () -> Unit) {
        VehicleParametersPage(mModelId, mFlag, onBackClick)
    }

    companion object {

        /**
         * newInstance writes and onIntentData reads through these two keys, so any other sender of
         * this intent must use the same constants.
         */
        private const val INTENT_MODEL_ID = "carId"

        private const val INTENT_FLAG = "flag"

        /**
         * Builds the launch intent. A null modelId is stored as a null extra and comes back as an
         * empty string in onIntentData.
         */
        fun newInstance(
            context: Context,
            modelId: String?,
            flag: String
        ): Intent {
            val intent = Intent(context, VehicleParametersActivity::class.java)
            intent.putExtra(INTENT_MODEL_ID, modelId)
            intent.putExtra(INTENT_FLAG, flag)
            return intent
        }
    }
}

/**
 * Lays out a white full-screen column padded for the navigation bar. It holds a top bar whose left
 * click calls onBackClick and, below it, the state-driven content.
 */
@Composable
fun VehicleParametersPage(
    modelId: String?,
    flag: String?,
    onBackClick: () -> Unit,
) {
    // The view model comes from Hilt, not from these parameters. modelId and flag reach it only
    // through the refresh callback below, a null one as an empty string.
    val model: VehicleParametersViewModel = hiltViewModel()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorFFFFFFFF)
            .navigationBarsPadding(),
    ) {
        //标题
        CommonTopAppBar("车辆参数查询", leftClick = { onBackClick() })
        // The trailing lambda is the content ViewStateComponent may show. When that content
        // appears and when loadDataBlock runs are decided inside ViewStateComponent from
        // pageState.
        ViewStateComponent(viewStateLiveData = model.pageState, loadDataBlock = {
            model.initPageData(modelId ?: "", flag ?: "")
        }) {
            // Items are added without keys, so the list tells them apart by position. With two
            // cards the order is: 20dp spacer, card, 10dp spacer, card, 10dp spacer, impact card,
            // six items in all.
            LazyColumn(Modifier.fillMaxSize()) {
                item {
                    Spacer(modifier = Modifier.height(20.dp))
                }
                // mPageData is read while the list is built. Each entry adds a card item and a
                // spacer item, so an empty list leaves only the top spacer and the impact card.
                model.mPageData.forEach { item ->
                    item {
                        VehicleParametersRowComponent(item)
                    }
                    item {
                        Spacer(modifier = Modifier.height(10.dp))
                    }
                }
                //碰撞等级
                item {
                    // The impact card always comes last and takes the whole view model, reading
                    // accidentLevel and accidentSiteList itself.
                    VehicleImpactLevelComponent(model)
                }
            }
        }
    }
}

/**
 * 车辆参数
 */
@Composable
private fun VehicleParametersRowComponent(
    item: VehicleParametersCarItem,
) {
    // The open state is remembered per card, is not keyed on item, and starts closed. It resets
    // when the card leaves composition.
    val isOpen = remember { mutableStateOf(false) }
    // The outer box gives 15dp side margins, and the inner column draws the rounded, shadowed
    // white card inside them.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 15.dp, end = 15.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .shadow(
                    6.dp,
                    shape = RoundedCornerShape(6.dp),
                    ambientColor = color4D000000.copy(alpha = 0.3f),
                    spotColor = color4D000000.copy(alpha = 0.4f)
                )
                .background(colorFFFFFFFF, RoundedCornerShape(6.dp))
        ) {

            //标题
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 13.5.dp, vertical = 10.dp)
                    .onThrottleClick {
                        // The whole header row is the click target. Each accepted click flips
                        // isOpen, which swaps the arrow icon and shows or hides the body below.
                        isOpen.value = !isOpen.value
                    }
            ) {
                // weight(1f) gives the brand text the width left over after the 10dp gap and the
                // 12dp arrow are placed.
                CommonText(
                    item.brandNo,
                    color = colorFF12151A,
                    fontSize = fontSize13,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.weight(1f),
                )
                Spacer(modifier = Modifier.width(10.dp))
                Image(
                    painter = painterResource(id = if (isOpen.value) R.drawable.icon_arrow_up_666666 else R.drawable.icon_arrow_down_666666),
                    contentDescription = "",
                    modifier = Modifier.size(12.dp)
                )
            }
            // The body stays in composition only while the card is open, and it animates in and
            // out. It begins with a divider under the header.
            AnimatedVisibility(visible = isOpen.value) {
                Column(Modifier.fillMaxWidth()) {
                    //分割线
                    HorizontalDivider(
                        thickness = 0.5.dp, color = colorFFEAEAEA,
                        modifier = Modifier.fillMaxWidth()
                    )
                    // Each group shows its title and then its cells in a grid with 20dp horizontal
                    // spacing. The group's position decides whether a divider follows it.
                    item.items.forEachIndexed { position, rowItem ->
                        Column(Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 13.5.dp)) {
                            Spacer(modifier = Modifier.height(15.dp))
                            CommonText(
                                rowItem.title,
                                color = colorFF949298,
                                fontSize = fontSize13,
                                fontWeight = FontWeight.Medium
                            )
                            Spacer(modifier = Modifier.height(15.dp))
                            // Each cell stacks its title over its content, with the same colors
                            // and sizes as VehicleParametersItemComponent.
                            CommonVerticalGrid(
                                rowItem.items,
                                Modifier.fillMaxWidth(),
                                3,
                                horizontalSpacing = 20.dp,
                            ) {
                                Column(Modifier.fillMaxWidth()) {
                                    CommonText(
                                        it.title,
                                        color = colorFF757474,
                                        fontSize = fontSize12,
                                        modifier = Modifier
                                    )
                                    CommonText(
                                        it.content,
                                        color = colorFF12151A,
                                        fontSize = fontSize14,
                                    )
                                }
                            }
                            Spacer(modifier = Modifier.height(15.dp))
                            // A divider follows every group except the last. With three groups,
                            // positions 0 and 1 get one and position 2 does not, so no line sits
                            // on the card's bottom edge.
                            if (position < item.items.size - 1)
                            //分割线
                                HorizontalDivider(
                                    thickness = 0.5.dp, color = colorFFEAEAEA,
                                    modifier = Modifier.fillMaxWidth()
                                )
                        }
                    }

                }
            }
        }
    }
}


/**
 * Stacks an item's title in small grey text over its content in larger dark text, filling the
 * width.
 */
@Composable
fun VehicleParametersItemComponent(
    item: VehicleParametersItem,
) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        CommonText(
            text = item.title, color = colorFF757474, fontSize = fontSize12
        )
        CommonText(
            text = item.content, color = colorFF12151A, fontSize = fontSize14
        )
    }
}

/**
 * 碰撞等级
 */
@Composable
private fun VehicleImpactLevelComponent(model: VehicleParametersViewModel) {
    // Uses the same 15dp margins and shadowed card as a parameter card, but this card is always
    // expanded and has no toggle.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 15.dp, end = 15.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .shadow(
                    6.dp,
                    shape = RoundedCornerShape(6.dp),
                    ambientColor = color4D000000.copy(alpha = 0.3f),
                    spotColor = color4D000000.copy(alpha = 0.4f)
                )
                .background(colorFFFFFFFF, RoundedCornerShape(6.dp))
        ) {
            Spacer(modifier = Modifier.height(15.dp))
            CommonText(
                "碰撞等级",
                color = colorFF12151A,
                fontSize = fontSize13,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.padding(start = 13.5.dp)
            )
            Spacer(modifier = Modifier.height(22.dp))
            // A fixed red notice appears above the level value.
            CommonText(
                "碰撞等级数据是基于基础车辆信息进行初步分析的结果，仅供参考",
                color = colorFFE33342,
                fontSize = fontSize12,
                fontWeight = FontWeight.Medium,
                modifier = Modifier.padding(horizontal = 13.5.dp)
            )
            Spacer(modifier = Modifier.height(13.dp))
            // 碰撞等级数值与图片
            Row(
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 13.5.dp)
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Image(
                        painter = painterResource(id = R.mipmap.icon_impact_level_260323),
                        contentDescription = "",
                        modifier = Modifier.size(37.dp)
                    )
                    Spacer(modifier = Modifier.width(13.dp))
                    Column {
                        // Shows accidentLevel's value, passing "--" to nullOrEmptyReturn as the
                        // fallback text.
                        CommonText(
                            model.accidentLevel.value.nullOrEmptyReturn("--"),
                            color = colorFFE33342,
                            fontSize = fontSize20,
                            fontWeight = FontWeight.Medium
                        )
                        Spacer(modifier = Modifier.height(3.dp))
                        CommonText(
                            "碰撞等级",
                            color = colorFF2B2B2B,
                            fontSize = fontSize12
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
            //位置、碰撞等级
            Column(Modifier
                .fillMaxWidth()
                .padding(horizontal = 7.dp)) {
                //分割线
                HorizontalDivider(
                    thickness = 0.5.dp, color = colorFFEAEAEA,
                    modifier = Modifier.fillMaxWidth()
                )
                // This is the header of a two-column table. weight(1f) on both boxes splits the
                // width left after the three 0.5dp dividers evenly, and both cells are tinted.
                Row(
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(30.dp)
                ) {
                    // The outer edges use colorFFEAEAEA and the middle line uses colorFFE7E7E7,
                    // the same pattern as in every data row.
                    VerticalDivider(thickness = 0.5.dp, color = colorFFEAEAEA, modifier = Modifier.fillMaxHeight())
                    Box(
                        contentAlignment = Alignment.Center,
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .background(colorFFF3F7F8)
                    ) {
                        CommonText("位置", color = colorFF2B2B2B, fontSize = fontSize12, fontWeight = FontWeight.Bold)
                    }
                    //分割线
                    VerticalDivider(thickness = 0.5.dp, color = colorFFE7E7E7, modifier = Modifier.fillMaxHeight())
                    Box(
                        contentAlignment = Alignment.Center, modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .background(colorFFF3F7F8)
                    ) {
                        CommonText("碰撞等级", color = colorFF2B2B2B, fontSize = fontSize12, fontWeight = FontWeight.Bold)
                    }
                    VerticalDivider(thickness = 0.5.dp, color = colorFFEAEAEA, modifier = Modifier.fillMaxHeight())
                }
                // This divider closes the header, so no data row needs a top divider of its own.
                HorizontalDivider(
                    thickness = 0.5.dp, color = colorFFEAEAEA,
                    modifier = Modifier.fillMaxWidth()
                )
                // Each pair becomes one row, with first in the position column and second in the
                // level column. Dividers go before every row except the first and after the last.
                // Three rows therefore give row, divider, row, divider, row, divider under the
                // header, and an empty list leaves only the header.
                model.accidentSiteList.forEachIndexed { position, pair ->
                    if (position != 0)
                        HorizontalDivider(
                            thickness = 0.5.dp, color = colorFFEAEAEA,
                            modifier = Modifier.fillMaxWidth()
                        )
                    // Data rows are 37dp high, against the header's 30dp, and have no background
                    // tint.
                    Row(
                        verticalAlignment = Alignment.Top,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(37.dp)
                    ) {
                        VerticalDivider(thickness = 0.5.dp, color = colorFFEAEAEA, modifier = Modifier.fillMaxHeight())
                        Box(contentAlignment = Alignment.Center, modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                        ) {
                            // Text is centered in each half, and each half fills the row height.
                            CommonText(pair.first, color = colorFF2B2B2B, fontSize = fontSize12)
                        }
                        //分割线
                        VerticalDivider(thickness = 0.5.dp, color = colorFFE7E7E7, modifier = Modifier.fillMaxHeight())
                        Box(contentAlignment = Alignment.Center, modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                        ) {
                            CommonText(pair.second, color = colorFF2B2B2B, fontSize = fontSize12)
                        }
                        //分割线
                        VerticalDivider(thickness = 0.5.dp, color = colorFFEAEAEA, modifier = Modifier.fillMaxHeight())
                    }
                    //分割线
                    if (position == model.accidentSiteList.size - 1)
                    // Runs only for the last row and closes the table's bottom edge.
                    HorizontalDivider(
                        thickness = 0.5.dp, color = colorFFEAEAEA,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
            // Gives the card bottom padding below the table.
            Spacer(modifier = Modifier.height(10.dp))
        }
    }
}
