/*
 * Shows one goods' attributes in a bottom sheet and runs the action given by type. The constructor
 * shows only that action's button, its price, and the stepper unless the type is CUT. A value tap
 * goes through choose, which records it, drops product and locks the stepper. Once every attribute
 * has a value, showChosen asks for the product, whose answer fills product and unlocks the
 * stepper. The action buttons pass ready() and then add to the cart, fetch an order preview for
 * ConfirmOrderDialog, start a bargain, or return the choice through the callback. missing, ready
 * and AttributeAdapter also serve the group-buy dialog.
 */
package com.lc.zqinternational.dialog;

import android.content.Context;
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
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.AppAdaptList;
import com.lc.zqinternational.R;
import com.lc.zqinternational.activity.CutDetailsActivity;
import com.lc.zqinternational.activity.LoginActivity;
import com.lc.zqinternational.conn.AddCarPost;
import com.lc.zqinternational.conn.ConfirmOrderPost;
import com.lc.zqinternational.conn.CutNowPost;
import com.lc.zqinternational.conn.GoodAttrPricePost;
import com.lc.zqinternational.conn.GoodDetailsPost;
import com.lc.zqinternational.entity.GoodAttributeEntity;
import com.lc.zqinternational.entity.GoodItem;
import com.lc.zqinternational.entity.Info;
import com.lc.zqinternational.eventbus.AddCarAnim;
import com.lc.zqinternational.eventbus.CarRefresh;
import com.lc.zqinternational.view.CalculateView;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * Choose the goods' attribute values and how many, then act as the dialog was opened for: add
 * to the cart (from the goods page or from a list), buy now, flash-buy, start a bargain, or just
 * keep the choice for the goods page.
 */
public class GoodAttributeDialog extends BaseDialog {
    /**
     * Values of type, each of which shows its own action button; BUY and RUSH send the same order
     * preview request.
     */
    public static final int CAR = 0;
    public static final int BUY = 1;
    public static final int CHOOSE = 2;
    public static final int RUSH = 3;
    public static final int CUT = 4;
    public static final int LIST_CAR = 5;

    ImageView mGoodAttributeClose;
    ImageView mGoodAttributeImage;
    TextView mGoodAttributePrice;
    TextView mGoodAttributeAttribute;
    TextView mGoodAttributeKucun;
    AppAdaptList mGoodAttributeListView;
    CalculateView mGoodAttributeCalculate;
    LinearLayout mGoodAttributeCalculateLayout;
    TextView mGoodAttributeAddCar;
    TextView mGoodAttributeConfirm;
    TextView cutconfirm;
    TextView listaddcar;
    TextView mGoodAttributeRush;
    TextView mGoodAttributeBuy;

    /**
     * Written back to: products_id when a product arrives and cart_number when the CHOOSE action
     * confirms, so the caller's item carries the choice.
     */
    private final GoodItem goodItem;
    private final int type;
    /** The chosen value id of each attribute id. */
    private Map<String, String> chosen = new HashMap<>();
    /** Set once all attributes are chosen and their price and stock are known. */
    private GoodAttrPricePost.Info product;
    /**
     * Holds its own reference to the chosen map, which setChosen has to replace as well.
     */
    private AttributeAdapter adapter;
    /**
     * Set only by listAddCar; a successful cart add posts it in an AddCarAnim event.
     */
    private View animView;
    private OnChooseCallBack chooseCallBack;

