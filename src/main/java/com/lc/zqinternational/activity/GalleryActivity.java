/*
 * Shows an image gallery. Once the asynchronously set layout is ready, it fills the gallery view
 * with the intent's "images" list and jumps to "position", which defaults to the first item.
 */
package com.lc.zqinternational.activity;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.zqinternational.R;
import com.lc.zqinternational.view.GalleryView;

import java.util.List;

public class GalleryActivity extends BaseActivity {
    @BindView(R.id.gallery_gallery_view)
    GalleryView galleryView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_gallery);
    }


    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding waits for this callback, which follows setContentViewAsy, so the views are
        // looked up only once the layout is ready.
        ButterKnife.bind(this);

        // The extra is cast to a raw List, so its element type is not checked here.
        galleryView.setItemList((List) getIntent().getSerializableExtra("images"));
        galleryView.setCurrentItem(getIntent().getIntExtra("position",0));
    }

}
