/*
 * Collects an application for a new store: shop name, main category, region and address, plus a
 * password when the security lookup reports state "0". On layout init it fills the region from
 * saved preferences and filters the two text fields as the user types. It also asks SecurityPost
 * for the password state. check() re-runs after every edit or picker result and sets isCanCreate
 * and the submit button's background; the submit click reads that flag, fills CreateStorePost and
 * sends it. A successful create closes this screen and the ShopAdmissionActivity held by
 * ActivityStack.
 */
package com.lc.zqinternational.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.zqinternational.BaseApplication;
import com.lc.zqinternational.R;
import com.lc.zqinternational.conn.CreateStorePost;
import com.lc.zqinternational.conn.SecurityPost;
import com.lc.zqinternational.dialog.AffirmDialog;
import com.lc.zqinternational.recycler.item.ClassilyItem;
import com.lc.zqinternational.recycler.item.ExpressAddressItem;
import com.lc.zqinternational.utils.ChangeUtils;
import com.lc.zqinternational.view.MyPassWord;
import com.fenrilio.helper.activity.ActivityStack;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 *
 *   申请店铺
 */
public class CreateStoreActivity extends BaseActivity {

    @BindView(R.id.create_store_name)
     EditText   mCreateStoreName;
    @BindView(R.id.create_store_mainproject)
     RelativeLayout  mCreateStoreMainproject;
    @BindView(R.id.create_store_area)
     RelativeLayout   mCreateStoreArea;
    @BindView(R.id.create_store_address)
     EditText   mCreateStoreAddress;
    @BindView(R.id.create_store_ckxq)
     TextView   mCreateStoreCkxq;
    @BindView(R.id.create_store_create)
     TextView   mCreateStoreCreate;
    @BindView(R.id.create_store_fwxy)
     TextView   mCreateStoreFwxy;
    @BindView(R.id.create_store_phone)
    RelativeLayout rl_create_store_phone;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_hot)
    TextView tv_hot;
    @BindView(R.id.ll_hot)
    RelativeLayout ll_hot;
    @BindView(R.id.setpsw_ed_ma)
    MyPassWord myPasswordEt;
    @BindView(R.id.create_store_password)
    RelativeLayout storePasswordLayout;
    /**
     * Set only by check(); the submit click does nothing while it is false.
     */
    private boolean isCanCreate = false; // 是否可以申请店铺
    /**
     * Stays empty until SecurityPost succeeds; only the value "0" shows the password row and makes
     * submission read the password.
     */
    private String password_state = "";
    private SecurityPost securityPost = new SecurityPost(new AsyCallBack<SecurityPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, SecurityPost.Info info) throws Exception {
            // A non-zero code leaves password_state empty and the password row's visibility
            // unchanged.
            if (info.code == 0){
                password_state = info.password_state;
                if (info.password_state.equals("0")){
                    storePasswordLayout.setVisibility(View.VISIBLE);
                }
            }
        }});
    //创建店铺
    private CreateStorePost createStorePost = new CreateStorePost(new AsyCallBack<com.lc.zqinternational.entity.Info>() {
        @Override
        public void onSuccess(String s, int i, com.lc.zqinternational.entity.Info info) throws Exception {
            // The server message is toasted whether or not the create succeeded.
            ToastUtils.showShort(info.message);

            if (info.code == 0){
                setBroad(4);
                // On success this finishes any ShopAdmissionActivity instance tracked by
                // ActivityStack, then closes this screen.
                ActivityStack.finishActivity(ShopAdmissionActivity.class);
                finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound in onAsyLayoutInit, not here, so no bound field may be touched in
        // onCreate.
        setContentViewAsy(R.layout.activity_create_store);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.create_store));
        // The row's second child is its value label; check() and the area picker callback rely on
        // the same index 1.
        TextView textview = (TextView) mCreateStoreArea.getChildAt(1);
        // The region defaults to the saved province, city and district, so the area row is already
        // filled before the user picks anything.
        createStorePost.province = BaseApplication.BasePreferences.readProvince();
        createStorePost.city = BaseApplication.BasePreferences.readCity();
        createStorePost.area = BaseApplication.BasePreferences.readDistrict();

        // The three names are joined with no separator, so "A", "B" and "C" display as "ABC".
        textview.setText(new StringBuffer(createStorePost.province).append(createStorePost.city).append(createStorePost.area).toString());
        mCreateStoreName .addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Re-filters the whole text on every change. setText below fires this watcher
                // again, but the filtered string is then unchanged, so the recursion stops after
                // one extra pass.
                String editable = mCreateStoreName .getText().toString();
                String str = stringFilter(editable );
                if (!editable.equals(str)) {
                    mCreateStoreName .setText(str);
                    //设置新的光标所在位置
                    mCreateStoreName .setSelection(str.length());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit re-evaluates whether submit is allowed.
                check();
            }
        });
        mCreateStoreAddress .addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String editable = mCreateStoreAddress .getText().toString();
                String str = stringFilter(editable );
                if (!editable.equals(str)) {
                    mCreateStoreAddress .setText(str);
                    //设置新的光标所在位置
                    mCreateStoreAddress .setSelection(str.length());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                check();
            }
        });
        tv_phone.setText(BaseApplication.BasePreferences.getPhone());
        ChangeUtils.setTextColor(mCreateStoreFwxy);
        ChangeUtils.setTextColor(tv_hot);
        tv_hot.setText(BaseApplication.BasePreferences.readContact());
        // Tapping the hotline row asks for confirmation before opening the dialer.
        ll_hot.setOnClickListener(v -> {
            showDialog();
        });
        // Fades the hotline row in from fully transparent to opaque over one second.
        ObjectAnimator animator = ObjectAnimator.ofFloat(ll_hot, "alpha",0,1f);
        animator.setDuration(1000);
        animator.start();
        // The password-state lookup runs once per layout init; its result decides whether the
        // password row appears.
        securityPost.execute(context,true);
    }

    private void showDialog() {
        AffirmDialog affirmDialog = new AffirmDialog(this, "确认拨打客服电话？") {
            @Override
            public void onAffirm() {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // Commas are stripped from the shown number, so "400,123" becomes "tel:400123";
                // ACTION_DIAL only opens the dialer with the number filled in.
                intent.setData(Uri.parse("tel:"+tv_hot.getText().toString().replaceAll(",", "")));
                startActivity(intent);
            }
        };
        affirmDialog.setAffirmText("拨打");
        affirmDialog.show();
    }

    /**
     * 判断是否可以创建店铺
     */
    private int check() {
        // Checks the fields in screen order and returns the number of the first one that fails (1
        // name, 2 category, 3 region, 4 address), or 6 when all pass. Each failing branch also
        // sets the solid_d8_corner7 background on the submit button.
        if (mCreateStoreName .getText().length() == 0) {

            isCanCreate = false;
            mCreateStoreCreate.setBackgroundResource(R.drawable.solid_d8_corner7);
            return 1;
        }
        // The category and region rows count as unset while their label still shows the
        // placeholder string; any other text passes.
        if(((TextView)mCreateStoreMainproject.getChildAt(1)).getText().toString().equals(getResources().getString(R.string.qxzzyxm))){
            isCanCreate = false;
            mCreateStoreCreate.setBackgroundResource(R.drawable.solid_d8_corner7);
            return 2;
        }
        if(((TextView)mCreateStoreArea.getChildAt(1)).getText().toString().equals(getResources().getString(R.string.qxzszdq))){
            isCanCreate = false;
            mCreateStoreCreate.setBackgroundResource(R.drawable.solid_d8_corner7);
            return 3;
        }
        if (mCreateStoreAddress .getText().length() == 0) {
            isCanCreate = false;
            mCreateStoreCreate.setBackgroundResource(R.drawable.solid_d8_corner7);
            return 4;
        }

        isCanCreate = true;
        mCreateStoreCreate.setBackgroundResource(R.drawable.shape_e7_solid_corners7);
        // Only passing input gets the shape_e7 background plus whatever colour ChangeUtils
        // applies.
        ChangeUtils.setViewColor(mCreateStoreCreate);
        return 6;
    }


    @OnClick({R.id.create_store_mainproject, R.id.create_store_area, R.id.create_store_ckxq, R.id.create_store_create, R.id.create_store_fwxy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.create_store_mainproject:
                // The picker reports back through a callback; a null item leaves the current
                // choice and its id untouched.
                MainProjectActivity.StartActivity(context, new MainProjectActivity.CompanyCallBack() {
                    @Override
                    public void onAddress(ClassilyItem classily) {
                        if(classily != null){
                            TextView textview = (TextView) mCreateStoreMainproject.getChildAt(1);
                            textview.setText(classily.title);
                            textview.setTextColor(getResources().getColor(R.color.s20));
                            // The chosen item's id, not its title, is what is sent as the
                            // category.
                            createStorePost.category = classily.id;
                            check();
                        }
                    }
                });
                break;
            case R.id.create_store_area:
                ShopAddressActivity.StartActivity(context, new ShopAddressActivity.CompanyCallBack() {
                    @Override
                    public void onAddress(ExpressAddressItem province, ExpressAddressItem city, ExpressAddressItem area) {
                        // All three levels must be returned; a partial selection is ignored and
                        // the previous region is kept.
                        if(province != null && city != null && area != null){
                            TextView textview = (TextView) mCreateStoreArea.getChildAt(1);
                            textview.setText(province.name+city.name+area.name);
                            textview.setTextColor(getResources().getColor(R.color.s20));
                            createStorePost.province = province.name;
                            createStorePost.city = city.name;
                            createStorePost.area = area.name;
                            check();
                        }
                    }
                });
                break;
            case R.id.create_store_ckxq:
                WebActivity.startActivitys(this,"主营类目","http://store.example/v2.0/html/article_view?article_id=35");
                break;
            case R.id.create_store_create:
                // isCanCreate reflects the last check(), which runs after every text change and
                // every picker result.
                if(isCanCreate){
                    if (password_state.equals("0")){
                        // Any exception while reading the password ends the click without sending
                        // the request.
                        try {
                            createStorePost.password = myPasswordEt.getTextString(null);
                        }catch (Exception E){
                            return;
                        }
                    }
                    createStorePost.store_name = mCreateStoreName .getText().toString().trim();
                    createStorePost.address = mCreateStoreAddress .getText().toString().trim();
                    // The phone sent is the saved account phone, not anything typed on this
                    // screen.
                    createStorePost.phone = BaseApplication.BasePreferences.getPhone();
                    createStorePost.execute();
                }
                break;
            case R.id.create_store_fwxy:
                WebActivity.startActivitys(context,getString(R.string.store_service_agreement),"http://store.example/v2.0/html/article_view?article_id=34");
                break;
        }
    }
    /**
     * Keeps only ASCII letters, digits and CJK characters from U+4E00 to U+9FA5, so "My Shop-1!"
     * becomes "MyShop1"; inner spaces are removed too.
     */
    public static String stringFilter(String str) throws PatternSyntaxException {
        String regEx = "[^a-zA-Z0-9\u4E00-\u9FA5]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }
}
