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

// Interior images section: heading, hint, and a grid of image tiles where an
// empty tile opens the media picker and a filled tile can be removed.
@Composable
private fun VehicleAppearanceImagesComponent(
    model: AddVehicleImagesViewModel,
    mediaPickerController: CommonMediaPickerController
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(8.5.dp))
        CommonText(
            text = "内饰图片", modifier = Modifier.padding(start = 10.dp),
            color = colorFF12151A, fontSize = fontSize12, fontWeight = FontWeight.Bold
        )
        Spacer(modifier = Modifier.height(10.dp))
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 0.5.dp,
            color = colorFFEAEAEA
        )
        Spacer(modifier = Modifier.height(12.5.dp))
        CommonText(
            text = "请上传内饰两侧图片，支持多张上传", modifier = Modifier.padding(start = 10.dp),
            color = colorFF999999, fontSize = fontSize14
        )
        Spacer(modifier = Modifier.height(10.dp))
        // The grid draws every entry of model.trimImageUris in three columns. An entry whose
        // imageUri is Uri.EMPTY is the add tile, so that placeholder is part of the list and
        // counts toward its size.
        CommonVerticalGrid(
            datas = model.trimImageUris,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp),
            columns = 3,
            horizontalArrangement = 8.dp,
            verticalArrangement = 15.5.dp
        ) { imageItem->
            if(imageItem.imageUri == Uri.EMPTY){
                // The picker limit adds 1 back because the placeholder entry is included in
                // trimImageUris.size. For example, with trimImageSize 9 and the list holding 4
                // images plus the placeholder (size 5), the picker allows 9 - 5 + 1 = 5 more
                // images.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1.5492958f)
                        .background(colorFFF6F8FB)
                        .clickDelay(onClick = { mediaPickerController.pickMediaImage(
                            maxSelection=model.trimImageSize-model.trimImageUris.size+1) }),
                    contentAlignment = Alignment.Center
                ) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Image(
                            painter = painterResource(id = R.mipmap.icon_camera02_260206),
                            contentDescription = "",
                            modifier = Modifier.size(17.5.dp)
                        )
                        Spacer(modifier = Modifier.height(3.dp))
                        CommonText(
                            text = "点击上传",
                            color = colorFF999999,
                            fontSize = fontSize11
                        )
                    }
                }
            }else{
                Box(contentAlignment = Alignment.TopStart){
                    // This uses the same aspect ratio as the add tile so that filled and empty
                    // cells in a row have equal height.
                    CommonImage(
                        model = imageItem.imageUri,
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(1.5492958f)
                    )
                    // The close badge is aligned to the top-right corner of the image, although
                    // the enclosing Box defaults to TopStart. Tapping it passes the whole item to
                    // removeVehicleImageUri, so the model decides how the list and placeholder
                    // change after the removal.
                    Box(modifier = Modifier
                        .size(14.dp)
                        .background(color7512151A,ArcFromTopStartToBottomEndShape())
                        .align(Alignment.TopEnd)
                        .onClick(onClick = {
                            model.removeVehicleImageUri(imageItem)
                        }),
                        contentAlignment = Alignment.TopEnd
                    ){
                        Image(
                            painter = painterResource(id = R.drawable.icon_close_ffffff),
                            contentDescription = "",
                            modifier = Modifier.size(12.dp)
                        )
                    }
                }
            }
        }
        Spacer(modifier = Modifier.height(15.dp))
    }
}
