/*
 * Draws a vertical wheel of items in which the middle row is the selection, with one offset,
 * mScrollOffsetY, driving drawing, dragging, flinging and snapping. While a finger drags, touch
 * events move the offset directly. A fast release hands it to a Scroller, and mScrollRunnable
 * copies the Scroller's position each frame until it stops, then settle() snaps to the nearest
 * item and reports a user's change. Item height comes from the larger of the two text sizes, so
 * setters that change sizes or spacing recompute the offset for the current position.
 * setCurrentPosition moves the wheel without notifying the listener.
 */
package com.jalsalio.wheelpicker;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import androidx.core.content.ContextCompat;

import java.text.Format;
import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of items: the item in the middle row is the selected one. It is dragged or
 * flung with a finger and always comes to rest on an item; the listener hears the position the
 * user left it at. Appearance follows the WheelPicker attributes (text colours and sizes, the
 * number of rows above and below the middle, fading, the curtain over the middle row).
 *
 * @param <T> the item type; an item shows as dataFormat.format(item), or toString() without one
 */
public class WheelPicker<T> extends View {

    /** Hears the position the user scrolled the wheel to. */
    public interface OnWheelChangeListener<T> {
        /**
         * Called from settle() once a drag or fling by the user comes to rest on a position other
         * than the one held before the touch; item is mDataList.get(position).
         */
        void onWheelSelected(T item, int position);
    }

    /**
     * Length in milliseconds of the snap animations started by setCurrentPosition and settle.
     */
    private static final int SETTLE_DURATION = 250;

    /**
     * setDataList stores the given reference, and getDataList returns this same list.
     */
    private List<T> mDataList = new ArrayList<>();
    private Format mDataFormat;
    /**
     * Changed only by setDataList, setCurrentPosition and settle; during a drag the drawn middle
     * row comes from the offset, not from this field.
     */
    private int mCurrentPosition;
    private OnWheelChangeListener<T> mOnWheelChangeListener;

    private int mTextColor;
    private int mTextSize;
    private int mSelectedItemTextColor;
    private int mSelectedItemTextSize;
    private boolean mIsTextGradual;
    private boolean mIsCyclic;
    /**
     * The measured height is itemHeight * (2n + 1), so the default 2 gives five rows.
     */
    private int mHalfVisibleItemCount;
    private int mItemWidthSpace;
    private int mItemHeightSpace;
    private boolean mIsZoomInSelectedItem;
    private boolean mIsShowCurtain;
    private int mCurtainColor;
    private boolean mIsShowCurtainBorder;
    private int mCurtainBorderColor;
    private String mItemMaximumWidthText;
    private String mIndicatorText;
    private int mIndicatorTextColor;
    /** 0: the indicator follows the item text size. */
    private int mIndicatorTextSize;

    /**
     * Shared by measuring and drawing: getItemHeight and maximumTextWidth set its size to the
     * larger text size, and onDraw resets size and colour per item, so any code reading it must
     * set its size first.
     */
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCurtainPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** How far the wheel is turned: -position * item height when at rest on position. */
    private int mScrollOffsetY;
    /**
     * Runs both flings and snap animations in offset units; its y value is copied into
     * mScrollOffsetY.
     */
    private final Scroller mScroller;
    /**
     * Obtained on the first touch event of a gesture and recycled on up or cancel.
     */
    private VelocityTracker mVelocityTracker;
    private final int mTouchSlop;
    private final int mMinimumFlingVelocity;
    private final int mMaximumFlingVelocity;
    private int mLastTouchY;
    /**
     * The down point is kept for the touch-slop test; mLastTouchY holds the previous event for
     * per-move deltas.
     */
    private int mDownY;
    private boolean mIsDragging;
    /** True while a drag or fling by the user has not yet come to rest. */
    private boolean mIsUserScroll;
    /**
     * Set on down only when no earlier user scroll is still animating, so a touch that interrupts
     * a fling is compared with the position from before the first touch.
     */
    private int mPositionBeforeTouch;

