/*
 * Part of the server stand-in (see stub.ShopServer): the home page (its sections built from the
 * seed goods and stores), the new-person gift, the VIP state and the member's messages.
 */
package stub.api;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import stub.Api;
import stub.ShopServer;

public class HomeApi implements Api {
    static final String[] KINDS = {"common", "express", "activity"};

    @Override
    public void register(ShopServer server) {
        // The home page: its sections from the goods on sale, the gift popup switch (on for a
        // visitor and for a member who has neither got nor closed the gift) and the member's code.
        server.on("index/index", request -> {
            JSONObject home = server.data.getJSONObject("home");
            List<JSONObject> goods = new ArrayList<>();
            for (int i = 0; i < server.array("goods").length(); i++) {
                JSONObject good = server.array("goods").getJSONObject(i);
                if ("1".equals(good.optString("is_on_sale"))) {
                    goods.add(good(good));
                }
            }
            JSONObject data = new JSONObject().put("banner", home.get("banner")).put("nav", home.get("nav"))
                    .put("word_list", home.get("words")).put("adv_list", home.get("adv")).put("recommend_list", new JSONArray(goods));
            JSONArray limit = new JSONArray();
            JSONObject sale = null;
            for (int i = 0; i < home.getJSONArray("flash_sales").length(); i++) {
                JSONObject next = home.getJSONArray("flash_sales").getJSONObject(i);
                if (next.getLong("end") > System.currentTimeMillis() / 1000 && (sale == null || next.getLong("end") < sale.getLong("end"))) {
                    sale = next;
                }
            }
            for (int i = 0; sale != null && i < sale.getJSONArray("goods").length(); i++) {
                JSONObject entry = sale.getJSONArray("goods").getJSONObject(i);
                JSONObject good = ShopServer.find(server.array("goods"), "id", entry.getString("id"));
                limit.put(good(good).put("limit_price", entry.getString("limit_price")).put("down_shelf_time", sale.getString("end")));
            }
            goods.sort((a, b) -> b.optInt("sales_volume") - a.optInt("sales_volume"));
            data.put("limit", limit).put("hot_list", new JSONArray(goods.subList(0, Math.min(2, goods.size()))))
                    .put("popularity", new JSONArray(goods.subList(0, Math.min(4, goods.size()))));
            goods.sort((a, b) -> b.optString("up_shelf_time").compareTo(a.optString("up_shelf_time")));
            data.put("new_list", new JSONArray(goods.subList(0, Math.min(2, goods.size()))));
            JSONArray big = new JSONArray();
            for (int i = 0; i < home.getJSONArray("big").length(); i++) {
                big.put(good(ShopServer.find(server.array("goods"), "id", home.getJSONArray("big").getString(i))));
            }
            JSONArray classes = new JSONArray();
            JSONArray all = server.array("goods_classify");
            for (int i = 0; i < all.length(); i++) {
                JSONObject top = all.getJSONObject(i);
                JSONArray inClass = new JSONArray();
                for (JSONObject good : goods) {
                    JSONObject c = ShopServer.find(all, "goods_classify_id", good.getString("class_id"));
                    while (c != null && !"0".equals(c.getString("parent_id"))) {
                        c = ShopServer.find(all, "goods_classify_id", c.getString("parent_id"));
                    }
                    if (c == top) {
                        inClass.put(good);
                    }
                }
                if ("0".equals(top.getString("parent_id")) && inClass.length() > 0) {
                    classes.put(new JSONObject().put("name", top.getString("title")).put("goods", inClass));
                }
            }
            JSONObject member = request.member == null ? null : ShopServer.find(server.array("members"), "member_id", request.member);
            data.put("big_list", big).put("class_list", classes)
                    .put("set", new JSONObject().put("popup_adv_status", member == null || member.optString("gift").isEmpty() ? "1" : "0"))
                    .put("parameter", member == null ? "" : "M" + member.getString("member_id"));
            return ShopServer.ok("获取成功").put("data", data);
        });

        // The member closed the gift popup: it is not offered again.
        server.on("index/setGiftClose", request -> {
            JSONObject member = ShopServer.find(server.array("members"), "member_id", request.member());
            if (member.optString("gift").isEmpty()) {
                member.put("gift", "closed");
            }
            return ShopServer.ok("操作成功");
        });

        // The gift's coupons and whether the member got them.
        server.on("index/coupon_list", request -> {
            JSONObject member = ShopServer.find(server.array("members"), "member_id", request.member());
            return ShopServer.result(new JSONObject().put("is_get", "got".equals(member.optString("gift")) ? "1" : "0")
                    .put("list", new JSONArray(giftCoupons(server))));
        });

        // Puts the gift's coupons into the member's coupons, valid from today for their days; once.
        server.on("index/get_coupon", request -> {
            String memberId = request.member();
            JSONObject member = ShopServer.find(server.array("members"), "member_id", memberId);
            if ("got".equals(member.optString("gift"))) {
                return ShopServer.fail(-1, "您已领取过新人礼包");
            }
            for (JSONObject coupon : giftCoupons(server)) {
                PointsApi.give(server, memberId, coupon);
            }
            member.put("gift", "got");
            return ShopServer.ok("领取成功，优惠券已放入您的账户");
        });

        // The member's VIP state: 0 no level, 1 a level with an application sent, 2 a level still
        // to be applied for.
        server.on("my/is_vip", request -> {
            String memberId = request.member();
            JSONObject member = ShopServer.find(server.array("members"), "member_id", memberId);
            int state = member.optInt("vip") == 0 ? 0 : ShopServer.find(server.array("vip_audits"), "member_id", memberId) != null ? 1 : 2;
            return ShopServer.result(new JSONObject().put("is_vip", state));
        });

        // Unread messages of each kind.
        server.on("message/statistics", request -> ShopServer.result(unread(server, request.member())));

        // One kind of messages (status 0-2), newest first, as they stood; then they count as read.
        server.on("message/index", request -> {
            String member = request.member();
            String status = request.get("status");
            if (!status.matches("[012]")) {
                return ShopServer.fail(-1, "消息类型错误");
            }
            List<JSONObject> mine = messages(server, member, status);
            mine.sort((a, b) -> b.optString("create_time").compareTo(a.optString("create_time")));
            JSONArray list = new JSONArray();
            for (JSONObject message : mine) {
                list.put(new JSONObject(message.toString()));
                message.put("is_read", "1");
            }
            return ShopServer.result(unread(server, member).put("list", list));
        });
    }

