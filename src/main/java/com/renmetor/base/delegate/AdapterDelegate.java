package com.renmetor.base.delegate;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * One view type of a delegation adapter: it claims the items it can show, creates their holder and
 * binds them. {@link AdapterDelegatesManager} picks the first delegate that claims an item.
 *
 * @param <T> the adapter's data source, e.g. {@code List<DisplayableItem>}
 */
public abstract class AdapterDelegate<T> {

    /** True when the item at position in items is shown by this delegate. */
    public abstract boolean isForViewType(@NonNull T items, int position);

    @NonNull
    public abstract RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent);

    /** An empty payloads list asks for a full bind. */
    public abstract void onBindViewHolder(@NonNull T items, int position,
                                          @NonNull RecyclerView.ViewHolder holder,
                                          @NonNull List<Object> payloads);

    /** True when the item fills a whole row of a grid (titles, states); false: one cell. */
    public abstract boolean getSpanOne();

    public abstract long getItemId(int position, @NonNull T items);
}
