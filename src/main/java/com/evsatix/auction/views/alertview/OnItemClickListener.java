package com.evsatix.auction.views.alertview;

/**
 * AlertView 的按钮点击: position -1 为取消, 其余按钮从 0 开始
 */
public interface OnItemClickListener {
    void onItemClick(Object o, int position);
}
