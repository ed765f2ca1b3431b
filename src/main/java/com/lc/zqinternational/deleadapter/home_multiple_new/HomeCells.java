/*
 * Builds and binds the two view kinds every home section uses: a cell (picture, name, optional
 * price, optional tap) and a row (optional title over a horizontal RecyclerView of cells). fill()
 * gives a row's inner list a fresh adapter that creates cells with cell() and passes each item to
 * a Binder, so a section only decides how one item maps onto a cell. good() and goods() form the
 * common binder for goods, linking each cell to the goods detail screen through open().
 */
package com.lc.zqinternational.deleadapter.home_multiple_new;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrilio.helper.glide.GlideLoader;
import com.lc.zqinternational.R;
import com.lc.zqinternational.activity.GoodDeatilsActivity;
import com.lc.zqinternational.entity.GoodItem;

import java.util.List;

/**
 * The views the home sections are made of: a cell (picture, name, price or text) and a row (a
 * title over a sideways list of cells).
 */
class HomeCells {

    /**
     * Maps one item of a row onto a cell; called each time an inner list position is bound.
     */
    interface Binder<T> {
        void bind(View cell, T item);
    }

    /**
     * RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps any view; callers
     * look children up with findViewById at bind time instead of caching them.
     */
    static RecyclerView.ViewHolder holder(View view) {
        return new RecyclerView.ViewHolder(view) {
        };
    }

    static View cell(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_cell, parent, false);
    }

    /** Shows the cell; a null price hides its line, a null tap leaves it untappable. */
    static void bind(View cell, String picture, String name, CharSequence price, View.OnClickListener tap) {
        GlideLoader.getInstance().get(picture, (ImageView) cell.findViewById(R.id.home_cell_image), R.mipmap.home_pic);
        ((TextView) cell.findViewById(R.id.home_cell_name)).setText(name);
        TextView priceView = cell.findViewById(R.id.home_cell_price);
        // Visibility is set on every bind, not only when hiding, because a recycled cell may still
        // carry the previous item's state.
        priceView.setVisibility(price == null ? View.GONE : View.VISIBLE);
        priceView.setText(price);
        // Set on every bind so a recycled cell never keeps the previous item's listener.
        cell.setOnClickListener(tap);
    }

    /** A goods cell: its picture, title and price; a tap opens its details. */
    static void good(final Activity activity, View cell, final GoodItem good) {
        // The price gets a yuan sign as plain text, e.g. price "29.90" shows "¥29.90"; the
        // argument is never null here, so goods cells always show a price line.
        bind(cell, good.thumb_img, good.title, "¥" + good.price, open(activity, good.id));
    }

    /**
     * Shared by goods cells, banner slides and the rush blocks; the id is captured when the cell
     * is bound.
     */
    static View.OnClickListener open(final Activity activity, final String goodsId) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodDeatilsActivity.StartActivity(activity, goodsId);
            }
        };
    }

    static View row(ViewGroup parent) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_row, parent, false);
        RecyclerView list = row.findViewById(R.id.home_row_list);
        // Not reversed and horizontal: the row scrolls sideways inside the vertically scrolling
        // home list.
        list.setLayoutManager(new LinearLayoutManager(parent.getContext(), LinearLayoutManager.HORIZONTAL, false));
        return row;
    }

    /** Fills the row: the title (hidden when null) over one cell per item. */
    static <T> void fill(View row, String title, final List<T> items, final Binder<T> binder) {
        TextView titleView = row.findViewById(R.id.home_row_title);
        titleView.setVisibility(title == null ? View.GONE : View.VISIBLE);
        titleView.setText(title);
        ((RecyclerView) row.findViewById(R.id.home_row_list)).setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return holder(cell(parent));
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                binder.bind(holder.itemView, items.get(position));
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
    }

    /**
     * A fresh binder on each call, tied to the activity used to open goods details.
     */
    static Binder<GoodItem> goods(final Activity activity) {
        return new Binder<GoodItem>() {
            @Override
            public void bind(View cell, GoodItem item) {
                good(activity, cell, item);
            }
        };
    }
}
