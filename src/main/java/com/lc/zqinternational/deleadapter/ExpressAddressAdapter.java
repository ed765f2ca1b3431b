/*
 * Lists the places in an ExpressAddressItem list in a plain RecyclerView, and keeps at most one of
 * them marked as chosen through each item's isChoose flag. A tap moves the mark to the tapped
 * place, redraws the list, and then reports the place to the callback given at construction.
 */
package com.lc.zqinternational.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.zqinternational.R;
import com.lc.zqinternational.recycler.item.ExpressAddressItem;
import com.lc.zqinternational.utils.ChangeUtils;

import java.util.List;

/**
 * The places of one region level; a tap marks the place as the chosen one and reports it.
 */
public class ExpressAddressAdapter extends RecyclerView.Adapter<ExpressAddressAdapter.ViewHolder> {
    private Context context;
    private List<ExpressAddressItem> list;
    private AddressItemClick itemClick;

    public ExpressAddressAdapter(Context context, List<ExpressAddressItem> list, AddressItemClick itemClick) {
        this.context = context;
        this.list = list;
        this.itemClick = itemClick;
    }

    /**
     * Replaces the list reference and redraws everything; the new items' own isChoose flags decide
     * which row shows as chosen.
     */
    public void setList(List<ExpressAddressItem> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_express_address, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ExpressAddressItem item = list.get(position);
        holder.name.setText(item.name);
        // Both branches set the colour and the check visibility, so a recycled row never keeps the
        // look of the row it showed before.
        if (item.isChoose) {
            ChangeUtils.setTextColor(holder.name);
            holder.check.setVisibility(View.VISIBLE);
            ChangeUtils.setImageColor(holder.check);
        } else {
            holder.name.setTextColor(context.getResources().getColor(R.color.s20));
            // INVISIBLE rather than GONE keeps the check's space, so names stay aligned whether or
            // not they are chosen.
            holder.check.setVisibility(View.INVISIBLE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compares by identity, so only the tapped object becomes chosen. For example,
                // tapping the third of five places sets items 1, 2, 4 and 5 to false and item 3 to
                // true.
                for (ExpressAddressItem other : list) {
                    other.isChoose = other == item;
                }
                // The whole list is redrawn because the previously chosen row, wherever it is in
                // the list, must lose its mark.
                notifyDataSetChanged();
                // The callback runs after the flags change, so the listener already sees the new
                // choice in the list.
                itemClick.onItemClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView check;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.express_address_name);
            check = itemView.findViewById(R.id.express_address_check);
        }
    }

    public interface AddressItemClick {
        void onItemClick(ExpressAddressItem item);
    }
}
