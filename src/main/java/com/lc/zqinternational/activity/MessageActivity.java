/*
 * Shows one tab's messages at a time, fetched by messageListPost with the tab's index as its
 * status. Opening the screen or selecting a tab sets that status and reloads. Each reply replaces
 * the whole list and rewrites all three tab titles with the unread counts it carries. The list and
 * adapter are shared fields, so the adapter shows whatever the last reply held.
 */
package com.lc.zqinternational.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenrilio.helper.http.AsyCallBack;
import com.lc.zqinternational.R;
import com.lc.zqinternational.conn.MessageListPost;
import com.lc.zqinternational.view.OrderFiveTabBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心: the member's messages by kind (notices, deliveries, activities, each tab with its
 * unread count); the extra "status" chooses the first tab shown.
 */
public class MessageActivity extends BaseActivity {
    private OrderFiveTabBar tab;
    /**
     * The adapter's backing list; final, so it is emptied and refilled in place rather than
     * swapped for a new one.
     */
    private final List<MessageListPost.Message> list = new ArrayList<>();
    private final MessageAdapter adapter = new MessageAdapter();

    private MessageListPost messageListPost = new MessageListPost(new AsyCallBack<MessageListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, MessageListPost.Info info) throws Exception {
            // Each title is a format string filled with its kind's unread count, so all three
            // titles change with every reply.
            tab.setTitles(getString(R.string.message_common, info.common), getString(R.string.message_express, info.express),
                    getString(R.string.message_activity, info.activity));
            // Clear then add: a reply replaces the list rather than paging onto it.
            list.clear();
            list.addAll(info.list);
            adapter.notifyDataSetChanged();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_message);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(R.string.message_title));
        RecyclerView recyclerView = findViewById(R.id.message_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        tab = findViewById(R.id.message_tab);
        tab.setOnTabCallBack(new OrderFiveTabBar.OnTabCallBack() {
            @Override
            public void onTab(int index) {
                // The tab index itself goes out as the status; the second tab, for example, sends
                // "1".
                messageListPost.status = String.valueOf(index);
                messageListPost.execute(context, true);
            }
        });
        String status = getIntent().getStringExtra("status");
        // The extra is a numeric string; with no extra the first tab opens, and a non-numeric
        // value makes parseInt throw NumberFormatException.
        int index = status == null ? 0 : Integer.parseInt(status);
        // Titles start with zero counts until the first reply brings real ones.
        tab.setTitles(getString(R.string.message_common, 0), getString(R.string.message_express, 0),
                getString(R.string.message_activity, 0));
        tab.select(index);
        messageListPost.status = String.valueOf(index);
        // First load, for the tab chosen from the extra.
        messageListPost.execute(context, true);
    }

    private class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.Holder> {
        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            MessageListPost.Message message = list.get(position);
            holder.title.setText(message.title);
            holder.time.setText(message.create_time);
            holder.content.setText(message.content);
            // The dot marks an unread message; GONE rather than INVISIBLE lets the row close the
            // gap.
            holder.dot.setVisibility(message.unread ? View.VISIBLE : View.GONE);
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Finds the row's views once, when the holder is created, so binding does not search the
         * layout each time.
         */
        class Holder extends RecyclerView.ViewHolder {
            TextView title;
            TextView time;
            TextView content;
            View dot;

            Holder(View itemView) {
                super(itemView);
                title = itemView.findViewById(R.id.message_item_title);
                time = itemView.findViewById(R.id.message_item_time);
                content = itemView.findViewById(R.id.message_item_content);
                dot = itemView.findViewById(R.id.message_item_dot);
            }
        }
    }
}