    /**
     * Drives both flings and snaps, one step per frame; once the Scroller is done it calls
     * settle(), which may start one more snap or finish.
     */
    private final Runnable mScrollRunnable = new Runnable() {
        @Override
        public void run() {
            if (mScroller.computeScrollOffset()) {
                mScrollOffsetY = mScroller.getCurrY();
                invalidate();
                postOnAnimation(this);
            } else {
                settle();
            }
        }
    };

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Each attribute falls back to a resource or colour default, and the array is recycled
        // once read.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.WheelPicker);
        mTextSize = array.getDimensionPixelSize(R.styleable.WheelPicker_itemTextSize,
                getResources().getDimensionPixelSize(R.dimen.WheelItemTextSize));
        mTextColor = array.getColor(R.styleable.WheelPicker_itemTextColor, Color.BLACK);
        mIsTextGradual = array.getBoolean(R.styleable.WheelPicker_textGradual, true);
        mIsCyclic = array.getBoolean(R.styleable.WheelPicker_wheelCyclic, false);
        mHalfVisibleItemCount = array.getInteger(R.styleable.WheelPicker_halfVisibleItemCount, 2);
        mSelectedItemTextColor = array.getColor(R.styleable.WheelPicker_selectedTextColor,
                ContextCompat.getColor(context, R.color.datepicker_selectedTextColor));
        mSelectedItemTextSize = array.getDimensionPixelSize(R.styleable.WheelPicker_selectedTextSize,
                getResources().getDimensionPixelSize(R.dimen.WheelSelectedItemTextSize));
        mItemWidthSpace = array.getDimensionPixelSize(R.styleable.WheelPicker_itemWidthSpace,
                getResources().getDimensionPixelOffset(R.dimen.WheelItemWidthSpace));
        mItemHeightSpace = array.getDimensionPixelSize(R.styleable.WheelPicker_itemHeightSpace,
                getResources().getDimensionPixelOffset(R.dimen.WheelItemHeightSpace));
        mIsZoomInSelectedItem = array.getBoolean(R.styleable.WheelPicker_zoomInSelectedItem, true);
        mIsShowCurtain = array.getBoolean(R.styleable.WheelPicker_wheelCurtain, true);
        mCurtainColor = array.getColor(R.styleable.WheelPicker_wheelCurtainColor, Color.WHITE);
        mIsShowCurtainBorder = array.getBoolean(R.styleable.WheelPicker_wheelCurtainBorder, true);
        mCurtainBorderColor = array.getColor(R.styleable.WheelPicker_wheelCurtainBorderColor,
                ContextCompat.getColor(context, R.color.datepicker_divider));
        array.recycle();

        // Copied once here, so a later setSelectedItemTextColor does not change the indicator
        // colour.
        mIndicatorTextColor = mSelectedItemTextColor;
        // Centre alignment makes the x passed to drawText the middle of each item's text.
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mScroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        mMinimumFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaximumFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    // ---------------------------------------------------------------- data and selection

    public List<T> getDataList() {
        return mDataList;
    }

    /** Shows items; the current position is kept, moved back onto the last item if beyond it. */
    public void setDataList(List<T> dataList) {
        // A null list is treated as an empty one.
        mDataList = dataList == null ? new ArrayList<>() : dataList;
        mScroller.forceFinished(true);
        // Clearing this means the settle that follows the stopped animation does not call the
        // listener.
        mIsUserScroll = false;
        // For example, position 5 with a new list of 3 items becomes 2; an empty list gives 0.
        mCurrentPosition = clampPosition(mCurrentPosition);
        // The offset is negative for later items: position 2 with item height 60 gives -120.
        mScrollOffsetY = -mCurrentPosition * getItemHeight();
        requestLayout();
        invalidate();
    }

    public void setDataFormat(Format dataFormat) {
        mDataFormat = dataFormat;
        invalidate();
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        setCurrentPosition(currentPosition, true);
    }

    /**
     * Turns the wheel to currentPosition (onto the first or last item when out of range), with an
     * animation when smoothScroll and the wheel is on screen. The listener is not told.
     */
    public void setCurrentPosition(int currentPosition, boolean smoothScroll) {
        mCurrentPosition = clampPosition(currentPosition);
        mIsUserScroll = false;
        mScroller.forceFinished(true);
        removeCallbacks(mScrollRunnable);
        int target = -mCurrentPosition * getItemHeight();
        // Before the first layout, or when already on target, the wheel jumps instead of
        // animating.
        if (smoothScroll && isLaidOut() && target != mScrollOffsetY) {
            // For example, from offset -120 to position 4 at item height 60: target -240, distance
            // -120.
            mScroller.startScroll(0, mScrollOffsetY, 0, target - mScrollOffsetY, SETTLE_DURATION);
            postOnAnimation(mScrollRunnable);
        } else {
            mScrollOffsetY = target;
            invalidate();
        }
    }

    public void setOnWheelChangeListener(OnWheelChangeListener<T> listener) {
        mOnWheelChangeListener = listener;
    }

