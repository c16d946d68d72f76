/*
 * A ListView that sets its own width to that of its widest row, so a wrap-content popup holding it
 * fits its items horizontally.
 */
package com.evsatix.auction.views.spinner.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

/**
 * 可以自适应Item内容快的listView。就像一般的PopupWindown
 * 的listview一样。
 *
 */
public class AutoListView extends ListView {


    public AutoListView(Context context) {
        super(context);
    }
    public AutoListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Forces an EXACTLY width equal to the widest row plus left and right padding. For
        // example, rows of 120 and 180 px with 8 px padding on each side give 196 px; the height
        // spec passes through unchanged.
        int widthMeasureSpecCustom = MeasureSpec.makeMeasureSpec(meathureWidthByChilds() + this.getPaddingLeft()
                + this.getPaddingRight(), MeasureSpec.EXACTLY);
        //更改控件的宽度
        super.onMeasure(widthMeasureSpecCustom, heightMeasureSpec);
    }

    /**
     * Builds every row through the adapter, passing the previous view back as the recycled one so
     * a single view is reused. Each row is measured with a zero spec, which is UNSPECIFIED, to get
     * its natural width; an empty adapter yields 0.
     */
    public int meathureWidthByChilds() {
         View view = null;int maxRawWidth = 0;
        for (int i = 0; i < getAdapter().getCount(); i++) {
           view = getAdapter().getView(i, view, this);
            view.measure(0, 0);
         if (view.getMeasuredWidth() > maxRawWidth) {
             maxRawWidth = view.getMeasuredWidth();
              }
        }
        return maxRawWidth;
    }

}
