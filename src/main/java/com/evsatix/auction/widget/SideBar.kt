/*
 * Draws the letters A to Z as a column and turns touches on it into letter choices.
 * dispatchTouchEvent maps the finger's y to a letter, stores it in choseLetter, calls
 * onChooseLetterCallBack and asks for a redraw, and onDraw then paints that letter in a second
 * color. Lifting the finger clears the pressed background and calls onChooseLetterFinishCallBack,
 * but choseLetter is left set, so the last letter stays marked.
 */
package com.evsatix.auction.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.floor

class SideBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Called on each DOWN or MOVE inside the view, so it can fire many times with the same letter
     * while the finger stays in one slot.
     */
    var onChooseLetterCallBack: ((letter: String) -> Unit)? = null
    var onChooseLetterFinishCallBack: (() -> Unit)? = null

    private val letters = arrayOf("A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z")
    private val textPaint = Paint()
    /**
     * Holds no letter until the first touch picks one.
     */
    private var choseLetter = ""

    init {
        textPaint.run {
            isAntiAlias = true
            textSize = 25f
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Integer division: a 530 px view gives 20 px slots with baselines at 20 to 520, leaving
        // 10 px empty, while touches are mapped over the full height.
        val singleHeight = height / letters.size
        letters.forEachIndexed { index, letter ->
            if (letter == choseLetter)
                // The paint is shared by all letters, so its color is set for every letter, not
                // only the chosen one.
                textPaint.color = Color.parseColor("#FF6600")
            else
                textPaint.color = Color.parseColor("#333333")
            val letterWidth = textPaint.measureText(letter)
            canvas.drawText(letter, (width - letterWidth) / 2f, ((index + 1) * singleHeight).toFloat(), textPaint)
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        val action = event?.action
        // The touch y is mapped to a letter index. Example: y = 130 on a 520 px view gives
        // 130/520*26 = 6.5, which floors to 6, or "G". A touch above or below the view falls
        // outside 0..25 and chooses no letter; lifting the finger anywhere ends the choice.
        val index = floor(((event?.y ?: 0f) / height) * letters.size).toInt()
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                setBackgroundColor(Color.parseColor("#F2F2F2"))
                if (index in letters.indices) {
                    choseLetter = letters[index]
                    onChooseLetterCallBack?.invoke(choseLetter)
                }
                invalidate()
            }

            MotionEvent.ACTION_MOVE -> {
                if (index in letters.indices) {
                    choseLetter = letters[index]
                    onChooseLetterCallBack?.invoke(choseLetter)
                }
                invalidate()
            }

            MotionEvent.ACTION_UP -> {
                setBackgroundColor(Color.TRANSPARENT)
                onChooseLetterFinishCallBack?.invoke()
                invalidate()
            }
        }
        // Returning true for every event keeps the later MOVE and UP events of the gesture coming
        // to this view.
        return true
    }
}
