package com.lc.zqinternational.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.lc.zqinternational.R;
import com.lc.zqinternational.adapter.VideoPhotoPagerAdapter;
import com.lc.zqinternational.recycler.item.AdvertItem;

import cn.jzvd.Jzvd;

/**
 * Full-screen pictures of an AdvertItem (extra "shop_goods"), the first one playing its video
 * when it has one, opened at the extra "position"; a tap on a picture closes it.
 */
public class MedioPhoneActivity extends BaseActivity {
    private TextView indexTv;
    private AdvertItem advertItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medio_phone);
        advertItem = (AdvertItem) getIntent().getSerializableExtra("shop_goods");
        int position = getIntent().getIntExtra("position", 0);
        indexTv = findViewById(R.id.medio_index);
        ViewPager pager = findViewById(R.id.medio_viewpager);
        pager.setAdapter(new VideoPhotoPagerAdapter(advertItem.list, this));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int page) {
                // leaving the video page stops it
                Jzvd.releaseAllVideos();
                showIndex(page);
            }
        });
        pager.setCurrentItem(position);
        showIndex(position);
    }

    private void showIndex(int page) {
        indexTv.setText((page + 1) + "/" + advertItem.list.size());
    }

    @Override
    public void onBackPressed() {
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Jzvd.releaseAllVideos();
    }
}
