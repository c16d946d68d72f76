// Stands in for RollViewPager (com.jude:rollviewpager, not served here): the listener told which page was tapped.
package com.jude.rollviewpager;

public interface OnItemClickListener {
    void onItemClick(int position);
}
