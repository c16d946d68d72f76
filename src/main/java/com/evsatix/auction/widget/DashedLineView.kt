/*
 * Draws one dashed straight line, horizontal or vertical, centred across the view between its
 * paddings. The three-argument constructor reads colour, stroke width, dash length, gap and
 * orientation from the DashedLineView styleable, and the setters can change them later.
 * settingPaint copies these fields into the single Paint, so each setter that touches a paint
 * field calls it before invalidate. onDraw rebuilds the single Path on every pass.
 */
package com.evsatix.auction.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.evsatix.auction.R

class DashedLineView : View{
   private val DEFAULT_COLOR: Int = Color.BLACK
   /**
    * These defaults are used as raw pixels when an attribute is absent, since getDimension returns
    * its default unchanged.
    */
   private val DEFAULT_STROKE_WIDTH: Float = 2f
   private val DEFAULT_DASH_WIDTH: Float = 10f
   private val DEFAULT_DASH_GAP: Float = 5f
   /**
    * Any orientation other than 0 takes the vertical branches in onMeasure and onDraw.
    */
   private var ORIENTATION_HORIZONTAL: Int = 0
   private val ORIENTATION_VERTICAL: Int = 1

   private var mLineColor = DEFAULT_COLOR
   private var mStrokeWidth = DEFAULT_STROKE_WIDTH
   private var mDashWidth = DEFAULT_DASH_WIDTH
   private var mDashGap = DEFAULT_DASH_GAP
   private var mOrientation = ORIENTATION_HORIZONTAL
   /**
    * Both are assigned in the three-argument constructor, which the other two constructors reach
    * by delegation.
    */
   private var mPaint:Paint
   private var mPath:Path


   constructor(context: Context): this(context, null)
   constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)
   constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
      var typeArray = context.obtainStyledAttributes(attrs, R.styleable.DashedLineView, 0, 0);
      mLineColor = typeArray.getColor(R.styleable.DashedLineView_lineColor, DEFAULT_COLOR)
      mStrokeWidth = typeArray.getDimension(R.styleable.DashedLineView_strokeWidth, DEFAULT_STROKE_WIDTH)
      mDashWidth = typeArray.getDimension(R.styleable.DashedLineView_dashWidth, DEFAULT_DASH_WIDTH)
      mDashGap = typeArray.getDimension(R.styleable.DashedLineView_dashGap, DEFAULT_DASH_GAP)
      mOrientation = typeArray.getInt(R.styleable.DashedLineView_orientation, ORIENTATION_HORIZONTAL)
      typeArray.recycle()
      mPaint = Paint()
      // This must come after mPaint is assigned, because settingPaint writes into it.
      settingPaint()
      mPath = Path()
   }

   private fun settingPaint(){
      mPaint.color = mLineColor
      mPaint.strokeWidth = mStrokeWidth
      mPaint.style = Paint.Style.STROKE
      mPaint.isAntiAlias = true
      var intervals= floatArrayOf(mDashWidth, mDashGap)
      // Dashes start at the path's start point. The defaults give 10 px on and 5 px off, repeating
      // every 15 px.
      mPaint.pathEffect = DashPathEffect(intervals, 0f)
   }

   override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
      var newWidth:Int
      var newHeight :Int
      if(mOrientation == ORIENTATION_HORIZONTAL){
         newWidth = MeasureSpec.getSize(widthMeasureSpec)
         // Along the line, the spec size is taken whatever the mode. Across it, the view is the
         // stroke plus paddings, truncated; for example, 2.5 plus 4 and 4 gives 10.
         newHeight = (mStrokeWidth + paddingTop + paddingBottom).toInt()
      }else {
         newWidth = (mStrokeWidth + paddingLeft + paddingRight).toInt()
         newHeight = MeasureSpec.getSize(heightMeasureSpec)
      }
      setMeasuredDimension(newWidth,newHeight)
   }

   override fun onDraw(canvas: Canvas) {
      super.onDraw(canvas)
      mPath.reset()
      if(mOrientation == ORIENTATION_HORIZONTAL){
         var startX = paddingLeft.toFloat()
         // The line runs between the paddings at mid-height, so the stroke is centred in the
         // measured thickness.
         var stopX = (width - paddingRight).toFloat()
         var startY = height/2f
         mPath.moveTo(startX,startY)
         mPath.lineTo(stopX, startY)
      }else{
         var startY = paddingTop.toFloat()
         var stopY = (height - paddingBottom).toFloat()
         var startX = width/2f
         mPath.moveTo(startX,startY)
         mPath.lineTo(startX, stopY)
      }
      canvas.drawPath(mPath, mPaint)
   }

   /**
    * Takes pixels. The measured thickness follows the new width only when the view is next
    * measured.
    */
   fun setStrokeWidth(width:Float) {
      mStrokeWidth = width
      settingPaint()
      this.invalidate()
   }

   fun setLineColor(color: Int) {
      mLineColor = color
      settingPaint()
      this.invalidate()
   }

   fun setDashWidthWithGap(dashWidth: Float, dashGap: Float) {
      mDashWidth = dashWidth
      mDashGap = dashGap
      settingPaint()
      this.invalidate()
   }

   /**
    * No paint field depends on orientation, so settingPaint is not needed here.
    */
   fun setOrientation(orientation: Int) {
      mOrientation = orientation
      this.invalidate()
   }
}