    private int clampPosition(int position) {
        // An empty list maps every position to 0; onDraw returns before reading any item in that
        // case.
        if (mDataList.isEmpty()) return 0;
        return Math.max(0, Math.min(position, mDataList.size() - 1));
    }

    // ---------------------------------------------------------------- appearance

    /** The text the wheel is measured for, so that it keeps one width whatever it shows. */
    public void setItemMaximumWidthText(String itemMaximumWidthText) {
        mItemMaximumWidthText = itemMaximumWidthText;
        requestLayout();
        invalidate();
    }

    public void setTextColor(int textColor) {
        mTextColor = textColor;
        invalidate();
    }

    public void setTextSize(int textSize) {
        mTextSize = textSize;
        // Item height follows the text size, so the offset is recomputed to keep the wheel resting
        // on the current item.
        mScrollOffsetY = -mCurrentPosition * getItemHeight();
        requestLayout();
        invalidate();
    }

    public void setSelectedItemTextColor(int selectedItemTextColor) {
        mSelectedItemTextColor = selectedItemTextColor;
        invalidate();
    }

    public void setSelectedItemTextSize(int selectedItemTextSize) {
        mSelectedItemTextSize = selectedItemTextSize;
        mScrollOffsetY = -mCurrentPosition * getItemHeight();
        requestLayout();
        invalidate();
    }

    public void setTextGradual(boolean textGradual) {
        mIsTextGradual = textGradual;
        invalidate();
    }

    public boolean isCyclic() {
        return mIsCyclic;
    }

    public void setCyclic(boolean cyclic) {
        mIsCyclic = cyclic;
        invalidate();
    }

    public void setHalfVisibleItemCount(int halfVisibleItemCount) {
        // The row count only affects the height in onMeasure, so a layout pass is requested.
        mHalfVisibleItemCount = halfVisibleItemCount;
        requestLayout();
        invalidate();
    }

    public void setItemWidthSpace(int itemWidthSpace) {
        mItemWidthSpace = itemWidthSpace;
        requestLayout();
        invalidate();
    }

    public void setItemHeightSpace(int itemHeightSpace) {
        mItemHeightSpace = itemHeightSpace;
        mScrollOffsetY = -mCurrentPosition * getItemHeight();
        requestLayout();
        invalidate();
    }

    public void setZoomInSelectedItem(boolean zoomInSelectedItem) {
        mIsZoomInSelectedItem = zoomInSelectedItem;
        invalidate();
    }

    public boolean isShowCurtain() {
        return mIsShowCurtain;
    }

    public void setShowCurtain(boolean showCurtain) {
        mIsShowCurtain = showCurtain;
        invalidate();
    }

    public void setCurtainColor(int curtainColor) {
        mCurtainColor = curtainColor;
        invalidate();
    }

    public void setShowCurtainBorder(boolean showCurtainBorder) {
        mIsShowCurtainBorder = showCurtainBorder;
        invalidate();
    }

    public void setCurtainBorderColor(int curtainBorderColor) {
        mCurtainBorderColor = curtainBorderColor;
        invalidate();
    }

    /** A unit shown right of the selected item, e.g. "年". */
    public void setIndicatorText(String indicatorText) {
        mIndicatorText = indicatorText;
        requestLayout();
        invalidate();
    }

    public void setIndicatorTextColor(int indicatorTextColor) {
        mIndicatorTextColor = indicatorTextColor;
        invalidate();
    }

    public void setIndicatorTextSize(int indicatorTextSize) {
        mIndicatorTextSize = indicatorTextSize;
        requestLayout();
        invalidate();
    }

    // ---------------------------------------------------------------- measuring and drawing

    private String itemText(int position) {
        T item = mDataList.get(position);
        if (mDataFormat != null) return mDataFormat.format(item);
        return String.valueOf(item);
    }

    private int getItemHeight() {
        // The larger size is used so a row keeps its height when the selected item is drawn zoomed
        // in.
        mTextPaint.setTextSize(Math.max(mTextSize, mSelectedItemTextSize));
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        // ascent is negative, so descent - ascent is the line height; for example ascent -28,
        // descent 7 and spacing 8 give 35 + 16 = 51.
        return (int) Math.ceil(metrics.descent - metrics.ascent) + 2 * mItemHeightSpace;
    }

