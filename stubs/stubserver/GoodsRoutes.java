package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in backend: the endpoints of the goods detail and cart adding screens. The detail is put
 * together from core.json's goods, shops and users and goods.json's tables keyed by goodsId
 * (goodsInfo, specs, skus, evaluations) or shopId (coupons, reductions), with securities and the
 * users' claimed coupons (userCoupons); adding to the cart inserts or increases a row of carts.
 */
class GoodsRoutes {

    static void register() {
        Db.seed("goods.json");
        StubServer.route("goods/detail", GoodsRoutes::detail);
        StubServer.route("goods/receiveCoupon", req -> {
            String uid = req.uid();
            JsonObject coupon = Db.find("coupons", "id", req.param("couponId"));
            if (coupon == null) {
                throw new StubServer.Fail(500, "优惠券不存在");
            }
            int state = couponState(coupon, uid);
            if (state != 0) {
                throw new StubServer.Fail(500, state == 3 ? "优惠券已过期" : "已领取过该优惠券");
            }
            JsonObject row = new JsonObject();
            row.addProperty("userId", uid);
            row.addProperty("couponId", Db.str(coupon, "id"));
            return Db.insert("userCoupons", row);
        });
        StubServer.route("goods/addCar", req -> {
            String uid = req.uid();
            String skuId = req.param("skuId");
            JsonObject sku = Db.find("skus", "id", skuId);
            if (sku == null || !Db.str(sku, "goodsId").equals(req.param("goodsId"))) {
                throw new StubServer.Fail(500, "请选择规格");
            }
            int num = req.intParam("num", 0);
            if (num < 1) {
                throw new StubServer.Fail(500, "请选择购买数量");
            }
            List<JsonObject> rows = Db.where("carts", r -> uid.equals(Db.str(r, "userId")) && skuId.equals(Db.str(r, "skuId")));
            JsonObject cart = rows.isEmpty() ? null : rows.get(0);
            int total = num + (cart == null ? 0 : cart.get("num").getAsInt());
            JsonObject info = info(Db.str(sku, "goodsId"));
            if ("1".equals(Db.str(info, "isRestriction")) && total > info.get("maxBuy").getAsInt()) {
                throw new StubServer.Fail(500, "超出限购数量");
            }
            if (total > sku.get("stock").getAsInt()) {
                throw new StubServer.Fail(500, "库存不足");
            }
            if (cart == null) {
                cart = new JsonObject();
                cart.addProperty("userId", uid);
                cart.addProperty("goodsId", Db.str(sku, "goodsId"));
                cart.addProperty("skuId", skuId);
                Db.insert("carts", cart);
            }
            cart.addProperty("num", total);
            return cart;
        });
    }

    private static Object detail(StubServer.Req req) throws StubServer.Fail {
        String goodsId = req.param("goodsId");
        JsonObject goods = Db.find("goods", "id", goodsId);
        if (goods == null) {
            throw new StubServer.Fail(500, "商品不存在");
        }
        JsonObject info = info(goodsId);
        String shopId = Db.str(goods, "shopId");
        JsonObject shop = Db.find("shops", "id", shopId);
        JsonObject user = req.user();
        String uid = user == null ? null : Db.str(user, "id");
        JsonObject d = new JsonObject();
        for (String key : new String[]{"goodsName", "goodsType", "shopId"}) {
            d.addProperty(key, Db.str(goods, key));
        }
        for (String key : new String[]{"seckillEndTime", "description", "parameter", "aftersale", "videoPic", "videoUrl", "isRestriction"}) {
            d.addProperty(key, Db.str(info, key));
        }
        d.addProperty("maxBuy", info.has("maxBuy") ? info.get("maxBuy").getAsInt() : 0);
        d.addProperty("shopName", Db.str(shop, "shopName"));
        d.addProperty("shopLogo", Db.str(shop, "shopLogo"));
        d.addProperty("picture", Db.str(goods, "goodsPic"));
        String pics = Db.str(info, "pics");
        d.addProperty("imgIdArray", Db.str(goods, "goodsPic") + (pics.isEmpty() ? "" : "," + pics));
        d.addProperty("realSales", goods.get("sales").getAsInt());

        // The stock is the sum of the skus' stock; a running seckill sells at the lowest seckill price.
        boolean seckill = after(Db.str(info, "seckillEndTime"));
        int stock = 0;
        double seckillPrice = Double.MAX_VALUE;
        JsonArray skuList = new JsonArray();
        for (JsonObject sku : Db.where("skus", r -> goodsId.equals(Db.str(r, "goodsId")))) {
            JsonObject s = sku.deepCopy();
            s.addProperty("shopId", shopId);
            skuList.add(s);
            stock += sku.get("stock").getAsInt();
            if (sku.has("seckillPrice")) {
                seckillPrice = Math.min(seckillPrice, sku.get("seckillPrice").getAsDouble());
            }
        }
        double price = goods.get("price").getAsDouble();
        double originalPrice = goods.get("originalPrice").getAsDouble();
        d.addProperty("seckill", seckill ? "1" : "0");
        d.addProperty("price", !seckill && originalPrice > price ? originalPrice : price);
        d.addProperty("promotionPrice", seckill ? seckillPrice : originalPrice > price ? price : 0);
        d.addProperty("stock", stock);
        d.add("skuList", skuList);

        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonObject spec : Db.where("specs", r -> goodsId.equals(Db.str(r, "goodsId")))) {
            JsonObject value = new JsonObject();
            value.addProperty("spec_value_id", Db.str(spec, "id"));
            value.addProperty("spec_value", Db.str(spec, "value"));
            groups.computeIfAbsent(Db.str(spec, "name"), k -> new JsonArray()).add(value);
        }
        JsonArray goodsSkuList = new JsonArray();
        for (Map.Entry<String, JsonArray> group : groups.entrySet()) {
            JsonObject g = new JsonObject();
            g.addProperty("name", group.getKey());
            g.add("value", group.getValue());
            goodsSkuList.add(g);
        }
        d.add("goodsSkuList", goodsSkuList);

