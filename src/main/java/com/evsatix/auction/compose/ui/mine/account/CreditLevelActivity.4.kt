package com.evsatix.auction.compose.ui.mine.account

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.CommonImage
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.theme.colorFF12151A
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize11
import com.evsatix.auction.compose.theme.fontSize17
import com.evsatix.auction.compose.theme.fontSize24
import com.evsatix.auction.compose.ui.mine.account.viewmodel.CreditLevelViewModel
import com.evsatix.auction.compose.utils.onThrottleClick
import com.evsatix.auction.mode.response.LoginResponse

/**
 * Card with the user's avatar, certification status, credit level badge and the level check image.
 */
@Composable
private fun CreditLevelChartComponent(context: Context, model: CreditLevelViewModel) {
    // Children of this Box stack, so the level image in the second Row draws over the white card.
    // The height leaves 165.5 - 22 = 143.5dp of content height, which matches the 143.5dp image,
    // so the image spans the full height.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(165.5.dp)
            .padding(start = 13.dp, top = 22.dp, end = 13.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This pushes the card down 27.5dp so the image pokes above it. The card is then 143.5
            // - 27.5 = 116dp tall.
            Spacer(modifier = Modifier.height(27.5.dp))
            Row(
                modifier = Modifier.fillMaxSize().background(colorFFFFFFFF, shape = RoundedCornerShape(9.dp)).padding(start = 15.5.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // With no uploaded picture, the bundled avatar is shown. Both branches use the
                // same 55dp circle, so the layout is the same.
                if (LoginResponse.userPicture.isEmpty()) {
                    Image(
                        painter = painterResource(R.mipmap.icon_mine_avatar_260324),
                        contentDescription = "",
                        modifier = Modifier.size(55.dp).clip(CircleShape)
                    )
                } else {
                    CommonImage(LoginResponse.userPicture, modifier = Modifier.size(55.dp).clip(CircleShape))
                }
                Spacer(modifier = Modifier.width(18.dp))
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Both the status text and the arrow open certification, and the click is
                    // throttled against repeated taps.
                    Row(
                        modifier = Modifier.onThrottleClick {
                            onCertificationClick(context)
                        },
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // The label comes from the view model's certification state, so it changes
                        // whenever that state changes.
                        CommonText(
                            text = if (model.isCertification().value) {
                                "已认证"
                            } else {
                                "去认证"
                            },
                            color = colorFF12151A,
                            fontSize = fontSize17,
                            fontWeight = FontWeight.SemiBold
                        )
                        Image(
                            painter = painterResource(R.drawable.icon_arrow_right_03081a),
                            contentDescription = "",
                            modifier = Modifier.size(12.dp),
                        )
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                    // RoundedCornerShape(50) is a percentage, which gives a pill for any text
                    // length. The text and both badge colors follow the view model's level state.
                    CommonText(
                        text = model.mCreditLevelText.value,
                        modifier = Modifier.background(
                            model.mCreditLevelBgColor.value,
                            shape = RoundedCornerShape(50)
                        ).padding(
                            horizontal = 7.dp,
                            vertical = 3.dp
                        ),
                        color = model.mCreditLevelTextColor.value,
                        fontSize = fontSize11
                    )
                }
            }
        }
        Row(
            modifier = Modifier.fillMaxSize(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.End
        ) {
            // Taps on the image go to the level check; throttling blocks repeated taps.
            Box(
                modifier = Modifier.size(143.5.dp).onThrottleClick {
                    onCheckLevelClick(context)
                },
                contentAlignment = Alignment.Center
            ) {
                // Crop fills the whole square when the image ratio doesn't match it.
                Image(
                    painter = painterResource(model.mCheckRightImage.intValue),
                    contentDescription = "",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
                CommonText(
                    text = model.mCheckNowLevelText.value,
                    color = colorFF12151A,
                    fontSize = fontSize24,
                    fontWeight = FontWeight.SemiBold
                )
            }
            // The 20dp gap plus the Box's 13dp end padding sets the image 33dp in from the right
            // edge.
            Spacer(modifier = Modifier.width(20.dp))
        }
    }
}