    /**
     * Without mItemMaximumWidthText, every item is formatted and measured, and onDraw calls this
     * again when an indicator is shown.
     */
    private float maximumTextWidth() {
        mTextPaint.setTextSize(Math.max(mTextSize, mSelectedItemTextSize));
        float width = 0;
        if (mItemMaximumWidthText != null) {
            width = mTextPaint.measureText(mItemMaximumWidthText);
        } else {
            for (int i = 0; i < mDataList.size(); i++) {
                width = Math.max(width, mTextPaint.measureText(itemText(i)));
            }
        }
        return width;
    }

    private float indicatorWidth() {
        if (mIndicatorText == null || mIndicatorText.isEmpty()) return 0;
        // An indicator size of 0 falls back to the item text size.
        mIndicatorPaint.setTextSize(mIndicatorTextSize > 0 ? mIndicatorTextSize : mTextSize);
        // The width includes one mItemWidthSpace as the gap before the indicator.
        return mIndicatorPaint.measureText(mIndicatorText) + mItemWidthSpace;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Widest text plus indicator, spacing on both sides, and padding.
        int width = (int) Math.ceil(maximumTextWidth() + indicatorWidth()) + 2 * mItemWidthSpace
                + getPaddingLeft() + getPaddingRight();
        int height = getItemHeight() * (2 * mHalfVisibleItemCount + 1) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int itemHeight = getItemHeight();
        // Centre of the area inside the padding, where the middle row and curtain go.
        float centerX = (getPaddingLeft() + getWidth() - getPaddingRight()) / 2f;
        float centerY = (getPaddingTop() + getHeight() - getPaddingBottom()) / 2f;
        float curtainTop = centerY - itemHeight / 2f;
        float curtainBottom = centerY + itemHeight / 2f;

        // Curtain and border are drawn before the items so the text lies on top of them.
        if (mIsShowCurtain) {
            mCurtainPaint.setStyle(Paint.Style.FILL);
            mCurtainPaint.setColor(mCurtainColor);
            canvas.drawRect(getPaddingLeft(), curtainTop, getWidth() - getPaddingRight(), curtainBottom, mCurtainPaint);
        }
        if (mIsShowCurtainBorder) {
            mCurtainPaint.setColor(mCurtainBorderColor);
            canvas.drawLine(getPaddingLeft(), curtainTop, getWidth() - getPaddingRight(), curtainTop, mCurtainPaint);
            canvas.drawLine(getPaddingLeft(), curtainBottom, getWidth() - getPaddingRight(), curtainBottom, mCurtainPaint);
        }
        int size = mDataList.size();
        // The height check keeps the divisions below from dividing by zero.
        if (size == 0 || itemHeight == 0) return;

        // For example, offset -130 at item height 60 gives -(-130) / 60 = 2.17, rounded to index
        // 2.
        int centerIndex = Math.round(-mScrollOffsetY / (float) itemHeight);
        // Alpha reaches 0 one row beyond the last visible half row.
        float fadeDistance = itemHeight * (mHalfVisibleItemCount + 1f);
        // One extra row on each side is drawn so rows partly scrolled into view appear.
        for (int i = centerIndex - mHalfVisibleItemCount - 1; i <= centerIndex + mHalfVisibleItemCount + 1; i++) {
            int position = i;
            if (mIsCyclic) {
                // Wraps any index into the list: i = -1 with 10 items gives 9.
                position = ((i % size) + size) % size;
            } else if (i < 0 || i >= size) {
                continue;
            }
            // For example, i = 2, height 60 and offset -130 give dy = -10, within half a row, so
            // the item counts as selected.
            float dy = i * itemHeight + mScrollOffsetY;
            boolean selected = Math.abs(dy) < itemHeight / 2f;
            mTextPaint.setTextSize(selected && mIsZoomInSelectedItem ? mSelectedItemTextSize : mTextSize);
            mTextPaint.setColor(selected ? mSelectedItemTextColor : mTextColor);
            if (mIsTextGradual) {
                // For example, dy 60 with two half rows gives fadeDistance 180 and fraction 0.67,
                // so alpha 255 becomes 170.
                float fraction = Math.max(0f, 1f - Math.abs(dy) / fadeDistance);
                // Alpha is applied after setColor, which sets the paint's alpha from the colour.
                mTextPaint.setAlpha((int) (Color.alpha(mTextPaint.getColor()) * fraction));
            }
            Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
            // Subtracting the mean of ascent and descent centres the glyphs vertically on the row.
            float baseline = centerY + dy - (metrics.ascent + metrics.descent) / 2f;
            canvas.drawText(itemText(position), centerX, baseline, mTextPaint);
        }
        if (mIndicatorText != null && !mIndicatorText.isEmpty()) {
            mIndicatorPaint.setTextSize(mIndicatorTextSize > 0 ? mIndicatorTextSize : mTextSize);
            mIndicatorPaint.setColor(mIndicatorTextColor);
            Paint.FontMetrics metrics = mIndicatorPaint.getFontMetrics();
            // The indicator paint keeps left alignment, so x is its left edge, half a spacing
            // right of the widest text.
            float x = centerX + maximumTextWidth() / 2f + mItemWidthSpace / 2f;
            canvas.drawText(mIndicatorText, x, centerY - (metrics.ascent + metrics.descent) / 2f, mIndicatorPaint);
        }
    }

