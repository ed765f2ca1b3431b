/*
 * Collects a merchant application and submits it, then opens the payment screen with the order
 * number the server returns. The application holds a store name, a legal-representative name, a
 * phone number, a province/city/area choice and one business-license image. The address dialog
 * writes the three region ids and the label in tv_store_area. A picked image is uploaded first,
 * and only the file URL returned by the server is kept in picPath. The submit branch of onClick
 * checks the fields in a fixed order, then copies them into the shared ruZhuPost before calling
 * execute.
 */
package com.lc.zqinternational.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.zqinternational.R;
import com.lc.zqinternational.conn.RuZhuPost;
import com.lc.zqinternational.conn.UploadPicPost;
import com.lc.zqinternational.dialog.Fright2Dialog;
import com.lc.zqinternational.recycler.item.ExpressAddressItem;
import com.lc.zqinternational.utils.PhoneUtils;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kr.co.namee.permissiongen.PermissionGen;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

/**
 * 商家入驻
 */

public class RuZhuActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.create_store_name)
    EditText create_store_name;
    @BindView(R.id.rz_et_people_name)
    EditText rz_et_people_name;
    @BindView(R.id.rz_et_phone)
    EditText rz_et_phone;
    @BindView(R.id.create_store_area)
    RelativeLayout create_store_area;
    @BindView(R.id.tv_store_area)
    TextView tv_store_area;
    @BindView(R.id.rl_evaluate_photo)
    RelativeLayout rl_evaluate_photo;
    @BindView(R.id.evaluate_image)
    ImageView evaluate_image;
    @BindView(R.id.evaluate_delete)
    ImageView evaluate_delete;
    @BindView(R.id.rz_add)
    TextView rz_add;


    private Fright2Dialog frightDialog;

    /**
     * The region ids stay empty until the address dialog reports a choice; submit checks only the
     * text of tv_store_area, not these ids.
     */
    private String provinceID = "";
    private String cityID = "";
    private String areaID = "";
    /**
     * Holds the server file URL from a successful upload, not the local path. An empty value
     * blocks submit with the license toast, and the delete icon resets it to empty.
     */
    private String picPath = "";

    /**
     * Created once and reused for every submit. On success the info string is passed on as the
     * "order_number" extra, and finish removes this screen from the back stack.
     */
    private RuZhuPost ruZhuPost = new RuZhuPost(new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toast, int type, Object data, String info) throws Exception {
            super.onSuccess(toast, type, data, info);
            startVerifyActivity(RuZhuPayActivity.class, new Intent().putExtra("order_number", info));
            finish();
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Shows the toast text the request returns.
            super.onEnd(toast, type);
            UtilToast.show(toast);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_ruzhu);
        // Request code 103 ties this camera request to the result PermissionGen dispatches in
        // onRequestPermissionsResult.
        PermissionGen.with(this)
                .addRequestCode(103)
                .permissions(
                        Manifest.permission.CAMERA
                )
                .request();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the result to PermissionGen so it can match request code 103.
        PermissionGen.onRequestPermissionsResult(this, requestCode,
                permissions, grantResults);
    }

    @Override
    public void onAsyLayoutInit(Bundle bundle) {
        super.onAsyLayoutInit(bundle);
        // The view fields are null until bind runs, so it must come before the lines below that
        // use them.
        ButterKnife.bind(this);
        setTitleName("商家入驻");
        // Starts in the empty state: the placeholder image is shown and the delete icon stays
        // hidden until an upload succeeds.
        evaluate_image.setImageResource(R.mipmap.up_photo);
        evaluate_delete.setVisibility(View.GONE);
        // These calls run after bind, and a View holds only one click listener. They therefore
        // replace the listeners bind put on rl_evaluate_photo and evaluate_image, so taps on those
        // two reach onClick and open the picker. rz_add has no bound listener, so this is its only
        // handler.
        rl_evaluate_photo.setOnClickListener(this);
        evaluate_image.setOnClickListener(this);
        rz_add.setOnClickListener(this);

    }

    /**
     * Only the address row and the delete icon have branches here; the two photo ids listed in the
     * annotation fall through the switch with no effect.
     */
    @OnClick({R.id.create_store_area, R.id.evaluate_image, R.id.evaluate_delete, R.id.rl_evaluate_photo})
    public void onBtnClick(View view) {
        switch (view.getId()) {
            case R.id.create_store_area:
                // The dialog is built on first use and reused after that. Its callback keeps the
                // province, city and area ids, ignores the town, and joins the three names with
                // two spaces, for example "P  C  A".
                if (frightDialog == null) {
                    frightDialog = new Fright2Dialog(context, null, new Fright2Dialog.GetAddress() {
                        @Override
                        public void getAddress(ExpressAddressItem provincebean, ExpressAddressItem citybean, ExpressAddressItem areabean, ExpressAddressItem townbean) {
                            provinceID = provincebean.id;
                            cityID = citybean.id;
                            areaID = areabean.id;
                            tv_store_area.setText(provincebean.name + "  " + citybean.name + "  " + areabean.name);
                        }
                    });
                }
                frightDialog.setTitle("选择地址");
                frightDialog.show();
                break;
            case R.id.evaluate_delete:
                // Clearing picPath makes submit fail the license check again until a new upload
                // succeeds.
                picPath = "";
                evaluate_delete.setVisibility(View.GONE);
                evaluate_image.setImageResource(R.mipmap.up_photo);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picker results are ignored, so the current image and picPath stay as
        // they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 6547 matches the request code used in onClick to open the picker.
                case 6547:
                    final ArrayList<String> path = data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
                    Log.e("onActivityResult: ", "xxxxxx" + path.size());
                    if (path != null && path.size() > 0) {
                        List<File> files = new ArrayList<>();
                        // Only the first path is uploaded, which fits the select count of 1 set on
                        // the picker.
                        files.add(new File(path.get(0)));
                        UploadPicPost uploadPicPost = new UploadPicPost(new AsyCallBack<UploadPicPost.Info>() {
                            @Override
                            public void onSuccess(String toast, int type, Object data, UploadPicPost.Info info) throws Exception {
                                // Only code 0 counts as success. The preview then loads the local
                                // file path, while picPath stores the server's fileurl; any other
                                // code leaves the previous picPath unchanged.
                                if (info.code == 0) {
                                    // 显示所选的本地图片
                                    GlideLoader.getInstance().get(RuZhuActivity.this, path.get(0), evaluate_image);
                                    evaluate_delete.setVisibility(View.VISIBLE);
                                    picPath = info.fileurl;
                                }
                            }

                            @Override
                            public void onEnd(String toast, int type) throws Exception {
                                super.onEnd(toast, type);
                                UtilToast.show(toast);
                            }
                        });
                        // The file list must be set on the post before execute sends it.
                        uploadPicPost.picArr = files;
                        uploadPicPost.execute(this);
                    }
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_evaluate_photo:
            case R.id.evaluate_image:
                // A select count of 1 means the result list holds at most one path, even though
                // multi mode is used.
                Intent intent = new Intent(this, MultiImageSelectorActivity.class);
                // 是否显示调用相机拍照
                intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, true);
                // 最大可选择图片数量
                intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, 1);
                // 选择模式
                intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE, MultiImageSelectorActivity.MODE_MULTI);
                startActivityForResult(intent, 6547);
                break;
            case R.id.rz_add:
                // Trimmed values are checked in this order: store name, person name, phone through
                // PhoneUtils.checkPhone, area label, then picPath. For example, a filled store
                // name with an empty person name shows "请输入法人姓名" and stops there. When checkPhone
                // returns false, this branch shows no message of its own.
                String shopName = create_store_name.getText().toString().trim();
                String peopleName = rz_et_people_name.getText().toString().trim();
                String phone = rz_et_phone.getText().toString().trim();
                String area = tv_store_area.getText().toString().trim();
                if (TextUtils.isEmpty(shopName)) {
                    UtilToast.show("请输入公司名称");
                } else if (TextUtils.isEmpty(peopleName)) {
                    UtilToast.show("请输入法人姓名");
                } else if (PhoneUtils.checkPhone(phone)) {
                    if (TextUtils.isEmpty(area)) {
                        UtilToast.show("请选择入驻地址");
                    } else if (TextUtils.isEmpty(picPath)) {
                        UtilToast.show("请上传营业执照");
                    } else {
                        // Fields are written into the shared ruZhuPost, so each later tap
                        // overwrites the values from the one before.
                        ruZhuPost.store_name = shopName;
                        ruZhuPost.username = peopleName;
                        ruZhuPost.phone = phone;
                        ruZhuPost.province = provinceID;
                        ruZhuPost.city = cityID;
                        ruZhuPost.area = areaID;
                        ruZhuPost.file = picPath;
                        ruZhuPost.execute();
                    }
                }
                break;
        }
    }
}
