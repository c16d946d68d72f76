// Stands in for BannerViewPager (com.github.zhpanvip:bannerviewpager, not served here): a banner over ViewPager2
// that pages through a BaseBannerAdapter's data, loops, turns the pages by itself every interval, reports page clicks
// and real page positions, and drives an indicator (the one set, else a row of bars it adds at the bottom).
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Outline;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;
import com.zhpan.indicator.base.IIndicator;

import java.util.ArrayList;
import java.util.List;

public class BannerViewPager<T> extends RelativeLayout {

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private final ViewPager2 mViewPager;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mLoopRunnable = this::nextPage;
    private final List<ViewPager2.OnPageChangeCallback> mCallbacks = new ArrayList<>();
    private final LifecycleEventObserver mLifecycleObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_RESUME) {
            startLoop();
        } else if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) {
            stopLoop();
        }
    };
    private BaseBannerAdapter<T> mAdapter;
    private IIndicator mIndicator;
    private OnPageClickListener mPageClickListener;
    private boolean mCreated;
    private boolean mAutoPlay;
    private boolean mCanLoop = true;
    private int mInterval = 3000;
    private int mRoundCorner;
    private int mRevealWidth;
    private int mPageStyle;
    private boolean mDefaultTransformerRemoved;
    private int mSliderNormalColor = 0x80FFFFFF;
    private int mSliderCheckedColor = 0xFFFFFFFF;
    private int mSliderNormalWidth = -1;
    private int mSliderCheckedWidth = -1;
    private int mSliderGap = -1;
    private int mSliderHeight = -1;
    private final int[] mIndicatorMargin = new int[4];

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager2(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicatorMargin[3] = Math.round(10 * getResources().getDisplayMetrics().density);
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                for (ViewPager2.OnPageChangeCallback callback : new ArrayList<>(mCallbacks)) {
                    callback.onPageScrolled(realPosition(position), positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                int real = realPosition(position);
                if (mIndicator != null) {
                    mIndicator.onPageSelected(real);
                }
                for (ViewPager2.OnPageChangeCallback callback : new ArrayList<>(mCallbacks)) {
                    callback.onPageSelected(real);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                for (ViewPager2.OnPageChangeCallback callback : new ArrayList<>(mCallbacks)) {
                    callback.onPageScrollStateChanged(state);
                }
            }
        });
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        mAdapter = adapter;
        return this;
    }

    public BaseBannerAdapter<T> getAdapter() {
        return mAdapter;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
        if (autoPlay) {
            startLoop();
        } else {
            stopLoop();
        }
        return this;
    }

    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        mCanLoop = canLoop;
        return this;
    }

    /** Milliseconds between the automatic page turns. */
    public BannerViewPager<T> setInterval(int interval) {
        mInterval = interval;
        return this;
    }

    public BannerViewPager<T> setOrientation(int orientation) {
        mViewPager.setOrientation(orientation);
        return this;
    }

    public BannerViewPager<T> setIndicatorView(IIndicator indicator) {
        mIndicator = indicator;
        return this;
    }

    /** Not drawn differently: the indicator this stand-in adds always shows rounded bars. */
    public BannerViewPager<T> setIndicatorStyle(int style) {
        return this;
    }

    /** Not drawn differently: the selected bar of the indicator this stand-in adds moves page by page. */
    public BannerViewPager<T> setIndicatorSlideMode(int slideMode) {
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        mSliderNormalColor = normalColor;
        mSliderCheckedColor = checkedColor;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        mSliderNormalWidth = normalWidth;
        mSliderCheckedWidth = checkedWidth;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderGap(int gap) {
        mSliderGap = gap;
        return this;
    }

    public BannerViewPager<T> setIndicatorHeight(int height) {
        mSliderHeight = height;
        return this;
    }

    public BannerViewPager<T> setIndicatorMargin(int left, int top, int right, int bottom) {
        mIndicatorMargin[0] = left;
        mIndicatorMargin[1] = top;
        mIndicatorMargin[2] = right;
        mIndicatorMargin[3] = bottom;
        return this;
    }

    public BannerViewPager<T> setRoundCorner(int radius) {
        mRoundCorner = radius;
        return this;
    }

    /** How much of the pages beside the current one shows at each side. */
    public BannerViewPager<T> setRevealWidth(int revealWidth) {
        mRevealWidth = revealWidth;
        return this;
    }

    /** 0 shows one page; any other style shows the pages beside it, made smaller by the default transformer. */
    public BannerViewPager<T> setPageStyle(int pageStyle) {
        mPageStyle = pageStyle;
        return this;
    }

    public BannerViewPager<T> removeDefaultPageTransformer() {
        mDefaultTransformerRemoved = true;
        mViewPager.setPageTransformer(null);
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        mPageClickListener = listener;
        if (mAdapter != null) {
            mAdapter.setPageClickListener(listener);
        }
        return this;
    }

    /** Stops the automatic page turns while the lifecycle is paused. */
    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver(mLifecycleObserver);
        return this;
    }

    public void registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        mCallbacks.add(callback);
    }

    public List<T> getData() {
        return mAdapter == null ? new ArrayList<>() : mAdapter.getData();
    }

    public void create() {
        create(new ArrayList<>());
    }

    /** Builds the pager from the settings made so far and shows the list. */
    public void create(List<? extends T> data) {
        if (mAdapter == null) {
            throw new NullPointerException("You must set adapter for BannerViewPager");
        }
        mCreated = true;
        mAdapter.setCanLoop(mCanLoop);
        mAdapter.setPageClickListener(mPageClickListener);
        mViewPager.setAdapter(mAdapter);
        if (mRoundCorner > 0) {
            mViewPager.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), mRoundCorner);
                }
            });
            mViewPager.setClipToOutline(true);
        }
        // Padding for the side pages is set whenever the reveal width is positive, even with page
        // style 0; the library's BannerViewPager uses the reveal width only in its multi-page
        // styles.
        if (mRevealWidth > 0) {
            RecyclerView recyclerView = (RecyclerView) mViewPager.getChildAt(0);
            if (mViewPager.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL) {
                recyclerView.setPadding(mRevealWidth, 0, mRevealWidth, 0);
            } else {
                recyclerView.setPadding(0, mRevealWidth, 0, mRevealWidth);
            }
            recyclerView.setClipToPadding(false);
        }
        if (mPageStyle != 0 && !mDefaultTransformerRemoved) {
            mViewPager.setPageTransformer((page, position) ->
                    page.setScaleY(0.85f + (1 - Math.min(1f, Math.abs(position))) * 0.15f));
        }
        if (mIndicator == null) {
            addDefaultIndicator();
        }
        refreshData(data);
    }

    /** Shows the list from its first page. */
    public void refreshData(List<? extends T> data) {
        if (!mCreated) {
            create(data);
            return;
        }
        stopLoop();
        mAdapter.setData(data);
        int size = mAdapter.getListSize();
        if (mIndicator != null) {
            mIndicator.setPageSize(size);
            mIndicator.onPageSelected(0);
        }
        int start = mAdapter.isLooping() ? BaseBannerAdapter.LOOP_COUNT / 2 - (BaseBannerAdapter.LOOP_COUNT / 2) % size : 0;
        mViewPager.setCurrentItem(start, false);
        startLoop();
    }

    /** Goes to a real page (loop copies not counted). */
    public void setCurrentItem(int item, boolean smoothScroll) {
        int target = item;
        if (mAdapter != null && mAdapter.isLooping()) {
            int current = mViewPager.getCurrentItem();
            target = current - mAdapter.getRealPosition(current) + item;
        }
        mViewPager.setCurrentItem(target, smoothScroll);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            stopLoop();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startLoop();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    private int realPosition(int position) {
        return mAdapter == null ? position : mAdapter.getRealPosition(position);
    }

    private void addDefaultIndicator() {
        IndicatorView indicator = new IndicatorView(getContext());
        indicator.setSliderColor(mSliderNormalColor, mSliderCheckedColor);
        if (mSliderNormalWidth >= 0) {
            indicator.setSliderWidth(mSliderNormalWidth, mSliderCheckedWidth);
        }
        if (mSliderGap >= 0) {
            indicator.setSliderGap(mSliderGap);
        }
        if (mSliderHeight >= 0) {
            indicator.setSliderHeight(mSliderHeight);
        }
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.addRule(CENTER_HORIZONTAL);
        params.setMargins(mIndicatorMargin[0], mIndicatorMargin[1], mIndicatorMargin[2], mIndicatorMargin[3]);
        addView(indicator, params);
        mIndicator = indicator;
    }

    private void startLoop() {
        mHandler.removeCallbacks(mLoopRunnable);
        if (mAutoPlay && mCreated && mAdapter.getListSize() > 1 && isAttachedToWindow()) {
            mHandler.postDelayed(mLoopRunnable, mInterval);
        }
    }

    private void stopLoop() {
        mHandler.removeCallbacks(mLoopRunnable);
    }

    private void nextPage() {
        int size = mAdapter.getListSize();
        if (size > 1) {
            int current = mViewPager.getCurrentItem();
            mViewPager.setCurrentItem(mAdapter.isLooping() ? current + 1 : (current + 1) % size, true);
        }
        startLoop();
    }
}
