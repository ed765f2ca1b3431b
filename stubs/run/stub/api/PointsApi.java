/*
 * Part of the server stand-in (see stub.ShopServer): the member's points (records, signing in,
 * points and growth-value tasks), the points shop (categories, goods, exchange orders paid with
 * points and the pay password), the member's coupons, the coupon centre (claiming free coupons,
 * exchanging points for coupons) and the lottery (a real random draw from the prize list).
 * Data: "integral_classify", "integral_goods", "integral_records", "integral_orders",
 * "integral_tasks", "task_done", "coupons", "member_coupons", "lottery_activities",
 * "lottery_prizes", "lottery_orders"; points are the members' "integral".
 */
package stub.api;

import org.json.JSONArray;
import org.json.JSONObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Random;

import stub.Api;
import stub.ShopServer;

/**
 * Registers one handler per request path on the shared server; each handler reads or edits the
 * server's JSON arrays in place, so later requests see its changes. Points move only through
 * change, which also appends a points record. signedToday and the sign task's done state rely on
 * finding that record by its title and today's date. Paying, exchanging and drawing run all their
 * checks before changing anything, so a refused request leaves the data as it was. A draw walks
 * the prizes subtracting each weight, which defaults to 1, from a random number below their total,
 * and the first prize that takes it below zero wins.
 */
public class PointsApi implements Api {
    static final int PAGE = 10;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private final Random random = new Random();

