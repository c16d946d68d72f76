// Stands in for the Baidu map SDK's BaiduMap (com.baidu.mapapi.map, not served here). No map tiles can be had here:
// the map view stays blank and shows, at its centre (the place it was moved to), the last marker added and the info
// window above it, which passes taps to its listener; moving the map changes nothing.
package com.baidu.mapapi.map;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class BaiduMap {
    private final TextureMapView view;
    private final ImageView marker;
    private final ImageView bubble;

    BaiduMap(TextureMapView view) {
        this.view = view;
        marker = new ImageView(view.getContext());
        bubble = new ImageView(view.getContext());
        view.addView(marker, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        view.addView(bubble, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void addOverlay(MarkerOptions options) {
        if (options.icon != null) marker.setImageBitmap(options.icon.getBitmap(view.getContext()));
    }

    public void showInfoWindow(final InfoWindow infoWindow) {
        bubble.setImageBitmap(infoWindow.descriptor.getBitmap(view.getContext()));
        int markerHeight = marker.getDrawable() == null ? 0 : marker.getDrawable().getIntrinsicHeight();
        bubble.setTranslationY(infoWindow.yOffset - markerHeight);
        bubble.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (infoWindow.listener != null) infoWindow.listener.onInfoWindowClick();
            }
        });
    }

    public void animateMapStatus(MapStatusUpdate update) {
        // the view always shows the marker's place at its centre
    }
}
