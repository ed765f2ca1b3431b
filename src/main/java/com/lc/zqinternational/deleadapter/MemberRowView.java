/*
 * Subclasses pass a layout and a view type to the constructor and implement bind, while this class
 * handles inflation, holders, the view type and the layout helper. The default count is one row,
 * and list-backed subclasses override getItemCount. The ViewHolder stores no child views, so bind
 * looks its views up by id on each call through text.
 */
package com.lc.zqinternational.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

/**
 * A section of the member and distribution lists: rows of one layout, filled by bind.
 */
abstract class MemberRowView extends DelegateAdapter.Adapter<MemberRowView.ViewHolder> {
    protected Context context;
    private final int layout;
    /**
     * Reported for every row. Rows that share a layout can still differ here, as the privileges
     * (118) and rules (119) both use item_mylevel_row.
     */
    private final int viewType;

    MemberRowView(Context context, int layout, int viewType) {
        this.context = context;
        this.layout = layout;
        this.viewType = viewType;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    /**
     * The viewType argument is ignored, because a section only ever inflates its one layout.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bind(holder.itemView, position);
    }

    /** Fills the row at position. */
    protected abstract void bind(View view, int position);

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

    /** The text view with the given id in view. */
    static TextView text(View view, int id) {
        // The generic findViewById casts to TextView at the call site, so an id whose view is not
        // a TextView throws ClassCastException.
        return view.findViewById(id);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
