/*
 * Dialog that lets the user choose how to navigate to the coordinates given in setData. The value
 * from setType decides, when the view is created, which choices appear. A click then hands lat and
 * lng to MapJumpUtils for the chosen map or web route, or closes the dialog. ButterKnife binds the
 * views in onCreateView, and onDestroyView releases them.
 */
package com.evsatix.auction.views.map;

import android.app.DialogFragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsatix.auction.R;

public class MapDialogFragment extends DialogFragment {
    private double lat;
    private double lng;
    //根布局
    private View mRootView;
    /**
     * Layout mode read once in initView: 0 shows the web fallback message, 1 the baidu entry only,
     * 2 the gaode entry only, 3 both; the default shows both.
     */
    private int type = 3;

    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.baidu)
    ImageView baidu;
    @Bind(R.id.gaode)
    ImageView gaode;
    @Bind(R.id.middle_ll)
    LinearLayout llMiddle;
    @Bind(R.id.sure)
    TextView sure;
    @Bind(R.id.cancel)
    TextView cancel;
    @Bind(R.id.ll_baidu)
    LinearLayout llBaidu;
    @Bind(R.id.ll_gaode)
    LinearLayout llGaode;

    /**
     * The coordinates are read at click time, so they can be set any time before a choice is
     * tapped.
     */
    public void setData(double lat,double lng){
        this.lat = lat;
        this.lng = lng;
    }

    /**
     * Must be called before the dialog's view is created; later changes do not alter the visible
     * choices.
     */
    public void setType(int type){
        this.type=type;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.pop_map, container, false);
        ButterKnife.bind(this, mRootView);
        initView();
        initData();
        setListener();
        return mRootView;
    }

    private void setListener() {

    }

    private void initData() {

    }

    private void initView() {
        // Must run before the dialog's content view is set, which DialogFragment does after
        // onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(R.color.bg_dialog);
        getDialog().setCanceledOnTouchOutside(true);
        // Any other type matches no case, so the visibilities stay as inflated from the layout.
        switch (type){
            case 0:
                llMiddle.setVisibility(View.GONE);
                sure.setVisibility(View.VISIBLE);
                // Explains that no map navigation app is installed and that the browser will be
                // used for navigation.
                title.setText("您的手机中没有安装地图导航工具,我们将打开浏览器web导航,我们仍建议您下载百度或者高德地图进行导航");
                sure.setText("继续导航");
                break;
            case 1:
                llMiddle.setVisibility(View.VISIBLE);
                llGaode.setVisibility(View.GONE);
                llBaidu.setVisibility(View.VISIBLE);
                sure.setVisibility(View.GONE);
                break;
            case 2:
                llMiddle.setVisibility(View.VISIBLE);
                llBaidu.setVisibility(View.GONE);
                llGaode.setVisibility(View.VISIBLE);
                sure.setVisibility(View.GONE);
                break;
            case 3:
                llMiddle.setVisibility(View.VISIBLE);
                llBaidu.setVisibility(View.VISIBLE);
                llGaode.setVisibility(View.VISIBLE);
                sure.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.baidu, R.id.gaode, R.id.sure, R.id.cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.baidu:
                MapJumpUtils.openBaiduNavi(getActivity(),lat,lng);
                break;
            case R.id.gaode:
                MapJumpUtils.openGaoDeNavi(getActivity(),lat,lng);
                break;
            case R.id.sure:
                MapJumpUtils.openWebGoogleNavi(getActivity(), lat,lng);
                break;
            case R.id.cancel:
                dismiss();
                break;
        }
    }
}
