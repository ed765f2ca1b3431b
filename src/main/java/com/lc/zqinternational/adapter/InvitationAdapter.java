/*
 * Lists the invitation page as one AppRecyclerAdapter, mapping each item class to its holder class
 * in the constructor. The head row shows the counts and posts its item on the EventBus when the
 * invite button is tapped; each further row shows one invited person.
 */
package com.lc.zqinternational.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fenrilio.helper.adapter.AppRecyclerAdapter;
import com.lc.zqinternational.R;
import com.lc.zqinternational.recycler.item.InvitationItem;
import com.lc.zqinternational.recycler.item.InvitationTitleItem;
import com.lc.zqinternational.utils.ChangeUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * The invitation page: its head (counts and the invite button) and the invited people.
 */
public class InvitationAdapter extends AppRecyclerAdapter {

    public InvitationAdapter(Context context) {
        super(context);
        // Each item class is registered with the holder that draws it, so items of other classes
        // need their own registration.
        addItemHolder(InvitationTitleItem.class, TitleView.class);
        addItemHolder(InvitationItem.class, PersonView.class);
    }

    /** The head; its button asks the screen (through the EventBus) to share the invite link. */
    public static class TitleView extends ViewHolder<InvitationTitleItem> {
        public static int LAYOUT = R.layout.item_invitation_title;
        private final TextView count;
        private final TextView invite;

        public TitleView(AppRecyclerAdapter adapter, Context context, View view) {
            super(adapter, context, view);
            count = view.findViewById(R.id.invitation_count);
            invite = view.findViewById(R.id.invitation_invite);
        }

        @Override
        public void load(int position, final InvitationTitleItem item) {
            // The invitation_count string takes the count and the packet as its two format
            // arguments.
            count.setText(context.getString(R.string.invitation_count, item.count, item.packet));
            ChangeUtils.setViewColor(invite);
            // The head item itself is posted, so a subscriber gets the counts along with the tap.
            invite.setOnClickListener(v -> EventBus.getDefault().post(item));
        }
    }

    public static class PersonView extends ViewHolder<InvitationItem> {
        public static int LAYOUT = R.layout.item_invitation;
        private final TextView name;
        private final TextView time;
        private final TextView packet;

        public PersonView(AppRecyclerAdapter adapter, Context context, View view) {
            super(adapter, context, view);
            name = view.findViewById(R.id.invitation_name);
            time = view.findViewById(R.id.invitation_time);
            packet = view.findViewById(R.id.invitation_packet);
        }

        @Override
        public void load(int position, InvitationItem item) {
            // Nickname and phone share one line, separated by two spaces.
            name.setText(item.nickname + "  " + item.phone);
            time.setText(item.create_time);
            // The packet is shown as a gain, e.g. 5 as "+¥5".
            packet.setText("+¥" + item.packet);
        }
    }
}
