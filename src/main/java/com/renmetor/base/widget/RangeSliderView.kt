/*
 * A custom view that draws a horizontal track with seven evenly spaced labels and two thumbs that
 * select a range. Each thumb's state is a fraction from 0 to 1. onSizeChanged fixes the track
 * ends, and updateThumbPositions turns the fractions into x coordinates; onDraw repeats that step,
 * so values from setRange show on the next draw. On ACTION_DOWN a touch picks a thumb. On
 * ACTION_MOVE it sets that thumb's x, recomputes its fraction and reports both fractions to the
 * listener.
 */
package com.renmetor.base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.zx.zxutils.util.ZXSystemUtil
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class RangeSliderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val sliderHeight: Float = ZXSystemUtil.dp2px(5f).toFloat() // 滑条高度

    private val sliderPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FF6F00") // 滑条轨道颜色
        strokeWidth = sliderHeight
        style = Paint.Style.FILL
    }

    private val textPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK // 滑条文字颜色
        textSize = ZXSystemUtil.sp2px(11f).toFloat() // 滑条文字大小
        textAlign = Paint.Align.CENTER
        style = Paint.Style.FILL
    }

    private val thumbPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FF6F00") // 滑块颜色
        style = Paint.Style.FILL
    }

    private val leftThumbPath: Path = Path()
    private val rightThumbPath: Path = Path()

    private enum class DraggingType {
        NONE, LEFT, RIGHT, BOTH
    }

    // 滑条的参数
    private val thumbWidth: Int = ZXSystemUtil.dp2px(15f) // 滑块宽度
    private val thumbHeight: Int = ZXSystemUtil.dp2px(18.5f) // 滑块高度

    // 滑条的起点、终点和 Y 坐标
    private var sliderStartX: Float = 0f
    private var sliderEndX: Float = 0f
    private var sliderY: Float = 0f

    // 滑块的位置
    private var leftThumbPosition: Float = 0f
    /**
     * These are fractions of the track length. leftThumbPosition is kept at or below
     * rightThumbPosition by the clamps in updateThumbPositions, in the move methods and in
     * setRange.
     */
    private var rightThumbPosition: Float = 1f // 默认右边滑块在最右端

    // 滑块的当前 X 坐标
    private var leftThumbX: Float = 0f
    /**
     * Hit tests use these y values, which onSizeChanged sets a fixed distance below the track.
     */
    private var leftThumbY: Float = 0f
    private var rightThumbX: Float = 0f
    private var rightThumbY: Float = 0f

    private var mTouchX = 0f // 初始触摸位置

    /**
     * Decides which thumb a move drags and which thumb onDraw draws last. It is reset to NONE when
     * the gesture ends.
     */
    private var mDraggingType: DraggingType = DraggingType.NONE // 当前拖动的类型

    /**
     * These are labels only. They are spread evenly along the track, while the thumb fractions
     * stay continuous and are not snapped to them.
     */
    private val scaleValues = listOf(
        0, 5, 10, 15, 20, 25, "不限"
    ) // 自定义数值

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The track ends are inset by half a thumb width. Example: a width of 315 and a thumbWidth
        // of 45 give a track from 22 to 293 (integer halving), which is 271 px long.
        sliderStartX = (thumbWidth / 2).toFloat() // 滑条的起点
        sliderEndX = (w - thumbWidth / 2).toFloat() // 滑条的终点
        sliderY = h / 2f // 滑条的垂直位置在视图的中央
        updateThumbPositions()
        leftThumbY = sliderY + sliderHeight + 10f
        rightThumbY = sliderY + sliderHeight + 10f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 绘制滑条轨道
        canvas.drawLine(sliderStartX, sliderY, sliderEndX, sliderY, sliderPaint)

        // 绘制刻度标签
        drawScaleLabels(canvas)

        // Recomputing here is what applies fractions changed by setRange, since setRange only
        // invalidates.
        updateThumbPositions()

        // 绘制滑块：根据拖动类型决定绘制顺序
        when (mDraggingType) {
            DraggingType.NONE -> {
                drawThumb(canvas, rightThumbX, sliderY, rightThumbPath)
                drawThumb(canvas, leftThumbX, sliderY, leftThumbPath)
            }
            DraggingType.LEFT -> {
                // 绘制右边滑块先，然后绘制左边滑块覆盖
                drawThumb(canvas, rightThumbX, sliderY, rightThumbPath)
                drawThumb(canvas, leftThumbX, sliderY, leftThumbPath)
            }
            DraggingType.RIGHT -> {
                // 绘制左边滑块先，然后绘制右边滑块覆盖
                drawThumb(canvas, leftThumbX, sliderY, leftThumbPath)
                drawThumb(canvas, rightThumbX, sliderY, rightThumbPath)
            }
            DraggingType.BOTH -> {
                // 绘制右边滑块先，然后绘制左边滑块覆盖
                drawThumb(canvas, rightThumbX, sliderY, rightThumbPath)
                drawThumb(canvas, leftThumbX, sliderY, leftThumbPath)
            }
        }
    }

    private fun drawScaleLabels(canvas: Canvas) {
        val sliderLength = sliderEndX - sliderStartX // 滑条的长度
        val staticTextMarginRight = 30f // 文字与滑条的垂直距离
        // 动态计算刻度位置
        scaleValues.forEachIndexed { index, value ->
            // 动态计算每个刻度的 X 坐标（线性插值）
            val scaleX = sliderStartX + (index / (scaleValues.size - 1).toFloat()) * sliderLength

            // 刻度文本的绘制位置
            val textWidth = textPaint.measureText(value.toString()) // 获取文本宽度
            // Text is drawn centred. A label near the right end is therefore moved to sliderEndX -
            // textWidth/2, which puts its right edge on the track end.
            if (scaleX + textWidth > sliderEndX) {
                // 如果文字超出范围，右对齐
                val rightAlignedX = sliderEndX - textWidth / 2
                canvas.drawText(value.toString(), rightAlignedX, sliderY - staticTextMarginRight, textPaint)
            } else {
                // 否则，居中绘制
                canvas.drawText(value.toString(), scaleX, sliderY - staticTextMarginRight, textPaint)
            }
        }
    }

    /**
     * Maps the stored fractions to x coordinates. Example: a fraction of 0.5 on the track above
     * gives 22 + 0.5 × 271 = 157.5. If the left thumb lands past the right one, it is pulled onto
     * it and its fraction is recomputed.
     */
    private fun updateThumbPositions() {
        val sliderLength = sliderEndX - sliderStartX
        // 根据当前位置更新滑块的 X 坐标
        leftThumbX = sliderStartX + leftThumbPosition * sliderLength
        rightThumbX = sliderStartX + rightThumbPosition * sliderLength

        // 防止左侧滑块超过右侧滑块
        if (leftThumbX > rightThumbX) {
            leftThumbX = rightThumbX
            leftThumbPosition = (leftThumbX - sliderStartX) / sliderLength
        }

        // 防止右侧滑块低于左侧滑块
        if (rightThumbX < leftThumbX) {
            rightThumbX = leftThumbX
            rightThumbPosition = (rightThumbX - sliderStartX) / sliderLength
        }
    }

    /**
     * Reuses the given path after a reset. The value named top is the shape's lower edge, since y
     * grows downward; it lies sliderHeight + thumbHeight + 10 below the track. The body rises
     * rectHeight (70% of the height) from there, and the point reaches up to arrowTopY.
     */
    private fun drawThumb(canvas: Canvas, centerX: Float, y: Float, path: Path) {
        path.reset()
        val halfWidth = thumbWidth / 2f
        val height = thumbHeight.toFloat()

        // 更新滑块位置以跟随滑条
        val top = y + sliderHeight+height + 10f
        val left = centerX - halfWidth
        val right = centerX + halfWidth
        val cornerRadius = 32f // 圆角半径

        // 定义箭头部分的比例和位置
        val arrowHeight = height * 0.3f // 箭头部分高度占滑块高度的30%
        val rectHeight = height - arrowHeight // 上部矩形部分高度
        val arrowCenterX = centerX // 箭头的中心 x 坐标

        // 计算箭头部分的位置
        val arrowTopY = top - height + 4f // 箭头顶部 Y 坐标
        val arrowWidth = 8f // 箭头宽度

        // 绘制带圆角的矩形 + 箭头形状
        path.apply {
            // 从左下角开始
            moveTo(left, top)

            // 左下圆角
            arcTo(RectF(left, top - cornerRadius, left + cornerRadius, top), 90f, 90f, false)

            // 从左下圆角到箭头左端
            lineTo(left, top - rectHeight)

            lineTo(arrowCenterX - arrowWidth / 2, arrowTopY)
            arcTo(
                RectF(
                    arrowCenterX - arrowWidth / 2,
                    arrowTopY,
                    arrowCenterX + arrowWidth / 2,
                    arrowTopY
                ), 180f, 180f, false
            )

            // 从箭头右端到右上角
            lineTo(right, top - rectHeight)

            // 从右上角到右边顶部圆角
            lineTo(right, top - cornerRadius)
            arcTo(
                RectF(
                    right - cornerRadius,
                    top - cornerRadius,
                    right,
                    top
                ), 0f, 90f, false
            )

            // 右下圆角
            lineTo(left + cornerRadius, top)
            close()
        }

        // 绘制带箭头和圆角的矩形
        canvas.drawPath(path, thumbPaint)
    }

    /**
     * Always returns true, so the view keeps receiving the whole gesture even when the down event
     * missed both thumbs.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val touchX = event.x
                val touchY = event.y
                if (isTouchingThumb(touchX, touchY, leftThumbX, leftThumbY) && isTouchingThumb(
                        touchX,
                        touchY,
                        rightThumbX,
                        rightThumbY
                    )
                ) {
                    // 如果点击在两个滑块重叠的区域，将同时拖动两个滑块
                    mTouchX = event.x
                    // Used when the touch is within reach of both thumbs. Thumbs less than 1 px
                    // apart get BOTH, which the first move settles. Otherwise the nearer thumb
                    // wins, and the left one wins a tie.
                    mDraggingType = if (rightThumbX - leftThumbX < 1f) DraggingType.BOTH
                    else if (abs(touchX - leftThumbX) <= abs(touchX - rightThumbX)) DraggingType.LEFT
                    else DraggingType.RIGHT
                } else if (isTouchingThumb(touchX, touchY, leftThumbX, leftThumbY)) {
                    mDraggingType = DraggingType.LEFT
                } else if (isTouchingThumb(touchX, touchY, rightThumbX, rightThumbY)) {
                    mDraggingType = DraggingType.RIGHT
                }
            }
            MotionEvent.ACTION_MOVE -> {
                // 当两个滑块重叠时，需要判断拖动方向
                if (mDraggingType == DraggingType.BOTH && event.x - mTouchX != 0f) {
                    mDraggingType = if (event.x > mTouchX) DraggingType.RIGHT else DraggingType.LEFT
                }

                // The listener gets the raw fractions from 0 to 1 after each move, not entries of
                // scaleValues.
                if (mDraggingType == DraggingType.LEFT) {
                    moveLeftThumb(event.x)
                    invalidate() // 重绘视图
                    onRangeChangeListener?.onRangeChanged(leftThumbPosition, rightThumbPosition)
                } else if (mDraggingType == DraggingType.RIGHT) {
                    moveRightThumb(event.x)
                    invalidate() // 重绘视图
                    onRangeChangeListener?.onRangeChanged(leftThumbPosition, rightThumbPosition)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // 移动结束后，确保不再跟踪拖动
                mTouchX = 0f
                mDraggingType = DraggingType.NONE
            }
        }
        return true
    }

    private fun isTouchingThumb(touchX: Float, touchY: Float, thumbX: Float, thumbY: Float): Boolean {
        val distance = Math.sqrt(Math.pow((touchX - thumbX).toDouble(), 2.0) + Math.pow(
            (touchY - thumbY).toDouble(), 2.0))
        // A hit is any point within 1.5 thumb widths of the thumb's (x, y), a circle wider than
        // the drawn thumb.
        return distance <= thumbWidth * 1.5
    }

    /**
     * Example: with the right thumb at 200, a drag to 400 stops the left thumb at 200, and a drag
     * to 5 stops it at the track start.
     */
    private fun moveLeftThumb(newX: Float) {
        // 限制左侧滑块的位置，不能超过右侧滑块
        leftThumbX = max(sliderStartX, min(newX, rightThumbX))
        leftThumbPosition = (leftThumbX - sliderStartX) / (sliderEndX - sliderStartX)
    }

    /**
     * Holds the right thumb between the left thumb and the track end, mirroring moveLeftThumb.
     */
    private fun moveRightThumb(newX: Float) {
        // 限制右侧滑块的位置，不能低于左侧滑块
        rightThumbX = max(leftThumbX, min(newX, sliderEndX))
        rightThumbPosition = (rightThumbX - sliderStartX) / (sliderEndX - sliderStartX)
    }

    fun getSelectedRange(): Pair<Float, Float> {
        return Pair(leftThumbPosition, rightThumbPosition)
    }

    /**
     * Example: setRange(0.7, 0.3) stores 0.7 and 0.7, and setRange(-1, 2) stores 0 and 1. The
     * listener is not called; the new fractions reach the screen through onDraw.
     */
    fun setRange(left: Float, right: Float) {
        leftThumbPosition = max(0f, min(left, 1f))
        rightThumbPosition = max(leftThumbPosition, min(right, 1f))
        invalidate()
    }

    /**
     * Only one listener is kept, and setting another replaces it.
     */
    private var onRangeChangeListener: OnRangeChangeListener? = null

    interface OnRangeChangeListener {
        fun onRangeChanged(leftValue: Float, rightValue: Float)
    }

    fun setOnRangeChangeListener(listener: OnRangeChangeListener) {
        this.onRangeChangeListener = listener
    }
}
