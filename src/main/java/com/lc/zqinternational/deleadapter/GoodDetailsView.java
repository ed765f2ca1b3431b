/*
 * Builds the goods detail list below the pictures as one vlayout adapter with five kinds of row.
 * build() fills the rows list in a fixed order from the goods info and the optional coupons and
 * comments, and each setter that changes one of those inputs calls it again. getItemViewType works
 * out a row's kind from its object, onCreateViewHolder picks the layout for that kind, and
 * onBindViewHolder fills it in. Taps on the attribute row and the shop row go to listeners
 * supplied by the caller.
 */
package com.lc.zqinternational.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.fenrilio.helper.glide.GlideLoader;
import com.lc.zqinternational.R;
import com.lc.zqinternational.conn.GoodDetailsPost;
import com.lc.zqinternational.entity.GoodCommentInfo;
import com.lc.zqinternational.entity.TagEntity;
import com.lc.zqinternational.recycler.item.GoodCouponItem;
import com.lc.zqinternational.recycler.item.GoodDeatilsComentItem;
import com.lc.zqinternational.recycler.item.GoodDeatilsComentTabItem;
import com.lc.zqinternational.utils.MoneyUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The goods page under its pictures: price and title with the attribute row, the coupons, the
 * comments head with the first comments, and the shop row.
 */
public class GoodDetailsView extends DelegateAdapter.Adapter<GoodDetailsView.ViewHolder> {
    /**
     * The type values double as indexes into LAYOUTS, so the constants and the array must stay in
     * the same order.
     */
    private static final int INFO = 0;
    private static final int COUPON = 1;
    private static final int COMMENT_TAB = 2;
    private static final int COMMENT = 3;
    private static final int SHOP = 4;
    private static final int[] LAYOUTS = {R.layout.item_good_info, R.layout.item_good_coupon,
            R.layout.item_good_comment_tab, R.layout.item_good_comment, R.layout.item_good_shop};

    private final Context context;
    private final GoodDetailsPost.Info info;
    private final View.OnClickListener onChoose;
    private final View.OnClickListener onShop;
    /**
     * Null until setCoupons is called; build skips the coupon row while it is null.
     */
    private GoodCouponItem couponItem;
    private GoodCommentInfo commentInfo;
    /**
     * While null, the attribute row shows the default prompt.
     */
    private String chosen;
    /**
     * Row objects in display order; each object's identity or class decides its row type.
     */
    private final List<Object> rows = new ArrayList<>();

    public GoodDetailsView(Context context, GoodDetailsPost.Info info, View.OnClickListener onChoose, View.OnClickListener onShop) {
        this.context = context;
        this.info = info;
        this.onChoose = onChoose;
        this.onShop = onShop;
        // Builds the rows at once, so the info and shop rows exist before any coupons or comments
        // arrive.
        build();
    }

    public void setCoupons(GoodCouponItem couponItem) {
        this.couponItem = couponItem;
        // Each setter rebuilds the whole list, so coupons and comments may arrive in either order
        // and still land in place.
        build();
    }

    public void setComments(GoodCommentInfo commentInfo) {
        this.commentInfo = commentInfo;
        build();
    }

    /** Shows the chosen attribute values in the attribute row. */
    public void setChosen(String chosen) {
        this.chosen = chosen;
        // No rebuild is needed: the row list is unchanged and only the info row's text differs.
        notifyDataSetChanged();
    }

