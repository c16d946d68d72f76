package com.evsatix.auction.compose.ui.auction.scrap

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.renmetor.base.extend.nullOrEmptyReturn
import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.theme.ColorFF100F06
import com.evsatix.auction.compose.theme.ColorFF12151A
import com.evsatix.auction.compose.theme.ColorFF585858
import com.evsatix.auction.compose.theme.ColorFF636263
import com.evsatix.auction.compose.theme.ColorFFD9D9D9
import com.evsatix.auction.compose.theme.ColorFFE33342
import com.evsatix.auction.compose.theme.ColorFFFCFEDB
import com.evsatix.auction.compose.theme.ColorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize10
import com.evsatix.auction.compose.theme.fontSize12
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.theme.fontSize16
import com.evsatix.auction.compose.theme.fontSize22
import com.evsatix.auction.compose.theme.fontSize9
import com.evsatix.auction.compose.ui.auction.scrap.viewModel.ScrapAuctionV2ViewModel
import com.evsatix.auction.compose.utils.onThrottleClick

/**
 * 最后报价金额信息：结束/倒计时栏、提醒、报价与费用、状态角标
 */
@Composable
private fun CarLastOfferMoneyInfoComponent(viewModel: ScrapAuctionV2ViewModel) {
    // The padding comes before the background, so the white rounded card is inset 8dp from each
    // side. Swapping the two modifiers would paint the white under the padding as well.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp,0.dp)
            .background(
                ColorFFFFFFFF, shape = RoundedCornerShape(4.dp)
            ),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
        ) {

            // Both header bars are 30dp high and round only their top corners by 4dp, so either
            // one fits the card's rounded top.
            if (viewModel.mIsAuctionFinish.value){
                //拍卖结束
                Row(
                    modifier = Modifier
                        .height(30.dp)
                        .fillMaxWidth().background(
                            color = ColorFFD9D9D9, shape = RoundedCornerShape( topStart =  4.dp, topEnd =  4.dp, bottomEnd = 0.dp, bottomStart = 0.dp),
                        )
                        .padding(horizontal = 10.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ){
                    CommonText("已结束", color = ColorFF585858, fontSize = fontSize14)
                }
            }else{
                //拍卖进行中
                Row(
                    modifier = Modifier
                        .height(30.dp)
                        .fillMaxWidth()
                        .background(
                            color = ColorFFE33342, shape = RoundedCornerShape( topStart =  4.dp, topEnd =  4.dp, bottomEnd = 0.dp, bottomStart = 0.dp),
                        )
                        .padding(horizontal = 9.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ){
                    // weight(1f) makes this inner row take the bar's remaining width, keeping the
                    // clock and countdown at the start.
                    Row(modifier = Modifier.weight(1f),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically){
                        Image(painter = painterResource(R.mipmap.icon_clock_260320), contentDescription ="", modifier = Modifier.size(12.dp))
                        Spacer(modifier = Modifier.width(2.dp))
                        CommonText("距结束："+viewModel.mCountdownTime.value.toString(), color = ColorFFFFFFFF, fontSize = fontSize14)
                    }
                }
            }


            Row(
                modifier = Modifier
                    .height(25.dp)
                    .fillMaxWidth()
                    .background(
                        color = ColorFFFCFEDB,
                    )
                    .padding(horizontal = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ){
                CommonText("提醒", color = ColorFFE33342, fontSize = fontSize10)
                Spacer(Modifier.width(1.dp))
                Image(painter = painterResource(R.mipmap.icon_bidding_note_260121), contentDescription ="", modifier = Modifier.size(13.dp))
                Spacer(Modifier.width(4.dp))
                CommonText("发动机、变速箱、车架号受损情况，请根据受损部位照片自行判断。", color = ColorFF100F06, fontSize = fontSize9)
            }


            Spacer(Modifier.height(20.dp))
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ){

                CommonText("我的报价车款", color = ColorFF636263, fontSize = fontSize14)

                Spacer(Modifier.height(3.5.dp))
                // Which branch shows is decided by displayLastQuotePrice, but the amount itself is
                // read from quotePrice. A null quotePrice becomes empty text rather than a
                // placeholder.
                if (viewModel.mCarDetailBean.value.displayLastQuotePrice.isEmpty()){
                    //暂无报价
                    CommonText("您暂未报价", color = ColorFFE33342, fontSize = fontSize16, fontWeight = FontWeight.Medium)
                }else{
                    //报价金额
                    CommonText(viewModel.mCarDetailBean.value.quotePrice.orEmpty(), color = ColorFFE33342, fontSize = fontSize22, fontWeight = FontWeight.Medium)
                }

            }
            Spacer(Modifier.height(20.dp))
            // SpaceBetween spreads the three amount columns across the row, leaving 10dp at each
            // edge.
            Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp,0.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically){

                //平台服务
                Column(modifier = Modifier,
                    horizontalAlignment= Alignment.CenterHorizontally){
                    CommonText("¥"+viewModel.mCarDetailBean.value.displayLastYJ, color = ColorFF12151A, fontSize = fontSize16)
                    CommonText("平台服务费", color = ColorFF636263, fontSize = fontSize12)
                }

                Column(modifier = Modifier,
                    horizontalAlignment= Alignment.CenterHorizontally){
                    CommonText("¥"+viewModel.mCarDetailBean.value.displayLastWTFMoney, color = ColorFF12151A, fontSize = fontSize16)
                    // The label and its question icon share one throttled click target, so
                    // repeated quick taps send a single event.
                    Row(modifier = Modifier
                        .onThrottleClick {
                            //其他费用
                            viewModel.onEvent(ScrapAuctionUiEvent.ClickTotalMoneyInfo)
                        },
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically){
                        CommonText("其他费用", color = ColorFF636263, fontSize = fontSize12)
                        Image(painter = painterResource(R.mipmap.icon_question_260321), contentDescription ="" , modifier = Modifier.size(12.dp))
                    }
                }


                Column(modifier = Modifier,
                    horizontalAlignment= Alignment.CenterHorizontally){
                    // Unlike the two fee amounts, which add "¥" by plain concatenation, the total
                    // goes through nullOrEmptyReturn with "--" and a "¥" prefix.
                    CommonText(viewModel.mCarDetailBean.value.displayLastTotalMoney.nullOrEmptyReturn("--", prefix = "¥"), color = ColorFF12151A, fontSize = fontSize16, fontWeight = FontWeight.Bold)
                    // This sends the same ClickTotalMoneyInfo event as the 其他费用 label, so both
                    // labels lead to the same handling.
                    Row(modifier = Modifier.onThrottleClick {
                        //合手价
                        viewModel.onEvent(ScrapAuctionUiEvent.ClickTotalMoneyInfo)
                    },
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically){
                        CommonText("合手价", color = ColorFF12151A, fontSize = fontSize12, fontWeight = FontWeight.Bold)
                        Image(painter = painterResource(R.mipmap.icon_question_260321), contentDescription ="", modifier = Modifier.size(12.dp))
                    }
                }
            }


            Spacer(Modifier.height(25.dp))
        }
        // Drawn after the Column inside the same Box, so the state badge lies over the card's
        // top-right corner. State "0" gets a badge only once the auction has finished, "8" reuses
        // the same icon as a finished "0", and any state not listed here shows no badge.
        when(viewModel.mCarState.value){
            "0"->{
                if (viewModel.mIsAuctionFinish.value){
                    // A 64dp width with aspectRatio 1f gives a 64×64 square. The 4dp top-end clip
                    // matches the card's corner radius so the badge does not poke past the rounded
                    // edge.
                    Image(painter = painterResource(R.mipmap.icon_one_260321), contentDescription ="", modifier = Modifier.width(64.dp).aspectRatio(1f).clip(RoundedCornerShape(topEnd = 4.dp)).align(Alignment.TopEnd))
                }
            }
            "1"->{
                Image(painter = painterResource(R.mipmap.icon_two_260321), contentDescription ="", modifier = Modifier.width(64.dp).aspectRatio(1f).clip(RoundedCornerShape(topEnd = 4.dp)).align(Alignment.TopEnd))
            }
            "2","3","4","99"->{
                Image(painter = painterResource(R.mipmap.icon_four_260321), contentDescription ="", modifier = Modifier.width(64.dp).aspectRatio(1f).clip(RoundedCornerShape(topEnd = 4.dp)).align(Alignment.TopEnd))
            }
            "5","7","9"->{
                Image(painter = painterResource(R.mipmap.icon_three_260321), contentDescription ="", modifier = Modifier.width(64.dp).aspectRatio(1f).clip(RoundedCornerShape(topEnd = 4.dp)).align(Alignment.TopEnd))
            }
            "8"->{
                Image(painter = painterResource(R.mipmap.icon_one_260321), contentDescription ="", modifier = Modifier.width(64.dp).aspectRatio(1f).clip(RoundedCornerShape(topEnd = 4.dp)).align(Alignment.TopEnd))
            }
        }
    }
}
