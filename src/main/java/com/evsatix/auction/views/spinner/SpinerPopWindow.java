package com.evsatix.auction.views.spinner;

import android.widget.PopupWindow;

/**
 * 注册页的下拉选择弹窗 (注册页只声明, 未创建; 列表弹窗见 SellerSpinnerWindow)
 */
public class SpinerPopWindow<T> extends PopupWindow {
}
