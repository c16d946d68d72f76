/*
 * Shows a two-pane province and city picker whose selection is a set of (province name, city name)
 * pairs held in the view model's mSelected. The left pane lists provinces grouped by region, each
 * with a badge showing how many of its cities are selected. Tapping a province stores it in
 * mSelectedProvince. The right pane then shows that province's cities, a select-all toggle, a
 * reset button and a confirm button. City taps and select-all build a new set and write it back to
 * mSelected, and confirm hands that set to onResultBack.
 */
package com.evsatix.auction.compose.ui.auction.component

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
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.common.component.CommonVerticalGrid
import com.evsatix.auction.compose.core.ViewStateComponent
import com.evsatix.auction.compose.theme.colorFF12151A
import com.evsatix.auction.compose.theme.colorFF303133
import com.evsatix.auction.compose.theme.colorFF8B8B8B
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFE5E5E5
import com.evsatix.auction.compose.theme.colorFFF2F4F7
import com.evsatix.auction.compose.theme.colorFFFDF0F1
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize10
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.theme.fontSize16
import com.evsatix.auction.compose.utils.clickDelay
import com.evsatix.auction.compose.utils.onThrottleClick

@Composable
fun ProvincesCityComponent(
    selected: Set<Pair<String, String>>,
    onResultBack: (Set<Pair<String, String>>) -> Unit
) {

    // The view model owns all picker state (region groups, current province, selected pairs), so
    // the composables below only read it and write new values back.
    val model = hiltViewModel<ProvincesCityViewModel>()

    // Keyed on Unit, the effect starts once when this composable enters composition, and it writes
    // the selection passed in at that time into mSelected. Later taps then edit the model's copy,
    // and the caller's set is left alone.
    LaunchedEffect(
        Unit
    ) {
        snapshotFlow { selected }.collect {
            model.mSelected.value = selected
        }
    }

    // The picker body is wrapped in ViewStateComponent, which gets the page state from
    // viewPageSate and is given initPageData as the block that loads data. The mRegionGroup list
    // read below is expected to be filled by that load.
    ViewStateComponent(
        viewStateLiveData = model.viewPageSate,
        loadDataBlock = {
            model.initPageData()
        }) {

        // The empty onThrottleClick makes the whole panel clickable with no action, so taps on
        // blank space are handled here and do nothing.
        Row(
            modifier = Modifier.fillMaxSize()
                .onThrottleClick { }
                .statusBarsPadding()
                .navigationBarsPadding(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            //省份列表
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {
                CommonText(
                    text = "省份",
                    fontSize = fontSize16,
                    color = colorFF12151A,
                    modifier = Modifier.padding(start = 10.dp)
                )

                Spacer(modifier = Modifier.height(20.dp))

                // Builds a map from province name to the number of selected pairs whose first
                // element is that name. It is rebuilt from mSelected on every recomposition. For
                // example, with {(A,x),(A,y),(B,z)} selected, A maps to 2, B maps to 1, and every
                // other province maps to 0. Since the key is only the name, provinces that share a
                // name get the same count.
                LeftListComponent(model.mRegionGroup, model.mRegionGroup.flatMap {
                    it.provinces
                }.associate { province ->
                    province.name to model.mSelected.value.filter {
                        it.first == province.name
                    }.size
                }) {
                    // Only the chosen province is stored here; the selection itself is not
                    // changed.
                    model.mSelectedProvince.value = it
                }
            }

            Spacer(modifier = Modifier.width(10.dp))

            //城市列表
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {

                Spacer(modifier = Modifier.height(36.dp))
                // Until a province has been tapped, the right pane shows only a centred hint and
                // no city controls.
                if (model.mSelectedProvince.value == null) {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        CommonText(
                            text = "请选择省份",
                            fontSize = fontSize16,
                            color = colorFF8B8B8B
                        )
                    }
                } else {
                    model.mSelectedProvince.value?.let { bean ->
                        Column(
                            modifier = Modifier.fillMaxSize(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start) {

                            CommonText(
                                text = bean.name,
                                fontSize = fontSize14,
                                color = colorFF303133
                            )

                            Spacer(modifier = Modifier.height(10.dp))

                            // A thin bordered box used as a divider line between the province
                            // title and the city list.
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(end = 10.dp)
                                    .height(2.dp)
                                    .border(0.5.dp, colorFFE5E5E5, RoundedCornerShape(1.5.dp))
                            )

                            Spacer(modifier = Modifier.height(10.dp))

                            // The weight(1f) on this list makes it take the height left over after
                            // the title, the divider and the button row, so the buttons stay at
                            // the bottom.
                            CityListComponent(
                                modifier = Modifier
                                    .weight(1f)
                                    .fillMaxWidth()
                                    .padding(end = 10.dp),
                                province = model.mSelectedProvince.value!!,
                                selectedCities = model.mSelected.value,
                                onCityClick = { city ->
                                    val selectedItem = Pair(bean.name, city)
                                    model.mSelected.value = if (model.mSelected.value.contains(selectedItem)) {
                                        // Toggle: the pair for this province and city is removed
                                        // if already present and added otherwise. A new set is
                                        // assigned each time rather than changing the old one.
                                        model.mSelected.value - selectedItem
                                    } else {
                                        model.mSelected.value + selectedItem
                                    }
                                },
                                onSelectAll = { isAllSelected ->
                                    if (isAllSelected) {
                                        val allSelectedPair = bean.cityList.map {
                                            Pair(bean.name, it)
                                        }
                                        // Set addition skips pairs that are already selected. For
                                        // example, {(P,x)} plus [(P,x),(P,y)] gives {(P,x),(P,y)}.
                                        model.mSelected.value = model.mSelected.value + allSelectedPair
                                    } else {
                                        val cityList = bean.cityList
                                        // Only pairs for this province whose city is in its city
                                        // list are removed. Selections in other provinces are
                                        // kept.
                                        model.mSelected.value = model.mSelected.value.filter {
                                            !(it.first == bean.name &&
                                                    cityList.contains(it.second))
                                        }.toSet()
                                    }
                                }
                            )

                            Spacer(modifier = Modifier.height(10.dp))

                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(36.dp)
                                    .padding(end = 10.dp),
                                horizontalArrangement = Arrangement.spacedBy(5.dp),
                                verticalAlignment = Alignment.Top
                            ) {

                                //重置
                                CommonTextButton(
                                    text = "重置",
                                    color = colorFFE33342,
                                    fontSize = fontSize16,
                                    modifier = Modifier
                                        .weight(1f)
                                        .fillMaxHeight()
                                        .border(1.dp, colorFFE33342, RoundedCornerShape(50))
                                        .clickDelay(1000) {
                                            // Reset clears the selection for every province, not
                                            // only the one shown.
                                            model.mSelected.value = emptySet()
                                        }
                                )

                                //确定
                                CommonTextButton(
                                    text = "确定",
                                    color = colorFFFFFFFF,
                                    fontSize = fontSize16,
                                    modifier = Modifier
                                        .weight(1f)
                                        .fillMaxHeight()
                                        .background(colorFFE33342, RoundedCornerShape(50))
                                        .clickDelay(1000) {
                                            // Confirm passes the current set to the caller. It
                                            // does not clear mSelected or mSelectedProvince.
                                            onResultBack(model.mSelected.value)
                                        }
                                )
                            }

                            Spacer(modifier = Modifier.height(20.dp))
                        }
                    }
                }
            }
        }
    }
}