    @Override
    public void register(ShopServer server) {
        // ---- points ----

        server.on("integral/classify", request -> ShopServer.result(server.array("integral_classify")));

        // Points goods of a category ("" for all), a page at a time.
        server.on("integral/goods", request -> {
            String classify = request.get("integral_classify_id");
            JSONArray list = new JSONArray();
            for (JSONObject goods : each(server.array("integral_goods"))) {
                if (classify.isEmpty() || classify.equals(goods.optString("integral_classify_id"))) {
                    list.put(goods);
                }
            }
            return ShopServer.result(ShopServer.page(list, request.getInt("page", 1), PAGE));
        });

        server.on("integral/view", request -> {
            JSONObject goods = ShopServer.find(server.array("integral_goods"), "integral_id", request.get("integral_id"));
            return goods == null ? ShopServer.fail(-1, "商品不存在") : ShopServer.result(goods);
        });

        // The member's points records, newest first: all (""), income ("0") or expense ("1").
        server.on("integral/detail", request -> {
            String member = request.member();
            String type = request.get("type");
            JSONArray list = new JSONArray();
            JSONArray all = server.array("integral_records");
            for (int i = all.length() - 1; i >= 0; i--) {
                JSONObject record = all.getJSONObject(i);
                if (member.equals(record.optString("member_id")) && (type.isEmpty() || type.equals(record.optString("type")))) {
                    list.put(record);
                }
            }
            return ShopServer.result(ShopServer.page(list, request.getInt("page", 1), PAGE));
        });

        // Once a day: the sign task's points.
        server.on("integral/sign", request -> {
            JSONObject member = server.member(request);
            if (signedToday(server, request.member())) {
                return ShopServer.fail(-1, "今日已签到");
            }
            int points = task(server, "sign").optInt("integral");
            change(server, member, points, "签到奖励");
            return ShopServer.ok("签到成功，获得" + points + "积分");
        });

        // The points tasks with what each gives and whether the member has done it.
        server.on("integral/task", request -> {
            JSONObject member = server.member(request);
            return ShopServer.result(new JSONObject().put("value", String.valueOf(member.optInt("integral")))
                    .put("avatar", member.optString("avatar")).put("tasks", tasks(server, request.member(), "integral")));
        });

        // The growth-value tasks; the growth value of this year is what the done tasks gave.
        server.on("my/task", request -> {
            JSONObject member = server.member(request);
            JSONArray tasks = tasks(server, request.member(), "growth");
            int value = 0;
            for (JSONObject task : each(tasks)) {
                value += "1".equals(task.optString("state")) ? task.optInt("value") : 0;
            }
            LocalDate today = LocalDate.now();
            return ShopServer.result(new JSONObject().put("value", String.valueOf(value))
                    .put("avatar", member.optString("avatar"))
                    .put("start_time", today.withDayOfYear(1).toString())
                    .put("end_time", today.withDayOfYear(today.lengthOfYear()).toString()).put("tasks", tasks));
        });

        // What an exchange of the points goods will take, with the member's points, pay-password
        // state and default address.
        server.on("integral/preOrder", request -> {
            JSONObject member = server.member(request);
            JSONObject goods = ShopServer.find(server.array("integral_goods"), "integral_id", request.get("integral_id"));
            if (goods == null) {
                return ShopServer.fail(-1, "商品不存在");
            }
            JSONObject address = null;
            for (JSONObject a : each(server.array("addresses"))) {
                if (request.member().equals(a.optString("member_id")) && (address == null || "1".equals(a.optString("is_default")))) {
                    address = a;
                }
            }
            return ShopServer.result(new JSONObject()
                    .put("goods", new JSONObject(goods.toString()).put("integral_name", goods.optString("title")))
                    .put("member_integral", String.valueOf(member.optInt("integral")))
                    .put("pay_state", member.optString("pay_password").isEmpty() ? "0" : "1")
                    .put("address", address == null ? JSONObject.NULL : address));
        });

        // An unpaid exchange order of one piece, sent to the member's address.
        server.on("integral/redemption", request -> {
            String member = request.member();
            JSONObject goods = ShopServer.find(server.array("integral_goods"), "integral_id", request.get("integral_id"));
            JSONObject address = ShopServer.find(server.array("addresses"), "member_address_id", request.get("member_address_id"));
            if (goods == null) {
                return ShopServer.fail(-1, "商品不存在");
            }
            if (address == null || !member.equals(address.optString("member_id"))) {
                return ShopServer.fail(-1, "请选择收货地址");
            }
            if (goods.optInt("stock") <= 0) {
                return ShopServer.fail(-1, "商品已兑完");
            }
            JSONArray orders = server.array("integral_orders");
            String number = "JF" + System.currentTimeMillis() + orders.length();
            orders.put(new JSONObject().put("integral_order_id", String.valueOf(orders.length() + 1))
                    .put("order_number", number).put("member_id", member)
                    .put("integral_id", goods.getString("integral_id")).put("integral_name", goods.optString("title"))
                    .put("file", goods.optString("file")).put("integral", goods.optString("integral"))
                    .put("price", goods.optString("price")).put("member_address_id", address.getString("member_address_id"))
                    .put("status", "0").put("create_time", now()));
            return ShopServer.result(new JSONObject().put("order_number", number));
        });

        // Pays the exchange order with the member's points and, for its cash part, balance,
        // checked by the pay password.
        server.on("integral/redemption_money", request -> {
            JSONObject member = server.member(request);
            JSONObject order = ShopServer.find(server.array("integral_orders"), "order_number", request.get("order_number"));
            if (order == null || !request.member().equals(order.optString("member_id"))) {
                return ShopServer.fail(-1, "订单不存在");
            }
            if (!"0".equals(order.optString("status"))) {
                return ShopServer.fail(-1, "订单已支付");
            }
            if (member.optString("pay_password").isEmpty()) {
                return ShopServer.fail(-1, "请先设置支付密码");
            }
            if (!member.optString("pay_password").equals(request.get("pay_pass"))) {
                return ShopServer.fail(-1, "支付密码错误");
            }
            int cost = order.optInt("integral");
            if (member.optInt("integral") < cost) {
                return ShopServer.fail(-1, "积分不足");
            }
            double balance = member.optDouble("balance", 0) - order.optDouble("price", 0);
            if (balance < -0.001) {
                return ShopServer.fail(-1, "余额不足");
            }
            JSONObject goods = ShopServer.find(server.array("integral_goods"), "integral_id", order.getString("integral_id"));
            if (goods.optInt("stock") <= 0) {
                return ShopServer.fail(-1, "商品已兑完");
            }
            goods.put("stock", goods.optInt("stock") - 1).put("sale_number", goods.optInt("sale_number") + 1);
            member.put("balance", String.format(java.util.Locale.ROOT, "%.2f", balance));
            change(server, member, -cost, "兑换" + order.optString("integral_name"));
            order.put("status", "1");
            return ShopServer.ok("兑换成功");
        });

        // ---- the member's coupons ----

        // One state of the member's coupons ("0" unused, "1" used, "2" expired), with the count
        // of each state.
        server.on("member_coupon/index", request -> {
            String member = request.member();
            String status = request.get("status");
            int[] counts = new int[3];
            JSONArray list = new JSONArray();
            for (JSONObject coupon : each(server.array("member_coupons"))) {
                if (member.equals(coupon.optString("member_id"))) {
                    String state = state(coupon);
                    counts[Integer.parseInt(state)]++;
                    if (state.equals(status)) {
                        list.put(new JSONObject(coupon.toString()).put("status", state));
                    }
                }
            }
            return ShopServer.result(ShopServer.page(list, request.getInt("page", 1), PAGE)
                    .put("unused", String.valueOf(counts[0])).put("been_used", String.valueOf(counts[1]))
                    .put("have_expired", String.valueOf(counts[2])));
        });

        // Deletes the member's coupons of the comma-joined ids.
        server.on("member_coupon/delete", request -> {
            String member = request.member();
            int deleted = 0;
            JSONArray all = server.array("member_coupons");
            for (String id : request.get("member_coupon_id").split(",")) {
                for (int i = all.length() - 1; i >= 0; i--) {
                    JSONObject coupon = all.getJSONObject(i);
                    if (id.equals(coupon.optString("member_coupon_id")) && member.equals(coupon.optString("member_id"))) {
                        all.remove(i);
                        deleted++;
                    }
                }
            }
            return deleted == 0 ? ShopServer.fail(-1, "请选择优惠券") : ShopServer.ok("删除成功");
        });

        // ---- the coupon centre ----

        // The free coupons, each marked "1" when the member has already claimed it.
        server.on("coupon/get", request -> {
            JSONArray list = new JSONArray();
            for (JSONObject coupon : each(server.array("coupons"))) {
                if ("0".equals(coupon.optString("way"))) {
                    list.put(new JSONObject(coupon.toString())
                            .put("is_get", request.member != null && owned(server, request.member, coupon) ? "1" : "0"));
                }
            }
            return ShopServer.result(ShopServer.page(list, request.getInt("page", 1), PAGE));
        });

        // Claims a free coupon: one each, while any are left.
        server.on("member_coupon/get", request -> {
            String member = request.member();
            JSONObject coupon = ShopServer.find(server.array("coupons"), "coupon_id", request.get("coupon_id"));
            if (coupon == null || !"0".equals(coupon.optString("way"))) {
                return ShopServer.fail(-1, "优惠券不存在");
            }
            if (owned(server, member, coupon)) {
                return ShopServer.fail(-1, "您已领取过该优惠券");
            }
            if (coupon.optInt("get_num") <= 0) {
                return ShopServer.fail(-1, "优惠券已领完");
            }
            coupon.put("get_num", coupon.optInt("get_num") - 1);
            give(server, member, coupon);
            return ShopServer.ok("领取成功");
        });

        // The coupons to exchange for points, with how many are left.
        server.on("coupon/exchange", request -> {
            JSONArray list = new JSONArray();
            for (JSONObject coupon : each(server.array("coupons"))) {
                if ("1".equals(coupon.optString("way"))) {
                    list.put(coupon);
                }
            }
            return ShopServer.result(ShopServer.page(list, request.getInt("page", 1), PAGE));
        });

        server.on("coupon/exchange_view", request -> {
            JSONObject member = server.member(request);
            JSONObject coupon = ShopServer.find(server.array("coupons"), "coupon_id", request.get("coupon_id"));
            if (coupon == null) {
                return ShopServer.fail(-1, "优惠券不存在");
            }
            return ShopServer.result(new JSONObject().put("list", coupon.optJSONArray("goods_images"))
                    .put("actual_price", coupon.optString("actual_price"))
                    .put("price", coupon.optString("full_subtraction_price")).put("title", coupon.optString("title"))
                    .put("integral", coupon.optString("integral"))
                    .put("member_integral", String.valueOf(member.optInt("integral"))));
        });

        // Exchanges points for a coupon while any are left.
        server.on("member_coupon/exchange", request -> {
            JSONObject member = server.member(request);
            JSONObject coupon = ShopServer.find(server.array("coupons"), "coupon_id", request.get("coupon_id"));
            if (coupon == null || !"1".equals(coupon.optString("way"))) {
                return ShopServer.fail(-1, "优惠券不存在");
            }
            if (coupon.optInt("exchange_num") <= 0) {
                return ShopServer.fail(-1, "优惠券已兑完");
            }
            if (member.optInt("integral") < coupon.optInt("integral")) {
                return ShopServer.fail(-1, "积分不足");
            }
            coupon.put("exchange_num", coupon.optInt("exchange_num") - 1);
            change(server, member, -coupon.optInt("integral"), "兑换" + coupon.optString("title"));
            give(server, request.member(), coupon);
            return ShopServer.ok("兑换成功");
        });

        // ---- the lottery ----

        // The running draw: its cost, its prizes, the member's points and how many won goods still
        // wait for an address.
        server.on("lottery_activity/activity_goods_list", request -> {
            JSONObject member = server.member(request);
            JSONObject activity = server.array("lottery_activities").getJSONObject(0);
            int waiting = 0;
            for (JSONObject order : each(server.array("lottery_orders"))) {
                if (request.member().equals(order.optString("member_id")) && "1".equals(order.optString("prize_type"))
                        && order.optString("member_address_id").isEmpty()) {
                    waiting++;
                }
            }
            return ShopServer.result(new JSONObject(activity.toString())
                    .put("member_integral", String.valueOf(member.optInt("integral"))).put("receive_num", waiting)
                    .put("prize", prizes(server, activity.getString("activity_id"))));
        });

        // Draws: takes the draw's cost, picks one of its prizes at random by weight, gives it
        // (points are added, a coupon goes to the member's coupons, goods wait for an address)
        // and records it.
        server.on("lottery_activity/draw", request -> {
            JSONObject member = server.member(request);
            JSONObject activity = ShopServer.find(server.array("lottery_activities"), "activity_id", request.get("activity_id"));
            if (activity == null) {
                return ShopServer.fail(-1, "活动不存在");
            }
            if (member.optInt("integral") < activity.optInt("integral")) {
                return ShopServer.fail(-1, "积分不足");
            }
            JSONArray prizes = prizes(server, activity.getString("activity_id"));
            int total = 0;
            for (JSONObject prize : each(prizes)) {
                total += prize.optInt("weight", 1);
            }
            int pick = random.nextInt(total);
            JSONObject prize = null;
            for (JSONObject p : each(prizes)) {
                pick -= p.optInt("weight", 1);
                if (pick < 0 && prize == null) {
                    prize = p;
                }
            }
            change(server, member, -activity.optInt("integral"), "参与抽奖");
            String type = prize.optString("prize_type");
            if ("2".equals(type)) {
                change(server, member, prize.optInt("integral"), "抽奖获得");
            } else if ("3".equals(type)) {
                give(server, request.member(), ShopServer.find(server.array("coupons"), "coupon_id", prize.optString("coupon_id")));
            }
            JSONArray orders = server.array("lottery_orders");
            String orderId = String.valueOf(orders.length() + 1);
            orders.put(new JSONObject().put("order_id", orderId).put("member_id", request.member())
                    .put("activity_id", activity.getString("activity_id")).put("prize_id", prize.getString("prize_id"))
                    .put("prize_title", prize.optString("prize_title")).put("file", prize.optString("file"))
                    .put("prize_type", type).put("member_address_id", "").put("create_time", now()));
            JSONObject address = null;
            for (JSONObject a : each(server.array("addresses"))) {
                if ("1".equals(type) && request.member().equals(a.optString("member_id")) && "1".equals(a.optString("is_default"))) {
                    address = a;
                }
            }
            return ShopServer.result(new JSONObject().put("order_id", orderId).put("prize_id", prize.getString("prize_id"))
                    .put("prize_type", type).put("address", address == null ? JSONObject.NULL : address));
        });

        // Sends the won goods of the member's draw to one of the member's addresses.
        server.on("lottery_activity/set_addres", request -> {
            String member = request.member();
            JSONObject order = ShopServer.find(server.array("lottery_orders"), "order_id", request.get("activity_order_id"));
            JSONObject address = ShopServer.find(server.array("addresses"), "member_address_id", request.get("member_address_id"));
            if (order == null || !member.equals(order.optString("member_id")) || !"1".equals(order.optString("prize_type"))) {
                return ShopServer.fail(-1, "中奖记录不存在");
            }
            if (address == null || !member.equals(address.optString("member_id"))) {
                return ShopServer.fail(-1, "请选择收货地址");
            }
            order.put("member_address_id", address.getString("member_address_id"));
            return ShopServer.ok("设置成功");
        });

        // The member's draws, newest first.
        server.on("lottery_activity/order_list", request -> {
            String member = request.member();
            JSONArray list = new JSONArray();
            JSONArray all = server.array("lottery_orders");
            for (int i = all.length() - 1; i >= 0; i--) {
                if (member.equals(all.getJSONObject(i).optString("member_id"))) {
                    list.put(all.getJSONObject(i));
                }
            }
            return ShopServer.result(ShopServer.page(list, request.getInt("page", 1), PAGE));
        });
    }

