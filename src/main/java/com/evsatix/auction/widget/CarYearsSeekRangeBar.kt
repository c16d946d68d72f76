/*
 * Draws a horizontal two-thumb range selector: a grey track, a red span between a low and a high
 * value, two round thumbs, and a row of scale labels below. The selectable values live in
 * mScaleSize and the labels in mScaleTexts. setScale rebuilds both lists and re-clamps the
 * selection. The draw helpers mostly place a value at its index times mSeekWidth divided by the
 * number of steps. On press, touch handling picks the active thumb and moves it while dragging; on
 * release it may jump the nearer thumb to a tapped value, reporting low and high through
 * mResultCallBack.
 */
package com.evsatix.auction.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import com.zx.zxutils.util.ZXSystemUtil
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * 车龄滑动条(CarYears=车龄)
 *
 */
class CarYearsSeekRangeBar(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attributeSet, defStyleAttr) {
    constructor(context: Context) : this(context, null, 0)

    /**
     * Layout inflation looks up the (Context, AttributeSet) constructor, and the primary
     * constructor's default arguments alone do not give Java callers that signature.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    /**
     * Set in onMeasure, then read by onDraw for the track length, by the last label's right
     * alignment and by the thumb hit zones.
     */
    private var mViewWidth = 0f
    private val mTextPaint = Paint(Paint.ANTI_ALIAS_FLAG) //绘制文本的画笔
    /**
     * Track thickness; drawBg and drawValue centre it on y = mSliderRadius and round its ends with
     * half of it.
     */
    private var mSeekHeight = ZXSystemUtil.dp2px(3f).toFloat() //滑动条的高度
    private val mBgPaint = Paint(Paint.ANTI_ALIAS_FLAG) //paint默认的画笔
    private val mSeekPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Recomputed on every onDraw, so the touch math uses the last drawn length and it stays 0
     * until the first draw.
     */
    private var mSeekWidth = 0f
    /**
     * Also the y of the track centre, since thumbs are drawn at y = mSliderRadius, and the unit of
     * the touch hit zones.
     */
    private var mSliderRadius = ZXSystemUtil.dp2px(8f).toFloat() //滑动按钮的圆半径
    /**
     * Numeric entries are placed at the index of their value in mScaleSize; the last entry is
     * right-aligned to the view edge whatever its text.
     */
    private val mScaleTexts = arrayListOf("0", "2", "4", "6", "8", "10", "\u4e0d\u9650") //滑块下的刻度；
    /**
     * Ascending selectable values, one per step; setScale fills it with consecutive integers, and
     * positions come from indexOf, so each value appears once.
     */
    private val mScaleSize = arrayListOf(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12)
    /**
     * Holds a value, not an index; the setters and touch code keep low at or below
     * mScaleButtonHigh.
     */
    private var mScaleButtonLow = 0 //滑动条的位置
    private var mScaleButtonHigh = 12 //滑动条的位置

    /**
     * Set only by isTouchSeek, so a press accepted only by isSlideSeek drags whichever thumb was
     * last chosen.
     */
    private var isMinMode = true //是否正在移动最小的移动按钮
    /**
     * Becomes true once a move passes the 10 px threshold and is reset on ACTION_UP, where it
     * keeps a finished drag from also counting as a tap when slide callbacks are off.
     */
    private var isSlide = false

    /**
     * Only Gravity.END is read: onDraw then subtracts one radius instead of a full diameter from
     * the track length.
     */
    private var mGravity = Gravity.CENTER //刻度展示的方式
    /**
     * The press point, compared with later move and up positions to tell a tap from a drag.
     */
    private var mClickX = 0F
    private var mClickY = 0F
    /**
     * Receives the selected values, not indexes.
     */
    var mResultCallBack: ((low: Int, high: Int) -> Unit)? = null
    /**
     * When false, drags stay silent and the callback fires once per ACTION_UP instead.
     */
    private var mNeedSlideCallBack = true

    init {
        mTextPaint.textSize = ZXSystemUtil.sp2px(14f).toFloat() //绘制文本的画笔
        mTextPaint.color = Color.parseColor("#333333")
        mBgPaint.color = Color.parseColor("#E6E6E6")
        mSeekPaint.color = Color.parseColor("#E33342")
    }

