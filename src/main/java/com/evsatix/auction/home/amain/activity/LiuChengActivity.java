/*
 * Displays the static activity_liucheng layout, with no data loading, listeners or state of its
 * own.
 */
package com.evsatix.auction.home.amain.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.evsatix.auction.R;

public class LiuChengActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_liucheng);

    }
}
