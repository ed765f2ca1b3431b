/*
 * Shows one store news article as a single vlayout row. The title, creation time, read count,
 * store name and logo come from info.result, and a WebView loads webUrl. The store area opens
 * NewShopActivity with the store_id passed to the constructor, not with a field of info. The
 * WebView's tag remembers the address already loaded, so rebinding does not reload the page.
 */
package com.lc.zqinternational.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.zqinternational.R;
import com.lc.zqinternational.activity.NewShopActivity;
import com.lc.zqinternational.entity.ShopDynamicDetail;
import com.fenrilio.helper.glide.GlideLoader;

/**
 * A store's news article: its title, time and reads, the store (a tap opens the store) and the
 * article's body as a web page.
 */
public class DynamicTitleView extends DelegateAdapter.Adapter<DynamicTitleView.ViewHolder> {
    private Activity context;
    private ShopDynamicDetail info;
    private String webUrl;
    private String store_id;

    public DynamicTitleView(Activity context, ShopDynamicDetail info, String webUrl, String store_id) {
        this.context = context;
        this.info = info;
        this.webUrl = webUrl;
        this.store_id = store_id;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_dynamic_title, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.title.setText(info.result.title);
        holder.time.setText(info.result.create_time);
        // The read count is formatted into the dynamic_hits string resource.
        holder.hits.setText(context.getString(R.string.dynamic_hits, info.result.hits));
        holder.storeName.setText(info.result.store_name);
        GlideLoader.getInstance().get(context, info.result.logo, holder.logo);
        holder.store.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the constructor's store_id, so the caller must pass the id of the same
                // store the article shows.
                NewShopActivity.StartActivity(context, store_id);
            }
        });
        // The tag is null on a fresh holder, so the first bind always loads; later binds with the
        // same address skip loadUrl and keep the page already loaded. webUrl must not be null,
        // because equals is called on it.
        if (!webUrl.equals(holder.web.getTag())) {
            // The tag is set before loading, so a rebind while the page is still loading sees the
            // address and does not start a second load.
            holder.web.setTag(webUrl);
            holder.web.loadUrl(webUrl);
        }
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 65;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView time;
        TextView hits;
        View store;
        ImageView logo;
        TextView storeName;
        WebView web;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.dynamic_title);
            time = itemView.findViewById(R.id.dynamic_time);
            hits = itemView.findViewById(R.id.dynamic_hits);
            store = itemView.findViewById(R.id.dynamic_store);
            logo = itemView.findViewById(R.id.dynamic_store_logo);
            storeName = itemView.findViewById(R.id.dynamic_store_name);
            web = itemView.findViewById(R.id.dynamic_web);
            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // the URLs to another app.
            web.setWebViewClient(new WebViewClient());
        }
    }
}
