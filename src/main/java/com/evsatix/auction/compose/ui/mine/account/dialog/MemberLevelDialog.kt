/*
 * Shows a full-height Material 3 bottom sheet that lists member levels loaded through
 * MemberLevelDialogViewModel, and reports what the user picked back through onDismiss. Two
 * top-level helpers turn a grade title into a background image and into a level index from 0 to 4
 * by looking for a keyword in the title. The composable uses that index to pick gradient and text
 * colors, and to tell the caller which card was tapped. ViewStateComponent is given the view-state
 * LiveData and a load block that calls getSampleMemberLevel, and its content draws
 * mMemberLevelList. onDismiss receives (false, -1) for close, (true, index) for a card and (true,
 * -1) for the detail link, while the contact row starts MineServiceActivity itself.
 */
package com.evsatix.auction.compose.ui.mine.account.dialog

import com.evsatix.auction.mvvm.mine.account.activity.MineServiceActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.utils.clickDelay
import com.evsatix.auction.compose.utils.onClick
import com.evsatix.auction.compose.core.ViewStateComponent
import com.evsatix.auction.compose.theme.ColorFF4075FF
import com.evsatix.auction.compose.theme.ColorFFDCDCDC
import com.evsatix.auction.compose.theme.ColorFFFFFFFF
import com.evsatix.auction.compose.theme.ColorFF12151A
import com.evsatix.auction.compose.theme.ColorMemberLevel1001
import com.evsatix.auction.compose.theme.ColorMemberLevel1002
import com.evsatix.auction.compose.theme.ColorMemberLevel2001
import com.evsatix.auction.compose.theme.ColorMemberLevel2002
import com.evsatix.auction.compose.theme.ColorMemberLevel3001
import com.evsatix.auction.compose.theme.ColorMemberLevel3002
import com.evsatix.auction.compose.theme.ColorMemberLevel4001
import com.evsatix.auction.compose.theme.ColorMemberLevel4002
import com.evsatix.auction.compose.theme.ColorMemberLevel5001
import com.evsatix.auction.compose.theme.ColorMemberLevel5002
import com.evsatix.auction.compose.theme.ColorMineAccountBgColor
import com.evsatix.auction.compose.theme.fontSize11
import com.evsatix.auction.compose.theme.fontSize12
import com.evsatix.auction.compose.theme.fontSize14

//根据等级名称获取背景图
fun getBgImage(gradeTitle: String): Int {
    // The checks run from top to bottom and the first keyword found wins. A title containing both
    // "黄金" and "钻石" therefore gets the first level's image. A title with none of the five
    // keywords, an empty one included, falls back to the same image as "黄金", so every card still
    // has a background.
    return when {
        gradeTitle.contains("黄金") -> R.mipmap.icon_member_level1_sample_260126
        gradeTitle.contains("铂金") -> R.mipmap.icon_member_level2_sample_260126
        gradeTitle.contains("钻石") -> R.mipmap.icon_member_level3_sample_260126
        gradeTitle.contains("星耀") -> R.mipmap.icon_member_level4_sample_260126
        gradeTitle.contains("王者") -> R.mipmap.icon_member_level5_sample_260126
        else -> R.mipmap.icon_member_level1_sample_260126
    }
}

//根据等级名称获取等级下标，未匹配时为-1
fun getLevelIndex(gradeTitle: String): Int {
    // Uses the same keyword order as getBgImage, so index N always pairs with the level N+1 image.
    // For example, "钻石会员" returns 2. The dialog then colors that card with
    // ColorMemberLevel3001/3002 and returns onDismiss(true, 2) when it is tapped. A title with no
    // keyword returns -1. The color whens below treat -1 like 0, but a tap reports -1. Keep both
    // keyword lists in the same order when adding a level.
    return when {
        gradeTitle.contains("黄金") -> 0
        gradeTitle.contains("铂金") -> 1
        gradeTitle.contains("钻石") -> 2
        gradeTitle.contains("星耀") -> 3
        gradeTitle.contains("王者") -> 4
        else -> -1
    }
}

