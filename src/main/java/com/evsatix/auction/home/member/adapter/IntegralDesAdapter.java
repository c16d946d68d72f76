/*
 * Feeds a RecyclerView with one TextView row per string, built in code rather than inflated.
 * onCreateViewHolder styles each new row with 4 dp top and bottom padding and 12 sp text, and
 * onBindViewHolder only swaps the text.
 */
package com.evsatix.auction.home.member.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * 积分说明的一组条目, 一行一条文字
 */
public class IntegralDesAdapter extends RecyclerView.Adapter<IntegralDesAdapter.ViewHolder> {
    private final List<String> list;
    private final Context mContext;

    public IntegralDesAdapter(List<String> list, Context context) {
        this.list = list;
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(mContext);
        // 4 dp becomes pixels by screen density, with the cast dropping any fraction: density 1.5
        // gives 6 px and density 3.0 gives 12 px.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, mContext.getResources().getDisplayMetrics());
        textView.setPadding(0, padding, 0, padding);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        return new ViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position must be below list.size(); the list is held by reference, so changes to it show
        // up on the next bind.
        holder.textView.setText(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The TextView is the row itself, so binding needs no view lookup.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView textView;

        ViewHolder(TextView itemView) {
            super(itemView);
            textView = itemView;
        }
    }
}
