package stubserver;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Stand-in backend: the endpoints of the sign-in, points, invitations and wallet screens, over
 * points.json (point balances keyed by userId, sign-in records, exchange codes, invitation
 * incomes, wallets and config groups) and the users of core.json.
 */
class PointsRoutes {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void register() {
        Db.seed("points.json");
        // createTime is yyyyMMdd: today's record of the user, or null when there is none.
        StubServer.route("user/signQuery", req -> {
            String uid = req.uid();
            String day = day(req.param("createTime"), 8);
            return signs(uid, day).stream().findFirst().map(r -> sign(r, uid)).orElse(null);
        });
        // createTime is yyyyMMdd: the records of that month, each with the user's current points.
        StubServer.route("user/signQueryList", req -> {
            String uid = req.uid();
            String month = day(req.param("createTime"), 6);
            return signs(uid, month).stream().map(r -> sign(r, uid)).collect(Collectors.toList());
        });
        // Records today's sign-in once and awards the configured points.
        StubServer.route("user/signAdd", req -> {
            String uid = req.uid();
            LocalDateTime now = LocalDateTime.now();
            if (!signs(uid, now.format(TIME).substring(0, 10)).isEmpty()) {
                throw new StubServer.Fail(500, "今日已经签到");
            }
            int amount = Integer.parseInt(config("sign", "signAmount"));
            JsonObject row = new JsonObject();
            row.addProperty("userId", uid);
            row.addProperty("createTime", now.format(TIME));
            row.addProperty("amount", amount);
            Db.insert("signRecords", row);
            addPoints(uid, amount);
            return sign(row, uid);
        });
        // Redeems an exchange code (by code or id) once and adds its points; answers the balance.
        StubServer.route("integral/exchangeCode", req -> {
            String uid = req.uid();
            String key = req.param("exchangeCodeOrId");
            JsonObject code = Db.find("exchangeCodes", "code", key);
            code = code != null ? code : Db.find("exchangeCodes", "id", key);
            if (code == null) {
                throw new StubServer.Fail(500, "兑换码不存在");
            }
            if (!Db.str(code, "usedBy").isEmpty()) {
                throw new StubServer.Fail(500, "兑换码已被使用");
            }
            code.addProperty("usedBy", uid);
            return String.valueOf(addPoints(uid, code.get("points").getAsInt()));
        });
        StubServer.route("user/consumeSumIncome", req -> money(incomes(req.uid(), "")).toPlainString());
        // The users this user invited, a page at a time.
        StubServer.route("mine/myInvitation", req -> {
            String uid = req.uid();
            List<JsonObject> friends = new ArrayList<>();
            for (JsonObject user : Db.where("users", u -> uid.equals(Db.str(u, "inviterId")))) {
                JsonObject friend = new JsonObject();
                friend.addProperty("id", Db.str(user, "id"));
                friend.addProperty("nickName", Db.str(user, "nickName"));
                friend.addProperty("photo", Db.str(user, "photo"));
                String mobile = Db.str(user, "mobile");
                friend.addProperty("mobile", mobile.length() == 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile);
                friends.add(friend);
            }
            return StubServer.page(friends, req);
        });
        // The ten latest invitation incomes of everyone, newest first, with the earner's nickname.
        StubServer.route("mine/invitationQueryInvite", req -> Db.table("incomes").stream()
                .sorted(Comparator.comparing((JsonObject r) -> Db.str(r, "createTime")).reversed()).limit(10)
                .map(r -> {
                    JsonObject line = new JsonObject();
                    line.addProperty("nickName", Db.str(Db.find("users", "id", Db.str(r, "userId")), "nickName"));
                    line.addProperty("money", Db.str(r, "money"));
                    return line;
                }).collect(Collectors.toList()));
        // The entries of a config group; a value naming a file the server serves becomes its full URL.
        StubServer.route("mine/queryConfig", req -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject row : Db.where("queryConfigs", r -> Db.str(r, "configGroup").equals(req.param("configGroup")))) {
                String value = Db.str(row, "configValue");
                JsonObject entry = new JsonObject();
                entry.addProperty("configKey", Db.str(row, "configKey"));
                entry.addProperty("configValue", served(value) ? StubServer.baseUrl() + value : value);
                list.add(entry);
            }
            return list;
        });
        // The wallet: balances from the user's wallet row, incomes summed (all and today's).
        StubServer.route("mine/assets", req -> {
            String uid = req.uid();
            JsonObject wallet = Db.find("wallets", "userId", uid);
            wallet = wallet != null ? wallet : new JsonObject();
            JsonObject data = new JsonObject();
            for (String field : new String[]{"userMoney", "frozenMoney", "redMoney", "rechargeMoney", "deduction", "frozenDeduction"}) {
                data.addProperty(field, amount(Db.str(wallet, field)).toPlainString());
            }
            data.addProperty("allMoney", amount(Db.str(wallet, "userMoney")).add(amount(Db.str(wallet, "frozenMoney"))).toPlainString());
            data.addProperty("sumMoney", money(incomes(uid, "")).toPlainString());
            data.addProperty("countMoney", money(incomes(uid, LocalDateTime.now().format(TIME).substring(0, 10))).toPlainString());
            return data;
        });
    }

    /** The yyyyMMdd parameter cut to its day (8) or month (6) and written as yyyy-MM-dd / yyyy-MM. */
    private static String day(String yyyyMMdd, int length) throws StubServer.Fail {
        if (yyyyMMdd == null || !yyyyMMdd.matches("\\d{8}")) {
            throw new StubServer.Fail(500, "日期格式错误");
        }
        return yyyyMMdd.substring(0, 4) + "-" + yyyyMMdd.substring(4, 6) + (length == 8 ? "-" + yyyyMMdd.substring(6) : "");
    }

    /** The user's sign-in records whose createTime starts with the prefix, oldest first. */
    private static List<JsonObject> signs(String uid, String prefix) {
        return Db.where("signRecords", r -> uid.equals(Db.str(r, "userId")) && Db.str(r, "createTime").startsWith(prefix)).stream()
                .sorted(Comparator.comparing(r -> Db.str(r, "createTime"))).collect(Collectors.toList());
    }

    private static JsonObject sign(JsonObject record, String uid) {
        JsonObject sign = record.deepCopy();
        sign.addProperty("countAmount", balance(uid).get("points").getAsInt());
        return sign;
    }

    private static JsonObject balance(String uid) {
        JsonObject row = Db.find("pointBalances", "userId", uid);
        if (row == null) {
            row = new JsonObject();
            row.addProperty("userId", uid);
            row.addProperty("points", 0);
            Db.insert("pointBalances", row);
        }
        return row;
    }

    private static int addPoints(String uid, int points) {
        JsonObject row = balance(uid);
        row.addProperty("points", row.get("points").getAsInt() + points);
        return row.get("points").getAsInt();
    }

    private static String config(String group, String key) {
        return Db.str(Db.where("queryConfigs", r -> group.equals(Db.str(r, "configGroup")) && key.equals(Db.str(r, "configKey"))).get(0), "configValue");
    }

    private static List<JsonObject> incomes(String uid, String dayPrefix) {
        return Db.where("incomes", r -> uid.equals(Db.str(r, "userId")) && Db.str(r, "createTime").startsWith(dayPrefix));
    }

    private static BigDecimal money(List<JsonObject> rows) {
        BigDecimal sum = amount("");
        for (JsonObject row : rows) {
            sum = sum.add(amount(Db.str(row, "money")));
        }
        return sum;
    }

    private static BigDecimal amount(String text) {
        return new BigDecimal(text.isEmpty() ? "0" : text).setScale(2);
    }

    private static boolean served(String path) {
        try {
            return !path.isEmpty() && StubServer.resource("files/" + path) != null;
        } catch (IOException e) {
            return false;
        }
    }
}