    static Iterable<JSONObject> each(JSONArray array) {
        java.util.List<JSONObject> list = new java.util.ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(array.optJSONObject(i));
        }
        return list;
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** Adds (or, negative, takes) points and records it: income type "0", expense "1". */
    static void change(ShopServer server, JSONObject member, int points, String title) throws Exception {
        member.put("integral", member.optInt("integral") + points);
        server.array("integral_records").put(new JSONObject().put("member_id", member.getString("member_id"))
                .put("title", title).put("number", String.valueOf(Math.abs(points)))
                .put("type", points >= 0 ? "0" : "1").put("create_time", now()));
    }

    static JSONObject task(ShopServer server, String key) {
        return ShopServer.find(server.array("integral_tasks"), "key", key);
    }

    static boolean signedToday(ShopServer server, String member) {
        String today = LocalDate.now().toString();
        for (JSONObject record : each(server.array("integral_records"))) {
            if (member.equals(record.optString("member_id")) && "签到奖励".equals(record.optString("title"))
                    && record.optString("create_time").startsWith(today)) {
                return true;
            }
        }
        return false;
    }

    /** Every task with what it gives (the "integral" or "growth" field) and its state, "1" done. */
    static JSONArray tasks(ShopServer server, String member, String field) throws Exception {
        JSONArray tasks = new JSONArray();
        for (JSONObject task : each(server.array("integral_tasks"))) {
            String key = task.getString("key");
            boolean done = "sign".equals(key) ? signedToday(server, member) : false;
            for (JSONObject d : each(server.array("task_done"))) {
                done |= member.equals(d.optString("member_id")) && key.equals(d.optString("key"));
            }
            tasks.put(new JSONObject().put("key", key).put("title", task.optString("title"))
                    .put("value", task.optString(field)).put("state", done ? "1" : "0"));
        }
        return tasks;
    }

