/*
 * Two composable overloads load an image from any model that Coil accepts, using Coil's
 * AsyncImage. Each shows a loading drawable while the image loads and an error drawable if loading
 * fails, and fades the image in when it arrives. Both build their ImageRequest the same way and
 * differ only in how they clip the result: one uniform corner radius, or a separate radius for
 * each corner.
 */
package com.evsatix.auction.compose.common.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.request.error
import coil3.request.placeholder
import com.evsatix.auction.R

/**
 * 加载图片的通用组件
 */
@Composable
fun CommonImage(
    model: Any?,
    contentDescription: String? = null,
    modifier: Modifier = Modifier.fillMaxSize(),
    @DrawableRes placeHolder: Int = R.drawable.icon_img_loading,
    @DrawableRes error: Int = R.drawable.icon_img_error,
    contentScale: ContentScale = ContentScale.Crop,
    roundedCorners: Dp = 0.dp,
    colorFilter: ColorFilter? = null
) {
    val context = LocalContext.current
    // The request is keyed only on context and model, so it is rebuilt when either changes; the
    // placeholder and error ids are read only at build time.
    val loader = remember(context, model) {
        ImageRequest.Builder(context)
            .data(model)
            .crossfade(true)
            .placeholder(placeHolder)
            .error(error)
            .build()
    }

    // A radius of zero or less yields no shape, so the caller's modifier passes through unclipped;
    // 8.dp rounds all four corners by 8dp.
    val shape = if (roundedCorners > 0.dp) RoundedCornerShape(roundedCorners) else null

    AsyncImage(
        model = loader,
        contentDescription = contentDescription,
        modifier = modifier.let { modifier ->
            shape?.let {
                // Clipping is appended after the caller's modifier, so any size or padding set by
                // the caller applies before the clip.
                modifier.clip(it)
            } ?: modifier
        },
        contentScale = contentScale,
        colorFilter = colorFilter
    )
}

/**
 * 加载图片的通用组件
 */
@Composable
fun CommonImage(
    model: Any?,
    contentDescription: String? = null,
    modifier: Modifier = Modifier.fillMaxSize(),
    @DrawableRes placeHolder: Int = R.drawable.icon_img_loading,
    @DrawableRes error: Int = R.drawable.icon_img_error,
    contentScale: ContentScale = ContentScale.Crop,
    roundedCornerTopStart: Dp = 0.dp,
    roundedCornerTopEnd: Dp = 0.dp,
    roundedCornerBottomStart: Dp = 0.dp,
    roundedCornerBottomEnd: Dp = 0.dp,
    colorFilter: ColorFilter? = null
) {
    val context = LocalContext.current
    val loader = remember(context, model) {
        ImageRequest.Builder(context)
            .data(model)
            .crossfade(true)
            .placeholder(placeHolder)
            .error(error)
            .build()
    }

    // All-zero defaults still produce a shape, so a rectangular clip is always applied; topStart =
    // 12.dp alone rounds only that corner.
    val shape = RoundedCornerShape(
        topStart = roundedCornerTopStart,
        topEnd = roundedCornerTopEnd,
        bottomStart = roundedCornerBottomStart,
        bottomEnd = roundedCornerBottomEnd
    )

    AsyncImage(
        model = loader,
        contentDescription = contentDescription,
        modifier = modifier.clip(shape),
        contentScale = contentScale,
        colorFilter = colorFilter
    )
}
