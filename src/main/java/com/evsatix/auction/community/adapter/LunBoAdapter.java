/*
 * Supplies pages to a rolling image pager: each entry of list becomes one ImageView that fills the
 * page, loaded by Glide.
 */
package com.evsatix.auction.community.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.evsatix.auction.R;

import java.util.List;

public class LunBoAdapter extends StaticPagerAdapter {
    private List<String> list;
    private Context context;
    public LunBoAdapter(List<String> list,Context context) {
        this.context = context;
        this.list = list;

    }

    @Override
    public View getView(ViewGroup container, int position) {
        ImageView imageView = new ImageView(container.getContext());
        // Glide is bound to the context passed to the constructor, not the container's; lack_big
        // shows until the image arrives.
        Glide.with(context).load(list.get(position)).placeholder(R.mipmap.lack_big).into(imageView);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }

    @Override
    public int getCount() {
        // A null list yields zero pages instead of throwing.
        return list==null?0:list.size();
    }
}
