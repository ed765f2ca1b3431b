/*
 * Binds continent rows with an icon, a name and describe text. Each item's isSelecte flag is shown
 * by a checkbox and by a highlighted or gray background. A tap does not change the selection here.
 * It posts a ContinentClickEvent with first argument 0 and the row's adapter position, and the
 * subscriber updates the flags and refreshes the list.
 */
package com.lc.zqinternational.adapter.basequick;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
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
 * 大洲列表
 */
public class ContinentListAdapter extends BaseQuickAdapter<ContinentItem, BaseViewHolder> {


    public ContinentListAdapter(Context context, @Nullable List<ContinentItem> data) {
        super(R.layout.item_continent_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContinentItem item) {
        LinearLayout layout = helper.getView(R.id.item_continet_layout);
        CheckBox checkBox = helper.getView(R.id.item_continet_checkbox);

        ImageView imageView = helper.getView(R.id.item_continet_img);
        // The same icon resource is the placeholder while loading and the fallback when web_file
        // fails to load.
        Glide.with(mContext).load(item.web_file).placeholder(R.mipmap.icon_countinent1).error(R.mipmap.icon_countinent1).into(imageView);
        helper.setText(R.id.item_continet_name_tv, !TextUtils.isEmpty(item.title)?item.title:"");
        helper.setText(R.id.item_continet_english_name_tv,  !TextUtils.isEmpty(item.describe)?item.describe:"");

        // Both branches set the checkbox and the background, so a recycled row never keeps the
        // earlier item's state.
        if (item.isSelecte) {
            checkBox.setChecked(true);
            layout.setBackgroundResource(R.drawable.shape_light_blue_radius_bg);
        } else {
            checkBox.setChecked(false);
            layout.setBackgroundResource(R.drawable.shape_gray_radius_bg);
        }
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not bind time, so it follows later inserts;
                // it is NO_POSITION (-1) if the row was removed before layout ran.
                EventBus.getDefault().post(new ContinentClickEvent(0,helper.getAdapterPosition()));
            }
        });
    }
}
