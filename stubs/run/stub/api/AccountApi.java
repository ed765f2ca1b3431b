/*
 * Part of the server stand-in (see stub.ShopServer): the account — SMS codes, login (password, SMS
 * code, third-party account), registering, passwords, the bound phone, the nickname, the account's
 * security state and distribution record, and the address book.
 */
package stub.api;

import org.json.JSONArray;
import org.json.JSONObject;

import stub.Api;
import stub.ShopServer;
import stub.ShopServer.Request;

public class AccountApi implements Api {
    private ShopServer server;

    @Override
    public void register(ShopServer server) {
        this.server = server;

        // type 1: a number not yet registered; 2: a member's number (any number for a logged-in
        // member binding one); 10: a number for a third-party account.
        server.on("sms/send", request -> {
            String phone = request.get("phone");
            String type = request.get("type");
            if (!phone.matches("1\\d{10}")) {
                return ShopServer.fail(-1, "请输入正确的手机号");
            }
            JSONObject member = byPhone(phone);
            if ("1".equals(type) && member != null) {
                return ShopServer.fail(-1, "该手机号已注册");
            }
            if ("2".equals(type) && member == null && request.member == null) {
                return ShopServer.fail(-1, "该手机号未注册");
            }
            if ("10".equals(type) && request.get("wechat_open_id").isEmpty()) {
                return ShopServer.fail(-1, "缺少第三方账号");
            }
            server.sendSms(phone);
            return ShopServer.ok("验证码已发送");
        });

        // A right code marks the number as checked (for the forgotten password).
        server.on("sms/checkCodeInvalid", request -> {
            String phone = request.get("phone");
            if (!useCode(phone, request.get("code"))) {
                return ShopServer.fail(-1, "验证码错误");
            }
            server.array("sms_checked").put(phone);
            return ShopServer.ok("验证成功");
        });

        server.on("login/index", request -> {
            JSONObject member = byPhone(request.get("username"));
            if (member == null) {
                return ShopServer.fail(-1, "账号不存在");
            }
            if (member.optString("password").isEmpty() || !member.optString("password").equals(request.get("password"))) {
                return ShopServer.fail(-1, "密码错误");
            }
            return loggedIn(request, member);
        });

        server.on("login/sms", request -> {
            String phone = request.get("phone");
            JSONObject member = byPhone(phone);
            if (member == null) {
                return ShopServer.fail(-1, "该手机号未注册");
            }
            if (!useCode(phone, request.get("code"))) {
                return ShopServer.fail(-1, "验证码错误");
            }
            return loggedIn(request, member);
        });

        server.on("register/tel", request -> {
            String phone = request.get("phone");
            if (!phone.matches("1\\d{10}")) {
                return ShopServer.fail(-1, "请输入正确的手机号");
            }
            if (byPhone(phone) != null) {
                return ShopServer.fail(-1, "该手机号已注册");
            }
            String password = request.get("password");
            if (password.length() < 6 || password.length() > 20) {
                return ShopServer.fail(-1, "密码长度为6-20位");
            }
            if (!useCode(phone, request.get("code"))) {
                return ShopServer.fail(-1, "验证码错误");
            }
            JSONObject member = newMember(phone, "用户" + phone.substring(7), "")
                    .put("password", password).put("superior", request.get("superior"));
            server.login(request, member.getString("member_id"));
            return ShopServer.ok("注册成功").put("data", new JSONObject()
                    .put("avatar", member.getString("avatar"))
                    .put("member_id", member.getString("member_id"))
                    .put("nickname", member.getString("nickname")));
        });

        // Third-party login: the account of the unionId, made on its first login (without a phone).
        server.on("applet_my/app_login", request -> {
            String unionId = request.get("unionId");
            if (unionId.isEmpty()) {
                return ShopServer.fail(-1, "授权失败");
            }
            JSONObject member = ShopServer.find(server.array("members"), "union_id", unionId);
            if (member == null) {
                member = newMember("", request.get("nickname"), request.get("avatarUrl"))
                        .put("union_id", unionId).put("open_id", request.get("open_id"))
                        .put("superior", request.get("superior"));
            }
            server.login(request, member.getString("member_id"));
            return ShopServer.ok("登录成功")
                    .put("openid", request.get("open_id"))
                    .put("unionId", unionId)
                    .put("member", new JSONObject()
                            .put("member_id", member.getString("member_id"))
                            .put("phone", member.optString("phone"))
                            .put("avatar", member.optString("avatar"))
                            .put("nickname", member.optString("nickname"))
                            .put("in_state", member.optString("in_state")));
        });

        // Binds a phone, proven by its code, to the logged-in third-party account.
        server.on("applet_my/info", request -> {
            JSONObject member = server.member(request);
            String phone = request.get("phone");
            JSONObject owner = byPhone(phone);
            if (owner != null && owner != member) {
                return ShopServer.fail(-1, "该手机号已绑定其他账号");
            }
            if (!useCode(phone, request.get("code"))) {
                return ShopServer.fail(-1, "验证码错误");
            }
            member.put("phone", phone);
            return ShopServer.ok("绑定成功")
                    .put("openid", member.optString("open_id"))
                    .put("unionId", member.optString("union_id"))
                    .put("member_id", member.getString("member_id"));
        });

        server.on("distribution_share/get_info", request -> {
            JSONObject member = server.member(request);
            String id = member.optString("distribution_id", "0");
            JSONObject data = new JSONObject().put("is_open", "1").put("click", "0");
            if (!id.isEmpty() && !"0".equals(id)) {
                data.put("cur", new JSONObject().put("distribution_id", id).put("audit_status", "3"));
            }
            return ShopServer.ok("获取成功").put("data", data);
        });

        server.on("setting/update_password", request -> {
            JSONObject member = server.member(request);
            if (!member.optString("password").equals(request.get("old_password"))) {
                return ShopServer.fail(-1, "原密码错误");
            }
            JSONObject reply = setPassword(member, "password", request.get("password"), "修改成功");
            if (reply.getInt("code") == 0) {
                // The member logs in again with the new password.
                server.sessions.values().removeIf(member.getString("member_id")::equals);
            }
            return reply;
        });

        server.on("setting/forget_password", request -> {
            String phone = request.get("phone");
            JSONObject member = byPhone(phone);
            if (member == null) {
                return ShopServer.fail(-1, "该手机号未注册");
            }
            JSONArray checked = server.array("sms_checked");
            int at = indexOf(checked, phone);
            if (at < 0) {
                return ShopServer.fail(-1, "请先验证手机号");
            }
            JSONObject reply = setPassword(member, "password", request.get("password"), "密码已重置");
            if (reply.getInt("code") == 0) {
                checked.remove(at);
            }
            return reply;
        });

        server.on("setting/set_pay_password", request -> {
            JSONObject member = server.member(request);
            if (!member.optString("pay_password").isEmpty()) {
                return ShopServer.fail(-1, "已设置支付密码");
            }
            return setPassword(member, "pay_password", request.get("pay_password"), "设置成功");
        });

        server.on("setting/update_pay_password", request -> {
            JSONObject member = server.member(request);
            if (member.optString("pay_password").isEmpty()) {
                return ShopServer.fail(-1, "请先设置支付密码");
            }
            if (!member.optString("pay_password").equals(request.get("old_password"))) {
                return ShopServer.fail(-1, "原支付密码错误");
            }
            return setPassword(member, "pay_password", request.get("pay_password"), "修改成功");
        });

        server.on("setting/update_phone", request -> {
            JSONObject member = server.member(request);
            String phone = request.get("phone");
            JSONObject owner = byPhone(phone);
            if (owner != null && owner != member) {
                return ShopServer.fail(-1, "该手机号已绑定其他账号");
            }
            if (!useCode(phone, request.get("code"))) {
                return ShopServer.fail(-1, "验证码错误");
            }
            member.put("phone", phone);
            return ShopServer.ok("绑定成功");
        });

        server.on("setting/safety", request -> {
            JSONObject member = server.member(request);
            return ShopServer.ok("获取成功").put("result", new JSONObject()
                    .put("password_state", member.optString("password").isEmpty() ? "0" : "1")
                    .put("phone_state", member.optString("phone").isEmpty() ? "0" : "1")
                    .put("pay_state", member.optString("pay_password").isEmpty() ? "0" : "1"));
        });

        server.on("my/other", request -> {
            JSONObject member = server.member(request);
            if (!"nickname".equals(request.get("other"))) {
                return ShopServer.fail(-1, "不支持的修改项");
            }
            String nickname = request.get("nickname").trim();
            if (!nickname.matches("[a-zA-Z0-9_\\u4e00-\\u9fa5]{1,16}")) {
                return ShopServer.fail(-1, "昵称格式有误");
            }
            member.put("nickname", nickname);
            return ShopServer.ok("修改成功");
        });

        server.on("address/index", request -> {
            String id = request.member();
            JSONArray mine = new JSONArray();
            JSONArray all = server.array("addresses");
            for (int i = 0; i < all.length(); i++) {
                if (id.equals(all.getJSONObject(i).optString("member_id"))) {
                    mine.put(all.getJSONObject(i));
                }
            }
            return ShopServer.result(ShopServer.page(mine, request.getInt("page", 1), 20));
        });

        server.on("address/create", request -> {
            String id = request.member();
            String error = checkAddress(request);
            if (error != null) {
                return ShopServer.fail(-1, error);
            }
            JSONArray all = server.array("addresses");
            int next = 1;
            boolean first = true;
            for (int i = 0; i < all.length(); i++) {
                next = Math.max(next, all.getJSONObject(i).optInt("member_address_id") + 1);
                first &= !id.equals(all.getJSONObject(i).optString("member_id"));
            }
            JSONObject address = new JSONObject().put("member_address_id", String.valueOf(next))
                    .put("member_id", id).put("is_default", "0").put("street", "")
                    .put("lat", 0).put("lng", 0).put("location_address", "");
            all.put(address);
            fillAddress(address, request, id, first);
            return ShopServer.ok("添加成功");
        });

        server.on("address/update", request -> {
            String id = request.member();
            JSONObject address = myAddress(id, request.get("member_address_id"));
            if (address == null) {
                return ShopServer.fail(-1, "地址不存在");
            }
            String error = checkAddress(request);
            if (error != null) {
                return ShopServer.fail(-1, error);
            }
            fillAddress(address, request, id, false);
            return ShopServer.ok("修改成功");
        });

        server.on("address/destroy", request -> {
            String id = request.member();
            JSONObject address = myAddress(id, request.get("member_address_id"));
            if (address == null) {
                return ShopServer.fail(-1, "地址不存在");
            }
            JSONArray all = server.array("addresses");
            all.remove(indexOf(all, address));
            return ShopServer.ok("删除成功");
        });
    }