    /**
     * Width follows the width spec's mode: the exact size for EXACTLY, at most dp2px(200) for
     * AT_MOST, and dp2px(200) for UNSPECIFIED. The height spec is not read; height is the thumb
     * diameter plus one text line plus dp2px(10).
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val defaultWidth = ZXSystemUtil.dp2px(200f).toInt()
        val heightMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        mViewWidth = widthSize.toFloat() //控件宽度
        when (heightMode) {
            MeasureSpec.UNSPECIFIED -> mViewWidth = defaultWidth.toFloat()
            MeasureSpec.AT_MOST -> mViewWidth = min(defaultWidth, widthSize).toFloat()
            MeasureSpec.EXACTLY -> mViewWidth = widthSize.toFloat()
        }
        //获取文字高度
        val fm = mTextPaint.fontMetrics
        val textHeight = fm.bottom - fm.top
        val rdHeight = mSliderRadius * 2 + textHeight + ZXSystemUtil.dp2px(10f)

        setMeasuredDimension(mViewWidth.toInt(), rdHeight.toInt())

    }

    /**
     * mSeekWidth is refreshed before the helpers run because all of them use it. The layers go
     * grey track, labels, thumbs, then the red span.
     */
    override fun onDraw(canvas: Canvas) {
        //默认控件宽度 - 按钮宽度 或 默认控件宽度 - 按钮宽度 * 2;可以改一下测试一下就知道哪个更好
        mSeekWidth = mViewWidth - (if (mGravity == Gravity.END) mSliderRadius else mSliderRadius * 2)
        super.onDraw(canvas)
        drawBg(canvas)
        drawScaleText(canvas)
        drawButton(canvas)
        drawValue(canvas)
    }

    /** 绘制背景 */
    private fun drawBg(canvas: Canvas) {
        // With mSliderRadius 8 and mSeekHeight 3, the bar covers y 6.5 to 9.5 from x 0 to
        // mSeekWidth.
        canvas.drawRoundRect(RectF(0f, mSliderRadius - mSeekHeight / 2, mSeekWidth, mSliderRadius + mSeekHeight / 2), mSeekHeight / 2, mSeekHeight / 2, mBgPaint) //背景
    }

    /** 绘制刻度文字 */
    private fun drawScaleText(canvas: Canvas) {
        // Steps are counted between values, as for the buttons: each label sits over its own value.
        val stepWidth = mSeekWidth / (mScaleSize.size - 1)
        val top = mSliderRadius * 2 + ZXSystemUtil.dp2px(20f)
        mScaleTexts.forEachIndexed { index, s ->
            val measureText = mTextPaint.measureText(s)
            // With the default labels on a 240 px track, "4" is at index 4 of 0..12, giving x 80
            // before centring. A label that is not a number gets index -1 but falls into the
            // last-label branch.
            val left = mScaleSize.indexOf(s.toIntOrNull()) * stepWidth
            //绘制文字,让其水平居中
            if (index == 0) { //第一个
                // The first label is left-aligned at its position instead of centred, so it starts
                // inside the view.
                canvas.drawText(s, left, top.toFloat(), mTextPaint)
            } else if (index == mScaleTexts.size - 1) {
                // The last label ends at the view's right edge, not at the track end.
                canvas.drawText(s, mViewWidth - measureText, top.toFloat(), mTextPaint)
            } else {
                canvas.drawText(s, left - measureText / 2, top.toFloat(), mTextPaint)
            }
        }
    }

    /** 绘制滑动按钮 */
    private fun drawButton(canvas: Canvas) {
        val stepWidth = mSeekWidth / (mScaleSize.size - 1)

        var buttonLow = mScaleSize.indexOf(mScaleButtonLow) * stepWidth //滑动条1
        // A thumb on the first value moves right to x = mSliderRadius so the whole circle stays
        // inside the view; the same rule applies to the high thumb below.
        if (mScaleSize.indexOf(mScaleButtonLow) == 0) buttonLow = mSliderRadius
        canvas.drawCircle(buttonLow, mSliderRadius, mSliderRadius, mSeekPaint) //滑动块1

        var buttonHigh = mScaleSize.indexOf(mScaleButtonHigh) * stepWidth //滑动条2
        if (mScaleSize.indexOf(mScaleButtonHigh) == 0) buttonHigh = mSliderRadius
        canvas.drawCircle(buttonHigh, mSliderRadius, mSliderRadius, mSeekPaint)  //滑动块2
    }

