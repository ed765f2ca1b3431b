/*
 * Part of the server stand-in (see stub.ShopServer): after-sales (refunds, returns, revoking),
 * courier companies and shipment tracking, pickup points, order search, offline orders, photo
 * uploads and invoices. Data: "shop_orders" (with their goods), "order_refunds",
 * "express_companies", "express_shipments", "take_points", "offline_orders", "order_invoices",
 * "uploads".
 *
 * Order status: "1" paid (to ship / to pick up), "2" shipped, "3" received, "4" finished. An
 * order goods takes the refund's status while after-sales run: "5.1" refund asked, "5.2" return
 * asked, "5.3" return agreed (the buyer sends the goods back), "5.4" goods sent back, "4.2"
 * refunded, "4.3" returned and refunded, "5.5" refused.
 */
package stub.api;

import org.json.JSONArray;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import stub.Api;
import stub.ShopServer;

public class OrdersApi implements Api {
    private static final int PER_PAGE = 10;
    private static final List<String> UNDER_WAY = Arrays.asList("1", "2", "3", "4");
    private static final List<String> PENDING = Arrays.asList("5.1", "5.2");
    /** The after-sales list's state code of a refund status. */
    private static final Map<String, String> LIST_STATE = new LinkedHashMap<>();

    static {
        LIST_STATE.put("5.1", "0");
        LIST_STATE.put("5.2", "0");
        LIST_STATE.put("5.3", "1");
        LIST_STATE.put("5.4", "2");
        LIST_STATE.put("4.2", "3");
        LIST_STATE.put("5.5", "4");
        LIST_STATE.put("4.3", "5");
        LIST_STATE.put("revoked", "9");
    }

    private ShopServer server;