/**
 * 会员赞助弹窗
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MemberLevelDialog(onDismiss: (Boolean, Int) -> Unit) {
    //会员赞助ViewModel
    val viewModel: MemberLevelDialogViewModel = hiltViewModel()
    //上下文
    val context = LocalContext.current
    //弹窗状态
    val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // onDismissRequest reports (false, -1), the same pair as the close icon, so the caller gets
    // the same result either way. statusBarsPadding comes before padding(top = 210.dp), so the
    // sheet's top edge sits 210dp below the status bar whatever that bar's height. imePadding
    // lifts the sheet above the keyboard. skipPartiallyExpanded = true makes the sheet open
    // straight to full height. dragHandle = null removes the default handle, so the 50dp header is
    // the topmost content.
    ModalBottomSheet(
        onDismissRequest = {
            onDismiss(false, -1)
        },
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .padding(top = 210.dp)
            .imePadding(),
        sheetState = bottomSheetState,
        shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
        tonalElevation = 8.dp,
        dragHandle = null,
        content = {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
                // The white background repeats the sheet's 10dp top corner shape, so the content's
                // corners match the sheet outline instead of showing square corners.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            ColorFFFFFFFF,
                            RoundedCornerShape(
                                topStart = 10.dp,
                                topEnd = 10.dp
                            )
                        )
                ) {
                    // A fixed 50dp header. Each child links both top and bottom to the parent,
                    // which centers it vertically inside the 50dp.
                    ConstraintLayout(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(50.dp),
                    ) {
                        // 创建引用 Compose 使用的 Item
                        val (tvServiceCenterRef, tvIconCloseRef) = createRefs()
                        // The guideline sits 15dp from the start, and the Row below adds its own
                        // 15dp Spacer. The header icon therefore starts 30dp from the edge, while
                        // the contact row at the bottom starts 15dp in.
                        val startGl = createGuidelineFromStart(15.dp)

                        // 联系客服
                        Row(
                            modifier = Modifier
                                .constrainAs(tvServiceCenterRef) {
                                    start.linkTo(startGl)
                                    top.linkTo(parent.top)
                                    bottom.linkTo(parent.bottom)
                                },
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Spacer(modifier = Modifier.width(15.dp))
                            Image(
                                painter = painterResource(R.mipmap.icon_service_01),
                                contentDescription = "",
                                modifier = Modifier.size(19.dp),
                                contentScale = ContentScale.Crop
                            )
                            Spacer(modifier = Modifier.width(3.dp))
                            // This header label has no click modifier. Only the matching row at
                            // the bottom of the sheet starts MineServiceActivity.
                            CommonText(
                                text = "联系客服",
                                fontSize = fontSize14,
                                color = ColorFF12151A
                            )
                        }

                        // 关闭弹窗
                        Image(
                            painter = painterResource(R.drawable.icon_close_757474),
                            contentDescription = "",
                            modifier = Modifier
                                .clickDelay {
                                    // Reports the same (false, -1) as onDismissRequest. clickDelay
                                    // is applied before size and constrainAs, so the touch area is
                                    // the 19×18dp icon itself.
                                    onDismiss(false, -1)
                                }
                                .size(width = 19.dp, height = 18.dp)
                                .constrainAs(tvIconCloseRef) {
                                    // The 15dp end margin mirrors the 15dp start guideline, so the
                                    // header content is inset equally on both sides.
                                    end.linkTo(parent.end, margin = 15.dp)
                                    top.linkTo(parent.top)
                                    bottom.linkTo(parent.bottom)
                                },
                            contentScale = ContentScale.Crop
                        )
                    }

                    // The 0.5dp divider lies outside ViewStateComponent, so it is drawn whatever
                    // state the list content is in.
                    HorizontalDivider(
                        modifier = Modifier.fillMaxWidth(),
                        thickness = 0.5.dp,
                        color = ColorFFDCDCDC
                    )

                    // ViewStateComponent is given the view-state LiveData and a load block that
                    // requests the level data. The trailing content reads
                    // viewModel.mMemberLevelList directly, not the view state, so the list shown
                    // is whatever that field holds when this block composes.
                    ViewStateComponent(
                        viewStateLiveData = viewModel.mMemberLevelViewState,
                        loadDataBlock = {
                            //请求会员等级数据
                            viewModel.getSampleMemberLevel()
                        }
                    ) {

                        // Inside this Column the LazyColumn has weight(1f), so it takes whatever
                        // height is left after the bottom action row is measured. This keeps that
                        // row pinned below the list however many levels there are.
                        Column(modifier = Modifier.fillMaxSize()) {

                            // spacedBy(11.5.dp) also applies between the 5dp top spacer and the
                            // first card, so the first card starts 16.5dp below the divider. The
                            // 15dp horizontal padding matches the header's side insets.
                            LazyColumn(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .weight(1f)
                                    .padding(horizontal = 15.dp),
                                verticalArrangement = Arrangement.spacedBy(11.5.dp),
                                content = {

                                    //头部占位
                                    item {
                                        // A 5dp spacer as the first item, so the top gap is made
                                        // by an item plus the 11.5dp spacing, not by content
                                        // padding.
                                        Spacer(
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .height(5.dp)
                                        )
                                    }

                                    //会员等级列表
                                    items(viewModel.mMemberLevelList) { item ->

                                        Box(
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .height(128.dp)
                                                .clip(RoundedCornerShape(10.dp))
                                                .background(ColorMineAccountBgColor)
                                                .clickDelay {
                                                    // A card tap reports (true, index), for example
                                                    // "铂金会员" gives (true, 1). A title with no keyword
                                                    // gives (true, -1), which is the same pair the
                                                    // detail link at the bottom sends. clip comes before
                                                    // background and clickDelay in this chain, so the
                                                    // background and the press area are rounded to 10dp.
                                                    onDismiss(true, getLevelIndex(item.gradeTitle))
                                                }
                                        ) {
                                            // The background image comes from getBgImage and fills
                                            // the 128dp card. It is drawn first, so the text
                                            // Column that follows is layered on top of it.
                                            Image(
                                                painter = painterResource(getBgImage(item.gradeTitle)),
                                                contentDescription = "",
                                                modifier = Modifier.fillMaxSize()
                                            )

                                            // The fixed heights are 18 + 20 + 20 + 17 + 21.5 =
                                            // 96.5dp, which leaves 31.5dp of the 128dp card for
                                            // the weighted Spacer. Without the explain row the
                                            // total is 79.5dp and the Spacer gets 48.5dp. Either
                                            // way the bottom content stays 21.5dp above the card's
                                            // lower edge.
                                            Column(modifier = Modifier.fillMaxSize()) {
                                                Spacer(modifier = Modifier.height(18.dp))
                                                // The title row is 20dp high: the grade title cut to
                                                // one line with an ellipsis, then the intro badge
                                                // 2.5dp after it.
                                                Row(
                                                    modifier = Modifier
                                                        .fillMaxWidth()
                                                        .height(20.dp)
                                                ) {
                                                    // The 12.5dp start padding matches the data row's
                                                    // start padding, so the title and the tag icon line
                                                    // up on the same left edge.
                                                    CommonText(
                                                        text = item.gradeTitle,
                                                        fontSize = fontSize14,
                                                        color = ColorFF12151A,
                                                        maxLines = 1,
                                                        overflow = TextOverflow.Ellipsis,
                                                        modifier = Modifier.padding(start = 12.5.dp),
                                                        style = TextStyle(
                                                            fontWeight = FontWeight.W500,
                                                            textAlign = TextAlign.Center
                                                        )
                                                    )

                                                    // A 44×14dp pill with a vertical gradient,
                                                    // ColorMemberLevelN001 at the top and N002 at the
                                                    // bottom, where N is the level index plus one. A
                                                    // title with no keyword gets the level-1 pair
                                                    // through the else branch.
                                                    Box(
                                                        modifier = Modifier
                                                            .padding(start = 2.5.dp)
                                                            .width(44.dp)
                                                            .height(14.dp)
                                                            .clip(shape = RoundedCornerShape(10.dp))
                                                            .background(
                                                                brush = Brush.verticalGradient(
                                                                    listOf(
                                                                        when (getLevelIndex(item.gradeTitle)) {
                                                                            // Index 0..4 maps to ColorMemberLevel1001..5001. The
                                                                            // same table appears in the explain bar and the
                                                                            // label span, so all three stay in step only if they
                                                                            // are edited together.
                                                                            0 -> ColorMemberLevel1001
                                                                            1 -> ColorMemberLevel2001
                                                                            2 -> ColorMemberLevel3001
                                                                            3 -> ColorMemberLevel4001
                                                                            4 -> ColorMemberLevel5001
                                                                            else -> ColorMemberLevel1001
                                                                        },
                                                                        when (getLevelIndex(item.gradeTitle)) {
                                                                            0 -> ColorMemberLevel1002
                                                                            1 -> ColorMemberLevel2002
                                                                            2 -> ColorMemberLevel3002
                                                                            3 -> ColorMemberLevel4002
                                                                            4 -> ColorMemberLevel5002
                                                                            else -> ColorMemberLevel1002
                                                                        }
                                                                    )
                                                                )
                                                            ),
                                                        contentAlignment = Alignment.Center
                                                    ) {
                                                        // The intro text is white at a fixed 9.5sp, limited
                                                        // to one line inside the 14dp-high pill.
                                                        CommonText(
                                                            text = item.intro,
                                                            fontSize = 9.5.sp,
                                                            color = Color.White,
                                                            maxLines = 1,
                                                            style = TextStyle(
                                                                fontWeight = FontWeight.W500,
                                                                textAlign = TextAlign.Center
                                                            )
                                                        )
                                                    }
                                                }

                                                // The second row holds the tag icon and dataInfo.
                                                // Its width wraps its content rather than filling
                                                // the card.
                                                Row(
                                                    modifier = Modifier
                                                        .wrapContentWidth()
                                                        .height(20.dp)
                                                        .padding(start = 12.5.dp, top = 12.5.dp)
                                                ) {
                                                    // The tag icon is always drawn, even when dataInfo
                                                    // is empty.
                                                    Image(
                                                        painter = painterResource(R.drawable.icon_member_level_tag_4075ff),
                                                        contentDescription = "",
                                                        modifier = Modifier
                                                            .width(7.5.dp)
                                                            .height(10.dp),
                                                        contentScale = ContentScale.Crop,
                                                        alignment = Alignment.Center
                                                    )

                                                    // An empty dataInfo skips both the 2dp gap and the
                                                    // text, leaving only the tag icon in the row.
                                                    if (item.dataInfo.isNotEmpty()) {
                                                        Spacer(modifier = Modifier.width(2.dp))
                                                        CommonText(
                                                            text = item.dataInfo,
                                                            fontSize = fontSize12,
                                                            color = ColorFF4075FF,
                                                            maxLines = 1,
                                                            style = TextStyle(
                                                                fontWeight = FontWeight.W500,
                                                                textAlign = TextAlign.Center
                                                            )
                                                        )
                                                    }
                                                }

                                                // This weighted Spacer takes the leftover card
                                                // height, pushing the explain row and the final
                                                // 21.5dp gap down to the bottom of the card.
                                                Spacer(modifier = Modifier.weight(1f))

                                                // explain is nullable. The row is drawn only when it
                                                // is non-null and non-empty. Otherwise nothing is
                                                // emitted here and the Spacer above grows by 17dp.
                                                item.explain?.let {
                                                    if (it.isNotEmpty()) {
                                                        // The 23dp start padding indents the bar and text
                                                        // further than the 12.5dp used by the rows above.
                                                        Row(
                                                            modifier = Modifier
                                                                .fillMaxWidth()
                                                                .height(17.dp)
                                                                .padding(start = 23.dp),
                                                            verticalAlignment = Alignment.CenterVertically
                                                        ) {
                                                            // A 4.5×17dp bar with a horizontal gradient of the
                                                            // same N001/N002 pair used by the badge, so the bar
                                                            // and badge match on each card.
                                                            Box(
                                                                modifier = Modifier
                                                                    .width(4.5.dp)
                                                                    .height(17.dp)
                                                                    .background(
                                                                        brush = Brush.horizontalGradient(
                                                                            listOf(
                                                                                when (getLevelIndex(
                                                                                    item.gradeTitle
                                                                                )) {
                                                                                    0 -> ColorMemberLevel1001
                                                                                    1 -> ColorMemberLevel2001
                                                                                    2 -> ColorMemberLevel3001
                                                                                    3 -> ColorMemberLevel4001
                                                                                    4 -> ColorMemberLevel5001
                                                                                    else -> ColorMemberLevel1001
                                                                                },
                                                                                when (getLevelIndex(
                                                                                    item.gradeTitle
                                                                                )) {
                                                                                    0 -> ColorMemberLevel1002
                                                                                    1 -> ColorMemberLevel2002
                                                                                    2 -> ColorMemberLevel3002
                                                                                    3 -> ColorMemberLevel4002
                                                                                    4 -> ColorMemberLevel5002
                                                                                    else -> ColorMemberLevel1002
                                                                                }
                                                                            )
                                                                        )
                                                                    )
                                                            )

                                                            // The text is built from three spans: a label in the
                                                            // level's first color, the explain text in white,
                                                            // and a suffix in the level's second color. The
                                                            // outer fontSize11 applies to every span that sets
                                                            // no size of its own.
                                                            CommonText(
                                                                text = buildAnnotatedString {
                                                                    // The first span uses the level's first color in
                                                                    // weight W600, the same index mapping as the badge's
                                                                    // top color.
                                                                    withStyle(
                                                                        SpanStyle(
                                                                            color = when (getLevelIndex(
                                                                                item.gradeTitle
                                                                            )) {
                                                                                0 -> ColorMemberLevel1001
                                                                                1 -> ColorMemberLevel2001
                                                                                2 -> ColorMemberLevel3001
                                                                                3 -> ColorMemberLevel4001
                                                                                4 -> ColorMemberLevel5001
                                                                                else -> ColorMemberLevel1001
                                                                            },
                                                                            fontWeight = FontWeight.W600
                                                                        )
                                                                    ) {
                                                                        // A fixed label. The two trailing spaces separate it
                                                                        // from the explain text that follows in the same
                                                                        // string.
                                                                        append("特有包含  ")
                                                                    }

                                                                    // The explain text itself is plain white at weight
                                                                    // W400, drawn over the card's background image.
                                                                    withStyle(
                                                                        SpanStyle(
                                                                            color = Color.White,
                                                                            fontWeight = FontWeight.W400
                                                                        )
                                                                    ) {
                                                                        append(it)
                                                                    }

                                                                    // The suffix span sets 11.sp and the level's second
                                                                    // color explicitly, in weight W500.
                                                                    withStyle(
                                                                        SpanStyle(
                                                                            color = when (getLevelIndex(
                                                                                item.gradeTitle
                                                                            )) {
                                                                                0 -> ColorMemberLevel1002
                                                                                1 -> ColorMemberLevel2002
                                                                                2 -> ColorMemberLevel3002
                                                                                3 -> ColorMemberLevel4002
                                                                                4 -> ColorMemberLevel5002
                                                                                else -> ColorMemberLevel1002
                                                                            },
                                                                            fontSize = 11.sp,
                                                                            fontWeight = FontWeight.W500
                                                                        ),
                                                                    ) {
                                                                        // The leading space separates the suffix from the
                                                                        // end of the explain text.
                                                                        append(" (会员等级最优)")
                                                                    }
                                                                },
                                                                fontSize = fontSize11,
                                                                textAlign = TextAlign.Start,
                                                                modifier = Modifier.padding(start = 8.5.dp)
                                                            )
                                                        }
                                                    }
                                                }
                                                // A fixed 21.5dp bottom gap, which makes up part of
                                                // the 96.5dp fixed budget worked out above.
                                                Spacer(modifier = Modifier.height(21.5.dp))
                                            }
                                        }

                                    }
                                },
                            )

                            // The bottom action row sits outside the LazyColumn, so it never
                            // scrolls. The 15dp vertical padding sets its distance from the list
                            // and from the sheet's bottom edge.
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(vertical = 15.dp),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                //联系客服
                                Row(
                                    modifier = Modifier
                                        .onClick { context.startActivity(MineServiceActivity.newInstance(context)) },
                                    verticalAlignment = Alignment.CenterVertically
                                ) {

                                    // The whole Row carries the onClick, so this leading 15dp gap
                                    // is also touchable. The click starts the activity built by
                                    // MineServiceActivity.newInstance(context) using the
                                    // composition's context, and does not call onDismiss.
                                    Spacer(modifier = Modifier.width(15.dp))

                                    Image(
                                        painter = painterResource(R.mipmap.icon_service_01),
                                        contentDescription = "",
                                        modifier = Modifier.size(19.dp)
                                    )

                                    Spacer(modifier = Modifier.width(3.dp))

                                    CommonText(
                                        text = "联系客服",
                                        fontSize = fontSize14,
                                        color = ColorFF12151A
                                    )
                                }

                                // The weighted Spacer pushes the detail link to the end of the
                                // row, whatever width the contact row takes.
                                Spacer(modifier = Modifier.weight(1f))

                                //VIP详情介绍
                                Row(
                                    modifier = Modifier
                                        .clickDelay {
                                            // Reports (true, -1). The caller can tell this apart
                                            // from a card tap only by the -1 index, and a card
                                            // whose title matches no keyword sends the same pair.
                                            onDismiss(true, -1)
                                        },
                                    verticalAlignment = Alignment.CenterVertically
                                ) {

                                    CommonText(
                                        text = "VIP详情介绍",
                                        fontSize = fontSize14,
                                        color = ColorFF12151A
                                    )

                                    Spacer(modifier = Modifier.width(1.dp))

                                    Image(
                                        painter = painterResource(R.drawable.icon_arrow_right_double_757474),
                                        contentDescription = "",
                                        modifier = Modifier.size(12.dp)
                                    )

                                    // The trailing 15dp spacer sits inside the clickable Row, so
                                    // it gives the right-side inset and also widens the touch
                                    // area.
                                    Spacer(modifier = Modifier.width(15.dp))
                                }
                            }
                        }
                    }
                }
            }
        }
    )
}
