package com.evsatix.auction.compose.ui.auction.phaseSale

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renmetor.base.extend.nullOrEmptyReturn
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleAuctionV3ViewModel

/**
 * Renders the car detail grid as rows of three equal-width cells. Each cell takes weight(1f), so a
 * row with fewer items gives each one a larger share.
 */
@Composable
fun CarInfoDetailComponent(context: Context, model: PhaseSaleAuctionV3ViewModel) {
  Column(modifier = Modifier
      .fillMaxWidth()
      .background(colorFFFFFFFF)
      .padding(horizontal = 15.5.dp, vertical = 5.5.dp)) {

    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
      CarInfoDetailItemComponent("车辆所有人",
          model.mCarDetailBean.value.carType.nullOrEmptyReturn("--"),
          modifier = Modifier.weight(1f))
      CarInfoDetailItemComponent("车辆类型", model.mCarDetailBean.value.displayCarUse, modifier = Modifier.weight(1f))
      CarInfoDetailItemComponent("使用性质",
          model.mCarDetailBean.value.useCharacter.nullOrEmptyReturn("--"),
          modifier = Modifier.weight(1f))
    }
    Spacer(modifier = Modifier.height(18.5.dp))
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
      // The click lambda is remembered per model, so each recomposition passes the same instance
      // and a new lambda is built only when the model changes. Title and content are written
      // before the visibility flag is set.
      CarInfoDetailItemComponent(
          "过户时效", model.mCarDetailBean.value.wxsx.nullOrEmptyReturn("--", "个自然日"),
          modifier = Modifier.weight(1f),
          toastString = "车辆运到车源地进行办理过户手续，请会员出价自行把控风险。其他过户方式（包含 但不限于平移、异地外检等）如无法支持，请会员自行承担相应运费。",
          textColor = colorFFE33342,
          onCarTipsClick = remember(model) {
            { _: String, note: String ->
              model.showCarNoteDialogTitle.value = "过户时效"
              model.showCarNoteDialogContent.value = note
              model.isShowCarNoteDialog.value = true
            }
          })
      // The currency symbol is prepended to whatever the call returns, so the "--" fallback also
      // shows with "¥" in front.
      CarInfoDetailItemComponent("过户保证金",
          "¥${model.mCarDetailBean.value.wxMoney.nullOrEmptyReturn("--")}",
          modifier = Modifier.weight(1f))
      // This lambda is keyed on both context and model, because the handler it calls uses both.
      CarInfoDetailItemComponent("有无重大拆检",
          model.mCarDetailBean.value.isDismount.nullOrEmptyReturn("--"),
          modifier = Modifier.weight(1f),
          toastString = "---",
          onCarTipsClick = remember(context, model) {
            { label: String, note: String -> onDismountTipsClick(context, model, label, note) }
          })
    }
    Spacer(modifier = Modifier.height(18.5.dp))
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
      CarInfoDetailItemComponent("钥匙数量",
          model.mCarDetailBean.value.keyCount.nullOrEmptyReturn("--"),
          modifier = Modifier.weight(1f))
      CarInfoDetailItemComponent("出险日期",
          model.mCarDetailBean.value.dangerDate.nullOrEmptyReturn("--"),
          modifier = Modifier.weight(1f))
      // Empty cell keeps the three-column layout aligned
      CarInfoDetailItemComponent("", "", modifier = Modifier.weight(1f))
    }
    Spacer(modifier = Modifier.height(18.5.dp))
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
      // This is the only cell in its row, so weight(1f) stretches it across the full width instead
      // of a third.
      CarInfoDetailItemComponent("是否重大历史事故",
          model.mCarDetailBean.value.displaySecondaryAccident,
          modifier = Modifier.weight(1f),
          toastString = "---",
          onCarTipsClick = remember(context, model) {
            { label: String, note: String -> onSecondaryAccidentTipsClick(context, model, label, note) }
          })
    }
    Spacer(modifier = Modifier.height(40.dp))
  }
}
