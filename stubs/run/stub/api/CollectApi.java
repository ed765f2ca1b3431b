/*
 * Part of the server stand-in (see stub.ShopServer): a member's collections, newest first, and
 * un-collecting them: goods ("collect_goods", shared with GoodsApi), stores ("store_collects",
 * shared with ShopsApi), companies ("company_collects" of "articles", shared with EntityVipApi)
 * and hot articles ("hot_articles", collected in "article_collects"), with a hot article's page.
 */
package stub.api;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stub.Api;
import stub.ShopServer;

public class CollectApi implements Api {
    static final int PAGE = 10;

    private ShopServer server;

    @Override
    public void register(ShopServer server) {
        this.server = server;

        server.on("goods/collect_goods_list", request -> {
            JSONArray rows = new JSONArray();
            for (JSONObject collect : mine("collect_goods", request.member())) {
                JSONObject goods = ShopServer.find(server.array("goods"), "id", collect.getString("goods_id"));
                if (goods != null) {
                    JSONObject row = new JSONObject().put("collect_goods_id", collect.getString("collect_goods_id"));
                    for (String[] key : GoodsApi.GOODS_KEYS) {
                        row.put(key[0], goods.optString(key[1]));
                    }
                    rows.put(row);
                }
            }
            return page(request, rows);
        });
        server.on("goods/collect_goods_delete", request ->
                drop("collect_goods", request.member(), "collect_goods_id", request.get("collect_goods_id"), "取消关注成功"));

        server.on("store/collect_store_list", request -> {
            JSONArray rows = new JSONArray();
            for (JSONObject collect : mine("store_collects", request.member())) {
                JSONObject store = ShopServer.find(server.array("stores"), "store_id", collect.getString("store_id"));
                if (store != null) {
                    rows.put(new JSONObject().put("store_id", store.getString("store_id"))
                            .put("store_name", store.optString("store_name")).put("logo", store.optString("logo"))
                            .put("collect", count("store_collects", "store_id", store.getString("store_id"))));
                }
            }
            return page(request, rows);
        });
        server.on("store/collect_store_delete", request ->
                drop("store_collects", request.member(), "store_id", request.get("store_id"), "取消关注成功"));

        server.on("my/collect_list", request -> {
            JSONArray rows = new JSONArray();
            for (JSONObject collect : mine("company_collects", request.member())) {
                JSONObject article = ShopServer.find(server.array("articles"), "article_id", collect.getString("article_id"));
                if (article != null) {
                    rows.put(new JSONObject().put("article_id", article.getString("article_id"))
                            .put("title", article.optString("title")).put("describe", article.optString("describe"))
                            .put("file", article.optString("file"))
                            .put("create_time", collect.optString("create_time", article.optString("update_time"))));
                }
            }
            return page(request, rows);
        });

        server.on("home/article_list", request -> {
            JSONArray rows = new JSONArray();
            for (JSONObject collect : mine("article_collects", request.member())) {
                JSONObject article = hot(collect.getString("article_id"));
                if (article != null) {
                    rows.put(new JSONObject().put("collect_article_id", collect.getString("collect_article_id"))
                            .put("article_id", article.getString("article_id")).put("title", article.optString("title"))
                            .put("date_time", article.optString("date_time")).put("file", article.optString("file"))
                            .put("goods_file", new JSONObject().put("file", article.optString("file")))
                            .put("is_invalid", article.optInt("is_invalid"))
                            .put("collect", String.valueOf(count("article_collects", "article_id", article.getString("article_id")))));
                }
            }
            return page(request, rows);
        });
        server.on("home/collect_article_delete", request ->
                drop("article_collects", request.member(), "collect_article_id", request.get("collect_article_id"), "删除成功"));

        server.on("home/hot_view", request -> {
            JSONObject article = hot(request.get("article_id"));
            if (article == null || article.optInt("is_invalid") == 1) {
                return ShopServer.fail(-1, "该热点已失效");
            }
            JSONArray goods = new JSONArray();
            JSONArray ids = article.optJSONArray("goods");
            for (int i = 0; ids != null && i < ids.length(); i++) {
                JSONObject good = ShopServer.find(server.array("goods"), "id", ids.getString(i));
                if (good != null) {
                    goods.put(new JSONObject().put("goods_id", good.getString("id")).put("goods_name", good.optString("title"))
                            .put("file", good.optString("thumb_img")).put("shop_price", good.optString("price"))
                            .put("market_price", good.optString("shop_price"))
                            .put("is_limit", good.optString("is_limit", "0")).put("time_limit_price", good.optString("limit_price")));
                }
            }
            boolean collected = request.member != null && collected(request.member, article) != null;
            return ShopServer.result(new JSONObject().put("article_id", article.getString("article_id"))
                    .put("title", article.optString("title")).put("file", article.optString("file"))
                    .put("web_content", article.optString("web_content"))
                    .put("attention_state", collected ? "1" : "0").put("goods", goods));
        });
        server.on("home/collect_article", request -> {
            JSONObject article = hot(request.get("article_id"));
            if (article == null) {
                return ShopServer.fail(-1, "该热点已失效");
            }
            if (collected(request.member(), article) != null) {
                return ShopServer.fail(-1, "已收藏");
            }
            JSONArray collects = server.array("article_collects");
            int id = 0;
            for (int i = 0; i < collects.length(); i++) {
                id = Math.max(id, collects.getJSONObject(i).optInt("collect_article_id"));
            }
            collects.put(new JSONObject().put("collect_article_id", String.valueOf(id + 1))
                    .put("member_id", request.member).put("article_id", article.getString("article_id")));
            return ShopServer.ok("收藏成功");
        });
        server.on("home/view_collect_article_delete", request -> {
            JSONObject article = hot(request.get("article_id"));
            JSONObject collect = article == null ? null : collected(request.member(), article);
            return collect == null ? ShopServer.fail(-1, "尚未收藏该热点")
                    : drop("article_collects", request.member, "collect_article_id", collect.getString("collect_article_id"), "已取消收藏");
        });
    }

