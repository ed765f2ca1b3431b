/*
 * Shows membership tiers 1 to 3 as radio buttons and lets the user start an order for the selected
 * tier. onCreate reads the current level is_vip from the intent and saves it to preferences. It
 * then requests the tier descriptions, which fill a list indexed by tier minus one. Selecting a
 * radio button sets vip_id, shows that tier's HTML text if loaded, and labels the button by
 * comparing is_vip with vip_id. The apply button requests an order for vip_id. On success it opens
 * VipShouYinActivity with the order's price, number and id plus both levels, then finishes.
 */
package com.lc.zqinternational.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.zqinternational.BaseApplication;
import com.lc.zqinternational.R;
import com.lc.zqinternational.conn.VipGetOrderPost;
import com.lc.zqinternational.conn.VipInfoPost;
import com.lc.zqinternational.entity.VipGetOrderResult;
import com.lc.zqinternational.entity.VipInfoResult;
import com.lc.zqinternational.entity.VipInfomationDataItem;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

public class VipActivity extends BaseActivity {

    @BindView(R.id.vip_radio1)
    RadioButton vipRadio1;
    @BindView(R.id.vip_radio2)
    RadioButton vipRadio2;
    @BindView(R.id.vip_radio3)
    RadioButton vipRadio3;
    @BindView(R.id.vip_radiogroup)
    RadioGroup vipRadiogroup;
    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.vip_apply_btn)
    TextView vipApplyBtn;

    /**
     * The selected tier, 1 to 3. It starts at 1 in onCreate, and the radio listener changes it.
     */
    private int vip_id ;
    /**
     * Starts as an empty list in onCreate, so the size guards in the radio listener are safe
     * before the server reply. The reply replaces it.
     */
    private List<VipInfomationDataItem> data;

    private VipGetOrderPost getOrderPost = new VipGetOrderPost(new AsyCallBack<VipGetOrderResult>() {
        @Override
        public void onSuccess(String toast, int type, VipGetOrderResult data) throws Exception {
            if (data.code == 0) {
                // With code 0 but a null result, nothing opens and the screen stays.
                if (data.result != null) {
                    VipShouYinActivity.launchActivity(context,
                            data.result.data.total_price,
                            data.result.data.order_number,
                            data.result.data.order_id,
                            vip_id, is_vip);
                    finish();
                }
            }
        }
    });
    /**
     * The user's current level. Because the checks compare it with tier numbers, a level of n
     * covers every tier from 1 to n.
     */
    private int is_vip;
    private VipInfoPost infoPost = new VipInfoPost(new AsyCallBack<VipInfoResult>() {
        @Override
        public void onSuccess(String toast, int type, VipInfoResult data) throws Exception {
            if (data.code == 0) {
                VipActivity.this.data = data.data;
                // The first tier's content is shown on load, whichever radio button is checked at
                // that point.
                contentTv.setText(Html.fromHtml(data.data.get(0).web_content));
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_layout);
        ButterKnife.bind(this);
        data= new ArrayList<>();
        vip_id=1;
        // Defaults to 0 when the extra is missing, and is written to preferences each time the
        // screen is created.
        is_vip=getIntent().getIntExtra("is_vip",0);
        BaseApplication.BasePreferences.saveVip(is_vip);
        Log.e("sss",""+is_vip);
        // Only a non-zero level changes the initial label. At level 0 the button keeps its layout
        // text until a radio selection sets it.
        if (is_vip!=0){
            vipApplyBtn.setText("已开通");
            vipApplyBtn.setBackgroundResource(R.mipmap.ww);
        }


        setTitleName(getResources().getString(R.string.VIP));
        vipRadiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkID) {
                switch (checkID) {
                    case R.id.vip_radio1:
                        vip_id = 1;
                        // Each guard checks that the list has an entry at index vip_id − 1,
                        // leaving the old text when it does not.
                        if (data.size() > 0) {
                            contentTv.setText(Html.fromHtml(data.get(0).web_content));
                        }
                        // For example, with is_vip 2, tiers 1 and 2 show 已开通 with the ww
                        // background, and tier 3 shows 立即开通 with the gold background.
                        if (is_vip>=vip_id) {
                            vipApplyBtn.setText("已开通");
                            vipApplyBtn.setBackgroundResource(R.mipmap.ww);
                        }else {
                            vipApplyBtn.setText("立即开通");
                            vipApplyBtn.setBackgroundResource(R.mipmap.img_gold_btn);
                        }
                        break;
                    case R.id.vip_radio2:
                        vip_id = 2;
                        if (data.size() > 1) {
                            contentTv.setText(Html.fromHtml(data.get(1).web_content));
                        }
                        if (is_vip>=vip_id) {
                            vipApplyBtn.setText("已开通");
                            vipApplyBtn.setBackgroundResource(R.mipmap.ww);
                        }else {
                            vipApplyBtn.setText("立即开通");
                            vipApplyBtn.setBackgroundResource(R.mipmap.img_gold_btn);
                        }
                        break;
                    case R.id.vip_radio3:
                        vip_id = 3;

                        if (data.size() > 2) {
                            contentTv.setText(Html.fromHtml(data.get(2).web_content));
                        }
                        if (is_vip>=vip_id) {
                            vipApplyBtn.setText("已开通");
                            vipApplyBtn.setBackgroundResource(R.mipmap.ww);
                        }else {
                            vipApplyBtn.setText("立即开通");
                            vipApplyBtn.setBackgroundResource(R.mipmap.img_gold_btn);
                        }
                        break;
                }
            }
        });
        // Lets long tier descriptions scroll inside the TextView.
        contentTv.setMovementMethod(ScrollingMovementMethod.getInstance());
        infoPost.execute();
    }

    @OnClick(R.id.vip_apply_btn)
    public void onViewClicked() {
        // Sends whichever tier was selected last. The label shown on the button does not affect
        // whether the request goes out.
        getOrderPost.vip_id = vip_id;
        getOrderPost.execute();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
