/*
 * Displays one announcement's HTML, received as the "gonggaoContext" string extra, in a WebView.
 * onCreate binds the view before initData loads the markup, and onDestroy unbinds it.
 */
package com.evsatix.auction.home.amain.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evsatix.auction.R;

public class GonggaoDetailActivity extends AppCompatActivity {
    @Bind(R.id.gonggao_detail_webview)
    WebView webView;

    private Intent intent;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gonggao_detail);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        intent = getIntent();
        if(intent != null){
            // The text is loaded as UTF-8 HTML with a null base URL, so relative links or images
            // in it have nothing to resolve against.
            String data = intent.getStringExtra("gonggaoContext");
            //加载需要显示的网页
            webView.loadDataWithBaseURL(null, data,"text/html", "utf-8", null);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }
}
