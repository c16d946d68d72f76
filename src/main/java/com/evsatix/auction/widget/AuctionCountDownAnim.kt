/*
 * Circular auction countdown widget that draws a 270-degree gradient track with a progress arc
 * over it, a centred title and content line, and a pill at the top showing mm:ss. onSizeChanged
 * derives all geometry (radius, arc rectangle, pill path, gradient, text baselines), and onDraw
 * only reads those values, so drawing before the first size change uses the initial defaults. Two
 * independent drivers change the state: startAnimator moves the arc sweep through a ValueAnimator,
 * and setCountDown updates the pill text once per second through a CountDownTimer. cancel stops
 * both and leaves the last frame in place.
 */
package com.evsatix.auction.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.RectF
import android.graphics.SweepGradient
import android.os.CountDownTimer
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.zx.zxutils.util.ZXSystemUtil

class AuctionCountDownAnim @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    private val colorFF6600 = Color.parseColor("#FF6600")
    private val color333333 = Color.parseColor("#333333")
    private val color8C8C8C = Color.parseColor("#8C8C8C")
    private val colorFDD635 = Color.parseColor("#FDD635")
    private val colorFF0000 = Color.RED


    /**
     * 默认尺寸
     */
    private var mDefaultSize = 150f
    /**
     * Paint for the progress arc drawn over the gradient track; its sweep comes from
     * mCurrentAngle.
     */
    private var mArcPaint = Paint()
    private var mArcColor = color8C8C8C
    private val mArcWidth = ZXSystemUtil.dp2px(5f).toFloat()
    /**
     * With the 315-degree rotation in drawArc, the arc starts at 317 degrees (upper right), runs
     * 270 degrees clockwise and leaves the top quarter open for the pill.
     */
    private val mStartAngle = 2f
    private val mSweepAngle = 270f
    private var mBgArcPaint = Paint()
    /**
     * Colors for the SweepGradient of the track; with null positions they are spread evenly around
     * the circle.
     */
    private val mGradientColors = IntArray(3)
    private var mCenterPoint = Point()
    private var mRadius = 10f
    private var mRectF = RectF()

    private var mTitlePaint = TextPaint()
    private var mTitleTextSize = 12f
    private var mTitleTextColor = color333333
    private var mContentPaint = TextPaint()
    private var mContentMaxTextSize = 16f
    private var mContentMinTextSize = 10f
    private var mContentTextColor = colorFF6600
    private var mTitleOffsetY = 0f
    private var mContentOffsetY = 0f
    private var mTitle = ""
    private var mContent = ""

    private var mCountDownBgPaint = Paint()

    /** 外边框宽度 */
    private val mCountDownWidth = ZXSystemUtil.dp2px(1f).toFloat()
    /** 边框颜色 */
    private val mCountDownColor = mContentTextColor
    /** 倒计时文字 */
    private var mCountDownTextPaint = TextPaint()
    private val mCountDownTextSize = 12f
    private val mCountDownTextColor = mTitleTextColor

    /**
     * Pill width and position are set in onSizeChanged; only the height is fixed here.
     */
    private var mCountDownBgWidth = 0f
    private var mCountDownBgHeight = ZXSystemUtil.dp2px(15f).toFloat()
    private var mCountDownBgX = 0f
    private var mCountDownBgY = 0f
    private var mCountDownPath = Path()
    private var mCountDownText = "00:00"

    private var mValueAnimator: ValueAnimator? = null
    /**
     * Current sweep of the progress arc in degrees, between 0 and mSweepAngle.
     */
    private var mCurrentAngle = 0f

    private var mCountDownTimer: CountDownTimer? = null

    init {
        mArcPaint.isAntiAlias = true
        mArcPaint.style = Paint.Style.STROKE
        mArcPaint.strokeWidth = mArcWidth
        mArcPaint.strokeCap = Paint.Cap.ROUND
        mArcPaint.color = mArcColor
        mBgArcPaint.isAntiAlias = true
        mBgArcPaint.style = Paint.Style.STROKE
        mBgArcPaint.strokeWidth = mArcWidth
        mBgArcPaint.strokeCap = Paint.Cap.ROUND
        mGradientColors[0] = colorFDD635
        mGradientColors[1] = mCountDownColor
        mGradientColors[2] = colorFF0000

        //设置文字大小
        mTitleTextSize = ZXSystemUtil.sp2px(mTitleTextSize).toFloat()
        // Sizes are given in sp and converted to pixels once; the max and min bound the shrinking
        // done in setContent.
        mContentMaxTextSize = ZXSystemUtil.sp2px(mContentMaxTextSize).toFloat()
        mContentMinTextSize = ZXSystemUtil.sp2px(mContentMinTextSize).toFloat()

        mTitlePaint.isAntiAlias = true
        mTitlePaint.textSize = mTitleTextSize
        mTitlePaint.color = mTitleTextColor
        mTitlePaint.textAlign = Paint.Align.CENTER
        mContentPaint.isAntiAlias = true
        mContentPaint.textSize = mContentMaxTextSize
        mContentPaint.color = mContentTextColor
        mContentPaint.textAlign = Paint.Align.CENTER

        mCountDownBgPaint.isAntiAlias = true
        mCountDownBgPaint.strokeWidth = mCountDownWidth
        mCountDownBgPaint.color = mCountDownColor
        mCountDownBgPaint.style = Paint.Style.STROKE

        mCountDownTextPaint.isAntiAlias = true
        mCountDownTextPaint.style = Paint.Style.FILL
        mCountDownTextPaint.textSize = ZXSystemUtil.sp2px(mCountDownTextSize).toFloat()
        mCountDownTextPaint.textAlign = Paint.Align.CENTER
        mCountDownTextPaint.color = mCountDownTextColor
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width and height are measured separately from the same default, so the view is square
        // only if its specs allow.
        setMeasuredDimension(measureSpec(widthMeasureSpec, mDefaultSize.toInt()), measureSpec(heightMeasureSpec, mDefaultSize.toInt()))
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Example: 150x150 with no padding and a 10 px arc gives a radius of min(130, 130) / 2 =
        // 65 and an arc rectangle from 5 to 145, so the stroke, centred on the rectangle edge,
        // reaches 0 to 150.
        mRadius = Math.min(w - paddingLeft - paddingRight - mArcWidth * 2, h - paddingTop - paddingBottom - mArcWidth * 2) / 2
        mCenterPoint.x = w / 2
        mCenterPoint.y = h / 2
        mRectF.left = mCenterPoint.x - mRadius - mArcWidth / 2
        mRectF.top = mCenterPoint.y - mRadius - mArcWidth / 2
        mRectF.right = mCenterPoint.x + mRadius + mArcWidth / 2
        mRectF.bottom = mCenterPoint.y + mRadius + mArcWidth / 2
        // Pill is half as wide as the arc rectangle and centred; for the example above it is 70 px
        // wide from x = 40, with its top a quarter of its height below the rectangle top.
        mCountDownBgWidth = (mRectF.right - mRectF.left) / 2
        mCountDownBgX = mCenterPoint.x - mCountDownBgWidth / 2
        mCountDownBgY = mRectF.top + mCountDownBgHeight / 4
        mCountDownPath.reset()
        // Corner radius of half the height gives fully rounded ends.
        mCountDownPath.addRoundRect(mCountDownBgX, mCountDownBgY, mCountDownBgX + mCountDownBgWidth, mCountDownBgY + mCountDownBgHeight, mCountDownBgHeight / 2, mCountDownBgHeight / 2, Path.Direction.CCW)
        // The gradient depends on the centre, so it is rebuilt on every size change.
        mBgArcPaint.shader = SweepGradient(mCenterPoint.x.toFloat(), mCenterPoint.y.toFloat(), mGradientColors, null)

        mTitleOffsetY = mCenterPoint.y - measureTextHeight(mTitlePaint)
        // Baselines use the content paint's size at this moment; setContent later changes that
        // size without recomputing this offset.
        mContentOffsetY = mCenterPoint.y + measureTextHeight(mContentPaint)
    }

    /**
     * Arcs are drawn last so they cover the pill and text where they overlap.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawCountDown(canvas)
        drawText(canvas)
        drawArc(canvas)
    }

    private fun measureSpec(measureSpec: Int, defaultSize: Int): Int {
        val model = MeasureSpec.getMode(measureSpec)
        val size = MeasureSpec.getSize(measureSpec)
        return when (model) {
            MeasureSpec.EXACTLY-> size
            // AT_MOST takes the default but never exceeds the limit; UNSPECIFIED takes the
            // default.
            MeasureSpec.AT_MOST -> Math.min(defaultSize, size)
            else ->  defaultSize
        }
    }

    private fun drawText(canvas: Canvas?) {
        // Empty title or content draws nothing.
        if (mTitle.isNotEmpty() && canvas != null)  canvas.drawText(mTitle, mCenterPoint.x.toFloat(), mTitleOffsetY, mTitlePaint)
        if (mContent.isNotEmpty() && canvas != null)  canvas.drawText(mContent, mCenterPoint.x.toFloat(), mContentOffsetY, mContentPaint)
    }

    private fun drawArc(canvas: Canvas?) {
        if (canvas == null) return
        //保存当前canvas状态
        canvas.save()
        //rotate()第一个参数代表顺时针旋转角度
        canvas.rotate(315f, mCenterPoint.x.toFloat(), mCenterPoint.y.toFloat())
        //绘制弧形
        canvas.drawArc(mRectF, mStartAngle, mSweepAngle, false, mBgArcPaint)
        //填充内容
        canvas.drawArc(mRectF, mStartAngle, mCurrentAngle, false, mArcPaint)
        // Restoring undoes the rotation so it does not affect later drawing on this canvas.
        canvas.restore()
    }

    private fun drawCountDown(canvas: Canvas?) {
        if (canvas != null) canvas.drawPath(mCountDownPath, mCountDownBgPaint)
        val fontMetrics = mCountDownTextPaint.fontMetrics
        // Averaging top and bottom of the font metrics centres the glyph box on the pill's
        // vertical middle, since top is negative and bottom positive.
        val baseline = mCountDownBgY + mCountDownBgHeight / 2 - fontMetrics.bottom / 2 - fontMetrics.top / 2
        if (canvas != null) canvas.drawText(mCountDownText, mCountDownBgX + mCountDownBgWidth / 2, baseline, mCountDownTextPaint)
    }

    fun startAnimator(maxValue: Long, value: Long) {
        if (maxValue < 0 || value < 0) return
        if (mValueAnimator == null) mValueAnimator = ValueAnimator()
        // Example: maxValue 60000 and value 15000 give 0.25, so the arc animates from 202.5 to 270
        // degrees over 15 seconds.
        val fraction: Float = (value.toFloat() / maxValue).toString().toFloat()
        mValueAnimator?.setFloatValues(1 - fraction, 1f)
        // The duration is the remaining value, read as milliseconds.
        mValueAnimator?.duration  = value
        mValueAnimator?.interpolator = LinearInterpolator()
        mValueAnimator?.removeAllListeners()
        mValueAnimator?.addUpdateListener {
            // The animated value is a fraction, scaled to degrees of the full sweep.
            mCurrentAngle = mSweepAngle * it.animatedValue as Float
            invalidate()
        }
        mValueAnimator?.start()
    }

    fun setCountDown(time: Long, onEnd: (() -> Unit)?, onTenSecondHandle: (()->Unit)?) {
        // A non-positive time returns early and leaves any running timer untouched.
        if (time <= 0) return
        if (mCountDownTimer != null) {
            mCountDownTimer?.cancel()
            mCountDownTimer = null
        }
        // Text is set before the first tick so the pill updates right away.
        settingCountDownText(time)
        mCountDownTimer = object : CountDownTimer(time, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Seconds are floored, so any remaining time from 10000 to 10999 ms counts as 10.
                if ((millisUntilFinished / 1000).toInt() == 10) {
                    onTenSecondHandle?.invoke()
                }
                settingCountDownText(millisUntilFinished)
            }

            override fun onFinish() {
                onEnd?.invoke()
                // onEnd runs before the text is reset to 00:00.
                settingCountDownText(0)
            }
        }
        mCountDownTimer?.start()
    }

    /**
     * Example: 125000 ms gives 125 s, 2 minutes and 5 seconds, shown as 02:05; minutes are not
     * wrapped into hours, so 100 minutes or more show three digits.
     */
    private fun settingCountDownText(time: Long) {
        val leavesSecond = time / 1000
        val leavesMinute = leavesSecond / 60
        val minute = if (leavesMinute > 9) leavesMinute.toString() else "0$leavesMinute"
        val secondOfMinute = leavesSecond % 60
        val second = if (secondOfMinute > 9) secondOfMinute.toString() else "0$secondOfMinute"
        mCountDownText = "$minute:$second"
        invalidate()
    }

    fun setTitle(title: String) {
        // Same text returns without redrawing.
        if (mTitle == title) return
        mTitle = title
        invalidate()
    }
    fun setContent(content: String) {
        if (mContent == content) return
        mContent = content

        //绘制区域最大长度
        val mContentMaxLength =
            (width - paddingLeft - paddingRight - mArcWidth * 2 - mRadius - 20)
        //循环改变字体大小
        if (mContentMaxLength > 0) {
            //最大字体
            var lastTextSize = mContentMaxTextSize
            mContentPaint.textSize = lastTextSize
            // Shrinks 1 px at a time until the text fits, stopping at the minimum size even if it
            // still overflows.
            while (mContentPaint.measureText(mContent) > mContentMaxLength) {
                lastTextSize -= 1f
                if (lastTextSize < mContentMinTextSize) {
                    lastTextSize = mContentMinTextSize
                    break
                }
                mContentPaint.textSize = lastTextSize
            }
            mContentPaint.textSize = lastTextSize
        }
        invalidate()
    }

    /**
     * 获取文本高度
     *
     * @param paint 画笔
     * @return 文本高度
     */
    private fun measureTextHeight(paint: Paint): Float {
        val metrics = paint.fontMetrics
        // Result is the ascent's magnitude minus the descent, not their sum.
        return Math.abs(metrics.ascent) - metrics.descent
    }

    /**
     * Either driver may never have been started, hence the null checks; text and angle keep their
     * last values.
     */
    fun cancel() {
        if (mCountDownTimer != null) mCountDownTimer?.cancel()
        if (mValueAnimator != null) mValueAnimator?.cancel()
    }
}
