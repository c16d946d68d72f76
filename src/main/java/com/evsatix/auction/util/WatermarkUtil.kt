/*
 * Draws a faint, tilted grid of repeated text over an activity's whole content area. The public
 * method builds the private drawable, wraps it as the background of a full-size frame layout and
 * adds that layout to the activity's content view, so the marks sit above the existing views. The
 * drawable measures the text once at construction and then tiles it on every draw from its current
 * bounds. Each call adds another layer on top of any earlier one.
 */
package com.evsatix.auction.util

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.app.ActivityCompat
import com.evsatix.auction.R

/**
 * A single shared instance is available through the companion object; show keeps no state of its
 * own.
 */
class WatermarkUtil {
    fun show(activity: Activity, markText: String) {
        val mWatermarkDrawable =
            WatermarkDrawable(
                activity,
                markText
            )

        val mDecorView = activity.findViewById<ViewGroup>(android.R.id.content)
        val mWatermarkLayout = FrameLayout(activity)
        mWatermarkLayout.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        mWatermarkLayout.background = mWatermarkDrawable
        // The layer is appended last, so it draws above the children already in the content view.
        mDecorView.addView(mWatermarkLayout)
    }

    /**
     * Tiles the text across its bounds; the alpha and color filter setters are no-ops, so its look
     * is fixed by the paint set up in init.
     */
    private class WatermarkDrawable(private var mContext: Context, private var mWatermarkText: String) : Drawable() {

        private val mPaint = Paint()
        private val mWatermarkPaint: Paint
        /**
         * 水印文本长度
         */
        private var mWatermarkTextWidth: Float = 0.toFloat()

        init {
            /**
             * 创建水印绘料
             */
            mWatermarkPaint = Paint()
            //颜色
            mWatermarkPaint.color = ActivityCompat.getColor(mContext, R.color.color_000000)
            // Text size is in raw pixels, not sp, and the alpha of 14 out of 255 makes the text
            // nearly transparent.
            mWatermarkPaint.textSize = 28f
            mWatermarkPaint.isAntiAlias = true

            mWatermarkPaint.strokeWidth = 1f
            mWatermarkPaint.style = Paint.Style.FILL
            //透明度
            mWatermarkPaint.alpha = 14

            // Width is measured once here and used in draw to centre each copy on its column.
            mWatermarkTextWidth = mWatermarkPaint.measureText(mWatermarkText)
        }

        override fun draw(canvas: Canvas) {
            /**
             * view宽高
             */
            val rectBounds = bounds
            // Right and bottom are used as width and height, which treats the bounds as starting
            // at 0,0.
            val viewWidth = rectBounds.right
            val viewHeight = rectBounds.bottom
            /**
             * 菱形对角线（斜边）
             */
            val obliqueLine = Math.sqrt(
                (viewWidth * viewWidth + viewHeight * viewHeight).toDouble()
            ).toInt()
            /**
             * 每行文本之间的间隙
             */
            val letterSpacingCount: Int
            // The diagonal covers the rotated canvas; for 1080x1920 it is 2202, giving a row gap
            // of 314 and a first row at 275, so rows land at 275, 589 and so on up to 2159, seven
            // in all.
            letterSpacingCount = obliqueLine / 7

            /**
             * 绘制文本
             */
            canvas.rotate(345f)
            //level代表当前行数
            var level = 0
            var y = obliqueLine / 8
            // Columns step 340 px from -viewWidth; with a width of 1080, even rows start at -1080
            // and get 7 copies, and odd rows start at -910 and get 6, which staggers them.
            while (y <= obliqueLine) {
                //初始x坐标，奇数行错开半个水印间距
                val startX = -viewWidth + level % 2 * 170
                //最大 x 坐标
                val maxX = viewWidth
                var x = startX
                while (x < maxX) {
                    // Adding 85 and subtracting half the text width centres the text at the middle
                    // of each 170 px half-step.
                    canvas.drawText(
                        mWatermarkText,
                        x + 85 - mWatermarkTextWidth / 2,
                        y + 71.4f,
                        mWatermarkPaint
                    )
                    x += 340
                }
                ++level
                y += letterSpacingCount
            }
        }

        override fun setAlpha(alpha: Int) {}

        override fun setColorFilter(cf: ColorFilter?) {}

        override fun getOpacity(): Int {
            return PixelFormat.TRANSLUCENT
        }
    }

    companion object {

        /**
         * 获取一个单例对象。
         */
        val instance: WatermarkUtil by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { WatermarkUtil() }
    }

}
