package com.evsatix.auction.compose.ui.mine.account

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.renmetor.base.extend.nullOrEmptyReturn
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.theme.colorFF12151A
import com.evsatix.auction.compose.theme.fontSize13
import com.evsatix.auction.compose.theme.fontSize15
import com.evsatix.auction.compose.ui.mine.account.viewmodel.CreditLevelViewModel

// Shows the credit violation section, choosing its content by the selected credit type.
@Composable
private fun CreditViolationComponent(model: CreditLevelViewModel) {
    // Only "1" and "2" draw anything. Any other value, including an empty one, leaves this section
    // blank.
    when (model.mCheckCreditType.value) {
        "1" -> {
            // The 8.5dp horizontal padding matches the body text below, keeping title and content
            // left-aligned.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.5.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // Both branches use the same mBreachContractImage, so it must hold a valid
                // drawable id whichever type is selected.
                Image(
                    painter = painterResource(model.mBreachContractImage.intValue),
                    contentDescription = "",
                    modifier = Modifier.size(21.dp)
                )
                Spacer(modifier = Modifier.width(5.dp))
                CommonText(
                    text = "\u4ed8\u6b3e\u63d0\u8f66\u8fdd\u7ea6\u91d1",
                    textColor = colorFF12151A,
                    fontSize = fontSize15,
                    fontWeight = FontWeight.Bold
                )
            }

            Spacer(modifier = Modifier.height(9.dp))

            // find returns the first entry whose key matches, so a duplicate key later in the list
            // is never shown.
            val content = model.mPickUpList.find { it.key == model.mCheckSelectedLevel.value }
            // If no entry's key matches the selected level, or the entry's textcontent is null,
            // the safe calls skip nullOrEmptyReturn and an empty string is shown instead of "--".
            val textContent = content?.textcontent?.nullOrEmptyReturn("--") ?: ""

            CommonText(
                text = textContent,
                textColor = colorFF12151A,
                fontSize = fontSize13,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.5.dp)
            )
        }

        "2" -> {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.5.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                Image(
                    painter = painterResource(model.mBreachContractImage.intValue),
                    contentDescription = "",
                    modifier = Modifier.size(21.dp)
                )
                Spacer(modifier = Modifier.width(5.dp))
                CommonText(
                    text = "\u8fc7\u6237\u4fe1\u7528",
                    textColor = colorFF12151A,
                    fontSize = fontSize15,
                    fontWeight = FontWeight.Bold
                )
            }

            Spacer(modifier = Modifier.height(9.dp))

            // Same lookup as the "1" branch, but against mTransformList, so the same selected
            // level can show different text per credit type.
            val content = model.mTransformList.find { it.key == model.mCheckSelectedLevel.value }
            val textContent = content?.textcontent?.nullOrEmptyReturn("--") ?: ""

            CommonText(
                text = textContent,
                textColor = colorFF12151A,
                fontSize = fontSize13,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.5.dp)
            )
        }
    }
}
