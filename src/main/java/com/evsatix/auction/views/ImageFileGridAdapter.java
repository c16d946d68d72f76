/*
 * Shows local image files from a list of paths as square, centre-cropped cells loaded by Glide;
 * replace swaps in a new list and redraws everything.
 */
package com.evsatix.auction.views;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.List;

/**
 * 旧版选图页的图片网格: 本地图片文件, 三列
 */
public class ImageFileGridAdapter extends RecyclerView.Adapter<ImageFileGridAdapter.MyViewHolder> {
    private List<String> list;
    private Context mContext;

    public ImageFileGridAdapter(List<String> list, Context mContext) {
        this.list = list;
        this.mContext = mContext;
    }

    protected void replace(List<String> list) {
        this.list = list;
        // notifyDataSetChanged rebinds every cell, since the old and new lists are not compared.
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(mContext);
        // Cells are a third of the parent's width when created: 1080 px gives 360 x 360. Before
        // the parent has a width, WRAP_CONTENT is used for both sides.
        int size = parent.getWidth() > 0 ? parent.getWidth() / 3 : ViewGroup.LayoutParams.WRAP_CONTENT;
        imageView.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new MyViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Glide.with(mContext).load(new File(list.get(position))).into((ImageView) holder.itemView);
    }

    @Override
    public int getItemCount() {
        // A null list shows an empty grid.
        return list == null ? 0 : list.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        MyViewHolder(ImageView itemView) {
            super(itemView);
        }
    }
}