    @Override
    public void register(ShopServer server) {
        this.server = server;

        // The member's after-sales records, newest first.
        server.on("order/orderAfterSaleList", request -> {
            String member = request.member();
            JSONArray all = new JSONArray();
            JSONArray refunds = server.array("order_refunds");
            for (int i = refunds.length() - 1; i >= 0; i--) {
                JSONObject refund = refunds.getJSONObject(i);
                if (!refund.getString("member_id").equals(member)) {
                    continue;
                }
                JSONObject goods = goods(refund.getString("order_goods_id"));
                JSONObject order = orderOf(goods);
                JSONObject store = ShopServer.find(server.array("stores"), "store_id", order.getString("store_id"));
                all.put(new JSONObject().put("store_id", order.getString("store_id"))
                        .put("order_goods_id", goods.getString("order_goods_id")).put("goods_name", goods.getString("goods_name"))
                        .put("attr", goods.optString("attr")).put("quantity", goods.getString("quantity"))
                        .put("single_price", goods.getString("single_price")).put("file", goods.optString("file"))
                        .put("status", LIST_STATE.get(refund.getString("status")))
                        .put("order_goods_refund_list", new JSONObject().put("order_goods_id", goods.getString("order_goods_id"))
                                .put("order_goods_refund_id", refund.getString("order_goods_refund_id")).put("status", refund.getString("status")))
                        .put("order_goods_refund_store", new JSONObject().put("store_id", store.getString("store_id"))
                                .put("store_name", store.getString("store_name")).put("logo", store.optString("logo"))));
            }
            return ShopServer.result(ShopServer.page(all, request.getInt("page", 1), PER_PAGE));
        });

        // The newest after-sales record of the member's order goods.
        server.on("order/refundDetails", request -> {
            JSONObject goods = memberGoods(request.member(), request.get("order_goods_id"));
            JSONObject refund = null;
            JSONArray refunds = server.array("order_refunds");
            for (int i = 0; goods != null && i < refunds.length(); i++) {
                if (refunds.getJSONObject(i).getString("order_goods_id").equals(goods.getString("order_goods_id"))) {
                    refund = refunds.getJSONObject(i);
                }
            }
            if (refund == null) {
                return ShopServer.fail(-1, "售后记录不存在");
            }
            JSONObject order = orderOf(goods);
            JSONObject store = ShopServer.find(server.array("stores"), "store_id", order.getString("store_id"));
            JSONObject result = new JSONObject().put("order_goods_id", goods.getString("order_goods_id"))
                    .put("order_goods_status", refund.getString("status")).put("order_goods_refund_id", refund.getString("order_goods_refund_id"))
                    .put("order_goods_refund_number", refund.getString("number")).put("order_attach_id", order.getString("order_attach_id"))
                    .put("update_time_format", refund.optString("update_time", refund.getString("create_time")))
                    .put("store_id", store.getString("store_id")).put("store_name", store.getString("store_name"))
                    .put("address", store.getString("address")).put("phone", store.getString("phone"))
                    .put("distribution_type", order.getInt("distribution_type")).put("order_attach_status", 2)
                    .put("refund_amount", refund.getString("refund_amount")).put("reason", refund.getString("reason"))
                    .put("quantity", goods.getString("quantity"));
            for (String key : new String[]{"goods_name", "file", "attr"}) {
                result.put(key, goods.optString(key));
            }
            for (String key : new String[]{"return_type", "express_name", "express_number"}) {
                result.put(key, refund.optString(key));
            }
            return ShopServer.result(result);
        });

        // Asks for a refund / a return, or changes the application still waiting for the shop.
        server.on("order/refundMoney", request -> apply(request, "5.1"));
        server.on("order/refundAndReturn", request -> apply(request, "5.2"));

        // Takes back an application the shop has not handled yet.
        server.on("order/revokeApply", request -> {
            JSONObject goods = memberGoods(request.member(), request.get("order_goods_id"));
            if (goods == null) {
                return ShopServer.fail(-1, "订单商品不存在");
            }
            JSONObject refund = pendingRefund(goods);
            if (refund == null) {
                return ShopServer.fail(-1, "当前状态不能撤销申请");
            }
            refund.put("status", "revoked");
            goods.put("status", refund.getString("prev_status")).put("order_goods_refund_id", "");
            return ShopServer.ok("撤销成功");
        });

        // The buyer sends the goods of an agreed return back: by courier or to a pickup point.
        server.on("order/returnConfirmed", request -> {
            String member = request.member();
            JSONObject refund = ShopServer.find(server.array("order_refunds"), "order_goods_refund_id", request.get("order_goods_refund_id"));
            if (refund == null || !refund.getString("member_id").equals(member)) {
                return ShopServer.fail(-1, "售后记录不存在");
            }
            if (!refund.getString("status").equals("5.3")) {
                return ShopServer.fail(-1, "当前状态不能填写退货信息");
            }
            JSONObject goods = goods(refund.getString("order_goods_id"));
            String type = request.get("return_type");
            if (type.equals("1")) {
                if (request.get("express_value").isEmpty() || request.get("express_name").isEmpty()) {
                    return ShopServer.fail(-1, "请选择快递公司");
                }
                if (request.get("express_number").isEmpty()) {
                    return ShopServer.fail(-1, "请填写快递单号");
                }
            } else if (type.equals("2")) {
                JSONObject point = ShopServer.find(server.array("take_points"), "take_id", request.get("take_id"));
                if (point == null || !point.getString("store_id").equals(orderOf(goods).getString("store_id"))) {
                    return ShopServer.fail(-1, "请选择自提点");
                }
            } else {
                return ShopServer.fail(-1, "请选择退货方式");
            }
            for (String key : new String[]{"return_type", "express_name", "express_number", "express_value", "take_id", "phone", "address", "explain", "return_multiple_file"}) {
                refund.put(key, request.get(key));
            }
            refund.put("status", "5.4").put("update_time", now());
            goods.put("status", "5.4");
            return ShopServer.ok("提交成功");
        });

        // The courier companies under their index letters, in letter order.
        server.on("express/expressList", request -> {
            Map<String, JSONArray> groups = new TreeMap<>();
            JSONArray companies = server.array("express_companies");
            for (int i = 0; i < companies.length(); i++) {
                JSONObject company = companies.getJSONObject(i);
                groups.computeIfAbsent(company.getString("letter"), k -> new JSONArray())
                        .put(new JSONObject().put("name", company.getString("name")).put("code", company.getString("code")));
            }
            JSONArray result = new JSONArray();
            for (Map.Entry<String, JSONArray> group : groups.entrySet()) {
                result.put(new JSONObject().put("letter", group.getKey()).put("list", group.getValue()));
            }
            return ShopServer.result(result);
        });

        // A shipment by its number (and courier), else by its order; status 201 when unknown.
        server.on("express/view", request -> {
            JSONArray shipments = server.array("express_shipments");
            JSONObject found = null;
            for (int i = 0; i < shipments.length() && found == null; i++) {
                JSONObject shipment = shipments.getJSONObject(i);
                boolean byNumber = !request.get("express_number").isEmpty()
                        && shipment.getString("express_number").equals(request.get("express_number"))
                        && (request.get("express_value").isEmpty() || shipment.getString("express_value").equals(request.get("express_value")));
                boolean byOrder = request.get("express_number").isEmpty() && !request.get("order_id").isEmpty()
                        && shipment.getString("order_id").equals(request.get("order_id"));
                if (byNumber || byOrder) {
                    found = shipment;
                }
            }
            if (found == null) {
                return ShopServer.result(new JSONObject().put("status", 201).put("data", new JSONArray()));
            }
            JSONObject company = ShopServer.find(server.array("express_companies"), "code", found.getString("express_value"));
            return ShopServer.result(new JSONObject().put("status", 200)
                    .put("express_name", company == null ? found.getString("express_value") : company.getString("name"))
                    .put("express_number", found.getString("express_number")).put("state", found.getString("state"))
                    .put("data", found.getJSONArray("traces")));
        });

        // The pickup points of a shop, those matching the keyword and area; with the distance
        // from lat/lng when given.
        server.on("goods/take_list", request -> {
            JSONArray result = new JSONArray();
            JSONArray points = server.array("take_points");
            String keyword = request.get("keyword");
            for (int i = 0; i < points.length(); i++) {
                JSONObject point = points.getJSONObject(i);
                if (!request.get("store_id").isEmpty() && !point.getString("store_id").equals(request.get("store_id"))
                        || !keyword.isEmpty() && !(point.getString("take_name") + point.getString("address")).contains(keyword)
                        || !request.get("area").isEmpty() && !point.getString("area").equals(request.get("area"))) {
                    continue;
                }
                JSONObject item = new JSONObject(point.toString());
                item.put("distance", distance(request.get("lat"), request.get("lng"), point));
                result.put(item);
            }
            return ShopServer.result(result);
        });

        // The member's orders of a status ("" or "0" all) whose number or goods hold the keyword.
        server.on("order/orderList", request -> {
            String member = request.member();
            String status = request.get("status");
            String keyword = request.get("keyword").trim();
            JSONArray all = new JSONArray();
            JSONArray orders = server.array("shop_orders");
            for (int i = orders.length() - 1; i >= 0; i--) {
                JSONObject order = orders.getJSONObject(i);
                if (!order.getString("member_id").equals(member)
                        || !status.isEmpty() && !status.equals("0") && !order.getString("status").equals(status)
                        || !matches(order, keyword)) {
                    continue;
                }
                JSONObject store = ShopServer.find(server.array("stores"), "store_id", order.getString("store_id"));
                JSONObject point = ShopServer.find(server.array("take_points"), "take_id", order.optString("take_id"));
                JSONObject item = new JSONObject();
                for (String key : new String[]{"order_attach_id", "order_number", "store_id", "status", "money", "express_number", "express_value", "take_code"}) {
                    item.put(key, order.optString(key));
                }
                item.put("distribution_type", order.getInt("distribution_type")).put("store_name", store.getString("store_name"))
                        .put("take_name", point == null ? "" : point.getString("take_name"))
                        .put("invoice", invoice(order.getString("order_attach_id")) == null ? "0" : "1")
                        .put("goods", order.getJSONArray("goods"));
                all.put(item);
            }
            return ShopServer.result(ShopServer.page(all, request.getInt("page", 1), PER_PAGE));
        });

        // The member's orders paid at a shop's counter, newest first.
        server.on("order/orderUnderLineList", request -> {
            String member = request.member();
            JSONArray all = new JSONArray();
            JSONArray orders = server.array("offline_orders");
            for (int i = orders.length() - 1; i >= 0; i--) {
                JSONObject order = orders.getJSONObject(i);
                if (order.getString("member_id").equals(member)) {
                    JSONObject store = ShopServer.find(server.array("stores"), "store_id", order.getString("store_id"));
                    all.put(new JSONObject(order.toString()).put("store_name", store.getString("store_name")));
                }
            }
            return ShopServer.result(ShopServer.page(all, request.getInt("page", 1), PER_PAGE));
        });

        // Keeps the uploaded pictures; url holds their addresses, comma-joined.
        server.on("image/app_upload", request -> {
            String member = request.member();
            if (request.files.isEmpty()) {
                return ShopServer.fail(-1, "请选择图片");
            }
            JSONArray uploads = server.array("uploads");
            List<String> urls = new ArrayList<>();
            for (byte[] bytes : request.files.values()) {
                String url = "uploads/" + request.get("type") + "/" + (uploads.length() + 1) + ".jpg";
                uploads.put(new JSONObject().put("url", url).put("member_id", member).put("size", bytes.length));
                urls.add(url);
            }
            return ShopServer.ok("上传成功").put("url", String.join(",", urls))
                    .put("view_url", server.base() + urls.get(0));
        });

        // Asks for an invoice of a received order (supplement) or again for one asked before.
        server.on("invoice/supplement", request -> invoiceApply(request, false));
        server.on("invoice/anew", request -> invoiceApply(request, true));

        // Hands in an invoice that needs no postage (a plain one).
        server.on("invoice/change_status", request -> {
            JSONObject order = memberOrder(request.member(), request.get("order_attach_id"));
            JSONObject invoice = order == null ? null : invoice(order.getString("order_attach_id"));
            if (invoice == null) {
                return ShopServer.fail(-1, "发票申请不存在");
            }
            if (!invoice.getString("invoice_type").equals("1") || !invoice.getString("status").equals("0")) {
                return ShopServer.fail(-1, "该发票不能直接提交");
            }
            invoice.put("status", "1");
            return ShopServer.ok("提交成功");
        });

        // The invoice order: what was asked for and the postage of a paper VAT invoice.
        server.on("invoice/order_detail", request -> {
            JSONObject order = memberOrder(request.member(), request.get("order_attach_id"));
            JSONObject invoice = order == null ? null : invoice(order.getString("order_attach_id"));
            if (invoice == null) {
                return ShopServer.fail(-1, "发票申请不存在");
            }
            boolean paper = invoice.getString("invoice_type").equals("2");
            String status = invoice.getString("status").equals("1") ? "待开票" : paper ? "待支付邮费" : "待提交";
            JSONObject store = ShopServer.find(server.array("stores"), "store_id", order.getString("store_id"));
            JSONObject result = new JSONObject().put("store_name", store.getString("store_name"))
                    .put("order_number", order.getString("order_number")).put("freight", paper ? "10.00" : "0.00")
                    .put("status", status);
            for (String key : new String[]{"invoice_type", "invoice_attr", "rise_name", "detail_type", "person_mobile"}) {
                result.put(key, invoice.getString(key));
            }
            return ShopServer.result(result);
        });
    }

