package stubserver;

import com.google.gson.JsonObject;

/**
 * Stand-in backend: the endpoints of the account, settings and help screens (change password,
 * account cancellation, real-name certification, contact us), over the users of core.json and
 * account.json.
 */
class AccountRoutes {

    static void register() {
        Db.seed("account.json");
        // Checks the old password, then stores the new one on the user's row (the next login needs it).
        StubServer.route("mine/loginPwd", req -> {
            JsonObject user = req.needUser();
            if (!Db.str(user, "password").equals(req.param("oldPassword"))) {
                throw new StubServer.Fail(500, "旧密码错误");
            }
            user.addProperty("password", req.param("newPassword"));
            return "";
        });
        // Records the certification (name, ID number, both pictures) and marks the user's realAuth
        // "3" (under review); a certified user ("2") or one under review cannot submit again.
        StubServer.route("mine/realName", req -> {
            JsonObject user = req.needUser();
            String state = Db.str(user, "realAuth");
            if ("2".equals(state) || "3".equals(state)) {
                throw new StubServer.Fail(500, "2".equals(state) ? "您已完成实名认证" : "实名认证审核中，请勿重复提交");
            }
            JsonObject row = new JsonObject();
            row.addProperty("userId", Db.str(user, "id"));
            for (String key : new String[]{"realName", "idCard", "idCardFront", "idCardContrary"}) {
                if (req.param(key) == null || req.param(key).isEmpty()) {
                    throw new StubServer.Fail(500, "实名认证信息不完整");
                }
                row.addProperty(key, req.param(key));
            }
            Db.insert("realNames", row);
            user.addProperty("realAuth", "3");
            return "";
        });
        // Cancels the account: the user's row and sign-in tokens go, so the mobile no longer logs in.
        StubServer.route("mine/cancellation", req -> {
            JsonObject user = req.needUser();
            Db.table("users").remove(user);
            StubServer.TOKENS.values().removeIf(Db.str(user, "id")::equals);
            return "";
        });
        // The contact-us values, one config row each.
        StubServer.route("mine/connectionWe", req -> {
            JsonObject data = new JsonObject();
            for (JsonObject row : Db.table("contactConfigs")) {
                data.addProperty(Db.str(row, "name"), Db.str(row, "value"));
            }
            return data;
        });
    }
}
