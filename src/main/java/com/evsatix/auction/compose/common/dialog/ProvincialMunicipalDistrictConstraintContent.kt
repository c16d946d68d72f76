/*
 * Builds the header row of a province/city/district picker inside a given ConstraintLayout scope:
 * a title and a cancel button linked to the parent's start, and a confirm button linked to its
 * end. The confirm button turns the three index states into names from the view model's display
 * lists and passes them to onSelected. The cancel button only calls onDismiss. The constraints
 * only take effect when invoke runs inside that scope's content.
 */
package com.evsatix.auction.compose.common.dialog

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.theme.colorFF12151A
import com.evsatix.auction.compose.theme.colorFF8A8A8A
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.theme.fontSize16
import com.evsatix.auction.compose.utils.clickDelay


/**
 * 这是ConstraintLayout布局构建阶段的核心执行区域。所有子组件的约束关系（`constrainAs`）和UI描述都在这里声明。
 */
class ProvincialMunicipalDistrictConstraintContent(
    private val constraintScope: ConstraintLayoutScope,
    private val title: String,
    private val viewModel: ProvincialMunicipalDistrictViewModel,
    private val isShowArea: Boolean,
    private val onSelected: (String, String, String) -> Unit,
    private val selectProvinceIndex: MutableIntState,
    private val selectCityIndex: MutableIntState,
    private val selectDistrictIndex: MutableIntState,
    private val onDismiss: () -> Unit
) {

    /**
     * Runs as the ConstraintLayout content: it declares the title, confirm and cancel children.
     */
    @Composable
    operator fun invoke() {
        // constrainAs is a member extension of ConstraintLayoutScope, so each modifier below is
        // built within with(scope) to reach it.
        val scope = constraintScope
        // 创建标题、确定、取消三个布局引用
        // The destructuring order decides which reference goes to the title, confirm and cancel
        // children, so reordering it swaps their constraints.
        val (titleRef, confirmRef, cancelRef) = scope.createRefs()

        // 标题的约束条件
        CommonText(
            text = title,
            modifier = with(scope) {
                Modifier.constrainAs(titleRef) {
                    start.linkTo(parent.start, margin = 16.dp)
                    // The title sits 7dp lower than the two buttons, which are linked at 8.5dp.
                    top.linkTo(parent.top, margin = 15.5.dp)
                }
            },
            color = colorFF12151A,
            fontSize = fontSize16,
            fontWeight = FontWeight.Medium
        )

        // getOrNull yields null for an index outside the list, so an empty list or an index of -1
        // reports "" rather than throwing. When isShowArea is false, the district is always "",
        // whatever its index holds.
        CommonTextButton(
            text = "确定",
            color = colorFFE33342,
            fontSize = fontSize14,
            fontWeight = FontWeight.Medium,
            modifier = with(scope) {
                // The start and top constraints are applied before padding, so the 13.5dp
                // horizontal padding widens the button inward from its 18dp end margin.
                Modifier.constrainAs(confirmRef) {
                    end.linkTo(parent.end, margin = 18.dp)
                    // At 8.5dp, both buttons share the same top line.
                    top.linkTo(parent.top, margin = 8.5.dp)
                }
            }
                .padding(horizontal = 13.5.dp, vertical = 0.dp)
                .clickDelay(1000L) {
                    // The three index states are read only at click time, so the values reported
                    // match the current selection.
                    onSelected(
                        viewModel.displayProvinceList.getOrNull(selectProvinceIndex.intValue)?.name ?: "",
                        viewModel.displayCityList.getOrNull(selectCityIndex.intValue)?.name ?: "",
                        if (isShowArea) viewModel.displayAreaList.getOrNull(selectDistrictIndex.intValue)?.name ?: "" else ""
                    )
                }
        )

        // Cancel reports no selection: it never calls onSelected, and the index states are left as
        // they are.
        CommonTextButton(
            text = "取消",
            color = colorFF8A8A8A,
            fontSize = fontSize14,
            fontWeight = FontWeight.Medium,
            modifier = with(scope) {
                Modifier.constrainAs(cancelRef) {
                    // This mirrors the confirm button's 18dp end margin on the start side.
                    start.linkTo(parent.start, margin = 18.dp)
                    top.linkTo(parent.top, margin = 8.5.dp)
                }
            }
                .padding(horizontal = 13.5.dp, vertical = 0.dp)
                .clickDelay(1000L) {
                    // This button's only action is dismissal; confirm does not call onDismiss
                    // itself.
                    onDismiss()
                }
        )
    }
}
