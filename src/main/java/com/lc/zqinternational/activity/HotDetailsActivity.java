/*
 * Shows one hot article and the goods it lists. onAsyLayoutInit wires the collect button, the
 * goods list and the article id, then runs hotDetailsPost. Its success fills the views, the goods
 * adapter and the collect label, and keeps the result in article. article is the state the
 * handlers share: collecting and sharing do nothing until it has arrived. A collect request sends
 * the opposite of the current attention_state, and the local state is flipped and redrawn only
 * when the server answers code 0.
 */
package com.lc.zqinternational.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;
import com.lc.zqinternational.R;
import com.lc.zqinternational.conn.Conn;
import com.lc.zqinternational.conn.HotCollectPost;
import com.lc.zqinternational.conn.HotDetailsPost;
import com.lc.zqinternational.dialog.NormalShareDialog;
import com.lc.zqinternational.entity.HotDetailsBean;
import com.lc.zqinternational.entity.Info;

import java.util.ArrayList;

/**
 * 热点详情: a hot article (picture, title, content) with the goods it mentions; it can be
 * collected or un-collected, and shared.
 */
public class HotDetailsActivity extends BaseActivity {
    /**
     * The loaded article; it is null until hotDetailsPost succeeds, so every click handler checks
     * it before use.
     */
    private HotDetailsBean.ResultBean article;
    private TextView collect;
    private BaseQuickAdapter<HotDetailsBean.ResultBean.GoodsBean, BaseViewHolder> goodsAdapter;

    private final HotDetailsPost hotDetailsPost = new HotDetailsPost(new AsyCallBack<HotDetailsBean>() {
        @Override
        public void onSuccess(String toast, int type, HotDetailsBean bean) throws Exception {
            article = bean.result;
            GlideLoader.getInstance().get(context, article.file, (ImageView) findViewById(R.id.hot_details_image));
            ((TextView) findViewById(R.id.hot_details_title)).setText(article.title);
            ((TextView) findViewById(R.id.hot_details_content)).setText(Html.fromHtml(article.web_content));
            // setNewData swaps the empty list given at construction for the article's goods.
            goodsAdapter.setNewData(article.goods);
            showCollect();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });

    private final HotCollectPost hotCollectPost = new HotCollectPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // The new state comes from the flag that was sent, not from the response: collect
                // true stores "1", false stores "0".
                article.attention_state = hotCollectPost.collect ? "1" : "0";
                showCollect();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_hot_details);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(R.string.hot_details));
        setRightName(getString(R.string.hot_share));
        collect = findViewById(R.id.hot_details_collect);
        collect.setOnClickListener(v -> {
            if (article != null) {
                hotCollectPost.article_id = article.article_id;
                // Any value other than "1" counts as not collected. A tap on an uncollected
                // article therefore sends collect true, and a tap on a collected one sends false.
                hotCollectPost.collect = !"1".equals(article.attention_state);
                hotCollectPost.execute(context, true);
            }
        });
        RecyclerView goods = findViewById(R.id.hot_details_goods);
        goods.setLayoutManager(new LinearLayoutManager(this));
        goodsAdapter = new BaseQuickAdapter<HotDetailsBean.ResultBean.GoodsBean, BaseViewHolder>(R.layout.item_collect_row, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, HotDetailsBean.ResultBean.GoodsBean item) {
                GlideLoader.getInstance().get(context, item.file, (ImageView) helper.getView(R.id.collect_row_image));
                helper.setText(R.id.collect_row_title, item.goods_name);
                // A row whose is_limit is "1" shows the time-limited price; any other value shows
                // the shop price. For example, is_limit "1" with time_limit_price "9.90" shows
                // ¥9.90.
                helper.setText(R.id.collect_row_text, "¥" + ("1".equals(item.is_limit) ? item.time_limit_price : item.shop_price));
                // The shared row layout has a checkbox and a cart button; here both are hidden and
                // the rows only open the goods.
                helper.getView(R.id.collect_row_check).setVisibility(View.GONE);
                helper.getView(R.id.collect_row_car).setVisibility(View.GONE);
            }
        };
        goodsAdapter.setOnItemClickListener((adapter, view, position) ->
                GoodDeatilsActivity.StartActivity(context, goodsAdapter.getItem(position).goods_id));
        goods.setAdapter(goodsAdapter);
        // The article id arrives under the "order_id" extra.
        hotDetailsPost.article_id = getIntent().getStringExtra("order_id");
        hotDetailsPost.execute(context, true);
    }

    private void showCollect() {
        // Only attention_state "1" shows the collected label; every other value, empty included,
        // shows collect.
        collect.setText("1".equals(article.attention_state) ? R.string.hot_collected : R.string.collect);
    }

    @Override
    public void onRightClick(View view) {
        if (article != null) {
            // The shared link is Conn.HOTSHARE followed by the article id, sent with the article's
            // picture and title.
            new NormalShareDialog(this, Conn.HOTSHARE + article.article_id, article.file, article.title).show();
        }
    }
}
