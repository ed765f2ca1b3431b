/*
 * Fetches a shop's pickup points with SelfLiftingListPost as soon as it is created and lists them
 * in a full-width dialog anchored to the bottom of the screen. The request's callback refills the
 * shared list, refreshes the adapter and shows the empty view when nothing came back. Each item
 * shows its name, full address and hours with phone, and a check mark where isSelect is set; a tap
 * makes that item the only selected one, passes it to onComplete and dismisses the dialog. The id
 * is sent with store_id in the request.
 */
package com.lc.zqinternational.dialog;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.zqinternational.R;
import com.lc.zqinternational.conn.SelfLiftingListPost;
import com.lc.zqinternational.entity.SelfLiftingItem;
import com.lc.zqinternational.utils.ChangeUtils;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the pickup points of a shop, the chosen one (id) marked; a tap marks the point, hands it
 * to onComplete and closes the dialog.
 */
public abstract class ChooseZtdDialog extends BaseDialog {
    private Activity activity;
    /**
     * Shared by the request callback, which replaces its contents, and the adapter, which reads
     * it; one instance throughout so the adapter always sees the latest data.
     */
    private List<SelfLiftingItem> list = new ArrayList<>();
    private RecyclerView.Adapter<Holder> adapter;
    private TextView empty;

    /**
     * Built in a field initializer, before the constructor sets store_id and id and calls execute;
     * its callback uses adapter and empty, which the constructor assigns before the request
     * starts.
     */
    private SelfLiftingListPost selfLiftingListPost = new SelfLiftingListPost(new AsyCallBack<SelfLiftingListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, SelfLiftingListPost.Info info) throws Exception {
            // Cleared and refilled rather than reassigned, because the adapter reads this same
            // list.
            list.clear();
            list.addAll(info.list);
            adapter.notifyDataSetChanged();
            empty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        }
    });

    public ChooseZtdDialog(Activity activity, String store_id, String id) {
        super(activity);
        this.activity = activity;
        setContentView(R.layout.dialog_choose_ztd);
        setBroad();
        // Anchors the full-width window to the bottom edge of the screen.
        getWindow().setGravity(Gravity.BOTTOM);
        empty = findViewById(R.id.ztd_empty);
        findViewById(R.id.ztd_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        RecyclerView recyclerView = findViewById(R.id.ztd_rec);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter = new RecyclerView.Adapter<Holder>() {
            @Override
            public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new Holder(LayoutInflater.from(ChooseZtdDialog.this.activity).inflate(R.layout.item_choose_ztd, parent, false));
            }

            @Override
            public void onBindViewHolder(Holder holder, int position) {
                final SelfLiftingItem item = list.get(position);
                holder.name.setText(item.name);
                // The parts are joined with no separator: province "A", city "B", area "C" and
                // address "D" give "ABCD".
                holder.address.setText(item.province + item.city + item.area + item.address);
                // R.string.ztd_hours receives start time, end time and phone, in that order.
                holder.time.setText(getContext().getString(R.string.ztd_hours, item.start_time, item.end_time, item.phone));
                // INVISIBLE rather than GONE keeps the mark's space, so rows line up whether or
                // not they are chosen.
                holder.check.setVisibility(item.isSelect ? View.VISIBLE : View.INVISIBLE);
                ChangeUtils.setTextColor(holder.check);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Marks exactly the tapped item, compared by identity, and clears every
                        // other, so at most one point is ever selected.
                        for (SelfLiftingItem other : list) {
                            other.isSelect = other == item;
                        }
                        notifyDataSetChanged();
                        // The callback receives the item already marked as selected, before the
                        // dialog closes.
                        onComplete(item);
                        dismiss();
                    }
                });
            }

            @Override
            public int getItemCount() {
                return list.size();
            }
        });
        selfLiftingListPost.store_id = store_id;
        selfLiftingListPost.id = id;
        // The request runs asynchronously through AsyCallBack, so the list stays empty until
        // onSuccess fills it.
        selfLiftingListPost.execute(activity, false);
    }

    /**
     * Receives the tapped pickup point; the dialog is dismissed right after this returns.
     */
    public abstract void onComplete(SelfLiftingItem selfLiftingItem);

    static class Holder extends RecyclerView.ViewHolder {
        TextView name;
        TextView address;
        TextView time;
        TextView check;

        Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.ztd_item_name);
            address = itemView.findViewById(R.id.ztd_item_address);
            time = itemView.findViewById(R.id.ztd_item_time);
            check = itemView.findViewById(R.id.ztd_item_check);
        }
    }
}
