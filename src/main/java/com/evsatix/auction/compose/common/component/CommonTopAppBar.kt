/*
 * Draws a full-width top bar in a ConstraintLayout with an optional back icon on the left, a
 * centered title, and at most one right-side action, which is either a text button or an icon.
 * Both side controls send taps through onThrottleClick to the optional callbacks, and a null
 * callback makes the tap do nothing. Passing -1 as an icon id, or an empty right text, hides that
 * control.
 */
package com.evsatix.auction.compose.common.component

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.evsatix.auction.R
import com.evsatix.auction.compose.theme.Color00FFFFFF
import com.evsatix.auction.compose.theme.ColorFF12151A
import com.evsatix.auction.compose.theme.FontSize16
import com.evsatix.auction.compose.theme.FontSize17
import com.evsatix.auction.compose.utils.onThrottleClick

@Composable
fun CommonTopAppBar(
    title: String = "", //标题
    backgroundColor: Color = Color00FFFFFF, //背景色
    fontTextColor: Color = ColorFF12151A, //title文字颜色
    leftIconResId : Int = R.drawable.icon_arrow_left_03081a, //左侧返回
    rightIconResId: Int = -1, //右侧icon
    rightTextStr: String = "", //右侧文字str
    rightTextStyle : TextStyle = TextStyle(
        color = ColorFF12151A,
        fontSize = FontSize16
    ), //右侧文字style
    leftClick : (()->Unit)? = null, //左侧返回点击事件
    rightClick: (()->Unit)? = null, //右侧icon/文字点击事件
){
    // background comes before statusBarsPadding, so the color also fills the area behind the
    // status bar. The bar's height wraps its tallest child plus that inset.
    val valueModifier = Modifier
        .background(backgroundColor)
        .fillMaxWidth()
        .wrapContentHeight()
        .statusBarsPadding()
    ConstraintLayout(
        modifier = valueModifier,
    ) {
        // The text and the icon on the right each get their own reference, but the if/else below
        // places only one of them.
        val (leftRef, titleRef, rightTextRef, rightIconRef) = createRefs()

        //左侧返回按钮
        if (leftIconResId != -1) {
            // The 40dp box is sized in constrainAs and the click modifier is added before
            // padding(12.dp). The whole 40dp square is tappable, while the icon is drawn in the
            // inner 40 - 2*12 = 16dp.
            Image(
                painter = painterResource(id = leftIconResId),
                contentDescription = "返回",
                modifier = Modifier
                    .constrainAs(leftRef) {
                        width = Dimension.value(40.dp)
                        height = Dimension.value(40.dp)
                        start.linkTo(parent.start, margin = 5.5.dp)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }.onThrottleClick { leftClick?.invoke() } //icon点击事件
                    .padding(12.dp), //调整iconbutton相对位置
            )
        }
        //title
        Text(
            text = title,
            modifier = Modifier
                .wrapContentHeight()
                .constrainAs(titleRef) {
                    // 45.5dp is the 5.5dp icon inset plus the 40dp icon width. The equal margins
                    // on both sides keep the title centered between the two icon slots, whichever
                    // controls are shown.
                    start.linkTo(parent.start, margin = 45.5.dp)
                    end.linkTo(parent.end, margin = 45.5.dp)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
            color = fontTextColor,
            fontSize = FontSize17,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center
        )
        //右侧文字/icon
        if (rightTextStr.isNotEmpty()) {
            // Here padding(horizontal = 10.dp) is applied before onThrottleClick, so the 10dp side
            // areas are not part of the tap target, unlike the 40dp icon boxes. The button sits
            // flush with the parent's end, with no margin.
            CommonTextButton(
                text = rightTextStr,
                color = rightTextStyle.color,
                fontSize = rightTextStyle.fontSize,
                fontWeight = rightTextStyle.fontWeight,
                modifier = Modifier
                    .height(40.dp)
                    .wrapContentWidth()
                    .padding(horizontal = 10.dp)
                    .constrainAs(rightTextRef) {
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }.onThrottleClick { rightClick?.invoke() }, //文字点击事件
            )
        } else if (rightIconResId != -1) {
            // Uses the same 40dp box, 5.5dp inset and 12dp padding as the left icon, mirrored to
            // the end edge.
            Image(
                painter = painterResource(id = rightIconResId),
                contentDescription = "",
                modifier = Modifier
                    .constrainAs(rightIconRef) {
                        width = Dimension.value(40.dp)
                        height = Dimension.value(40.dp)
                        end.linkTo(parent.end, margin = 5.5.dp)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
                    .onThrottleClick { rightClick?.invoke() } //icon点击事件
                    .padding(12.dp)
            )
        }
    }
}