    /** 绘制已选择值,背景 */
    private fun drawValue(canvas: Canvas) {
        val stepWidth = mSeekWidth / (mScaleSize.size - 1)
        var scaleButtonLow = mScaleSize.indexOf(mScaleButtonLow)
        var scaleButtonHigh = mScaleSize.indexOf(mScaleButtonHigh)
        // When low equals high, left equals right and the span is empty, so only the thumbs show
        // the selection.
        canvas.drawRoundRect(RectF(scaleButtonLow * stepWidth, mSliderRadius - mSeekHeight / 2, scaleButtonHigh * stepWidth, mSliderRadius + mSeekHeight / 2), mSeekHeight / 2, mSeekHeight / 2, mSeekPaint)//背景
    }

    /**
     * 设置刻度
     *
     * @param min 最小值
     * @param max 最大值
     * @param multiple 显示几倍数
     * @param isNumber 最大刻度显示数值还是不限
     * @param isNoNumberText 不限显示文字
     * @param needSlideCallBack 拖动时是否需要抛出回调
     */
    fun setScale(min: Int, max: Int, multiple: Int = 2, isNumber: Boolean = false, isNoNumberText: String = "\u4e0d\u9650", needSlideCallBack: Boolean = true) {
        mNeedSlideCallBack = needSlideCallBack
        // Sorting the bounds lets callers pass them in either order.
        var mMin = min(min, max)
        val mMax = max(min, max)

        mScaleTexts.clear()
        mScaleSize.clear()
        // A multiple of 0 labels only 0, the one multiple of 0. Example: setScale(0, 12, 2) gives
        // values 0..12 and labels 0, 2, 4, 6, 8, 10, then the end label.
        while (mMin < mMax) {
            if (mMin == 0 || multiple != 0 && mMin % multiple == 0) mScaleTexts.add(mMin.toString())
            mScaleSize.add(mMin)
            mMin++
        }
        // The maximum always gets a label, its number when isNumber and otherwise isNoNumberText,
        // even if it is not a multiple. When min equals max the loop adds nothing and both lists
        // hold only that value.
        mScaleTexts.add(if (isNumber) mMax.toString() else isNoNumberText)
        mScaleSize.add(mMax)

        // Re-clamps the current selection into the new range. High is first raised to at least the
        // new minimum, so low (set next, bounded by high) lands in the range, and high is then
        // clamped and kept at or above the new low.
        mScaleButtonHigh = max(mScaleButtonHigh, mScaleSize[0])
        setScaleLow(mScaleButtonLow)
        setScaleHigh(mScaleButtonHigh)
    }

    /**
     * 设置标签展示刻度
     *
     * @param gravity 从左到右 : center START END
     */
    fun setScaleValueGravity(gravity: Int) {
        mGravity = gravity
        invalidate()
    }

    /**
     * 设置标签大小
     *
     * @param dimen 大小 对应Dimen
     */
    fun setScaleValueTextSize(dimen: Int) {
        // Takes a dimension resource id, not a size; the pixel size read from it goes straight to
        // the label paint.
        mTextPaint.textSize = context.resources.getDimensionPixelSize(dimen).toFloat()

        invalidate()
    }

    /**
     * 设置按钮高度大小
     *
     * @param scaleBtnHeight 大小
     */
    fun setScaleBtnHeight(scaleBtnHeight: Int) {
        // The argument is a diameter. Integer halving drops an odd remainder, so 15 gives radius
        // dp2px(7).
        mSliderRadius = ZXSystemUtil.dp2px((scaleBtnHeight / 2).toFloat()).toFloat()
        invalidate()
    }

