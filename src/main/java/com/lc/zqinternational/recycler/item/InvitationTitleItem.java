package com.lc.zqinternational.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * The head of the invitation page: how many people the member invited and the red packets they
 * brought. Its invite button posts it on the EventBus, which opens the share dialog.
 */
public class InvitationTitleItem extends Item {
    public int count;
    public String packet;
}
