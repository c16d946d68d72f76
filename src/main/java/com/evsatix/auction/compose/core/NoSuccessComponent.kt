/*
 * Draws a placeholder for empty or failed data: an optional icon, an optional gray message and an
 * optional red retry button, stacked in a centered column inside a Box. Each piece is shown only
 * when its parameter is set, so callers hide a piece by passing 0 or an empty string. A tap on the
 * button runs specialRetryBlock if it is given, otherwise onRetry.
 */
package com.evsatix.auction.compose.core

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.evsatix.auction.R
import com.evsatix.auction.compose.theme.colorFFCCCCCC
import com.evsatix.auction.compose.theme.colorFFE33342
import com.evsatix.auction.compose.theme.colorFFFFFFFF
import com.evsatix.auction.compose.theme.fontSize12
import com.evsatix.auction.compose.theme.fontSize14
import com.evsatix.auction.compose.utils.clickDelay

/**
 * @Description：状态为false时的布局（数据为空或错误的状态）
 *
 * @param onRetry 加载数据的方法块
 */
@Composable
fun NoSuccessComponent(
    modifier: Modifier = Modifier.fillMaxSize(),
    onRetry: (() -> Unit)? = null,
    specialRetryBlock: (() -> Unit)? = null,//特殊处理重试
    contentAlignment: Alignment = Alignment.Center,
    @DrawableRes iconResId: Int = R.mipmap.icon_no_data,
    text: String = "暂无相关记录!",
    btnText: String = "刷新一下",
) {
    // The outer Box takes the caller's modifier, which fills the whole size by default, and uses
    // contentAlignment to place the column, for example at the top instead of the center.
    Box(
        modifier = modifier,
        contentAlignment = contentAlignment,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // An iconResId of 0 or below hides the image, so painterResource is never called with
            // an id that is not a resource.
            if (iconResId > 0) {
                Image(
                    painter = painterResource(iconResId),
                    contentDescription = "",
                    modifier = Modifier.size(150.dp),
                )
            }

            // An empty text removes the message line together with its 10 dp top padding.
            if (text.isNotEmpty())
                Text(
                    text, modifier = Modifier.padding(top = 10.dp),
                    color = colorFFCCCCCC, fontSize = fontSize12
                )

            // An empty btnText removes both the spacer and the button, so no retry is offered even
            // when callbacks are passed.
            if (btnText.isNotEmpty()) {
                Spacer(modifier = Modifier.height(20.dp))
                // The click handler goes through clickDelay with a time of 1000, not a plain
                // clickable.
                Box(
                    modifier = Modifier
                        .height(30.dp)
                        .width(80.dp)
                        .background(
                            colorFFE33342,
                            RoundedCornerShape(22.dp)
                        )
                        .clickDelay(time = 1000L) {
                            // 特殊重试优先，否则重新加载数据
                            if (specialRetryBlock != null) {
                                // If both callbacks are passed, only this one runs and onRetry is
                                // skipped.
                                specialRetryBlock.invoke()
                            } else {
                                // If both callbacks are null, a tap does nothing.
                                onRetry?.invoke()
                            }
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Text(text = btnText, color = colorFFFFFFFF, fontSize = fontSize14)
                }
            }
        }
    }
}
