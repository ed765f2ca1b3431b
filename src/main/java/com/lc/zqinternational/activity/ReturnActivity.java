/*
 * Runs the refund-and-return screen for one order item passed in by intent. It lets the user
 * attach proof pictures in a three-column grid and choose between two return modes. goodtype holds
 * the mode, which decides the rows shown, the orderReturnPost fields filled and the return_type
 * sent. Submission runs in a fixed order: onClick validates the mode's inputs and the pictures,
 * and uploadPicPost sends the files. Its callback then puts info.fileurl into orderReturnPost and
 * executes it, and that callback posts an OrderItem event and closes the screen on code 0. The
 * company picker and ChooseZtdDialog write their results straight into orderReturnPost.
 */
package com.lc.zqinternational.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.zqinternational.R;
import com.lc.zqinternational.conn.OrderReturnPost;
import com.lc.zqinternational.conn.UploadPicPost;
import com.lc.zqinternational.deleadapter.PictureAdapter;
import com.lc.zqinternational.dialog.ChooseZtdDialog;
import com.lc.zqinternational.entity.Info;
import com.lc.zqinternational.entity.SelfLiftingItem;
import com.lc.zqinternational.eventbus.OrderItem;
import com.lc.zqinternational.recycler.item.ButtonVideoItem;
import com.lc.zqinternational.recycler.item.Company;
import com.lc.zqinternational.recycler.item.MyOrderGoodItem;
import com.lc.zqinternational.utils.ChangeUtils;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kr.co.namee.permissiongen.PermissionGen;

import org.greenrobot.eventbus.EventBus;

public class ReturnActivity extends BaseActivity {
    @BindView(R.id.return_goodiv)
    ImageView mReturnGoodiv;
    @BindView(R.id.return_goodtitle)
    TextView mReturnGoodtitle;
    @BindView(R.id.return_goodattr)
    TextView mReturnGoodattr;
    @BindView(R.id.return_goodprice)
    TextView mReturnGoodprice;
    @BindView(R.id.return_kdzsj)
    TextView mReturnKdzsj;
    @BindView(R.id.return_sh)
    TextView mReturnSh;
    @BindView(R.id.return_kdgs)
    RelativeLayout mReturnKdgs;
    @BindView(R.id.return_kddh)
    RelativeLayout mReturnKddh;
    @BindView(R.id.return_shmd)
    RelativeLayout mReturnShmd;
    @BindView(R.id.return_address)
    RelativeLayout mReturnAddress;
    @BindView(R.id.return_rec)
    RecyclerView recyclerView;
    @BindView(R.id.return_commit)
    TextView commit;

