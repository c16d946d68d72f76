/*
 * Wraps Glide loading into an ImageView behind overloads that differ by source (resource id,
 * String, Uri, File, Bitmap) and by shape: rounded corners, a full circle, per-corner rounding
 * through RoundedCornersTransformation, or plain center cropping. Each method builds one request
 * chain and ends in into(imageView), so loading is asynchronous and a later call on the same view
 * replaces the earlier request. Every chain keeps the memory cache on and disk-caches with
 * DiskCacheStrategy.ALL. Most chains show the library's loading and error drawables unless the
 * caller passes its own. The object holds no state, so calls can come in any order.
 */
package com.zx.zxutils.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.zx.zxutils.R
import com.zx.zxutils.glideTransformation.RoundedCornersTransformation
import java.io.File

/**
 * 说明：Glide 的工具类
 */
object GlideUtils {

    /**
     * 圆角加载
     */
    fun circularLoad(
        mContext: Context,
        resId: Int,
        imageView: ImageView,
        radius: Float = 10f
    ) {
        // The bitmapTransform options applied after centerCrop() replace its transformation, so
        // CenterCrop is chained again inside MultiTransformation: the image is cropped to the view
        // first, then its corners are rounded. Rounding before cropping would let the crop cut the
        // rounded corners away. The radius passes through ZXSystemUtil.dp2px because
        // RoundedCorners takes an Int pixel radius.
        Glide.with(mContext)
            .load(resId) // 本地图片Id
            .error(R.drawable.icon_img_error)
            .placeholder(R.drawable.icon_img_loading)
            .centerCrop()
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .apply(
                RequestOptions.bitmapTransform(
                    MultiTransformation(
                        CenterCrop(),
                        RoundedCorners(
                            ZXSystemUtil.dp2px(radius)
                        )
                    )
                )
            )
            .dontAnimate()
            .into(imageView)
    }

    /**
     * 圆角加载
     */
    fun circularLoad(
        mContext: Context,
        url: String?,
        imageView: ImageView,
        radius: Float = 10f
    ) {
        // Same chain as the resource-id overload, with a String model. A null url is accepted, and
        // Glide then shows the error drawable. A call giving only context, url, view and radius
        // resolves to this overload rather than the next one, because Kotlin prefers the candidate
        // that leaves fewer default parameters unfilled.
        Glide.with(mContext)
            .load(url) // 网络图片url
            .error(R.drawable.icon_img_error)
            .placeholder(R.drawable.icon_img_loading)
            .centerCrop()
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .apply(
                RequestOptions.bitmapTransform(
                    MultiTransformation(
                        CenterCrop(),
                        RoundedCorners(
                            ZXSystemUtil.dp2px(radius)
                        )
                    )
                )
            )
            .dontAnimate()
            .into(imageView)
    }

    /**
     * 圆角加载
     */
    fun circularLoad(
        mContext: Context,
        url: String?,
        imageView: ImageView,
        radius: Float = 10f,
        error: Int = R.drawable.icon_img_error,
        placeholder: Int = R.drawable.icon_img_loading
    ) {
        // Reached only when error or placeholder is passed, by position or by name; otherwise the
        // overload above wins. The given ids replace the library defaults for the failure and
        // loading states, and the rest of the chain is identical.
        Glide.with(mContext)
            .load(url) // 网络图片url
            .error(error)
            .placeholder(placeholder)
            .centerCrop()
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .apply(
                RequestOptions.bitmapTransform(
                    MultiTransformation(
                        CenterCrop(),
                        RoundedCorners(
                            ZXSystemUtil.dp2px(radius)
                        )
                    )
                )
            )
            .dontAnimate()
            .into(imageView)
    }

    /**
     * 圆角加载
     */
    fun circularLoad(
        mContext: Context,
        url: Uri?,
        imageView: ImageView,
        radius: Float = 10f
    ) {
        // Unlike the String and resource-id versions, no CenterCrop is chained inside
        // bitmapTransform, so RoundedCorners is the only bitmap transformation and the earlier
        // centerCrop() no longer applies.
        Glide.with(mContext)
            .load(url) // 文件Uri路径
            .error(R.drawable.icon_img_error)
            .placeholder(R.drawable.icon_img_loading)
            .centerCrop()
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .apply(
                RequestOptions.bitmapTransform(
                    RoundedCorners(
                        ZXSystemUtil.dp2px(radius)
                    )
                )
            )
            .dontAnimate()
            .into(imageView)
    }

