/*
 * Part of the server stand-in (see stub.ShopServer): the goods page (details, attribute prices,
 * comments, coupons, collecting), the cart of a member ("cart/...") and of the visitor
 * ("login_cart/...", member_id ""), merging it into the member's at a login, and confirming and
 * placing orders into "shop_orders", left unpaid; starting a bargain ("bargains"). Data: "goods"
 * (attr, products, pictures, tags, coupons), "goods_evaluates", "carts", "collect_goods".
 */
package stub.api;

import org.json.JSONArray;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stub.Api;
import stub.ShopServer;

public class GoodsApi implements Api {
    static final int COMMENT_PAGE = 2;
    static final String VISITOR = "";
    /** Reply key, then the goods record's key. */
    static final String[][] GOODS_KEYS = {{"goods_id", "id"}, {"goods_name", "title"}, {"file", "thumb_img"},
            {"price", "price"}, {"shop_price", "shop_price"}, {"sales_volume", "sales_volume"}, {"goods_number", "goods_number"},
            {"is_group", "is_group"}, {"group_price", "group_price"},
            {"group_num", "group_num"}, {"is_bargain", "is_bargain"}, {"cut_price", "cut_price"}, {"is_limit", "is_limit"},
            {"limit_price", "limit_price"}};

    private ShopServer server;

