package com.evsatix.auction.compose.ui.auction.phaseSale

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
import com.evsatix.auction.compose.common.component.CommonImage
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.common.component.VehicleAccidentModelTag
import com.evsatix.auction.compose.mode.response.PhaseSaleV3Bean
import com.evsatix.auction.compose.theme.colorFF333333
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.color4D000000
import com.evsatix.auction.compose.theme.color66000000
import com.evsatix.auction.compose.theme.colorFFE3E2E1
import com.evsatix.auction.compose.theme.color668A8A8A
import com.evsatix.auction.compose.theme.fontSize10
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.theme.fontSize9
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleCarListV3ViewModel
import com.evsatix.auction.compose.utils.clickDelay

/**
 * One car card. The whole card opens the car through onCarClick, and each icon in the bottom row
 * has its own click handler.
 */
@Composable
private fun PhaseSaleCarItemComponent(
    carBean: PhaseSaleV3Bean,
    viewModel: PhaseSaleCarListV3ViewModel,
    context: Context
) {
        // 白色圆角卡片内容区
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorFFFFFFFF, RoundedCornerShape(6.dp))
                .clickDelay {
                    // Context is passed because the view model needs it to handle the click.
                    viewModel.onCarClick(context, carBean)
                }
        ) {
            // 图片区，按比例显示图片
            ConstraintLayout(modifier = Modifier.fillMaxWidth().aspectRatio(1.5855856f)) {
                // The picture area keeps width/height at 1.5855856, so a 176.dp-wide card gets an
                // area about 111.dp tall. The mask reference is only used when the mask is shown.
                val (image, place, time, mask) = createRefs()
                // Fills the whole picture area and is declared first, so the place label and time
                // bar are drawn on top of it.
                CommonImage(
                    imgUrl = carBean.picturePath,
                    modifier = Modifier.constrainAs(image) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                    },
                    imgDescription = "车辆图片",
                    roundSizeH = 6.dp,
                    roundSizeB = 6.dp
                )

                // 地点标签
                Row(
                    modifier = Modifier
                        .constrainAs(place) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                        }
                        .background(
                            color4D000000,
                            RoundedCornerShape(topEnd = 6.dp, bottomStart = 6.dp)
                        )
                        .padding(horizontal = 6.dp, vertical = 4.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // 10.dp wide at aspect ratio 0.8, which makes the icon 12.5.dp tall.
                    Image(
                        modifier = Modifier
                            .width(10.dp)
                            .aspectRatio(0.8f),
                        painter = painterResource(id = R.mipmap.icon_localtion_260317),
                        contentDescription = ""
                    )
                    Spacer(modifier = Modifier.width(2.5.dp))
                    // A null place shows an empty text, but the location icon and its background
                    // still appear.
                    CommonText(
                        text = carBean.place ?: "",
                        color = colorFFFFFFFF,
                        fontSize = fontSize10,
                    )
                }

                // 底部时间区域
                Box(
                    modifier = Modifier
                        .constrainAs(time) {
                            // Pinned to the bottom and stretched across the full width; the bar's
                            // height follows the text.
                            bottom.linkTo(parent.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            width = Dimension.fillToConstraints
                        }
                        .background(color66000000), contentAlignment = Alignment.Center
                ) {
                    CommonText(
                        text = carBean.displayEndTime,
                        color = colorFFE3E2E1,
                        fontSize = fontSize10,
                    )
                }

                // 遮罩层
                if(carBean.isShowMC == "1") {
                    // Drawn last in the ConstraintLayout, so it sits above the image, place label
                    // and time bar. It is shown only when isShowMC is exactly "1"; null or any
                    // other value leaves the image uncovered.
                    Box(
                        modifier = Modifier
                            .constrainAs(mask) {
                                centerTo(parent)
                                width = Dimension.fillToConstraints
                                height = Dimension.fillToConstraints
                            }
                            .background(
                                color668A8A8A,
                                RoundedCornerShape(topStart = 6.dp, topEnd = 6.dp)
                            )
                    )
                }
            }
            Spacer(modifier = Modifier.height(3.dp))
            // 品牌型号
            CommonText(
                text = carBean.brandNo ?: "",
                color = colorFF333333,
                fontSize = fontSize14,
                fontWeight = FontWeight.Medium,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )

            // Together with the next spacer this gives a 4.dp gap between the brand line and the
            // tag row.
            Spacer(modifier = Modifier.height(2.dp))
            Spacer(modifier = Modifier.height(2.dp))
            // 车型/新能源/暗标标签区域
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(3.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Skipped for both null and empty text, so no blank tag is drawn.
                if (!carBean.modelNo.isNullOrEmpty()) {
                    VehicleAccidentModelTag(tag = carBean.modelNo, fontSize = fontSize9, height = 5.5.dp, padding = 1.dp)
                }
                // Only the exact value "1" shows the tag; null or other values hide it.
                if (carBean.nevFlag == "1") {
                    VehicleAccidentModelTag(tag = "新能源", fontSize = fontSize9, height = 5.5.dp, padding = 1.dp)
                }
                // Always shown, unlike the two tags above, which depend on the bean fields.
                VehicleAccidentModelTag(tag = "暗标", fontSize = fontSize9, height = 5.5.dp, padding = 1.dp)
            }

            Spacer(modifier = Modifier.height(6.5.dp))
            // 操作图标行（偏好、分享、收藏）
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 6.dp),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // 偏好
                Image(
                    painter = painterResource(id = if (carBean?.isPreference == "1")
                        R.mipmap.icon_preference_selected_260317
                    else R.mipmap.icon_preference_default_260317),
                    contentDescription = "",
                    modifier = Modifier
                        .width(22.dp)
                        .height(23.5.dp)
                        .padding(4.dp)
                        .clickDelay {
                            // The icon state comes from isPreference being "1". The view model
                            // handles the toggle, and the icon changes only after the bean does.
                            viewModel.onPreferenceClick(carBean)
                        }
                )
                // When isShowMC is "1" the share icon and the spacer before it are dropped, so
                // only preference and collection stay; this uses the same check that draws the
                // grey mask.
                val isHaveMC = carBean?.isShowMC == "1"
                if (!isHaveMC) {
                    Spacer(modifier = Modifier.width(4.dp))
                    // 分享
                    Image(
                        painter = painterResource(id = R.mipmap.icon_share_260317),
                        contentDescription = "",
                        modifier = Modifier
                            .width(22.dp)
                            .height(23.5.dp)
                            .padding(4.dp)
                            .clickDelay {
                                viewModel.onShareClick(carBean)
                            }
                    )
                }
                Spacer(modifier = Modifier.width(4.dp))
                // 收藏
                Image(
                    painter = painterResource(id = if (carBean?.isAttion == "1")
                        R.mipmap.icon_collection_selected_260317
                    else R.mipmap.icon_collection_default_260317),
                    contentDescription = "",
                    modifier = Modifier
                        .width(22.dp)
                        .height(23.5.dp)
                        .padding(4.dp)
                        .clickDelay {
                            // The icon state comes from isAttion being "1", so a change shows only
                            // after the bean is updated.
                            viewModel.onAttentionClick(carBean)
                        }
                )
            }

            Spacer(modifier = Modifier.height(4.5.dp))
        }
    }
