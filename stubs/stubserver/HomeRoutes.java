package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Stand-in backend: the endpoints of the home search and goods lists screens, over the goods,
 * shops and categories of core.json and the hot keywords, configs, sub-categories and
 * activity/advert goods links of home.json.
 */
class HomeRoutes {

    static void register() {
        Db.seed("home.json");
        // Hot keywords, most searched first.
        StubServer.route("home/searchHot", req -> Db.table("hotKeywords").stream()
                .sorted(Comparator.comparingInt((JsonObject k) -> k.get("hits").getAsInt()).reversed())
                .collect(Collectors.toList()));
        // Counts one search of a hot keyword and answers its new count.
        StubServer.route("home/searchHotResult", req -> {
            JsonObject keyword = Db.find("hotKeywords", "id", req.param("id"));
            if (keyword == null) {
                throw new StubServer.Fail(500, "热搜词不存在");
            }
            keyword.addProperty("hits", keyword.get("hits").getAsInt() + 1);
            return keyword.get("hits").getAsInt();
        });
        StubServer.route("home/search", req -> {
            String keywords = text(req, "keywords");
            String shopId = text(req, "shopId");
            String goodsType = text(req, "goodsType");
            return StubServer.page(sorted(Db.where("goods", g -> Db.str(g, "goodsName").contains(keywords)
                    && (shopId.isEmpty() || shopId.equals(Db.str(g, "shopId")))
                    && (goodsType.isEmpty() || goodsType.equals(Db.str(g, "goodsType")))), req), req);
        });
        StubServer.route("home/searchShop", req -> {
            String keywords = text(req, "keywords");
            return StubServer.page(Db.where("shops", s -> Db.str(s, "shopName").contains(keywords)), req);
        });
        // Goods of a category or sub-category, of an activity and of an advert, each when given.
        StubServer.route("home/goodsList", req -> {
            String categoryId = text(req, "categoryId");
            String activityId = text(req, "activityId");
            String adverId = text(req, "adverId");
            return StubServer.page(sorted(Db.where("goods", g -> (categoryId.isEmpty() || inCategory(g, categoryId))
                    && (activityId.isEmpty() || linked("activityGoods", "activityId", activityId, g))
                    && (adverId.isEmpty() || linked("adverGoods", "adverId", adverId, g))), req), req);
        });
        // Top categories, each with its sub-categories.
        StubServer.route("home/typeClassify", req -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject category : Db.table("categories")) {
                JsonObject row = new JsonObject();
                row.addProperty("id", Db.str(category, "id"));
                row.addProperty("categoryName", Db.str(category, "name"));
                row.addProperty("shortName", Db.str(category, "name"));
                row.addProperty("pic", Db.str(category, "pic"));
                row.add("goodsCategoryList", StubServer.GSON.toJsonTree(children(Db.str(category, "id"))));
                list.add(row);
            }
            return list;
        });
        StubServer.route("kong/superThirdClassify", req -> children(text(req, "id")));
        StubServer.route("config/queryByName", req -> {
            JsonObject config = Db.find("configs", "configName", req.param("configName"));
            if (config == null) {
                throw new StubServer.Fail(500, "配置不存在");
            }
            return Db.str(config, "configValue");
        });
    }

    private static String text(StubServer.Req req, String key) {
        return req.param(key) == null ? "" : req.param(key);
    }

    private static List<JsonObject> children(String parentId) {
        return Db.where("classifies", c -> parentId.equals(Db.str(c, "parentId")));
    }

    private static boolean inCategory(JsonObject goods, String categoryId) {
        JsonObject classify = Db.find("classifies", "id", categoryId);
        return categoryId.equals(Db.str(goods, "categoryId"))
                || classify != null && classify.getAsJsonArray("goodsIds").contains(goods.get("id"));
    }

    private static boolean linked(String table, String field, String value, JsonObject goods) {
        return !Db.where(table, l -> value.equals(Db.str(l, field)) && Db.str(goods, "id").equals(Db.str(l, "goodsId"))).isEmpty();
    }

    /**
     * sortType 2 price high to low, 3 price low to high, 4 sales, 5 newest; otherwise (1, overall)
     * table order. Each row carries bidId "" (no goods here is on a bid).
     */
    private static List<JsonObject> sorted(List<JsonObject> goods, StubServer.Req req) {
        Comparator<JsonObject> price = Comparator.comparingDouble(g -> g.get("price").getAsDouble());
        switch (text(req, "sortType")) {
            case "2": goods.sort(price.reversed()); break;
            case "3": goods.sort(price); break;
            case "4": goods.sort(Comparator.comparingInt((JsonObject g) -> g.get("sales").getAsInt()).reversed()); break;
            case "5": goods.sort(Comparator.comparing((JsonObject g) -> Db.str(g, "createTime")).reversed()); break;
            default: break;
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject g : goods) {
            JsonObject row = g.deepCopy();
            row.addProperty("bidId", "");
            rows.add(row);
        }
        return rows;
    }
}