    /**
     * 圆角加载
     */
    fun circularLoad(
        mContext: Context,
        file: File?,
        imageView: ImageView,
        radius: Float = 10f
    ) {
        // File model with the same RoundedCorners-only transformation as the Uri overload. A null
        // file goes straight to Glide and ends in the error drawable.
        Glide.with(mContext)
            .load(file) // 文件file结果
            .error(R.drawable.icon_img_error)
            .placeholder(R.drawable.icon_img_loading)
            .centerCrop()
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .apply(
                RequestOptions.bitmapTransform(
                    RoundedCorners(
                        ZXSystemUtil.dp2px(radius)
                    )
                )
            )
            .dontAnimate()
            .into(imageView)
    }

    /**
     * 圆角加载
     */
    fun circularLoad(
        mContext: Context,
        bitmap: Bitmap,
        imageView: ImageView,
        radius: Float = 10f
    ) {
        // The Bitmap parameter is non-null, so Kotlin rejects a null at the call site. As in the
        // Uri and File overloads, only RoundedCorners is applied, with no CenterCrop before it.
        Glide.with(mContext)
            .load(bitmap) // 图片Bitmap
            .error(R.drawable.icon_img_error)
            .placeholder(R.drawable.icon_img_loading)
            .centerCrop()
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .apply(
                RequestOptions.bitmapTransform(
                    RoundedCorners(
                        ZXSystemUtil.dp2px(radius)
                    )
                )
            )
            .dontAnimate()
            .into(imageView)
    }

    /**
     * 圆形加载
     */
    fun circleLoad(
        mContext: Context,
        url: Uri?,
        imageView: ImageView
    ) {
        // CircleCrop replaces the centerCrop() set just before it and crops to a centered circle
        // whose diameter is the smaller side of the target size. For example, a 300x200 target
        // gives a 200-pixel circle with transparent corners.
        Glide.with(mContext)
            .load(url) // 图片文件Uri
            .error(R.drawable.icon_img_error)
            .placeholder(R.drawable.icon_img_loading)
            .centerCrop()
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .dontAnimate()
            .into(imageView)
    }

    /**
     * 圆形加载
     */
    fun circleLoad(
        mContext: Context,
        url: String?,
        imageView: ImageView
    ) {
        // String variant of the circle load; a null url ends in the error drawable.
        Glide.with(mContext)
            .load(url) // 图片网络url
            .error(R.drawable.icon_img_error)
            .placeholder(R.drawable.icon_img_loading)
            .centerCrop()
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .dontAnimate()
            .into(imageView)
    }

    /**
     * 圆形加载
     */
    fun circleLoad(
        mContext: Context,
        resId: Int,
        imageView: ImageView
    ) {
        // Resource-id variant of the circle load; the chain is otherwise identical to the Uri and
        // String versions.
        Glide.with(mContext)
            .load(resId) // 图片本地资源id
            .error(R.drawable.icon_img_error)
            .placeholder(R.drawable.icon_img_loading)
            .centerCrop()
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .dontAnimate()
            .into(imageView)
    }

    /**
     * 自定义圆角加载
     */
    fun roundedCornersLoad(
        mContext: Context,
        url: Uri?,
        imageView: ImageView,
        radius: Float = 10f,
        cornerType: RoundedCornersTransformation.CornerType
        = RoundedCornersTransformation.CornerType.ALL
    ) {
        // cornerType picks which corners RoundedCornersTransformation rounds, ALL by default. The
        // second constructor argument is 0 in every call in this object. As in the Uri
        // circularLoad, no CenterCrop is chained inside bitmapTransform.
        Glide.with(mContext)
            .load(url) // 文件Uri路径
            .error(R.drawable.icon_img_error)
            .placeholder(R.drawable.icon_img_loading)
            .centerCrop()
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .apply(
                RequestOptions.bitmapTransform(
                    RoundedCornersTransformation(
                        ZXSystemUtil.dp2px(radius), 0, cornerType
                    )
                )
            )
            .dontAnimate()
            .into(imageView)
    }

