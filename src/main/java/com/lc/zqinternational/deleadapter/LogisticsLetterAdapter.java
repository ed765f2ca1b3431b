/*
 * Each Letter is a one-row vlayout section whose root view is the TextView showing that letter.
 * The holder keeps that root directly instead of looking up a child.
 */
package com.lc.zqinternational.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.zqinternational.R;
import com.lc.zqinternational.recycler.item.Letter;

/**
 * The index letter over the courier companies that start with it.
 */
public class LogisticsLetterAdapter extends DelegateAdapter.Adapter<LogisticsLetterAdapter.ViewHolder> {

    private Activity activity;
    private LayoutHelper layoutHelper;
    private Letter letter;

    public LogisticsLetterAdapter(Activity activity, Letter letter) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.letter = letter;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_logistics_letter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.letter.setText(letter.letter);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Differs from the company rows' 44, so a letter view is not reused as a company row.
        return 43;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView letter;

        public ViewHolder(View itemView) {
            super(itemView);
            // The root is cast straight to TextView, so item_logistics_letter must be a bare
            // TextView.
            letter = (TextView) itemView;
        }
    }
}
