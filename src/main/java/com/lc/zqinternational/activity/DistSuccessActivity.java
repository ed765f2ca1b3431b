/*
 * Shows a confirmation screen whose single button gets its color from ChangeUtils and closes the
 * activity when tapped.
 */
package com.lc.zqinternational.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.zqinternational.R;
import com.lc.zqinternational.utils.ChangeUtils;

public class DistSuccessActivity extends BaseActivity {

    @BindView(R.id.dist_success)
    TextView dist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_dist_success);

    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.godist));
        // Runs after binding, because dist is null until ButterKnife.bind fills it.
        ChangeUtils.setViewColor(dist);
    }

    @OnClick({R.id.dist_success})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dist_success:
                // The only action is finish(); other ids fall through the switch with no effect.
                finish();
                break;
        }
    }
}
