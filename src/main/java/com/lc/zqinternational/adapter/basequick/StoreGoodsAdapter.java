/*
 * Binds a store's GoodItem rows with picture, title, price and sales count, and wires two taps. A
 * tap on the row opens GoodDeatilsActivity for the goods id. A tap on the cart button hands the id
 * and this row's image view to GoodAttributeDialog.listAddCar.
 */
package com.lc.zqinternational.adapter.basequick;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.zqinternational.R;
import com.lc.zqinternational.activity.GoodDeatilsActivity;
import com.lc.zqinternational.dialog.GoodAttributeDialog;
import com.lc.zqinternational.entity.GoodItem;
import com.fenrilio.helper.glide.GlideLoader;

import java.util.ArrayList;

/**
 * A store's goods: a tap opens the goods, the cart button chooses its attributes and adds it to
 * the cart, the picture then flying to the store's cart button.
 */
public class StoreGoodsAdapter extends BaseQuickAdapter<GoodItem, BaseViewHolder> {

    public StoreGoodsAdapter() {
        super(R.layout.item_store_good, new ArrayList<GoodItem>());
    }

    @Override
    protected void convert(BaseViewHolder helper, final GoodItem item) {
        // Declared final so the cart listener below can pass this same image view on to
        // listAddCar.
        final ImageView image = helper.getView(R.id.store_good_image);
        GlideLoader.getInstance().get(mContext, item.thumb_img, image);
        helper.setText(R.id.store_good_title, item.title)
                .setText(R.id.store_good_price, "¥" + item.price)
                .setText(R.id.store_good_sales, mContext.getString(R.string.store_good_sales, item.sales_volume));
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodDeatilsActivity.StartActivity(mContext, item.id);
            }
        });
        // The cart button's own listener takes its tap, so a tap on the button does not also open
        // the details page.
        helper.getView(R.id.store_good_car).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodAttributeDialog.listAddCar(mContext, item.id, image);
            }
        });
    }
}
