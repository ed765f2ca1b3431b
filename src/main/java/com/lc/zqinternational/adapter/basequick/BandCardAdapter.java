/*
 * Binds bank card rows that show the bank name and card_number_enc after three masked groups.
 */
package com.lc.zqinternational.adapter.basequick;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.zqinternational.R;
import com.lc.zqinternational.entity.BankCardItem;

import java.util.List;

public class BandCardAdapter extends BaseQuickAdapter<BankCardItem, BaseViewHolder> {

    public BandCardAdapter(Context context, @Nullable List<BankCardItem> data) {
        super(R.layout.item_bank_card_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankCardItem item) {
        helper.setText(R.id.item_bank_name_tv, item.card_bank_name);
        // With card_number_enc "1234" the row reads "**** **** **** 1234"; the field is appended
        // as is, with no length check.
        helper.setText(R.id.item_bank_cardId_tv, "**** **** **** " + item.card_number_enc);
    }
}