    private JSONObject byPhone(String phone) {
        return phone.isEmpty() ? null : ShopServer.find(server.array("members"), "phone", phone);
    }

    /** True when the code is the last one sent to the phone; a right code is used up. */
    private boolean useCode(String phone, String code) {
        if (code.isEmpty() || !code.equals(server.smsCodes.get(phone))) {
            return false;
        }
        server.smsCodes.remove(phone);
        return true;
    }

    private JSONObject newMember(String phone, String nickname, String avatar) throws Exception {
        JSONArray members = server.array("members");
        int next = 1;
        for (int i = 0; i < members.length(); i++) {
            next = Math.max(next, members.getJSONObject(i).optInt("member_id") + 1);
        }
        JSONObject member = new JSONObject().put("member_id", String.valueOf(next)).put("phone", phone)
                .put("password", "").put("pay_password", "").put("nickname", nickname).put("avatar", avatar)
                .put("distribution_id", "0").put("in_state", "0").put("integral", 0).put("balance", "0.00");
        members.put(member);
        return member;
    }

    private JSONObject loggedIn(Request request, JSONObject member) throws Exception {
        String token = server.login(request, member.getString("member_id"));
        return ShopServer.ok("登录成功").put("data", new JSONObject()
                .put("member_id", member.getString("member_id"))
                .put("token", token)
                .put("nickname", member.optString("nickname"))
                .put("avatar", member.optString("avatar"))
                .put("phone", member.optString("phone"))
                .put("in_state", member.optString("in_state")));
    }

