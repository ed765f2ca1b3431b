/*
 * Collects how the goods of an agreed return are sent back and submits them in one or two
 * requests. The two type buttons switch the form between courier (company picked in
 * LogisticsCompanyActivity, tracking number typed or scanned) and pickup point (chosen in a dialog
 * for the shop's store_id). Each choice writes straight into the shared OrderReturnPost. On commit
 * the form is checked and any picked photos are uploaded first; the upload's success callback
 * fills in the file URL and sends the return request, whose success posts an OrderItem event and
 * closes the screen.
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
import com.lc.zqinternational.utils.ChangeUtils;
import com.lc.zqinternational.utils.PhoneUtils;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.permission.PermissionsActivity;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Fills in how the goods of an agreed return ("order_goods_refund_id", shop "store_id") go back:
 * by courier (company, tracking number typed or scanned) or to a pickup point of the shop, with a
 * contact phone, a note and proof photos (uploaded first when there are any).
 */
public class RefundLogisticsActivity extends BaseActivity {
    @BindView(R.id.refund_type_layout)
    RelativeLayout refundTypeLayout;
    @BindView(R.id.refund_logis_kdzsj)
    TextView refundKdzsj;
    @BindView(R.id.refund_logis_sh)
    TextView refundSh;
    @BindView(R.id.refund_logis_company)
    RelativeLayout mRefundLogisCompany;
    @BindView(R.id.refund_logis_logisbg)
    RelativeLayout refundLogisLogisbg;
    @BindView(R.id.refund_logis_shmd)
    RelativeLayout logisShmd;
    @BindView(R.id.refund_logis_edlogic)
    EditText mRefundLogisEdlogic;
    @BindView(R.id.refund_logis_sys)
    ImageView mRefundLogisSys;
    @BindView(R.id.refund_logis_phone)
    EditText mRefundLogisPhone;
    @BindView(R.id.refund_logis_reason)
    EditText mRefundLogisReason;
    @BindView(R.id.refund_logis_commit)
    TextView mRefundLogisCommit;
    @BindView(R.id.refund_logis_rec)
    RecyclerView recyclerView;

    /**
     * "1" by courier, "2" to a pickup point, as the request's return_type.
     */
    public String returnType = "1";
    /**
     * Backs the photo grid. Entries with a path are photos; an entry without one is the add tile,
     * which is re-appended after each pick only while the list has fewer than three items.
     */
    public List<ButtonVideoItem> blist = new ArrayList<>();
    private PictureAdapter pictureAdapter;
    private ChooseZtdDialog chooseZtdDialog;

