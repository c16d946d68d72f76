/*
 * Shows the local file paths of the photos chosen for a second-hand car listing in the shared
 * image grid; setData swaps in a new list through replace.
 */
package com.evsatix.auction.community.adapter;

import android.content.Context;

import com.evsatix.auction.views.ImageFileGridAdapter;

import java.util.List;

/**
 * 发布二手车时选中的图片 (本地文件路径), 网格显示
 */
public class SecondPicAdapter extends ImageFileGridAdapter {

    public SecondPicAdapter(List<String> list, Context mContext) {
        super(list, mContext);
    }

    public void setData(List<String> list) {
        replace(list);
    }
}
