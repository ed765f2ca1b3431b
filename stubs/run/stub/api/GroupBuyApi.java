/*
 * Part of the server stand-in (see stub.ShopServer): group-buys, bargains (started by GoodsApi's
 * "bargain/immediately") and flash-sale slots. Their orders are placed unpaid ("activity_orders").
 * Data: "group_goods", "groups", "activity_orders", "bargains", "bargain_adv", "limit_intervals", "limit_goods".
 */
package stub.api;

import org.json.JSONArray;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import stub.Api;
import stub.ShopServer;

public class GroupBuyApi implements Api {
    static final int PAGE = 10;
    static final String RUNNING = "0", FULL = "1", FAILED = "2", SUCCESS = "1", PAID = "3";

    private ShopServer server;

    @Override
    public void register(ShopServer server) {
        this.server = server;

        server.on("group/index", request -> {
            JSONArray rows = new JSONArray();
            JSONArray all = server.array("group_goods");
            for (int i = 0; i < all.length(); i++) {
                JSONObject offer = all.getJSONObject(i);
                if (!request.get("goods_id").isEmpty() && !request.get("goods_id").equals(offer.getString("goods_id"))) {
                    continue;
                }
                JSONArray open = new JSONArray();
                for (JSONObject group : list("groups", "goods_id", offer.getString("goods_id"))) {
                    if (state(group).equals(RUNNING) && !has(group.getJSONArray("members"), request.member)) {
                        open.put(new JSONObject().put("group_activity_attach_id", group.getString("group_activity_attach_id"))
                                .put("nickname", nickname(group.getJSONArray("members").getString(0)))
                                .put("stillleft", stillLeft(group)));
                    }
                }
                rows.put(goodsRow(offer).put("groups", open));
            }
            return ShopServer.result(ShopServer.page(rows, request.getInt("page", 1), PAGE));
        });

        server.on("group/buy", request -> {
            String member = request.member();
            JSONObject offer = ShopServer.find(server.array("group_goods"), "goods_id", request.get("goods_id"));
            JSONObject goods = goods(request.get("goods_id"));
            if (offer == null || goods == null || !"1".equals(goods.optString("is_on_sale", "1"))) {
                return ShopServer.fail(-1, "该商品不能拼团");
            }
            JSONObject product = ShopServer.find(goods.getJSONArray("products"), "products_id", request.get("products_id"));
            int number = request.getInt("number", 0);
            if (product == null || number < 1) {
                return ShopServer.fail(-1, "请选择规格和数量");
            }
            if (number > product.getInt("number")) {
                return ShopServer.fail(-1, "库存不足");
            }
            String join = request.get("group_activity_attach_id");
            if (!join.isEmpty()) {
                JSONObject group = ShopServer.find(server.array("groups"), "group_activity_attach_id", join);
                if (group == null || !group.getString("goods_id").equals(offer.getString("goods_id")) || !state(group).equals(RUNNING)) {
                    return ShopServer.fail(-1, "该团已结束");
                }
                if (has(group.getJSONArray("members"), member)) {
                    return ShopServer.fail(-1, "您已在该团中");
                }
            }
            String money = new BigDecimal(offer.getString("group_price")).multiply(new BigDecimal(number)).setScale(2).toPlainString();
            return order(new JSONObject().put("order_number", "GB" + next()).put("member_id", member).put("kind", "group")
                    .put("goods_id", offer.getString("goods_id")).put("products_id", product.getString("products_id"))
                    .put("number", number).put("money", money).put("group_activity_attach_id", join));
        });

        server.on("group/my_index", request -> {
            String member = request.member();
            JSONArray rows = new JSONArray();
            List<JSONObject> orders = list("activity_orders", "member_id", member);
            for (int i = orders.size() - 1; i >= 0; i--) {
                JSONObject order = orders.get(i);
                if (!order.getString("kind").equals("group")) {
                    continue;
                }
                JSONObject goods = goods(order.getString("goods_id"));
                JSONObject group = ShopServer.find(server.array("groups"), "group_activity_attach_id", order.getString("group_activity_attach_id"));
                String state = order.getString("status").equals("0") ? "待付款" : group == null ? "拼团中"
                        : new String[]{"拼团中", "拼团成功", "拼团失败"}[Integer.parseInt(state(group))];
                rows.put(new JSONObject().put("group_activity_attach_id", group == null ? "" : order.getString("group_activity_attach_id"))
                        .put("goods_name", goods.optString("title")).put("file", goods.optString("thumb_img"))
                        .put("number", order.getInt("number")).put("money", order.getString("money")).put("state", state));
            }
            return ShopServer.result(ShopServer.page(rows, request.getInt("page", 1), PAGE));
        });

        server.on("group/view", request -> {
            JSONObject group = ShopServer.find(server.array("groups"), "group_activity_attach_id", request.get("group_activity_attach_id"));
            if (group == null) {
                return ShopServer.fail(-1, "拼团不存在");
            }
            JSONObject offer = ShopServer.find(server.array("group_goods"), "goods_id", group.getString("goods_id"));
            JSONArray members = new JSONArray();
            for (int i = 0; i < group.getJSONArray("members").length(); i++) {
                members.put(new JSONObject().put("nickname", nickname(group.getJSONArray("members").getString(i))));
            }
            JSONArray more = new JSONArray();
            for (int i = 0; i < server.array("group_goods").length(); i++) {
                more.put(goodsRow(server.array("group_goods").getJSONObject(i)));
            }
            return ShopServer.result(goodsRow(offer).put("group_activity_attach_id", group.getString("group_activity_attach_id"))
                    .put("members", members).put("stillleft", stillLeft(group)).put("time", left(group)).put("state", state(group))
                    .put("goods", ShopServer.page(more, request.getInt("page", 1), PAGE)));
        });

        server.on("payInfo/getPayInfo", request -> {
            JSONObject order = ShopServer.find(server.array("activity_orders"), "order_number", request.get("out_trade_no"));
            if (order == null || !order.getString("member_id").equals(request.member())) {
                return ShopServer.fail(-1, "订单不存在");
            }
            if (order.getString("status").equals("0")) {
                return ShopServer.fail(-1, "订单未支付");
            }
            return ShopServer.ok("获取成功").put("data", new JSONObject()
                    .put("group_activity_attach_id", order.optString("group_activity_attach_id"))
                    .put("cut_activity_id", order.optString("cut_activity_id")));
        });

        server.on("bargain/index", request -> {
            JSONArray rows = new JSONArray();
            for (JSONObject goods : list("goods", "is_bargain", "1")) {
                if ("1".equals(goods.optString("is_on_sale", "1"))) {
                    rows.put(new JSONObject().put("goods_id", goods.getString("id")).put("up_shelf_time", goods.optString("up_shelf_time"))
                            .put("down_shelf_time", "").put("goods", new JSONObject().put("goods_name", goods.optString("title"))
                                    .put("shop_price", goods.optString("shop_price")).put("cut_price", goods.optString("cut_price"))
                                    .put("file", goods.optString("thumb_img"))));
                }
            }
            return ShopServer.result(ShopServer.page(rows, request.getInt("page", 1), PAGE))
                    .put("adv_info", server.data.optJSONObject("bargain_adv"));
        });

        server.on("bargain/my_cut", request -> {
            JSONArray rows = new JSONArray();
            List<JSONObject> bargains = list("bargains", "member_id", request.member());
            for (int i = bargains.size() - 1; i >= 0; i--) {
                JSONObject bargain = bargains.get(i);
                rows.put(new JSONObject().put("cut_activity_id", bargain.getString("cut_activity_id"))
                        .put("goods_name", bargain.optString("goods_name")).put("file", bargain.optString("file"))
                        .put("price", bargain.getString("price")).put("now_price", bargain.getString("now_price"))
                        .put("state", new String[]{"砍价中", "砍价成功", "砍价失败", "已支付"}[Integer.parseInt(cutState(bargain))]));
            }
            return ShopServer.result(ShopServer.page(rows, request.getInt("page", 1), PAGE));
        });

        server.on("bargain/my_cut_view", request -> {
            JSONObject bargain = bargain(request.member(), request.get("cut_activity_id"));
            if (bargain == null) {
                return ShopServer.fail(-1, "砍价不存在");
            }
            BigDecimal price = new BigDecimal(bargain.getString("price"));
            BigDecimal now = new BigDecimal(bargain.getString("now_price"));
            String state = cutState(bargain);
            return ShopServer.result(new JSONObject().put("cut_activity_id", bargain.getString("cut_activity_id"))
                    .put("nickname", nickname(bargain.getString("member_id")))
                    .put("goods_name", bargain.optString("goods_name")).put("file", bargain.optString("file"))
                    .put("price", bargain.getString("price")).put("cut_price", bargain.getString("cut_price"))
                    .put("now_price", bargain.getString("now_price")).put("cut_money", price.subtract(now).toPlainString())
                    .put("left_money", now.subtract(new BigDecimal(bargain.getString("cut_price"))).max(BigDecimal.ZERO).toPlainString())
                    .put("helpers", bargain.getJSONArray("helpers")).put("state", state)
                    .put("time", state.equals(RUNNING) ? Math.max(0, bargain.getLong("end_time") - now()) : 0));
        });

        server.on("bargain/buy", request -> {
            String member = request.member();
            JSONObject bargain = bargain(member, request.get("cut_activity_id"));
            if (bargain == null) {
                return ShopServer.fail(-1, "砍价不存在");
            }
            String state = cutState(bargain);
            if (state.equals(FAILED) || state.equals(PAID)) {
                return ShopServer.fail(-1, "砍价已结束");
            }
            JSONObject product = ShopServer.find(goods(bargain.getString("goods_id")).getJSONArray("products"), "products_id", bargain.getString("products_id"));
            if (product == null || product.getInt("number") < 1) {
                return ShopServer.fail(-1, "库存不足");
            }
            List<JSONObject> placed = list("activity_orders", "cut_activity_id", bargain.getString("cut_activity_id"));
            if (!placed.isEmpty()) {
                placed.get(0).put("money", bargain.getString("now_price"));
                return ShopServer.ok("订单已提交").put("result", placed.get(0));
            }
            return order(new JSONObject().put("order_number", "KJ" + next()).put("member_id", member).put("kind", "cut")
                    .put("goods_id", bargain.getString("goods_id")).put("products_id", bargain.getString("products_id"))
                    .put("number", 1).put("money", bargain.getString("now_price")).put("cut_activity_id", bargain.getString("cut_activity_id")));
        });

        // The slots of the day from the one running now on: each starts at its hour and runs to the next's.
        server.on("time_limit/classify", request -> {
            JSONArray slots = server.array("limit_intervals"), result = new JSONArray();
            for (int i = 0; i < slots.length(); i++) {
                result.put(slots.getJSONObject((i + current()) % slots.length()));
            }
            return ShopServer.result(result);
        });

        server.on("time_limit/index", request -> {
            JSONArray slots = server.array("limit_intervals");
            for (int i = 0; i < slots.length(); i++) {
                JSONObject slot = slots.getJSONObject(i);
                if (!slot.getString("limit_interval_id").equals(request.get("interval_id"))) {
                    continue;
                }
                boolean running = i == current();
                LocalDateTime now = LocalDateTime.now();
                LocalDateTime until = LocalDate.now().atTime(slots.getJSONObject(running ? (i + 1) % slots.length() : i).getInt("hour"), 0);
                until = until.isAfter(now) ? until : until.plusDays(1);
                JSONArray rows = new JSONArray();
                for (JSONObject limit : list("limit_goods", "limit_interval_id", slot.getString("limit_interval_id"))) {
                    JSONObject goods = goods(limit.getString("goods_id"));
                    rows.put(new JSONObject().put("goods_id", goods.getString("id")).put("goods_name", goods.optString("title"))
                            .put("file", goods.optString("thumb_img")).put("shop_price", goods.optString("shop_price"))
                            .put("time_limit_price", limit.getString("time_limit_price"))
                            .put("available_sale", limit.getInt("available_sale")).put("exchange_num", limit.getInt("exchange_num")));
                }
                return ShopServer.result(ShopServer.page(rows, request.getInt("page", 1), PAGE))
                        .put("when", new JSONObject().put("state", running ? "1" : "0").put("time", Duration.between(now, until).getSeconds()));
            }
            return ShopServer.fail(-1, "该场次不存在");
        });
    }

