// Stands in for landscapist-glide's GlideImage (com.github.skydoves:landscapist-glide, not served here): a composable
// that shows the image Glide loads for imageModel, at the composable's size, scaled by contentScale.
package com.skydoves.landscapist.glide

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.IntSize
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

@Composable
fun GlideImage(
    imageModel: Any?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Crop
) {
    val context = LocalContext.current.applicationContext
    var size by remember { mutableStateOf(IntSize.Zero) }
    var image by remember(imageModel) { mutableStateOf<ImageBitmap?>(null) }
    DisposableEffect(imageModel, size) {
        // Nothing loads before the composable has a nonzero size, and the Box stays empty until an
        // image comes. So without a size from its modifier, this stub stays 0×0 and never loads,
        // unlike the library.
        if (size == IntSize.Zero) return@DisposableEffect onDispose {}
        val target = object : CustomTarget<Bitmap>(size.width, size.height) {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                image = resource.asImageBitmap()
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                image = null
            }
        }
        Glide.with(context).asBitmap().load(imageModel).into(target)
        onDispose { Glide.with(context).clear(target) }
    }
    Box(modifier.onSizeChanged { size = it }) {
        image?.let { Image(it, contentDescription = null, modifier = Modifier.fillMaxSize(), contentScale = contentScale) }
    }
}
