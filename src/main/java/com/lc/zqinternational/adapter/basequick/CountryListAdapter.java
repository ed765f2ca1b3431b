/*
 * Binds country rows like ContinentListAdapter but without a checkbox: an icon, a name, describe
 * text and a background chosen by isSelecte. A tap posts a ContinentClickEvent with first argument
 * 1 and the row's current adapter position. Changing the selection is left to the subscriber.
 */
package com.lc.zqinternational.adapter.basequick;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.zqinternational.R;
import com.lc.zqinternational.entity.ContinentItem;
import com.lc.zqinternational.eventbus.ContinentClickEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 国家列表
 */
public class CountryListAdapter extends BaseQuickAdapter<ContinentItem, BaseViewHolder> {


    public CountryListAdapter(Context context, @Nullable List<ContinentItem> data) {
        super(R.layout.item_country_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContinentItem item) {
        LinearLayout layout = helper.getView(R.id.item_country_layout);

        ImageView imageView = helper.getView(R.id.item_country_img);
        Glide.with(mContext).load(item.web_file).placeholder(R.mipmap.icon_countinent1).error(R.mipmap.icon_countinent1).into(imageView);
        helper.setText(R.id.item_country_name_tv, !TextUtils.isEmpty(item.title)?item.title:"");
        helper.setText(R.id.item_country_english_tv,  !TextUtils.isEmpty(item.describe)?item.describe:"");
        // Each branch sets the background, so a recycled row drops an earlier highlight.
        if (item.isSelecte) {
            layout.setBackgroundResource(R.drawable.shape_light_blue_radius_bg);
        } else {
            layout.setBackgroundResource(R.drawable.shape_gray_radius_bg);
        }
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition is evaluated when the row is tapped, so it is -1
                // (NO_POSITION) if the row has been removed and not yet laid out again.
                EventBus.getDefault().post(new ContinentClickEvent(1,helper.getAdapterPosition()));
            }
        });
    }
}