/**
 * Renders the regions as one flat lazy list. Each region adds a header item followed by one item
 * per province. Counts are looked up by province name.
 */
@Composable
private fun LeftListComponent(
    regionList: List<RegionGroupBean>,
    selectedCounts: Map<String, Int>,
    onProvinceSelected: (ProvincesGroupBean) -> Unit
) {

    LazyColumn(
        modifier = Modifier.fillMaxSize()
    ) {
        regionList.forEach { region ->
            item {
                // The region header is not clickable; only the province rows below it call
                // onProvinceSelected.
                RegionHeaderComponent(region.name)
            }

            items(region.provinces) { bean ->
                val count = selectedCounts[bean.name] ?: 0
                ProvinceItemComponent(name = bean.name, count = count) {
                    onProvinceSelected(bean)
                }
            }
        }
    }
}

@Composable
private fun RegionHeaderComponent(
    name: String
) {
    // A full-width shaded strip, 30dp high, with the region name aligned to the start.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(30.dp)
            .background(
                color = colorFFF2F4F7,
                shape = RoundedCornerShape(2.dp)
            )
            .padding(start = 10.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        CommonText(
            text = name,
            fontSize = fontSize10,
            color = colorFF303133
        )
    }
}

@Composable
fun ProvinceItemComponent(
    name: String,
    count: Int,
    onClick: () -> Unit
) {

    // The whole row is the tap target, including the badge area, because the click modifier is on
    // the Row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 10.dp)
            .onThrottleClick {
                onClick()
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets the name take the free width and pushes the badge to the end of the row.
        CommonText(
            modifier = Modifier
                .weight(1f)
                .padding(start = 10.dp),
            text = name,
            fontSize = fontSize14,
            color = colorFF303133
        )

        Spacer(modifier = Modifier.width(10.dp))

        // A zero count draws no badge at all, not a badge showing 0.
        if (count > 0) {
            Box(
                modifier = Modifier
                    .size(18.dp)
                    .background(colorFFE33342, CircleShape),
                contentAlignment = Alignment.Center
            ) {
                CommonText(
                    text = count.toString(),
                    fontSize = fontSize10,
                    color = colorFFFFFFFF
                )
            }
        }
    }
}

