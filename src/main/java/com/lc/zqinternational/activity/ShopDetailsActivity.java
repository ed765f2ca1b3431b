/*
 * Shows one store's profile. On layout init it reads "store_id" from the intent and requests the
 * store info. The success callback fills the logo, name, follower count and three text rows, and
 * keeps the phone, QR code, title and the whole response for later taps. Row taps are handled in
 * onClick: dial the store or platform number once PermissionGen grants CALL_PHONE, show the QR
 * dialog, post a RouteEvent, or open IdentificationActivity. Permission results must go through
 * onRequestPermissionsResult so PermissionGen can call the @PermissionSuccess method for code 102
 * or 103.
 */
package com.lc.zqinternational.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.zqinternational.BaseApplication;
import com.lc.zqinternational.R;
import com.lc.zqinternational.conn.ShopInfoPost;
import com.lc.zqinternational.dialog.ShopQrDialog;
import com.lc.zqinternational.eventbus.RouteEvent;
import com.lc.zqinternational.utils.TextUtil;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.greenrobot.eventbus.EventBus;

public class ShopDetailsActivity extends BaseActivity {


    @BindView(R.id.shopdetail_iv_logo)
    ImageView mShopdetailIvLogo;
    @BindView(R.id.shopdetail_tv_shopName)
    TextView mShopdetailTvShopName;
    @BindView(R.id.shopdetail_tv_number)
    TextView mShopdetailTvNumber;
    @BindView(R.id.shopdetail_rl_lxmj)
    RelativeLayout mShopdetailRlLxmj;
    @BindView(R.id.shopdetail_rl_phone)
    RelativeLayout mShopdetailRlPhone;
    @BindView(R.id.shopdetail_rl_shopqr)
    RelativeLayout mShopdetailRlShopqr;
    @BindView(R.id.shopdetail_rl_address)
    RelativeLayout mShopdetailRlAddress;
    @BindView(R.id.shopdetail_rl_kdsj)
    RelativeLayout mShopdetailRlKdsj;
    @BindView(R.id.shopdetail_rl_dpjj)
    LinearLayout mShopdetailRlDpjj;

    /**
     * phone stays null until a successful response arrives.
     */
    public String phone;
    public String shopQr;
    public String title;

    /**
     * shopQr and title start as empty strings, so the QR check and the dialog title have values
     * before any data has loaded.
     */
    public ShopDetailsActivity() {
        shopQr = "";
        title = "";
    }

    /**
     * Holds the last successful response. The address and licence rows read fields from it, and do
     * nothing until a load has succeeded.
     */
    public ShopInfoPost.Info shopInfo;

    public ShopInfoPost shopInfoPost = new ShopInfoPost(new AsyCallBack<ShopInfoPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, ShopInfoPost.Info info) throws Exception {
            // Nonzero codes change nothing. The address, create_time and describe values are
            // written into child index 1 of their rows, so each of those rows must keep a TextView
            // at that position.
            if (info.code == 0) {
                shopInfo = info;
                GlideLoader.getInstance().get(ShopDetailsActivity.this, info.logo, mShopdetailIvLogo);
                // title is set in the same expression, so the QR dialog later shows the same name
                // as this view.
                mShopdetailTvShopName.setText(title = info.store_name);
                // The follower count is shown with the "人关注" label attached, for example 12
                // becomes "12人关注".
                mShopdetailTvNumber.setText(info.collect + "人关注");
                phone = info.phone;
                shopQr = info.qr_code;
                ((TextView) mShopdetailRlAddress.getChildAt(1)).setText(info.address);
                ((TextView) mShopdetailRlKdsj.getChildAt(1)).setText(info.create_time);
                ((TextView) mShopdetailRlDpjj.getChildAt(1)).setText(info.describe);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_shop_details);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.shop_details));
        // store_id must be set before execute, because the request reads it when it runs.
        shopInfoPost.store_id = getIntent().getStringExtra("store_id");
        shopInfoPost.execute(this, true);
    }

    @OnClick({R.id.shopdetail_rl_lxmj, R.id.shopdetail_rl_phone, R.id.shopdetail_rl_shopqr, R.id.shopdetail_rl_address, R.id.shopdetail_rl_kdsj, R.id.shopdetail_rl_dpjj, R.id.shopdetail_rl_zzxx})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shopdetail_rl_lxmj:
                // Request code 102 connects this request to callPhone. No dialer opens until
                // PermissionGen reports the permission as granted.
                if (!TextUtil.isNull(phone)) {
                    PermissionGen.with(ShopDetailsActivity.this).addRequestCode(102).permissions(Manifest.permission.CALL_PHONE).request();
                } else {
                    ToastUtils.showShort("该店铺未设置联系电话");
                }
                break;
            case R.id.shopdetail_rl_phone:
                // The platform number is read from preferences here only as a presence check.
                // callContactPhone reads it again at dial time.
                if (!TextUtil.isNull(BaseApplication.BasePreferences.readContact())) {
                    PermissionGen.with(ShopDetailsActivity.this).addRequestCode(103).permissions(Manifest.permission.CALL_PHONE).request();
                } else {
                    ToastUtils.showShort("暂无平台电话");
                }
                break;
            case R.id.shopdetail_rl_shopqr:

                // The dialog gets the store name saved from the last response, or an empty title
                // if none has arrived.
                if (!TextUtil.isNull(shopQr)) {
                    new ShopQrDialog(this, shopQr, title).show();
                } else {
                    ToastUtils.showShort("暂无店铺二维码");
                }


                break;
            case R.id.shopdetail_rl_address:
                // Posts the store's lat and lng on the default EventBus. This activity does
                // nothing else for the address row, and routing is left to RouteEvent subscribers.
                // Before the store has loaded there is nothing to post.
                if (shopInfo != null) {
                    EventBus.getDefault().post(new RouteEvent(0, shopInfo.lat, shopInfo.lng));
                }
                break;
            // The kdsj and dpjj rows are clickable but have no action.
            case R.id.shopdetail_rl_kdsj:
                break;
            case R.id.shopdetail_rl_dpjj:
                break;

            case R.id.shopdetail_rl_zzxx:
                // Passes both licence file fields from the stored response to
                // IdentificationActivity, once the store has loaded.
                if (shopInfo != null) {
                    startActivity(new Intent(this,IdentificationActivity.class)
                                    .putExtra("business_file",shopInfo.business_file)
                                    .putExtra("licence_file",shopInfo.licence_file));
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Without this forwarding, PermissionGen never learns the result and neither annotated
        // dial method runs.
        PermissionGen.onRequestPermissionsResult(ShopDetailsActivity.this, requestCode, permissions, grantResults);
    }


    /**
     * Runs only when PermissionGen reports success for code 102. It builds the URI from the phone
     * kept from the last response, so "123" becomes "tel:123".
     */
    @PermissionSuccess(requestCode = 102)
    public void callPhone() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phone));
        //開啟系統撥號介面
        startActivity(intent);
    }


    /**
     * Runs for code 103 and reads the platform number from preferences again, so it uses the value
     * stored at that moment.
     */
    @PermissionSuccess(requestCode = 103)
    public void callContactPhone() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + BaseApplication.BasePreferences.readContact()));
        //開啟系統撥號介面
        startActivity(intent);
    }


}
