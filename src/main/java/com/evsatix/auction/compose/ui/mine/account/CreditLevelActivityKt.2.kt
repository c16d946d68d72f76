package com.evsatix.auction.compose.ui.mine.account

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.theme.ColorFF12151A
import com.evsatix.auction.compose.theme.ColorFF757474
import com.evsatix.auction.compose.theme.FontSize15
import com.evsatix.auction.compose.ui.mine.account.viewmodel.CreditLevelViewModel
import com.evsatix.auction.compose.utils.onThrottleClick

// ============ Compose 组件 ============

/**
 * 信用等级标题
 */
@Composable
private fun CreditLevelTitleComponent(
    context: Context,
    model: CreditLevelViewModel
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        CommonText(
            text = "信用等级标准", modifier = Modifier.padding(start = 8.5.dp),
            colorHex = ColorFF12151A,
            fontSize = FontSize15,
            fontWeight = FontWeight.Bold
        )

        // The weighted spacer takes all leftover width, which pushes the optional entry to the far
        // right of the row.
        Spacer(modifier = Modifier.weight(1f))

        // 信用类型为 "2" 时展示过户保证金说明入口
        val mCheckCreditType = model.mCheckCreditType.value
        // This is a string comparison, so a null value or any type other than "2" leaves the entry
        // out and the title stands alone.
        if (mCheckCreditType == "2") {
            // The tap only opens the dialog when the context is a CreditLevelActivity. Any other
            // host context makes the click do nothing rather than crash.
            Row(modifier = Modifier
                .wrapContentSize()
                .onThrottleClick {
                    (context as? CreditLevelActivity)?.showLicenseExpiryDialog()
                }, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {

                CommonText(
                    text = "过户保证金说明",
                    colorHex = ColorFF757474,
                    fontSize = FontSize15,
                )

                Image(
                    painterResource(R.drawable.icon_arrow_right_999999),
                    contentDescription = "",
                    modifier = Modifier
                        .size(12.dp)
                )
            }

        }

    }
}
