/*
 * Draws a fixed 50x20 dp page counter such as "3/10" in white text with no background. It is built
 * from the base indicator's zero-based currentPosition and pageSize. onMeasure ignores parent
 * constraints, and onDraw sets up the paint on every frame and draws the whole string in one
 * centered call.
 */
package com.evsatix.auction.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet

import com.zhpan.indicator.base.BaseIndicatorView
import com.zx.zxutils.util.ZXSystemUtil

class FigureIndicatorView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : BaseIndicatorView(context, attrs, defStyleAttr) {
  private var mPaint = Paint()
  private var mTxtColor = Color.parseColor("#FFFFFF")
  private var mTxtSize = ZXSystemUtil.dp2px(12f)
  private var mWidth = ZXSystemUtil.dp2px(50f)
  private var mHeight = ZXSystemUtil.dp2px(20f)

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    // Whatever the layout params, the view always measures exactly 50x20 dp.
    setMeasuredDimension(mWidth, mHeight)
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    mPaint.color = mTxtColor
    mPaint.textSize = mTxtSize.toFloat()
    mPaint.strokeWidth = 1f
    mPaint.style = Paint.Style.FILL_AND_STROKE
    mPaint.isAntiAlias = true
    // Position 0 of 5 gives "1/5". Its measured width centers it horizontally.
    val str = "${currentPosition + 1}/$pageSize"
    val strWidth = mPaint.measureText(str)
    val fontMetricsInt = mPaint.fontMetricsInt
    if (fontMetricsInt != null) {
      // baseline that centers the text vertically
      val baseline = (measuredHeight - fontMetricsInt.bottom + fontMetricsInt.top) / 2 - fontMetricsInt.top
      // If fontMetricsInt is null, nothing is drawn.
      canvas.drawText(str,(width - strWidth) / 2f, baseline.toFloat(), mPaint)
    }
  }
}
