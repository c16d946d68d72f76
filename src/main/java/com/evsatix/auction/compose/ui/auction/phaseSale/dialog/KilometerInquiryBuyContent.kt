/*
 * Draws the payment dialog for a single kilometer inquiry inside a ConstraintLayoutScope supplied
 * by the caller. Content lays out three constrained areas: a title bar, a close icon placed
 * relative to the title, and a body column. The body shows the price, the balance taken from the
 * bean, and one action button. Which button appears depends on comparing the balance with the
 * price, so a tap reaches either onBuyClick or onRechargeClick. Tapping the close icon calls
 * onDismiss.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import com.evsatix.auction.compose.utils.clickDelay
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.renmetor.base.extend.nullOrEmptyReturn
import com.renmetor.base.extend.transitionMoney
import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.theme.ColorFF12151A
import com.evsatix.auction.compose.theme.ColorFF333333
import com.evsatix.auction.compose.theme.ColorFF9E9E9E
import com.evsatix.auction.compose.theme.ColorFFE33342
import com.evsatix.auction.compose.theme.ColorFFEAEAEA
import com.evsatix.auction.compose.theme.ColorFFFFFFFF
import com.evsatix.auction.compose.theme.FontSize12
import com.evsatix.auction.compose.theme.FontSize14
import com.evsatix.auction.compose.theme.FontSize16
import com.evsatix.auction.compose.theme.FontSize24
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.KilometerInquiryFirstBean
import kotlinx.coroutines.channels.Channel

/**
 * Holds the bean and callbacks one dialog needs. Content must be called from composition,
 * because it draws into the given ConstraintLayoutScope.
 */
