/*
 * Shows a bottom-anchored dialog for opening a membership: a row of benefits, the price, the
 * user's available balance and an action button. The price comes from
 * `viewModel.mMemberLevelBean.value.requestMoney` and the balance from `viewModel.mTotalMoney`.
 * One comparison of these two values decides the button text. The caller gets a single callback
 * with an integer code: 1 when the dialog is dismissed by back press, and 2 when the button is
 * tapped. The caller must then act on that code.
 */
package com.evsatix.auction.compose.ui.mine.account.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.constraintlayout.compose.ConstraintLayout
import com.evsatix.auction.compose.utils.clickDelay
import com.renmetor.base.extend.transitionMoney
import com.evsatix.auction.R
import com.evsatix.auction.compose.common.component.CommonText
import com.evsatix.auction.compose.common.component.CommonTextButton
import com.evsatix.auction.compose.theme.ColorFF12151A
import com.evsatix.auction.compose.theme.ColorFF333333
import com.evsatix.auction.compose.theme.ColorFF4A5059
import com.evsatix.auction.compose.theme.ColorFFE33342
import com.evsatix.auction.compose.theme.ColorFFEAEAEA
import com.evsatix.auction.compose.theme.ColorFFFFFFFF
import com.evsatix.auction.compose.theme.FontSize12
import com.evsatix.auction.compose.theme.FontSize14
import com.evsatix.auction.compose.theme.FontSize16
import com.evsatix.auction.compose.ui.mine.account.viewmodel.MemberLevelViewModel

