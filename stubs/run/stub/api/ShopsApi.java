/*
 * Part of the server stand-in (see stub.ShopServer): the stores (profile, categories, goods lists,
 * news articles, collecting a store), the customer service hotline and a member's application to
 * open a store.
 */
package stub.api;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import stub.Api;
import stub.ShopServer;

public class ShopsApi implements Api {
    static final int GOODS_PAGE = 10;
    static final int ARTICLE_PAGE = 10;

    @Override
    public void register(ShopServer server) {
        // The platform's customer service number, as the bare result.
        server.on("setting/hotline", request -> ShopServer.result(server.data.optString("service_hotline")));

        // A store's profile, with its follower count and whether the member follows it.
        server.on("store/info", request -> {
            JSONObject store = ShopServer.find(server.array("stores"), "store_id", request.get("store_id"));
            if (store == null) {
                return ShopServer.fail(-1, "店铺不存在");
            }
            String storeId = store.getString("store_id");
            return ShopServer.result(new JSONObject(store.toString())
                    .put("collect", followers(server, storeId))
                    .put("is_collect", request.member != null && follow(server, request.member, storeId) != null ? "1" : "0"));
        });

        // Follows the store, or stops following it when the member already does.
        server.on("store/view_collect_store_delete", request -> {
            String member = request.member();
            String storeId = request.get("store_id");
            if (ShopServer.find(server.array("stores"), "store_id", storeId) == null) {
                return ShopServer.fail(-1, "店铺不存在");
            }
            JSONArray follows = server.array("store_collects");
            JSONObject follow = follow(server, member, storeId);
            if (follow != null) {
                for (int i = 0; i < follows.length(); i++) {
                    if (follows.get(i) == follow) {
                        follows.remove(i);
                        break;
                    }
                }
            } else {
                follows.put(new JSONObject().put("member_id", member).put("store_id", storeId));
            }
            return ShopServer.ok(follow != null ? "已取消收藏" : "收藏成功").put("result", new JSONObject()
                    .put("is_collect", follow != null ? "0" : "1").put("collect", followers(server, storeId)));
        });

        // The store's categories: first level, each with its own sub-categories, and the number
        // of the store's goods.
        server.on("store/classify_list", request -> {
            String storeId = request.get("store_id");
            if (ShopServer.find(server.array("stores"), "store_id", storeId) == null) {
                return ShopServer.fail(-1, "店铺不存在");
            }
            JSONArray list = new JSONArray();
            for (JSONObject first : classify(server, storeId, "0")) {
                JSONArray children = new JSONArray();
                for (JSONObject second : classify(server, storeId, first.getString("id"))) {
                    children.put(second);
                }
                list.put(first.put("children", children));
            }
            return ShopServer.result(new JSONObject().put("goods_count", goods(server, storeId, "").size()).put("list", list));
        });

        // The store's goods, most sold first (the store's home page).
        server.on("store/index", request -> {
            List<JSONObject> goods = goods(server, request.get("store_id"), "");
            goods.sort(Comparator.comparingInt((JSONObject o) -> o.optInt("sales_volume")).reversed());
            return goodsPage(goods, request);
        });

        // The store's goods of a store category; sort 1 by sales, 2 price rising, 3 price falling.
        server.on("store/goods_list", request -> {
            List<JSONObject> goods = goods(server, request.get("store_id"), request.get("store_classify_id"));
            int sort = request.getInt("sort", 0);
            if (sort == 1) {
                goods.sort(Comparator.comparingInt((JSONObject o) -> o.optInt("sales_volume")).reversed());
            } else if (sort == 2 || sort == 3) {
                Comparator<JSONObject> price = Comparator.comparingDouble(o -> o.optDouble("price"));
                goods.sort(sort == 2 ? price : price.reversed());
            }
            return goodsPage(goods, request);
        });

        // The store's goods, newest on the shelf first.
        server.on("store/new_product_list", request -> {
            List<JSONObject> goods = goods(server, request.get("store_id"), "");
            goods.sort(Comparator.comparing((JSONObject o) -> o.optString("up_shelf_time")).reversed());
            return goodsPage(goods, request);
        });

        // The store's news articles, newest first, with how many goods each mentions.
        server.on("store/article_list", request -> {
            List<JSONObject> articles = new ArrayList<>();
            JSONArray all = server.array("store_articles");
            for (int i = 0; i < all.length(); i++) {
                JSONObject article = all.getJSONObject(i);
                if (article.optString("store_id").equals(request.get("store_id"))) {
                    JSONObject copy = new JSONObject(article.toString());
                    copy.put("goods_num", article.getJSONArray("goods_ids").length());
                    copy.remove("goods_ids");
                    articles.add(copy);
                }
            }
            articles.sort(Comparator.comparing((JSONObject o) -> o.optString("create_time")).reversed());
            return ShopServer.result(ShopServer.page(new JSONArray(articles), request.getInt("page", 1), ARTICLE_PAGE));
        });

        // One article of the store, counted as read once more, with the goods it mentions.
        server.on("store/article_view", request -> {
            JSONObject article = ShopServer.find(server.array("store_articles"), "article_id", request.get("article_id"));
            if (article == null || !article.optString("store_id").equals(request.get("store_id"))) {
                return ShopServer.fail(-1, "文章不存在");
            }
            article.put("hits", article.optInt("hits") + 1);
            JSONObject store = ShopServer.find(server.array("stores"), "store_id", article.getString("store_id"));
            JSONArray goods = new JSONArray();
            JSONArray ids = article.getJSONArray("goods_ids");
            for (int i = 0; i < ids.length(); i++) {
                JSONObject good = ShopServer.find(server.array("goods"), "id", ids.getString(i));
                if (good != null) {
                    goods.put(good);
                }
            }
            JSONObject result = new JSONObject(article.toString()).put("goods", goods)
                    .put("store_name", store.optString("store_name")).put("logo", store.optString("logo"));
            result.remove("goods_ids");
            return ShopServer.result(result).put("goods_num", goods.length());
        });

        // Where the member's application to open a store stands; -1: none yet.
        server.on("my/getInState", request -> {
            JSONObject application = ShopServer.find(server.array("merchant_applications"), "member_id", request.member());
            return ShopServer.result(new JSONObject()
                    .put("in_state", application == null ? "-1" : application.getString("in_state"))
                    .put("state_msg", application == null ? "" : application.optString("state_msg")));
        });

        // Applies to open a store; a member without a login password sets one with it.
        server.on("my/create_store", request -> {
            String memberId = request.member();
            JSONObject member = ShopServer.find(server.array("members"), "member_id", memberId);
            JSONObject application = ShopServer.find(server.array("merchant_applications"), "member_id", memberId);
            if (application != null && !"2".equals(application.optString("in_state"))) {
                return ShopServer.fail(-1, "您已提交过开店申请");
            }
            String name = request.get("store_name").trim();
            if (name.isEmpty()) {
                return ShopServer.fail(-1, "请输入店铺名称");
            }
            if (ShopServer.find(server.array("stores"), "store_name", name) != null) {
                return ShopServer.fail(-1, "店铺名称已存在");
            }
            if (ShopServer.find(server.array("goods_classify"), "goods_classify_id", request.get("category")) == null) {
                return ShopServer.fail(-1, "请选择主营项目");
            }
            if (request.get("province").isEmpty() || request.get("city").isEmpty() || request.get("area").isEmpty()) {
                return ShopServer.fail(-1, "请选择所在地区");
            }
            if (request.get("address").trim().isEmpty()) {
                return ShopServer.fail(-1, "请输入详细地址");
            }
            if (member.optString("password").isEmpty()) {
                String password = request.get("password");
                if (password.length() < 6 || password.length() > 20) {
                    return ShopServer.fail(-1, "请设置6-20位登录密码");
                }
                member.put("password", password);
            }
            if (application == null) {
                server.array("merchant_applications").put(application = new JSONObject().put("member_id", memberId));
            }
            for (String key : new String[]{"store_name", "category", "province", "city", "area", "address", "phone"}) {
                application.put(key, request.get(key).trim());
            }
            application.put("in_state", "3").put("state_msg", "店铺申请审核中，请耐心等待");
            return ShopServer.ok("申请已提交，请等待审核");
        });
    }

