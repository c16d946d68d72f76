// Stands in for BannerViewPager's BaseBannerAdapter (com.github.zhpanvip:bannerviewpager, not served here): inflates
// getLayoutId's layout for each page and binds it through bindData; when the banner loops it repeats the pages.
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {

    /** Pages a looping banner reports; it starts in the middle. */
    static final int LOOP_COUNT = 10000;

    private final List<T> mData = new ArrayList<>();
    private boolean mCanLoop;
    private BannerViewPager.OnPageClickListener mPageClickListener;

    public abstract int getLayoutId(int viewType);

    protected abstract void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize);

    @Override
    public BaseViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        return new BaseViewHolder<>(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<T> holder, int position) {
        int realPosition = getRealPosition(position);
        holder.itemView.setOnClickListener(v -> {
            if (mPageClickListener != null) {
                mPageClickListener.onPageClick(v, realPosition);
            }
        });
        bindData(holder, mData.get(realPosition), realPosition, mData.size());
    }

    @Override
    public int getItemCount() {
        return isLooping() ? LOOP_COUNT : mData.size();
    }

    public List<T> getData() {
        return mData;
    }

    int getListSize() {
        return mData.size();
    }

    int getRealPosition(int position) {
        return mData.isEmpty() ? 0 : position % mData.size();
    }

    boolean isLooping() {
        return mCanLoop && mData.size() > 1;
    }

    void setCanLoop(boolean canLoop) {
        mCanLoop = canLoop;
    }

    void setPageClickListener(BannerViewPager.OnPageClickListener listener) {
        mPageClickListener = listener;
    }

    @SuppressWarnings("NotifyDataSetChanged")
    void setData(List<? extends T> list) {
        // a copy: callers hand in the list they clear and refill before the next refreshData
        List<T> copy = list == null ? new ArrayList<>() : new ArrayList<>(list);
        mData.clear();
        mData.addAll(copy);
        notifyDataSetChanged();
    }
}
