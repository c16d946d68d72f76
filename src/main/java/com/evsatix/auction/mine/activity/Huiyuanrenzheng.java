/*
 * Only shows the activity_huiyuanrenzheng layout; no views are bound and no data is loaded.
 */
package com.evsatix.auction.mine.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.evsatix.auction.R;

public class Huiyuanrenzheng extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huiyuanrenzheng);

    }
}
