/*
 * Centered popup that shows an amount and a line of text with a close button, and dims the host
 * activity while it is open. The constructor runs initPopup, bindView and setListener in that
 * order; the listener needs ivClose, which only bindView assigns. The context must be an Activity,
 * because showAtLocation and dismiss cast it to reach the window attributes.
 */
package com.evsatix.auction.views.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evsatix.auction.R;

public class MemberQuanPopWindow extends PopupWindow implements View.OnClickListener {
    private Context mContext;
    private ImageView ivClose;
    private TextView tvStr, tvMoney;

    public MemberQuanPopWindow(Context context) {
        super(context);
        this.mContext = context;
        initPopup();
        bindView();
        setListener();
    }

    private void initPopup() {
        //设置宽高
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setWidth(608);
        // Fixed pixel size of 608 by 888, the same as the gift popup, so it does not scale with
        // screen density.
        setHeight(888);
        // With a background set, an outside touch or the back key dismisses the popup, and both go
        // through the dismiss override that restores the window alpha.
        setBackgroundDrawable(new ColorDrawable());
    }

    private void bindView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_member_quan, null);
        ivClose = (ImageView) view.findViewById(R.id.pop_member_quan_close);
        tvMoney = (TextView) view.findViewById(R.id.pop_member_quan_money);
        tvStr = (TextView) view.findViewById(R.id.pop_member_quan_text);
        setContentView(view);
    }

    private void setListener() {
        ivClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Resets the host window alpha to 1, reversing the dimming from showAtLocation.
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = 1f;
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    /**
     * Expects the amount first and the description second; the two strings fill different views.
     */
    public void show(String strMoney, String str, View view) {
        tvMoney.setText(strMoney);
        tvStr.setText(str);
        showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        // Lowers the host window to 60% opacity for as long as the popup is showing.
        lp.alpha = 0.6f;
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

}
