package com.evsatix.auction.compose.ui.auction.scrap

import android.content.Context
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
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.theme.ColorFF12151A
import com.evsatix.auction.compose.theme.ColorFF757474
import com.evsatix.auction.compose.theme.FontSize12
import com.evsatix.auction.compose.theme.FontSize14
import com.evsatix.auction.compose.ui.auction.scrap.viewModel.ScrapAuctionV2ViewModel
import com.evsatix.auction.compose.utils.onThrottleClick
import com.evsatix.auction.mvvm.webview.activity.WebViewActivity

private fun openInspectionReport(
    context: Context,
    model: ScrapAuctionV2ViewModel,
    title:String,
    note:String) {
    // The URL is read from the current detail value when this is called.
    val url = model.mCarDetailBean.value.inspection
    context.startActivity(
        WebViewActivity.newInstance(context, url, title = "重大拆检")
    )
}

private fun openHistoryAccidentReport(
    context: Context,
    model: ScrapAuctionV2ViewModel,
    title:String,
    note:String) {
    val url = model.mCarDetailBean.value.historyAccident
    context.startActivity(
        WebViewActivity.newInstance(context, url, title = "历史重大事故")
    )
}

// Titled info item; a non-empty note adds a warning icon next to the title.
@Composable
private fun CarInfoDetailItemComponent(
    title: String,
    content:String,
    modifier: Modifier,
    note: String = "",
    contentTextColor:Color = ColorFF12151A,
    onClick: ((title: String, content: String) -> Unit)? = null) {

    // The callback receives the title and the note, not the content. Clicks are throttled, and a
    // null onClick makes the click do nothing.
    Column(
        modifier = modifier.onThrottleClick { onClick?.invoke(title,note) },
        horizontalAlignment = Alignment.Start
    ) {
        // An empty note shows the title alone; any other note puts a warning icon to the right of
        // the title.
        if (note.isEmpty()) {
            CommonText(
                text = title,
                color = ColorFF757474,
                fontSize = FontSize12
            )
        }else{
            Row(
                verticalAlignment= Alignment.CenterVertically
            ) {
                CommonText(
                    text = title,
                    color = ColorFF757474,
                    fontSize = FontSize12
                )
                Spacer(Modifier.width(2.dp))

                // The icon's accessibility label joins the title and content with a comma.
                Image(
                    painterResource(com.evsatix.auction.R.mipmap.icon_wran_260321),
                    contentDescription = "$title,$content",
                    modifier = Modifier.size(12.dp)
                )
            }
        }
        // The content always appears below the title row, whether or not a note is set.
        CommonText(text = content,color = contentTextColor, fontSize = FontSize14 )
    }
}
