/*
 * Part of the server stand-in (see stub.ShopServer): the category tree, brands, hot searches and
 * the goods search.
 */
package stub.api;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import stub.Api;
import stub.ShopServer;

public class CategoryApi implements Api {
    static final int BRAND_PAGE = 6;
    static final int GOODS_PAGE = 10;

    @Override
    public void register(ShopServer server) {
        // The brand categories, as tabs.
        server.on("home/brand_class_list", request -> ShopServer.result(server.array("brand_classify")));

        // One page of the brands of a brand category.
        server.on("home/brand_list", request -> {
            JSONArray brands = new JSONArray();
            JSONArray all = server.array("brands");
            for (int i = 0; i < all.length(); i++) {
                if (all.getJSONObject(i).optString("brand_classify_id").equals(request.get("brand_classify_id"))) {
                    brands.put(all.getJSONObject(i));
                }
            }
            return ShopServer.result(ShopServer.page(brands, request.getInt("page", 1), BRAND_PAGE));
        });

        // The first level of the category tree and how many levels the shop shows.
        server.on("goods_classify/parent", request -> ShopServer.result(new JSONObject()
                .put("level", server.data.optString("classify_level", "3"))
                .put("list", children(server, "0"))));

        // What a first-level category shows: its banner, its sub-categories (with their own
        // children when three levels are shown) and the brands of its goods.
        server.on("goods_classify/subordinate", request -> {
            JSONObject result = new JSONObject();
            JSONObject adv = ShopServer.find(server.array("classify_adv"), "adv_id", request.get("classify_adv_id"));
            if (adv != null) {
                result.put("adv", adv);
            }
            JSONArray list = children(server, request.get("parent_id"));
            if ("3".equals(request.get("type"))) {
                for (int i = 0; i < list.length(); i++) {
                    JSONObject second = list.getJSONObject(i);
                    second.put("children", children(server, second.getString("goods_classify_id")));
                }
            }
            result.put("list", list);
            JSONArray brands = new JSONArray();
            JSONArray goods = server.array("goods");
            for (int i = 0; i < goods.length(); i++) {
                JSONObject good = goods.getJSONObject(i);
                JSONObject brand = ShopServer.find(server.array("brands"), "brand_id", good.optString("brand_id"));
                if (brand != null && under(server, good.optString("class_id"), request.get("parent_id"))
                        && ShopServer.find(brands, "brand_id", brand.getString("brand_id")) == null) {
                    brands.put(new JSONObject(brand.toString()));
                }
            }
            return ShopServer.result(result.put("brand", brands));
        });

        // The most searched keywords, most searched first.
        server.on("search/hot", request -> {
            List<JSONObject> hot = list(server.array("hot_search"));
            hot.sort(Comparator.comparingInt((JSONObject o) -> o.optInt("count")).reversed());
            JSONArray result = new JSONArray();
            for (int i = 0; i < Math.min(10, hot.size()); i++) {
                result.put(new JSONObject().put("keyword", hot.get(i).getString("keyword")));
            }
            return ShopServer.result(result);
        });

        // Goods by keyword, category and brand categories; sort 1 by sales, 2 price rising,
        // 3 price falling. A first page with a keyword counts towards the hot searches.
        server.on("goods/index", request -> {
            String keyword = request.get("goods_name").trim();
            List<String> brandClassify = request.get("brand_classify_id").isEmpty() ? null
                    : Arrays.asList(request.get("brand_classify_id").split(","));
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject good : list(server.array("goods"))) {
                JSONObject brand = ShopServer.find(server.array("brands"), "brand_id", good.optString("brand_id"));
                if (good.optString("title").contains(keyword)
                        && (request.get("goods_classify_id").isEmpty() || under(server, good.optString("class_id"), request.get("goods_classify_id")))
                        && (brandClassify == null || brand != null && brandClassify.contains(brand.optString("brand_classify_id")))) {
                    found.add(good);
                }
            }
            int sort = request.getInt("sort", 0);
            if (sort == 1) {
                found.sort(Comparator.comparingInt((JSONObject o) -> o.optInt("sales_volume")).reversed());
            } else if (sort == 2 || sort == 3) {
                Comparator<JSONObject> price = Comparator.comparingDouble(o -> o.optDouble("price"));
                found.sort(sort == 2 ? price : price.reversed());
            }
            int page = request.getInt("page", 1);
            if (!keyword.isEmpty() && page == 1) {
                JSONObject hot = ShopServer.find(server.array("hot_search"), "keyword", keyword);
                if (hot == null) {
                    server.array("hot_search").put(hot = new JSONObject().put("keyword", keyword));
                }
                hot.put("count", hot.optInt("count") + 1);
            }
            return ShopServer.result(ShopServer.page(new JSONArray(found), page, GOODS_PAGE));
        });

        // Counts a tap on a goods tag.
        server.on("goods/tagClickLog", request -> {
            for (JSONObject good : list(server.array("goods"))) {
                JSONArray tags = good.optJSONArray("tags");
                JSONObject tag = tags == null ? null : ShopServer.find(tags, "tag_bind_goods_id", request.get("tag_bind_goods_id"));
                if (tag != null) {
                    tag.put("click", tag.optInt("click") + 1);
                    return ShopServer.ok("记录成功");
                }
            }
            return ShopServer.fail(1, "标签不存在");
        });
    }

    private static List<JSONObject> list(JSONArray array) {
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(array.optJSONObject(i));
        }
        return list;
    }

    /** Copies of the categories whose parent is the given one. */
    private static JSONArray children(ShopServer server, String parentId) throws Exception {
        JSONArray children = new JSONArray();
        for (JSONObject classify : list(server.array("goods_classify"))) {
            if (classify.optString("parent_id").equals(parentId)) {
                children.put(new JSONObject(classify.toString()));
            }
        }
        return children;
    }

    /** Whether the category is the ancestor or one of its descendants. */
    private static boolean under(ShopServer server, String classifyId, String ancestorId) {
        for (int depth = 0; depth < 5 && !classifyId.isEmpty(); depth++) {
            if (classifyId.equals(ancestorId)) {
                return true;
            }
            JSONObject classify = ShopServer.find(server.array("goods_classify"), "goods_classify_id", classifyId);
            classifyId = classify == null ? "" : classify.optString("parent_id");
        }
        return false;
    }
}