    // ---------------------------------------------------------------- touch

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no items the wheel does not take touches.
        if (mDataList.isEmpty()) return super.onTouchEvent(event);
        if (mVelocityTracker == null) mVelocityTracker = VelocityTracker.obtain();
        mVelocityTracker.addMovement(event);
        int y = (int) event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // mIsUserScroll still being true means this touch interrupts an earlier fling or
                // snap, whose start position is kept.
                if (!mIsUserScroll) mPositionBeforeTouch = mCurrentPosition;
                mScroller.forceFinished(true);
                removeCallbacks(mScrollRunnable);
                mIsUserScroll = true;
                mIsDragging = false;
                mDownY = y;
                mLastTouchY = y;
                // Keeps a scrolling parent from taking over the gesture.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Movement within the touch slop does not drag; the first dragging move then
                // applies the whole distance from the down point.
                if (!mIsDragging && Math.abs(y - mDownY) > mTouchSlop) mIsDragging = true;
                if (mIsDragging) {
                    // Without cycling the offset stays between -(size - 1) * itemHeight and 0.
                    mScrollOffsetY = clampOffset(mScrollOffsetY + y - mLastTouchY);
                    mLastTouchY = y;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Velocity in pixels per second, capped at the system maximum.
                mVelocityTracker.computeCurrentVelocity(1000, mMaximumFlingVelocity);
                int velocity = (int) mVelocityTracker.getYVelocity();
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                // A tap or slow release settles at once; a tap leaves the offset unchanged, so
                // settle reports nothing.
                if (mIsDragging && Math.abs(velocity) > mMinimumFlingVelocity) {
                    // A fling can stop between items; settle, run by the runnable afterwards,
                    // snaps it onto one.
                    mScroller.fling(0, mScrollOffsetY, 0, velocity, 0, 0, minOffset(), maxOffset());
                    postOnAnimation(mScrollRunnable);
                } else {
                    settle();
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    private int minOffset() {
        // A cyclic wheel uses half the int range as its bounds, leaving room for additions without
        // overflow.
        return mIsCyclic ? Integer.MIN_VALUE / 2 : -(mDataList.size() - 1) * getItemHeight();
    }

    private int maxOffset() {
        return mIsCyclic ? Integer.MAX_VALUE / 2 : 0;
    }

    private int clampOffset(int offset) {
        return Math.max(minOffset(), Math.min(maxOffset(), offset));
    }

    /** Brings the wheel to rest on the nearest item, then tells the listener of a user's change. */
    private void settle() {
        int itemHeight = getItemHeight();
        // Rounds to the nearest item; for example offset -100 at height 60 gives index 2 and
        // target -120.
        int index = Math.round(-mScrollOffsetY / (float) itemHeight);
        int target = -index * itemHeight;
        // When not yet exactly on an item, a snap animation starts and this method returns; the
        // runnable calls it again when the snap ends.
        if (target != mScrollOffsetY) {
            mScroller.startScroll(0, mScrollOffsetY, 0, target - mScrollOffsetY, SETTLE_DURATION);
            postOnAnimation(mScrollRunnable);
            return;
        }
        int size = mDataList.size();
        if (size == 0) return;
        // A cyclic index wraps into the list, and a plain one is clamped onto it.
        int position = mIsCyclic ? ((index % size) + size) % size : clampPosition(index);
        if (mIsCyclic) {
            // Keep the offset small after many turns of a cyclic wheel.
            mScrollOffsetY = -position * itemHeight;
        }
        mCurrentPosition = position;
        invalidate();
        if (mIsUserScroll) {
            mIsUserScroll = false;
            // The listener hears only a user change that ends on a new position.
            if (position != mPositionBeforeTouch && mOnWheelChangeListener != null) {
                mOnWheelChangeListener.onWheelSelected(mDataList.get(position), position);
            }
        }
    }
}
