/*
 * Fills a refund request from the serialized "refundItem" extra. On commit it checks the reason
 * and gathers the chosen photo paths. Without photos it sends the application at once; with photos
 * it uploads them first and sends the application from the upload callback with the returned file
 * URLs. blist backs the photo grid: the picked photos followed by one empty add slot while it
 * holds fewer than three items. On success an OrderItem event lets order lists reload, and then
 * the screen closes.
 */
package com.lc.zqinternational.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.zqinternational.R;
import com.lc.zqinternational.conn.RefundApplyPost;
import com.lc.zqinternational.conn.UploadPicPost;
import com.lc.zqinternational.deleadapter.PictureAdapter;
import com.lc.zqinternational.entity.Info;
import com.lc.zqinternational.entity.RefundItemData;
import com.lc.zqinternational.eventbus.OrderItem;
import com.lc.zqinternational.recycler.item.ButtonVideoItem;
import com.lc.zqinternational.utils.ChangeUtils;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Applies for a refund (type "1") or a return and refund (type "2") of the order goods in
 * "refundItem", or changes the pending application. A refund of goods that were sent asks
 * whether they arrived (preset by isGet). The reason is required; proof photos are uploaded
 * first when there are any.
 */
public class RefundActivity extends BaseActivity {
    @BindView(R.id.refund_goodiv)
    ImageView mRefundGoodiv;
    @BindView(R.id.refund_goodtitle)
    TextView mRefundGoodtitle;
    @BindView(R.id.refund_goodattr)
    TextView mRefundGoodattr;
    @BindView(R.id.refund_type)
    TextView mRefundType;
    @BindView(R.id.refund_state_layout)
    LinearLayout mRefundStateLayout;
    @BindView(R.id.refund_state_no)
    TextView mRefundStateNo;
    @BindView(R.id.refund_state_yes)
    TextView mRefundStateYes;
    @BindView(R.id.refund_reason)
    EditText mRefundReason;
    @BindView(R.id.refund_explain)
    EditText mRefundExplain;
    @BindView(R.id.refund_rec)
    RecyclerView recyclerView;
    @BindView(R.id.refund_commit)
    TextView commit;

    public RefundItemData refundItem;
    /**
     * Starts with only the empty add slot; onActivityResult keeps that slot last while there is
     * room.
     */
    public List<ButtonVideoItem> blist = new ArrayList<>();
    private PictureAdapter pictureAdapter;

    private RefundApplyPost refundApplyPost = new RefundApplyPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            // The server's message is shown whatever the code; only code 0 notifies the order
            // lists and closes the screen.
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new OrderItem());
                finish();
            }
        }
    });

    private UploadPicPost uploadPicPost = new UploadPicPost(new AsyCallBack<UploadPicPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, UploadPicPost.Info info) throws Exception {
            // A failed upload stops here, so the application is not sent with missing photos.
            if (info.code != 0) {
                ToastUtils.showShort(info.message);
                return;
            }
            // The uploaded files' URLs replace the local paths in the application, which is then
            // sent.
            refundApplyPost.refund_multiple_file = info.fileurl;
            refundApplyPost.execute(context, true);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund);
        ButterKnife.bind(this);
        refundItem = (RefundItemData) getIntent().getSerializableExtra("refundItem");
        // Only type "2" counts as return and refund; any other value is sent as "1".
        boolean isReturn = "2".equals(refundItem.type);
        setTitleName(getString(isReturn ? R.string.refund_apply_return : R.string.refund_apply_money));
        mRefundType.setText(isReturn ? R.string.refund_type_return : R.string.refund_type_money);
        GlideLoader.getInstance().get(this, refundItem.file, mRefundGoodiv);
        mRefundGoodtitle.setText(refundItem.goods_name);
        mRefundGoodattr.setText(refundItem.attr);
        refundApplyPost.order_goods_id = refundItem.order_goods_id;
        refundApplyPost.type = isReturn ? "2" : "1";
        // The arrived question shows only for a money refund of goods already sent. The state is
        // still set in every case: received for a return, and from isGet for a refund.
        mRefundStateLayout.setVisibility(!isReturn && refundItem.isSend ? View.VISIBLE : View.GONE);
        setGoodsState(isReturn || refundItem.isGet);
        ChangeUtils.setViewBackground(commit);

        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        blist.add(new ButtonVideoItem());
        recyclerView.setAdapter(pictureAdapter = new PictureAdapter(context, blist));
    }

    private void setGoodsState(boolean received) {
        // goods_status is "1" for received and "0" otherwise. Setting it here keeps the request
        // and the highlighted button in step on every path, including the preset in onCreate.
        refundApplyPost.goods_status = received ? "1" : "0";
        TextView on = received ? mRefundStateYes : mRefundStateNo;
        TextView off = received ? mRefundStateNo : mRefundStateYes;
        ChangeUtils.setTextColor(on);
        on.setBackgroundResource(R.drawable.shape_e7_stroke_corners3);
        off.setTextColor(getResources().getColor(R.color.s20));
        off.setBackgroundResource(R.drawable.shape_c8_stroke_corners3);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PictureAdapter.REQUEST_IMAGE && resultCode == Activity.RESULT_OK) {
            List<String> selectResults = data.getStringArrayListExtra("select_result");
            // The last item is the empty add slot and is dropped before the picks are appended.
            // For example, one photo plus the slot, then two picked, gives three photos and no
            // slot.
            blist.remove(blist.size() - 1);
            for (String path : selectResults) {
                ButtonVideoItem item = new ButtonVideoItem();
                item.path = path;
                blist.add(item);
            }
            // A new add slot is added only while fewer than three items remain, which caps the
            // grid's room for more picks.
            if (blist.size() < 3) {
                blist.add(new ButtonVideoItem());
            }
            pictureAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.refund_state_no, R.id.refund_state_yes, R.id.refund_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.refund_state_no:
                setGoodsState(false);
                break;
            case R.id.refund_state_yes:
                setGoodsState(true);
                break;
            case R.id.refund_commit:
                String reason = mRefundReason.getText().toString().trim();
                if (TextUtils.isEmpty(reason)) {
                    // The field's hint serves as the error text, so an empty reason toasts what
                    // the field asks for.
                    ToastUtils.showShort(mRefundReason.getHint());
                    return;
                }
                refundApplyPost.reason = reason;
                refundApplyPost.explain = mRefundExplain.getText().toString().trim();
                // picArr is cleared before each commit so a repeated tap does not upload the same
                // photos twice.
                uploadPicPost.picArr.clear();
                for (ButtonVideoItem item : blist) {
                    // Only items with a path are photos; the empty add slot is skipped.
                    if (!TextUtils.isEmpty(item.path)) {
                        uploadPicPost.picArr.add(new File(item.path));
                    }
                }
                // Without photos the file field is sent empty and the application goes out at
                // once. With photos it waits for the upload callback.
                if (uploadPicPost.picArr.isEmpty()) {
                    refundApplyPost.refund_multiple_file = "";
                    refundApplyPost.execute(context, true);
                } else {
                    uploadPicPost.execute(context, true);
                }
                break;
        }
    }
}
