/*
 * Sends each RecyclerView adapter call to one delegate, using the delegate's index in the list as
 * its view type. getItemViewType finds that index, and creating and binding then use it directly.
 * Delegates therefore have to be added before the adapter asks for view types.
 */
package com.renmetor.base.delegate;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The delegates of one adapter, in the order they were added. An item's view type is the index of
 * the first delegate that claims it.
 */
public class AdapterDelegatesManager<T> {

    private final List<AdapterDelegate<T>> delegates = new ArrayList<>();

    public AdapterDelegatesManager<T> addDelegate(@NonNull AdapterDelegate<T> delegate) {
        delegates.add(delegate);
        return this;
    }

    public int getItemViewType(@NonNull T items, int position) {
        for (int i = 0; i < delegates.size(); i++) {
            if (delegates.get(i).isForViewType(items, position)) {
                return i;
            }
        }
        // An item that no delegate claims is an error rather than a default row.
        throw new IllegalStateException("No AdapterDelegate added that matches the item at position " + position);
    }

    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return delegates.get(viewType).onCreateViewHolder(parent);
    }

    public void onBindViewHolder(@NonNull T items, int position, @NonNull RecyclerView.ViewHolder holder,
                                 @NonNull List<Object> payloads) {
        // Binding reuses the view type stored in the holder instead of scanning the delegates
        // again.
        delegates.get(holder.getItemViewType()).onBindViewHolder(items, position, holder, payloads);
    }

    public long getItemId(@NonNull T items, int position) {
        // Each call scans the delegates again to find the one for this item.
        return delegates.get(getItemViewType(items, position)).getItemId(position, items);
    }

    public boolean getSpanOne(int viewType) {
        return delegates.get(viewType).getSpanOne();
    }
}
