package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.theme.colorFF12151A
import com.evsatix.auction.compose.theme.colorFF757474
import com.evsatix.auction.compose.theme.fontSize12
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.utils.onThrottleClick

// Title above content; with a note, a warning icon follows the title.
@Composable
private fun CarInfoDetailItemComponent(
    title: String,
    content: String,
    modifier: Modifier = Modifier,
    note: String = "",
    contentTextColor: Color = colorFF12151A,
    onClick: ((title:String,note: String) -> Unit)? = null) {
    // The click modifier is attached even when onClick is null; a tap then invokes nothing. The
    // caller gets both title and note.
    Column(
        modifier = modifier.onThrottleClick{onClick?.invoke(title,note)}
        , verticalArrangement = Arrangement.Top
        , horizontalAlignment = Alignment.Start) {
        // Only an empty note drops the icon; a blank note such as " " still shows it.
        if (note.isEmpty()){
            CommonText(title, color = colorFF757474, fontSize = fontSize12)
        }else{
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                CommonText(title, color = colorFF757474, fontSize = fontSize12)
                Spacer(modifier = Modifier.width(2.dp))
                // The description joins title and content with a comma, so title "A" and content
                // "B" give "A,B".
                Image(painter = painterResource(id = R.mipmap.icon_wran_260321), contentDescription = "$title,$content", modifier = Modifier
                    .size(12.dp))
            }

        }
        // Content is always shown below the title, with or without a note.
        CommonText(content,  color = contentTextColor, fontSize = fontSize14)
    }
}
