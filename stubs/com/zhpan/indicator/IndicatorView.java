// Stands in for ViewPagerIndicator's IndicatorView (com.github.zhpanvip, not served here): the indicator that
// BannerViewPager shows when no other is set: one rounded bar per page, the selected one in its own width and colour.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.zhpan.indicator.base.BaseIndicatorView;

public class IndicatorView extends BaseIndicatorView {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    int normalColor = 0x80FFFFFF;
    int checkedColor = 0xFFFFFFFF;
    int normalWidth;
    int checkedWidth;
    int sliderGap;
    int sliderHeight;

    public IndicatorView(Context context) {
        super(context, null, 0);
        float density = context.getResources().getDisplayMetrics().density;
        normalWidth = checkedWidth = sliderHeight = Math.round(8 * density);
        sliderGap = normalWidth;
    }

    public void setSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        invalidate();
    }

    public void setSliderWidth(int normalWidth, int checkedWidth) {
        this.normalWidth = normalWidth;
        this.checkedWidth = checkedWidth;
        requestLayout();
    }

    public void setSliderGap(int sliderGap) {
        this.sliderGap = sliderGap;
        requestLayout();
    }

    public void setSliderHeight(int sliderHeight) {
        this.sliderHeight = sliderHeight;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int pages = getPageSize();
        int width = pages <= 1 ? 0 : (pages - 1) * (normalWidth + sliderGap) + checkedWidth;
        setMeasuredDimension(width, pages <= 1 ? 0 : sliderHeight);
    }

    /**
     * Every page gets a rounded bar here, whatever style the banner asks for; the library's
     * IndicatorView draws circles by default.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getPageSize() <= 1) {
            return;
        }
        float radius = sliderHeight / 2f;
        float left = 0;
        for (int i = 0; i < getPageSize(); i++) {
            boolean checked = i == getCurrentPosition();
            int width = checked ? checkedWidth : normalWidth;
            mPaint.setColor(checked ? checkedColor : normalColor);
            mRect.set(left, 0, left + width, sliderHeight);
            canvas.drawRoundRect(mRect, radius, radius, mPaint);
            left += width + sliderGap;
        }
    }
}
