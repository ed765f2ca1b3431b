package com.lc.zqinternational.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.fenrilio.helper.adapter.CarItem;
import com.fenrilio.helper.adapter.GoodItem;
import com.fenrilio.helper.adapter.Item;
import com.lc.zqinternational.listener.ShopCarCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * A cart-style list section: goods rows (GoodItem) that can be selected one by one, per heading
 * row (a CarItem heads the goods rows that follow it) or all at once, and an edit mode in which
 * the selected rows are deleted. Subclasses draw the rows.
 */
public abstract class BaseCarAdapter<VH extends RecyclerView.ViewHolder> extends DelegateAdapter.Adapter<VH> {
    protected Context context;
    protected List<Item> list = new ArrayList<>();
    private boolean deleteType;
    private ShopCarCallBack shopCarCallBack;

    public BaseCarAdapter(List<? extends Item> list, Context context) {
        this.context = context;
        this.list.addAll(list);
    }

    public List<Item> getList() {
        return list;
    }

    public void setList(List<? extends Item> items) {
        list.clear();
        addList(items);
    }

    public void addList(List<? extends Item> items) {
        list.addAll(items);
        notifyDataSetChanged();
        onSelectChange();
    }

    public void setShopCarCallBack(ShopCarCallBack shopCarCallBack) {
        this.shopCarCallBack = shopCarCallBack;
    }

    public boolean isDeleteType() {
        return deleteType;
    }

    public void deleteType(boolean deleteType) {
        this.deleteType = deleteType;
        notifyDataSetChanged();
        if (shopCarCallBack != null) {
            shopCarCallBack.onDeleteTypeChange(deleteType);
        }
    }

    public void selectAll(boolean select) {
        for (Item item : list) {
            setSelect(item, select);
        }
        notifyDataSetChanged();
        onSelectChange();
    }

    /** Turns a row over: a heading row takes its goods rows with it. */
    public void select(Item item) {
        boolean select = !isSelect(item);
        if (item instanceof CarItem) {
            for (int i = list.indexOf(item) + 1; i < list.size() && list.get(i) instanceof GoodItem; i++) {
                setSelect(list.get(i), select);
            }
        }
        setSelect(item, select);
        notifyDataSetChanged();
        onSelectChange();
    }

    /** The selected goods rows, and how many goods rows there are. */
    public void getSelected(OnSelectedCallBack callBack) {
        List<GoodItem> items = new ArrayList<>();
        int size = 0;
        for (Item item : list) {
            if (item instanceof GoodItem) {
                size++;
                if (((GoodItem) item).isSelect) {
                    items.add((GoodItem) item);
                }
            }
        }
        callBack.onSelected(items, size);
    }

    /** Removes the goods rows, and the heading rows left without goods. */
    public void deleteGood(List<GoodItem> items) {
        list.removeAll(items);
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i) instanceof CarItem && (i + 1 == list.size() || !(list.get(i + 1) instanceof GoodItem))) {
                list.remove(i);
            }
        }
        notifyDataSetChanged();
        onSelectChange();
    }

    /** Heading rows follow their goods rows; the callback learns whether all are selected. */
    protected void onSelectChange() {
        CarItem head = null;
        boolean all = true;
        boolean any = false;
        for (Item item : list) {
            if (item instanceof CarItem) {
                head = (CarItem) item;
                head.isSelect = true;
            } else if (item instanceof GoodItem) {
                any = true;
                if (!((GoodItem) item).isSelect) {
                    all = false;
                    if (head != null) {
                        head.isSelect = false;
                    }
                }
            }
        }
        if (shopCarCallBack != null) {
            shopCarCallBack.onSelectAllChange(any && all);
        }
    }

    public static boolean isSelect(Item item) {
        return item instanceof GoodItem ? ((GoodItem) item).isSelect : item instanceof CarItem && ((CarItem) item).isSelect;
    }

    private static void setSelect(Item item, boolean select) {
        if (item instanceof GoodItem) {
            ((GoodItem) item).isSelect = select;
        } else if (item instanceof CarItem) {
            ((CarItem) item).isSelect = select;
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnSelectedCallBack {
        void onSelected(List<GoodItem> items, int size);
    }
}
