// Stands in for ViewPagerIndicator's BaseIndicatorView (com.github.zhpanvip, not served here): a view that keeps the
// page count and the selected page and redraws when they change; subclasses draw them.
package com.zhpan.indicator.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class BaseIndicatorView extends View implements IIndicator {

    private int mPageSize;
    private int mCurrentPosition;

    public BaseIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getPageSize() {
        return mPageSize;
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    @Override
    public void setPageSize(int pageSize) {
        mPageSize = pageSize;
        if (mCurrentPosition >= pageSize) {
            mCurrentPosition = 0;
        }
        requestLayout();
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentPosition = position;
        invalidate();
    }
}
