/*
 * Shows two pictures passed in by the caller. Once the layout has been inflated, the
 * "business_file" and "licence_file" extras are loaded by GlideLoader into their own image views.
 */
package com.lc.zqinternational.activity;

import android.os.Bundle;
import android.widget.ImageView;

import com.lc.zqinternational.R;
import com.fenrilio.helper.glide.GlideLoader;

/**
 * 资质信息: the store's business licence and its trade licence, as pictures.
 */
public class IdentificationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views are looked up only in onAsyLayoutInit, after the layout set here has been
        // inflated.
        setContentViewAsy(R.layout.activity_identification);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(R.string.zzxx));
        GlideLoader.getInstance().get(this, getIntent().getStringExtra("business_file"), (ImageView) findViewById(R.id.identification_business));
        GlideLoader.getInstance().get(this, getIntent().getStringExtra("licence_file"), (ImageView) findViewById(R.id.identification_licence));
    }
}
