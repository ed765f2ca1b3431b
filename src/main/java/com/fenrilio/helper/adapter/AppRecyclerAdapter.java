/*
 * Shows a list of Item rows in a RecyclerView, drawing each with a ViewHolder class registered
 * through addItemHolder. A row's view type is the index of the first registered item class that
 * the row's class is or extends. onCreateViewHolder uses that index to pick the holder class,
 * inflates the layout in its static LAYOUT and calls its (AppRecyclerAdapter, Context, View)
 * constructor by reflection. onBindViewHolder then hands the row to the holder's load.
 * Registrations must come before rows are drawn.
 */
package com.fenrilio.helper.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of Items, each drawn by the ViewHolder class registered for its item class.
 */
public class AppRecyclerAdapter extends RecyclerView.Adapter<AppRecyclerAdapter.ViewHolder> {
    protected Context context;
    private final List<Item> list = new ArrayList<>();
    /**
     * Parallel to holders: the holder at index i draws rows whose class matches the item class at
     * index i.
     */
    private final List<Class<? extends Item>> items = new ArrayList<>();
    private final List<Class<? extends ViewHolder>> holders = new ArrayList<>();

    public AppRecyclerAdapter(Context context) {
        this.context = context;
    }

    public void addItemHolder(Class<? extends Item> item, Class<? extends ViewHolder> holder) {
        items.add(item);
        holders.add(holder);
    }

    /**
     * Copies the given rows into the adapter's own list and redraws every row.
     */
    public void setList(List<? extends Item> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list; changes made through it appear only after a notify call.
     */
    public List<Item> getList() {
        return list;
    }

    public RecyclerView.LayoutManager verticalLayoutManager(Context context) {
        return new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
    }

    @Override
    public int getItemViewType(int position) {
        Class<?> c = list.get(position).getClass();
        // Registration order settles overlaps: if Item were registered before GoodItem, a GoodItem
        // row would match index 0 and get Item's holder.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isAssignableFrom(c)) {
                return i;
            }
        }
        // A row whose class matches no registration fails here instead of drawing blank.
        throw new IllegalStateException("No holder for " + c.getName());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            Class<? extends ViewHolder> holder = holders.get(viewType);
            // A holder class lacking this exact public constructor or a public static int LAYOUT
            // ends in the IllegalStateException below, wrapping the reflection error.
            return holder.getConstructor(AppRecyclerAdapter.class, Context.class, View.class)
                    .newInstance(this, context, LayoutInflater.from(context)
                            .inflate(resourceId(holder), parent, false));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static int resourceId(Class<? extends ViewHolder> holder) throws ReflectiveOperationException {
        // getInt(null) reads the field as static; an instance field here throws.
        return holder.getField("LAYOUT").getInt(null);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The holder is used raw, so the row's type is not checked here; it is a row whose class
        // getItemViewType matched to this holder.
        holder.load(position, list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Draws one kind of Item. A holder class has the constructor (AppRecyclerAdapter, Context,
     * View) and a public static int LAYOUT, the layout it is inflated from.
     */
    public abstract static class ViewHolder<T extends Item> extends RecyclerView.ViewHolder {
        protected AppRecyclerAdapter adapter;
        protected Context context;

        public ViewHolder(AppRecyclerAdapter adapter, Context context, View view) {
            super(view);
            this.adapter = adapter;
            this.context = context;
        }

        public abstract void load(int position, T item);
    }
}
