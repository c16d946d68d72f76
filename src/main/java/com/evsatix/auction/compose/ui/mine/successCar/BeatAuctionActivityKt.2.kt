package com.evsatix.auction.compose.ui.mine.successCar

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.common.component.CommonTextField
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.theme.colorFF303133
import com.evsatix.auction.compose.theme.colorFF999999
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFEDEDED
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize13
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.ui.mine.successCar.viewModel.BeatAuctionViewModel
import com.evsatix.auction.compose.utils.clickDelay
import com.evsatix.auction.compose.utils.onClick

/**
 * 搜索框组件
 */
@Composable
private fun SearchBarComponent(viewModel: BeatAuctionViewModel) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorFFFFFFFF),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The search row is 11.5.dp above plus 32.dp tall plus 8.5.dp below, so the bar is 52.dp
        // high before any filter panel is added.
        Spacer(modifier = Modifier.height(11.5.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 15.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // 搜索输入框区域：固定高度 32.dp，圆角边框
            Row(
                modifier = Modifier
                    .weight(1f)
                    .height(32.dp)
                    .border(
                        width = 1.dp,
                        color = colorFFEDEDED,
                        shape = RoundedCornerShape(16.dp)
                    )
                    .padding(horizontal = 11.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // 搜索图标
                Image(
                    painter = painterResource(R.drawable.icon_search_86909c),
                    contentDescription = "搜索您想要的车",
                    modifier = Modifier.size(13.dp)
                )
                // With 11.dp padding on each side, the 13.dp icon and this 5.dp gap, the text
                // field has the box width minus 40.dp.
                Spacer(modifier = Modifier.width(5.dp))
                // 搜索输入框：使用 CommonTextField，高度由父级容器控制（32.dp）
                // 占位符：订单号/车型/车牌号，字号 13.sp，颜色 colorFF999999
                CommonTextField(
                    value = viewModel.mInputText.value,
                    onValueChange = remember(viewModel) {
                        { text: String ->
                            viewModel.mInputText.value = text
                        }
                    },
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(), // 填满父容器高度（32.dp）
                    textStyle = TextStyle(
                        color = colorFF303133,
                        fontSize = fontSize13, // 字号：13.sp
                        fontWeight = FontWeight.Normal,
                        lineHeight = fontSize13
                    ),
                    hint = "订单号/车型/车牌号", // 输入框提示文字
                    hintStyle = TextStyle(
                        color = colorFF999999, // 颜色：colorFF999999
                        fontSize = fontSize13, // 字号：13.sp
                        fontWeight = FontWeight.Normal,
                        lineHeight = fontSize13
                    ),
                    singleLine = true, // 单行输入
                    verticalAlignment = Alignment.CenterVertically
                )
            }
            // The input box has weight(1f), so it takes the width left after this 7.dp gap, the
            // 64.dp button, and (on tab 2) the toggle. The box narrows when the toggle appears.
            Spacer(modifier = Modifier.width(7.dp))
            // 搜索按钮：尺寸为 64×32.dp，背景色为 colorFFE33342
            // 文字为"搜索"，字号为 14.sp，文字颜色为 colorFFFFFFFF
            // 按钮距离左侧搜索输入容器右边缘固定间距 7.dp
            CommonTextButton(
                text = "搜索",
                textColor = colorFFFFFFFF, // 文字颜色：colorFFFFFFFF
                fontSize = fontSize14, // 字号：14.sp
                modifier = Modifier
                    .width(64.dp) // 尺寸：宽度 64.dp
                    .height(32.dp) // 尺寸：高度 32.dp
                    .background(
                        color = colorFFE33342, // 背景色：colorFFE33342
                        shape = RoundedCornerShape(50) // 圆角：50%
                    )
                    .clickDelay(time = 1000L) {
                        // 执行搜索：使用当前输入框内容触发搜索操作
                        viewModel.dispatch(ExecuteSearchEvent)
                    }
            )
            // The pending-feedback toggle appears only on title 0, tab 2. The same check guards
            // the dropdown panel further down, so the two conditions must be changed together.
            if(viewModel.mCurrentTitleIndex.intValue==0&&viewModel.mCurrentTabIndex.intValue==2){
                Spacer(modifier = Modifier.width(5.dp))
                Row(
                    modifier = Modifier
                        .onClick(time = 100L) {
                            // This toggle uses onClick with time 100, while the search and filter
                            // buttons use clickDelay with time 1000.
                            viewModel.dispatch(ShowPendingFeedbackContentEvent)
                        },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // An empty mPendingFeedbackStatus means no filter is chosen, and the label is
                    // drawn dark. Any non-empty status turns it red, whatever the value.
                    CommonText(
                        text = pendingFeedbackStatusText(viewModel.mPendingFeedbackStatus.value),
                        textColor = if(viewModel.mPendingFeedbackStatus.value.isEmpty()) colorFF303133 else colorFFE33342,
                        fontSize = com.evsatix.auction.compose.theme.fontSize14
                    )
                }
                // This spacer and the icon sit outside the clickable Row. Only a tap on the label
                // text dispatches ShowPendingFeedbackContentEvent.
                Spacer(modifier = Modifier.width(2.dp))
                // The icon uses the same empty-status check as the label colour, so the two always
                // switch together.
                Image(painter = painterResource(if(viewModel.mPendingFeedbackStatus.value.isEmpty()){
                    R.mipmap.icon_filter_default_260326
                }else{
                    R.mipmap.icon_filter_selected_260326
                }), contentDescription = "", modifier =  Modifier.size(12.dp))
            }
        }
        Spacer(modifier = Modifier.height(8.5.dp))
        if(viewModel.mCurrentTitleIndex.intValue==0&&viewModel.mCurrentTabIndex.intValue==2){
            // The divider sits inside this branch, so it is hidden along with the panel when
            // mPendingFeedbackContentShow is false.
            if(viewModel.mPendingFeedbackContentShow.value){
                HorizontalDivider(modifier = Modifier.fillMaxWidth(), thickness = 0.5.dp, color = colorFFEDEDED)
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 10.dp),
                    horizontalArrangement = Arrangement.SpaceAround, // 两个按钮均匀分布
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // 待反馈状态"1"筛选按钮：选中时红色文字、浅红背景、红色边框
                    CommonTextButton(
                        text = pendingFeedbackStatusText("1"),
                        textColor = if(viewModel.mPendingFeedbackStatus.value == "1")
                            colorFFE33342 else colorFF303133,
                        fontSize = com.evsatix.auction.compose.theme.fontSize13,
                        modifier = Modifier
                            .height(32.dp)
                            .width(80.dp)
                            .background(if(viewModel.mPendingFeedbackStatus.value == "1") com.evsatix.auction.compose.theme.colorFFFDF0F1 else com.evsatix.auction.compose.theme.colorFFF7F7F7, RoundedCornerShape(50))
                            .border(
                                width = 0.5.dp,
                                color = if(viewModel.mPendingFeedbackStatus.value == "1") com.evsatix.auction.compose.theme.colorFFE33342 else com.evsatix.auction.compose.theme.color00FFFFFF, // 选中时红色边框，线宽 0.5.dp
                                shape = RoundedCornerShape(50)
                            )
                            .clickDelay(time = 1000L) {
                                // The literal "1" is repeated in the label, text colour,
                                // background, border and this event. The button shows as selected
                                // only when the stored status equals the dispatched value, so
                                // every copy must stay the same.
                                viewModel.dispatch(SelectPendingFeedbackTypeEvent("1"))
                            }

                    )
                    
                    // 待反馈状态"2"筛选按钮：选中时红色文字、浅红背景、红色边框
                    CommonTextButton(
                        text = pendingFeedbackStatusText("2"),
                        textColor = if(viewModel.mPendingFeedbackStatus.value == "2")
                            colorFFE33342 else colorFF303133,
                        fontSize = com.evsatix.auction.compose.theme.fontSize13,
                        modifier = Modifier
                            .height(32.dp)
                            .width(80.dp)
                            .background(if(viewModel.mPendingFeedbackStatus.value == "2") com.evsatix.auction.compose.theme.colorFFFDF0F1 else com.evsatix.auction.compose.theme.colorFFF7F7F7, RoundedCornerShape(50))
                            .border(
                                width = 0.5.dp,
                                color = if(viewModel.mPendingFeedbackStatus.value == "2") com.evsatix.auction.compose.theme.colorFFE33342 else com.evsatix.auction.compose.theme.color00FFFFFF, // 选中时红色边框，线宽 0.5.dp
                                shape = RoundedCornerShape(50)
                            )
                            .clickDelay(time = 1000L) {
                                // Same rule as the "1" button: the dispatched value must match the
                                // literal used in the selection checks above.
                                viewModel.dispatch(SelectPendingFeedbackTypeEvent("2"))
                            }
                    )
                }
            }
        }else if(viewModel.mCurrentTitleIndex.intValue==0&&viewModel.mCurrentTabIndex.intValue==4){
            // Tab 4 has no toggle. Its divider and filter sections are always shown while this tab
            // is active.
            HorizontalDivider(modifier = Modifier.fillMaxWidth(), thickness = 0.5.dp, color = colorFFEDEDED)
            // The sections stack top to bottom in this order: reset, order-status filter, sort
            // filter. A 10.dp gap follows each one, including after the last.
            FilterCriteriaResetComponent(viewModel)
            Spacer(modifier = Modifier.height(10.dp))
            DefeatOrderStatusFilterSection(model = viewModel)//订单状态筛选
            Spacer(modifier = Modifier.height(10.dp))
            DefeatSortFilterSection(model = viewModel)
            Spacer(modifier = Modifier.height(10.dp))

        }
    }
}