// 开通会员
@Composable
fun UpdateMemberLevelDialog(viewModel: MemberLevelViewModel, onDismiss: (type: Int) -> Unit) {
    //余额是否足够
    var moreThanMoney by remember { mutableStateOf(false) }
    // Keyed on Unit, this effect runs once when the dialog enters composition. `moreThanMoney` is
    // therefore computed once and is not recomputed if the balance or price changes while the
    // dialog stays open. Until the effect has run, the flag keeps its initial false, so the button
    // starts with the insufficient-balance text.
    LaunchedEffect(Unit) {
        // True when the balance is at least the converted price. For example, a balance of 500.0
        // against a `requestMoney` that `transitionMoney` turns into 299.0 gives true, and the
        // button reads "开通会员". A balance of 100.0 against the same price gives false.
        moreThanMoney =
            viewModel.mTotalMoney.doubleValue >= viewModel.mMemberLevelBean.value.requestMoney.transitionMoney()
    }
    //开通会员
    Dialog(
        onDismissRequest = {
            onDismiss.invoke(1)
        }, properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,
        )
    ) {
        // The full-size box with BottomCenter alignment pushes the fixed-height column to the
        // bottom edge, so the content appears as a bottom sheet. It spans edge to edge because
        // `usePlatformDefaultWidth` is false.
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.BottomCenter
        ) {
            // The height is fixed at 274dp rather than wrapping the content. Only the top two
            // corners are rounded, matching the sheet sitting flush against the bottom of the
            // screen.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(274.dp)
                    .background(
                        color = ColorFFFFFFFF,
                        shape = RoundedCornerShape(
                            topStart = 10.dp,
                            topEnd = 10.dp
                        )
                    )
            ) {
                // Lays out the title and the "会员权益" label in a left column, and two benefit rows
                // (icon plus text) to their right. A full-width banner image sits below everything
                // else.
                ConstraintLayout(
                    modifier = Modifier
                        .fillMaxWidth(),
                ) {
                    // Destructuring takes seven references from `createRefs`, one for each child
                    // below that calls `constrainAs`.
                    val (tvMemberServiceTitle, tvMemberBenefits, imgPrivilegeOne, tvPrivilegeOne, imgPrivilegeTwo, tvPrivilegeTwo, ivAd) = createRefs()
                    Text(
                        text = "平台服务",
                        color = ColorFF12151A,
                        fontSize = FontSize16,
                        modifier = Modifier
                            .padding(top = 20.dp, start = 15.dp)
                            .constrainAs(tvMemberServiceTitle) {
                                start.linkTo(parent.start)
                                top.linkTo(parent.top)
                            }
                    )

                    Text(
                        text = "会员权益",
                        color = ColorFF4A5059,
                        fontSize = FontSize12,
                        modifier = Modifier
                            .padding(start = 15.dp)
                            .constrainAs(tvMemberBenefits) {
                                start.linkTo(parent.start)
                                // Pinned 13.5dp above the layout's bottom while the title is
                                // pinned to the top. The two labels therefore sit at opposite ends
                                // of the left column.
                                bottom.linkTo(parent.bottom, 13.5.dp)
                            }
                    )

                    Image(
                        painter = painterResource(id = R.mipmap.img_relive_count),
                        contentDescription = "",
                        modifier = Modifier
                            .width(16.dp)
                            .height(16.dp)
                            .constrainAs(imgPrivilegeOne) {
                                // The icon's end links to the first benefit text's start, and that
                                // text's start links back to the icon's end. This pair sits
                                // between the title's end (plus 40dp) and the parent's end (minus
                                // 17.5dp).
                                start.linkTo(tvMemberServiceTitle.end, 40.dp)
                                end.linkTo(tvPrivilegeOne.start, 4.dp)
                                // With both top and bottom linked to the parent, the first icon is
                                // centred vertically in the layout's height.
                                top.linkTo(parent.top)
                                bottom.linkTo(parent.bottom)
                            }
                    )
                    Text(
                        text = "提醒次数18次",
                        color = ColorFF4A5059,
                        fontSize = FontSize12,
                        modifier = Modifier
                            .constrainAs(tvPrivilegeOne) {
                                start.linkTo(imgPrivilegeOne.end, 4.dp)
                                top.linkTo(parent.top)
                                bottom.linkTo(parent.bottom)
                                end.linkTo(parent.end, 17.5.dp)
                            }
                    )

                    Image(
                        painter = painterResource(id = R.mipmap.img_guide_service),
                        contentDescription = "",
                        modifier = Modifier
                            .width(16.dp)
                            .height(16.dp)
                            .constrainAs(imgPrivilegeTwo) {
                                // Uses the same horizontal start as the first icon, 40dp after the
                                // title, so both benefit icons line up in one column.
                                start.linkTo(tvMemberServiceTitle.end, 40.dp)
                                end.linkTo(tvPrivilegeTwo.start, 4.dp)
                                bottom.linkTo(parent.bottom)
                                // The top follows the first icon's bottom with a 16dp gap, so the
                                // second row always stays below the first. The opposing bottom
                                // link to the parent lets the solver centre it in the remaining
                                // span.
                                top.linkTo(imgPrivilegeOne.bottom, 16.dp)
                            }
                    )
                    Text(
                        text = "专属客户经理指导竞拍",
                        color = ColorFF4A5059,
                        fontSize = FontSize12,
                        modifier = Modifier
                            .constrainAs(tvPrivilegeTwo) {
                                start.linkTo(imgPrivilegeTwo.end, 4.dp)
                                // Anchored to the first benefit text's bottom rather than to its
                                // own icon. The two texts therefore keep a 16dp gap between them,
                                // independent of the icon positions.
                                top.linkTo(tvPrivilegeOne.bottom, 16.dp)
                                bottom.linkTo(parent.bottom)
                                end.linkTo(parent.end, 17.5.dp)
                            }
                    )

                    // Height is applied before padding. The 97dp therefore includes the 16dp top
                    // and 10dp side insets, leaving 81dp of height for the picture itself, scaled
                    // with FillWidth.
                    Image(
                        painter = painterResource(id = R.mipmap.img_privilege),
                        contentDescription = "",
                        contentScale = ContentScale.FillWidth,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(97.dp)
                            .padding(start = 10.dp, end = 10.dp, top = 16.dp)
                            .constrainAs(ivAd) {
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                                // Hangs below the second benefit text, so the banner's vertical
                                // position follows wherever the benefit rows end up.
                                top.linkTo(tvPrivilegeTwo.bottom)
                            },
                    )
                }

                HorizontalDivider(modifier = Modifier.fillMaxWidth(), thickness = 0.5.dp, color = ColorFFEAEAEA)
                Spacer(modifier = Modifier.height(10.dp))

                //支付部分
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 15.dp,
                            end = 22.5.dp
                        )
                ) {
                    // A weight of 1f makes the label take all the free width, pushing the amount
                    // against the row's right padding.
                    CommonText(
                        text = "竞拍保证金",
                        fontSize = FontSize14,
                        color = ColorFF333333,
                        modifier = Modifier.weight(1f)
                    )

                    // Prints the raw `requestMoney` string, not the value returned by
                    // `transitionMoney`. If it is null, the elvis operator leaves just "¥".
                    CommonText(
                        text = "¥${
                            viewModel.mMemberLevelBean.value.requestMoney ?: ""
                        }",
                        color = ColorFF12151A,
                        fontSize = FontSize16,
                        fontWeight = FontWeight.SemiBold,
                    )
                }
                Spacer(modifier = Modifier.height(3.dp))
                // A right-aligned caption that uses the same 22.5dp end inset as the rows above.
                // No amount is rendered next to it.
                CommonText(
                    text = "还需费用",
                    fontSize = FontSize14,
                    color = ColorFF333333,
                    textAlign = TextAlign.End,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(end = 22.5.dp)
                )
                Spacer(modifier = Modifier.height(7.5.dp))
                HorizontalDivider(modifier = Modifier.fillMaxWidth(), thickness = 0.5.dp, color = ColorFFEAEAEA)
                Spacer(modifier = Modifier.height(10.dp))
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 15.dp,
                            end = 22.5.dp
                        )
                ) {
                    Spacer(modifier = Modifier.weight(1f))
                    CommonText(
                        text = "合计：",
                        fontSize = FontSize14,
                        color = ColorFF333333,
                    )

                    // Shows the same raw `requestMoney` string as the amount above, in red. The
                    // total is therefore always equal to the listed price.
                    CommonText(
                        text = "¥${
                            viewModel.mMemberLevelBean.value.requestMoney ?: ""
                        }",
                        color = ColorFFE33342,
                        fontSize = FontSize16,
                        fontWeight = FontWeight.SemiBold,
                    )
                }

                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 15.dp,
                            end = 22.5.dp
                        )
                ) {
                    // The leading weighted spacer right-aligns the label and amount, matching the
                    // "合计" row.
                    Spacer(modifier = Modifier.weight(1f))
                    CommonText(
                        text = "可用余额：",
                        fontSize = FontSize14,
                        color = ColorFF333333,
                    )

                    // The Double is formatted with Kotlin's default `toString`, so a balance of
                    // 100 shows as "¥100.0", and 1234.5 as "¥1234.5".
                    CommonText(
                        text = "¥${
                            viewModel.mTotalMoney.doubleValue

                        }",
                        color = ColorFF333333,
                        fontSize = FontSize14,
                    )
                }

                Spacer(modifier = Modifier.height(10.dp))
                // The button is only composed when a non-empty price string exists. If
                // `requestMoney` is null or empty, the sheet shows the amounts but offers no
                // action.
                if (!viewModel.mMemberLevelBean.value.requestMoney.isNullOrEmpty()) {
                    CommonTextButton(
                        text = if (!moreThanMoney) {
                            "余额不足，点击去充值"
                        } else {
                            "开通会员"
                        },
                        color = ColorFFFFFFFF,
                        fontSize = FontSize16,
                        fontWeight = FontWeight.Medium,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(46.5.dp)
                            .padding(horizontal = 15.dp)
                            .background(color = ColorFFE33342, RoundedCornerShape(4.dp))
                            .clickDelay { onDismiss.invoke(2) }
                    )
                }
            }
        }
    }

}
