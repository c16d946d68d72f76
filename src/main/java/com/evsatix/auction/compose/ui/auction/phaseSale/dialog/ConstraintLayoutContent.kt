/*
 * Two ConstraintLayoutScope composables build dialog content by creating refs and attaching each
 * child to a constraint. The first shows a report title, an icon, price texts and a buy button
 * whose clicks go through ClickDelayAction with a one-second window. The second reads its title
 * from MinePreferenceFilterViewModel and places a close image at the vertical center of the end
 * edge. Both must be called inside a ConstraintLayout, because createRefs and constrainAs come
 * from its scope.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.theme.colorFF12151A
import com.evsatix.auction.compose.theme.colorFF9E9E9E
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize10
import com.evsatix.auction.compose.theme.fontSize12
import com.evsatix.auction.compose.theme.fontSize14
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import androidx.constraintlayout.compose.ConstrainScope
import com.evsatix.auction.compose.theme.colorFF303133
import com.evsatix.auction.compose.theme.fontSize16
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.MinePreferenceFilterViewModel

/**
 *公里数查询购买内容
 */
@Composable
internal fun ConstraintLayoutScope.ConstraintLayoutContent(
    onBuyClick: () -> Unit
) {
    // Several constraints take earlier refs, such as pic, buyRefs and priceRefs, so every ref must
    // be attached with constrainAs for those relative positions to resolve.
    val (titleRefs, pic, buyRefs, payRefs, priceRefs, limitRefs, buyBtnRefs) = createRefs()
    CommonText(text = "最新报告",
        Modifier.constrainAs(titleRefs, WrapTopStartConstraint),
        fontSize = fontSize14,
        color = colorFF12151A)
    Image(
        modifier = Modifier.constrainAs(pic, KilometerInquiryIconConstraint(titleRefs)),
        painter = painterResource(id = R.mipmap.icon_kilometer_inquiry_260323),
        contentDescription = ""
    )
    // Only the span inside withStyle gets the red SpanStyle, so the price part stands out from the
    // text around it.
    CommonText(
        modifier = Modifier.constrainAs(buyRefs, KilometerInquiryImageConstraint(pic)),
        text = buildAnnotatedString {
            append("直接购买(")
            withStyle(style = SpanStyle(color = colorFFE33342)) {
                append("4元/次")
            }
            append(")")
        },
        fontSize = fontSize14,
        color = colorFF12151A
    )

    CommonText(
        text = "使用余额支付",
        modifier = Modifier.constrainAs(payRefs, KilometerInquiryBuyValueConstraint(pic, buyRefs)),
        color = colorFF9E9E9E,
        fontSize = fontSize12
    )
    CommonText(
        text = "原价7元/次",
        modifier = Modifier.constrainAs(priceRefs, KilometerInquiryBuyTitleConstraint(buyRefs)),
        fontSize = fontSize10,
        color = colorFF9E9E9E,
    )

    // background comes before padding, so the red shape also covers the padding area;
    // RoundedCornerShape(50, 50, 50) sets three corners to 50 percent and leaves bottomStart at
    // its default of 0.
    CommonText(
        text = "限时立减3元",
        modifier = Modifier
            .constrainAs(limitRefs, KilometerInquiryBuyOriginalConstraint(priceRefs))
            .background(
                color = colorFFE33342,
                shape = RoundedCornerShape(50, 50, 50)
            )
            .padding(horizontal = 2.dp, vertical = 5.dp),

        color = colorFFFFFFFF,
        fontSize = fontSize12
    )

    // The border is applied before the padding, so the outline sits on the outer edge and the 15dp
    // by 5dp padding lies inside it.
    CommonTextButton(
        text = "购买", color = colorFFE33342,
        modifier = Modifier
            .constrainAs(buyBtnRefs, KilometerInquiryImageFillConstraint(pic))
            .border(width = 0.5.dp, color = colorFFE33342, shape = RoundedCornerShape(50))
            .padding(horizontal = 15.dp, vertical = 5.dp)
            .composed {
                // 限制1秒内重复点击
                clickable(onClick = ClickDelayAction(1000L, remember { mutableLongStateOf(0L) }, onBuyClick))
            },
        fontSize = fontSize14
    )

}

/**
 * Header of the car level dialog: the title and a close icon that hides the dialog.
 * Meant to be placed inside a ConstraintLayout.
 */
@Composable
fun ConstraintLayoutScope.ConstraintLayoutContent(viewModel: MinePreferenceFilterViewModel) {
    // These two refs are the only ones created here, and each is attached below with a constraint
    // block.
    val (txtTitle, imgClose) = createRefs()
    CommonText(text = viewModel.mCarLevelDialogTitle.value,
        modifier = Modifier.constrainAs(txtTitle, titleConstraintBlock),
        color = colorFF303133,
        fontSize = fontSize16,
        fontWeight = FontWeight.Medium
    )

    val close: Painter = painterResource(R.drawable.icon_close_666666)
    Image(
        painter = close,
        contentDescription = "关闭弹框",
        // Clicks are throttled to one per second
        modifier = with(CloseClickModifier(true, null, null, 1000L, viewModel)) {
            // with puts the CloseClickModifier instance in scope, so its onThrottleClick extension
            // can be chained after constrainAs.
            Modifier
                .constrainAs(imgClose, closeIconConstraintBlock)
                .onThrottleClick()
        }
    )
}

/**
 * Kept as top-level vals, so each lambda is created once and not again on every recomposition.
 */
private val titleConstraintBlock: ConstrainScope.() -> Unit = {
    centerHorizontallyTo(parent)
    top.linkTo(parent.top)
}

/**
 * The close icon is linked only to the parent, so its position does not depend on the width of the
 * title.
 */
private val closeIconConstraintBlock: ConstrainScope.() -> Unit = {
    end.linkTo(parent.end)
    centerVerticallyTo(parent)
}