    /**
     * Final step: code 0 posts OrderItem on the default EventBus and closes the screen. Any other
     * code only shows the server message and keeps the form as it was.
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
     * Runs only when photos were picked. On code 0 it passes the returned file URL string on to
     * the return request and sends it; otherwise it shows the message and nothing is submitted.
     */
    private UploadPicPost uploadPicPost = new UploadPicPost(new AsyCallBack<UploadPicPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, UploadPicPost.Info info) throws Exception {
            if (info.code != 0) {
                ToastUtils.showShort(info.message);
                return;
            }
            orderReturnPost.return_multiple_file = info.fileurl;
            orderReturnPost.execute(context, true);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_logistics);
        ButterKnife.bind(this);
        setTitleName(getString(R.string.refund_logistics));
        // Only the refund id is copied into the request here; store_id stays in the intent and is
        // read when the pickup dialog is first built.
        orderReturnPost.order_goods_refund_id = getIntent().getStringExtra("order_goods_refund_id");
        // Courier is the starting type, matching returnType's initial "1", so its button is styled
        // as selected.
        ChangeUtils.setTextColor(refundKdzsj);
        ChangeUtils.setViewBackground(mRefundLogisCommit);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        // The grid starts with only the add tile, three per row.
        blist.add(new ButtonVideoItem());
        recyclerView.setAdapter(pictureAdapter = new PictureAdapter(context, blist));
    }

    /**
     * Styles the chosen type's button as selected and the other with the plain colour and border.
     * It then shows the company and tracking rows for courier ("1") or the pickup row for any
     * other value.
     */
    private void setReturnType(String type) {
        returnType = type;
        boolean courier = type.equals("1");
        TextView on = courier ? refundKdzsj : refundSh;
        TextView off = courier ? refundSh : refundKdzsj;
        ChangeUtils.setTextColor(on);
        on.setBackgroundResource(R.drawable.shape_e7_stroke_corners3);
        off.setTextColor(getResources().getColor(R.color.s20));
        off.setBackgroundResource(R.drawable.shape_c8_stroke_corners3);
        mRefundLogisCompany.setVisibility(courier ? View.VISIBLE : View.GONE);
        refundLogisLogisbg.setVisibility(courier ? View.VISIBLE : View.GONE);
        logisShmd.setVisibility(courier ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PictureAdapter.REQUEST_IMAGE && resultCode == Activity.RESULT_OK) {
            List<String> selectResults = data.getStringArrayListExtra("select_result");
            // Drops the trailing add tile before appending the picks, then re-adds it if room is
            // left. For example, [tile] with two picks becomes [p1, p2]; size 2 is less than 3, so
            // the list ends as [p1, p2, tile].
            blist.remove(blist.size() - 1);
            for (String path : selectResults) {
                ButtonVideoItem item = new ButtonVideoItem();
                item.path = path;
                blist.add(item);
            }
            if (blist.size() < 3) {
                blist.add(new ButtonVideoItem());
            }
            pictureAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.refund_logis_kdzsj, R.id.refund_logis_sh, R.id.refund_logis_company, R.id.refund_logis_shmd, R.id.refund_logis_sys, R.id.refund_logis_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.refund_logis_kdzsj:
                setReturnType("1");
                break;
            case R.id.refund_logis_sh:
                setReturnType("2");
                break;
            case R.id.refund_logis_company:
                // The chosen company's name goes into the row's second child and the request's
                // express_name, and its code goes into express_value, which commit checks.
                LogisticsCompanyActivity.StartActivity(this, new LogisticsCompanyActivity.CompanyCallBack() {
                    @Override
                    public void onAddress(Company company) {
                        ((TextView) mRefundLogisCompany.getChildAt(1)).setText(company.name);
                        ((TextView) mRefundLogisCompany.getChildAt(1)).setTextColor(getResources().getColor(R.color.s20));
                        orderReturnPost.express_name = company.name;
                        orderReturnPost.express_value = company.code;
                    }
                });
                break;
            case R.id.refund_logis_shmd:
                // Built once and reused on later taps. Its choice is written to take_id, which
                // commit checks for the pickup type.
                if (chooseZtdDialog == null) {
                    chooseZtdDialog = new ChooseZtdDialog(this, getIntent().getStringExtra("store_id"), null) {
                        @Override
                        public void onComplete(SelfLiftingItem selfLiftingItem) {
                            ((TextView) logisShmd.getChildAt(1)).setText(selfLiftingItem.name);
                            ((TextView) logisShmd.getChildAt(1)).setTextColor(getResources().getColor(R.color.s20));
                            orderReturnPost.take_id = selfLiftingItem.id;
                        }
                    };
                }
                chooseZtdDialog.show();
                break;
            case R.id.refund_logis_sys:
                // The scanner opens only after the camera permission is granted, and its text
                // replaces whatever tracking number was typed.
                PermissionsActivity.StartActivity(new String[]{Manifest.permission.CAMERA}, new PermissionsActivity.PermissionsCallBack() {
                    @Override
                    public void onSuccess() {
                        ScanQRCodeActivity.StartActivity(context, new ScanQRCodeActivity.QRCode() {
                            @Override
                            public void onQr(String content) {
                                mRefundLogisEdlogic.setText(content);
                            }
                        });
                    }
                });
                break;
            case R.id.refund_logis_commit:
                // Checks run in order and stop at the first failure. For courier they check the
                // company, then a non-blank tracking number (the box's hint is shown as the
                // message); for pickup they check for a chosen point. The phone is checked last,
                // and this method shows no message of its own when it fails.
                orderReturnPost.return_type = returnType;
                if (returnType.equals("1")) {
                    if (TextUtils.isEmpty(orderReturnPost.express_value)) {
                        ToastUtils.showShort(getString(R.string.qxzkdgs));
                        return;
                    }
                    String number = mRefundLogisEdlogic.getText().toString().trim();
                    if (TextUtils.isEmpty(number)) {
                        ToastUtils.showShort(mRefundLogisEdlogic.getHint());
                        return;
                    }
                    orderReturnPost.express_number = number;
                } else if (TextUtils.isEmpty(orderReturnPost.take_id)) {
                    ToastUtils.showShort(getString(R.string.qxzztd));
                    return;
                }
                String phone = mRefundLogisPhone.getText().toString().trim();
                if (!PhoneUtils.checkPhone(phone)) {
                    return;
                }
                orderReturnPost.phone = phone;
                orderReturnPost.explain = mRefundLogisReason.getText().toString().trim();
                // Cleared first so a second commit after a failed upload doesn't send the earlier
                // files again.
                uploadPicPost.picArr.clear();
                for (ButtonVideoItem item : blist) {
                    if (!TextUtils.isEmpty(item.path)) {
                        uploadPicPost.picArr.add(new File(item.path));
                    }
                }
                // With no photos the upload is skipped and return_multiple_file is sent empty;
                // otherwise the upload callback sends the return request.
                if (uploadPicPost.picArr.isEmpty()) {
                    orderReturnPost.return_multiple_file = "";
                    orderReturnPost.execute(context, true);
                } else {
                    uploadPicPost.execute(context, true);
                }
                break;
        }
    }
}
