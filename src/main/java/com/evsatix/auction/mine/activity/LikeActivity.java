/*
 * Shows two followed-interest pages, one for car types and one for brands, in a ViewPager with a
 * tab row above it. For the current page the tab text turns orange and its underline is visible;
 * the other tab gets black text and a hidden underline. This header state follows the pager from
 * both sides. Tapping a tab calls pageSwitch and moves the pager, and swiping fires
 * onPageSelected, which also calls pageSwitch. The inner adapter serves fragments from the list
 * filled in init, so page indexes 0 and 1 follow that insertion order.
 */
package com.evsatix.auction.mine.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evsatix.auction.R;
import com.evsatix.auction.mine.fragment.like.MalfunctionFragment;
import com.evsatix.auction.mine.like.BrandFragment;

import java.util.ArrayList;

public class LikeActivity extends FragmentActivity implements View.OnClickListener {
    private LinearLayout type_ll, brand_ll;
    private View typeLine, brandLine;
    private ViewPager mViewPage;
    private TextView type, brand;

    private MAdapter adapter;
    /**
     * Order matters: index 0 is the type page and index 1 is the brand page, matching the cases in
     * onClick and pageSwitch.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_like);
        init();
    }

    private void init() {
        type_ll = (LinearLayout) findViewById(R.id.type_ll);
        brand_ll = (LinearLayout) findViewById(R.id.brand_ll);
        type_ll.setOnClickListener(this);
        brand_ll.setOnClickListener(this);

        type = (TextView) findViewById(R.id.type_tv);
        brand = (TextView) findViewById(R.id.brand_tv);

        typeLine = findViewById(R.id.typeLIne);
        brandLine = findViewById(R.id.brandLine);

        mViewPage = (ViewPager) findViewById(R.id.viewPage_vp);

        // Both fragments are created once, here. The pager has exactly as many pages as this list
        // holds.
        fragments.add(new MalfunctionFragment());
        fragments.add(new BrandFragment());

        adapter = new MAdapter(getSupportFragmentManager());
        mViewPage.setAdapter(adapter);

        // Swiping updates the header through onPageSelected. The two scroll callbacks are left
        // empty.
        mViewPage.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                pageSwitch(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onClick(View v) {

        // setCurrentItem may also fire onPageSelected, so pageSwitch can run twice for one tap. It
        // only sets colours and visibility, so the second call gives the same result.
        switch (v.getId()) {
            case R.id.type_ll:
                pageSwitch(0);
                mViewPage.setCurrentItem(0);
                break;
            case R.id.brand_ll:
                pageSwitch(1);
                mViewPage.setCurrentItem(1);
                break;
        }
    }

    //切换
    private void pageSwitch(int page) {
        // Any page other than 0 or 1 leaves the header unchanged.
        switch (page) {
            case 0:
                type.setTextColor(getResources().getColor(R.color.mine_certification_orange));
                typeLine.setVisibility(View.VISIBLE);

                brand.setTextColor(Color.parseColor("#000000"));
                brandLine.setVisibility(View.GONE);
                break;
            case 1:
                brand.setTextColor(getResources().getColor(R.color.mine_certification_orange));
                brandLine.setVisibility(View.VISIBLE);
                type.setTextColor(Color.parseColor("#000000"));
                typeLine.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * An inner, non-static class, so getItem and getCount read the activity's fragments list
     * directly.
     */
    class MAdapter extends FragmentPagerAdapter {

        public MAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
