package com.evsatix.auction.compose.ui.auction.phaseSale

import android.content.Context
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.theme.colorFF303133
import com.evsatix.auction.compose.theme.colorFF606266
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.theme.fontSize15
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleTotalFilterViewModel

// Brand filter: a brand title and a button that shows how many brands are chosen.
@Composable
private fun BrandFilterComponent(context: Context, model: PhaseSaleTotalFilterViewModel) {
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Box(modifier = Modifier.wrapContentSize(), Alignment.Center) {
            CommonText(
                text = "品牌",
                color = colorFF303133,
                fontSize = fontSize15,
                fontWeight = FontWeight.Bold
            )
        }
        
        Spacer(Modifier.height(10.dp))
        
        
        // The label shows the count only when brands are chosen; with three chosen it reads
        // "选择品牌(已选3个)", and an empty selection shows plain "选择品牌".
        CommonTextButton(
            text = if (model.mBrand.value.isNotEmpty()) "选择品牌(已选${model.mBrand.value.size}个)" else "选择品牌",
            color = colorFF606266,
            fontSize = fontSize14,
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .border(width = 0.5.dp, colorFF606266, RoundedCornerShape(4.dp))
                .composed {
                    // Throttled click; lastOnClickTime keeps the time of the last accepted click
                    val delayTime = 1000L
                    // remember inside composed keeps this state per modifier instance across
                    // recompositions; without it the last click time would reset to 0 each time
                    // and the throttle state would be lost.
                    val lastOnClickTime = remember { mutableLongStateOf(0L) }
                    // Remembered so clickable keeps one interaction source across recompositions;
                    // indication = null turns off the press ripple.
                    val interactionSource = remember { MutableInteractionSource() }
                    // The click handler is whatever brandFilterClickDelay returns for the 1000 ms
                    // window, this click-time state, the context and the model.
                    this.clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = brandFilterClickDelay(delayTime, lastOnClickTime, context, model)
                    )
                },
        )
        
    }
}
