/*
 * Adds item clicks to the flow layout, reporting the clicked child's index.
 */
package com.evsatix.auction.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 流式布局 (搜索历史标签): 排列同 widget.FlowLayout, 点击某个标签时回调它的位置
 */
public class FlowLayout extends com.evsatix.auction.widget.FlowLayout {
    private onItemClickListener listener;

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface onItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onViewAdded(final View child) {
        super.onViewAdded(child);
        // This replaces any click listener the child had before it was added.
        child.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is looked up at click time, so it matches the current order after
                // removals; a click before a listener is set does nothing.
                if (listener != null) listener.onItemClick(indexOfChild(v));
            }
        });
    }
}