    @Override
    public void register(ShopServer server) {
        this.server = server;

        server.on("goods/view", request -> {
            JSONObject goods = goods(request.get("goods_id"));
            if (goods == null) {
                return ShopServer.fail(-1, "商品不存在");
            }
            JSONObject result = new JSONObject();
            for (String[] key : GOODS_KEYS) {
                result.put(key[0], goods.optString(key[1]));
            }
            JSONObject store = store(goods);
            result.put("is_on_sale", onSale(goods) ? "1" : "0").put("freight", goods.optString("freight", "0.00"))
                    .put("pictures", list(goods, "pictures")).put("attr", list(goods, "attr")).put("tags", list(goods, "tags"))
                    .put("store", new JSONObject().put("store_id", store.getString("store_id"))
                            .put("store_name", store.optString("store_name")).put("logo", store.optString("logo")))
                    .put("is_collect", request.member != null && collected(request.member, goods.getString("id")) != null ? "1" : "0");
            return ShopServer.result(result);
        });

        // The product of the chosen value ids (joined with commas, any order).
        server.on("goods/attr_find", request -> {
            JSONObject goods = goods(request.get("goods_id"));
            JSONArray products = goods == null ? new JSONArray() : products(goods);
            for (int i = 0; i < products.length(); i++) {
                JSONObject product = products.getJSONObject(i);
                if (ids(product.getString("goods_attr")).equals(ids(request.get("goods_attr")))) {
                    return ShopServer.result(new JSONObject().put("products_id", product.getString("products_id"))
                            .put("price", product.getString("price")).put("goods_number", product.getInt("number"))
                            .put("file", product.optString("file")));
                }
            }
            return ShopServer.fail(-1, "该规格暂无商品");
        });

        // A page of comments with the share of good ones (4 stars or more).
        server.on("goods/evaluate_list", request -> {
            JSONArray all = new JSONArray();
            int good = 0;
            JSONArray evaluates = server.array("goods_evaluates");
            for (int i = 0; i < evaluates.length(); i++) {
                JSONObject evaluate = evaluates.getJSONObject(i);
                if (evaluate.optString("goods_id").equals(request.get("goods_id"))) {
                    all.put(evaluate);
                    good += evaluate.optInt("star") >= 4 ? 1 : 0;
                }
            }
            return ShopServer.result(ShopServer.page(all, request.getInt("page", 1), COMMENT_PAGE)
                    .put("praise", all.length() == 0 ? "0" : String.valueOf(Math.round(good * 100f / all.length()))));
        });

        server.on("goods/coupon_list", request -> {
            JSONObject goods = goods(request.get("goods_id"));
            return goods == null ? ShopServer.fail(-1, "商品不存在") : ShopServer.result(list(goods, "coupons"));
        });

        server.on("goods/collect_goods", request -> {
            String member = request.member();
            if (goods(request.get("goods_id")) == null) {
                return ShopServer.fail(-1, "商品不存在");
            }
            collect(member, request.get("goods_id"));
            return ShopServer.ok("收藏成功");
        });

        server.on("goods/view_collect_goods_delete", request -> {
            JSONObject collect = collected(request.member(), request.get("goods_id"));
            if (collect == null) {
                return ShopServer.fail(-1, "尚未收藏该商品");
            }
            remove(server.array("collect_goods"), collect);
            return ShopServer.ok("已取消收藏");
        });

        for (String prefix : new String[]{"cart/", "login_cart/"}) {
            final boolean member = prefix.equals("cart/");

            // Adds to the row of the same product, within the stock.
            server.on(prefix + "create", request -> {
                String owner = member ? request.member() : VISITOR;
                JSONObject goods = goods(request.get("goods_id"));
                if (goods == null || !onSale(goods)) {
                    return ShopServer.fail(-1, "商品已下架");
                }
                JSONObject product = product(goods, request.get("products_id"));
                int number = request.getInt("number", 0);
                if (product == null || number < 1) {
                    return ShopServer.fail(-1, "请选择规格和数量");
                }
                JSONObject row = null;
                for (JSONObject cart : rows(owner)) {
                    row = cart.getString("products_id").equals(product.getString("products_id")) ? cart : row;
                }
                int had = row == null ? 0 : row.getInt("number");
                if (had + number > product.getInt("number")) {
                    return ShopServer.fail(-1, "库存不足");
                }
                if (row == null) {
                    JSONArray carts = server.array("carts");
                    carts.put(new JSONObject().put("cart_id", nextId(carts, "cart_id")).put("member_id", owner)
                            .put("goods_id", goods.getString("id")).put("products_id", product.getString("products_id")).put("number", number));
                } else {
                    row.put("number", had + number);
                }
                return ShopServer.ok("加入购物车成功");
            });

            // Shop by shop, in the order the shops first appear in the cart.
            server.on(prefix + "index", request -> {
                Map<String, JSONArray> shops = new LinkedHashMap<>();
                for (JSONObject cart : rows(member ? request.member() : VISITOR)) {
                    JSONObject goods = goods(cart.getString("goods_id"));
                    JSONObject product = product(goods, cart.getString("products_id"));
                    if (!shops.containsKey(goods.getString("store_id"))) {
                        shops.put(goods.getString("store_id"), new JSONArray());
                    }
                    shops.get(goods.getString("store_id")).put(new JSONObject().put("cart_id", cart.getString("cart_id"))
                            .put("goods_id", goods.getString("id")).put("products_id", product.getString("products_id"))
                            .put("goods_name", goods.optString("title")).put("file", goods.optString("thumb_img"))
                            .put("attr", attrText(goods, product)).put("price", price(goods, product))
                            .put("shop_price", goods.optString("shop_price")).put("number", cart.getInt("number"))
                            .put("goods_number", product.getInt("number")));
                }
                JSONArray result = new JSONArray();
                for (Map.Entry<String, JSONArray> shop : shops.entrySet()) {
                    JSONObject store = ShopServer.find(server.array("stores"), "store_id", shop.getKey());
                    result.put(new JSONObject().put("store_id", shop.getKey()).put("store_name", store.optString("store_name"))
                            .put("goods", shop.getValue()));
                }
                return ShopServer.result(result);
            });

            server.on(prefix + "add_number", request -> step(member ? request.member() : VISITOR, request.get("cart_id"), 1));
            server.on(prefix + "reduce_number", request -> step(member ? request.member() : VISITOR, request.get("cart_id"), -1));

            server.on(prefix + "delete", request -> {
                List<JSONObject> chosen = chosen(member ? request.member() : VISITOR, request.get("cart_id"));
                for (JSONObject cart : chosen) {
                    remove(server.array("carts"), cart);
                }
                return chosen.isEmpty() ? ShopServer.fail(-1, "请选择商品") : ShopServer.ok("删除成功");
            });

            // The pieces in the cart, for the cart badge.
            server.on(prefix + "number", request -> {
                int number = 0;
                for (JSONObject cart : rows(member ? request.member() : VISITOR)) {
                    number += cart.getInt("number");
                }
                return ShopServer.ok("获取成功").put("number", number).put("result", new JSONObject().put("number", number));
            });
        }

        server.on("cart/collect", request -> {
            String member = request.member();
            List<JSONObject> chosen = chosen(member, request.get("cart_id"));
            for (JSONObject cart : chosen) {
                collect(member, cart.getString("goods_id"));
                remove(server.array("carts"), cart);
            }
            return chosen.isEmpty() ? ShopServer.fail(-1, "请选择商品") : ShopServer.ok("已移入收藏");
        });

        // Run with a fresh login's token: the visitor's rows join the member's cart, rows of one
        // product adding up within the stock.
        server.on("merge_cart/combine", request -> {
            String member = request.member();
            for (JSONObject cart : rows(VISITOR)) {
                JSONObject same = null;
                for (JSONObject mine : rows(member)) {
                    same = mine.getString("products_id").equals(cart.getString("products_id")) ? mine : same;
                }
                if (same == null) {
                    cart.put("member_id", member);
                } else {
                    JSONObject product = product(goods(cart.getString("goods_id")), cart.getString("products_id"));
                    same.put("number", Math.min(same.getInt("number") + cart.getInt("number"), product.getInt("number")));
                    remove(server.array("carts"), cart);
                }
            }
            return ShopServer.ok("操作成功");
        });

        // Starts the member's bargain for a bargain goods, one running bargain per goods: the price
        // starts at the product's and may be cut down to the goods' cut_price within a day.
        server.on("bargain/immediately", request -> {
            String member = request.member();
            JSONObject goods = goods(request.get("goods_id"));
            if (goods == null || !"1".equals(goods.optString("is_bargain")) || !onSale(goods)) {
                return ShopServer.fail(-1, "该商品不能砍价");
            }
            JSONObject product = product(goods, request.get("products_id"));
            if (product == null || product.getInt("number") < 1) {
                return ShopServer.fail(-1, "库存不足");
            }
            JSONArray bargains = server.array("bargains");
            for (int i = 0; i < bargains.length(); i++) {
                JSONObject bargain = bargains.getJSONObject(i);
                if (bargain.getString("member_id").equals(member) && bargain.getString("goods_id").equals(goods.getString("id"))
                        && bargain.getString("status").equals("0")) {
                    return ShopServer.fail(-1, "您已在砍这件商品");
                }
            }
            String id = nextId(bargains, "cut_activity_id");
            bargains.put(new JSONObject().put("cut_activity_id", id).put("member_id", member).put("goods_id", goods.getString("id"))
                    .put("products_id", product.getString("products_id")).put("goods_name", goods.optString("title"))
                    .put("file", goods.optString("thumb_img")).put("price", product.getString("price"))
                    .put("cut_price", goods.getString("cut_price")).put("now_price", product.getString("price"))
                    .put("helpers", new JSONArray()).put("status", "0")
                    .put("end_time", System.currentTimeMillis() / 1000 + 24 * 3600));
            return ShopServer.ok("砍价已发起，快邀请好友帮砍吧").put("result", new JSONObject().put("cut_activity_id", id));
        });

        server.on("cart/confirm_order", request -> confirm(lines(request, request.member())));
        server.on("cart/common_confirm_order", request -> confirm(lines(request, request.member())));

        // One order per shop with the pay type chosen for it: "1" online (status "0", unpaid) or
        // "2" cash on delivery (status "1", to send). The stock goes down; ordered rows leave the cart.
        server.on("order/confirm", request -> {
            String member = request.member();
            List<JSONObject> lines = lines(request, member);
            JSONObject check = confirm(lines);
            if (check.getInt("code") != 0) {
                return check;
            }
            Map<String, String> payTypes = new LinkedHashMap<>();
            for (String pair : request.get("pay_type").split(",")) {
                String[] parts = pair.split(":");
                if (parts.length == 2 && (parts[1].equals("1") || parts[1].equals("2"))) {
                    payTypes.put(parts[0], parts[1]);
                }
            }
            Map<String, List<JSONObject>> shops = byShop(lines);
            if (!payTypes.keySet().containsAll(shops.keySet())) {
                return ShopServer.fail(-1, "请选择支付方式");
            }
            JSONArray orders = server.array("shop_orders");
            JSONArray ids = new JSONArray();
            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            for (Map.Entry<String, List<JSONObject>> shop : shops.entrySet()) {
                String orderId = nextId(orders, "order_attach_id");
                String payType = payTypes.get(shop.getKey());
                String status = payType.equals("1") ? "0" : "1";
                JSONArray goodsList = new JSONArray();
                for (JSONObject line : shop.getValue()) {
                    JSONObject goods = line.getJSONObject("goods");
                    JSONObject product = line.getJSONObject("product");
                    product.put("number", product.getInt("number") - line.getInt("number"));
                    goodsList.put(new JSONObject().put("order_goods_id", orderId + goodsList.length()).put("goods_id", goods.getString("id"))
                            .put("goods_name", goods.optString("title")).put("attr", attrText(goods, product))
                            .put("file", goods.optString("thumb_img")).put("single_price", line.getString("price"))
                            .put("quantity", String.valueOf(line.getInt("number"))).put("status", status).put("order_goods_refund_id", ""));
                    if (line.has("cart")) {
                        remove(server.array("carts"), line.getJSONObject("cart"));
                    }
                }
                orders.put(new JSONObject().put("order_attach_id", orderId).put("order_number", "ZQ" + orderId)
                        .put("member_id", member).put("store_id", shop.getKey()).put("status", status).put("pay_type", payType)
                        .put("distribution_type", 2).put("money", money(shop.getValue())).put("express_number", "")
                        .put("express_value", "").put("take_id", "").put("take_code", "").put("create_time", now).put("goods", goodsList));
                ids.put(orderId);
            }
            return ShopServer.ok("订单已提交，共" + ids.length() + "笔").put("result", new JSONObject().put("order_ids", ids));
        });
    }

