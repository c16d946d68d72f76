package com.evsatix.auction.compose.ui.saleCar

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.Image
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.ArcFromTopStartToBottomEndShape
import com.evsatix.auction.compose.common.component.CommonImage
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.theme.colorFF12151A
import com.evsatix.auction.compose.theme.colorFF757474
import com.evsatix.auction.compose.theme.colorFFEAEAEA
import com.evsatix.auction.compose.theme.colorFFF7F7F7
import com.evsatix.auction.compose.theme.color7512151A
import com.evsatix.auction.compose.theme.fontSize11
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.ui.saleCar.viewModel.ReleaseVehicleViewModel
import com.evsatix.auction.compose.utils.onThrottleClick

// Vehicle licence photo upload section, with its main and duplicate page pictures.
@Composable
private fun UploadVehicleLicensePictureComponent(
    viewModel: ReleaseVehicleViewModel,
    onImagePicker: (Int) -> Unit
) {
    // The whole section renders only when the registration status value is exactly 1; any other
    // value leaves nothing in its place.
    if (viewModel.mSelectVehicleRegistrationStatus.intValue == 1) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // This 5dp grey band marks the boundary between this section and the content above it.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(5.dp)
                    .background(colorFFF7F7F7)
            )
            // The odd half-dp spacers (8.5, 14.5) set the exact gaps around the titles. Each is
            // paired with the neighbouring divider or heading.
            Spacer(modifier = Modifier.fillMaxWidth().height(8.5.dp))
            //拍摄行驶证
            CommonText(
                text = "上传行驶证图片",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 10.dp),
                color = colorFF12151A,
                fontSize = fontSize14,
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.fillMaxWidth().height(10.dp))
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 0.5.dp,
                color = colorFFEAEAEA
            )
            Spacer(modifier = Modifier.fillMaxWidth().height(12.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Each page column shows one of two states. If the page's URI equals Uri.EMPTY, it
                // shows the camera placeholder that opens the picker. Otherwise it shows the
                // chosen picture with a delete corner. Uri.EMPTY is the "no picture" marker
                // throughout.
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    //正页图
                    if (viewModel.mVehicleLicenseMainPageUri.value == Uri.EMPTY) {
                        Box(contentAlignment = Alignment.Center) {
                            // A width of 109dp at ratio 1.5352113 gives a height of about 71dp.
                            // The preview below uses the same size, so swapping between
                            // placeholder and picture keeps the row height unchanged.
                            Image(
                                painter = painterResource(R.mipmap.icon_camera01_260206),
                                contentDescription = "",
                                modifier = Modifier
                                    .width(109.dp)
                                    .aspectRatio(1.5352113f)
                                    .onThrottleClick(time = 1000){
                                        // The tap reaches the caller through onImagePicker with
                                        // the argument 0. Picking and storing the URI happen
                                        // outside this component.
                                        onImagePicker(0)
                                    },
                                contentScale = ContentScale.Fit
                            )
                        }
                    } else {
                        // TopEnd alignment stacks the delete corner over the picture's top-right
                        // corner.
                        Box(contentAlignment = Alignment.TopEnd) {
                            CommonImage(
                                mData = viewModel.mVehicleLicenseMainPageUri.value,
                                modifier = Modifier
                                    .width(109.dp)
                                    .aspectRatio(1.5352113f),
                                contentScale = ContentScale.Fit
                            )
                            // The 14dp shaded corner is the tap target. The 12dp close icon sits
                            // inside it, also aligned to its top end.
                            Box(
                                modifier = Modifier
                                    .size(14.dp)
                                    .background(color7512151A, ArcFromTopStartToBottomEndShape())
                                    .onThrottleClick(time = 100){
                                        // Resetting to Uri.EMPTY makes the check above pick the
                                        // placeholder branch again.
                                        viewModel.mVehicleLicenseMainPageUri.value = Uri.EMPTY
                                    },
                                contentAlignment = Alignment.TopEnd
                            ) {
                                Image(
                                    painter = painterResource(R.drawable.icon_close_ffffff),
                                    contentDescription = "删除行驶证正页",
                                    modifier = Modifier.size(12.dp)
                                )
                            }
                        }

                    }
                    Spacer(modifier = Modifier.height(8.dp))
                    CommonText(
                        text = "行驶证正页（必填）",
                        color = colorFF12151A,
                        fontSize = fontSize14
                    )
                }

                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // This mirrors the main-page column but reads and clears
                    // mVehicleLicenseDuplicatePageUri instead. Changes to one column's sizes
                    // should be copied to the other, or the two tiles stop matching.
                    if (viewModel.mVehicleLicenseDuplicatePageUri.value == Uri.EMPTY) {
                        //副页图
                        Box(contentAlignment = Alignment.Center) {
                            // This uses the same 109dp by about 71dp placeholder as the main page,
                            // so both tiles stay equal in size.
                            Image(
                                painter = painterResource(R.mipmap.icon_camera01_260206),
                                contentDescription = "",
                                modifier = Modifier
                                    .width(109.dp)
                                    .aspectRatio(1.5352113f)
                                    .onThrottleClick(time = 1000){
                                        // This uses the same picker callback and argument as the
                                        // main-page placeholder.
                                        onImagePicker(0)
                                    },
                                contentScale = ContentScale.Fit
                            )
                        }
                    } else {
                        Box(contentAlignment = Alignment.TopEnd) {
                            CommonImage(
                                mData = viewModel.mVehicleLicenseDuplicatePageUri.value,
                                modifier = Modifier
                                    .width(109.dp)
                                    .aspectRatio(1.5352113f),
                                contentScale = ContentScale.Fit
                            )
                            Box(
                                modifier = Modifier
                                    .size(14.dp)
                                    .background(color7512151A, ArcFromTopStartToBottomEndShape())
                                    .onThrottleClick(time = 100){
                                        // Clearing this URI affects only the duplicate page. The
                                        // main page keeps its picture.
                                        viewModel.mVehicleLicenseDuplicatePageUri.value = Uri.EMPTY
                                    },
                                contentAlignment = Alignment.TopEnd
                            ) {
                                Image(
                                    painter = painterResource(R.drawable.icon_close_ffffff),
                                    contentDescription = "删除行驶证副页",
                                    modifier = Modifier.size(12.dp)
                                )
                            }
                        }
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                    CommonText(
                        text = "行驶证副页（必填）",
                        color = colorFF12151A,
                        fontSize = fontSize14
                    )
                }
            }

            Spacer(modifier = Modifier.fillMaxWidth().height(15.dp))

            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 0.5.dp,
                color = colorFFEAEAEA
            )

            Spacer(modifier = Modifier.fillMaxWidth().height(14.5.dp))
            CommonText(
                text = "拍摄要求",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 10.dp),
                color = colorFF12151A,
                fontSize = fontSize14,
                fontWeight = FontWeight.Medium
            )
            Spacer(modifier = Modifier.fillMaxWidth().height(3.dp))
            CommonText(
                text = "请从卡套中取出行驶证进行拍摄，保证不反光",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 10.dp),
                color = colorFF757474,
                fontSize = fontSize11
            )
            // The example row below shares the width left after 10dp padding on each side and a
            // 9dp gap. On a 360dp-wide screen, each example is (360 - 20 - 9) / 2 = 165.5dp wide.
            // At ratio 1.4661016 that is about 112.9dp tall.
            Spacer(modifier = Modifier.fillMaxWidth().height(8.dp))

            //实例图
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 10.dp),
                horizontalArrangement = Arrangement.spacedBy(9.dp),
                verticalAlignment = Alignment.Top
            ) {
                //正页实例
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .aspectRatio(1.4661016f),
                    contentAlignment = Alignment.TopStart
                ) {
                    Image(
                        modifier = Modifier
                            .fillMaxSize(),
                        painter = painterResource(R.mipmap.icon_license_main_260206),
                        contentDescription = "实例"
                    )
                }

                //副页实例
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .aspectRatio(1.4661016f),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The clip is applied after fillMaxSize, so the rounded corners follow the
                    // full example box.
                    Image(
                        modifier = Modifier
                            .fillMaxSize()
                            .clip(RoundedCornerShape(10.45.dp)),
                        painter = painterResource(R.mipmap.icon_license_duplicate_260206),
                        contentDescription = "实例"
                    )
                }

            }
            Spacer(modifier = Modifier.fillMaxWidth().height(15.dp))

        }
    }
}
