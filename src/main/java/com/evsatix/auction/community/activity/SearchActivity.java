/*
 * Search entry screen: the user picks a search type from a drop-down, types text, and the
 * right-hand button's text both shows and decides the action. With text, "搜索" saves the query to
 * the local GreenDao history table and opens SearchResultActivity; with an empty box, "取消" hides
 * the keyboard and closes the screen. Saved entries appear as labels in a flow layout, and tapping
 * one opens the results for that entry's text and type. One Intent built in onCreate is reused for
 * every launch with its extras overwritten, and onRestart reloads the history so new entries show
 * on return.
 */
package com.evsatix.auction.community.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsatix.auction.R;
import com.evsatix.auction.bean.greendao.GreenDaoManager;
import com.evsatix.auction.bean.greendao.SearchHistory;
import com.evsatix.auction.bean.greendao.gen.SearchHistoryDao;
import com.evsatix.auction.utils.SoftInputUtils;
import com.evsatix.auction.views.FlowLayout;
import com.evsatix.auction.views.spinner.search.SearchBean;
import com.evsatix.auction.views.spinner.search.SearchSpinnerWindow;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends AppCompatActivity implements View.OnClickListener{

    @Bind(R.id.activity_search_del_rl)
    RelativeLayout rlDel;
    @Bind(R.id.activity_search_sure)
    TextView tvSearch;
    @Bind(R.id.activity_search_tv)
    TextView tvValue;
    @Bind(R.id.activity_search_tv_none)
    TextView tvNone;
    @Bind(R.id.activity_search_flowlayout)
    FlowLayout flHistory;
    @Bind(R.id.activity_search_et)
    EditText etSearch;

    private LayoutInflater mInflater;
    private List<SearchHistory> historyList;
    private SearchHistoryDao searchHistoryDao;
    /**
     * A single entity reused for every insert; its id is reset to null before each insert.
     */
    private SearchHistory searchHistory;
    private Intent intent;
    /**
     * Search type sent as a string: "1" to "4" for the four drop-down entries, defaulting to the
     * first.
     */
    private String searchType = "1";
    private String searchText;
    private List<SearchBean> searchList;
    private SearchSpinnerWindow<String> mSpinerPopWindow;
    private AdapterView.OnItemClickListener itemClickListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);

        mInflater = LayoutInflater.from(this);
        // Built once and reused; each launch overwrites jumpCode, searchText and searchType before
        // startActivity.
        intent = new Intent(this,SearchResultActivity.class);

        initSearchSpiner();
        initHistoryData();
        setData();
        setListener();

    }

    private void initSearchSpiner() {
        searchList = new ArrayList<>();
        searchList.add(new SearchBean("发布者姓名",0));
        searchList.add(new SearchBean("发布者电话",0));
        searchList.add(new SearchBean("车辆名称",0));
        searchList.add(new SearchBean("车辆所在地",0));
        itemClickListener = new AdapterView.OnItemClickListener(){
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                mSpinerPopWindow.dismiss();
                tvValue.setText(searchList.get(pos).getName());
                // The list position plus one becomes the type, so the third entry (position 2)
                // gives "3".
                searchType = (pos+1)+"";
            }
        };
        mSpinerPopWindow = new SearchSpinnerWindow<>(this,searchList,itemClickListener);
    }

    private void setListener() {
        //搜索框监听
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // onClick branches on this text, so the label also serves as the state: an empty
                // or blank box means cancel, anything else means search.
                if(etSearch.getText().toString().trim().equals("")){
                    tvSearch.setText("取消");
                }else {
                    tvSearch.setText("搜索");
                }
            }
        });
        flHistory.setOnItemClickListener(new FlowLayout.onItemClickListener() {
            @Override
            public void onItemClick(int position) {
                intent.putExtra("jumpCode","1");
                // position indexes historyList directly, which works because addView2Flow adds one
                // label per entry in list order.
                intent.putExtra("searchText",historyList.get(position).getRelease());
                intent.putExtra("searchType",historyList.get(position).getReleasestatus());
                startActivity(intent);
            }
        });
    }

    private void initHistoryData() {
        searchHistory = new SearchHistory();
        searchHistoryDao = GreenDaoManager.getDaoSession(this).getSearchHistoryDao();
        // Loads every stored row; with none, the empty message is shown instead of the flow
        // layout.
        historyList = searchHistoryDao.queryBuilder().build().list();
        if(historyList.size()>0){
            addView2Flow();
        }else{
            tvNone.setVisibility(View.VISIBLE);
            flHistory.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.activity_search_del_rl,R.id.activity_search_sure,R.id.activity_search_tv})
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.activity_search_del_rl:
                // Removes every stored row, then switches to the empty-history message.
                searchHistoryDao.deleteAll();
                tvNone.setVisibility(View.VISIBLE);
                flHistory.setVisibility(View.GONE);
                break;
            case R.id.activity_search_sure:
                String searchTv = tvSearch.getText().toString().trim();
                if(searchTv.equals("搜索")){
                    searchText = etSearch.getText().toString().trim();
                    // A null id lets greenDAO assign a new key; otherwise the key filled in by the
                    // previous insert would be reused.
                    searchHistory.setId(null);
                    searchHistory.setReleasestatus(searchType);
                    searchHistory.setRelease(searchText);
                    searchHistoryDao.insert(searchHistory);

                    intent.putExtra("jumpCode","1");
                    intent.putExtra("searchText",searchText);
                    intent.putExtra("searchType",searchType);
                    startActivity(intent);

                }else if(searchTv.equals("取消")){
                    //判断软键盘是否打开
                    if(SoftInputUtils.isShowSoftInput(this)){
                        // The keyboard is hidden first so it does not stay open after finish.
                        SoftInputUtils.hideSoftInput(this);//若打开则关闭
                    }
                    finish();
                }
                break;
            case R.id.activity_search_tv:
                // Opens the type list under the label; choosing an item dismisses it in the
                // listener set up by initSearchSpiner.
                mSpinerPopWindow.showAsDropDown(tvValue);
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        historyList.clear();
        // Queried again because a search made before leaving has added a row the old list lacks.
        historyList = searchHistoryDao.queryBuilder().build().list();
        if(historyList.size()>0){
            addView2Flow();
        }else{
            tvNone.setVisibility(View.VISIBLE);
            flHistory.setVisibility(View.GONE);
        }
    }

    public void addView2Flow(){
        tvNone.setVisibility(View.GONE);
        flHistory.setVisibility(View.VISIBLE);
        // Old labels are removed first, so repeated calls from onRestart do not duplicate them.
        flHistory.removeAllViews();
        for (int i=0;i<historyList.size();i++){
            // Inflated without attaching so that the single addView below adds each label exactly
            // once.
            TextView mTv = (TextView) mInflater.inflate(R.layout.search_label_tv,flHistory,false);
            mTv.setText(historyList.get(i).getRelease());
            flHistory.addView(mTv);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    private void setData() {
    }

}
