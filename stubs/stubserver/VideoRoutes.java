package stubserver;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Stand-in backend: the endpoints of the video screens. video.json holds the videos (owner userId,
 * linked goodsId of core.json, counts), the hourly promotion rate, promotion orders, likes,
 * follows and comments; a video's goods name, price and sales come from core.json's goods.
 */
class VideoRoutes {

    private static final List<String> HOURS = Arrays.asList("2", "4", "6", "8", "12", "24");

    static void register() {
        Db.seed("video.json");
        // The user's videos, newest first, with their promotion state.
        StubServer.route("hot/upVideoList", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject v : mine(req.uid())) {
                JsonObject row = copy(v, "id", "createTime", "likeNum", "isHot");
                row.add("videoPic", v.get("picture"));
                rows.add(row);
            }
            return StubServer.page(rows, req);
        });
        StubServer.route("hot/videoUpInfo", req -> {
            JsonObject v = own(req.param("videoId"), req.uid());
            JsonObject row = copy(v, "picture", "createTime", "playNum", "likeNum");
            row.addProperty("goodsName", Db.str(goods(v), "goodsName"));
            row.addProperty("discussNum", comments(Db.str(v, "id")).size());
            row.addProperty("hourMoney", hourMoney());
            return row;
        });
        // A promotion order, priced here from the hours and the hourly rate; it stays unpaid.
        StubServer.route("hot/videoDownInfo", req -> {
            String uid = req.uid();
            JsonObject v = own(req.param("videoId"), uid);
            String hours = req.param("putInHours");
            if (!HOURS.contains(hours)) {
                throw new StubServer.Fail(500, "请选择投放时长");
            }
            String position = req.param("placingPosition");
            if (!"0".equals(position) && !"1".equals(position)) {
                throw new StubServer.Fail(500, "请选择投放位置");
            }
            SimpleDateFormat format = new SimpleDateFormat("yyyy-M-d H:mm:ss");
            format.setLenient(false);
            Date start;
            try {
                start = format.parse(String.valueOf(req.param("startTime")));
            } catch (ParseException e) {
                throw new StubServer.Fail(500, "请选择开始时间");
            }
            if (start.before(new Date())) {
                throw new StubServer.Fail(500, "开始时间需晚于当前时间");
            }
            JsonObject order = new JsonObject();
            order.addProperty("userId", uid);
            order.addProperty("videoId", Db.str(v, "id"));
            order.addProperty("putInHours", hours);
            order.addProperty("placingPosition", position);
            order.addProperty("startTime", req.param("startTime"));
            order.addProperty("money", new BigDecimal(hours).multiply(new BigDecimal(hourMoney())).setScale(2).toPlainString());
            order.addProperty("payStatus", "0");
            return Db.str(Db.insert("promotions", order), "id");
        });
        StubServer.route("hot/myPublicVideoList", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject v : mine(req.uid())) {
                JsonObject row = copy(v, "id", "picture", "videoDuration");
                JsonObject g = goods(v);
                row.addProperty("goodsName", Db.str(g, "goodsName"));
                row.add("price", g.get("price"));
                row.add("realSales", g.get("sales"));
                rows.add(row);
            }
            return StubServer.page(rows, req);
        });
        // Deletes the comma-separated videos, all of which must be the user's.
        StubServer.route("hot/videoDelete", req -> {
            String uid = req.uid();
            String ids = req.param("videoIds");
            if (ids == null || ids.isEmpty()) {
                throw new StubServer.Fail(500, "请选择待删除的视频");
            }
            List<JsonObject> rows = new ArrayList<>();
            for (String id : ids.split(",")) {
                rows.add(own(id, uid));
            }
            Db.table("videos").removeAll(rows);
            return rows.size();
        });
        // The feed, newest first: an anchor's videos (shopId = the video's shop, chiefId = its
        // owner), a category's (through the goods), and with type 2 only the followed users'.
        StubServer.route("video/detailList", req -> {
            String shop = text(req.param("shopId"));
            String chief = text(req.param("chiefId"));
            String category = text(req.param("categoryId"));
            String uid = "2".equals(req.param("type")) ? req.uid() : null;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject v : newest(Db.where("videos", v ->
                    (shop.isEmpty() && chief.isEmpty() || !shop.isEmpty() && Db.str(v, "shopId").equals(shop)
                            || !chief.isEmpty() && Db.str(v, "userId").equals(chief))
                            && (category.isEmpty() || Db.str(goods(v), "categoryId").equals(category))
                            && (uid == null || follows(uid, Db.str(v, "userId")))))) {
                rows.add(copy(v, "id", "title", "videoUrl", "picture"));
            }
            return StubServer.page(rows, req);
        });
        // One video with its author, goods and counts; isFocus and isLike are the caller's
        // (a user's own video counts as followed).
        StubServer.route("video/detailInfo", req -> {
            JsonObject v = video(req.param("videoId"));
            String id = Db.str(v, "id");
            String owner = Db.str(v, "userId");
            JsonObject user = req.user();
            String uid = user == null ? "" : Db.str(user, "id");
            JsonObject author = Db.find("users", "id", owner);
            JsonObject g = goods(v);
            JsonObject row = copy(v, "videoUrl", "likeNum", "playNum");
            row.addProperty("videoUserId", owner);
            row.addProperty("avatar", Db.str(author, "photo"));
            row.addProperty("nickName", Db.str(author, "nickName"));
            row.addProperty("discussNum", comments(id).size());
            row.addProperty("videoGoods", Db.str(g, "id"));
            row.addProperty("goodsName", Db.str(g, "goodsName"));
            row.add("picture", g.get("goodsPic"));
            row.add("price", g.get("price"));
            row.add("realSales", g.get("sales"));
            row.addProperty("isFocus", uid.equals(owner) || follows(uid, owner) ? "1" : "0");
            row.addProperty("isLike", praise(uid, id) != null ? "1" : "0");
            return row;
        });
        StubServer.route("video/anchorConcern", req -> {
            String uid = req.uid();
            String anchor = text(req.param("videoUserId"));
            if (Db.find("users", "id", anchor) == null) {
                throw new StubServer.Fail(500, "用户不存在");
            }
            if (anchor.equals(uid)) {
                throw new StubServer.Fail(500, "不能关注自己");
            }
            if (!follows(uid, anchor)) {
                JsonObject row = new JsonObject();
                row.addProperty("userId", uid);
                row.addProperty("anchorId", anchor);
                Db.insert("concerns", row);
            }
            return "1";
        });
        // Toggles the user's like and the video's count; answers the new state.
        StubServer.route("video/praise", req -> {
            String uid = req.uid();
            JsonObject v = video(req.param("videoId"));
            JsonObject praise = praise(uid, Db.str(v, "id"));
            int likes = v.get("likeNum").getAsInt();
            if (praise != null) {
                Db.table("praises").remove(praise);
                v.addProperty("likeNum", likes - 1);
                return "0";
            }
            praise = new JsonObject();
            praise.addProperty("userId", uid);
            praise.addProperty("videoId", Db.str(v, "id"));
            Db.insert("praises", praise);
            v.addProperty("likeNum", likes + 1);
            return "1";
        });
        StubServer.route("video/commentList", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : newest(comments(Db.str(video(req.param("videoId")), "id")))) {
                JsonObject user = Db.find("users", "id", Db.str(c, "userId"));
                JsonObject row = copy(c, "id", "content", "createTime");
                row.addProperty("nickName", Db.str(user, "nickName"));
                row.addProperty("avatar", Db.str(user, "photo"));
                rows.add(row);
            }
            return rows;
        });
        StubServer.route("video/commentAdd", req -> {
            String uid = req.uid();
            JsonObject v = video(req.param("videoId"));
            String content = text(req.param("content")).trim();
            if (content.isEmpty()) {
                throw new StubServer.Fail(500, "请输入评论内容");
            }
            JsonObject row = new JsonObject();
            row.addProperty("videoId", Db.str(v, "id"));
            row.addProperty("userId", uid);
            row.addProperty("content", content);
            row.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            return Db.str(Db.insert("comments", row), "id");
        });
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }

    private static JsonObject video(String id) throws StubServer.Fail {
        JsonObject v = Db.find("videos", "id", text(id));
        if (v == null) {
            throw new StubServer.Fail(500, "视频不存在");
        }
        return v;
    }

    private static JsonObject own(String id, String uid) throws StubServer.Fail {
        JsonObject v = video(id);
        if (!Db.str(v, "userId").equals(uid)) {
            throw new StubServer.Fail(500, "视频不存在");
        }
        return v;
    }

    private static List<JsonObject> mine(String uid) {
        return newest(Db.where("videos", v -> Db.str(v, "userId").equals(uid)));
    }

    private static List<JsonObject> newest(List<JsonObject> rows) {
        rows.sort(Comparator.comparing((JsonObject row) -> Db.str(row, "createTime")).reversed());
        return rows;
    }

    private static JsonObject goods(JsonObject video) {
        JsonObject g = Db.find("goods", "id", Db.str(video, "goodsId"));
        return g == null ? new JsonObject() : g;
    }

    private static List<JsonObject> comments(String videoId) {
        return Db.where("comments", c -> Db.str(c, "videoId").equals(videoId));
    }

    private static boolean follows(String uid, String anchor) {
        return !Db.where("concerns", c -> Db.str(c, "userId").equals(uid) && Db.str(c, "anchorId").equals(anchor)).isEmpty();
    }

    private static JsonObject praise(String uid, String videoId) {
        List<JsonObject> rows = Db.where("praises", p -> Db.str(p, "userId").equals(uid) && Db.str(p, "videoId").equals(videoId));
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static String hourMoney() {
        return Db.str(Db.table("hotConfig").get(0), "hourMoney");
    }

    private static JsonObject copy(JsonObject from, String... fields) {
        JsonObject to = new JsonObject();
        for (String field : fields) {
            if (from.has(field)) {
                to.add(field, from.get(field));
            }
        }
        return to;
    }
}
