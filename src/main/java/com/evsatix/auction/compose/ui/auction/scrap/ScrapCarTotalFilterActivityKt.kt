/*
 * Renders a multi-select picker for where cars are parked. The picker is a two-pane dialog: area
 * names on the left, and the places in the chosen area on the right. All state lives in the view
 * model. mParkingAreaOpened controls visibility, mPlaceBeanSelectedAreaPosition picks the
 * left-hand area, and mParkingAreaSelected holds the chosen places as (areaHouseNum, areaPosition)
 * pairs. Each place also carries its own debugModel check flag. Place clicks, checkbox toggles and
 * the reset button keep that flag and the shared set in step. The confirm button only closes the
 * dialog, because selections are already written as they happen.
 */
package com.evsatix.auction.compose.ui.auction.scrap

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.common.component.CommonVerticalGrid
import com.evsatix.auction.compose.theme.ColorBkgColor
import com.evsatix.auction.compose.theme.ColorFF1976D2
import com.evsatix.auction.compose.theme.ColorFF303133
import com.evsatix.auction.compose.theme.ColorFF606266
import com.evsatix.auction.compose.theme.ColorFFFFFFFF
import com.evsatix.auction.compose.theme.FontSize10
import com.evsatix.auction.compose.theme.FontSize11
import com.evsatix.auction.compose.theme.FontSize14
import com.evsatix.auction.compose.theme.FontSize15
import com.evsatix.auction.compose.theme.FontSize19
import com.evsatix.auction.compose.ui.auction.scrap.viewModel.ScrapCarTotalFilterViewModel
import com.evsatix.auction.compose.utils.onClick
import com.evsatix.auction.compose.utils.onThrottleClick
import com.evsatix.auction.compose.theme.colorFF303133
import com.evsatix.auction.compose.theme.colorFF606266
import com.evsatix.auction.compose.theme.fontSize10
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.theme.fontSize19
import com.evsatix.auction.compose.utils.clickDelay