    private JSONObject goods(String id) {
        return ShopServer.find(server.array("goods"), "id", id);
    }

    private JSONObject goodsRow(JSONObject offer) throws Exception {
        JSONObject goods = goods(offer.getString("goods_id"));
        return new JSONObject().put("goods_id", goods.getString("id")).put("goods_name", goods.optString("title"))
                .put("file", goods.optString("thumb_img")).put("price", goods.optString("price"))
                .put("sales_volume", goods.optString("sales_volume"))
                .put("group_price", offer.getString("group_price")).put("group_num", offer.getInt("group_num"));
    }

    private List<JSONObject> list(String key, String field, String value) throws Exception {
        List<JSONObject> found = new ArrayList<>();
        JSONArray all = server.array(key);
        for (int i = 0; i < all.length(); i++) {
            if (all.getJSONObject(i).optString(field).equals(value)) {
                found.add(all.getJSONObject(i));
            }
        }
        return found;
    }

    private String nickname(String memberId) {
        JSONObject member = ShopServer.find(server.array("members"), "member_id", memberId);
        return member == null ? "" : member.optString("nickname");
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private int stillLeft(JSONObject group) throws Exception {
        JSONObject offer = ShopServer.find(server.array("group_goods"), "goods_id", group.getString("goods_id"));
        return Math.max(0, offer.getInt("group_num") - group.getJSONArray("members").length());
    }

    private long left(JSONObject group) throws Exception {
        return state(group).equals(RUNNING) ? Math.max(0, group.getLong("end_time") - now()) : 0;
    }

    private String state(JSONObject group) throws Exception {
        return stillLeft(group) == 0 ? FULL : now() >= group.getLong("end_time") ? FAILED : RUNNING;
    }

    private JSONObject bargain(String member, String id) throws Exception {
        JSONObject bargain = ShopServer.find(server.array("bargains"), "cut_activity_id", id);
        return bargain != null && bargain.getString("member_id").equals(member) ? bargain : null;
    }

    /** "0" running, "1" at its floor, "2" failed (kept once its time is up), "3" paid. */
    private static String cutState(JSONObject bargain) throws Exception {
        if (bargain.getString("status").equals("0") && now() >= bargain.getLong("end_time")
                && new BigDecimal(bargain.getString("now_price")).compareTo(new BigDecimal(bargain.getString("cut_price"))) > 0) {
            bargain.put("status", FAILED);
        }
        if (!bargain.getString("status").equals("0")) {
            return bargain.getString("status");
        }
        return new BigDecimal(bargain.getString("now_price")).compareTo(new BigDecimal(bargain.getString("cut_price"))) <= 0 ? SUCCESS : RUNNING;
    }

    private int current() throws Exception {
        JSONArray slots = server.array("limit_intervals");
        int current = slots.length() - 1;
        for (int i = 0; i < slots.length(); i++) {
            current = LocalDateTime.now().getHour() >= slots.getJSONObject(i).getInt("hour") ? i : current;
        }
        return current;
    }

    private static boolean has(JSONArray array, String value) {
        for (int i = 0; i < array.length(); i++) {
            if (array.optString(i).equals(value)) {
                return true;
            }
        }
        return false;
    }

    private int next() {
        return server.array("activity_orders").length() + 1;
    }

    private JSONObject order(JSONObject order) throws Exception {
        server.array("activity_orders").put(order.put("status", "0"));
        return ShopServer.ok("订单已提交").put("result", new JSONObject().put("order_number", order.getString("order_number"))
                .put("money", order.getString("money")));
    }
}
