/*
 * Part of the server stand-in (see stub.ShopServer): the member card and its rolling payment code,
 * the wallet, the distributor's earnings, records, withdrawals (recorded only: nothing is paid
 * out), bank cards and level, the invited people with the share logo, and the help centre.
 */
package stub.api;

import org.json.JSONArray;
import org.json.JSONObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import stub.Api;
import stub.ShopServer;

public class MemberApi implements Api {
    static final int PAGE = 8;
    /** How long a payment code stays valid, in milliseconds. */
    static final long CODE_LIFE = 60000;
    private final Random random = new Random();

    @Override
    public void register(ShopServer server) {
        // The member card: the member's rank follows the points (the highest rank reached).
        server.on("rank/card", request -> {
            JSONObject member = server.member(request);
            JSONObject card = ShopServer.find(server.array("member_cards"), "member_id", request.member());
            if (card == null) {
                card = new JSONObject().put("member_id", request.member())
                        .put("card_number", String.format("8800%08d", Integer.parseInt(request.member())));
                server.array("member_cards").put(card);
            }
            JSONObject rank = null;
            JSONArray ranks = server.array("member_ranks");
            for (int i = 0; i < ranks.length(); i++) {
                if (member.optInt("integral") >= ranks.getJSONObject(i).optInt("points")) {
                    rank = ranks.getJSONObject(i);
                }
            }
            return ShopServer.result(new JSONArray().put(new JSONObject()
                    .put("nickname", member.optString("nickname"))
                    .put("mark", rank == null ? "" : rank.optString("mark"))
                    .put("rank_name", rank == null ? "" : rank.optString("rank_name"))
                    .put("card_number", card.getString("card_number"))
                    .put("usable_money", member.optString("balance"))
                    .put("pay_state", payState(member))));
        });

        // The member's payment code: the same number until it has lived CODE_LIFE, then a new one.
        server.on("my/payment_code", request -> {
            request.member();
            JSONObject code = ShopServer.find(server.array("payment_codes"), "member_id", request.member);
            long now = System.currentTimeMillis();
            if (code == null) {
                code = new JSONObject().put("member_id", request.member);
                server.array("payment_codes").put(code);
            }
            if (now - code.optLong("created") >= CODE_LIFE) {
                code.put("number", String.format("28%08d%08d", random.nextInt(100000000), random.nextInt(100000000)))
                        .put("created", now);
            }
            return ShopServer.result(new JSONObject().put("number", code.getString("number")));
        });

        server.on("my/myWallet", request -> {
            JSONObject member = server.member(request);
            return ShopServer.ok("获取成功").put("data", new JSONObject()
                    .put("usable_money", member.optString("balance"))
                    .put("pay_points", String.valueOf(member.optInt("integral")))
                    .put("pay_state", payState(member)));
        });

        // The distributor's earnings: withdrawable, settled and unsettled totals, today's, and the
        // earnings of each of the last seven days (today last).
        server.on("distribution_withdrawal/index", request -> {
            JSONObject distribution = distribution(server, request);
            if (distribution == null) {
                return ShopServer.fail(-1, "您还不是分销商");
            }
            List<JSONObject> earnings = earnings(server, distribution, "", "");
            double[] days = new double[7];
            for (JSONObject e : earnings) {
                int ago = e.optInt("days_ago");
                if (ago < 7) {
                    days[6 - ago] += e.optDouble("money");
                }
            }
            JSONArray list = new JSONArray();
            for (double day : days) {
                list.put(money(day));
            }
            String today = LocalDate.now().toString();
            return ShopServer.ok("获取成功")
                    .put("close_pro", money(withdrawable(server, distribution)))
                    .put("usable_money", server.member(request).optString("balance"))
                    .put("total_close_brokerage", money(sum(earnings(server, distribution, "", "2"))))
                    .put("wait_pro", money(sum(earnings(server, distribution, "", "1"))))
                    .put("today_close_pro", money(sum(earnings(server, distribution, today, "2"))))
                    .put("today_wait_pro", money(sum(earnings(server, distribution, today, "1"))))
                    .put("list", list);
        });

        // The earnings records, newest first: settled ("2") or unsettled ("1"), of all time (""),
        // of today ("today") or of a month ("YYYY-MM").
        server.on("distribution_my/earnings_details", request -> {
            JSONObject distribution = distribution(server, request);
            if (distribution == null) {
                return ShopServer.fail(-1, "您还不是分销商");
            }
            String date = request.get("date").equals("today") ? LocalDate.now().toString() : request.get("date");
            JSONArray rows = new JSONArray();
            for (JSONObject e : earnings(server, distribution, date, request.get("type"))) {
                rows.put(e);
            }
            return ShopServer.result(ShopServer.page(rows, request.getInt("page", 1), PAGE));
        });

        // A withdrawal of settled earnings to one of the member's bank cards: recorded for review.
        server.on("distribution_withdrawal/to_apply", request -> {
            JSONObject distribution = distribution(server, request);
            if (distribution == null) {
                return ShopServer.fail(-1, "您还不是分销商");
            }
            JSONObject card = ShopServer.find(server.array("bank_cards"), "card_id", request.get("card_id"));
            if (card == null || !request.member().equals(card.optString("member_id"))) {
                return ShopServer.fail(-1, "请选择银行卡");
            }
            double amount;
            try {
                amount = Double.parseDouble(request.get("money"));
            } catch (NumberFormatException e) {
                return ShopServer.fail(-1, "请输入正确的提现金额");
            }
            if (amount <= 0) {
                return ShopServer.fail(-1, "请输入正确的提现金额");
            }
            if (amount > withdrawable(server, distribution) + 1e-9) {
                return ShopServer.fail(-1, "可提现收益不足");
            }
            JSONArray withdrawals = server.array("distribution_withdrawals");
            withdrawals.put(new JSONObject().put("withdrawal_id", "W" + (withdrawals.length() + 1))
                    .put("distribution_id", distribution.getString("distribution_id"))
                    .put("money", money(amount)).put("state", "0")
                    .put("card_bank_name", card.optString("card_bank_name"))
                    .put("card_number_enc", card.optString("card_number_enc"))
                    .put("create_time", LocalDate.now().toString()));
            return ShopServer.ok("提现申请已提交");
        });

        // The member's withdrawals, newest first.
        server.on("distribution_withdrawal/record", request -> {
            JSONObject member = server.member(request);
            JSONArray mine = new JSONArray();
            JSONArray all = server.array("distribution_withdrawals");
            for (int i = all.length() - 1; i >= 0; i--) {
                if (all.getJSONObject(i).optString("distribution_id").equals(member.optString("distribution_id"))) {
                    mine.put(all.get(i));
                }
            }
            return ShopServer.result(ShopServer.page(mine, request.getInt("page", 1), PAGE));
        });

        server.on("card/index", request -> {
            request.member();
            JSONArray mine = new JSONArray();
            JSONArray all = server.array("bank_cards");
            for (int i = 0; i < all.length(); i++) {
                if (request.member.equals(all.getJSONObject(i).optString("member_id"))) {
                    mine.put(all.get(i));
                }
            }
            return ShopServer.result(ShopServer.page(mine, request.getInt("page", 1), 10));
        });

        // The distributor's level: the member, the level reached by the number of invited people,
        // what it takes to reach the next, the level's privileges and the rules of all levels.
        server.on("distribution_level/my_level", request -> {
            JSONObject distribution = distribution(server, request);
            if (distribution == null) {
                return ShopServer.fail(-1, "您还不是分销商");
            }
            int fans = invited(server, request.member()).length();
            JSONArray levels = server.array("distribution_levels");
            JSONObject level = levels.getJSONObject(0);
            JSONObject next = null;
            for (int i = 0; i < levels.length(); i++) {
                if (fans >= levels.getJSONObject(i).optInt("fans")) {
                    level = levels.getJSONObject(i);
                    next = i + 1 < levels.length() ? levels.getJSONObject(i + 1) : null;
                }
            }
            JSONArray rules = new JSONArray();
            for (int i = 0; i < levels.length(); i++) {
                JSONObject l = levels.getJSONObject(i);
                rules.put(new JSONObject().put("name", l.optString("name")).put("fans", l.optInt("fans"))
                        .put("rate", l.optString("rate")));
            }
            JSONArray privileges = level.optJSONArray("privileges");
            return ShopServer.ok("获取成功")
                    .put("total", privileges.length()).put("current_page", 1).put("per_page", PAGE)
                    .put("my", new JSONObject().put("nickname", server.member(request).optString("nickname"))
                            .put("level_name", level.optString("name")).put("fans", fans)
                            .put("next_name", next == null ? "" : next.optString("name"))
                            .put("next_fans", next == null ? 0 : next.optInt("fans")))
                    .put("title", level.optString("name") + "特权")
                    .put("list", privileges)
                    .put("rulelist", rules);
        });

        // The people the member invited, newest first, with the red packets earned by them.
        server.on("packet/index", request -> {
            JSONArray people = invited(server, request.member());
            double packets = 0;
            for (int i = 0; i < people.length(); i++) {
                packets += people.getJSONObject(i).optDouble("packet");
            }
            return ShopServer.result(new JSONObject().put("count", people.length())
                    .put("packet", money(packets)).put("list", people));
        });

        // The member's balance records of the last `month` months, income ("0"), expense ("1")
        // or both (""), newest first.
        server.on("recharge/balance_record", request -> {
            request.member();
            int months = request.getInt("month", 1);
            JSONArray rows = new JSONArray();
            JSONArray all = server.array("balance_records");
            for (int i = 0; i < all.length(); i++) {
                JSONObject r = all.getJSONObject(i);
                LocalDate day = LocalDate.now().minusDays(r.optInt("days_ago"));
                if (request.member.equals(r.optString("member_id")) && !day.isBefore(LocalDate.now().minusMonths(months))
                        && (request.get("type").isEmpty() || request.get("type").equals(r.optString("type")))) {
                    rows.put(new JSONObject().put("title", r.optString("title")).put("number", r.optString("number"))
                            .put("type", r.optString("type")).put("create_time", day + " " + r.optString("time")));
                }
            }
            return ShopServer.result(ShopServer.page(rows, request.getInt("page", 1), PAGE));
        });

        server.on("share/brand_image", request -> ShopServer.ok("获取成功")
                .put("data", new JSONObject().put("logo", server.data.getJSONObject("share_brand").optString("logo"))));

        // The help articles by category; each article carries its category id.
        server.on("setting/help_center", request -> {
            JSONArray classes = new JSONArray(server.array("help_articles").toString());
            for (int i = 0; i < classes.length(); i++) {
                JSONObject c = classes.getJSONObject(i);
                JSONArray articles = c.optJSONArray("article");
                for (int j = 0; articles != null && j < articles.length(); j++) {
                    articles.getJSONObject(j).put("article_classify_id", c.getInt("article_classify_id"));
                }
            }
            return ShopServer.result(classes);
        });
    }

