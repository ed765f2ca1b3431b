/*
 * Shows a single IntegralGoodInfo as one row, because getItemCount is fixed at 1 and the position
 * is ignored. Each bind loads the picture through GlideLoader, writes the title, points and price
 * texts, and loads info.url into the row's WebView. Views are found once per holder, and a new
 * LinearLayoutHelper is returned whenever vlayout asks.
 */
package com.lc.zqinternational.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.zqinternational.R;
import com.lc.zqinternational.entity.IntegralGoodInfo;
import com.fenrilio.helper.glide.GlideLoader;

/**
 * A points-shop item: picture, title, points cost with its cash part (price) and exchanged
 * count, then its description page (info.url).
 */
public class IntegralGoodView extends DelegateAdapter.Adapter<IntegralGoodView.ViewHolder> {
    private Context context;
    private IntegralGoodInfo info;

    public IntegralGoodView(Context context, IntegralGoodInfo info) {
        this.context = context;
        this.info = info;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_integral_good, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GlideLoader.getInstance().get(context, info.file, holder.pic);
        holder.title.setText(info.title);
        // The points value is followed by the points label, so integral 500 shows "500积分".
        holder.integral.setText(info.integral + "积分");
        // The cash part with a leading "+¥", four spaces, then the exchanged count inside its
        // label: price 9.9 with sale_number 12 shows "+¥9.9    已兑换12件".
        holder.price.setText("+¥" + info.price + "    已兑换" + info.sale_number + "件");
        // The page loads again on every bind, so rebinding the row refreshes the description.
        holder.web.loadUrl(info.url);
    }

    @Override
    public int getItemCount() {
        // The section is always exactly one row for the one item.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView pic;
        TextView title;
        TextView integral;
        TextView price;
        WebView web;

        public ViewHolder(View itemView) {
            super(itemView);
            pic = itemView.findViewById(R.id.integral_good_pic);
            title = itemView.findViewById(R.id.integral_good_title);
            integral = itemView.findViewById(R.id.integral_good_integral);
            price = itemView.findViewById(R.id.integral_good_price);
            web = itemView.findViewById(R.id.integral_good_web);
        }
    }
}