    /**
     * 自定义圆角加载
     */
    fun roundedCornersLoad(
        mContext: Context,
        url: String?,
        imageView: ImageView,
        radius: Float = 10f,
        cornerType: RoundedCornersTransformation.CornerType
        = RoundedCornersTransformation.CornerType.ALL
    ) {
        // Here CenterCrop runs before the corner transformation, matching the resource-id overload
        // below. The crop must come first so that the rounded corners land on the final visible
        // edges.
        Glide.with(mContext)
            .load(url) // 网络图片url
            .error(R.drawable.icon_img_error)
            .placeholder(R.drawable.icon_img_loading)
            .centerCrop()
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .apply(
                RequestOptions.bitmapTransform(
                    MultiTransformation(
                        CenterCrop(),
                        RoundedCornersTransformation(
                            ZXSystemUtil.dp2px(radius), 0, cornerType
                        )
                    )
                )
            )
            .dontAnimate()
            .into(imageView)
    }

    /**
     * 自定义圆角加载
     */
    fun roundedCornersLoadNoPlaceholder(
        mContext: Context,
        url: String?,
        imageView: ImageView,
        radius: Float = 10f,
        cornerType: RoundedCornersTransformation.CornerType
        = RoundedCornersTransformation.CornerType.ALL
    ) {
        // No error or placeholder drawable is set, so the view is blank while loading, and it
        // stays empty on failure or when the url is null. Otherwise the chain matches the String
        // roundedCornersLoad above.
        Glide.with(mContext)
            .load(url)
            .centerCrop()
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .apply(
                RequestOptions.bitmapTransform(
                    MultiTransformation(
                        CenterCrop(),
                        RoundedCornersTransformation(
                            ZXSystemUtil.dp2px(radius), 0, cornerType
                        )
                    )
                )
            )
            .dontAnimate()
            .into(imageView)
    }

    /**
     * 自定义圆角加载
     */
    fun roundedCornersLoad(
        mContext: Context,
        url: String?,
        imageView: ImageView,
        radius: Float = 10f,
        cornerType: RoundedCornersTransformation.CornerType
        = RoundedCornersTransformation.CornerType.ALL,
        error: Int = R.drawable.icon_img_error,
        placeholder: Int = R.drawable.icon_img_loading
    ) {
        // Chosen only when error or placeholder is supplied, since the shorter String overload
        // wins when both fit. This chain omits CenterCrop inside bitmapTransform, so unlike the
        // shorter overload the image is not cropped before rounding.
        Glide.with(mContext)
            .load(url) // 网络图片url
            .error(error)
            .placeholder(placeholder)
            .centerCrop()
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .apply(
                RequestOptions.bitmapTransform(
                    RoundedCornersTransformation(
                        ZXSystemUtil.dp2px(radius), 0, cornerType
                    )
                )
            )
            .dontAnimate()
            .into(imageView)
    }

    /**
     * 自定义圆角加载
     */
    fun roundedCornersLoad(
        mContext: Context,
        resId: Int,
        imageView: ImageView,
        radius: Float = 10f,
        cornerType: RoundedCornersTransformation.CornerType
        = RoundedCornersTransformation.CornerType.ALL
    ) {
        // Resource-id variant, with CenterCrop before the corner transformation, as in the String
        // overload without custom drawables.
        Glide.with(mContext)
            .load(resId) // 本地图片Id
            .error(R.drawable.icon_img_error)
            .placeholder(R.drawable.icon_img_loading)
            .centerCrop()
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .apply(
                RequestOptions.bitmapTransform(
                    MultiTransformation(
                        CenterCrop(),
                        RoundedCornersTransformation(
                            ZXSystemUtil.dp2px(radius), 0, cornerType
                        )
                    )
                )
            )
            .dontAnimate()
            .into(imageView)
    }

