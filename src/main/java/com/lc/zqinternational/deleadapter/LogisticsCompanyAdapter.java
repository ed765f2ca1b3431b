/*
 * Each Company gets its own one-row vlayout section, and all company rows report view type 44 so
 * they are reused among themselves. On a tap the handler reads LogisticsCompanyActivity's static
 * companyCallBack at that moment. If a callback is set, it receives this section's Company through
 * onAddress. The activity is then finished whether or not a callback was set.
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
import com.lc.zqinternational.activity.LogisticsCompanyActivity;
import com.lc.zqinternational.recycler.item.Company;

/**
 * A courier company; a tap hands it to the screen that opened the list and closes the list.
 */
public class LogisticsCompanyAdapter extends DelegateAdapter.Adapter<LogisticsCompanyAdapter.ViewHolder> {

    private Activity activity;
    private LayoutHelper layoutHelper;
    private Company company;

    public LogisticsCompanyAdapter(Activity activity, Company company) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.company = company;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_logistics_company, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.name.setText(company.name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback registered, the tap only closes the list.
                if (LogisticsCompanyActivity.companyCallBack != null) {
                    LogisticsCompanyActivity.companyCallBack.onAddress(company);
                }
                // Runs after the callback, so the receiver has the company before the list screen
                // goes away.
                activity.finish();
            }
        });
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Differs from the letter rows' 43, so a company row is never bound into a recycled letter
        // view.
        return 44;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.logistics_company_name);
        }
    }
}
