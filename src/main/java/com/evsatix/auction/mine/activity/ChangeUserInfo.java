/*
 * Bare Activity that only calls the superclass onCreate; it sets no content view and has no other
 * behaviour.
 */
package com.evsatix.auction.mine.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;

public class ChangeUserInfo extends Activity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }
}
