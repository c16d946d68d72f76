/*
 * Grid adapter over a list of path strings, built on ImageFileGridAdapter; setList only forwards
 * the new list to the inherited replace method.
 */
package com.evsatix.auction.mine.adapter;

import android.content.Context;

import com.evsatix.auction.views.ImageFileGridAdapter;

import java.util.List;

/**
 * 待上传的图片 (本地文件路径), 网格显示
 */
public class ImageUpLoadAdapter extends ImageFileGridAdapter {

    public ImageUpLoadAdapter(List<String> list, Context mContext) {
        super(list, mContext);
    }

    public void setList(List<String> list) {
        replace(list);
    }
}