    private JSONObject apply(ShopServer.Request request, String status) throws Exception {
        JSONObject goods = memberGoods(request.member(), request.get("order_goods_id"));
        if (goods == null) {
            return ShopServer.fail(-1, "订单商品不存在");
        }
        if (request.get("reason").trim().isEmpty()) {
            return ShopServer.fail(-1, "请填写退款原因");
        }
        JSONObject refund = pendingRefund(goods);
        String message = "修改成功";
        if (refund == null) {
            if (!UNDER_WAY.contains(goods.getString("status"))) {
                return ShopServer.fail(-1, "该商品当前不能申请售后");
            }
            if (status.equals("5.2") && goods.getString("status").equals("1")) {
                return ShopServer.fail(-1, "商品尚未发出，请申请仅退款");
            }
            JSONArray refunds = server.array("order_refunds");
            BigDecimal amount = new BigDecimal(goods.getString("single_price")).multiply(new BigDecimal(goods.getString("quantity")));
            refund = new JSONObject().put("order_goods_refund_id", nextId(refunds, "order_goods_refund_id", 7001))
                    .put("member_id", request.member()).put("order_goods_id", goods.getString("order_goods_id"))
                    .put("prev_status", goods.getString("status")).put("refund_amount", amount.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString())
                    .put("number", "TK" + System.currentTimeMillis()).put("create_time", now());
            refunds.put(refund);
            message = "申请成功，请等待商家处理";
        }
        refund.put("type", status.equals("5.1") ? "1" : "2").put("status", status).put("reason", request.get("reason").trim())
                .put("explain", request.get("explain")).put("goods_status", request.get("goods_status"))
                .put("files", request.get("refund_multiple_file")).put("update_time", now());
        goods.put("status", status).put("order_goods_refund_id", refund.getString("order_goods_refund_id"));
        return ShopServer.ok(message);
    }

