/*
 * Shows a bottom sheet where the user picks a province, a city and a district on three wheel
 * pickers and then confirms the choice. Its data comes from a Hilt-provided
 * ProvincialMunicipalDistrictViewModel. The wheels are fed from the view model's display lists,
 * while the confirm button reads provinceList, cityList and areaList using the same three selected
 * positions. Turning a wheel writes its index state, and a change of the province or city index
 * relaunches a helper that receives the dependent wheels' states. Loading, failure, error and
 * empty states are handed to ViewStateComponent, whose non-content slots offer a retry that calls
 * getData again.
 */
package com.evsatix.auction.compose.common.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.evsatix.auction.compose.common.component.CommonWheelPicker
import com.evsatix.auction.compose.core.NoSuccessComponent
import com.evsatix.auction.compose.core.ViewState.Success
import com.evsatix.auction.compose.core.ViewStateComponent
import com.evsatix.auction.compose.theme.color333333
import com.evsatix.auction.compose.theme.color999999
import com.evsatix.auction.compose.theme.colorFFEAEAEA
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.colorMainColor
import kotlinx.coroutines.launch

/**
 * Calls onSelected with the province, city and district names on confirm, and onDismiss on cancel
 * or on a dismiss request. Confirm does not call onDismiss or hide the sheet itself. isShowArea
 * does not hide the third wheel; it only makes the third name passed to onSelected an empty
 * string.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProvincialMunicipalDistrictDialog(
    title: String = "选择省市县区",
    isShowArea: Boolean = true,
    onDismiss: () -> Unit,
    onSelected: (String, String, String) -> Unit
) {
    val scope = rememberCoroutineScope()
    val viewModel = hiltViewModel<ProvincialMunicipalDistrictViewModel>() // 获取ViewModel实例

    // The list states are created here rather than inside the pickers so the same objects can be
    // handed both to the wheels and to the reset helpers below.
    val provinceListState = rememberLazyListState()
    val cityListState = rememberLazyListState()
    val districtListState = rememberLazyListState()
    // Each index is kept as its MutableIntState object, which is what the reset helpers receive
    // and so can read and write. It is also kept as a delegated var, used for reads in composition
    // and for writes from the pickers. All three indices start at 0.
    val selectedProvinceIndexState = remember { mutableIntStateOf(0) }
    val selectedCityIndexState = remember { mutableIntStateOf(0) }
    val selectedDistrictIndexState = remember { mutableIntStateOf(0) }
    var selectedProvinceIndex by selectedProvinceIndexState
    var selectedCityIndex by selectedCityIndexState
    var selectedDistrictIndex by selectedDistrictIndexState

    // Runs on first composition and again whenever the province index changes, passing the city
    // and district list states and all three index states to resetCityAndDistrictSelection. The
    // work is launched in the remembered composition scope rather than the effect's own, so a
    // later key change cancels the effect but not a reset that has already started.
    LaunchedEffect(selectedProvinceIndex) {
        scope.launch {
            resetCityAndDistrictSelection(
                viewModel = viewModel,
                cityListState = cityListState,
                districtListState = districtListState,
                selectedCityIndex = selectedCityIndexState,
                selectedDistrictIndex = selectedDistrictIndexState,
                selectedProvinceIndex = selectedProvinceIndexState
            )
        }
    }

    // Same pattern one level down: a change of the city index passes the district wheel's list
    // state and all three index states to resetDistrictSelection.
    LaunchedEffect(selectedCityIndex) {
        scope.launch {
            resetDistrictSelection(
                viewModel = viewModel,
                districtListState = districtListState,
                selectedDistrictIndex = selectedDistrictIndexState,
                selectedProvinceIndex = selectedProvinceIndexState,
                selectedCityIndex = selectedCityIndexState
            )
        }
    }

    // sheetGesturesEnabled = false below turns off dragging the sheet, so the buttons and the
    // dismiss request are the ways the caller learns the user wants out.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)

    // A dismiss request (back press or scrim tap) is passed to the caller's onDismiss, as is the
    // cancel button.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        sheetGesturesEnabled = false,
        shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
        containerColor = colorFFFFFFFF,
        dragHandle = null,
    ) {
        // The total height is fixed at 270dp: a 50dp header row, a 0.5dp divider, and whatever is
        // left for the wheels or the no-success view.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(270.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
            ) {
                val (tvCancel, tvQuitting, tvSure) = createRefs()
                Box(
                    modifier = Modifier
                        .padding(horizontal = 25.dp)
                        .clickable {
                            onDismiss.invoke()
                        }
                        .constrainAs(tvCancel) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                            bottom.linkTo(parent.bottom)
                        }
                ) {
                    Text(
                        text = "取消",
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal,
                        color = color999999,
                    )
                }

                // The title is constrained to both parent edges, so it is centred on the whole row
                // rather than between the two buttons. preferredWrapContent lets it take its text
                // width up to the available width, beyond which maxLines = 1 and Ellipsis cut it.
                Box(
                    modifier = Modifier
                        .padding(horizontal = 25.dp)
                        .constrainAs(tvQuitting) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            bottom.linkTo(parent.bottom)
                            width = Dimension.preferredWrapContent
                        }
                ) {
                    Text(
                        text = title,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        color = color333333,
                    )
                }

                Box(
                    modifier = Modifier
                        .padding(horizontal = 25.dp)
                        .clickable {
                            // Confirm re-reads the loaded result instead of the display lists.
                            // Nothing happens until the view state is Success.
                            val currentViewState = viewModel.viewState.value
                            if (currentViewState is Success<*>) {
                                run {
                                    // The city index is clamped to the chosen province's city list
                                    // because it can still hold a position from the previous
                                    // province. The reset runs in a coroutine, so a tap can arrive
                                    // before it has written the new index. For example, index 5
                                    // against three cities becomes 2.
                                    viewModel.provinceList
                                        .get(selectedProvinceIndex)
                                        .also { province ->
                                            val newSelectedCityIndex =
                                                selectedCityIndex.coerceIn(
                                                    0,
                                                    viewModel.cityList[selectedProvinceIndex].lastIndex
                                                )
                                            viewModel.cityList[selectedProvinceIndex]
                                                .get(newSelectedCityIndex)
                                                .also { city ->
                                                    val newSelectedDistrictIndex =
                                                        selectedDistrictIndex.coerceIn(
                                                            0,
                                                            viewModel.areaList[selectedProvinceIndex][newSelectedCityIndex].lastIndex.coerceAtLeast(0)
                                                        )
                                                    // The district bound uses coerceAtLeast(0), so an
                                                    // empty district list still gives the range 0..0.
                                                    // getOrNull(0) then returns null and the district
                                                    // name becomes an empty string. For example,
                                                    // district index 4 against an empty list becomes 0,
                                                    // then null, then "".
                                                    val result =
                                                        viewModel.areaList[selectedProvinceIndex][newSelectedCityIndex]
                                                            .getOrNull(newSelectedDistrictIndex)
                                                    // Null names become empty strings. With isShowArea
                                                    // false, the third argument is empty whatever the
                                                    // district wheel shows.
                                                    onSelected(
                                                        province.name ?: "",
                                                        city.name ?: "",
                                                        if (isShowArea) result?.name ?: "" else ""
                                                    )
                                                }
                                        }
                                }
                            }

                        }
                        .constrainAs(tvSure) {
                            top.linkTo(parent.top)
                            end.linkTo(parent.end)
                            bottom.linkTo(parent.bottom)
                        }
                ) {
                    Text(
                        text = "确定",
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal,
                        color = colorMainColor,
                    )
                }
            }
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 0.5.dp,
                color = colorFFEAEAEA
            )

            // ViewStateComponent observes viewState and receives getData as its load block. An
            // empty loading slot is passed, so this dialog draws nothing of its own while loading.
            // The fail, error and empty slots all use CustomNoSuccessComponent with getData as the
            // retry; the error slot shows the first element of its pair as the message.
            ViewStateComponent(
                viewStateLiveData = viewModel.viewState,
                loadDataBlock = { viewModel.getData() },
                customLoadingComponent = {},
                contentView = {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Three equal-weight wheels split the row into thirds. Each picker starts
                        // at its index state and writes back on selection, and those writes
                        // trigger the LaunchedEffects above for the province and city wheels.
                        CommonWheelPicker(
                            modifier = Modifier.weight(1f),
                            items = viewModel.displayProvinceList,
                            startIndex = selectedProvinceIndex,
                            listState = provinceListState,
                            onItemSelected = { selectedProvinceIndex = it }
                        )
                        CommonWheelPicker(
                            modifier = Modifier.weight(1f),
                            items = viewModel.displayCityList.ifEmpty { emptyList() },
                            startIndex = selectedCityIndex,
                            listState = cityListState,
                            onItemSelected = { selectedCityIndex = it }
                        )
                        // The district wheel is always composed, even when isShowArea is false. In
                        // that case its index still reaches the reset helpers but not the result
                        // passed to onSelected.
                        CommonWheelPicker(
                            modifier = Modifier.weight(1f),
                            items = viewModel.displayAreaList.ifEmpty { emptyList() },
                            startIndex = selectedDistrictIndex,
                            listState = districtListState,
                            onItemSelected = { selectedDistrictIndex = it }
                        )
                    }
                },
                customFailComponent = { message ->
                    CustomNoSuccessComponent(
                        loadDataBlock = { viewModel.getData() },
                        message = message
                    )
                },
                customErrorComponent = { result ->
                    CustomNoSuccessComponent(
                        loadDataBlock = { viewModel.getData() },
                        message = result.first
                    )
                },
                customEmptyComponent = {
                    CustomNoSuccessComponent(
                        loadDataBlock = { viewModel.getData() },
                    )
                }
            )
        }
    }
}

/**
 * Wraps NoSuccessComponent so that it fills the available space with centred content, shows
 * message, and uses loadDataBlock as its retry action. The empty-state slot passes no message and
 * so gets the default text.
 */
@Composable
private fun CustomNoSuccessComponent(
    loadDataBlock: (() -> Unit)? = null,
    message: String = "暂无数据~",
) {
    NoSuccessComponent(
        modifier = Modifier.fillMaxSize(),
        onRetry = loadDataBlock,
        contentAlignment = Alignment.Center,
        iconResId = -1,
        text = message
    )
}
