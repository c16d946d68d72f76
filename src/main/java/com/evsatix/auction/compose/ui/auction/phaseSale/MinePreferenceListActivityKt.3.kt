package com.evsatix.auction.compose.ui.auction.phaseSale

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.VehicleAccidentModelTag
import com.evsatix.auction.compose.common.component.CommonImage
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.theme.Color4D000000
import com.evsatix.auction.compose.theme.Color66000000
import com.evsatix.auction.compose.theme.Color668A8A8A
import com.evsatix.auction.compose.theme.ColorFF333333
import com.evsatix.auction.compose.theme.ColorFFE3E2E1
import com.evsatix.auction.compose.theme.ColorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize10
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.theme.fontSize9
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.MinePreferenceListViewModel
import com.evsatix.auction.compose.utils.onThrottleClick
import com.evsatix.auction.mode.recycle.MinePreferenceListBean

/**
 * One card of the preference list. Every flag on carBean is a string, and only "1" counts as set;
 * null or any other value counts as unset.
 */
@Composable
private fun CarItemComponent(
    carBean: MinePreferenceListBean,
    viewModel: MinePreferenceListViewModel,
    context: Context
) {

    fun carItemClickDelay1(index: Int) {
    }

    fun carItemClickDelay2(index: Int) {
        // This flips the preference. It sends false when isPreference is "1" and true otherwise.
        // Missing ids are sent as empty strings rather than skipping the call.
        viewModel.savePreference(
            auctionCode = carBean.companyNo ?: "",
            concode = carBean.concode ?: "",
            flag = if (carBean.isPreference == "1")false else true,
            sessionId = carBean.sessionId.orEmpty(),
            spaceCode = carBean.spaceCode.orEmpty()
        )
    }

    fun carItemClickDelay3(index: Int) {
    }

    fun carItemClickDelay4(index: Int) {
        // This flips the attention state. It sends status 0 when isAttion is "1" and 1 otherwise,
        // so a null isAttion is treated as not yet followed.
        viewModel.saveAttention(
            auctionCode = carBean.companyNo ?: "",
            concode = carBean.concode ?: "",
            status = if (carBean.isAttion == "1") 0 else 1,
        )
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = ColorFFFFFFFF, shape = RoundedCornerShape(6.dp))
            .onThrottleClick(
                enable = true,
                time = 1000L,
                onThrottleClick = { carItemClickDelay1(1000) }
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(176f / 111f)
        ) {
            val (picture, place_box, endTime_box, mc_box) = createRefs()

            // The 6 dp top radii match the card's 6 dp rounded background, so the image does not
            // poke past its corners.
            CommonImage(
                picturePath = carBean.picturePath,
                contentDescription = "车辆图片",
                modifier = Modifier.constrainAs(picture) {},
                topStartRadio = 6.dp,
                topEndRadio = 6.dp
            )

            Row(
                modifier = Modifier
                    .constrainAs(place_box) {}
                    .background(
                        Color4D000000,
                        RoundedCornerShape(topEnd = 6.dp, bottomStart = 6.dp)
                    )
                    .padding(horizontal = 6.dp, vertical = 4.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.mipmap.icon_localtion_260317),
                    contentDescription = "",
                    modifier = Modifier
                        .width(10.dp)
                        .aspectRatio(0.8f)
                )
                Spacer(Modifier.width(2.5.dp))
                CommonText(
                    text = "${carBean.place ?: ""}",
                    color = ColorFFFFFFFF,
                    fontSize = fontSize10
                )
            }

            Box(
                modifier = Modifier
                    .constrainAs(endTime_box) {}
                    .background(Color66000000),
                contentAlignment = Alignment.Center
            ) {
                CommonText(
                    text = carBean.displayEndTime,
                    color = ColorFFE3E2E1,
                    fontSize = fontSize10
                )
            }

            // The overlay is drawn only when isShowMC is exactly "1". A null value hides it.
            if (carBean.isShowMC == "1") {
                Box(
                    modifier = Modifier
                        .constrainAs(mc_box) {

                        }
                        .background(
                            Color668A8A8A,
                            RoundedCornerShape(
                                topStart = 6.dp,
                                topEnd = 6.dp
                            )
                        )
                )
            }

        }
        Spacer(Modifier.height(3.dp))


        // Long brand text is cut to one line with an ellipsis, so every card keeps the same
        // height.
        CommonText(
            text = carBean.brandNo ?: "",
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            color = ColorFF333333,
            fontSize = fontSize14,
            fontWeight = FontWeight.Medium,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )

        Spacer(Modifier.height(2.dp))

        Spacer(Modifier.height(2.dp))

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(3.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The tag is shown only for a non-empty modelNo. The `?: ""` below only satisfies the
            // non-null parameter.
            if (carBean.modelNo.isNullOrEmpty().not()) {
                VehicleAccidentModelTag(
                    text = carBean.modelNo ?: "",
                    fontSize = fontSize9,
                    height = 5.5.dp,
                    width = 1.dp
                )
            }

            // The new-energy tag appears only when nevFlag is "1".
            if (carBean.nevFlag == "1") {
                VehicleAccidentModelTag(
                    text = "新能源",
                    fontSize = fontSize9,
                    height = 5.5.dp,
                    width = 1.dp
                )
            }

            // This tag has no condition and is shown on every card.
            VehicleAccidentModelTag(
                text = "暗标",
                fontSize = fontSize9,
                height = 5.5.dp,
                width = 1.dp
            )
        }
        Spacer(Modifier.height(6.5.dp))

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 6.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon uses the same isPreference == "1" test as carItemClickDelay2. Change both
            // together, or the icon and the request will disagree.
            Image(
                painter = painterResource(
                    if (carBean.isPreference == "1") R.mipmap.icon_preference_selected_260317 else R.mipmap.icon_preference_default_260317
                ),
                contentDescription = "",
                modifier = Modifier
                    .width(22.dp)
                    .height(23.5.dp)
                    .padding(4.dp)
                    .onThrottleClick(
                        time = 1000,
                        onThrottleClick = { carItemClickDelay2(1000) }
                    )
            )
            Spacer(Modifier.width(4.dp))
            Image(
                painter = painterResource(R.mipmap.icon_share_260317),
                contentDescription = "",
                modifier = Modifier
                    .width(22.dp)
                    .height(23.5.dp)
                    .padding(4.dp)
                    .onThrottleClick(
                        time = 1000,
                        onThrottleClick = { carItemClickDelay3(1000) }
                    )
            )
            Spacer(Modifier.width(4.dp))
            // The icon uses the same isAttion == "1" test as carItemClickDelay4. Keep the two
            // checks in step.
            Image(
                painter = painterResource(
                    if (carBean.isAttion == "1") R.mipmap.icon_collection_selected_260317 else R.mipmap.icon_collection_default_260317
                ),
                contentDescription = "",
                modifier = Modifier
                    .width(22.dp)
                    .height(23.5.dp)
                    .padding(4.dp)
                    .onThrottleClick(
                        time = 1000,
                        onThrottleClick = { carItemClickDelay4(1000) }
                    )
            )
        }

        Spacer(Modifier.height(4.5.dp))

    }
}