    private JSONObject goods(String id) {
        return ShopServer.find(server.array("goods"), "id", id);
    }

    private JSONObject store(JSONObject goods) {
        return ShopServer.find(server.array("stores"), "store_id", goods.optString("store_id"));
    }

    private static JSONArray list(JSONObject object, String key) {
        return object.optJSONArray(key) != null ? object.optJSONArray(key) : new JSONArray();
    }

    private static boolean onSale(JSONObject goods) {
        return "1".equals(goods.optString("is_on_sale", "1"));
    }

    /** The goods' products; a goods without attributes is its own one product. */
    private static JSONArray products(JSONObject goods) throws Exception {
        if (!goods.has("products")) {
            goods.put("products", new JSONArray().put(new JSONObject().put("products_id", "g" + goods.getString("id"))
                    .put("goods_attr", "").put("price", goods.optString("price")).put("number", goods.optInt("goods_number"))));
        }
        return goods.getJSONArray("products");
    }

    private static JSONObject product(JSONObject goods, String productsId) throws Exception {
        return ShopServer.find(products(goods), "products_id", productsId);
    }

    private static Set<String> ids(String joined) {
        Set<String> ids = new HashSet<>(Arrays.asList(joined.split(",")));
        ids.remove("");
        return ids;
    }

    /** The product's values as the cart and orders show them ("1kg 1段"). */
    private static String attrText(JSONObject goods, JSONObject product) throws Exception {
        Set<String> ids = ids(product.getString("goods_attr"));
        String text = "";
        JSONArray attrs = list(goods, "attr");
        for (int i = 0; i < attrs.length(); i++) {
            JSONArray values = attrs.getJSONObject(i).getJSONArray("list");
            for (int j = 0; j < values.length(); j++) {
                if (ids.contains(values.getJSONObject(j).getString("goods_attr_id"))) {
                    text += (text.isEmpty() ? "" : " ") + values.getJSONObject(j).getString("attr_value");
                }
            }
        }
        return text;
    }