    /**
     * 设置滑动条高度大小
     *
     * @param scaleHeight 大小
     */
    fun setScaleHeight(scaleHeight: Int) {
        mSeekHeight = ZXSystemUtil.dp2px(scaleHeight.toFloat()).toFloat()
        invalidate()
    }

    /**
     * 设置左边按钮值
     *
     * @param scaleLow 滑动条的值
     */
    fun setScaleLow(scaleLow: Int) {
        // The value is clamped to the list's ends and then capped at high. Example: values 0..12
        // and high 6, so setScaleLow(9) keeps 9, then becomes min(9, 6) = 6.
        mScaleButtonLow = when {
            scaleLow <= mScaleSize[0] -> mScaleSize[0]
            scaleLow >= mScaleSize[mScaleSize.size -1] -> mScaleSize[mScaleSize.size - 1]
            else -> scaleLow
        }
        mScaleButtonLow = min(mScaleButtonLow, mScaleButtonHigh)

        invalidate()
    }

    /**
     * 设置右边按钮值
     *
     * @param scaleHigh 滑动条的值
     */
    fun setScaleHigh(scaleHigh: Int) {
        // Mirror of setScaleLow: the value is clamped to the ends and then raised to at least low.
        mScaleButtonHigh = when {
            scaleHigh <= mScaleSize[0] -> mScaleSize[0]
            scaleHigh >= mScaleSize[mScaleSize.size -1] -> mScaleSize[mScaleSize.size - 1]
            else -> scaleHigh
        }
        mScaleButtonHigh = max(mScaleButtonLow, mScaleButtonHigh)

        invalidate()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // A null event is reported as consumed and changes nothing.
        if (event == null) return true
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                mClickX = event.x
                mClickY = event.y
                performClick()  //防止View与OnClickListener绑定后返回自定处理消费事件
                //屏蔽在SeekBar中的滑动事件，使ListView等不受影响
                parent.requestDisallowInterceptTouchEvent(true)
                // Returning false from ACTION_DOWN refuses the gesture, so this view gets no move
                // or up events for a press outside the thumb zones and the track band.
                if (!isTouchSeek(event) && !isSlideSeek(event)) return false
            }

            MotionEvent.ACTION_MOVE -> {
                // Captured before the move so moves inside one step skip the callback and the
                // redraw.
                val oldLow = mScaleButtonLow
                val oldHigh = mScaleButtonHigh
                if (abs(event.x - mClickX) > 10) { //防误识别按住拖动情况
                    isSlide = true
                    getTouchSeekValue(event)
                    if (oldLow != mScaleButtonLow || oldHigh != mScaleButtonHigh) { //防卡顿
                        if (mNeedSlideCallBack) mResultCallBack?.invoke(mScaleButtonLow, mScaleButtonHigh)
                        invalidate()
                    }
                }
            }