    /** The goods fields the home page shows. */
    private static JSONObject good(JSONObject good) throws Exception {
        JSONObject copy = new JSONObject();
        for (String key : new String[]{"id", "title", "thumb_img", "price", "shop_price", "sales_volume", "class_id", "up_shelf_time"}) {
            copy.put(key, good.get(key));
        }
        return copy;
    }

    private static List<JSONObject> giftCoupons(ShopServer server) throws Exception {
        List<JSONObject> list = new ArrayList<>();
        JSONArray ids = server.data.getJSONObject("home").getJSONArray("gift_coupons");
        for (int i = 0; i < ids.length(); i++) {
            list.add(ShopServer.find(server.array("coupons"), "coupon_id", ids.getString(i)));
        }
        return list;
    }

    private static List<JSONObject> messages(ShopServer server, String member, String status) throws Exception {
        List<JSONObject> list = new ArrayList<>();
        JSONArray all = server.array("messages");
        for (int i = 0; i < all.length(); i++) {
            JSONObject message = all.getJSONObject(i);
            if (message.getString("member_id").equals(member) && (status == null || message.getString("status").equals(status))) {
                list.add(message);
            }
        }
        return list;
    }

    private static JSONObject unread(ShopServer server, String member) throws Exception {
        int[] counts = new int[KINDS.length];
        for (JSONObject message : messages(server, member, null)) {
            if ("0".equals(message.optString("is_read"))) {
                counts[Integer.parseInt(message.getString("status"))]++;
            }
        }
        JSONObject result = new JSONObject();
        for (int i = 0; i < KINDS.length; i++) {
            result.put(KINDS[i], String.valueOf(counts[i]));
        }
        return result;
    }
}