    /** A flash-sale goods sells at its limit price. */
    private static String price(JSONObject goods, JSONObject product) throws Exception {
        return "1".equals(goods.optString("is_limit")) ? goods.getString("limit_price") : product.getString("price");
    }

    private JSONObject collected(String member, String goodsId) throws Exception {
        JSONArray collects = server.array("collect_goods");
        for (int i = 0; i < collects.length(); i++) {
            JSONObject collect = collects.getJSONObject(i);
            if (collect.getString("member_id").equals(member) && collect.getString("goods_id").equals(goodsId)) {
                return collect;
            }
        }
        return null;
    }

    private void collect(String member, String goodsId) throws Exception {
        JSONArray collects = server.array("collect_goods");
        if (collected(member, goodsId) == null) {
            collects.put(new JSONObject().put("collect_goods_id", nextId(collects, "collect_goods_id"))
                    .put("member_id", member).put("goods_id", goodsId));
        }
    }

    private List<JSONObject> rows(String owner) throws Exception {
        List<JSONObject> rows = new ArrayList<>();
        JSONArray carts = server.array("carts");
        for (int i = 0; i < carts.length(); i++) {
            if (carts.getJSONObject(i).getString("member_id").equals(owner)) {
                rows.add(carts.getJSONObject(i));
            }
        }
        return rows;
    }

    /** The owner's rows among the ids joined with commas. */
    private List<JSONObject> chosen(String owner, String cartIds) throws Exception {
        List<JSONObject> chosen = new ArrayList<>();
        for (JSONObject cart : rows(owner)) {
            if (ids(cartIds).contains(cart.getString("cart_id"))) {
                chosen.add(cart);
            }
        }
        return chosen;
    }

