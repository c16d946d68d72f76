/*
 * Draws a seven-point price chart. settingPrice turns seven strings into doubles, and handlePoint
 * maps them to screen points that sit between a title band at the top and a baseline with three
 * labels at the bottom. onDraw then paints everything from those cached points. The x positions
 * split the width into six steps, and y is scaled linearly, so the lowest price sits a fixed
 * margin above the baseline and the highest fills the remaining height. onMeasure and settingPrice
 * both rerun handlePoint, because the points depend on both size and prices, while onDraw only
 * reads state.
 */
package com.evsatix.auction.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.renmetor.base.extend.transitionMoney
import com.evsatix.auction.R
import com.zx.zxutils.util.ZXSystemUtil

/**
 * 车300二手车自定义图表
 */
class SecondCarPriceChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    /**
     * Fixed header and footer strings: the title is drawn flush left and the unit flush right on
     * one baseline, and the three rule strings label the columns under points 2, 4 and 6.
     */
    private val mTitleText = "车300二手车估值价（仅供参考）"
    private val mUnitText = "单位:万元"
    private val mRuleText1 = "车商收购价"
    private val mRuleText2 = "个人交易价"
    private val mRuleText3 = "车商交易价"

    /**
     * Used both as the paints' text size and as the height reserved for one text line in the
     * layout math of handlePoint, drawRule and drawBottomLine.
     */
    private val mTextSize = ZXSystemUtil.sp2px(12F).toFloat()

    /**
     * 标题与图表的上下距离
     */
    private val mTitleToChartMargin = ZXSystemUtil.dp2px(10F)
    /**
     * 最低点的点到底部间距
     */
    private val mLowPointToBottomLineMargin = ZXSystemUtil.dp2px(43F)
    /**
     * 底部线与下属文字的间距
     */
    private val mBottomLineToRuleTextMargin = ZXSystemUtil.dp2px(14.5F)

    /**
     * 点与点文本的间距
     */
    private val mPointToPointTextMargin = ZXSystemUtil.dp2px(14F)

    /**
     * Marker radii for points 2, 4 and 6, drawn largest first so each smaller disc sits on top of
     * the larger one.
     */
    private val mPointShadowRadius = ZXSystemUtil.dp2px(6F).toFloat()
    private val mPointWhiteRadius = ZXSystemUtil.dp2px(5F).toFloat()
    private val mPointRedRadius = ZXSystemUtil.dp2px(3F).toFloat()

    /**
     * 曲线中间渐变色的宽度
     */

    private val mChartMiddleGradientWidth = ZXSystemUtil.dp2px(22F)

    /**
     * Only updated by onMeasure under an EXACTLY spec; otherwise they keep their previous value,
     * which starts at 0.
     */
    private var mWidth = 0
    private var mHeight = 0

    /**
     * Parsed prices in left-to-right chart order; they are both the scaling input and the label
     * text.
     */
    private var mPriceTxt1 = 0.00
    private var mPriceTxt2 = 0.00
    private var mPriceTxt3 = 0.00
    private var mPriceTxt4 = 0.00
    private var mPriceTxt5 = 0.00
    private var mPriceTxt6 = 0.00
    private var mPriceTxt7 = 0.00

    /**
     * Screen positions written in place by handlePoint via set, so the draw methods always read
     * the latest layout.
     */
    private var mPricePointF1 = PointF()
    private var mPricePointF2 = PointF()
    private var mPricePointF3 = PointF()
    private var mPricePointF4 = PointF()
    private var mPricePointF5 = PointF()
    private var mPricePointF6 = PointF()
    private var mPricePointF7 = PointF()

    /**
     * Range of the seven prices, rebuilt on every handlePoint call and used to scale y.
     */
    private var mMaxPrice = 0.00
    private var mMinPrice = 0.00

    /**
     * Each drawing role has its own Paint, so changing one element's color or stroke does not
     * affect the others.
     */
    private val mRectPaint = Paint()
    private val mTitlePaint = Paint()
    private val mRulePaint = Paint()
    private val mDefaultPaint = Paint()
    private val mMainPaint = Paint()
    private val mDefaultPointToBottomPaint = Paint()
    private val mMainPointToBottomPaint = Paint()
    private val mBottomLinePaint = Paint()
    private val mPointShadowPaint = Paint()
    private val mPointWhitePaint = Paint()
    private val mPointRedPaint = Paint()
    private val mPointToPointPaint = Paint()
    private val mChartGradientPaint = Paint()
    private val mChartMiddleGradientPaint = Paint()

    /**
     * Only colors, strokes and text sizes are set here; the two gradient paints get a new shader
     * on every draw, because their end points depend on the computed positions.
     */
    init {

        mRectPaint.apply {
            isAntiAlias = true
            style = Paint.Style.FILL
        }

        mTitlePaint.apply {
            isAntiAlias = true
            color = ContextCompat.getColor(context, R.color.color_333333)
            textSize = mTextSize
            textAlign = Paint.Align.CENTER
        }

        mRulePaint.apply {
            isAntiAlias = true
            color = ContextCompat.getColor(context, R.color.color_333333)
            textSize = mTextSize
        }

        mDefaultPaint.apply {
            isAntiAlias = true
            color = ContextCompat.getColor(context, R.color.color_999999)
            textSize = mTextSize
        }

        mMainPaint.apply {
            isAntiAlias = true
            color = ContextCompat.getColor(context, R.color.color_333333)
            textSize = mTextSize
        }

        mDefaultPointToBottomPaint.apply {
            isAntiAlias = true
            color = ContextCompat.getColor(context, R.color.color_FFAFAC)
            strokeWidth = 2F
            style = Paint.Style.STROKE
        }

        mMainPointToBottomPaint.apply {
            isAntiAlias = true
            color = ContextCompat.getColor(context, R.color.color_FFA264)
            strokeWidth = 2F
            style = Paint.Style.STROKE
        }

        mBottomLinePaint.apply {
            isAntiAlias = true
            color = ContextCompat.getColor(context, R.color.color_F2F2F2)
            strokeWidth = 1F
            style = Paint.Style.STROKE
        }

        mPointToPointPaint.apply {
            isAntiAlias = true
            color = ContextCompat.getColor(context, R.color.color_FFA264)
            strokeWidth = 4F
            style = Paint.Style.FILL
        }

        mPointShadowPaint.apply {
            isAntiAlias = true
            color = ContextCompat.getColor(context, R.color.color_19000000)
            style = Paint.Style.FILL
        }

        mPointWhitePaint.apply {
            isAntiAlias = true
            color = ContextCompat.getColor(context, R.color.color_FFFFFF)
            style = Paint.Style.FILL
        }

        mPointRedPaint.apply {
            isAntiAlias = true
            color = ContextCompat.getColor(context, R.color.color_E33342)
            style = Paint.Style.FILL
        }

        mChartGradientPaint.apply {
            isAntiAlias = true
            style = Paint.Style.FILL
        }

        mChartMiddleGradientPaint.apply {
            isAntiAlias = true
            style = Paint.Style.FILL
        }

    }

    /**
     * With AT_MOST or UNSPECIFIED the previous size is reported, 0 before any exact measure, so
     * the view needs a fixed or match_parent size. Points are recomputed here because their
     * coordinates scale with the size.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        if (widthMode == MeasureSpec.EXACTLY) {
            mWidth = widthSize
        }

        if (heightMode == MeasureSpec.EXACTLY) {
            mHeight = heightSize
        }

        this.setMeasuredDimension(mWidth, mHeight)

        handlePoint()

        invalidate()
    }

    /**
     * Later calls paint over earlier ones, so the price labels, drawn last, stay above the chart
     * fill and lines.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        drawTitleAndUnit(canvas)

        drawRule(canvas)

        drawBottomLine(canvas)

        drawChart(canvas)

        drawChartPointText(canvas)
    }

    /**
     * 绘制顶部标题和单位
     */
    private fun drawTitleAndUnit(canvas: Canvas) {
        // The title paint centers text, so drawing at half the width puts the title's left edge at
        // x=0 and, below, the unit's right edge at mWidth; baseline mTextSize fills the top text
        // line.
        val mTitleTextWidth = mTitlePaint.measureText(mTitleText)

        canvas.drawText(mTitleText, mTitleTextWidth / 2, mTextSize, mTitlePaint)

        val mUnitTextWidth = mTitlePaint.measureText(mUnitText)

        canvas.drawText(mUnitText, mWidth - mUnitTextWidth / 2, mTextSize, mTitlePaint)

        canvas.save()
    }

    /**
     * 绘制底部提示
     */
    private fun drawRule(canvas: Canvas) {
        // mRulePaint is left-aligned, so subtracting half a width centers each label on w/6, 3w/6
        // and 5w/6, the same x values handlePoint gives points 2, 4 and 6. All three are centered
        // with the first label's width.
        val ruleTextWidth = mRulePaint.measureText(mRuleText1)

        val margin1 = mWidth / 6
        val margin3 = margin1 * 3
        val margin5 = margin1 * 5

        // The baseline sits half a text size above the bottom edge, inside the one text line
        // handlePoint reserves there.
        canvas.drawText(mRuleText1, margin1 - ruleTextWidth / 2, mHeight - mTextSize / 2, mRulePaint)

        canvas.drawText(mRuleText2, margin3 - ruleTextWidth / 2, mHeight - mTextSize / 2, mRulePaint)

        canvas.drawText(mRuleText3, margin5 - ruleTextWidth / 2, mHeight - mTextSize / 2, mRulePaint)
        canvas.save()
    }

    /**
     * 绘制底部线
     */
    private fun drawBottomLine(canvas: Canvas) {
        // Same y as bottomLineY in drawChart; e.g. mHeight 400, mTextSize 36 and a 40 px margin
        // put the line at y = 324.
        canvas.drawLine(0F, mHeight - mTextSize - mBottomLineToRuleTextMargin, mWidth.toFloat(), mHeight - mTextSize - mBottomLineToRuleTextMargin, mBottomLinePaint)
        canvas.save()
    }

    /**
     * 绘制图表
     */
    private fun drawChart(canvas: Canvas) {
        // Layers go bottom to top: fills, then segments, then the point 4 column over them, then
        // drop lines and markers.
        val bottomLineY = mHeight - mTextSize - mBottomLineToRuleTextMargin
        //绘制渐变
        drawGradient(canvas, mPricePointF1, mPricePointF2, bottomLineY)
        drawGradient(canvas, mPricePointF2, mPricePointF3, bottomLineY)
        drawGradient(canvas, mPricePointF3, mPricePointF4, bottomLineY)
        drawGradient(canvas, mPricePointF4, mPricePointF5, bottomLineY)
        drawGradient(canvas, mPricePointF5, mPricePointF6, bottomLineY)
        drawGradient(canvas, mPricePointF6, mPricePointF7, bottomLineY)

        //绘制曲线
        drawChartLine(canvas, mPricePointF1, mPricePointF2)
        drawChartLine(canvas, mPricePointF2, mPricePointF3)
        drawChartLine(canvas, mPricePointF3, mPricePointF4)
        drawChartLine(canvas, mPricePointF4, mPricePointF5)
        drawChartLine(canvas, mPricePointF5, mPricePointF6)
        drawChartLine(canvas, mPricePointF6, mPricePointF7)

        //绘制中间渐变
        drawMiddleGradient(canvas, mPricePointF4, bottomLineY)

        //绘制点垂直到底部线的线
        drawChartPointToBottom(canvas, mPricePointF2, bottomLineY, mMainPointToBottomPaint)
        // Each marker follows its drop line so the white disc covers the line's top end.
        drawPointCircle(canvas, mPricePointF2)
        // Points 3 and 5 get a lighter drop line and no marker; edge points 1 and 7 get neither.
        drawChartPointToBottom(canvas, mPricePointF3, bottomLineY, mDefaultPointToBottomPaint)
        drawChartPointToBottom(canvas, mPricePointF4, bottomLineY, mMainPointToBottomPaint)
        drawPointCircle(canvas, mPricePointF4)
        drawChartPointToBottom(canvas, mPricePointF5, bottomLineY, mDefaultPointToBottomPaint)
        drawChartPointToBottom(canvas, mPricePointF6, bottomLineY, mMainPointToBottomPaint)
        drawPointCircle(canvas, mPricePointF6)
    }

    //绘制点与点之间的连线
    private fun drawChartLine(canvas: Canvas, point1: PointF, point2: PointF) {
        // Segments reuse the main drop-line paint, so changing mMainPointToBottomPaint recolors
        // the curve as well.
        canvas.drawLine(point1.x, point1.y, point2.x, point2.y, mMainPointToBottomPaint)
    }

    //绘制点垂直到底部线的线
    private fun drawChartPointToBottom(canvas: Canvas, point1: PointF, bottomLineY: Float, paint: Paint) {
        canvas.drawLine(point1.x, point1.y, point1.x, bottomLineY, paint)
    }

    /**
     * Stacks shadow, white ring and red core on one point, in that order.
     */
    private fun drawPointCircle(canvas: Canvas, point1: PointF) {
        //投影
        val topY = point1.y + mPointShadowRadius - mPointWhiteRadius
        canvas.drawCircle(point1.x, topY, mPointShadowRadius, mPointShadowPaint)
        //外圆
        canvas.drawCircle(point1.x, point1.y, mPointWhiteRadius, mPointWhitePaint)

        //里圆
        canvas.drawCircle(point1.x, point1.y, mPointRedRadius, mPointRedPaint)
    }

    //绘制渐变
    private fun drawGradient(canvas: Canvas, point1: PointF, point2: PointF, bottomLineY: Float) {
        // Smaller y is higher on screen, so this picks the higher end (point1 on a tie). The tint
        // starts there, fades to white at the baseline and is clamped beyond.
        val maxPoint = if (point1.y <= point2.y) point1 else point2

        val gradient = LinearGradient(maxPoint.x, maxPoint.y, maxPoint.x, bottomLineY, ContextCompat.getColor(context, R.color.color_59FF6600), ContextCompat.getColor(context, R.color.color_FFFFFF), Shader.TileMode.CLAMP)

        mChartGradientPaint.shader = gradient
        // Trapezoid: along the segment, down the right side to the baseline, back left, then
        // closed up the left side.
        val path = Path()

        path.moveTo(point1.x, point1.y)
        path.lineTo(point2.x, point2.y)
        path.lineTo(point2.x, bottomLineY)
        path.lineTo(point1.x, bottomLineY)
        path.close()

        canvas.drawPath(path, mChartGradientPaint)
        canvas.save()
    }

    /**
     * 点的文字
     */
    private fun drawChartPointText(canvas: Canvas) {
        // Point 1 sits at x=0, so its label starts there rather than being centered; point 7 at
        // mWidth is right-aligned below for the same reason. Double.toString prints 12.5 as 12.5
        // and 12.0 as 12.0.
        canvas.drawText(mPriceTxt1.toString(), 0F, mPricePointF1.y - mTextSize / 2, mDefaultPaint)

        val width2 = mDefaultPaint.measureText(mPriceTxt2.toString())
        // Main points raise their label a full text size, clearing the marker, and use the darker
        // mMainPaint. Measuring with mDefaultPaint gives the same width, since both paints share
        // mTextSize.
        canvas.drawText(mPriceTxt2.toString(), mPricePointF2.x - width2 / 2, mPricePointF2.y - mTextSize, mMainPaint)

        val width3 = mDefaultPaint.measureText(mPriceTxt3.toString())
        canvas.drawText(mPriceTxt3.toString(), mPricePointF3.x - width3 / 2, mPricePointF3.y - mTextSize / 2, mDefaultPaint)

        val width4 = mDefaultPaint.measureText(mPriceTxt4.toString())
        canvas.drawText(mPriceTxt4.toString(), mPricePointF4.x - width4 / 2, mPricePointF4.y - mTextSize, mMainPaint)

        val width5 = mDefaultPaint.measureText(mPriceTxt5.toString())
        canvas.drawText(mPriceTxt5.toString(), mPricePointF5.x - width5 / 2, mPricePointF5.y - mTextSize / 2, mDefaultPaint)

        val width6 = mDefaultPaint.measureText(mPriceTxt6.toString())
        canvas.drawText(mPriceTxt6.toString(), mPricePointF6.x - width6 / 2, mPricePointF6.y - mTextSize, mMainPaint)

        val width7 = mDefaultPaint.measureText(mPriceTxt7.toString())
        canvas.drawText(mPriceTxt7.toString(), mPricePointF7.x - width7, mPricePointF7.y - mTextSize / 2, mDefaultPaint)
    }

    //绘制中间渐变
    private fun drawMiddleGradient(canvas: Canvas, point4: PointF, bottomLineY: Float) {
        // The shader runs from the top of the half circle, half the column width above point 4,
        // down to the baseline, between two color resources, and is clamped outside that span.
        val gradient = LinearGradient(point4.x, point4.y - mChartMiddleGradientWidth / 2, point4.x, bottomLineY, ContextCompat.getColor(context, R.color.color_FFA264), ContextCompat.getColor(context, R.color.color_03FFD9C1), Shader.TileMode.CLAMP)

        mChartMiddleGradientPaint.shader = gradient
        val path = Path()

        path.moveTo(point4.x - mChartMiddleGradientWidth / 2, point4.y)

        // addArc starts at 180 degrees (left end) and sweeps clockwise over the top to the right
        // end. The lineTo calls then drop to the baseline and go left, and close returns to the
        // arc start, giving a round-topped column centered on point 4.
        path.addArc(point4.x - mChartMiddleGradientWidth / 2, point4.y - mChartMiddleGradientWidth / 2, point4.x + mChartMiddleGradientWidth / 2, point4.y + mChartMiddleGradientWidth / 2, 180F, 180F)

        path.lineTo(point4.x + mChartMiddleGradientWidth / 2, bottomLineY)
        path.lineTo(point4.x - mChartMiddleGradientWidth / 2, bottomLineY)

        path.close()

        canvas.drawPath(path, mChartMiddleGradientPaint)
        canvas.save()
    }

    /**
     * 赋值
     */
    fun settingPrice(price1: String, price2: String, price3: String, price4: String, price5: String, price6: String, price7: String) {
        // Each string is converted by transitionMoney. The points are then rebuilt against the
        // current size, and invalidate schedules a redraw.
        this.mPriceTxt1 = price1.transitionMoney()
        this.mPriceTxt2 = price2.transitionMoney()
        this.mPriceTxt3 = price3.transitionMoney()
        this.mPriceTxt4 = price4.transitionMoney()
        this.mPriceTxt5 = price5.transitionMoney()
        this.mPriceTxt6 = price6.transitionMoney()
        this.mPriceTxt7 = price7.transitionMoney()

        handlePoint()

        invalidate()

    }

    /**
     * 处理点的数据
     */
    private fun handlePoint() {
        // The range is seeded with the first price and the rest are folded in; e.g. prices 10, 12,
        // 15, 20, 18, 14, 11 give min 10 and max 20.
        mMaxPrice = mPriceTxt1
        mMinPrice = mPriceTxt1

        mMaxPrice = Math.max(mMaxPrice, mPriceTxt2)
        mMinPrice = Math.min(mMinPrice, mPriceTxt2)

        mMaxPrice = Math.max(mMaxPrice, mPriceTxt3)
        mMinPrice = Math.min(mMinPrice, mPriceTxt3)

        mMaxPrice = Math.max(mMaxPrice, mPriceTxt4)
        mMinPrice = Math.min(mMinPrice, mPriceTxt4)

        mMaxPrice = Math.max(mMaxPrice, mPriceTxt5)
        mMinPrice = Math.min(mMinPrice, mPriceTxt5)

        mMaxPrice = Math.max(mMaxPrice, mPriceTxt6)
        mMinPrice = Math.min(mMinPrice, mPriceTxt6)

        mMaxPrice = Math.max(mMaxPrice, mPriceTxt7)
        mMinPrice = Math.min(mMinPrice, mPriceTxt7)

        //图表总高度-> 顶部标题到图表间距+三行文字+最低点的点到底部间距-> 剩下就是最高点的点到最低点的高度
        val maxPointHeight = mHeight - mTextSize * 3 - mTitleToChartMargin - mBottomLineToRuleTextMargin - mPointToPointTextMargin - mLowPointToBottomLineMargin

        //每单位的高度
        val unitDis = if (mMaxPrice > mMinPrice) maxPointHeight / (mMaxPrice - mMinPrice) else 0.0

        //点与点的间距
        val disX = mWidth / 6

        // The minimum price lands here. With mHeight 400, mTextSize 36, and title, baseline, text
        // and low margins of 20, 40, 20 and 120: maxPointHeight = 400 - 108 - 200 = 92, unitDis =
        // 92 / 10 = 9.2 and bottomY = 204. Price 20 then maps to 112, which leaves exactly 20 + 36
        // + 20 + 36 above it for the label gap, label, title gap and title.
        val bottomY = mHeight - mTextSize - mBottomLineToRuleTextMargin - mLowPointToBottomLineMargin

        // Price 15 gives 204 - (15 - 10) * 9.2 = 158; if all prices are equal, unitDis is 0 and
        // every point sits on bottomY.
        mPricePointF1.set(0F, (bottomY - ((mPriceTxt1 - mMinPrice) * unitDis)).toFloat())
        mPricePointF2.set(disX.toFloat(), (bottomY - ((mPriceTxt2 - mMinPrice) * unitDis)).toFloat())
        mPricePointF3.set(disX * 2F, (bottomY - ((mPriceTxt3 - mMinPrice) * unitDis)).toFloat())
        mPricePointF4.set(disX * 3F, (bottomY - ((mPriceTxt4 - mMinPrice) * unitDis)).toFloat())
        mPricePointF5.set(disX * 4F, (bottomY - ((mPriceTxt5 - mMinPrice) * unitDis)).toFloat())
        mPricePointF6.set(disX * 5F, (bottomY - ((mPriceTxt6 - mMinPrice) * unitDis)).toFloat())
        // disX comes from integer division, so for a 604 px width the inner points sit at 100 to
        // 500 while point 7 is pinned at 604, making the last step 104 px.
        mPricePointF7.set(mWidth.toFloat(), (bottomY - ((mPriceTxt7 - mMinPrice) * unitDis)).toFloat())
    }

}
