/*
 * Pass-through activity: it reads the image list and position from its Intent, hands them to
 * PhotoActivity.initPhotoList, starts PhotoActivity, and finishes at once, so it never stays on
 * the back stack.
 */
package com.evsatix.auction.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.evsatix.auction.mine.ArrayListSerializable;
import com.evsatix.auction.views.photo.PhotoActivity;

/**
 * 查看大图: 把传入的图片列表和位置交给 PhotoActivity 显示
 */
public class ShowImgActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayListSerializable data = (ArrayListSerializable) getIntent().getSerializableExtra("data");
        // Needs a "data" extra holding an ArrayListSerializable; position defaults to 0 when the
        // extra is absent.
        PhotoActivity.initPhotoList(data.getList(), getIntent().getIntExtra("position", 0));
        startActivity(new Intent(this, PhotoActivity.class));
        finish();
    }
}
