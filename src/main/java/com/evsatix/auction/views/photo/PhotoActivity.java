/*
 * Full-screen, untitled photo viewer that pages through a list of image URLs, one fragment per
 * URL. Callers pass the list and the start index through the static initPhotoList before launching
 * the activity, and onCreate reads both when it builds the pager.
 */
package com.evsatix.auction.views.photo;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;

import com.evsatix.auction.R;

import java.util.List;

public class PhotoActivity extends AppCompatActivity {
    ViewPager mViewPager;
    /**
     * Shared static state read by getCount and getItem while paging, so it must be set before the
     * activity is created.
     */
    public static List<String> photos;
    public static int position;

    public static void initPhotoList(List<String> photoList, int position) {
        photos = photoList;
        PhotoActivity.position = position;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, since window features must be set before any content is
        // added.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_photo);
        mViewPager = (ViewPager) findViewById(R.id.vp);
        mViewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Each page gets the whole list plus its own index and picks out its URL itself.
                return new PhotoFragment(position, photos);
            }


            @Override
            public int getCount() {
                return photos.size();
            }
        });
        // Opens on the page chosen in initPhotoList; with five photos and position 2, the third
        // photo shows first.
        mViewPager.setCurrentItem(position);
    }
}