internal class KilometerInquiryBuyContent(
    private val scope: ConstraintLayoutScope,
    private val onDismiss: () -> Unit,
    private val bean: KilometerInquiryFirstBean,
    private val onBuyClick: () -> Unit,
    private val onRechargeClick: () -> Unit
) {

    /**
     * Runs again on every recomposition, so the refs and constraints are rebuilt each time from
     * the same scope.
     */
    @Composable
    fun Content() {


        // Clearing the scope before createRefs lets each recomposition reuse the same reference
        // IDs. Without it, new refs would pile up on every pass.
        scope.reset()
        // Destructuring takes exactly three refs here. Adding a constrained child needs another
        // name in this list.
        val (ref_title,
            ref_image_close, ref_block_0) = scope.createRefs() //依次为 N 个控件创建虚拟引用对象


        // constrainAs is only reachable inside the ConstraintLayoutScope receiver, which is why
        // each constrained Modifier is built within with(scope).
        val title = with(scope) {
            Modifier
                .constrainAs(
                    ref = ref_title,
                    constrainBlock = TitleBarConstraints
                )
        }
        Box(
            modifier = title,
            contentAlignment = Alignment.Center,
        ) {
            CommonText(
                text = "支付",
                color = ColorFF333333,
                fontSize = FontSize16
            )
        }

        // The close icon is constrained against ref_title through CloseIconConstraints. The 3dp
        // padding and the click handler are chained after the constraint, so they apply to the
        // placed icon.
        val imgClose = with(scope) {
            Modifier
                .constrainAs(
                    ref = ref_image_close,
                    constrainBlock = CloseIconConstraints(ref_title)
                )
        }
            .padding(3.dp)
            .clickDelay(onClick = onDismiss)
        // The content description is the text accessibility services read for this icon.
        Image(
            painter = painterResource(id = R.drawable.icon_close_666666),
            contentDescription = "关闭弹框",
            modifier = imgClose
        )

        // The top and bottom padding of 47dp sit outside the body column's content, which leaves
        // room for the title bar above it.
        val block0 = with(scope) {
            Modifier
                .constrainAs(
                    ref = ref_block_0,
                    constrainBlock = ContentConstraints
                )
        }
            .padding(top = 47.dp, bottom = 47.dp)
        // One string drives both the displayed amount and the balance check below. Changing it
        // changes both together.
        var price = "4"
        Column(
            modifier = block0
        ) {
            // Thin full-width divider that separates the title area from the price section.
            HorizontalDivider(modifier = Modifier.fillMaxWidth(), thickness = 0.5f.dp, color = ColorFFEAEAEA)
            Spacer(modifier = Modifier.height(20.dp))
            // Centers the inquiry label and the price horizontally within a 15dp side inset.
            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                CommonText(
                    text = "单次查询",
                    color = ColorFF12151A,
                    fontSize = FontSize16
                )

                Spacer(modifier = Modifier.height(20.dp))
                // Bottom alignment places the small currency sign on the baseline side of the
                // large amount. The extra 4dp bottom padding on the sign lifts it slightly.
                Row(
                    verticalAlignment = Alignment.Bottom
                ) {
                    CommonText(
                        text = "¥",
                        color = ColorFF12151A,
                        fontSize = FontSize12,
                        modifier = Modifier.padding(bottom = 4.dp)
                    )
                    CommonText(
                        text = price,
                        color = ColorFF12151A,
                        fontSize = FontSize24
                    )
                }
            }

            Spacer(modifier = Modifier.height(40.dp))
            // Payment-method section: a label, a divider, the balance row and the action button,
            // sharing the same 15dp inset.
            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp)
            ) {
                CommonText(
                    text = "支付方式",
                    color = ColorFF12151A,
                    fontSize = FontSize12
                )

                Spacer(modifier = Modifier.height(10.dp))
                HorizontalDivider(modifier = Modifier.fillMaxWidth(), thickness = 0.5f.dp, color = ColorFFEAEAEA)
                Spacer(modifier = Modifier.height(30.dp))
                // The row adds another 15dp of horizontal padding, so the icon and text sit
                // further in than the section label.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 15.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(id = R.mipmap.icon_kilometer_inquiry_260323),
                        contentDescription = "",
                        modifier = Modifier.size(40.dp)
                    )

                    Spacer(modifier = Modifier.width(10.dp))
                    Column {
                        CommonText(
                            text = "余额支付",
                            color = ColorFF12151A,
                            fontSize = FontSize14
                        )
                        Spacer(modifier = Modifier.height(2.dp))
                        // The bean's money value is shown after the currency prefix, with "0"
                        // passed to nullOrEmptyReturn as the fallback.
                        CommonText(
                            text = "可用余额：¥" + bean.money.nullOrEmptyReturn("0"),
                            color = ColorFF9E9E9E,
                            fontSize = FontSize12
                        )
                    }
                }

                // The same bean.money value is compared below through transitionMoney rather than
                // as a string.
                Spacer(modifier = Modifier.height(30.dp))
                // 余额足够时直接购买，否则引导去充值
                if (bean.money.transitionMoney() >= price.transitionMoney()) {
                    // Shown when the converted balance is at least the converted price. For
                    // example, a balance of "10" against a price of "4" gives this button, which
                    // calls onBuyClick.
                    CommonTextButton(
                        text = "购买",
                        color = ColorFFFFFFFF,
                        fontSize = FontSize16,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(40.dp)
                            .background(color = ColorFFE33342, shape = RoundedCornerShape(10.dp))
                            .clickDelay(onClick = { onBuyClick() })
                    )
                } else {
                    // Reached when the balance converts below the price, for example "3" against
                    // "4". The red styling matches the buy button, but the tap goes to
                    // onRechargeClick instead.
                    CommonTextButton(
                        text = "余额不足，去充值",
                        color = ColorFFFFFFFF,
                        fontSize = FontSize16,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(40.dp)
                            .background(color = ColorFFE33342, shape = RoundedCornerShape(10.dp))
                            .clickDelay(onClick = { onRechargeClick() })
                    )
                }
            }
        }
    }
}
