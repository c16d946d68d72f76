package com.evsatix.auction.compose.ui.auction.scrap

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renmetor.base.extend.nullOrEmptyReturn
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.ui.auction.scrap.viewModel.ScrapAuctionV2ViewModel

// Vehicle information detail block: rows of labelled items, some of which carry a note.
@Composable
private fun CarInfoDetailComponent(context: Context, model: ScrapAuctionV2ViewModel) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = colorFFFFFFFF)
            .padding(horizontal = 15.5.dp, vertical = 5.5.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each item has weight 1f, so each of the three items gets an equal third of the padded
        // width.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            CarInfoDetailItemComponent(title = "车辆所有人", value = model.mCarDetailBean.value.carType.nullOrEmptyReturn("--"), modifier = Modifier.weight(1f))
            CarInfoDetailItemComponent(title = "车辆类型", value = model.mCarDetailBean.value.displayCarUse, modifier = Modifier.weight(1f))
            CarInfoDetailItemComponent(title = "使用性质", value = model.mCarDetailBean.value.useCharacter.nullOrEmptyReturn("--"), modifier = Modifier.weight(1f))
        }
        Spacer(modifier = Modifier.height(18.5.dp))
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // This callback discards its arguments, so no note dialog opens here, unlike the items
            // that call showNoteDialog.
            CarInfoDetailItemComponent(title = "过户时效", value = model.mCarDetailBean.value.wxsx.nullOrEmptyReturn("--", "个自然日"), modifier = Modifier.weight(1f), placeholder = "", color = colorFFE33342, onNoteChange = { _, note -> })
            // The ¥ prefix sits outside the fallback call, so it is shown even when no amount is
            // present.
            CarInfoDetailItemComponent(title = "过户保证金", value = "¥${model.mCarDetailBean.value.wxMoney.nullOrEmptyReturn("--")}", modifier = Modifier.weight(1f))
            CarInfoDetailItemComponent(title = "有无重大拆检", value = model.mCarDetailBean.value.isDismount.nullOrEmptyReturn("--"), modifier = Modifier.weight(1f), placeholder = "---", onNoteChange = { title, note -> model.showNoteDialog(context, title, note) })
        }
        Spacer(modifier = Modifier.height(18.5.dp))
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            CarInfoDetailItemComponent(title = "钥匙数量", value = model.mCarDetailBean.value.keyCount.nullOrEmptyReturn("--"), modifier = Modifier.weight(1f))
            CarInfoDetailItemComponent(title = "出险日期", value = model.mCarDetailBean.value.dangerDate.nullOrEmptyReturn("--"), modifier = Modifier.weight(1f))
            // The blank item still takes a third of the width, so this row's two items line up
            // with the columns of the rows above.
            CarInfoDetailItemComponent(title = "", value = "", modifier = Modifier.weight(1f))
        }
        Spacer(modifier = Modifier.height(18.5.dp))
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // The only item in this row, so its weight gives it the full width for the longer
            // title.
            CarInfoDetailItemComponent(title = "是否重大历史事故", value = model.mCarDetailBean.value.displaySecondaryAccident, modifier = Modifier.weight(1f), placeholder = "---", onNoteChange = { title, note -> model.showNoteDialog(context, title, note) })
        }
        // The bottom gap is larger than the 18.5dp used between rows.
        Spacer(modifier = Modifier.height(40.dp))
    }
}