// --- 停放地区多选弹窗 Composable ---
@Composable
fun ParkingAreaDialog(
    viewModel: ScrapCarTotalFilterViewModel,
    parkingAreaList: SnapshotStateList<AreaDataBean>
) {
    // 对话框内容整体在 Box 中，使用 fillMaxSize
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Transparent) // 对话框背景
            .padding(horizontal = 12.dp)
    ) {
        // 1. --- 背景点击区域 ---
        // 这个 Box 占据整个弹窗空间，放在最底层，用于捕获背景点击
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(432.dp)
                .background(ColorFFFFFFFF, RoundedCornerShape(8.dp))
                .onThrottleClick {
                    // This white 432dp box is itself the click target, so a tap anywhere on it
                    // outside the inner Column closes the dialog. The Column's own no-op clickable
                    // consumes taps on the content, so those taps never reach this handler.
                    viewModel.mParkingAreaOpened.value = false
                }, // 点击背景关闭弹窗
            contentAlignment = Alignment.Center // 让内部的内容区域居中
        ) {

            // 弹窗内容区域
            Column(
                modifier = Modifier
                    .width(350.dp)
                    .background(ColorFFFFFFFF)
                    .clickable(
                        enabled = true,
                        onClick = {
                            // 阻止点击穿透到背景，防止关闭弹窗
                        },
                        indication = null, // 禁用水波纹效果
                        interactionSource = remember { MutableInteractionSource() }
                    ),
            ) {
                // 标题
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(36.dp)
                        .background(ColorBkgColor),
                    contentAlignment = Alignment.Center
                ) {
                    // The title sits centred in the header box, and the close icon below is
                    // aligned to the end of that same box, so the two overlap horizontally without
                    // shifting the title.
                    CommonText(text = "选择车辆停放地", color = ColorFF303133, fontSize = FontSize15)
                    // The close icon writes the same flag as the background tap, so both routes
                    // leave the dialog in the same closed state.
                    Box(
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                    ) {
                        // The padding comes after size, so the 10dp end padding is taken from
                        // inside the 16dp box, leaving the icon drawn about 6dp wide.
                        Image(
                            painter = painterResource(id = R.drawable.icon_close_303133),
                            contentDescription = "Close Dialog",
                            modifier = Modifier
                                .size(16.dp)
                                .padding(end = 10.dp)
                                .clickable(enabled = true, onClick = {
                                    viewModel.mParkingAreaOpened.value = false
                                })
                        )
                    }
                }

                // 内容区域
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(365.dp)
                        .padding(),
                ) {

                    // The left pane has no scroll modifier and lists every area in
                    // parkingAreaList, one 60dp-wide cell per area.
                    Column {
                        // 左二栏表格
                        parkingAreaList.forEachIndexed { index, model ->
                            Row(
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The selected area is painted white to match the right pane, and
                                // all other areas use ColorBkgColor, so the active tab visually
                                // joins the content beside it.
                                Box(
                                    modifier = Modifier
                                        .width(60.dp)
                                        .background(if (index != viewModel.mPlaceBeanSelectedAreaPosition.value) ColorBkgColor else ColorFFFFFFFF)
                                        .onThrottleClick {
                                            // Only the index changes here, so switching areas
                                            // keeps earlier picks. They remain in
                                            // mParkingAreaSelected and in each place's debugModel
                                            // flag.
                                            viewModel.mPlaceBeanSelectedAreaPosition.value = index
                                        },
                                    contentAlignment = Alignment.Center
                                ) {
                                    // The cell shows the area's name, with 10dp padding giving
                                    // each row its height.
                                    CommonText(text = model.area, color = ColorFF303133, fontSize = FontSize11, modifier = Modifier.padding(10.dp))
                                }
                            }
                        }
                    }

                    // 右二栏表格
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(ColorFFFFFFFF)
                            .verticalScroll(rememberScrollState())
                    ) {
                        // This requires parkingAreaList to hold an element at
                        // mPlaceBeanSelectedAreaPosition, because an empty list or an out-of-range
                        // index throws IndexOutOfBoundsException. If the area's debugMode is null,
                        // the pane is simply empty.
                        parkingAreaList[viewModel.mPlaceBeanSelectedAreaPosition.value].debugMode?.forEach { model ->
                            Row(
                                verticalAlignment = Alignment.CenterVertically,
                                modifier = Modifier
                                    .height(40.dp)
                                    .fillMaxWidth()
                                    .padding(start = 10.dp)
                                    .onThrottleClick {
                                        // 只负责添加，删除是在对应的位置
                                        model.debugModel = true
                                        // The current set is copied rather than changed in place,
                                        // so the assignment below hands mParkingAreaSelected a new
                                        // value that observers can tell apart from the old one.
                                        val mSelectedPlaceSet = viewModel.mParkingAreaSelected.value.toMutableSet().apply {
                                            // Because it is a set, duplicates are ignored. With
                                            // {("A","1")} selected, tapping place ("A","2") gives
                                            // {("A","1"),("A","2")}, and tapping it again leaves
                                            // the set unchanged.
                                            add(Pair<String,String>(model.areaHouseNum, model.areaPosition))
                                        }
                                        // A row tap only adds a place and never unchecks it.
                                        // Removal happens through the checkbox's onCheckedChange.
                                        viewModel.mParkingAreaSelected.value = mSelectedPlaceSet
                                    }
                            ) {
                                // The checkbox reflects the place's own debugModel flag, and a
                                // null flag is shown as unchecked.
                                Checkbox(
                                    checked = model.debugModel ?: false,
                                    onCheckedChange = {
                                        model.debugModel = it
                                        val mSelectedPlaceSet = mutableSetOf<Pair<String, String>>().apply { addAll(viewModel.mParkingAreaSelected.value) }
                                        if (it) {
                                            // Checking a box adds the same (areaHouseNum,
                                            // areaPosition) pair that a row tap adds, so both
                                            // paths produce identical keys.
                                            mSelectedPlaceSet.add(Pair(model.areaHouseNum, model.areaPosition))
                                            // The copied set is assigned back, just as in the
                                            // row-tap path.
                                            viewModel.mParkingAreaSelected.value = mSelectedPlaceSet
                                        } else {
                                            // A pair is removed only when both fields match. Since
                                            // the set cannot hold the pair twice, at most one
                                            // entry goes, and places in other areas are untouched.
                                            mSelectedPlaceSet.removeIf { place -> place.first == model.areaHouseNum && place.second == model.areaPosition }
                                            // The shrunken copy replaces the stored set, so the
                                            // flag and the set agree after an uncheck.
                                            viewModel.mParkingAreaSelected.value = mSelectedPlaceSet
                                        }
                                    },
                                    modifier = Modifier.size(24.dp)
                                )
                                // A fixed 5dp gap separates the checkbox from the place label.
                                Spacer(modifier = Modifier.width(5.dp))
                                // A null areaPositionName is shown as an empty label, so the row
                                // still renders with its checkbox.
                                CommonText(text = model.areaPositionName ?: "", color = ColorFF303133, fontSize = FontSize11, modifier = Modifier.padding(10.dp))
                            }
                        }
                    }
                }

                // 底部按钮
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // 全选按钮
                    Row(
                        modifier = Modifier
                            .padding(15.dp)
                            .weight(1f),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // Toggling this box writes only mParkingAreaAllSelected. Within this
                        // function it changes no place flags and leaves mParkingAreaSelected as it
                        // was.
                        Checkbox(
                            checked = viewModel.mParkingAreaAllSelected.value,
                            onCheckedChange = {
                                viewModel.mParkingAreaAllSelected.value = it
                            },
                            modifier = Modifier.size(24.dp)
                        )
                        // The 5dp spacer matches the gap used in each place row.
                        Spacer(modifier = Modifier.width(5.dp))
                        // The bottom row splits into three equal weights for the select-all group,
                        // reset and confirm. Confirm just sets mParkingAreaOpened to false and
                        // commits nothing further.
                        CommonText(text = "全选", color = ColorFF606266, fontSize = FontSize14, fontWeight = FontWeight.Bold)
                    }
                    // 重置按钮
                    CommonText(text = "重置", color = ColorFF1976D2, fontSize = FontSize14, fontWeight = FontWeight.Bold,
                        modifier = Modifier.weight(1f).onThrottleClick {
                            // 重置逻辑：将所有复选框状态设置为false
                            parkingAreaList.forEach { model ->
                                model.debugMode?.forEach {
                                    // Reset clears the debugModel flag on every place in every
                                    // area, not only the visible one, and then empties the
                                    // selected set. The dialog stays open, and
                                    // mParkingAreaAllSelected is left unchanged.
                                    it.debugModel = false
                                }
                            }
                            // 清空已选停放地
                            viewModel.mParkingAreaSelected.value = mutableSetOf()
                        }
                    )
                    // 确认按钮
                    CommonText(text = "确认", color = ColorFF1976D2, fontSize = FontSize14, fontWeight = FontWeight.Bold,
                        modifier = Modifier
                            .padding(15.dp)
                            .weight(1f)
                            .onThrottleClick {
                            // 确认按钮点击事件
                            viewModel.mParkingAreaOpened.value = false
                        }
                    )
                }
            }
        }
    }
}
