/*
 * Lets the user pick attribute values, a number and, if wanted, an open group of one goods, then
 * places a group-buy order and pays for it through Alipay. The constructor locks the stepper,
 * installs GoodAttributeDialog's AttributeAdapter over the shared chosen map and asks for the
 * goods' groups. Once every attribute has a value, showChosen requests the product, and its answer
 * fills product and unlocks the stepper. Tapping a group toggles join, and confirm sends the
 * product, the number and join through buyPost. A successful buy starts Alipay, and a paid order
 * is looked up through payInfoGet before the group details page opens.
 */
package com.lc.zqinternational.dialog;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.AppAdaptList;
import com.lc.zqinternational.R;
import com.lc.zqinternational.activity.CollageDetailsActivity;
import com.lc.zqinternational.activity.LoginActivity;
import com.lc.zqinternational.conn.ActivityBuyPost;
import com.lc.zqinternational.conn.CollageGoodsPost;
import com.lc.zqinternational.conn.Conn;
import com.lc.zqinternational.conn.GoodAttrPricePost;
import com.lc.zqinternational.conn.PayInfoGet;
import com.lc.zqinternational.entity.BaseBroList;
import com.lc.zqinternational.entity.CollageingGroup;
import com.lc.zqinternational.entity.GoodAttributeEntity;
import com.lc.zqinternational.entity.GoodItem;
import com.lc.zqinternational.entity.GroupAttachId;
import com.lc.zqinternational.eventbus.Page;
import com.lc.zqinternational.pay.ALiPayAction;
import com.lc.zqinternational.recycler.item.CollageBroItem;
import com.lc.zqinternational.view.CalculateView;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Buys a goods as a group-buy: attribute values, how many, and a new group or one of its open
 * groups (two a row) to join. Confirming places the unpaid order and pays; a paid one opens its group.
 */
public class CollageCollageBuyDialog extends BaseDialog {
    ImageView mGoodAttributeClose;
    ImageView mGoodAttributeImage;
    TextView mGoodAttributePrice;
    TextView mGoodAttributeAttribute;
    TextView mGoodAttributeKucun;
    AppAdaptList mGoodAttributeListView;
    CalculateView mGoodAttributeCalculate;
    LinearLayout mGoodAttributeCalculateLayout;
    /**
     * Child 0 is the header text, and each later child is one LinearLayout row of group TextViews;
     * showGroups rebuilds these rows and markGroups walks them from index 1.
     */
    LinearLayout ren;
    TextView mGoodAttributeConfirm;

    private final Activity activity;
    private final GoodItem goodItem;
    /**
     * Maps each attribute id to its chosen value id; the adapter reads this same map instance to
     * mark the chosen values.
     */
    private final Map<String, String> chosen = new HashMap<>();
    /**
     * Holds the stock and product id of the complete choice. It stays null until the product
     * request answers and is reset to null on every value tap, which makes ready refuse the buy.
     */
    private GoodAttrPricePost.Info product;
    /** The open group to join; null opens a new one. */
    private String join;

