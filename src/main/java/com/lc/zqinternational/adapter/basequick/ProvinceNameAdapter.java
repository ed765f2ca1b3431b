/*
 * Binds each ContinentItem to a row of item_pca_name_view showing its title and, in brackets, its
 * describe text. A tap does nothing locally. It posts a ContinentPCAClickEvent on the default
 * EventBus, so whichever screen is subscribed decides what picking the province means.
 */
package com.lc.zqinternational.adapter.basequick;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.zqinternational.R;
import com.lc.zqinternational.entity.ContinentItem;
import com.lc.zqinternational.eventbus.ContinentPCAClickEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 省名
 */
public class ProvinceNameAdapter extends BaseQuickAdapter<ContinentItem, BaseViewHolder> {

    /**
     * Province name row that posts its pick over the event bus.
     */
    public ProvinceNameAdapter(Context context, @Nullable List<ContinentItem> data) {
        super(R.layout.item_pca_name_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContinentItem item) {
        // The listener goes on the whole row layout rather than on the text views, so a tap
        // anywhere in the row counts.
        LinearLayout layout = helper.getView(R.id.item_pca_name_ll);
        helper.setText(R.id.item_pca_name_tv, !TextUtils.isEmpty(item.title) ? item.title : "");
        // An empty describe leaves this line blank instead of showing bare brackets; a describe of
        // "Asia" shows as "( Asia )".
        helper.setText(R.id.item_pca_english_tv, !TextUtils.isEmpty(item.describe) ? "( " + item.describe + " )" : "");
        // A new listener is set on every bind because rows are recycled. It captures this bind's
        // item, so a reused row never posts an earlier item.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Level code 2 marks a province pick.
                EventBus.getDefault().post(new ContinentPCAClickEvent(2, item.title, item.goods_classify_id, item.describe));
            }
        });
    }
}