/**
 * Draws the select-all toggle and a grid of city buttons for one province. It holds no state of
 * its own: it works out selection from selectedCities and reports taps through its two callbacks.
 */
@Composable
private fun CityListComponent(
    modifier: Modifier,
    province: ProvincesGroupBean,
    selectedCities: Set<Pair<String, String>>,
    onCityClick: (String) -> Unit,
    onSelectAll: (Boolean) -> Unit
) {
    // All-selected is worked out by keeping the province's cities whose pair is in the set and
    // then checking that this kept list covers the whole city list. For example, with cities [x,y]
    // and only (P,x) selected, the kept list is [x], so the result is false. A province with an
    // empty city list counts as all selected.
    val isAllSelected = province.cityList.filter {
        selectedCities.contains(Pair(province.name, it))
    }.let {
        it.containsAll(province.cityList) && it.size == province.cityList.size
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(5.dp),
            verticalAlignment = Alignment.Top
        ) {
            CommonTextButton(
                modifier = Modifier
                    .weight(1f)
                    .background(colorFFF2F4F7, RoundedCornerShape(50))
                    .padding(vertical = 3.dp)
                    .onThrottleClick {
                        // The callback gets the opposite of the current state: true means select
                        // every city, and false means clear this province.
                        onSelectAll(!isAllSelected)
                    },
                text = if (isAllSelected) "取消全选" else "全选",
                color = colorFF303133,
                fontSize = fontSize14
            )

            // A weighted empty spacer keeps the toggle button at half the row width.
            Spacer(modifier = Modifier.weight(1f))
        }

        Spacer(modifier = Modifier.height(10.dp))

        CommonVerticalGrid<String>(
            items = province.cityList,
            modifier = Modifier.fillMaxSize(),
            verticalSpacing = 5.dp,
            horizontalSpacing = 10.dp
        ) { cityName ->
            val isSelected = selectedCities.contains(Pair(province.name, cityName))

            // Selected cities get the light red background and red text, while unselected ones get
            // the grey background and dark text.
            CommonTextButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        if (isSelected) colorFFFDF0F1 else colorFFF2F4F7,
                        RoundedCornerShape(50)
                    )
                    .padding(vertical = 3.dp)
                    .onThrottleClick {
                        onCityClick(cityName)
                    },
                text = cityName,
                color = if (isSelected) colorFFE33342 else colorFF303133,
                fontSize = fontSize14
            )
        }
    }
}