    /** Login passwords are 6-20 characters, payment passwords 6 digits. */
    private static JSONObject setPassword(JSONObject member, String key, String value, String message) throws Exception {
        boolean pay = key.equals("pay_password");
        if (pay ? !value.matches("\\d{6}") : value.length() < 6 || value.length() > 20) {
            return ShopServer.fail(-1, pay ? "支付密码为6位数字" : "密码长度为6-20位");
        }
        member.put(key, value);
        return ShopServer.ok(message);
    }

    private static String checkAddress(Request request) {
        if (request.get("name").trim().isEmpty()) {
            return "请输入收货人";
        }
        if (!request.get("phone").matches("1\\d{10}")) {
            return "请输入正确的手机号";
        }
        if (request.get("province").isEmpty() || request.get("city").isEmpty() || request.get("area").isEmpty()) {
            return "请选择所在地区";
        }
        if (request.get("address").trim().isEmpty()) {
            return "请输入详细地址";
        }
        return null;
    }

    /** Copies the sent fields; a default address (or a member's first one) unmarks the others. */
    private void fillAddress(JSONObject address, Request request, String memberId, boolean first) throws Exception {
        for (String key : new String[]{"name", "phone", "province", "city", "area", "street", "address",
                "is_default", "lat", "lng", "location_address"}) {
            if (!request.params.containsKey(key)) {
                continue;
            }
            if (key.equals("lat") || key.equals("lng")) {
                address.put(key, request.get(key).isEmpty() ? 0 : Double.parseDouble(request.get(key)));
            } else {
                address.put(key, request.get(key));
            }
        }
        if (first || "1".equals(address.optString("is_default"))) {
            JSONArray all = server.array("addresses");
            for (int i = 0; i < all.length(); i++) {
                if (memberId.equals(all.getJSONObject(i).optString("member_id"))) {
                    all.getJSONObject(i).put("is_default", "0");
                }
            }
            address.put("is_default", "1");
        }
    }

    private JSONObject myAddress(String memberId, String addressId) {
        JSONObject address = ShopServer.find(server.array("addresses"), "member_address_id", addressId);
        return address != null && memberId.equals(address.optString("member_id")) ? address : null;
    }

    private static int indexOf(JSONArray array, Object value) {
        for (int i = 0; i < array.length(); i++) {
            if (array.opt(i) == value || array.opt(i).equals(value)) {
                return i;
            }
        }
        return -1;
    }
}