    private final GoodAttrPricePost attrPricePost = new GoodAttrPricePost(new AsyCallBack<GoodAttrPricePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, GoodAttrPricePost.Info info) throws Exception {
            product = info;
            goodItem.products_id = info.products_id;
            // RUSH and CUT keep the limit or cut price the constructor showed, while the other
            // types switch to the product's price.
            if (GoodAttributeDialog.this.type != RUSH && GoodAttributeDialog.this.type != CUT) {
                mGoodAttributePrice.setText("¥" + info.price);
            }
            if (!info.file.isEmpty()) {
                GlideLoader.getInstance().get(getContext(), info.file, mGoodAttributeImage);
            }
            mGoodAttributeKucun.setText(getContext().getString(R.string.good_kc, info.goods_number));
            mGoodAttributeCalculate.setMax(info.goods_number);
            // Clamps the stepper into 1..stock: 4 with stock 2 becomes 2, and stock 0 still gives
            // 1, which ready rejects.
            mGoodAttributeCalculate.setNumber(Math.max(1, Math.min(mGoodAttributeCalculate.getNumber(), info.goods_number)));
            mGoodAttributeCalculate.setLock(false);
        }
    });

    private final AddCarPost addCarPost = new AddCarPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // Any other code keeps the dialog open after showing the message.
            if (info.code == 0) {
                if (GoodAttributeDialog.this.type == LIST_CAR && animView != null) {
                    EventBus.getDefault().post(new AddCarAnim(animView));
                }
                EventBus.getDefault().post(new CarRefresh(0));
                dismiss();
            }
        }
    });

    private final ConfirmOrderPost confirmOrderPost = new ConfirmOrderPost(new AsyCallBack<ConfirmOrderPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, ConfirmOrderPost.Info info) throws Exception {
            dismiss();
            // The post itself is handed on so the next dialog copies its goods, product and number
            // when placing the order.
            new ConfirmOrderDialog(getContext(), confirmOrderPost, info).show();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });

    private final CutNowPost cutNowPost = new CutNowPost(new AsyCallBack<CutNowPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, CutNowPost.Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // Only code 0 closes the dialog and opens the new bargain by its id.
            if (info.code == 0) {
                dismiss();
                CutDetailsActivity.StartActivity(getContext(), info.cut_activity_id);
            }
        }
    });

    public GoodAttributeDialog(Context context, GoodItem goodItem, int type) {
        super(context);
        this.goodItem = goodItem;
        this.type = type;
        setContentView(R.layout.dialog_good_attribute);
        ButterKnife.bind(this);
        setBroad();
        getWindow().setGravity(Gravity.BOTTOM);
        mGoodAttributeAddCar.setVisibility(type == CAR ? View.VISIBLE : View.GONE);
        mGoodAttributeBuy.setVisibility(type == BUY ? View.VISIBLE : View.GONE);
        mGoodAttributeConfirm.setVisibility(type == CHOOSE ? View.VISIBLE : View.GONE);
        mGoodAttributeRush.setVisibility(type == RUSH ? View.VISIBLE : View.GONE);
        cutconfirm.setVisibility(type == CUT ? View.VISIBLE : View.GONE);
        listaddcar.setVisibility(type == LIST_CAR ? View.VISIBLE : View.GONE);
        // A bargain is for one piece.
        mGoodAttributeCalculateLayout.setVisibility(type == CUT ? View.GONE : View.VISIBLE);
        GlideLoader.getInstance().get(context, goodItem.thumb_img, mGoodAttributeImage);
        // RUSH shows limit_price, CUT shows cut_price and every other type shows price, until a
        // product answer may replace it.
        mGoodAttributePrice.setText("¥" + (type == RUSH ? goodItem.limit_price : type == CUT ? goodItem.cut_price : goodItem.price));
        mGoodAttributeKucun.setText(context.getString(R.string.good_kc, parse(goodItem.goods_number)));
        // Starts at the number kept from an earlier CHOOSE, and at least at 1: 0 gives 1, 3 gives
        // 3.
        mGoodAttributeCalculate.setNumber(Math.max(goodItem.cart_number, 1));
        mGoodAttributeCalculate.setLock(true);
        mGoodAttributeListView.setAdapter(adapter = new AttributeAdapter(goodItem, chosen, this::choose));
        // Goods without attributes count as fully chosen here, so their product is requested right
        // away.
        showChosen();
    }

    /** Opens the dialog for adding the goods to the cart from a list row showing animView. */
    public static void listAddCar(final Context context, String goodsId, final View animView) {
        // The dialog is built only from the details answer, so it opens after the request returns.
        GoodDetailsPost post = new GoodDetailsPost(new AsyCallBack<GoodDetailsPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, GoodDetailsPost.Info info) throws Exception {
                GoodAttributeDialog dialog = new GoodAttributeDialog(context, info.goodItem, LIST_CAR);
                dialog.animView = animView;
                dialog.show();
            }
        });
        post.goods_id = goodsId;
        post.execute(context, true);
    }

    /** Starts from, and keeps, the choice the goods page holds. */
    public void setChosen(Map<String, String> chosen) {
        // Both the dialog and the adapter take the caller's map, so later taps write into it;
        // showChosen then requests the product again if that choice is complete.
        this.chosen = chosen;
        adapter.chosen = chosen;
        adapter.notifyDataSetChanged();
        showChosen();
    }

    public void setOnChooseCallBack(OnChooseCallBack chooseCallBack) {
        this.chooseCallBack = chooseCallBack;
    }

    /**
     * Stock text that isn't an integer, including an empty string or null, counts as 0.
     */
    private static int parse(String number) {
        try {
            return Integer.parseInt(number);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Dropping product and locking the stepper stop a buy or a number change from using the
     * previous choice's stock until the new answer arrives.
     */
    private void choose(GoodAttributeEntity entity, GoodAttributeEntity.Attribute value) {
        chosen.put(entity.attr_id, value.goods_attr_id);
        product = null;
        mGoodAttributeCalculate.setLock(true);
        adapter.notifyDataSetChanged();
        showChosen();
    }

    /** Shows what is chosen and, once all is chosen, asks for its price and stock. */
    private void showChosen() {
        String text = "";
        String missing = missing(goodItem, chosen);
        if (missing == null) {
            // The value text follows attrList order, not the order of taps.
            for (GoodAttributeEntity entity : goodItem.attrList) {
                for (GoodAttributeEntity.Attribute value : entity.list) {
                    if (value.goods_attr_id.equals(chosen.get(entity.attr_id))) {
                        text += value.attr_value + " ";
                    }
                }
            }
            mGoodAttributeAttribute.setText(getContext().getString(R.string.good_yx, text.trim()));
            String ids = "";
            for (GoodAttributeEntity entity : goodItem.attrList) {
                // The value ids are joined by commas in attrList order, for example "12,30".
                ids += (ids.isEmpty() ? "" : ",") + chosen.get(entity.attr_id);
            }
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

    /** The name of the first attribute of the goods without a chosen value, or null when all have one. */
    static String missing(GoodItem goodItem, Map<String, String> chosen) {
        // Checked in attrList order, so the first unchosen attribute is the one named; with no
        // attributes the result is null at once.
        for (GoodAttributeEntity entity : goodItem.attrList) {
            if (!chosen.containsKey(entity.attr_id)) {
                return entity.attr_name;
            }
        }
        return null;
    }

    /**
     * Uses the stepper's current number, even for CUT, where the stepper is hidden.
     */
    private boolean ready() {
        return ready(getContext(), goodItem, chosen, product, mGoodAttributeCalculate.getNumber());
    }

    /** Whether the choice is complete and the product in stock for the number; tells the user what is wanting. */
    static boolean ready(Context context, GoodItem goodItem, Map<String, String> chosen, GoodAttrPricePost.Info product, int number) {
        String missing = missing(goodItem, chosen);
        if (missing != null) {
            ToastUtils.showShort(context.getString(R.string.good_qxz, missing));
            return false;
        }
        // No toast here: product is null while the product request is pending, so a tap at that
        // time does nothing.
        if (product == null) {
            return false;
        }
        // For example, wanting 5 with stock 3 shows the low-stock toast.
        if (product.goods_number < number) {
            ToastUtils.showShort(R.string.good_kcbz);
            return false;
        }
        return true;
    }

    /**
     * Each action re-checks ready() on the tap itself, because a value tap after the product
     * answer drops product again.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.good_attribute_close:
                dismiss();
                break;
            case R.id.good_attribute_calculate:
                // Reached only while the stepper is locked: the choice is not complete yet.
                ready();
                break;
            case R.id.good_attribute_add_car:
            case R.id.good_attribute_listaddcar:
                // Adding to the cart goes through no login check here, unlike buying and
                // bargaining.
                if (ready()) {
                    addCarPost.goods_id = goodItem.id;
                    addCarPost.products_id = product.products_id;
                    addCarPost.number = mGoodAttributeCalculate.getNumber();
                    addCarPost.execute(getContext(), true);
                }
                break;
            case R.id.good_attribute_confirm:
                if (ready()) {
                    // Kept on the goods so the next dialog's stepper starts from it.
                    goodItem.cart_number = mGoodAttributeCalculate.getNumber();
                    if (chooseCallBack != null) {
                        // The text passed is the whole attribute label as shown, not only the
                        // values.
                        chooseCallBack.onChoose(mGoodAttributeAttribute.getText().toString(), goodItem.cart_number);
                    }
                    dismiss();
                }
                break;
            case R.id.good_attribute_buy:
            case R.id.good_attribute_rush:
                if (ready()) {
                    // BUY and RUSH fetch the same order preview; the request runs in the login
                    // callback with its token.
                    LoginActivity.CheckLoginStartActivity(getContext(), token -> {
                        confirmOrderPost.refreshToken(token);
                        confirmOrderPost.goods_id = goodItem.id;
                        confirmOrderPost.products_id = product.products_id;
                        confirmOrderPost.number = mGoodAttributeCalculate.getNumber();
                        confirmOrderPost.execute(getContext(), true);
                    }, 200);
                }
                break;
            case R.id.good_attribute_cutconfirm:
                if (ready()) {
                    LoginActivity.CheckLoginStartActivity(getContext(), token -> {
                        cutNowPost.refreshToken(token);
                        cutNowPost.goods_id = goodItem.id;
                        // No number is sent for a bargain.
                        cutNowPost.products_id = product.products_id;
                        cutNowPost.execute(getContext(), true);
                    }, 200);
                }
                break;
        }
    }

    /** Told the chosen attribute text and number when the dialog was opened to choose. */
    public interface OnChooseCallBack {
        void onChoose(String attribute, int number);
    }

    /** Told the value tapped in an attribute row. */
    interface OnValueClick {
        void onValueClick(GoodAttributeEntity entity, GoodAttributeEntity.Attribute value);
    }

    /** One row per attribute of the goods: its name and its values, the chosen one marked (also the group-buy dialog's). */
    static class AttributeAdapter extends BaseAdapter {
        private final GoodItem goodItem;
        private final OnValueClick onValueClick;
        /** The chosen value id of each attribute id. */
        Map<String, String> chosen;

        AttributeAdapter(GoodItem goodItem, Map<String, String> chosen, OnValueClick onValueClick) {
            this.goodItem = goodItem;
            this.chosen = chosen;
            this.onValueClick = onValueClick;
        }

        @Override
        public int getCount() {
            return goodItem.attrList.size();
        }

        @Override
        public Object getItem(int position) {
            return goodItem.attrList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Context context = parent.getContext();
            // Rows are reused, but their value views are removed and inflated again each time, so
            // the marks always follow chosen.
            View row = convertView != null ? convertView
                    : LayoutInflater.from(context).inflate(R.layout.item_good_attribute, parent, false);
            final GoodAttributeEntity entity = goodItem.attrList.get(position);
            ((TextView) row.findViewById(R.id.attribute_name)).setText(entity.attr_name);
            LinearLayout values = row.findViewById(R.id.attribute_values);
            values.removeAllViews();
            for (final GoodAttributeEntity.Attribute value : entity.list) {
                TextView text = (TextView) LayoutInflater.from(context).inflate(R.layout.item_good_attribute_value, values, false);
                text.setText(value.attr_value);
                boolean selected = value.goods_attr_id.equals(chosen.get(entity.attr_id));
                text.setSelected(selected);
                text.setTextColor(context.getResources().getColor(selected ? R.color.white : R.color.s20));
                // A tap only calls back; the dialog updates chosen and calls notifyDataSetChanged,
                // which redraws the marks.
                text.setOnClickListener(v -> onValueClick.onValueClick(entity, value));
                values.addView(text);
            }
            return row;
        }
    }
}
