package stubserver;

import com.google.gson.JsonObject;

import java.util.UUID;

/**
 * Stand-in backend: sign-in and picture upload, over the users of core.json.
 */
class CoreRoutes {

    static void register() {
        Db.seed("core.json");
        StubServer.route("user/login", req -> {
            String mobile = req.param("mobile");
            JsonObject user = Db.find("users", "mobile", mobile);
            if (user == null || !Db.str(user, "password").equals(req.param("password"))) {
                throw new StubServer.Fail(500, "手机号或密码错误");
            }
            String token = UUID.randomUUID().toString();
            StubServer.TOKENS.put(token, Db.str(user, "id"));
            JsonObject data = new JsonObject();
            data.addProperty("token", token);
            data.addProperty("userId", Db.str(user, "id"));
            data.addProperty("mobile", mobile);
            data.addProperty("nickName", Db.str(user, "nickName"));
            data.addProperty("photo", Db.str(user, "photo"));
            return data;
        });
        // Stores each uploaded part and answers the stored paths, comma separated, in upload order.
        StubServer.route("file/upload", req -> {
            req.needUser();
            if (req.files.isEmpty()) {
                throw new StubServer.Fail(500, "请选择文件");
            }
            StringBuilder paths = new StringBuilder();
            for (String key : req.files.keySet()) {
                String path = "upload/" + UUID.randomUUID() + "_" + req.fileNames.get(key).replaceAll("[^A-Za-z0-9._]", "");
                StubServer.putFile(path, req.files.get(key));
                paths.append(paths.length() == 0 ? "" : ",").append(path);
            }
            return paths.toString();
        });
    }
}
