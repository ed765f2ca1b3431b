/*
 * A vlayout section that shows RuZhuMoneyItem options as single-choice chips, each labelled with
 * the item's year. The selection is stored in each item's isChoose flag inside the list the caller
 * passed in, so the caller's list reflects the current choice. Tapping a row clears the flag on
 * every item, sets it on the tapped one, redraws the section and then reports the item through
 * OnType.
 */
package com.lc.zqinternational.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.zqinternational.R;
import com.lc.zqinternational.recycler.item.RuZhuMoneyItem;
import com.lc.zqinternational.utils.ChangeUtils;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class RuZhuMoneyAdapter extends DelegateAdapter.Adapter<RuZhuMoneyAdapter.ViewHolder> {

    private Activity activity;
    private LayoutHelper layoutHelper;
    private List<RuZhuMoneyItem> list;
    public OnType onType;
    /**
     * Receives the item the user just selected. It may be null, in which case selection still
     * updates but nothing is reported.
     */
    public interface OnType{
        void type(RuZhuMoneyItem item);
    }
    public RuZhuMoneyAdapter(Activity activity, List<RuZhuMoneyItem>  list, OnType onType) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.list = list;
        this.onType=onType;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_ruzhu_money, parent, false)));
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // final so the click listener below captures this row's item rather than reading the
        // position later.
        final RuZhuMoneyItem item = list.get(position);
        holder.pay_type_name.setText(item.year);
        // Each bind sets both the background and the text colour, so a recycled row never keeps
        // the look of its previous item.
        if (item.isChoose) {
           holder.pay_type_name.setBackgroundResource(R.drawable.shape_e7_solid_corners7);
           holder.pay_type_name.setTextColor(activity.getResources().getColor(R.color.white));
            ChangeUtils.setViewColor(holder.pay_type_name);
        } else {
           holder.pay_type_name.setBackgroundResource(R.drawable.shape_f5_solid_corners7);
           holder.pay_type_name.setTextColor(activity.getResources().getColor(R.color.s99));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With three items where the second is chosen, tapping the third clears all three
                // and then marks only the third, so exactly one item stays chosen.
                for(int i=0;i<list.size();i++){
                    list.get(i).isChoose=false;
                }
                item.isChoose=true;
                // A full refresh rebinds every row, so the previously chosen chip also loses its
                // selected style.
                notifyDataSetChanged();
                if(onType!=null){
                    onType.type(item);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the constant view type 7.
        return 7;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.pay_type_name)
        TextView pay_type_name;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
