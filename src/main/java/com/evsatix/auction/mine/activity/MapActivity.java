/*
 * Shows one place on a Baidu map: a marker with a custom icon and a text bubble showing the place
 * name, with the map moved to that point. Coordinates and title come from the launching intent,
 * with built-in defaults. Tapping the bubble opens a dialog whose mode depends on which map apps
 * are installed. The map view follows the activity's resume, pause and destroy, and the marker
 * icon is recycled on destroy.
 */
package com.evsatix.auction.mine.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import butterknife.Bind;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.evsatix.auction.R;
import com.evsatix.auction.base.BaseActivity;
import com.evsatix.auction.views.map.MapDialogFragment;
import com.evsatix.auction.views.map.MapJumpUtils;
import com.evsatix.auction.views.title.TitleBarView;

public class MapActivity extends BaseActivity {
    private TextureMapView mMapView;
    private BaiduMap mBaiduMap;
    private BitmapDescriptor bitmap;
    private MarkerOptions iconOptions;
    private boolean isFirstLocation = true;
    private MapDialogFragment dialogFragment;
    @Bind(R.id.map_title)
    TitleBarView mTitle;

    //定义自己的坐标（经纬度）
    private double lat=34.800641;
    private double lng=113.629119;

    //定义显示的标题
    private String title =  "示例商贸中心";
    //定义需要显示的图标坐标
    private LatLng position;
    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_map);
        //获取地图控件引用
        mMapView = (TextureMapView)findViewById(R.id.mTexturemap);
        mBaiduMap = mMapView.getMap();
        //自定义对话框
        dialogFragment = new MapDialogFragment();
        //自定义图标
        bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.map_location);
        // The marker options are built here with only the icon; initData adds the position, so
        // this method must run first.
        iconOptions = new MarkerOptions();
        iconOptions.icon(bitmap);
    }

    @Override
    protected void initData() {
        //读取传入的坐标和标题
        Intent intent = getIntent();
        if (intent!=null){
            // A missing extra yields the fallback given here, not the field's earlier value.
            lat = intent.getDoubleExtra("lat",34.8749450623);
            lng = intent.getDoubleExtra("lng",113.6498003235);
            String extraTitle = intent.getStringExtra("title");
            // The built-in title is kept when the intent carries none, and it is shown both in the
            // title bar and in the bubble.
            if (extraTitle != null) {
                title = extraTitle;
            }
            mTitle.setTitleText(title);
        }

        //当前位置
        position = new LatLng(lat,lng);
        iconOptions.position(position);
        mBaiduMap.addOverlay(iconOptions);

        //气泡的布局和内容
        TextView textView = new TextView(this);
        //设置气泡的背景图片
        textView.setBackgroundResource(R.mipmap.bg_map_content);
        //设置内边距
        textView.setPadding(20,10,20,30);
        //设置气泡的内容
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.BLACK);
        textView.setTextSize(18);
        textView.setText(title);
        //将布局转化成图标
        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromView(textView);
        //定义气泡的属性
        InfoWindow infoWindow = new InfoWindow(descriptor, position, -47, new InfoWindow.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick() {
                jumpMap(lat,lng);
            }
        });
        //显示气泡
        mBaiduMap.showInfoWindow(infoWindow);
        //移动
        if (isFirstLocation) {
            MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(position);
            //让地图移动到指定的位置
            mBaiduMap.animateMapStatus(update);
            isFirstLocation = false;
        }
    }

    @Override
    protected void requestData() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The map view is destroyed before the marker icon it used is recycled.
        mMapView.onDestroy();
        bitmap.recycle();
        super.onDestroy();
    }

    /**
     * haveBaiduMap and haveGaodeMap together pick the dialog type: both present gives 3, only the
     * first gives 1, only the second gives 2, and neither gives 0.
     */
    public void jumpMap(double latitude,double longitude){
        boolean haveBaiduMap = MapJumpUtils.haveBaiduMap(this);
        boolean haveGaodeMap = MapJumpUtils.haveGaodeMap(this);

        if (haveBaiduMap){
            if (haveGaodeMap){
                dialogFragment.setType(3);
            }else {
                dialogFragment.setType(1);
            }
        }else {
            if (haveGaodeMap){
                dialogFragment.setType(2);
            }else {
                dialogFragment.setType(0);
            }
        }
        dialogFragment.setData(latitude,longitude);
        // The dialog's class name serves as the fragment tag.
        dialogFragment.show(getFragmentManager(),dialogFragment.getClass().getName());
    }
}