    private void build() {
        rows.clear();
        rows.add(info);
        // A coupon item with an empty list adds no row.
        if (couponItem != null && couponItem.list.size() > 0) {
            rows.add(couponItem);
        }
        if (commentInfo != null) {
            // The comment tab row comes first, then one row per comment. For example, 2 coupons
            // and 3 comments give info, coupon, tab, three comments and shop: seven rows at
            // positions 0 to 6.
            rows.add(commentInfo.tabItem);
            rows.addAll(commentInfo.list);
        }
        // The store id string occupies the shop row; it matches no earlier check in
        // getItemViewType and so becomes SHOP.
        rows.add(info.goodItem.store_id);
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public int getItemViewType(int position) {
        Object row = rows.get(position);
        // Checks run in order: info by identity, then coupon, comment tab and comment by class;
        // anything else is SHOP. In the seven-row example the types are 0, 1, 2, 3, 3, 3, 4.
        return row == info ? INFO : row instanceof GoodCouponItem ? COUPON : row instanceof GoodDeatilsComentTabItem ? COMMENT_TAB
                : row instanceof GoodDeatilsComentItem ? COMMENT : SHOP;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is one of 0 to 4 from getItemViewType and is used directly as the LAYOUTS
        // index.
        return new ViewHolder(LayoutInflater.from(context).inflate(LAYOUTS[viewType], parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Object row = rows.get(position);
        switch (getItemViewType(position)) {
            case INFO:
                bindInfo(holder);
                break;
            case COUPON:
                LinearLayout list = holder.get(R.id.good_coupon_list);
                // Clears the old chips so a rebind does not duplicate them.
                list.removeAllViews();
                for (GoodCouponItem.Coupon coupon : ((GoodCouponItem) row).list) {
                    TextView chip = (TextView) LayoutInflater.from(context).inflate(R.layout.item_good_coupon_chip, list, false);
                    // Each chip shows the full amount and the amount off, both passed through
                    // MoneyUtils.clearD into good_mj.
                    chip.setText(context.getString(R.string.good_mj, MoneyUtils.clearD(coupon.full_money), MoneyUtils.clearD(coupon.money)));
                    list.addView(chip);
                }
                break;
            case COMMENT_TAB:
                GoodDeatilsComentTabItem tab = (GoodDeatilsComentTabItem) row;
                holder.<TextView>get(R.id.good_comment_total).setText(context.getString(R.string.good_pj, tab.total));
                // With no comments, the praise rate text is left empty.
                holder.<TextView>get(R.id.good_comment_praise).setText(tab.total == 0 ? "" : context.getString(R.string.good_hpl, tab.praise));
                break;
            case COMMENT:
                GoodDeatilsComentItem comment = (GoodDeatilsComentItem) row;
                GlideLoader.getInstance().get(comment.avatar, holder.<ImageView>get(R.id.good_comment_avatar), R.mipmap.good_avatar);
                holder.<TextView>get(R.id.good_comment_nickname).setText(comment.nickname);
                holder.<TextView>get(R.id.good_comment_star).setText(stars(comment.star));
                holder.<TextView>get(R.id.good_comment_content).setText(comment.content);
                // Shows the time and the attributes on one line, separated by two spaces.
                holder.<TextView>get(R.id.good_comment_attr).setText(comment.create_time + "  " + comment.attr);
                break;
            case SHOP:
                GlideLoader.getInstance().get(info.store_logo, holder.<ImageView>get(R.id.good_shop_logo), R.mipmap.good_shop_logo);
                holder.<TextView>get(R.id.good_shop_name).setText(info.goodItem.shopName);
                // The whole shop row takes the caller's listener.
                holder.itemView.setOnClickListener(onShop);
                break;
        }
    }

    private void bindInfo(ViewHolder holder) {
        com.lc.zqinternational.entity.GoodItem item = info.goodItem;
        holder.<TextView>get(R.id.good_info_price).setText(MoneyUtils.setSalemoney("¥" + item.price, 0.7f));
        TextView shopPrice = holder.get(R.id.good_info_shop_price);
        MoneyUtils.setLine(shopPrice);
        shopPrice.setText("¥" + item.shop_price);
        String activity = "";
        // Checks run limit, then group, then bargain, so only the first flag equal to "1" picks
        // the activity text; if none matches, the text stays empty and the view is hidden below.
        if ("1".equals(item.is_limit)) {
            activity = context.getString(R.string.good_xsj, item.limit_price);
        } else if ("1".equals(item.is_group)) {
            activity = context.getString(R.string.good_ptj, item.group_price, item.group_num);
        } else if ("1".equals(item.is_bargain)) {
            activity = context.getString(R.string.good_kjj, item.cut_price);
        }
        TextView activityText = holder.get(R.id.good_info_activity);
        activityText.setText(activity);
        activityText.setVisibility(activity.isEmpty() ? View.GONE : View.VISIBLE);
        holder.<TextView>get(R.id.good_info_title).setText(item.title);
        // Tags are joined with two spaces and the trailing spaces are trimmed, so tags "a" and "b"
        // show as "a  b".
        String tags = "";
        for (TagEntity tag : item.tagList) {
            tags += tag.tag_name + "  ";
        }
        holder.<TextView>get(R.id.good_info_tags).setText(tags.trim());
        holder.<TextView>get(R.id.good_info_sales).setText(context.getString(R.string.good_xl, item.sales_volume, item.goods_number));
        // A freight_status that MoneyUtils.clearD turns into "0" shows the good_by text; any other
        // value is formatted into good_yf.
        holder.<TextView>get(R.id.good_info_freight).setText("0".contentEquals(MoneyUtils.clearD(item.freight_status))
                ? context.getString(R.string.good_by) : context.getString(R.string.good_yf, item.freight_status));
        // Falls back to the good_xzgg prompt until setChosen passes a value.
        holder.<TextView>get(R.id.good_info_choose_text).setText(chosen != null ? chosen : context.getString(R.string.good_xzgg));
        holder.get(R.id.good_info_choose).setOnClickListener(onChoose);
    }

    /**
     * Builds five stars, filled for each index below star: 3 gives ★★★☆☆, 0 or less gives all
     * hollow, and 5 or more gives all filled.
     */
    private static String stars(int star) {
        String text = "";
        for (int i = 0; i < 5; i++) {
            text += i < star ? "★" : "☆";
        }
        return text;
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View view) {
            super(view);
        }

        @SuppressWarnings("unchecked")
        <T extends View> T get(int id) {
            return (T) itemView.findViewById(id);
        }
    }
}