        JsonArray coupons = new JsonArray();
        for (JsonObject coupon : Db.where("coupons", r -> shopId.equals(Db.str(r, "shopId")))) {
            JsonObject c = coupon.deepCopy();
            c.addProperty("state", couponState(coupon, uid));
            coupons.add(c);
        }
        d.add("couponVOList", coupons);
        d.add("shopReduction", StubServer.GSON.toJsonTree(Db.where("reductions", r -> shopId.equals(Db.str(r, "shopId")))));
        JsonArray securities = new JsonArray();
        for (String id : Db.str(info, "securityIds").split(",")) {
            JsonObject security = Db.find("securities", "id", id);
            if (security != null) {
                securities.add(security);
            }
        }
        d.add("goodsSecuritysList", securities);

        JsonArray recommend = new JsonArray();
        Db.where("goods", r -> Db.str(r, "categoryId").equals(Db.str(goods, "categoryId")) && !goodsId.equals(Db.str(r, "id"))).stream()
                .sorted(Comparator.comparingInt((JsonObject r) -> r.get("sales").getAsInt()).reversed()).limit(4)
                .forEach(r -> {
                    JsonObject g = new JsonObject();
                    for (String key : new String[]{"id", "goodsName", "goodsPic", "price"}) {
                        g.addProperty(key, Db.str(r, key));
                    }
                    recommend.add(g);
                });
        d.add("recommendGoodsList", recommend);

        // The page shows the total count and the two newest evaluations.
        List<JsonObject> evaluations = Db.where("evaluations", r -> goodsId.equals(Db.str(r, "goodsId")));
        evaluations.sort(Comparator.comparing((JsonObject r) -> Db.str(r, "createTime")).reversed());
        d.addProperty("evaluates", evaluations.size());
        JsonArray evaluateVoList = new JsonArray();
        for (JsonObject e : evaluations.subList(0, Math.min(2, evaluations.size()))) {
            JsonObject author = Db.find("users", "id", Db.str(e, "userId"));
            JsonObject v = new JsonObject();
            v.addProperty("nickName", Db.str(author, "nickName"));
            v.addProperty("photo", Db.str(author, "photo"));
            v.addProperty("skuName", Db.str(Db.find("skus", "id", Db.str(e, "skuId")), "skuName"));
            v.addProperty("content", Db.str(e, "content"));
            v.addProperty("createTime", Db.str(e, "createTime"));
            JsonArray imgList = new JsonArray();
            if (!Db.str(e, "videoUrl").isEmpty()) {
                imgList.add(photo(Db.str(e, "videoPic"), Db.str(e, "videoUrl")));
            }
            for (String pic : Db.str(e, "pics").split(",")) {
                if (!pic.isEmpty()) {
                    imgList.add(photo(pic, ""));
                }
            }
            v.add("imgList", imgList);
            evaluateVoList.add(v);
        }
        d.add("evaluateVoList", evaluateVoList);
        return d;
    }

    private static JsonObject info(String goodsId) {
        JsonObject info = Db.find("goodsInfo", "goodsId", goodsId);
        return info == null ? new JsonObject() : info;
    }

    private static JsonObject photo(String img, String videoUrl) {
        JsonObject photo = new JsonObject();
        photo.addProperty("img", img);
        photo.addProperty("isVideo", !videoUrl.isEmpty());
        photo.addProperty("videoUrl", videoUrl);
        return photo;
    }

    /** 0 to claim, 1 claimed by the user, 3 expired. */
    private static int couponState(JsonObject coupon, String uid) {
        if (!after(Db.str(coupon, "endTime"))) {
            return 3;
        }
        String id = Db.str(coupon, "id");
        return uid != null && !Db.where("userCoupons", r -> uid.equals(Db.str(r, "userId")) && id.equals(Db.str(r, "couponId"))).isEmpty() ? 1 : 0;
    }

    /** Whether the "yyyy-MM-dd HH:mm:ss" time is later than now; an empty time is not. */
    private static boolean after(String time) {
        try {
            return !time.isEmpty() && new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time).getTime() > System.currentTimeMillis();
        } catch (ParseException e) {
            return false;
        }
    }
}
