/*
 * Shows a vertical list of broadcast rows and steps through them automatically, one row per tick.
 * setTabAdapter inflates one row per adapter entry into a vertical LinearLayout that is the scroll
 * view's only child. startAutoScroll then starts a handler loop that, every spentTime
 * milliseconds, smooth-scrolls to the row at curIndex plus direction and wraps at both ends. A
 * Scroller swapped in by reflection stretches or shortens each smooth scroll, and window attach
 * and detach pause and resume the loop.
 */
package com.evsatix.auction.views.luckbroadcast;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.OverScroller;
import android.widget.ScrollView;

import java.lang.reflect.Field;

/**
 * 一个垂直滚动的循环广播控件
 */
public class BroadcastScrollView extends ScrollView {
    /**
     * 直接使用LinearLayout作为ScrollView的子View
     */
    private  LinearLayout mLinearLayout;
    /**
     * Index of the row currently scrolled to; the handler loop reads it and setCurrentItem writes
     * it, and the wrap rules keep it within 0..size-1.
     */
    private  int curIndex=0;
    /** 广播滚动方向 1向下滚动 -1向上滚动 */
    private  int direction = 1;
    /** 每次广播持续的时间 */
    private  int spentTime=2000;
    private  static final int SCROLL_WHAT =99;
    private CustomDurationScroller scroller = null;
    /**
     * Multiplier applied to smooth-scroll durations; setScrollFactor keeps it above zero.
     */
    private double mScrollFactor=1;
    TabAdapter mTabAdapter;//适配器
    MyHandler myHandler;
    /**
     * Set by startAutoScroll so that onAttachedToWindow knows to restart the loop after a detach.
     */
    private boolean autoScrolling = false;

    public BroadcastScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BroadcastScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public BroadcastScrollView(Context context) {
        super(context);
        init(context);
    }