    /**
     * An entry with an empty path is a placeholder. It is added at start and re-added after a pick
     * while fewer than three entries exist, and entries with empty paths are skipped at upload.
     */
    public List<ButtonVideoItem> blist = new ArrayList<>();
    /**
     * "0" is the mode with the company and number rows, "1" the mode with the mReturnShmd and
     * address rows. The screen starts in "0", which is why only a change away from the current
     * value does anything in onClick.
     */
    public String goodtype = "0";
    public MyOrderGoodItem orderRefundItem;
    public String type;
    private PictureAdapter pictureAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_return);
        // Camera access is asked for as soon as the screen opens, with code 103; the result is
        // routed through onRequestPermissionsResult below.
        PermissionGen.with(this)
                .addRequestCode(103)
                .permissions(
                        Manifest.permission.CAMERA
                ).request();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionGen.onRequestPermissionsResult(ReturnActivity.this, requestCode, permissions, grantResults);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.refund_and_return));
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        // The grid starts with one placeholder entry, so a set with no pictures has size 1, which
        // the submit check relies on.
        blist.add(new ButtonVideoItem());
        recyclerView.setAdapter(pictureAdapter = new PictureAdapter(context, blist));

        try {
            orderRefundItem = (MyOrderGoodItem) getIntent().getSerializableExtra("refundItem");
            // The id is stored on the request right away, so every later submission carries it as
            // order_goods_refund_id.
            orderReturnPost.order_goods_refund_id = getIntent().getStringExtra("order_id");
        } catch (Exception e) {
        }

        GlideLoader.getInstance().get(this, orderRefundItem.file, mReturnGoodiv);
        mReturnGoodtitle.setText(orderRefundItem.goods_name);
        mReturnGoodattr.setText(orderRefundItem.attr);

        ChangeUtils.setTextColor(mReturnKdzsj);
        ChangeUtils.setTextColor(mReturnSh);
        ChangeUtils.setViewBackground(commit);
        // Sets mReturnSh back to s20 after ChangeUtils coloured it, so only mReturnKdzsj keeps the
        // ChangeUtils colour, matching the starting goodtype "0".
        mReturnSh.setTextColor(getResources().getColor(R.color.s20));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only REQUEST_IMAGE results with RESULT_OK are handled; a cancelled pick leaves blist as
        // it was.
        if (requestCode == REQUEST_IMAGE) {
            if (resultCode == Activity.RESULT_OK) {
                List<String> selectResults = data.getStringArrayListExtra("select_result");
                // The last entry is taken to be the placeholder and removed before the picked
                // paths are appended. Example: [placeholder] plus two picks gives two entries,
                // which is under three, so a placeholder is added back for three in all. Three
                // picks give three entries and no placeholder.
                blist.remove(blist.size() - 1);
                for (int i = 0; i < selectResults.size(); i++) {
                    ButtonVideoItem buttonitem = new ButtonVideoItem();
                    buttonitem.path = selectResults.get(i);
                    blist.add(buttonitem);
                }
                if (blist.size() < 3) {
                    blist.add(new ButtonVideoItem());
                }
                pictureAdapter.notifyDataSetChanged();
            }
        }
    }

    @OnClick({R.id.return_kdzsj, R.id.return_sh, R.id.return_kdgs, R.id.return_commit, R.id.return_shmd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_kdzsj:
                // On a change of mode, the other label's colour and background are reset, this
                // label is marked and the other mode's rows are hidden. The return_sh case mirrors
                // this for "1".
                if (!goodtype.equals("0")) {
                    goodtype = "0";
                    mReturnSh.setTextColor(context.getResources().getColor(R.color.s20));
                    mReturnSh.setBackgroundResource(R.drawable.shape_c8_stroke_corners3);
                    ChangeUtils.setTextColor(mReturnKdzsj);
                    mReturnKdzsj.setBackgroundResource(R.drawable.shape_e7_stroke_corners3);
                    mReturnShmd.setVisibility(View.GONE);
                    mReturnAddress.setVisibility(View.GONE);
                    mReturnKdgs.setVisibility(View.VISIBLE);
                    mReturnKddh.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.return_sh:
                if (!goodtype.equals("1")) {
                    goodtype = "1";
                    mReturnKdzsj.setTextColor(context.getResources().getColor(R.color.s20));
                    mReturnKdzsj.setBackgroundResource(R.drawable.shape_c8_stroke_corners3);
                    ChangeUtils.setTextColor(mReturnSh);
                    mReturnSh.setBackgroundResource(R.drawable.shape_e7_stroke_corners3);
                    mReturnKdgs.setVisibility(View.GONE);
                    mReturnKddh.setVisibility(View.GONE);
                    mReturnShmd.setVisibility(View.VISIBLE);
                    mReturnAddress.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.return_kdgs:
                // The company name goes into the row's second child, which submit compares with
                // the prompt text, and the company code goes into express_value.
                LogisticsCompanyActivity.StartActivity(this, new LogisticsCompanyActivity.CompanyCallBack() {
                    @Override
                    public void onAddress(Company company) {
                        ((TextView) mReturnKdgs.getChildAt(1)).setText(company.name);
                        ((TextView) mReturnKdgs.getChildAt(1)).setTextColor(getResources().getColor(R.color.s20));
                        orderReturnPost.express_value = company.code;
                    }
                });
                break;
            case R.id.return_commit:
                // Mode "0" sends return_type "1" and mode "1" sends "2". This is the only place
                // the mode is mapped to a type.
                if (goodtype.equals("0")) {
                    orderReturnPost.return_type = "1";
                    // The row still showing the qxzkdgs prompt means no company was picked, since
                    // onAddress replaces that text.
                    if (((TextView) mReturnKdgs.getChildAt(1)).getText().toString().trim().equals(getResources().getString(R.string.qxzkdgs))) {
                        ToastUtils.showShort(getResources().getString(R.string.qxzkdgs));
                        return;
                    }
                    orderReturnPost.express_name = ((TextView) mReturnKdgs.getChildAt(1)).getText().toString().trim();
                    String kddh = ((EditText) mReturnKddh.getChildAt(1)).getText().toString().trim();
                    if (TextUtils.isEmpty(kddh)) {
                        // The EditText's hint doubles as the message for an empty number.
                        ToastUtils.showShort(((EditText) mReturnKddh.getChildAt(1)).getHint());
                        return;
                    }
                    orderReturnPost.express_number = kddh;
                } else {
                    orderReturnPost.return_type = "2";
                    // The same test as for the company: text still equal to the qxzztd prompt
                    // means the dialog's onComplete never ran.
                    if (((TextView) mReturnShmd.getChildAt(1)).getText().toString().trim().equals(getResources().getString(R.string.qxzztd))) {
                        ToastUtils.showShort(getResources().getString(R.string.qxzztd));
                        return;
                    }
                    // In drop-off mode the address text is checked, then sent with the request.
                    if (TextUtils.isEmpty(((EditText) mReturnAddress.getChildAt(1)).getText().toString().trim())) {
                        ToastUtils.showShort(((EditText) mReturnAddress.getChildAt(1)).getHint());
                        return;
                    }
                    orderReturnPost.address = ((EditText) mReturnAddress.getChildAt(1)).getText().toString().trim();
                }
                // A size of 1 means only the starting placeholder is there, so no picture was
                // picked.
                if (blist.size() == 1) {
                    ToastUtils.showShort("请上传凭证图片");
                    return;
                }
                // picArr is cleared first, so submitting again does not add the same files again.
                uploadPicPost.picArr.clear();
                for (int i = 0; i < blist.size(); i++) {
                    if (!TextUtils.isEmpty(blist.get(i).path)) {
                        uploadPicPost.picArr.add(new File(blist.get(i).path));
                    }
                }
                // Only the upload starts here. orderReturnPost is sent from the upload's callback
                // once info.fileurl is known, so the return request never goes out before the
                // files.
                uploadPicPost.execute(this, true);
                break;
            case R.id.return_shmd:
                // The dialog is built once and reused, so it keeps the store_id that
                // orderRefundItem had at the first tap.
                if (chooseZtdDialog == null) {
                    chooseZtdDialog = new ChooseZtdDialog(ReturnActivity.this, orderRefundItem.store_id, null) {
                        @Override
                        public void onComplete(SelfLiftingItem selfLiftingItem) {
                            ((TextView) mReturnShmd.getChildAt(1)).setText(selfLiftingItem.name);
                            ((TextView) mReturnShmd.getChildAt(1)).setTextColor(ReturnActivity.this.getResources().getColor(R.color.s20));
                            // take_id and phone are set only here, so mode "1" carries them only
                            // after a pick; the qxzztd check is what makes sure of that.
                            orderReturnPost.take_id = selfLiftingItem.id;
                            orderReturnPost.phone = selfLiftingItem.phone;
                        }
                    };
                }
                chooseZtdDialog.show();
                break;
        }
    }

    private ChooseZtdDialog chooseZtdDialog;
    private static final int REQUEST_IMAGE = 200;

    /**
     * On code 0, an OrderItem event is posted on the default EventBus and the screen closes. Other
     * codes only show the message and leave the form for another try.
     */
    private OrderReturnPost orderReturnPost = new OrderReturnPost(new AsyCallBack<Info>() {

        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new OrderItem());
                finish();
            }
        }
    });

    /**
     * Chains the two requests. The upload result goes into return_multiple_file before the return
     * request runs, and the fields set earlier in onClick are sent along with it.
     */
    private UploadPicPost uploadPicPost = new UploadPicPost(new AsyCallBack<UploadPicPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, UploadPicPost.Info info) throws Exception {
            orderReturnPost.return_multiple_file = info.fileurl;
            orderReturnPost.execute();
        }
    });
}