    /** One more or one less of a cart row: at least one, at most the stock. */
    private JSONObject step(String owner, String cartId, int by) throws Exception {
        List<JSONObject> chosen = chosen(owner, cartId);
        if (chosen.isEmpty()) {
            return ShopServer.fail(-1, "购物车里没有该商品");
        }
        JSONObject cart = chosen.get(0);
        int number = cart.getInt("number") + by;
        if (number < 1) {
            return ShopServer.fail(-1, "不能再少了");
        }
        if (number > product(goods(cart.getString("goods_id")), cart.getString("products_id")).getInt("number")) {
            return ShopServer.fail(-1, "库存不足");
        }
        cart.put("number", number);
        return ShopServer.ok("修改成功").put("number", number);
    }

    /** The order lines of the request: the chosen cart rows (cart_id), or goods bought at once. */
    private List<JSONObject> lines(ShopServer.Request request, String member) throws Exception {
        List<JSONObject> lines = new ArrayList<>();
        if (!request.get("cart_id").isEmpty()) {
            for (JSONObject cart : chosen(member, request.get("cart_id"))) {
                lines.add(line(goods(cart.getString("goods_id")), cart.getString("products_id"), cart.getInt("number")).put("cart", cart));
            }
            return lines;
        }
        JSONObject goods = goods(request.get("goods_id"));
        if (goods != null && product(goods, request.get("products_id")) != null && request.getInt("number", 0) >= 1) {
            lines.add(line(goods, request.get("products_id"), request.getInt("number", 0)));
        }
        return lines;
    }

    private static JSONObject line(JSONObject goods, String productsId, int number) throws Exception {
        JSONObject product = product(goods, productsId);
        return new JSONObject().put("goods", goods).put("product", product).put("number", number).put("price", price(goods, product));
    }

    private static Map<String, List<JSONObject>> byShop(List<JSONObject> lines) throws Exception {
        Map<String, List<JSONObject>> shops = new LinkedHashMap<>();
        for (JSONObject line : lines) {
            String storeId = line.getJSONObject("goods").getString("store_id");
            if (!shops.containsKey(storeId)) {
                shops.put(storeId, new ArrayList<JSONObject>());
            }
            shops.get(storeId).add(line);
        }
        return shops;
    }

    private static String money(List<JSONObject> lines) throws Exception {
        BigDecimal money = BigDecimal.ZERO;
        for (JSONObject line : lines) {
            money = money.add(new BigDecimal(line.getString("price")).multiply(new BigDecimal(line.getInt("number"))));
        }
        return money.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /** Checks shelf and stock, then sums the lines per shop and in all. */
    private JSONObject confirm(List<JSONObject> lines) throws Exception {
        if (lines.isEmpty()) {
            return ShopServer.fail(-1, "请选择商品");
        }
        for (JSONObject line : lines) {
            JSONObject goods = line.getJSONObject("goods");
            if (!onSale(goods)) {
                return ShopServer.fail(-1, goods.optString("title") + " 已下架");
            }
            if (line.getInt("number") > line.getJSONObject("product").getInt("number")) {
                return ShopServer.fail(-1, goods.optString("title") + " 库存不足");
            }
        }
        JSONArray shops = new JSONArray();
        for (Map.Entry<String, List<JSONObject>> shop : byShop(lines).entrySet()) {
            int number = 0;
            for (JSONObject line : shop.getValue()) {
                number += line.getInt("number");
            }
            JSONObject store = ShopServer.find(server.array("stores"), "store_id", shop.getKey());
            shops.put(new JSONObject().put("store_id", shop.getKey()).put("store_name", store.optString("store_name"))
                    .put("number", number).put("money", money(shop.getValue())));
        }
        return ShopServer.result(new JSONObject().put("total_money", money(lines)).put("shops", shops));
    }

    private static String nextId(JSONArray array, String field) throws Exception {
        int max = 0;
        for (int i = 0; i < array.length(); i++) {
            try {
                max = Math.max(max, Integer.parseInt(array.getJSONObject(i).optString(field)));
            } catch (NumberFormatException e) {
                // ids that are not numbers take no part
            }
        }
        return String.valueOf(max + 1);
    }

    private static void remove(JSONArray array, JSONObject item) {
        for (int i = 0; i < array.length(); i++) {
            if (array.opt(i) == item) {
                array.remove(i);
                return;
            }
        }
    }
}
