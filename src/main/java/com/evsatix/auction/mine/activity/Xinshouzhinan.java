/*
 * Opens a screen that only shows the activity_xinshouzhinan layout. ButterKnife.bind runs after
 * setContentView so that bound views would exist, though the class declares none.
 */
package com.evsatix.auction.mine.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.evsatix.auction.R;

public class Xinshouzhinan extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xinshouzhinan);
        ButterKnife.bind(this);
    }
}