    static String payState(JSONObject member) {
        return member.optString("pay_password").isEmpty() ? "0" : "1";
    }

    /** The distribution asked for when it is the member's own, else null. */
    static JSONObject distribution(ShopServer server, ShopServer.Request request) {
        JSONObject member = server.member(request);
        String id = request.get("distribution_id");
        if (id.isEmpty() || "0".equals(id) || !id.equals(member.optString("distribution_id"))) {
            return null;
        }
        return ShopServer.find(server.array("distributions"), "distribution_id", id);
    }

    /**
     * The distribution's earnings of a date prefix ("" all, "YYYY-MM" a month, "YYYY-MM-DD" a
     * day) and state ("" any), newest first, each with its date worked out from days_ago.
     */
    static List<JSONObject> earnings(ShopServer server, JSONObject distribution, String date, String state) throws Exception {
        List<JSONObject> rows = new ArrayList<>();
        JSONArray all = server.array("distribution_earnings");
        for (int i = 0; i < all.length(); i++) {
            JSONObject e = all.getJSONObject(i);
            String day = LocalDate.now().minusDays(e.optInt("days_ago")).toString();
            if (e.optString("distribution_id").equals(distribution.optString("distribution_id"))
                    && day.startsWith(date) && (state.isEmpty() || state.equals(e.optString("state")))) {
                rows.add(new JSONObject(e.toString()).put("date", day));
            }
        }
        rows.sort((a, b) -> a.optInt("days_ago") != b.optInt("days_ago") ? a.optInt("days_ago") - b.optInt("days_ago")
                : b.optString("time").compareTo(a.optString("time")));
        return rows;
    }

    static double sum(List<JSONObject> rows) {
        double sum = 0;
        for (JSONObject row : rows) {
            sum += row.optDouble("money");
        }
        return sum;
    }

    /** Settled earnings less the withdrawals not turned down (state "2"). */
    static double withdrawable(ShopServer server, JSONObject distribution) throws Exception {
        double left = sum(earnings(server, distribution, "", "2"));
        JSONArray withdrawals = server.array("distribution_withdrawals");
        for (int i = 0; i < withdrawals.length(); i++) {
            JSONObject w = withdrawals.getJSONObject(i);
            if (w.optString("distribution_id").equals(distribution.optString("distribution_id"))
                    && !"2".equals(w.optString("state"))) {
                left -= w.optDouble("money");
            }
        }
        return left;
    }

    static JSONArray invited(ShopServer server, String memberId) throws Exception {
        JSONArray people = new JSONArray();
        JSONArray all = server.array("invitations");
        for (int i = all.length() - 1; i >= 0; i--) {
            if (memberId.equals(all.getJSONObject(i).optString("inviter"))) {
                people.put(all.get(i));
            }
        }
        return people;
    }

    static String money(double value) {
        return String.format("%.2f", value + 1e-9);
    }
}
