/*
 * Provides a simpler reusable title bar with a back icon, a title and an optional right icon. The
 * constructor reads the attributes into fields before inflating the layout and applying them, so
 * visibility, title and right icon first come from XML. The left icon finishes the hosting
 * Activity, and the right icon forwards clicks to an optional listener.
 */
package com.evsatix.auction.views.title;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.evsatix.auction.R;

/**
 * 可以复用的标题栏,提供简单可用的布局
 */
public class TitleBarView extends FrameLayout{

    private View mRootView;

    private boolean showLeft;//是否显示左边的部分   没有 默认显示

    private boolean showRight;//是否显示右边按钮   没有  默认不显示

    private String titleText;//标题

    private Context context;
    private TextView textView;
    private ImageView left;
    private ImageView right;
    private OnRightIconClickListener onRightIconClickListener;

    public TitleBarView(Context context) {
        this(context, null);
    }

    public TitleBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Must come before initView, which reads showLeft, showRight, titleText and rightSrc.
        initAttrs(attrs);//获取属性
        mRootView = LayoutInflater.from(context).inflate(R.layout.layout_title_bar,null);

        initView();
    }

    private void initView() {
        // The layout was inflated without a parent, so these MATCH_PARENT params make it fill this
        // FrameLayout.
        addView(mRootView,new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        //    获取布局中控件
        textView = (TextView) mRootView.findViewById(R.id.title);
        left = (ImageView) mRootView.findViewById(R.id.back);
        right = (ImageView)mRootView.findViewById(R.id.right_icon);

        // A missing or empty title attribute leaves whatever text the layout itself defines.
        if(!TextUtils.isEmpty(titleText))
            textView.setText(titleText);

        right.setImageResource(rightSrc);

        left.setVisibility(showLeft? VISIBLE:INVISIBLE);

        right.setVisibility(showRight? VISIBLE:INVISIBLE);

        left.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back closes the screen only when the view was created with an Activity context;
                // with any other context the click does nothing.
                if (context instanceof Activity) {
                    ((Activity)context).finish();
                }
            }
        });

        right.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRightIconClickListener != null) {
                    onRightIconClickListener.onRightClick(v);
                }
            }
        });
    }

    /**
     * 设置标题文字
     * @param text
     */
    public void setTitleText(String text) {
        textView.setText(text);
    }

    /**
     * 设置右边按钮的icon
     * @param src   资源id
     */
    public void setRightSrc(int src) {
        // Changes only the image, so an icon hidden by the showRight attribute stays hidden.
        right.setImageResource(src);
    }

    /**
     * Set by initAttrs before initView reads it, even though it is declared down here; it defaults
     * to R.drawable.fanhuizuo.
     */
    private int rightSrc;

    private void initAttrs(AttributeSet attrs) {

        // The indexes below are positions in R.styleable.TitleBarView. The defaults show the left
        // icon and hide the right one.
        TypedArray ta = context.obtainStyledAttributes(attrs,R.styleable.TitleBarView);

        if (ta != null){
            showLeft = ta.getBoolean(1,true);
            showRight = ta.getBoolean(2,false);
            titleText = ta.getString(3);
            rightSrc = ta.getResourceId(0, R.drawable.fanhuizuo);
            ta.recycle();
        }
    }

    /**
     * Until a listener is set, clicks on the right icon are ignored.
     */
    public void setOnRightIconClickListener(OnRightIconClickListener onRightIconClickListener) {
        this.onRightIconClickListener = onRightIconClickListener;
    }

    public interface OnRightIconClickListener {
        void onRightClick(View v);
    }
}