    private JSONObject invoiceApply(ShopServer.Request request, boolean again) throws Exception {
        JSONObject order = memberOrder(request.member(), request.get("order_attach_id"));
        if (order == null) {
            return ShopServer.fail(-1, "订单不存在");
        }
        if (!order.getString("status").equals("3") && !order.getString("status").equals("4")) {
            return ShopServer.fail(-1, "确认收货后才能开具发票");
        }
        JSONObject invoice = invoice(order.getString("order_attach_id"));
        if (!again && invoice != null) {
            return ShopServer.fail(-1, "该订单已申请过发票");
        }
        if (again && invoice == null) {
            return ShopServer.fail(-1, "该订单还没有发票，请先补开");
        }
        String type = request.get("invoice_type");
        String rise = request.get("rise");
        if (!Arrays.asList("1", "2", "3").contains(type) || !Arrays.asList("1", "2").contains(rise)) {
            return ShopServer.fail(-1, "请选择发票类型和抬头");
        }
        if (request.get("rise_name").isEmpty() || !request.get("person_mobile").matches("1\\d{10}")) {
            return ShopServer.fail(-1, "请填写发票抬头和收票人手机号");
        }
        if (rise.equals("2") && request.get("identification").isEmpty()) {
            return ShopServer.fail(-1, "请填写纳税人识别号");
        }
        if (type.equals("2") && (rise.equals("1") || request.get("invoice_address").isEmpty() || request.get("invoice_phone").isEmpty()
                || request.get("bank").isEmpty() || request.get("account").isEmpty())) {
            return ShopServer.fail(-1, "增值税专用发票须填写单位的完整开票信息");
        }
        if (invoice == null) {
            invoice = new JSONObject().put("order_attach_id", order.getString("order_attach_id")).put("member_id", request.member());
            server.array("order_invoices").put(invoice);
        }
        for (String key : new String[]{"rise", "rise_name", "invoice_type", "detail_type", "company", "identification", "invoice_address",
                "invoice_phone", "bank", "account", "person_mobile", "person_mail", "invoice_attr"}) {
            invoice.put(key, request.get(key));
        }
        // an electronic invoice is made at once; paper ones wait to be handed in (plain) or
        // for their postage (VAT)
        invoice.put("status", type.equals("3") ? "1" : "0");
        return ShopServer.ok("提交成功");
    }