    /**
     * 直接设置参数加载
     */
    fun defaultLoad(
        mContext: Context,
        url: String,
        imageView: ImageView
    ) {
        // Delegates to the five-argument overload with the library's error and loading drawables,
        // so the String path keeps a single chain to maintain.
        defaultLoad(
            mContext,
            url,
            imageView,
            R.drawable.icon_img_error,
            R.drawable.icon_img_loading
        )
    }

    /**
     * 直接设置参数加载，无裁剪处理
     */
    fun defaultLoadNoTransform(
        mContext: Context,
        url: String,
        imageView: ImageView
    ) {
        // No transformation is set, so Glide derives one from the ImageView's scaleType when the
        // request targets the view, and the image is not forced into a crop. The url is a non-null
        // String here.
        Glide.with(mContext)
            .load(url) // 网络图片的url
            .error(R.drawable.icon_img_error)
            .placeholder(R.drawable.icon_img_loading)
            .skipMemoryCache(false) // 使用内存缓存
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .dontAnimate()
            .into(imageView)
    }

    /**
     * 直接设置参数加载，无裁剪处理
     */
    fun defaultLoadNoTransform(
        mContext: Context,
        uri: Uri,
        imageView: ImageView
    ) {
        // Uri counterpart of the method above. The Uri is non-null, and scaling again follows the
        // view's scaleType.
        Glide.with(mContext)
            .load(uri) // 文件的url
            .error(R.drawable.icon_img_error)
            .placeholder(R.drawable.icon_img_loading)
            .skipMemoryCache(false) // 使用内存缓存
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .dontAnimate()
            .into(imageView)
    }

    /**
     * 直接设置参数加载
     */
    fun defaultLoad(
        mContext: Context,
        uri: Uri,
        imageView: ImageView
    ) {
        // Here centerCrop() is the only transformation, so it does take effect, unlike in the
        // rounded and circle methods where bitmapTransform replaces it. For example, a 400x200
        // image in a 100x100 view is scaled by 0.5 to 200x100, then 50 pixels are cut from each
        // side.
        Glide.with(mContext)
            .load(uri)
            .error(R.drawable.icon_img_error)
            .placeholder(R.drawable.icon_img_loading)
            .skipMemoryCache(false) // 使用内存缓存
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .centerCrop()
            .dontAnimate()
            .into(imageView)
    }

    /**
     * 直接设置参数加载
     */
    fun defaultLoad(
        mContext: Context,
        url: String,
        imageView: ImageView,
        error: Int,
        placeholder: Int
    ) {
        // Accepts any drawable ids for the error and loading states. The three-argument String
        // overload routes through here with the library defaults.
        Glide.with(mContext)
            .load(url) // 网络图片的url
            .error(error)
            .placeholder(placeholder)
            .skipMemoryCache(false) // 使用内存缓存
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .centerCrop()
            .dontAnimate()
            .into(imageView)
    }

    /**
     * 直接设置参数加载
     */
    fun defaultLoad(
        mContext: Context,
        resId: Int,
        imageView: ImageView
    ) {
        // Resource-id version, with the same center crop as the Uri and String versions.
        Glide.with(mContext)
            .load(resId) // 图片本地资源id
            .error(R.drawable.icon_img_error)
            .placeholder(R.drawable.icon_img_loading)
            .skipMemoryCache(false) // 使用内存缓存
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .centerCrop()
            .dontAnimate()
            .into(imageView)
    }

    /**
     * 创建本地的透明背景Bitmap
     */
    fun localTransparentBitmap(
        mContext: Context,
        imageView: ImageView
    ) {
        // An ARGB color of 0 has zero alpha, which makes it fully transparent.
        val cd = ColorDrawable(0)
        val w = 400
        val h = 400
        // A new ARGB_8888 bitmap starts with every pixel transparent. At 4 bytes per pixel, 400 x
        // 400 takes 640,000 bytes, allocated on each call.
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        cd.draw(canvas)
        // No placeholder or error drawable is set. centerCrop scales the 400x400 square to cover
        // the view, so the view ends up showing a transparent image in place of what it showed
        // before.
        Glide.with(mContext)
            .load(bitmap) // 透明背景图片
            .centerCrop()
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .dontAnimate()
            .into(imageView)
    }
}
