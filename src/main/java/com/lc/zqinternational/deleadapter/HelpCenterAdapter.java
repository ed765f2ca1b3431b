/*
 * Extends MemberRowView so the category list drives the row count, and each bound row shows its
 * title over a nested RecyclerView of that category's articles. The nested list's layout manager
 * and the shared pool are set only on the first bind of a row view. Every bind then installs a new
 * ArticleAdapter for the current category. Category rows report view type 121 and article rows
 * 122, so views taken from the shared pool are never handed to the wrong kind of row.
 */
package com.lc.zqinternational.deleadapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.zqinternational.R;
import com.lc.zqinternational.activity.WebActivity;
import com.lc.zqinternational.conn.Conn;
import com.lc.zqinternational.entity.HelpCenterList;

import java.util.List;

/**
 * The help categories, each with its articles in a list of its own (sharing the page's view
 * pool); tapping an article opens it as a web page.
 */
public class HelpCenterAdapter extends MemberRowView {
    private List<HelpCenterList.ResultBean> list;
    private RecyclerView.RecycledViewPool viewPool;

    public HelpCenterAdapter(Context context, List<HelpCenterList.ResultBean> list, RecyclerView.RecycledViewPool viewPool) {
        // 121 is the view type reported for every category row, and item_help_center is the layout
        // inflated for each one.
        super(context, R.layout.item_help_center, 121);
        this.list = list;
        this.viewPool = viewPool;
    }

    @Override
    protected void bind(View view, int position) {
        HelpCenterList.ResultBean bean = list.get(position);
        text(view, R.id.help_center_title).setText(bean.title);
        RecyclerView articles = view.findViewById(R.id.help_center_articles);
        // A recycled row already has a layout manager from an earlier bind, so this check sets up
        // the nested list only once per row view.
        if (articles.getLayoutManager() == null) {
            articles.setLayoutManager(new LinearLayoutManager(context));
            articles.setRecycledViewPool(viewPool);
        }
        // Replacing the adapter on every bind makes a reused row show the current category's
        // articles rather than the ones it held before.
        articles.setAdapter(new ArticleAdapter(bean.article));
    }

    @Override
    public int getItemCount() {
        // Overrides MemberRowView's one-row default so there is a row for each category.
        return list.size();
    }

    private class ArticleAdapter extends RecyclerView.Adapter<ViewHolder> {
        private final List<HelpCenterList.ResultBean.ArticleBean> articles;

        ArticleAdapter(List<HelpCenterList.ResultBean.ArticleBean> articles) {
            this.articles = articles;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_help_article, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final HelpCenterList.ResultBean.ArticleBean article = articles.get(position);
            // The holder's root view is cast straight to TextView, so item_help_article must be a
            // bare TextView.
            TextView title = (TextView) holder.itemView;
            title.setText(article.title);
            // Passes the article title and a URL made by appending article_id to
            // Conn.ARTICLE_VIEW_WEB, captured per row through the final local.
            title.setOnClickListener(v -> WebActivity.startActivitys(context, article.title, Conn.ARTICLE_VIEW_WEB + article.article_id));
        }

        @Override
        public int getItemCount() {
            return articles.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Differs from the category rows' 121, so the pool shared with the page keeps article
            // views separate.
            return 122;
        }
    }
}
