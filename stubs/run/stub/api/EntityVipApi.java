/*
 * Part of the server stand-in (see stub.ShopServer): the company ("entity") and information lists,
 * company articles and their collection, the province/city/area/street linkage, the VIP levels,
 * the VIP zone, VIP orders paid from the wallet balance and VIP applications, the merchant sign-up
 * with its fee plans, publishing a listing and video uploads.
 */
package stub.api;

import org.json.JSONArray;
import org.json.JSONObject;

import java.math.BigDecimal;

import stub.Api;
import stub.ShopServer;

public class EntityVipApi implements Api {
    static final int PAGE = 5;

    @Override
    public void register(ShopServer server) {
        server.on("my/industry", request -> ShopServer.result(server.array("industries")));
        server.on("release/classify", request -> ShopServer.result(server.array("industries")));

        // The companies, with the caller's merchant state: 0 not signed up, 1 signed up, 2 sign-up
        // fee unpaid (then with its order number).
        server.on("my/entity", request -> {
            JSONObject reply = ShopServer.result(page(request, articles(server, request, "entity")));
            JSONObject entry = request.member == null ? null
                    : ShopServer.find(server.array("ruzhu"), "member_id", request.member);
            int ruzhu = entry == null ? 0 : "1".equals(entry.optString("state")) ? 1 : 2;
            return reply.put("ruzhu", ruzhu).put("order_number", entry == null ? "" : entry.optString("order_number"));
        });
        server.on("my/information", request -> ShopServer.result(page(request, articles(server, request, "information"))));

        // The VIP companies the member's level opens (all levels up to it, or the one asked for).
        server.on("my/vip_zone", request -> {
            int level = server.member(request).optInt("vip");
            int wanted = request.getInt("vip_id", 0);
            JSONArray rows = new JSONArray();
            JSONArray all = articles(server, request, null);
            for (int i = 0; i < all.length(); i++) {
                int vip = all.getJSONObject(i).optInt("vip_id");
                if (vip >= 1 && vip <= level && (wanted == 0 || vip == wanted)) {
                    rows.put(all.get(i));
                }
            }
            return ShopServer.result(page(request, rows)).put("item", new JSONObject().put("is_vip", level));
        });

        server.on("my/introduce", request -> {
            JSONObject article = ShopServer.find(server.array("articles"), "article_id", request.get("article_id"));
            if (article == null) {
                return ShopServer.fail(-1, "该企业不存在");
            }
            JSONObject result = new JSONObject(article.toString());
            result.put("is_collect", request.member != null && collect(server, request.member, article) >= 0 ? 1 : 0);
            return ShopServer.result(result);
        });
        server.on("my/introduce_collect", request -> {
            JSONObject article = ShopServer.find(server.array("articles"), "article_id", request.get("article_id"));
            if (article == null) {
                return ShopServer.fail(-1, "该企业不存在");
            }
            if (collect(server, request.member(), article) >= 0) {
                return ShopServer.fail(-1, "已收藏");
            }
            server.array("company_collects").put(new JSONObject().put("member_id", request.member())
                    .put("article_id", article.getString("article_id")));
            return ShopServer.ok("收藏成功");
        });
        server.on("my/qx_collect", request -> {
            JSONObject article = ShopServer.find(server.array("articles"), "article_id", request.get("article_id"));
            int at = article == null ? -1 : collect(server, request.member(), article);
            if (at < 0) {
                return ShopServer.fail(-1, "未收藏该企业");
            }
            server.array("company_collects").remove(at);
            return ShopServer.ok("已取消收藏");
        });

        // One level of places under parent_id: 1 provinces, 2 cities, 3 areas, 4 streets.
        server.on("address/linkage", request -> {
            JSONArray rows = new JSONArray();
            JSONArray all = server.array("linkage");
            for (int i = 0; i < all.length(); i++) {
                JSONObject place = all.getJSONObject(i);
                if (place.optInt("level") == request.getInt("type", 1)
                        && place.optString("parent_id").equals(request.get("parent_id"))) {
                    rows.put(new JSONObject().put("id", place.getString("id")).put("name", place.getString("name"))
                            .put("spell", place.optString("spell")));
                }
            }
            return ShopServer.result(rows);
        });

        server.on("my/vip", request -> ShopServer.ok("获取成功").put("data", server.array("vip_levels")));

        // An unpaid order for a VIP level at the level's price.
        server.on("my/opening", request -> {
            String member = request.member();
            JSONObject level = ShopServer.find(server.array("vip_levels"), "article_id", request.get("vip_id"));
            if (level == null) {
                return ShopServer.fail(-1, "没有该VIP等级");
            }
            JSONArray orders = server.array("vip_orders");
            JSONObject order = new JSONObject().put("order_id", String.valueOf(orders.length() + 1))
                    .put("order_number", String.format("VIP%06d", orders.length() + 1)).put("member_id", member)
                    .put("vip_id", level.getString("article_id")).put("total_price", level.getString("price"))
                    .put("order_type", request.get("order_type")).put("state", "0");
            orders.put(order);
            return ShopServer.ok("下单成功").put("result", new JSONObject().put("data", new JSONObject()
                    .put("total_price", order.getString("total_price")).put("order_number", order.getString("order_number"))
                    .put("order_id", order.getString("order_id"))));
        });

        // Pays a VIP order from the wallet: -3 for a wrong pay password; paid, the member holds the level.
        server.on("balance/exec_vip", request -> {
            JSONObject member = server.member(request);
            JSONObject order = ShopServer.find(server.array("vip_orders"), "order_number", request.get("out_trade_no"));
            if (order == null || !order.getString("member_id").equals(member.getString("member_id"))) {
                return ShopServer.fail(-1, "订单不存在");
            }
            if ("1".equals(order.getString("state"))) {
                return ShopServer.fail(-1, "订单已支付");
            }
            if (member.optString("pay_password").isEmpty()) {
                return ShopServer.fail(-2, "请先设置支付密码");
            }
            if (!member.optString("pay_password").equals(request.get("pay_password"))) {
                return ShopServer.fail(-3, "支付密码错误");
            }
            BigDecimal balance = new BigDecimal(member.optString("balance", "0"));
            BigDecimal price = new BigDecimal(order.getString("total_price"));
            if (balance.compareTo(price) < 0) {
                return ShopServer.fail(-1, "余额不足");
            }
            member.put("balance", balance.subtract(price).setScale(2).toPlainString());
            member.put("vip", Math.max(member.optInt("vip"), order.getInt("vip_id")));
            order.put("state", "1");
            return ShopServer.ok("支付成功");
        });

        server.on("my/audit", request -> {
            String member = request.member();
            server.array("vip_audits").put(new JSONObject().put("member_id", member)
                    .put("vip_id", request.get("is_audit")).put("name", request.get("name_audit"))
                    .put("phone", request.get("audit_call")).put("wxh", request.get("wxh")).put("state", "0"));
            return ShopServer.ok("提交成功，请等待审核");
        });

        // A merchant sign-up waiting for its fee; a new one or the unpaid one gets an order number.
        server.on("release/ruzhu", request -> {
            String member = request.member();
            JSONArray entries = server.array("ruzhu");
            JSONObject entry = ShopServer.find(entries, "member_id", member);
            if (entry != null && "1".equals(entry.optString("state"))) {
                return ShopServer.fail(-1, "您已入驻");
            }
            if (entry == null) {
                entry = new JSONObject().put("member_id", member)
                        .put("order_number", String.format("RZ%04d", entries.length() + 1)).put("state", "0");
                entries.put(entry);
            }
            for (String key : new String[]{"store_name", "username", "phone", "province", "city", "area", "file"}) {
                entry.put(key, request.get(key));
            }
            return ShopServer.ok("提交成功").put("order_number", entry.getString("order_number"));
        });

        // The fee plans of a sign-up or listing order.
        server.on("release/release_buy", request -> {
            request.member();
            String number = request.get("order_number");
            if (ShopServer.find(server.array("ruzhu"), "order_number", number) == null
                    && ShopServer.find(server.array("release_orders"), "order_number", number) == null) {
                return ShopServer.fail(-1, "订单不存在");
            }
            return ShopServer.ok("获取成功").put("data", server.array("ruzhu_fees"));
        });

        // Publishes a listing for a signed-up merchant; otherwise it waits for a fee (code 301).
        server.on("release/create", request -> {
            String member = request.member();
            if (request.get("title").trim().isEmpty()) {
                return ShopServer.fail(-1, "请输入实体平台标题");
            }
            if (ShopServer.find(server.array("industries"), "brand_classify_id", request.get("brand_classify_id")) == null) {
                return ShopServer.fail(-1, "请选择行业分类");
            }
            if (request.get("file").isEmpty()) {
                return ShopServer.fail(-1, "请上传实体平台图片");
            }
            JSONArray articles = server.array("articles");
            JSONObject entry = ShopServer.find(server.array("ruzhu"), "member_id", member);
            boolean paid = entry != null && "1".equals(entry.optString("state"));
            JSONObject article = new JSONObject().put("article_id", "E" + (articles.length() + 1)).put("kind", "entity")
                    .put("vip_id", 0).put("member_id", member).put("state", paid ? 1 : 0)
                    .put("update_time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()))
                    .put("web_content", request.get("describe"));
            for (String key : new String[]{"title", "describe", "file", "back_file", "video", "multiple_file", "brand_classify_id"}) {
                article.put(key, request.get(key));
            }
            for (String key : new String[]{"province", "city", "area"}) {
                article.put(key, entry == null ? "" : entry.optString(key));
            }
            articles.put(article);
            if (paid) {
                return ShopServer.ok("发布成功");
            }
            String number = entry != null ? entry.getString("order_number")
                    : String.format("FB%04d", server.array("release_orders").length() + 1);
            if (entry == null) {
                server.array("release_orders").put(new JSONObject().put("order_number", number)
                        .put("member_id", member).put("article_id", article.getString("article_id")));
            }
            return ShopServer.fail(301, "请先支付入驻费用").put("order_number", number);
        });

        server.on("image/upload_video", request -> {
            byte[] video = request.files.get("video");
            if (video == null || video.length == 0) {
                return ShopServer.fail(-1, "请选择视频");
            }
            // The video bytes are only hashed into a file name here and never stored, so nothing
            // is saved at the returned url, unlike an upload endpoint of a real server, which
            // keeps the file it is sent.
            String url = "uploads/video/" + Integer.toHexString(java.util.Arrays.hashCode(video)) + ".mp4";
            return ShopServer.ok("上传成功").put("url", url).put("view_url", url);
        });
    }

    /** The shown articles of the kind (all, VIP ones too, for null) that pass the request's filters. */
    private static JSONArray articles(ShopServer server, ShopServer.Request request, String kind) throws Exception {
        JSONArray rows = new JSONArray();
        JSONArray all = server.array("articles");
        String keyword = request.get("keyword").trim();
        for (int i = 0; i < all.length(); i++) {
            JSONObject a = all.getJSONObject(i);
            if (a.optInt("state") != 1 || (kind != null && !kind.equals(a.optString("kind")))
                    || (!keyword.isEmpty() && !a.optString("title").contains(keyword)
                    && !a.optString("describe").contains(keyword))) {
                continue;
            }
            boolean match = true;
            for (String key : new String[]{"brand_classify_id", "province", "city", "area"}) {
                String wanted = request.get(key);
                match &= wanted.isEmpty() || wanted.equals(a.optString(key));
            }
            // the VIP companies show only in the VIP zone
            if (match && (kind == null || a.optInt("vip_id") == 0)) {
                rows.put(a);
            }
        }
        return rows;
    }

    private static JSONObject page(ShopServer.Request request, JSONArray rows) throws Exception {
        return ShopServer.page(rows, request.getInt("page", 1), PAGE);
    }

    /** Where the member's collection of the article is in company_collects, or -1. */
    private static int collect(ShopServer server, String member, JSONObject article) throws Exception {
        JSONArray collects = server.array("company_collects");
        for (int i = 0; i < collects.length(); i++) {
            JSONObject c = collects.getJSONObject(i);
            if (c.optString("member_id").equals(member) && c.optString("article_id").equals(article.getString("article_id"))) {
                return i;
            }
        }
        return -1;
    }
}
