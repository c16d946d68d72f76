/*
 * Relays out every tab already in a TabLayout so each is equally wide and inset by the given dp
 * margins.
 */
package com.evsatix.auction.views;

import android.support.design.widget.TabLayout;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 调整TabLayout指示线的宽度: 给每个标签左右留出边距(dp)
 */
public class TabLayoutWidth {
    public static void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        // The tab views sit in the first child when it is a LinearLayout; any other structure is
        // left alone.
        if (tabs.getChildCount() == 0 || !(tabs.getChildAt(0) instanceof LinearLayout)) {
            return;
        }
        LinearLayout strip = (LinearLayout) tabs.getChildAt(0);
        // dp become pixels and are truncated: 10 dp at density 3 is 30 px.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip,
                tabs.getResources().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip,
                tabs.getResources().getDisplayMetrics());
        for (int i = 0; i < strip.getChildCount(); i++) {
            View child = strip.getChildAt(i);
            // Width 0 with weight 1 shares the strip equally; tabs added after this call keep
            // their old params.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }
}
