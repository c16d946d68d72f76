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
import com.evsatix.auction.compose.theme.Color7512151A
import com.evsatix.auction.compose.theme.ColorFF12151A
import com.evsatix.auction.compose.theme.ColorFF999999
import com.evsatix.auction.compose.theme.ColorFFEAEAEA
import com.evsatix.auction.compose.theme.ColorFFF6F8FB
import com.evsatix.auction.compose.theme.fontSize11
import com.evsatix.auction.compose.theme.fontSize12
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.ui.saleCar.viewModel.AddVehicleImagesViewModel

// Vehicle registration certificate image section:
// a heading, a hint line, and a grid of uploaded images with add and delete controls.
@Composable
private fun VehicleRegistrationCertificateImagesComponent(
    model: AddVehicleImagesViewModel,
    controller: CommonMediaPickerController,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(8.5.dp))
        CommonText(
            text = "车辆登记证书图片",
            modifier = Modifier.padding(start = 10.dp),
            color = ColorFF12151A,
            fontSize = fontSize12,
            fontWeight = FontWeight.Bold,
        )
        Spacer(modifier = Modifier.height(10.dp))
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 0.5.dp,
            color = ColorFFEAEAEA,
        )
        Spacer(modifier = Modifier.height(12.5.dp))
        CommonText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp),
            text = "请上传机动车登记证书(大本)",
            color = ColorFF999999,
            fontSize = fontSize14,
        )
        Spacer(modifier = Modifier.height(10.dp))
        // With three columns and 8dp between them, each cell is one third of the padded width
        // minus the gaps, and its height follows from the 110:71 ratio.
        CommonVerticalGrid(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp),
            items = model.registrationCertificateImageUris,
            spanCount = 3,
            horizontalSpacing = 8.dp,
            verticalSpacing = 15.5.dp,
        ) { imageItem ->
            if (imageItem.imageUri == Uri.EMPTY) {
                // An item whose imageUri equals Uri.EMPTY is drawn as the upload placeholder
                // instead of an image, so the list itself decides whether an add slot appears and
                // where it sits.
                Box(
                    contentAlignment = Alignment.Center,
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(110f / 71f)
                        .background(ColorFFF6F8FB)
                        .clickDelay {
                            // The picker controller is passed through so the view model starts the
                            // selection. The chosen images reach this grid only through
                            // registrationCertificateImageUris.
                            model.selectVehicleRegistrationCertificateImages(controller)
                        },
                ) {
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Image(
                            painter = painterResource(R.mipmap.icon_camera02_260206),
                            contentDescription = "",
                            modifier = Modifier.size(17.5.dp),
                        )
                        Spacer(modifier = Modifier.height(3.dp))
                        CommonText(
                            "点击上传",
                            color = ColorFF999999,
                            fontSize = fontSize11,
                        )
                    }
                }
            } else {
                Box(
                    contentAlignment = Alignment.TopStart
                ) {
                    // This uses the same 110:71 ratio as the placeholder, so filled and empty
                    // cells in a row are the same height. A 110dp-wide cell is 71dp tall.
                    CommonImage(
                        data = imageItem.imageUri,
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(110f / 71f)
                    )
                    // This delete badge is aligned to the image's top-end corner, on top of the
                    // picture. Its 14dp arc-shaped background holds a 12dp close icon.
                    Box(
                        modifier = Modifier
                            .size(14.dp)
                            .background(
                                color = Color7512151A,
                                shape = ArcFromTopStartToBottomEndShape()
                            )
                            .align(Alignment.TopEnd)
                            .onClick {
                                // The whole item is passed rather than a grid position, so
                                // removing it does not depend on where it is drawn.
                                model.deleteImage(imageItem)
                            },
                        contentAlignment = Alignment.TopEnd,
                    ) {
                        Image(
                            painterResource(R.drawable.icon_close_ffffff),
                            contentDescription = "",
                            modifier = Modifier
                                .size(12.dp)
                        )
                    }
                }
            }
        }
        Spacer(modifier = Modifier.height(15.dp))
    }
}
