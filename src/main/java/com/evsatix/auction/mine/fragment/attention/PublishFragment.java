/*
 * Fragment for the publish tab of the followed-items screen: it supplies the list-with-refresh
 * layout and declares refresh and load-more callbacks, but their bodies and the setup hooks are
 * empty.
 */
package com.evsatix.auction.mine.fragment.attention;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ListView;

import butterknife.Bind;

import com.evsatix.auction.R;
import com.evsatix.auction.base.BaseFragment;
import com.evsatix.auction.views.refresh.RefreshLayout;

/**
 * 我的关注-发布
 */

public class PublishFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, RefreshLayout.OnLoadListener {

    @Bind(R.id.listview)
    ListView listView;
    @Bind(R.id.refresh)
    RefreshLayout mRefreshLayout;

    /**
     * Must stay a layout that holds both the listview and refresh ids, since
     * PublishFragment$$ViewBinder requires each one.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.listview_refresh;
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoad() {

    }


}
