/*
 * Provides a title bar with a back icon, a title, and a right slot that shows either an icon or
 * text. The two-argument constructor first reads the XML attributes into fields, then inflates the
 * bar layout and applies those fields in initView, so attribute values become the initial state.
 * Setters called later change the views directly. Clicks on the left icon, right icon and right
 * text are forwarded to optional listeners, and each click is ignored while its listener is unset.
 */
package com.evsatix.auction.views.title;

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

public class TitleBar2View extends FrameLayout{

    private View mRootView;

    /**
     * 是否显示左侧按钮 默认显示
     */
    private boolean showLeft;

    /**
     * 是否显示右侧按钮 默认不显示
     */
    private boolean showRight;

    /**
     * 右侧图标或文字 默认显示图标 不显示文字
     */
    private boolean showRightText;

    /**
     * 标题
     */
    private String titleText;

    /**
     * 右侧文字
     */
    private String rightText;
    private TextView centerTextView;
    private TextView rightTextView;
    private ImageView left;
    private ImageView right;
    private Context context;
    /**
     * Drawable id for the right icon; it defaults to R.drawable.fanhuizuo when the attribute is
     * absent.
     */
    private int rightSrc;
    private OnLeftIconClickListener onLeftIconClickListener;
    private OnRightIconClickListener onRightIconClickListener;
    private OnRightTextClickListener onRightTextClickListener;

    public TitleBar2View(Context context) {
        this(context, null);
    }

    public TitleBar2View(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Must run before initView, which reads showLeft, showRight, showRightText, titleText,
        // rightText and rightSrc.
        initAttrs(attrs);//获取属性
        // Inflated with no parent, so the layout's root gets its size from the params passed to
        // addView in initView.
        mRootView = LayoutInflater.from(context).inflate(R.layout.layout_title_bar2,null);
        initView();
    }

    private void initView() {
        // MATCH_PARENT makes the inflated bar fill this FrameLayout.
        addView(mRootView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        //   获取布局中控件
        centerTextView = (TextView) mRootView.findViewById(R.id.title);
        rightTextView = (TextView) mRootView.findViewById(R.id.right_text);
        left = (ImageView) mRootView.findViewById(R.id.back);
        right = (ImageView)mRootView.findViewById(R.id.right_icon);
        //设置右侧按钮图标
        right.setImageResource(rightSrc);
        //设置左侧按钮是否显示
        left.setVisibility(showLeft? VISIBLE:INVISIBLE);
        //设置右侧按钮是否显示
        right.setVisibility(showRight? VISIBLE:INVISIBLE);
        //设置右侧文字是否显示
        rightTextView.setVisibility(showRightText? VISIBLE:GONE);
        //设置标题栏文字
        if(!TextUtils.isEmpty(titleText))
            centerTextView.setText(titleText);
        //设置右侧文字
        if(!TextUtils.isEmpty(rightText)) {
            // Non-empty right text overrides the flags: the icon is removed and the text is shown
            // even when showRight is true or showRightText is false.
            right.setVisibility(GONE);
            rightTextView.setVisibility(VISIBLE);
            rightTextView.setText(rightText);
        }
        //左边按钮点击回调
        left.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener may be set at any time after construction; a click before that does
                // nothing.
                if (onLeftIconClickListener != null){
                    onLeftIconClickListener.onLeftClick(v);
                }
            }
        });
        //右边按钮点击回调
        right.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v){
                if (onRightIconClickListener != null){
                    onRightIconClickListener.onRightIconClick(v);
                }
            }
        });
        //右边文字点击回调
        rightTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRightTextClickListener != null){
                    onRightTextClickListener.onRightTextClick(v);
                }
            }
        });
    }

    /**
     * 设置标题栏的标题文字
     * @param titleText 标题文字
     */
    public void setTitleText(String titleText) {
        // Sets the text unconditionally, so null or empty clears the title. The constructor path
        // differs: it keeps the layout's own text when the attribute is empty.
        centerTextView.setText(titleText);
    }

    /**
     * 设置标题栏右边文字
     * @param rightText  标题栏右边文字
     */
    public void setRightText(String rightText) {
        // Empty text hides both right views, but the icon only becomes INVISIBLE and still takes
        // its space. Any other text replaces the icon with that text. The argument must be
        // non-null because equals is called on it.
        if(rightText.equals("")){
            rightTextView.setVisibility(GONE);
            right.setVisibility(INVISIBLE);
        }else {
            right.setVisibility(View.GONE);
            rightTextView.setVisibility(VISIBLE);
            rightTextView.setText(rightText);
        }

    }

    /**
     * 设置标题栏的背景颜色
     * @param colorId 颜色值
     */
    public void setTitleBackgroundColor(int colorId){
        // Takes a color value, not a resource id, and colors the inflated root rather than this
        // FrameLayout.
        mRootView.setBackgroundColor(colorId);
    }

    /**
     * 设置右侧图标src
     * @param src 图标资源id
     */
    public void setRightSrc(int src){
        // Shows the icon but leaves the right text's visibility as it was, so after setRightText
        // both can end up visible.
        right.setVisibility(VISIBLE);
        right.setImageResource(src);
    }

    private void initAttrs(AttributeSet attrs) {
        // The indexes below are positions in R.styleable.TitleBar2View and must match that array's
        // order. The defaults show the left icon, hide the right icon and text, and leave both
        // strings null.
        TypedArray ta = context.obtainStyledAttributes(attrs,R.styleable.TitleBar2View);
        if (ta != null){
            showLeft = ta.getBoolean(2,true);
            showRight = ta.getBoolean(3,false);
            showRightText = ta.getBoolean(4,false);
            titleText = ta.getString(5);
            rightText = ta.getString(0);
            rightSrc = ta.getResourceId(1, R.drawable.fanhuizuo);
            // Recycled once read, as TypedArray requires; the fields keep the extracted values.
            ta.recycle();
        }
    }

    public void setOnRightTextClickListener(OnRightTextClickListener listener){
        this.onRightTextClickListener = listener;
    }

    public void setOnRightIconClickListener(OnRightIconClickListener listener){
        this.onRightIconClickListener = listener;
    }

    public void setOnLeftIconClickListener(OnLeftIconClickListener listener){
        this.onLeftIconClickListener = listener;
    }

    public interface OnRightTextClickListener{
        void onRightTextClick(View v);
    }

    public interface OnRightIconClickListener{
        void onRightIconClick(View v);
    }

    public interface OnLeftIconClickListener{
        void onLeftClick(View v);
    }
}