    private static JSONObject goodsPage(List<JSONObject> goods, ShopServer.Request request) throws Exception {
        return ShopServer.result(ShopServer.page(new JSONArray(goods), request.getInt("page", 1), GOODS_PAGE));
    }

    /** The store's goods, of the store category or one of its sub-categories when one is given. */
    private static List<JSONObject> goods(ShopServer server, String storeId, String classifyId) {
        List<JSONObject> found = new ArrayList<>();
        JSONArray all = server.array("goods");
        for (int i = 0; i < all.length(); i++) {
            JSONObject good = all.optJSONObject(i);
            String classify = good.optString("store_classify_id");
            JSONObject own = ShopServer.find(server.array("store_classify"), "id", classify);
            if (good.optString("store_id").equals(storeId) && (classifyId.isEmpty() || classify.equals(classifyId)
                    || own != null && own.optString("parent_id").equals(classifyId))) {
                found.add(good);
            }
        }
        return found;
    }

    /** Copies of the store's categories under the parent ("0": first level). */
    private static List<JSONObject> classify(ShopServer server, String storeId, String parentId) throws Exception {
        List<JSONObject> found = new ArrayList<>();
        JSONArray all = server.array("store_classify");
        for (int i = 0; i < all.length(); i++) {
            JSONObject classify = all.getJSONObject(i);
            if (classify.optString("store_id").equals(storeId) && classify.optString("parent_id").equals(parentId)) {
                found.add(new JSONObject(classify.toString()));
            }
        }
        return found;
    }

    private static int followers(ShopServer server, String storeId) {
        int count = 0;
        JSONArray follows = server.array("store_collects");
        for (int i = 0; i < follows.length(); i++) {
            count += storeId.equals(follows.optJSONObject(i).optString("store_id")) ? 1 : 0;
        }
        return count;
    }

    private static JSONObject follow(ShopServer server, String memberId, String storeId) {
        JSONArray follows = server.array("store_collects");
        for (int i = 0; i < follows.length(); i++) {
            JSONObject follow = follows.optJSONObject(i);
            if (memberId.equals(follow.optString("member_id")) && storeId.equals(follow.optString("store_id"))) {
                return follow;
            }
        }
        return null;
    }
}