    /**
     * 初始化方法
     */
    public  void  init(Context context){
         // ScrollView hosts a single child, so all rows go inside this one LinearLayout.
         mLinearLayout=new LinearLayout(context);
        mLinearLayout.setOrientation(LinearLayout.VERTICAL);
        addView( mLinearLayout,new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // Created on the thread running the constructor, so ticks are delivered on that thread's
        // looper, normally the UI thread.
        myHandler = new MyHandler();
        setViewPagerScroller();
    }

    /**
     * 通过反射替换ScrollView内部的Scroller,以便控制滚动时长
     */
    private void setViewPagerScroller() {
        try {
            // Reads ScrollView's private mScroller field; if it is absent or inaccessible, the
            // exception is only printed and scrolls keep their default duration.
            Field scrollerField = ScrollView.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            scroller = new CustomDurationScroller(getContext());
            scroller.setScrollDurationFactor(mScrollFactor);
            scrollerField.set(this, scroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 到达末尾时立即回到第一个条目
     */
    private  void SetItemImeediate(){
        // Acts only when the last row is showing, jumping to row 0 without animation so the
        // following smooth scroll starts from the top; e.g. with 3 rows, curIndex 2 and direction
        // 1, the view jumps to row 0 and then scrolls to row 1.
        if(curIndex>=mTabAdapter.getSize()-1){
            View firstView= mLinearLayout.getChildAt(0);
            scrollTo((int) firstView.getX(), (int) firstView.getY());
            curIndex=0;
        }
    }
    /**
     * 设置当前条目
     * @param paramInt
     */
    public void setCurrentItem(int paramInt){

        // Wraps upward: an index of -1 maps to the last row, e.g. 2 when there are 3 rows.
        if (paramInt<0){
            paramInt=mTabAdapter.getSize()-1;
        }
        // Wraps downward: an index equal to the row count scrolls back to row 0 and stores 0.
        if (paramInt==mTabAdapter.getSize()){
            View mView= mLinearLayout.getChildAt(0);
            smoothScrollTo((int) mView.getX(), (int) mView.getY());
            paramInt=0;
        }
        else{
            View mView= mLinearLayout.getChildAt(paramInt);
            // The scroll target is the row's offset inside the LinearLayout, so the row lands at
            // the top of the visible area.
            smoothScrollTo((int) mView.getX(), (int) mView.getY());
        }
        this.curIndex= paramInt;
    }
    /**
     * 重新布局所有的View<br/>
     * 调用该方法应该在数据集改变之后
     */
    private void notifyDataSetChanged(){
        // Rebuilds from scratch: old rows are removed before one row per adapter entry is
        // inflated, so an empty adapter leaves the view blank.
        mLinearLayout.removeAllViews();
        for(int i=0;i<mTabAdapter.getSize();i++) {
            if (mTabAdapter != null) {
                addTab(i);
            }
        }
        requestLayout();
    }
    /**
     * 开始滚动
     */
    public void startAutoScroll(){
        autoScrolling = true;
        // Sends the first tick immediately, and each tick schedules the next one. setTabAdapter
        // must have been called first, because every tick reads mTabAdapter.
        myHandler.sendEmptyMessage(SCROLL_WHAT);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes only if auto-scroll was started and no tick is already queued, and waits one
        // full interval first.
        if (autoScrolling && !myHandler.hasMessages(SCROLL_WHAT)) {
            myHandler.sendEmptyMessageDelayed(SCROLL_WHAT, spentTime);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops the queued tick so the loop stops while the view is off the window.
        myHandler.removeMessages(SCROLL_WHAT);
        super.onDetachedFromWindow();
    }
    /**
     * 通过适配器添加Tab
     * @param position
     */
    private void addTab(int position){
        // Inflates with the row container as parent for layout params but without attaching, then
        // attaches the row after the adapter has filled in the account and prize text.
        View view = LayoutInflater.from(getContext()).inflate(mTabAdapter.mResId, mLinearLayout, false);
        mTabAdapter.getView(view, mTabAdapter.getText(position), mTabAdapter.getPrize(position));
        mLinearLayout.addView(view);
    }

    public void setTabAdapter(TabAdapter tabAdapter){
        this.mTabAdapter = tabAdapter;
        notifyDataSetChanged();
    }


    public int getSpentTime() {
        return spentTime;
    }

    public void setSpentTime(int spentTime) {
        this.spentTime = spentTime;
    }

    public int getDirection() {
        return direction;
    }

    /**
     * 设置广播滚动的方向
     * @param direction  1向下滚动 -1向上滚动
     */
    public void setDirection(int direction) {
        // Any positive value becomes 1; anything else, including 0, becomes -1.
        this.direction = direction>0?1:-1;
    }
    public void setScrollFactor(double scrollFactor){
        // Factors of zero or below fall back to 1; the scroller is updated only if reflection
        // installed it.
        this.mScrollFactor= scrollFactor>0?scrollFactor:1;
        if (scroller != null) {
            scroller.setScrollDurationFactor(mScrollFactor);
        }
    }
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Consumes every touch without passing it to ScrollView, so users cannot drag or fling the
        // list; only the handler moves it.
        return true;
    }

    private  class CustomDurationScroller extends OverScroller {
        private double scrollFactor= 1;
        public CustomDurationScroller(Context context) {
            super(context);
        }

        /**
         * Set the factor by which the duration will change
         */
        public void setScrollDurationFactor(double scrollFactor) {
            this.scrollFactor= scrollFactor;
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // Scales the requested duration, e.g. 250 ms with factor 2 becomes 500 ms; the int
            // cast drops any fraction.
            super.startScroll(startX, startY, dx, dy, (int) (duration * scrollFactor));
        }
    }
    private  class MyHandler extends Handler{
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what==SCROLL_WHAT){
                // With no rows it skips the scroll but still schedules the next tick.
                if (mTabAdapter.getSize()>0) {
                    SetItemImeediate();
                    setCurrentItem(curIndex+direction);
                }
                // Clearing before rescheduling keeps at most one tick queued, even if
                // startAutoScroll is called again.
                myHandler.removeMessages(SCROLL_WHAT);
                myHandler.sendEmptyMessageDelayed(SCROLL_WHAT,spentTime);
            }
        }
    }
}
