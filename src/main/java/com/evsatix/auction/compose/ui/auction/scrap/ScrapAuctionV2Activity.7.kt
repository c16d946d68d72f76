package com.evsatix.auction.compose.ui.auction.scrap

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.common.component.CommonVerticalGrid
import com.evsatix.auction.compose.common.component.VehicleAccidentModelTag
import com.evsatix.auction.compose.theme.color4D000000
import com.evsatix.auction.compose.theme.colorFF12151A
import com.evsatix.auction.compose.theme.colorFF333333
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.theme.fontSize9
import com.evsatix.auction.compose.ui.auction.scrap.mode.ScrapCarV2Bean
import com.evsatix.auction.compose.ui.auction.scrap.viewModel.ScrapAuctionV2ViewModel
import com.evsatix.auction.compose.utils.clickDelay
import com.evsatix.auction.R

/**
 * Lays out the disclaimer text, a grid of model.mEqualBrandCarList cards, and a "查看更多车辆" button. A
 * card tap calls onCarClick with that car, and the button calls onCarListClick.
 */
@Composable
private fun MoreVehicleChoiceComponent(model:ScrapAuctionV2ViewModel,onCarClick:(ScrapCarV2Bean)->Unit,onCarListClick:()->Unit){
    Column(modifier = Modifier.fillMaxWidth().background(colorFFFFFFFF)){
        Spacer(modifier = Modifier.height(Dp(8f)))
        // The leading spaces indent the first line of the paragraph.
        CommonText(
            text = "      以上为本平台作为第三方为促进买卖双方公平交易对“历史重大事故”、“重大拆检”“丢件倒件”“VIN码(车架号)受损”、“手续丢失”等容易产生争议的地方做出的明确定义和解释",
            modifier = Modifier.padding(horizontal = Dp(15f)),
            color = colorFF12151A,
            fontSize = fontSize14,
        )
        Spacer(modifier = Modifier.height(Dp(20f)))
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            Image(painter = painterResource(R.mipmap.icon_more_choose_260321), contentDescription = "", modifier = Modifier.size(Dp(20f)))
            Spacer(modifier = Modifier.width(Dp(2f)))
            CommonText(
                text = "更多选择",
                color = colorFF12151A,
                fontSize = fontSize14,
            )
        }
        Spacer(modifier = Modifier.height(Dp(10f)))

        // The grid and its trailing 10dp spacer appear only when same-brand cars exist. Otherwise
        // the "更多选择" header is followed directly by the 20dp gap and the button.
        if (model.mEqualBrandCarList.isNotEmpty()) {
            CommonVerticalGrid(
                itemList = model.mEqualBrandCarList,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dp(15f)),
                rowsSpace = Dp(10f),
                columnsSpace = Dp(10f),
            ){ carBean->
                Column(
                    modifier = Modifier.fillMaxWidth()
                        .shadow(Dp(2f), RoundedCornerShape(Dp(4f)), ambientColor = color4D000000, spotColor = color4D000000)
                        .background(colorFFFFFFFF, RoundedCornerShape(Dp(4f)))
                        .padding(bottom = Dp(10f))
                        .clickDelay {
                            onCarClick(carBean)
                        }
                ){
                    // Height follows width at 111/176. A 176dp-wide card gets a 111dp-tall image
                    // area.
                    ConstraintLayout(
                        modifier = Modifier.fillMaxWidth().aspectRatio(176f / 111f)
                    ) {
                        // lastIndex is -1 when picList is null. Inside mapIndexed the list is
                        // non-empty, so each image gets a 1-based "n/total" tag. For example, 3
                        // pictures give lastIndex 2 and the tags "1/3", "2/3", "3/3".
                        val lastIndex = carBean.picList?.lastIndex?:-1
                        val configList = carBean.picList?.mapIndexed { index, bean ->
                            CarouselImages(
                                url = bean.url ?: "",
                                index = index,
                                lastIndex = lastIndex,
                                callback = {},
                                imgTag = if (lastIndex < 0) null else "${index + 1}/${lastIndex + 1}"
                            )
                        }
                        // A null picList reaches the carousel as an empty list, never as null.
                        ImageCarousel(
                            isPlaySelf = true,
                            contentScale = ContentScale.Crop,
                            modifier = Modifier.fillMaxSize(),
                            imagesConfig = configList?: listOf(),
                        )
                    }

                    Spacer(modifier = Modifier.height(Dp(3f)))
                    CommonText(
                        text = carBean.brandNo ?: "",
                        modifier = Modifier.fillMaxWidth().padding(horizontal = Dp(8f)),
                        color = colorFF333333,
                        fontSize = fontSize14,
                        fontWeight = FontWeight.Medium,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    Spacer(modifier = Modifier.height(Dp(2f)))
                    Spacer(modifier = Modifier.height(Dp(2f)))
                    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = Dp(8f)), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(Dp(3f))){

                        // The model tag shows only for a non-null, non-empty modelNo.
                        if(carBean.modelNo.isNullOrEmpty().not()){
                            VehicleAccidentModelTag(
                                tags = carBean.modelNo,
                                size = fontSize9,
                                cornerSize3 = Dp(5.5f),
                                cornerSize4 = Dp(1f))
                        }
                        // nevFlag is compared as the string "1". Any other value, including null,
                        // hides the new-energy tag.
                        if(carBean.nevFlag  == "1"){
                            VehicleAccidentModelTag(
                                tags = "新能源",
                                size = fontSize9,
                                cornerSize3 = Dp(5.5f),
                                cornerSize4 = Dp(1f))
                        }
                        // This tag has no condition, so every card shows it.
                        VehicleAccidentModelTag(
                            tags = "暗标",
                            size = fontSize9,
                            cornerSize3 = Dp(5.5f),
                            cornerSize4 = Dp(1f))
                    }
                    Spacer(modifier = Modifier.height(Dp(6.5f)))
                    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = Dp(6f)), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.End){

                        // With 4dp padding inside a 22 x 23.5dp box, the icon draws at 14 x
                        // 15.5dp, and the whole box takes the tap.
                        Image(painter = painterResource(R.mipmap.icon_share_260317), contentDescription = "",
                            modifier = Modifier.width(Dp(22f)).height(Dp(23.5f)).padding(Dp(4f)).clickDelay{
                                // Share and collect clicks go through handleInputLogic with the
                                // tapped bean. Tapping the card body instead calls onCarClick.
                                model.handleInputLogic(InputLogic.发起_点击车型分享,carBean = carBean )
                            })
                        Spacer(modifier = Modifier.width(Dp(4f)))
                        // Only isAttion == "1" shows the selected icon. The icon reads the bean as
                        // it is now; the click below hands the toggle to the view model.
                        Image(painter = painterResource(if (carBean.isAttion == "1") R.mipmap.icon_collection_selected_260317 else R.mipmap.icon_collection_default_260317), contentDescription = "",
                            modifier = Modifier.width(Dp(22f)).height(Dp(23.5f)).padding(Dp(4f)).clickDelay{
                                model.handleInputLogic(InputLogic.发起_点击车型收藏,carBean = carBean)
                            })
                    }
                    Spacer(modifier = Modifier.height(Dp(4.5f)))
                }
            }
            Spacer(modifier = Modifier.height(Dp(10f)))
        }

        Spacer(modifier = Modifier.height(Dp(20f)))
        // Height 34 with corner radius 17 (half the height) gives fully rounded pill ends. The
        // 50dp side padding sets the button width.
        Box(modifier = Modifier.fillMaxWidth().padding(horizontal = Dp(50f)), contentAlignment = Alignment.Center){
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(Dp(34f))
                    .background(colorFFE33342, shape = RoundedCornerShape(Dp(17f)))
                    .clickDelay {
                        onCarListClick()
                    },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ){
                Image(painter = painterResource(R.mipmap.icon_double_arrow_260121), contentDescription = "",
                    modifier = Modifier.width(Dp(10f)))
                CommonText(
                    text = "查看更多车辆",
                    color = colorFFFFFFFF,
                    fontSize = fontSize14,
                )
                Image(painter = painterResource(R.mipmap.icon_double_arrow_260121), contentDescription = "",
                    modifier = Modifier.width(Dp(10f)))
            }
        }
        Spacer(modifier = Modifier.height(Dp(50f)))
    }
}
