/*
 * Abstract RecyclerView scroll listener that calls onBottom when a scroll settles into the idle
 * state while the list can no longer scroll down, meaning it rests at its end; subclasses supply
 * onBottom.
 */
package com.evsatix.auction.mine;

import android.support.v7.widget.RecyclerView;

/**
 * RecyclerView 滑到底部时回调 onBottom (加载更多)
 */
public abstract class OnRcvScrollListener extends RecyclerView.OnScrollListener {

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) {
            onBottom();
        }
    }

    public abstract void onBottom();
}
