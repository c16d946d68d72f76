/*
 * Connects a list owned by the caller to the delegates. Count, view type, create, bind and id all
 * read the items field and forward it to delegatesManager, which picks the delegate. When attached
 * to a grid, it also installs a span lookup that asks the same delegate whether the item takes a
 * full row or a single cell.
 */
package com.renmetor.base.delegate;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * RecyclerView adapter over a plain list whose rows are drawn by the delegates added to
 * {@link #delegatesManager}. setItems replaces the list; the caller notifies changes.
 */
public class ListDelegationAdapter<T extends List<?>> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected AdapterDelegatesManager<T> delegatesManager = new AdapterDelegatesManager<>();

    /**
     * This is null before setItems; getItemCount then reports 0, so RecyclerView asks for no rows.
     */
    protected T items;

    public T getItems() {
        return items;
    }

    public void setItems(T items) {
        // Nothing is notified here, so the caller must call notifyDataSetChanged or a narrower
        // notify method after replacing the list.
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return delegatesManager.getItemViewType(items, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return delegatesManager.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        delegatesManager.onBindViewHolder(items, position, holder, Collections.emptyList());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        delegatesManager.onBindViewHolder(items, position, holder, payloads);
    }

    @Override
    public long getItemId(int position) {
        return delegatesManager.getItemId(items, position);
    }

    /** In a grid, a row whose delegate says getSpanOne() takes the whole row. */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Only a GridLayoutManager that is set before the adapter is attached gets the lookup;
        // other layout managers are left as they are.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) recyclerView.getLayoutManager();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // With a span count of 3, a full-row delegate gets 3 and any other delegate
                    // gets 1. The view type is found again for each position by scanning the
                    // delegates.
                    return delegatesManager.getSpanOne(getItemViewType(position)) ? grid.getSpanCount() : 1;
                }
            });
        }
    }
}
