/*
 * Fragment whose view is a bare ListView created in code, with no adapter set here.
 */
package com.evsatix.auction.mine.like;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 关注设置: 关注的品牌, 选中的品牌 (键 "id") 存在 params 里
 */
public class BrandFragment extends Fragment {
    /**
     * Static and mutable, so each instance shares one list of maps and the list outlives the
     * fragment; entries remain until cleared elsewhere.
     */
    public static List<Map<String, String>> params = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return new ListView(getContext());
    }
}
