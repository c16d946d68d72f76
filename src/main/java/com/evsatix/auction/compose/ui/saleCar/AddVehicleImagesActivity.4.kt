package com.evsatix.auction.compose.ui.saleCar

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.ArcFromTopStartToBottomEndShape
import com.evsatix.auction.compose.common.component.CommonImage
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.theme.ColorFF12151A
import com.evsatix.auction.compose.theme.ColorFFE33342
import com.evsatix.auction.compose.theme.ColorFFF6F8FB
import com.evsatix.auction.compose.theme.ColorFFFFFFFF
import com.evsatix.auction.compose.theme.Color7512151A
import com.evsatix.auction.compose.theme.FontSize11
import com.evsatix.auction.compose.theme.FontSize14
import com.evsatix.auction.compose.utils.clickDelay
import com.evsatix.auction.compose.utils.onClick

/**
 * 车辆图片组件
 * 展示车辆的不同角度的图片
 */
@Composable
private fun VehicleImageItemComponent(title: String,imageUri: Uri,onAddClick: () -> Unit,onDeleteClick: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The add placeholder shows only when imageUri equals Uri.EMPTY. Any other Uri, even one
        // that fails to load, takes the image branch with a delete button.
        if(imageUri == Uri.EMPTY){
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f)
                    .background(ColorFFF6F8FB,shape = RoundedCornerShape(4.dp))
                    .clickDelay(1000L) {
                        onAddClick.invoke()
                    },
                contentAlignment = Alignment.TopStart
            ) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ){
                    Image(
                        painter = painterResource(R.mipmap.icon_image_add_260206),
                        contentDescription = "",
                        modifier = Modifier.size(18.dp)
                    )
                }
                // 左侧显示主图标签
                if(title == "左前45°"){
                    // The badge shows only when title exactly equals "左前45°", so renaming that
                    // title drops it. Its top-start and bottom-end corners match the tile's 4dp
                    // rounding, so it sits flush in the top-left corner.
                    CommonText(
                        "主图",
                        fontSize = FontSize11,
                        color = ColorFFFFFFFF,
                        modifier = Modifier.background(ColorFFE33342, shape = RoundedCornerShape(topStart = 4.dp, bottomEnd = 4.dp))
                            .padding(horizontal = 6.5.dp, vertical = 2.dp)
                    )
                }
            }

        }else{
            Box(
                contentAlignment = Alignment.TopStart
            ) {
                // The top-end corner is not passed here because the delete button covers that
                // corner.
                CommonImage(
                    uri = imageUri,
                    modifier = Modifier.fillMaxWidth()
                        .aspectRatio(1f),
                    topStart = 4.dp,
                    bottomEnd = 4.dp,
                    bottomStart = 4.dp
                )
                // TopEnd lines up with the image's top-right corner because the outer Box has no
                // size of its own and wraps the full-width image. The 12dp icon sits inside a 14dp
                // arc.
                Box(
                    modifier = Modifier.size(14.dp)
                        .background(Color7512151A, shape = ArcFromTopStartToBottomEndShape())
                        .align(Alignment.TopEnd)
                        .onClick (100L){
                            onDeleteClick.invoke()
                        }
                    ,
                    contentAlignment = Alignment.TopEnd
                ) {
                    Image(
                        painter = painterResource(R.drawable.icon_close_ffffff),
                        contentDescription = "",
                        modifier = Modifier.size(12.dp)
                    )
                }
                // 左侧显示主图标签
                if(title == "左前45°"){
                    // This badge uses the same exact title match and corners as the placeholder
                    // badge, so it stays in place after an image is picked.
                    CommonText(
                        "主图",
                        fontSize = FontSize11,
                        color = ColorFFFFFFFF,
                        modifier = Modifier.background(ColorFFE33342, shape = RoundedCornerShape(topStart = 4.dp, bottomEnd = 4.dp))
                            .padding(horizontal = 6.5.dp, vertical = 2.dp)
                    )
                }
            }
        }
        Spacer(Modifier.height(3.dp))
        CommonText(
            title,
            fontSize = FontSize14,
            color = ColorFF12151A,
        )
    }
}
