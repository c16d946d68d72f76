/*
 * Assigns GonggaoDetailActivity's webView field from the WebView with id gonggao_detail_webview,
 * casting it to the field type, and nulls it again on unbind.
 */
package com.evsatix.auction.home.amain.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.evsatix.auction.R;

public class GonggaoDetailActivity$$ViewBinder<T extends GonggaoDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.webView = finder.castView((View) finder.findRequiredView(source, R.id.gonggao_detail_webview, "field 'webView'"), R.id.gonggao_detail_webview, "field 'webView'");
    }

    @Override
    public void unbind(T target) {
        target.webView = null;
    }
}
