package com.evsatix.auction.compose.ui.auction.scrap

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.theme.colorFF303133
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize12
import com.evsatix.auction.compose.ui.auction.scrap.viewModel.ScrapCarListV2ViwModel
import com.evsatix.auction.compose.utils.clickDelay

// Sticky header shown while the input filter layout is visible; tapping the summary row scrolls to top.
@Composable
private fun TopStickHeaderComponent(
    context: Context, model: ScrapCarListV2ViwModel, onScrollTop: () -> Unit
) {
    // Nothing is emitted unless the input filter layout flag is true, so the header takes no space
    // while that flag is false.
    if (model.isShowInputFilterLayout.value) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = colorFFFFFFFF),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Starts with the same search and reset components as FilterCriteriaLayoutComponent,
            // so the header repeats the top of the filter layout.
            SearchComponent(context)
            Spacer(modifier = Modifier.height(1.dp))
            FilterCriteriaResetComponent(model)
            // The click handler is on the whole row, so a tap on the label, count or icon calls
            // onScrollTop.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = colorFFFFFFFF)
                    .padding(10.dp)
                    .clickDelay { onScrollTop.invoke() },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The spaces inside these literals set the number apart, for example "共筛选 3 条件"
                // when mFilterRecord holds three entries.
                CommonText(
                    text = "共筛选 ", color = colorFF303133, fontSize = fontSize12
                )
                CommonText(
                    text = "${model.mFilterRecord.size}",
                    color = colorFFE33342,
                    fontSize = fontSize12
                )
                CommonText(
                    text = " 条件",
                    color = colorFF303133,
                    fontSize = fontSize12,
                    fontWeight = FontWeight.Medium
                )
                // The icon is turned a quarter turn by rotate(90f).
                Image(
                    painter = painterResource(id = R.mipmap.icon_triangle_260317),
                    contentDescription = "",
                    modifier = Modifier
                        .size(6.5.dp)
                        .rotate(90f)
                )
            }
        }
    }
}

// ----- 筛选布局组件 -----
@Composable
private fun FilterCriteriaLayoutComponent(
    context: Context, model: ScrapCarListV2ViwModel, onCusClick: (Int) -> Unit
) {
    // Sections run top to bottom as search, criteria reset, service life, accident type, then
    // brand, place, price and service. The click wrapper for the last section is remembered and
    // keyed on onCusClick, so recompositions reuse the same lambda instance until the callback
    // itself changes.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorFFFFFFFF),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SearchComponent(context)
        Spacer(modifier = Modifier.height(1.dp))

        // 筛选条件与重置
        FilterCriteriaResetComponent(model)
        Spacer(modifier = Modifier.height(10.dp))

        // 使用年限过滤
        ServiceLifeFilterSection(model)

        // 事故类型过滤
        AccidentTypeFilterSection(model)

        // 品牌、地区、价格、服务筛选
        BrandPlacePriceServiceSection(context,
            model,
            remember(onCusClick) { { onCusClick.invoke(it) } })
    }
}