    /** "0" unused, "1" used, "2" expired (unused past its end day). */
    static String state(JSONObject coupon) {
        if ("1".equals(coupon.optString("status"))) {
            return "1";
        }
        return coupon.optString("end_time").compareTo(LocalDate.now().toString()) < 0 ? "2" : "0";
    }

    static boolean owned(ShopServer server, String member, JSONObject coupon) {
        for (JSONObject c : each(server.array("member_coupons"))) {
            if (member.equals(c.optString("member_id")) && coupon.optString("coupon_id").equals(c.optString("coupon_id"))) {
                return true;
            }
        }
        return false;
    }

    /** A new unused coupon of the member, valid for the coupon's days from today. */
    static void give(ShopServer server, String member, JSONObject coupon) throws Exception {
        JSONArray all = server.array("member_coupons");
        int id = 0;
        for (JSONObject c : each(all)) {
            id = Math.max(id, c.optInt("member_coupon_id"));
        }
        LocalDate today = LocalDate.now();
        all.put(new JSONObject().put("member_coupon_id", String.valueOf(id + 1)).put("member_id", member)
                .put("coupon_id", coupon.getString("coupon_id")).put("title", coupon.optString("title"))
                .put("actual_price", coupon.optString("actual_price"))
                .put("full_subtraction_price", coupon.optString("full_subtraction_price"))
                .put("start_time", today.toString()).put("end_time", today.plusDays(coupon.optInt("days", 30)).toString())
                .put("status", "0"));
    }

    static JSONArray prizes(ShopServer server, String activity) {
        JSONArray list = new JSONArray();
        for (JSONObject prize : each(server.array("lottery_prizes"))) {
            if (activity.equals(prize.optString("activity_id"))) {
                list.put(prize);
            }
        }
        return list;
    }
}
