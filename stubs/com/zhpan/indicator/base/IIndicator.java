// Stands in for ViewPagerIndicator's IIndicator (com.github.zhpanvip, not served here): what BannerViewPager tells
// the indicator it drives.
package com.zhpan.indicator.base;

public interface IIndicator {

    /** The number of real pages (loop copies not counted). */
    void setPageSize(int pageSize);

    /** The real page now selected, zero-based. */
    void onPageSelected(int position);
}
