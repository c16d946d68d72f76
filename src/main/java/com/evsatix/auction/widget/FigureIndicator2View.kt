/*
 * Draws a fixed-size page counter such as "3/10" on a dark, translucent rounded rectangle, with
 * the current page number in white and the "/total" part in grey. The base indicator supplies
 * currentPosition, which starts at zero, and pageSize. onMeasure forces the box size, and onDraw
 * sets up both paints on every frame before drawing the background and then the two text pieces.
 */
package com.evsatix.auction.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet

import com.zhpan.indicator.base.BaseIndicatorView
import com.zx.zxutils.util.ZXSystemUtil

class FigureIndicator2View @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : BaseIndicatorView(context, attrs, defStyleAttr) {
  private var mPaint = Paint()
  private var mBgPaint = Paint()
  private var mTxtColor = Color.parseColor("#CCCCCC")
  private var mBgColor = Color.parseColor("#75000000")
  private var mTxtSize = ZXSystemUtil.dp2px(10f)
  private var mWidth = ZXSystemUtil.dp2px(34f)
  private var mHeight = ZXSystemUtil.dp2px(17f)

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    // The measure specs are ignored here, so wrap_content or match_parent never changes the 34x17
    // dp box.
    setMeasuredDimension(mWidth, mHeight)
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    mPaint.color = mTxtColor
    mPaint.textSize = mTxtSize.toFloat()
    mPaint.strokeWidth = 1f
    mPaint.style = Paint.Style.FILL_AND_STROKE
    mPaint.isAntiAlias = true
    mBgPaint.isAntiAlias = true
    mBgPaint.style = Paint.Style.FILL_AND_STROKE
    mBgPaint.color = mBgColor
    canvas.drawRoundRect(0f, 0f, mWidth.toFloat(), mHeight.toFloat(), ZXSystemUtil.dp2px(3f)
        .toFloat(), ZXSystemUtil.dp2px(3f).toFloat(), mBgPaint)
    canvas.save()
    // The whole string is measured only to center it horizontally. For example, position 0 of 5
    // gives "1/5". The two parts are then drawn one at a time.
    val str = "${currentPosition + 1}/$pageSize"
    val strWidth = mPaint.measureText(str)
    val fontMetricsInt = mPaint.fontMetricsInt
    if (fontMetricsInt != null) {
      // baseline that centers the text vertically
      val baseline = (measuredHeight - fontMetricsInt.bottom + fontMetricsInt.top) / 2 - fontMetricsInt.top
      mPaint.color = Color.parseColor("#FFFFFF")
      val txt1= "${currentPosition + 1}"
      canvas.drawText(txt1,(width - strWidth) / 2f, baseline.toFloat(), mPaint)
      mPaint.color = mTxtColor
      val txt2 = "/$pageSize"
      // This part starts where the white number ends. Both parts use the same text size, so they
      // join as one centered string.
      canvas.drawText(txt2, (width - strWidth) / 2f + mPaint.measureText(txt1) , baseline.toFloat(), mPaint)
    }
  }
}
