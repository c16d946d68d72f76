package com.evsatix.auction.compose.ui.auction.phaseSale

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleCarListV3ViewModel

/** 筛选条件布局*/
@Composable
private fun FilterCriteriaLayoutComponent(
    context: Context,
    model: PhaseSaleCarListV3ViewModel,
    onDrawerOpen: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorFFFFFFFF),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        //1.搜索布局
        SearchComponent(context)
        Spacer(modifier = Modifier.height(1.dp))
        //2.筛选条件重置布局
        FilterCriteriaResetComponent(model)
        Spacer(modifier = Modifier.height(10.dp))
        //3.能源布局
        EnergyFilterSection(model)
        Spacer(modifier = Modifier.height(15.dp))
        //4.车级布局
        CarLevelFilterSection(model)
        // The Box stacks its children. The zIndex(1f) on this inner Column draws the filter
        // sections above CarLevelDialog, even though the dialog is declared later and would
        // otherwise be drawn on top. Removing that zIndex changes which one covers the other where
        // they overlap.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            //5.使用年限和事故类型布局
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .zIndex(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // These sections show top to bottom in call order, below the car level section.
                ServiceLifeFilterSection(model)
                AccidentTypeFilterSection(model)
                SortFilterSection(model)
                BrandPlacePriceServiceSection(context, model, { onDrawerOpen() })
            }
            //车级下拉对话框
            CarLevelDialog(model)
        }
    }
}