    // ---- the data ----

    private JSONObject orderOf(JSONObject goods) throws Exception {
        JSONArray orders = server.array("shop_orders");
        for (int i = 0; i < orders.length(); i++) {
            JSONArray list = orders.getJSONObject(i).getJSONArray("goods");
            for (int j = 0; j < list.length(); j++) {
                if (list.get(j) == goods) {
                    return orders.getJSONObject(i);
                }
            }
        }
        return null;
    }

    private JSONObject goods(String orderGoodsId) throws Exception {
        JSONArray orders = server.array("shop_orders");
        for (int i = 0; i < orders.length(); i++) {
            JSONObject goods = ShopServer.find(orders.getJSONObject(i).getJSONArray("goods"), "order_goods_id", orderGoodsId);
            if (goods != null) {
                return goods;
            }
        }
        return null;
    }

    private JSONObject memberGoods(String member, String orderGoodsId) throws Exception {
        JSONObject goods = goods(orderGoodsId);
        return goods != null && orderOf(goods).getString("member_id").equals(member) ? goods : null;
    }

    private JSONObject memberOrder(String member, String orderId) {
        JSONObject order = ShopServer.find(server.array("shop_orders"), "order_attach_id", orderId);
        return order != null && order.optString("member_id").equals(member) ? order : null;
    }

    private JSONObject pendingRefund(JSONObject goods) throws Exception {
        if (!PENDING.contains(goods.getString("status"))) {
            return null;
        }
        return ShopServer.find(server.array("order_refunds"), "order_goods_refund_id", goods.getString("order_goods_refund_id"));
    }

    private JSONObject invoice(String orderId) {
        return ShopServer.find(server.array("order_invoices"), "order_attach_id", orderId);
    }

    private static boolean matches(JSONObject order, String keyword) throws Exception {
        if (keyword.isEmpty() || order.getString("order_number").contains(keyword)) {
            return true;
        }
        JSONArray goods = order.getJSONArray("goods");
        for (int i = 0; i < goods.length(); i++) {
            if (goods.getJSONObject(i).getString("goods_name").contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    /** Kilometres between the given place and the point, one decimal; "" without a place. */
    private static String distance(String lat, String lng, JSONObject point) {
        try {
            double la1 = Math.toRadians(Double.parseDouble(lat));
            double la2 = Math.toRadians(point.getDouble("lat"));
            double dLng = Math.toRadians(point.getDouble("lng") - Double.parseDouble(lng));
            double d = Math.acos(Math.min(1, Math.sin(la1) * Math.sin(la2) + Math.cos(la1) * Math.cos(la2) * Math.cos(dLng))) * 6371;
            return String.format("%.1fkm", d);
        } catch (Exception e) {
            return "";
        }
    }

    private static String nextId(JSONArray array, String key, int first) {
        int max = first - 1;
        for (int i = 0; i < array.length(); i++) {
            max = Math.max(max, Integer.parseInt(array.optJSONObject(i).optString(key, "0")));
        }
        return String.valueOf(max + 1);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
