/*
 * Shows a three-page guide built from layout ids and, when the guide reports its end, saves true
 * through saveIsGuide, opens the country list and closes itself.
 */
package com.lc.zqinternational.activity;

import android.content.Intent;
import android.os.Bundle;

import com.lc.zqinternational.BaseApplication;
import com.lc.zqinternational.R;
import com.lc.zqinternational.view.GuideView;
import com.fenrilio.helper.pager.Guide;

/**
 * 引导页
 */
public class GuideActivity extends CheckPermissionsActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_guide);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        GuideView guideView = (GuideView) findViewById(R.id.guide_guide_view);
        guideView.addLayoutId(R.layout.item_guide_one, R.layout.item_guide_two, R.layout.item_guide_three);
        guideView.setOnEndListener(new Guide.OnEndListener() {
            @Override
            public void onEnd() {
                BaseApplication.BasePreferences.saveIsGuide(true);
                startActivity(new Intent(GuideActivity.this, ChooseCountryListActivity.class));
                // Calling finish() after startActivity removes the guide from the back stack, so
                // pressing Back on the country list does not show it again.
                finish();
            }
        });
    }
}
