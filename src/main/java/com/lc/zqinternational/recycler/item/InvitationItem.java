package com.lc.zqinternational.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * A person the member invited: name, masked phone, when they registered and the red packet.
 */
public class InvitationItem extends Item {
    public String nickname;
    public String phone;
    public String create_time;
    public String packet;
}
