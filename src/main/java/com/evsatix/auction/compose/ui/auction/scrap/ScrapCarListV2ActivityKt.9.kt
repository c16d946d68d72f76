package com.evsatix.auction.compose.ui.auction.scrap

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.constraintlayout.compose.Dimension
import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.VehicleAccidentModelTag
import com.evsatix.auction.compose.common.component.CommonImage
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.theme.colorFF333333
import com.evsatix.auction.compose.theme.colorFFE3E2E1
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.color4D000000
import com.evsatix.auction.compose.theme.color66000000
import com.evsatix.auction.compose.theme.fontSize10
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.theme.fontSize9
import com.evsatix.auction.compose.ui.auction.scrap.mode.ScrapCarV2Bean
import com.evsatix.auction.compose.ui.auction.scrap.viewModel.ScrapCarListV2ViwModel
import com.evsatix.auction.compose.utils.clickDelay

/*
 * One scrap-car card: picture with location and end time, title, tags and action icons.
 */
@Composable
private fun ScrapCarItemComponent(
    carBean: ScrapCarV2Bean,
    viewModel: ScrapCarListV2ViwModel,
    context: Context,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = colorFFFFFFFF,
                shape = RoundedCornerShape(6.dp)
            )
            .clickDelay {
                // Tapping anywhere on the card opens the detail screen for this bean.
                ScrapCarDetailActivity.launch(context, carBean)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The picture area's height is width divided by 1.5855856, so a card 176dp wide gets a
        // picture 111dp tall.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.5855856f)
        ) {
            val (picture, location, time) = createRefs()

            CommonImage(
                picturePath = carBean.picturePath,
                description = "车辆图片",
                modifier = Modifier.constrainAs(picture) {
                    // Linking all four sides makes the image fill the constrained area. The badge
                    // and time strip are declared after it, so they draw on top of the picture.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                },
                topStartRadius = 6.dp,
                topEndRadius = 6.dp
            )

            // The background comes before padding, so the tint also covers the 6dp/4dp padding.
            // Only the top-end and bottom-start corners are rounded.
            Row(
                modifier = Modifier
                    .constrainAs(location) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
                    .background(
                        color = color4D000000,
                        shape = RoundedCornerShape(
                            topEnd = 6.dp,
                            bottomStart = 6.dp
                        )
                    )
                    .padding(horizontal = 6.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                // A width of 10dp at ratio 0.8 gives the icon a height of 12.5dp.
                Image(
                    painter = painterResource(id = R.mipmap.icon_localtion_260317),
                    contentDescription = "",
                    modifier = Modifier
                        .width(10.dp)
                        .aspectRatio(0.8f)
                )

                Spacer(Modifier.width(2.5.dp))

                // A null place shows empty text, but the badge and its icon are still drawn.
                CommonText(
                    text = carBean.place ?: "",
                    fontSize = fontSize10,
                    textColor = colorFFFFFFFF
                )
            }

            Box(
                modifier = Modifier
                    .constrainAs(time) {
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        // fillToConstraints stretches the time strip between the parent's start
                        // and end so the tint spans the whole picture width. Without it the box
                        // would only wrap the text.
                        width = Dimension.fillToConstraints
                    }
                    .background(
                        color = color66000000,
                    ),
                contentAlignment = Alignment.Center
            ){
                CommonText(
                    text = carBean.displayEndTime,
                    fontSize = fontSize10,
                    textColor = colorFFE3E2E1
                )
            }
        }

        Spacer(Modifier.height(3.dp))

        // The title is kept to one line and ends with an ellipsis when it is too long for the card
        // width.
        CommonText(
            text = carBean.brandNo ?: "",
            fontWeight = FontWeight.W500,
            fontSize = fontSize14,
            textColor = colorFF333333,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp)
        )

        Spacer(Modifier.height(2.dp))

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(3.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The model tag is skipped when modelNo is null or empty, so no blank tag is drawn.
            if (!carBean.modelNo.isNullOrEmpty()) {
                VehicleAccidentModelTag(
                    text = carBean.modelNo,
                    fontSize = fontSize9,
                    horizontalPadding = 5.5.dp,
                    borderStrokeWidth = 1.dp
                )
            }

            // The new-energy tag appears only when nevFlag is exactly "1". Null or any other value
            // hides it.
            if (carBean.nevFlag == "1") {
                VehicleAccidentModelTag(
                    text = "新能源",
                    fontSize = fontSize9,
                    horizontalPadding = 5.5.dp,
                    borderStrokeWidth = 1.dp
                )
            }

            // This tag is shown on every card, whatever the bean holds.
            VehicleAccidentModelTag(
                text = "暗标",
                fontSize = fontSize9,
                horizontalPadding = 5.5.dp,
                borderStrokeWidth = 1.dp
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
            // Padding comes after the fixed size, so the icon draws in a 14 x 15.5 dp area inside
            // the 22 x 23.5 dp slot.
            Image(
                painter = painterResource(id = R.mipmap.icon_share_260317),
                contentDescription = "",
                modifier = Modifier
                    .width(22.dp)
                    .height(23.5.dp)
                    .padding(4.dp)
                    .clickDelay {
                        viewModel.shareCar(carBean)
                    }

            )

            Spacer(Modifier.width(4.dp))

            Image(
                painter = painterResource(
                    id = if (carBean.isAttion == "1") {
                        R.mipmap.icon_collection_selected_260317
                    } else {
                        R.mipmap.icon_collection_default_260317
                    }
                ),
                contentDescription = "",
                modifier = Modifier
                    .width(22.dp)
                    .height(23.5.dp)
                    .padding(4.dp)
                    .clickDelay {
                        viewModel.collectCar(carBean)
                    }
            )

        }

        Spacer(Modifier.height(4.5.dp))
    }
}
