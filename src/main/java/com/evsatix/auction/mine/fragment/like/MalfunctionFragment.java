/*
 * Fragment whose view is a bare ListView created in code; no adapter is set on it here.
 */
package com.evsatix.auction.mine.fragment.like;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 关注设置: 关注的车辆类型, 选中的类型存在 params 里 (提交时用逗号连接)
 */
public class MalfunctionFragment extends Fragment {
    /**
     * Static and mutable, so every instance shares this one list and it outlives the fragment;
     * entries stay until someone clears them.
     */
    public static List<String> params = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return new ListView(getContext());
    }
}
