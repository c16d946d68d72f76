package com.evsatix.auction.compose.ui.saleCar

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.renmetor.base.extend.show
import com.evsatix.auction.compose.common.component.CommonMediaPickerController
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.common.component.CommonVerticalGrid
import com.evsatix.auction.compose.theme.colorFF12151A
import com.evsatix.auction.compose.theme.colorFFEAEAEA
import com.evsatix.auction.compose.theme.fontSize12
import com.evsatix.auction.compose.ui.saleCar.viewModel.AddVehicleImagesViewModel
import com.evsatix.auction.compose.ui.saleCar.viewModel.VehicleImageItem
import java.util.UUID

/**
 * 车辆图片列表
 */
@Composable
private fun VehicleImageListComponent(
    model: AddVehicleImagesViewModel,
    controller: CommonMediaPickerController
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(Modifier.height(8.5.dp))
        CommonText(
            text = "外观图片",
            modifier = Modifier.padding(start = 10.dp),
            textColor = colorFF12151A,
            fontSize = fontSize12,
            fontWeight = FontWeight.Bold
        )
        Spacer(Modifier.height(10.dp))
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 0.5.dp,
            color = colorFFEAEAEA
        )
        Spacer(Modifier.height(9.5.dp))
        // Three columns; each cell can pick or clear its own image.
        CommonVerticalGrid(
            model.vehicleImageItemList,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp),
            columnSize = 3,
            columnSpace = 8.dp,
            rowSpace = 15.5.dp,
        ) { item ->
            val index = model.vehicleImageItemList.indexOf(item)
            // indexOf returns the first equal item, or -1 if none, so the handlers check bounds
            // before use. They are remembered per slot and rebuilt when the index or item changes.
            VehicleImageItemComponent(item.title, item.imageUri, remember(
                controller,
                model,
                index,
                item
            ) {
                {
                    // Only one image is picked, so only the first URI is used.
                    controller.showMediaPicker(1, null, false, {
                        if (it.uriList.isNotEmpty()) {
                            // The list may have changed while the picker was open, so the captured
                            // index is checked again here.
                            if (index >= 0 && index < model.vehicleImageItemList.size) {
                                // The whole item is replaced so the list sees a change. The
                                // "LocalStart-" id prefix marks it as picked here, which the
                                // delete action checks.
                                model.vehicleImageItemList[index] = VehicleImageItem(
                                    title = item.title,
                                    imageUri = it.uriList[0],
                                    id = "LocalStart-${UUID.randomUUID()}",
                                    kind = item.kind
                                )
                            }
                        }
                    }) {
                        // Shows the picker's error message.
                        show(it)
                    }
                }
            }, remember(model, index, item) {
                {
                    if (index >= 0 && index < model.vehicleImageItemList.size) {
                        // Items picked here are only reset to an empty slot that keeps its title
                        // and kind. Other items are deleted through the view model by id.
                        if (model.vehicleImageItemList[index].id.startsWith("LocalStart-")) {
                            model.vehicleImageItemList[index] = VehicleImageItem(
                                title = item.title,
                                imageUri = Uri.EMPTY,
                                id = "",
                                kind = item.kind
                            )
                            model.sendEventBus(
                                "releaseVehicleDeleteImage",
                                model.vehicleImageItemList[index].id
                            )
                        } else {
                            model.deletePicture(
                                1,
                                model.vehicleImageItemList[index].id
                            )
                        }
                    }
                }
            })
        }
        Spacer(Modifier.height(17.dp))
    }
}