    private JSONObject hot(String articleId) {
        return ShopServer.find(server.array("hot_articles"), "article_id", articleId);
    }

    private JSONObject collected(String member, JSONObject article) throws Exception {
        for (JSONObject collect : mine("article_collects", member)) {
            if (collect.getString("article_id").equals(article.getString("article_id"))) {
                return collect;
            }
        }
        return null;
    }

    /** The member's records under the key, the latest first. */
    private List<JSONObject> mine(String key, String member) {
        List<JSONObject> rows = new ArrayList<>();
        JSONArray all = server.array(key);
        for (int i = all.length() - 1; i >= 0; i--) {
            if (member.equals(all.optJSONObject(i).optString("member_id"))) {
                rows.add(all.optJSONObject(i));
            }
        }
        return rows;
    }

    /** Removes the member's records whose field is one of the ids joined with commas. */
    private JSONObject drop(String key, String member, String field, String ids, String message) {
        List<String> wanted = Arrays.asList(ids.split(","));
        int removed = 0;
        JSONArray all = server.array(key);
        for (int i = all.length() - 1; i >= 0; i--) {
            JSONObject row = all.optJSONObject(i);
            if (member.equals(row.optString("member_id")) && wanted.contains(row.optString(field))) {
                all.remove(i);
                removed++;
            }
        }
        return removed == 0 ? ShopServer.fail(-1, "收藏不存在") : ShopServer.ok(message);
    }

    private int count(String key, String field, String value) {
        int count = 0;
        JSONArray all = server.array(key);
        for (int i = 0; i < all.length(); i++) {
            count += value.equals(all.optJSONObject(i).optString(field)) ? 1 : 0;
        }
        return count;
    }

    private static JSONObject page(ShopServer.Request request, JSONArray rows) throws Exception {
        return ShopServer.result(ShopServer.page(rows, request.getInt("page", 1), PAGE));
    }
}
