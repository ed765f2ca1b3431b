/*
 * Lists the given goods in a bottom sheet titled with their count, inflating one row per goods
 * straight into a LinearLayout, so every row exists at once. Each row shows the image, title and
 * price. A tap posts the GoodItem on the default EventBus and then starts the goods details page,
 * and the close button dismisses the sheet.
 */
package com.lc.zqinternational.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.zqinternational.R;
import com.lc.zqinternational.activity.GoodDeatilsActivity;
import com.lc.zqinternational.entity.GoodItem;
import com.fenrilio.helper.glide.GlideLoader;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * The goods a store's news article mentions, from the bottom; a tap posts the goods (the article
 * closes this dialog on it) and opens its details.
 */
public class DynamicGoodsDialog extends BaseDialog {

    public DynamicGoodsDialog(final Activity context, List<GoodItem> goods) {
        super(context);
        setContentView(R.layout.dialog_dynamic_goods);
        setBroad();
        getWindow().setGravity(Gravity.BOTTOM);
        ((TextView) findViewById(R.id.dynamic_goods_title)).setText(context.getString(R.string.dynamic_goods_count, goods.size()));
        LinearLayout list = findViewById(R.id.dynamic_goods_list);
        // An empty list gives a zero count in the title and no rows.
        for (final GoodItem goodItem : goods) {
            View row = LayoutInflater.from(context).inflate(R.layout.item_dynamic_good, list, false);
            GlideLoader.getInstance().get(context, goodItem.thumb_img, (ImageView) row.findViewById(R.id.dynamic_good_image));
            ((TextView) row.findViewById(R.id.dynamic_good_title)).setText(goodItem.title);
            ((TextView) row.findViewById(R.id.dynamic_good_price)).setText("¥" + goodItem.price);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Posted before the details page starts, so a subscriber can react while the
                    // sheet is still showing.
                    EventBus.getDefault().post(goodItem);
                    GoodDeatilsActivity.StartActivity(context, goodItem.id);
                }
            });
            list.addView(row);
        }
        findViewById(R.id.dynamic_goods_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
