/*
 * A vlayout delegate adapter that shows one CollinglItem as a single row. On every bind it loads
 * the image, fills the texts and uses state to choose the view: "0" means the group is still
 * running, which shows the timer and invite button; "1" shows the success text and any other value
 * the failure text. Nothing flows back into the item. Instead, the timer's Runnable posts a fresh
 * GroupEvent and the invite button posts the item itself, both on the default EventBus, for
 * whatever subscribes there to act on.
 */
package com.lc.zqinternational.recycler.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.fenrilio.helper.glide.GlideLoader;
import com.lc.zqinternational.R;
import com.lc.zqinternational.entity.GroupEvent;
import com.lc.zqinternational.recycler.item.CollinglItem;
import com.lc.zqinternational.view.CutDetailTimerView;

import org.greenrobot.eventbus.EventBus;

/**
 * The head of a group's page: the goods at its group price, the members, and while the group runs
 * the members still wanted, the time left (its end posts a GroupEvent) and the invite button
 * (posts the group to share it).
 */
public class CollingView extends DelegateAdapter.Adapter<CollingView.ViewHolder> {
    private final Context context;
    private final CollinglItem item;

    public CollingView(Context context, CollinglItem item) {
        this.context = context;
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_colling, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GlideLoader.getInstance().get(context, item.thumb_img, holder.image);
        holder.title.setText(item.title);
        // The format takes three arguments in this order: group size, group price and normal
        // price.
        holder.price.setText(context.getString(R.string.collage_price, item.group_num, item.group_price, item.price));
        // Member names are joined with "、", so ["A", "B"] becomes "A、B".
        holder.members.setText(context.getString(R.string.collage_members, TextUtils.join("、", item.members)));
        boolean running = "0".equals(item.state);
        // When the group is running, the text shows how many members are still needed; otherwise
        // the state picks success for "1" and failure for anything else.
        holder.state.setText(running ? context.getString(R.string.collage_still, item.stillleft)
                : context.getString("1".equals(item.state) ? R.string.collage_success : R.string.collage_fail));
        holder.timer.setVisibility(running ? View.VISIBLE : View.GONE);
        holder.invite.setVisibility(running ? View.VISIBLE : View.GONE);
        // The timer is started on every bind, with the remaining time only while the group is
        // running and 0 otherwise, so a rebound row never reuses another state's time.
        holder.timer.start(running ? item.time : 0, new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(new GroupEvent());
            }
        });
        holder.invite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item itself is the event, so subscribers receive the CollinglItem to share.
                EventBus.getDefault().post(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // View type 131 is the same for every position and differs from the title row's 132.
        return 131;
    }

    /**
     * Caches the row's views once per inflated layout, so binding does no lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;
        TextView price;
        TextView members;
        TextView state;
        CutDetailTimerView timer;
        TextView invite;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.colling_image);
            title = itemView.findViewById(R.id.colling_title);
            price = itemView.findViewById(R.id.colling_price);
            members = itemView.findViewById(R.id.colling_members);
            state = itemView.findViewById(R.id.colling_state);
            timer = itemView.findViewById(R.id.colling_timer);
            invite = itemView.findViewById(R.id.colling_invite);
        }
    }
}
