package com.evsatix.auction.compose.ui.auction.phaseSale

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import com.evsatix.auction.compose.common.component.HorizontalDashedLine
import com.evsatix.auction.compose.theme.Color_7C7C7C
import com.evsatix.auction.compose.theme.colorFFE6E6E6

// The parts that the record detail's other design (SimilarVehiclesTransactionRecordDetailVehicleInfo.kt) draws with.

/** A dotted divider: the common dashed line with short dashes. */
@Composable
internal fun DotLineComponent(modifier: Modifier = Modifier) {
    HorizontalDashedLine(modifier = modifier, color = colorFFE6E6E6, dashInterval = 2.dp, dashGap = 2.dp)
}

/** A tinted strip with an icon and a short label, e.g. 检测贷. */
@Composable
internal fun DetailsBriefComponent(tvText: String, imgId: Int, tvTextColor: Color, backgroundColor: Color) {
    Row(
        modifier = Modifier
            .padding(horizontal = 15.dp, vertical = 5.dp)
            .background(backgroundColor, RoundedCornerShape(3.dp))
            .padding(horizontal = 8.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(painter = painterResource(id = imgId), contentDescription = "", modifier = Modifier.size(14.dp))
        Spacer(modifier = Modifier.width(4.dp))
        Text(text = tvText, color = tvTextColor, fontSize = 12.sp)
    }
}

/** A tile with a title, a description (its lines split by "\n") and an icon; a disabled one is dimmed. */
@Composable
internal fun VehicleAuctionDataComponent(
    tvTitle: String,
    tvDesc: String,
    enabled: Boolean,
    backgroundColor: Color,
    tvTitleColor: Color,
    iconId: Int,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .alpha(if (enabled) 1f else 0.5f)
            .background(backgroundColor, RoundedCornerShape(5.dp))
            .padding(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(text = tvTitle, color = tvTitleColor, fontSize = 14.sp)
            Text(text = tvDesc, color = Color_7C7C7C, fontSize = 12.sp)
        }
        Image(painter = painterResource(id = iconId), contentDescription = "", modifier = Modifier.size(28.dp))
    }
}

/** The painter of a picture loaded from [url]; the image's content scale fits it to its box. */
@Composable
internal fun rememberScaledLoadImagePainter(context: Context, url: String): Painter =
    rememberAsyncImagePainter(model = remember(context, url) { ImageRequest.Builder(context).data(url).build() })