    /**
     * Keeps the product and shows its image and stock, but leaves the price label showing the
     * group price.
     */
    private final GoodAttrPricePost attrPricePost = new GoodAttrPricePost(new AsyCallBack<GoodAttrPricePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, GoodAttrPricePost.Info info) throws Exception {
            product = info;
            if (!info.file.isEmpty()) {
                GlideLoader.getInstance().get(getContext(), info.file, mGoodAttributeImage);
            }
            mGoodAttributeKucun.setText(getContext().getString(R.string.good_kc, info.goods_number));
            mGoodAttributeCalculate.setMax(info.goods_number);
            // Clamps the stepper into 1..stock: 5 with stock 3 becomes 3, and stock 0 still gives
            // 1, which ready then rejects as more than the stock.
            mGoodAttributeCalculate.setNumber(Math.max(1, Math.min(mGoodAttributeCalculate.getNumber(), info.goods_number)));
            mGoodAttributeCalculate.setLock(false);
        }
    });

    private final CollageGoodsPost groupsPost = new CollageGoodsPost(new AsyCallBack<List<CollageBroItem>>() {
        @Override
        public void onSuccess(String toast, int type, List<CollageBroItem> list) throws Exception {
            // Only the first offer in the answer is used; an empty answer leaves the group area
            // hidden.
            if (!list.isEmpty()) {
                showGroups(list.get(0));
            }
        }
    });

    private final PayInfoGet payInfoGet = new PayInfoGet(new AsyCallBack<GroupAttachId>() {
        @Override
        public void onSuccess(String toast, int type, GroupAttachId info) throws Exception {
            // The attach id from the pay lookup is passed as the integral_order_id extra.
            activity.startActivity(new Intent(activity, CollageDetailsActivity.class)
                    .putExtra("integral_order_id", info.data.group_activity_attach_id));
        }
    });

    private final ActivityBuyPost buyPost = new ActivityBuyPost(new AsyCallBack<ActivityBuyPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, final ActivityBuyPost.Info info) throws Exception {
            // The dialog closes and the Page event goes out before payment starts, so the Alipay
            // action and its callback hold the activity rather than this dialog.
            ToastUtils.showShort(toast);
            dismiss();
            EventBus.getDefault().post(new Page("1"));
            new ALiPayAction(activity, Conn.ALIPAY_NOTIFYURL) {
                @Override
                protected void onSuccess() {
                    // Only a successful payment leads to the lookup, which is keyed by the order
                    // number the buy returned.
                    payInfoGet.out_trade_no = info.order_number;
                    payInfoGet.execute(activity, true);
                }

                @Override
                protected void onEnd() {
                }
            }.pay(activity.getString(R.string.app_name) + "支付", goodItem.title, info.order_number, info.money);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });

    public CollageCollageBuyDialog(Activity activity, GoodItem goodItem) {
        super(activity);
        this.activity = activity;
        this.goodItem = goodItem;
        setContentView(R.layout.dialog_collage_buy);
        ButterKnife.bind(this);
        setBroad();
        getWindow().setGravity(Gravity.BOTTOM);
        GlideLoader.getInstance().get(activity, goodItem.thumb_img, mGoodAttributeImage);
        mGoodAttributePrice.setText("¥" + goodItem.group_price);
        // Prefixing "0" lets an empty stock string parse as 0, while "12" becomes "012", which is
        // 12.
        mGoodAttributeKucun.setText(activity.getString(R.string.good_kc, Integer.parseInt("0" + goodItem.goods_number)));
        // Stays locked until the product's stock is known; the stepper click case in onClick
        // relies on this.
        mGoodAttributeCalculate.setLock(true);
        mGoodAttributeListView.setAdapter(new GoodAttributeDialog.AttributeAdapter(goodItem, chosen, (entity, value) -> {
            chosen.put(entity.attr_id, value.goods_attr_id);
            // Dropping the product keeps a buy from using the stock and id of the previous choice
            // while the new request is pending.
            product = null;
            mGoodAttributeCalculate.setLock(true);
            ((BaseAdapter) mGoodAttributeListView.getAdapter()).notifyDataSetChanged();
            showChosen();
        }));
        // Hidden until showGroups gets groups to list.
        ren.setVisibility(View.GONE);
        showChosen();
        groupsPost.goods_id = goodItem.id;
        groupsPost.execute(activity, false);
    }

    /**
     * Writes the offer's group price into the shared goodItem and rebuilds the group rows below
     * the header. Removing children from index 1 keeps repeated calls from stacking rows.
     */
    private void showGroups(CollageBroItem offer) {
        goodItem.group_price = offer.group_price;
        mGoodAttributePrice.setText("¥" + offer.group_price);
        ((TextView) ren.getChildAt(0)).setText(getContext().getString(R.string.collage_ren, offer.group_num));
        ren.removeViews(1, ren.getChildCount() - 1);
        BaseBroList rows = new BaseBroList();
        // Each group goes into BaseBroList with a flag that is true only for the last one, and the
        // rows it yields are read as CollageingGroup lists.
        for (int i = 0; i < offer.groups.size(); i++) {
            rows.add(offer.groups.get(i), i == offer.groups.size() - 1);
        }
        for (Item row : rows) {
            LinearLayout line = new LinearLayout(getContext());
            for (final CollageBroItem.CollageingGroupList group : ((CollageingGroup) row).list) {
                TextView text = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_good_attribute_value, line, false);
                text.setText(getContext().getString(R.string.collage_join, group.nickname, group.stillleft));
                // The tag holds the group's attach id so markGroups can compare it with join.
                text.setTag(group.group_activity_attach_id);
                text.setOnClickListener(v -> {
                    // Tapping the selected group again clears join, going back to opening a new
                    // group; tapping another group switches to it.
                    join = group.group_activity_attach_id.equals(join) ? null : group.group_activity_attach_id;
                    markGroups();
                });
                line.addView(text);
            }
            ren.addView(line);
        }
        ren.setVisibility(offer.groups.isEmpty() ? View.GONE : View.VISIBLE);
        // Re-marks the rows so a join kept from before the rebuild stays highlighted.
        markGroups();
    }

    /**
     * Highlights only the group whose tag equals join, so none is highlighted while join is null.
     * The confirm label uses collage_kt while join is null and collage_ct otherwise.
     */
    private void markGroups() {
        for (int i = 1; i < ren.getChildCount(); i++) {
            ViewGroup line = (ViewGroup) ren.getChildAt(i);
            for (int j = 0; j < line.getChildCount(); j++) {
                TextView text = (TextView) line.getChildAt(j);
                text.setSelected(text.getTag().equals(join));
                text.setTextColor(getContext().getResources().getColor(text.isSelected() ? R.color.white : R.color.s20));
            }
        }
        mGoodAttributeConfirm.setText(join == null ? R.string.collage_kt : R.string.collage_ct);
    }

    /**
     * Builds the chosen values' text and the value ids, joined by commas in attrList order (for
     * example "12,30"), in one pass. Only a complete choice asks for the product; otherwise the
     * label lists the attribute names still to pick.
     */
    private void showChosen() {
        String text = "";
        if (GoodAttributeDialog.missing(goodItem, chosen) == null) {
            String ids = "";
            for (GoodAttributeEntity entity : goodItem.attrList) {
                for (GoodAttributeEntity.Attribute value : entity.list) {
                    if (value.goods_attr_id.equals(chosen.get(entity.attr_id))) {
                        text += value.attr_value + " ";
                    }
                }
                ids += (ids.isEmpty() ? "" : ",") + chosen.get(entity.attr_id);
            }
            mGoodAttributeAttribute.setText(getContext().getString(R.string.good_yx, text.trim()));
            attrPricePost.goods_id = goodItem.id;
            attrPricePost.goods_attr = ids;
            attrPricePost.execute(getContext(), false);
        } else {
            for (GoodAttributeEntity entity : goodItem.attrList) {
                text += entity.attr_name + " ";
            }
            mGoodAttributeAttribute.setText(getContext().getString(R.string.good_qxz, text.trim()));
        }
    }

    /**
     * Confirm checks the choice and the stock, then hands the buy to the login check, whose
     * callback supplies the token for buyPost.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.collage_collage_close:
                dismiss();
                break;
            case R.id.collage_collage_calculate:
                // Reached only while the stepper is locked: the choice is not complete yet.
                GoodAttributeDialog.ready(getContext(), goodItem, chosen, product, mGoodAttributeCalculate.getNumber());
                break;
            case R.id.collage_collage_confirm:
                if (GoodAttributeDialog.ready(getContext(), goodItem, chosen, product, mGoodAttributeCalculate.getNumber())) {
                    LoginActivity.CheckLoginStartActivity(activity, token -> {
                        buyPost.refreshToken(token);
                        buyPost.goods_id = goodItem.id;
                        // product is non-null here because ready returned true.
                        buyPost.products_id = product.products_id;
                        buyPost.number = mGoodAttributeCalculate.getNumber();
                        buyPost.group_activity_attach_id = join;
                        buyPost.execute(activity, true);
                    }, 200);
                }
                break;
        }
    }
}
