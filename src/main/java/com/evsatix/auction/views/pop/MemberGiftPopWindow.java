/*
 * Centered popup that shows one line of text with a close button and dims the host activity's
 * window while it is visible. The constructor sets the window behaviour, inflates the layout and
 * then wires the close button, in that order because the listener needs the view that bindView
 * finds. The context must be an Activity, since showing and dismissing cast it to change the
 * window alpha.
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

public class MemberGiftPopWindow extends PopupWindow implements View.OnClickListener {
    private Context mContext;
    private TextView textView;
    private ImageView ivClose;

    public MemberGiftPopWindow(Context context) {
        super(context);
        this.mContext = context;
        initPopup();
        bindView();
        setListener();
    }

    private void initPopup() {
        //设置宽高
        setWidth(608);
        // Fixed size in pixels, 608 by 888, so the popup's physical size varies with screen
        // density.
        setHeight(888);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        // A background drawable is set so that outside touches and the back key can dismiss the
        // popup; each of those paths goes through the dismiss override below.
        setBackgroundDrawable(new ColorDrawable());
    }

    private void bindView() {
        View v = LayoutInflater.from(mContext).inflate(R.layout.pop_member_gift, null);
        textView = (TextView) v.findViewById(R.id.pop_member_gift_text);
        ivClose = (ImageView) v.findViewById(R.id.pop_member_gift_close);
        setContentView(v);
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
        // Brings the host window back to full opacity, undoing the 0.6 set in showAtLocation.
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = 1f;
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    public void show(String textString, View view) {
        // Sets the text before showing, so the popup never appears with stale content.
        textView.setText(textString);
        showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        // Dims the activity behind the popup to 60% opacity while it is showing.
        lp.alpha = 0.6f;
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

}
