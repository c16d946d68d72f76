/*
 * Returning false from canScrollVertically passes vertical drags to the surrounding scroll view,
 * so the list moves with the page.
 */
package com.evsatix.auction.views;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * 嵌在滚动布局中的列表用: 展开全部内容(由RecyclerView的自动测量按内容定高), 自身不滚动
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {
    public FullyLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
