/*
 * Feeds a rolling banner with one full-size, centre-cropped image per entry of the image list,
 * building a new ImageView for every page that is requested.
 */
package com.evsatix.auction.sellcar.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.evsatix.auction.config.ChangUtil;
import com.evsatix.auction.sellcar.bean.Carbean;

import java.util.List;

public class SellBannerAdapter extends StaticPagerAdapter {
   Context context;
   List<Carbean.DataBean.ImageBean> list;

    public SellBannerAdapter( List<Carbean.DataBean.ImageBean> list,Context context) {
        this.context = context;
        this.list = list;
    }

    @Override
    public View getView(ViewGroup container, int position) {
        // The view is created from the container's context, while Glide loads with the context
        // passed to the constructor.
        ImageView view = new ImageView(container.getContext());
        // The image address joins the configured image base, the entry's relative path and its
        // file name, in that order.
        String iamage_pic=ChangUtil.IMG +list.get(position).getRelativePath()+list.get(position).getFileName();
        Glide.with(context).load(iamage_pic).into(view);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
