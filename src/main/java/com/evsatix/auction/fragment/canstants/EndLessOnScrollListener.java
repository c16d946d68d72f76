/*
 * Detects when a RecyclerView laid out by a GridLayoutManager is scrolled near its last item and
 * asks the subclass to load the next page. On each scroll, onScrolled compares item counts. A rise
 * in the total clears the loading flag. Once the first visible position reaches the total minus
 * the visible count, the flag is set again, currentPage rises and onLoadMore is called. Callers
 * run resetCount on refresh so counting starts over.
 */
package com.evsatix.auction.fragment.canstants;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * 描述：自定义RecyclerView实现加载更多监听工具类
 */
public abstract class EndLessOnScrollListener extends RecyclerView.OnScrollListener {
    // 当前页数
    private int currentPage = 0;
    private int totalItemCount, previousTotal = 0;
    private int visibleItemCount, firstVisibleItem;
    private boolean loading = true;
    private GridLayoutManager mLinearLayoutManager;

    public EndLessOnScrollListener(GridLayoutManager linearLayoutManager) {
        this.mLinearLayoutManager = linearLayoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        visibleItemCount = recyclerView.getChildCount();
        totalItemCount = mLinearLayoutManager.getItemCount();
        firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();
        // The flag stays set until the adapter holds more items than last time, so no second
        // onLoadMore fires while a page is still arriving.
        if (loading) {
            if (totalItemCount > previousTotal) {
                loading = false;
                previousTotal = totalItemCount;
            }
        }
        // Example: with 20 items, 5 on screen and the first visible at 15, 20 - 5 <= 15, so the
        // next page is requested.
        if (!loading && (totalItemCount - visibleItemCount)<=(firstVisibleItem)) {
            loading = true;
            currentPage++;
            onLoadMore(currentPage);
        }
    }

    public abstract void onLoadMore(int currentPage);


    public void resetCount(){
        currentPage = 0;
        totalItemCount = 0;
        previousTotal = 0;
        visibleItemCount = 0;
        firstVisibleItem = 0;
        loading = true;
    }
}
