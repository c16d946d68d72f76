/*
 * A View whose background is one GradientDrawable, built from XML attributes: fill color, a
 * uniform or per-corner radius, a stroke and a left-to-right two-color gradient. The constructor
 * reads the attributes into fields once, then setStroke pushes every field onto the drawable. Each
 * public setter changes one field and calls setStroke again, so the drawable keeps matching the
 * fields. A non-null mCornerRadii takes precedence over mRadius.
 */
package com.renmetor.base.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import com.renmetor.base.R

/**
 * 主要用于文本 button 等显示
 * @Description: ShapeView
 */
class ShapeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var mNormalBackgroundColor = 0
    private var mRadius = 0f
    private var mNormalStrokeWidth = 0
    private lateinit var mGradientDrawable: GradientDrawable
    private var mNormalStrokeColor = 0
    /**
     * Like mStartColor, a value of 0 counts as unset, so the gradient is applied only when both
     * colors are non-zero.
     */
    private var mEndColor = 0
    private var mStartColor = 0
    /**
     * Eight values, an x and y radius per corner, in the order top-left, top-right, bottom-right,
     * bottom-left; null means the uniform mRadius applies.
     */
    private var mCornerRadii: FloatArray? = null

    init {
        init(context, attrs)
    }

    /**
     * 初始化所有配置
     */
    private fun init(context: Context, attrs: AttributeSet?) {
        // The array has to stay open until every attribute has been read, and it is recycled only
        // after the last read.
        val array = context.obtainStyledAttributes(
            attrs, R.styleable.ShapeView
        )
        mNormalBackgroundColor = array.getColor(
            R.styleable.ShapeView_shapeViewBackgroundColor, Color.TRANSPARENT
        )
        mGradientDrawable = GradientDrawable()
        mRadius = array.getDimensionPixelSize(
            R.styleable.ShapeView_shapeViewRadius, 0
        ).toFloat()

        mNormalStrokeColor = array.getColor(
            R.styleable.ShapeView_shapeViewStrokeColor, Color.TRANSPARENT
        )
        mNormalStrokeWidth = array.getDimensionPixelSize(
            R.styleable.ShapeView_shapeViewStrokeWidth, 0
        )

        mStartColor = array.getColor(
            R.styleable.ShapeView_shapeViewStartColor, Color.TRANSPARENT
        )
        mEndColor = array.getColor(
            R.styleable.ShapeView_shapeViewEndColor, Color.TRANSPARENT
        )

        // Each corner defaults to the uniform radius, so a corner that is not given in XML keeps
        // it.
        val mRadiusTopLeft = array.getDimensionPixelSize(
            R.styleable.ShapeView_shapeViewTopLeftRadius,
            mRadius.toInt()
        )
        val mRadiusTopRight = array.getDimensionPixelSize(
            R.styleable.ShapeView_shapeViewTopRightRadius,
            mRadius.toInt()
        )
        val mRadiusBottomLeft = array.getDimensionPixelSize(
            R.styleable.ShapeView_shapeViewBottomLeftRadius,
            mRadius.toInt()
        )
        val mRadiusBottomRight = array.getDimensionPixelSize(
            R.styleable.ShapeView_shapeViewBottomRightRadius,
            mRadius.toInt()
        )

        // Per-corner radii are stored only when some corner differs from the uniform radius. For
        // example, radius 8 with a top-left of 16 gives {16,16,16,16... no: {16,16,8,8,8,8,8,8}.
        if (mRadiusTopLeft != mRadius.toInt()
            || mRadiusTopRight != mRadius.toInt()
            || mRadiusBottomLeft != mRadius.toInt()
            || mRadiusBottomRight != mRadius.toInt()
        ) {
            setCornerRadii(
                floatArrayOf(
                    mRadiusTopLeft.toFloat(), mRadiusTopLeft.toFloat(),
                    mRadiusTopRight.toFloat(), mRadiusTopRight.toFloat(),
                    mRadiusBottomRight.toFloat(), mRadiusBottomRight.toFloat(),
                    mRadiusBottomLeft.toFloat(), mRadiusBottomLeft.toFloat()
                )
            )
        }
        array.recycle()

        //颜色填充
        background = mGradientDrawable
        // Applies every field read above to the drawable that was just set as the background.
        setStroke()
    }

    /**
     * 设置stroke
     */
    private fun setStroke() {
        mGradientDrawable.setColor(mNormalBackgroundColor)
        val cornerRadii = mCornerRadii
        if (cornerRadii != null) {
            mGradientDrawable.setCornerRadii(cornerRadii)
        } else if (mRadius != 0f) {
            mGradientDrawable.cornerRadius = mRadius
        }

        // set stroke width and color
        if (mNormalStrokeWidth != 0 && mNormalStrokeColor != 0) {
            mGradientDrawable.setStroke(mNormalStrokeWidth, mNormalStrokeColor)
        }

        // gradient color
        if (mStartColor != 0 && mEndColor != 0) {
            mGradientDrawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
            mGradientDrawable.colors = intArrayOf(mStartColor, mEndColor)
        }

    }

    /**
     * 动态设置radius
     */
    fun setRadius(radius: Float) {
        mRadius = radius
        // Cleared so that setStroke uses the new uniform radius and not the per-corner array.
        mCornerRadii = null
        mGradientDrawable.cornerRadius = mRadius
        setStroke()
    }

    /**
     * 动态设置stroke
     */
    fun setNormalStrokeWidth(strokeWidth: Int) {
        mNormalStrokeWidth = strokeWidth
        // The direct call applies the stroke even when one value is 0, a case that setStroke
        // skips.
        mGradientDrawable.setStroke(mNormalStrokeWidth, mNormalStrokeColor)
        setStroke()
    }

    /**
     * 动态设置strokeColor
     */
    fun setNormalStrokeColor(strokeColor: Int) {
        mNormalStrokeColor = strokeColor
        mGradientDrawable.setStroke(mNormalStrokeWidth, mNormalStrokeColor)
        setStroke()
    }

    /**
     * 动态设置背景色
     */
    fun setNormalBackgroundColor(backgroundColor: Int) {
        mNormalBackgroundColor = backgroundColor
        // If a gradient is configured, setStroke lays it over this color again.
        mGradientDrawable.setColor(mNormalBackgroundColor)
        setStroke()
    }

    /**
     * 设置四个角的圆角
     */
    private fun setCornerRadii(radius: FloatArray) {
        // Called only from init, before setStroke reads the array.
        mCornerRadii = radius
        mGradientDrawable.setCornerRadii(radius)
    }
}
