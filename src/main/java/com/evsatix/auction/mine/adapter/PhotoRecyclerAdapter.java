/*
 * Shows picked photos in a recycler view, one image per item, loaded by Glide from each TImage's
 * original file path on disk. The list is held by reference, so whoever changes it must also
 * notify the adapter.
 */
package com.evsatix.auction.mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jph.takephoto.model.TImage;
import com.evsatix.auction.R;

import java.io.File;
import java.util.List;

public class PhotoRecyclerAdapter extends RecyclerView.Adapter<PhotoRecyclerAdapter.MyViewHolder> {

    private Context mContext;
    private List<TImage> list;
    private LayoutInflater inflater;

    public PhotoRecyclerAdapter(Context mContext, List<TImage> list){
        this.mContext = mContext;
        this.list = list;
        inflater = LayoutInflater.from(mContext);
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false lets the item keep its layout params
        // while RecyclerView attaches it itself.
        View view = inflater.inflate(R.layout.item_photo_recycler,parent,false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Glide.with(mContext).load(new File(list.get(position).getOriginalPath()))
                .into(holder.ivPhoto);
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, because its size is read without a check.
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPhoto;
        public MyViewHolder(View itemView) {
            super(itemView);
            ivPhoto = (ImageView) itemView.findViewById(R.id.item_photo_recycler_iv);
        }
    }
}
