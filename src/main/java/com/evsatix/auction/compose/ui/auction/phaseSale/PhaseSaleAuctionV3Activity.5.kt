package com.evsatix.auction.compose.ui.auction.phaseSale

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.theme.color4D000000
import com.evsatix.auction.compose.theme.colorFF12151A
import com.evsatix.auction.compose.theme.colorFFEAEAEA
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleAuctionV3ViewModel
import com.evsatix.auction.compose.utils.clickDelay

// The more-button action component: a card of tappable rows with dividers,
// each row guarded against repeated taps.

@Composable
fun MoreButtonActionComponent(
  context: Context,
  viewModel: PhaseSaleAuctionV3ViewModel
) {
  // The outer padding keeps the card and its 6dp shadow away from the edges of the surrounding
  // layout.
  Column(modifier = Modifier
    .fillMaxWidth()
    .padding(horizontal = 15.dp, vertical = 10.dp)) {
    // Shadow must come before background so it is drawn behind the white fill. Both use the same
    // 6dp shape so the corners line up. The trailing padding sits inside the white card, so the
    // rows and dividers are inset 10dp from its edges.
    Column(modifier = Modifier
      .fillMaxWidth()
      .shadow(
        elevation = 6.dp,
        shape = RoundedCornerShape(6.dp),
        ambientColor = color4D000000.copy(alpha = 0.3f),
        spotColor = color4D000000.copy(alpha = 0.4f)
      )
      .background(colorFFFFFFFF, RoundedCornerShape(6.dp))
      .padding(horizontal = 10.dp)) {
      // CenterVertically keeps the arrow centred against the text when a label wraps onto several
      // lines.
      Row(
        modifier = Modifier
          .fillMaxWidth()
          .padding(vertical = 10.dp)
          .clickDelay {
            // Each row passes its position, 0 to 6 from top to bottom, to onMoreActionClick.
            // Reordering, adding or removing rows changes which index each label sends, so the
            // labels and indices must be kept in step.
            viewModel.onMoreActionClick(context, 0)
          },
        verticalAlignment = Alignment.CenterVertically
      ) {
        // weight(1f) lets the label take all width not used by the 10dp arrow, which pins the
        // arrow to the right edge.
        CommonText(
          text = "历史重大事故",
          modifier = Modifier.weight(1f),
          fontSize = fontSize14,
          color = colorFF12151A
        )
        Image(
          painter = painterResource(id = R.drawable.icon_arrow_right_999999),
          contentDescription = "",
          modifier = Modifier.size(10.dp)
        )
      }
      // Dividers only go between rows: seven rows get six dividers, and none follows the last row.
      HorizontalDivider(
        thickness = 0.5.dp,
        color = colorFFEAEAEA,
        modifier = Modifier.fillMaxWidth()
      )
      Row(
        modifier = Modifier
          .fillMaxWidth()
          .padding(vertical = 10.dp)
          .clickDelay {
            viewModel.onMoreActionClick(context, 1)
          },
        verticalAlignment = Alignment.CenterVertically
      ) {
        CommonText(
          text = "重大拆检",
          modifier = Modifier.weight(1f),
          fontSize = fontSize14,
          color = colorFF12151A
        )
        Image(
          painter = painterResource(id = R.drawable.icon_arrow_right_999999),
          contentDescription = "",
          modifier = Modifier.size(10.dp)
        )
      }
      HorizontalDivider(
        thickness = 0.5.dp,
        color = colorFFEAEAEA,
        modifier = Modifier.fillMaxWidth()
      )
      Row(
        modifier = Modifier
          .fillMaxWidth()
          .padding(vertical = 10.dp)
          .clickDelay {
            viewModel.onMoreActionClick(context, 2)
          },
        verticalAlignment = Alignment.CenterVertically
      ) {
        CommonText(
          text = "丢件倒件",
          modifier = Modifier.weight(1f),
          fontSize = fontSize14,
          color = colorFF12151A
        )
        Image(
          painter = painterResource(id = R.drawable.icon_arrow_right_999999),
          contentDescription = "",
          modifier = Modifier.size(10.dp)
        )
      }
      HorizontalDivider(
        thickness = 0.5.dp,
        color = colorFFEAEAEA,
        modifier = Modifier.fillMaxWidth()
      )
      Row(
        modifier = Modifier
          .fillMaxWidth()
          .padding(vertical = 10.dp)
          .clickDelay {
            viewModel.onMoreActionClick(context, 3)
          },
        verticalAlignment = Alignment.CenterVertically
      ) {
        CommonText(
          text = "改装车辆",
          modifier = Modifier.weight(1f),
          fontSize = fontSize14,
          color = colorFF12151A
        )
        Image(
          painter = painterResource(id = R.drawable.icon_arrow_right_999999),
          contentDescription = "",
          modifier = Modifier.size(10.dp)
        )
      }
      HorizontalDivider(
        thickness = 0.5.dp,
        color = colorFFEAEAEA,
        modifier = Modifier.fillMaxWidth()
      )
      Row(
        modifier = Modifier
          .fillMaxWidth()
          .padding(vertical = 10.dp)
          .clickDelay {
            viewModel.onMoreActionClick(context, 4)
          },
        verticalAlignment = Alignment.CenterVertically
      ) {
        CommonText(
          text = "贷款车",
          modifier = Modifier.weight(1f),
          fontSize = fontSize14,
          color = colorFF12151A
        )
        Image(
          painter = painterResource(id = R.drawable.icon_arrow_right_999999),
          contentDescription = "",
          modifier = Modifier.size(10.dp)
        )
      }
      HorizontalDivider(
        thickness = 0.5.dp,
        color = colorFFEAEAEA,
        modifier = Modifier.fillMaxWidth()
      )
      Row(
        modifier = Modifier
          .fillMaxWidth()
          .padding(vertical = 10.dp)
          .clickDelay {
            viewModel.onMoreActionClick(context, 5)
          },
        verticalAlignment = Alignment.CenterVertically
      ) {
        // Padding applied after weight comes out of the weighted width. This long label therefore
        // wraps 96dp before the arrow instead of running up to it.
        CommonText(
          text = "关于VIN码（车架号）、车辆手续等其他问题的补充说明",
          modifier = Modifier
            .weight(1f)
            .padding(end = 96.dp),
          fontSize = fontSize14,
          color = colorFF12151A
        )
        Image(
          painter = painterResource(id = R.drawable.icon_arrow_right_999999),
          contentDescription = "",
          modifier = Modifier.size(10.dp)
        )
      }
      HorizontalDivider(
        thickness = 0.5.dp,
        color = colorFFEAEAEA,
        modifier = Modifier.fillMaxWidth()
      )
      Row(
        modifier = Modifier
          .fillMaxWidth()
          .padding(vertical = 10.dp)
          .clickDelay {
            viewModel.onMoreActionClick(context, 6)
          },
        verticalAlignment = Alignment.CenterVertically
      ) {
        CommonText(
          text = "承保金额说明",
          modifier = Modifier.weight(1f),
          fontSize = fontSize14,
          color = colorFF12151A
        )
        Image(
          painter = painterResource(id = R.drawable.icon_arrow_right_999999),
          contentDescription = "",
          modifier = Modifier.size(10.dp)
        )
      }
    }
  }
}