            MotionEvent.ACTION_UP -> {
                // With slide callbacks on, each drag step has already reported. A release counts
                // as a tap only when x moved at most 10 px and y not at all; the tap then jumps a
                // thumb and reports.
                if (mNeedSlideCallBack) {
                    val upX = event.x
                    val upY = event.y
                    if (abs(upX - mClickX) <= 10 && abs(upY - mClickY) <= 0) { //防误识别按住拖动情况
                        getClickSeekValue(event)
                        mResultCallBack?.invoke(mScaleButtonLow, mScaleButtonHigh)
                    }
                } else {
                    // With slide callbacks off, a release without a slide jumps a thumb. The
                    // callback fires once either way.
                    if (!isSlide) {
                        getClickSeekValue(event)
                    }
                    mResultCallBack?.invoke(mScaleButtonLow, mScaleButtonHigh)
                }
                invalidate()
                isSlide = false
            }
        }
        return true
    }

    /** 拖动时计算滑动条的值 */
    private fun getTouchSeekValue(event: MotionEvent) {
        // Divides by the value count, not the step count. Example: a 260px track, 13 values and
        // x=130 give step 6, the value 6 above the first.
        val seekValue = mScaleSize[0] + (event.x / mSeekWidth * mScaleSize.size).toInt()
        // The active thumb cannot cross the other: low stops at high, high stops at low, and each
        // stops at its own end of the range.
        if (isMinMode) {
            mScaleButtonLow = when {
                seekValue < mScaleSize[0] -> mScaleSize[0]
                seekValue > mScaleButtonHigh -> mScaleButtonHigh
                else -> seekValue
            }
        } else {
            mScaleButtonHigh = when {
                seekValue < mScaleButtonLow -> mScaleButtonLow
                seekValue > mScaleSize[mScaleSize.size - 1] -> mScaleSize[mScaleSize.size - 1]
                else -> seekValue
            }
        }
    }

    /** 点击快速切换,计算滑动条值 */
    private fun getClickSeekValue(event: MotionEvent) {
        // A negative x counts as the first value; an x past the track yields values past the last,
        // which are capped below.
        val eventX = if (event.x < 0f) 0f else event.x
        // Example: a 240px track with 13 values is 20px per step, so x=100 gives step 5, the value
        // 5 above the first. The nearer button then moves there.
        val seekValue = mScaleSize[0] + ((eventX / mSeekWidth) * (mScaleSize.size - 1)).toInt()
        val subLow = abs(seekValue - mScaleButtonLow)
        val subHigh = abs(seekValue - mScaleButtonHigh)
        // The nearer thumb moves. Example: with low 2 and high 6, a tap at 10 moves high (4 away
        // against 8). A tap at 4 is a tie, and since 4 > 2 it moves high to 4.
        when { //相同时,向后移动
            subLow > subHigh -> mScaleButtonHigh = seekValue
            subLow == subHigh -> if (seekValue > mScaleButtonLow) mScaleButtonHigh = seekValue else if (subLow < mScaleButtonLow) mScaleButtonLow = seekValue else mScaleButtonHigh = seekValue
            else -> mScaleButtonLow = seekValue
        }

        if (mScaleButtonHigh > mScaleSize[mScaleSize.size - 1]) mScaleButtonHigh = mScaleSize[mScaleSize.size - 1]
        if (mScaleButtonLow > mScaleSize[mScaleSize.size - 1]) mScaleButtonLow = mScaleSize[mScaleSize.size - 1]

        //修正高低顺序
        val low = min(mScaleButtonHigh, mScaleButtonLow)
        val high = max(mScaleButtonHigh, mScaleButtonLow)
        mScaleButtonLow = low
        mScaleButtonHigh = high
    }

    /** 是否点中按钮区域 */
    private fun isTouchSeek(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y

        // Only presses within four radii of the top count. Each zone runs from two radii left to
        // four radii right of a thumb x, computed as mViewWidth times index divided by value count
        // plus one radius.
        if (y > mSliderRadius * 4) return false
        val buttonLow = mViewWidth * mScaleSize.indexOf(mScaleButtonLow) / mScaleSize.size + mSliderRadius //滑动条1
        val buttonHigh = mViewWidth * mScaleSize.indexOf(mScaleButtonHigh) / mScaleSize.size + mSliderRadius //滑动条2

        // The active thumb is tested first, so where the zones overlap (for example, low equals
        // high) the press keeps the same thumb.
        if (isMinMode) {
            if (x > (buttonLow - mSliderRadius * 2) && x < buttonLow + mSliderRadius * 4) {
                isMinMode = true
                return true
            } else if (x > (buttonHigh - mSliderRadius * 2) && x < buttonHigh + mSliderRadius * 4) {
                isMinMode = false
                return true
            }
        } else {
            if (x > (buttonHigh - mSliderRadius * 2) && x < buttonHigh + mSliderRadius * 4) {
                isMinMode = false
                return true
            } else if (x > (buttonLow - mSliderRadius * 2) && x < buttonLow + mSliderRadius * 4) {
                isMinMode = true
                return true
            }
        }
        return false
    }

    /** 点击屏幕是否在距离原点两倍半径的范围,这个方法存在的目的是为了增加点击命中范围 */
    private fun isSlideSeek(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y

        if (y > mSliderRadius * 2) return false

        // Accepts any press in the top diameter band that lies over the track, without choosing a
        // thumb.
        return x > 0 && x < mSeekWidth
    }
}
