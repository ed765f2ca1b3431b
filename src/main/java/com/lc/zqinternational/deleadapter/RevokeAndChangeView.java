/*
 * A single-row vlayout section with two buttons for one order item's after-sale request. The first
 * button shows a confirmation dialog and, on confirm, withdraws the request through
 * RevokeRefundPost. The second copies the item into a RefundItemData and opens RefundActivity with
 * it. If the revoke succeeds (code 0), the host activity is finished and an OrderItem event is
 * posted on the default EventBus.
 */
package com.lc.zqinternational.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.zqinternational.R;
import com.lc.zqinternational.activity.RefundActivity;
import com.lc.zqinternational.conn.RevokeRefundPost;
import com.lc.zqinternational.dialog.AffirmDialog;
import com.lc.zqinternational.entity.Info;
import com.lc.zqinternational.entity.RefundItemData;
import com.lc.zqinternational.eventbus.OrderItem;
import com.lc.zqinternational.recycler.item.RevokeAndChangeItem;
import com.lc.zqinternational.utils.ChangeUtils;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import org.greenrobot.eventbus.EventBus;

public class RevokeAndChangeView extends DelegateAdapter.Adapter<RevokeAndChangeView.ViewHolder> {

    private Activity activity;
    private LayoutHelper layoutHelper;
    private RevokeAndChangeItem goodItem;
    /**
     * One request object is shared by every click, and order_goods_id is set on it just before
     * each execute(). The callback always toasts the server's message. It finishes the activity
     * and posts OrderItem only when code is 0.
     */
    public RevokeRefundPost revokeRefundPost=new RevokeRefundPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if(info.code==0){
                activity.finish();
                EventBus.getDefault().post(new OrderItem());
            }
        }
    });

    /**
     * The Activity is used to inflate the row, show the dialog, start RefundActivity and be
     * finished after a successful revoke.
     */
    public RevokeAndChangeView(Activity c, RevokeAndChangeItem goodItem) {
        this.activity = c;
        this.layoutHelper = new LinearLayoutHelper();
        this.goodItem =goodItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }
    @Override
    public RevokeAndChangeView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RevokeAndChangeView.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.revole_details_type, parent, false)));
    }
    @Override
    public void onBindViewHolder(RevokeAndChangeView.ViewHolder holder, int position) {
        holder.cxsq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is sent only from onAffirm, so dismissing the dialog any other way
                // sends nothing.
                new AffirmDialog(activity,"您将撤销本次申请,如果问题未解决\n您可以再次发起。确定继续吗？") {
                    @Override
                    public void onAffirm() {
                        revokeRefundPost.order_goods_id=goodItem.order_goods_id;
                        revokeRefundPost.execute();
                    }
                }.show();
            }
        });
        ChangeUtils.setTextColor(holder.xgsq);
        ChangeUtils.setstroke(holder.xgsq,1);
          holder.xgsq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RefundItemData data=new RefundItemData();
                data.order_goods_id=goodItem.order_goods_id;
                data.goods_name=goodItem.goods_name;
                data.attr=goodItem.attr;
                data.file=goodItem.file;
                data.distribution_type=goodItem.distribution_type;
                // isSend is true whenever distribution_type is 2. Otherwise it is false only when
                // order_attach_status is 1. For example, distribution_type 1 with
                // order_attach_status 1 gives false, and with status 3 it gives true.
                if(goodItem.distribution_type==2){
                    data.isSend=true;
                }else if(goodItem.order_attach_status==1){
                    data.isSend=false;
                }else{
                    data.isSend=true;
                }
                // isGet is false only when order_attach_status is 2 and status is not "5.2". For
                // example, attach status 2 with status "5.1" gives false, and attach status 1
                // gives true. status must be non-null here.
                if(goodItem.order_attach_status==2){
                    if(goodItem.status.equals("5.2"))
                    {
                        data.isGet=true;
                    }else{
                        data.isGet=false;
                    }
                }else{
                    data.isGet=true;
                }
                // type is "1" for status "5.1" and "2" for any other status, including "5.2".
                if(goodItem.status.equals("5.1")){
                    data.type="1";
                }else{
                    data.type="2";
                }

                  // The filled data object reaches RefundActivity as the "refundItem" extra.
                  activity.startActivity(new Intent(activity, RefundActivity.class).putExtra("refundItem", data));
            }
        });
    }

    @Override
    public int getItemCount() {
        // The section always has exactly one row, whatever the item holds.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // A constant view type of 2 keeps this section's holders apart from the view types that
        // other sections use.
        return 2;
    }

    /**
     * Holds the revoke button (cxsq) and the change button (xgsq), which ButterKnife.bind fills
     * from the inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.revoke_type_cxsq)
        TextView cxsq;
        @BindView(R.id.revoke_type_wldh)
        TextView xgsq;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
