package com.evsatix.auction.compose.ui.saleCar

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.ArcFromTopStartToBottomEndShape
import com.evsatix.auction.compose.common.component.CommonImage
import com.evsatix.auction.compose.common.component.CommonMediaPickerController
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.common.component.CommonVerticalGrid
import com.evsatix.auction.compose.theme.color7512151A
import com.evsatix.auction.compose.theme.colorFF12151A
import com.evsatix.auction.compose.theme.colorFF999999
import com.evsatix.auction.compose.theme.colorFFEAEAEA
import com.evsatix.auction.compose.theme.colorFFF6F8FB
import com.evsatix.auction.compose.theme.fontSize11
import com.evsatix.auction.compose.theme.fontSize12
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.ui.saleCar.viewModel.AddVehicleImagesViewModel

/**
 * 特写及损坏部位图片
 */
@Composable
private fun VehicleCloseUpImagesComponent(
    model: AddVehicleImagesViewModel,
    controller: CommonMediaPickerController
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Spacer(modifier = Modifier.height(8.5.dp))

        CommonText(
            "特写及受损部位图片",
            modifier = Modifier
                .padding(start = 10.dp),
            color = colorFF12151A,
            fontSize = fontSize12,
            fontWeight = FontWeight.Bold
        )

        Spacer(modifier = Modifier.height(10.dp))

        // A hairline rule separates the section title from the instructions and the grid below.
        HorizontalDivider(
            Modifier.fillMaxWidth(),
            0.5.dp,
            colorFFEAEAEA
        )


        Spacer(modifier = Modifier.height(12.5.dp))

        CommonText(
            "请上传钥匙、铭牌、车架号、档位、气囊、发动机号、三元催化等受损位置多张图片,支持多张上传",
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp),
            colorFF999999,
            fontSize = fontSize14
        )

        Spacer(modifier = Modifier.height(10.dp))


        // Entries equal to Uri.EMPTY are drawn as the upload slot and all others as a photo with a
        // delete badge, laid out three per row.
        CommonVerticalGrid(
            model.closeUpImageUris,
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp),
            columns = 3,
            spacing = 8.dp,
            itemHeight = 15.5.dp,
            itemContent = { imageItem ->
                if (imageItem.imageUri == Uri.EMPTY) {
                    // The upload slot uses the same aspect ratio as the photos so every tile in a
                    // row lines up. For example, a 110 dp wide tile is about 71 dp tall.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(1.5492958f)
                            .background(colorFFF6F8FB).clickDelay(enabled = true, onClickDelay = {
                                controller.openGallery {
                                    // The picker may return an empty list when nothing is chosen,
                                    // and in that case the list is left unchanged.
                                    if (it.isNotEmpty()) {
                                        // Only the first returned Uri is added, even if several
                                        // were picked. One tap adds one photo.
                                        val imageUri = it[0]
                                        model.addCloseUpImageUri(imageUri)
                                    }
                                }
                            }),
                        contentAlignment = Alignment.Center
                    ) {
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Image(
                                painter = painterResource(R.mipmap.icon_camera02_260206),
                                contentDescription = "",
                                modifier = Modifier.size(17.5.dp)
                            )
                            Spacer(modifier = Modifier.height(3.0.dp))
                            CommonText("点击上传", color = colorFF999999, fontSize = fontSize11)
                        }
                    }
                } else {
                    // TopStart only places the photo. The badge overrides it with its own
                    // align(TopEnd).
                    Box(contentAlignment = Alignment.TopStart) {
                        CommonImage(
                            uri = imageItem.imageUri,
                            modifier = Modifier
                                .fillMaxWidth()
                                .aspectRatio(1.5492958f)
                        )

                        // The badge sits in the photo's top-end corner. It removes this exact item
                        // from the model rather than an index, so it still hits the right photo
                        // after other items shift.
                        Box(
                            modifier = Modifier
                                .size(14.dp)
                                .background(
                                    color7512151A,
                                    shape = ArcFromTopStartToBottomEndShape()
                                )
                                .align(Alignment.TopEnd).onClick(onClick = {
                                    //删除图片
                                    model.removeCloseUpImageUri(imageItem)
                                }),
                            contentAlignment = Alignment.TopEnd
                        ) {
                            // The 12 dp icon is pinned top-end inside the 14 dp arc background,
                            // which leaves the curved edge visible on the opposite side.
                            Image(
                                painter = painterResource(R.drawable.icon_close_ffffff),
                                contentDescription = "",
                                modifier = Modifier.size(12.dp)
                            )
                        }
                    }
                }
            }
        )
        Spacer(modifier = Modifier.height(15.dp))
    }
}
