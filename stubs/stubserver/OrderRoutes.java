package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Stand-in backend: the endpoints of the refund, sample orders, zero-price take, favourites and cart screens,
 * over order.json (reasons, orders, orderItems, zeros, zeroHelpers, collects) and the goods, shops and carts of core.json.
 */
class OrderRoutes {

    static void register() {
        Db.seed("order.json");
        StubServer.route("order/cancelReasonList", req -> Db.where("reasons", r -> Db.str(r, "code").equals(req.param("code"))));
        // Records the refund request against one order item of the user's orders.
        StubServer.route("order/applyRefund", req -> {
            String uid = req.uid();
            JsonObject item = Db.find("orderItems", "id", req.param("id"));
            JsonObject order = item == null ? null : Db.find("orders", "id", Db.str(item, "orderId"));
            if (order == null || !Db.str(order, "userId").equals(uid)) {
                throw new StubServer.Fail(500, "订单不存在");
            }
            if (item.has("refundStatus")) {
                throw new StubServer.Fail(500, "该商品已申请退款");
            }
            int shipping = req.intParam("shippingStatus", -1);
            if (shipping < 0 || shipping > 2) {
                throw new StubServer.Fail(500, "请选择货物状态");
            }
            String reason = req.param("refundReason") == null ? "" : req.param("refundReason");
            if (!reason.isEmpty() && Db.where("reasons", r -> Db.str(r, "code").equals("refund_reason") && Db.str(r, "value").equals(reason)).isEmpty()) {
                throw new StubServer.Fail(500, "退款原因有误");
            }
            BigDecimal money = money(req.param("refundRealMoney"));
            if (money.signum() <= 0 || money.compareTo(money(Db.str(item, "goodsMoney"))) > 0) {
                throw new StubServer.Fail(500, "退款金额有误");
            }
            item.addProperty("refundStatus", "1");
            item.addProperty("shippingStatus", String.valueOf(shipping));
            item.addProperty("refundReason", reason);
            item.addProperty("refundExplain", String.valueOf(req.param("refundExplain")));
            item.addProperty("refundVoucher", String.valueOf(req.param("refundVoucher")));
            item.addProperty("refundRealMoney", money.toPlainString());
            return null;
        });
        // The pay-success page confirms a paid order of the user, which is then complete; an unpaid one stays as it is.
        StubServer.route("order/successComplete", req -> {
            JsonObject order = Db.find("orders", "id", req.param("id"));
            if (order == null || !Db.str(order, "userId").equals(req.uid())) {
                throw new StubServer.Fail(500, "订单不存在");
            }
            if (Db.str(order, "status").equals("0")) {
                throw new StubServer.Fail(500, "订单未支付");
            }
            order.addProperty("status", "3");
            return null;
        });
        // The items of the user's sample orders, newest first; status 0 is all, else 1 to ship, 2 to receive, 3 done.
        StubServer.route("order/sampleList", req -> {
            String uid = req.uid();
            String status = String.valueOf(req.intParam("status", 0));
            List<JsonObject> rows = new ArrayList<>();
            Db.where("orders", o -> Db.str(o, "userId").equals(uid) && Db.str(o, "orderType").equals("2")
                            && (status.equals("0") || Db.str(o, "status").equals(status)))
                    .stream().sorted(Comparator.comparing((JsonObject o) -> Db.str(o, "createTime")).reversed())
                    .forEach(o -> Db.where("orderItems", i -> Db.str(i, "orderId").equals(Db.str(o, "id"))).forEach(i -> {
                        JsonObject goods = Db.find("goods", "id", Db.str(i, "goodsId"));
                        JsonObject row = i.deepCopy();
                        row.addProperty("goodsName", Db.str(goods, "goodsName"));
                        row.addProperty("goodsPicture", Db.str(goods, "goodsPic"));
                        row.addProperty("status", Db.str(o, "status"));
                        rows.add(row);
                    }));
            return StubServer.page(rows, req);
        });
        // The zero-price items of an activity that have not expired.
        StubServer.route("kong/zeroList", req -> {
            String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
            return Db.where("zeros", z -> Db.str(z, "activityId").equals(req.param("activityId"))
                    && Db.str(z, "expiredTime").compareTo(now) > 0).stream().map(OrderRoutes::zeroGoods).collect(Collectors.toList());
        });
        StubServer.route("kong/zeroDetail", req -> {
            JsonObject zero = Db.find("zeros", "id", req.param("zeroId"));
            if (zero == null) {
                throw new StubServer.Fail(500, "活动不存在");
            }
            JsonArray helpers = new JsonArray();
            Db.where("zeroHelpers", h -> Db.str(h, "zeroId").equals(Db.str(zero, "id"))).forEach(h -> {
                JsonObject user = Db.find("users", "id", Db.str(h, "userId"));
                JsonObject helper = new JsonObject();
                helper.addProperty("nickName", Db.str(user, "nickName"));
                helper.addProperty("photo", Db.str(user, "photo"));
                helpers.add(helper);
            });
            int total = zero.get("totalUserNum").getAsInt();
            JsonObject detail = new JsonObject();
            detail.add("zeroGoods", zeroGoods(zero));
            detail.addProperty("purchasedQuantity", zero.get("takenNum").getAsInt());
            detail.addProperty("totalUserNum", total);
            detail.addProperty("leftUserNum", Math.max(0, total - helpers.size()));
            detail.add("detailList", helpers);
            return detail;
        });
        // The user's favourite goods; each carries how many users collected it.
        StubServer.route("mine/collectList", req -> {
            String uid = req.uid();
            return Db.where("collects", c -> Db.str(c, "userId").equals(uid)).stream().map(c -> {
                JsonObject goods = Db.find("goods", "id", Db.str(c, "goodsId"));
                JsonObject g = new JsonObject();
                g.addProperty("id", Db.str(goods, "id"));
                g.addProperty("goodsName", Db.str(goods, "goodsName"));
                g.addProperty("picture", Db.str(goods, "goodsPic"));
                g.addProperty("price", Db.str(goods, "price"));
                g.addProperty("introduction", Db.str(Db.find("shops", "id", Db.str(goods, "shopId")), "shopName"));
                g.addProperty("collects", Db.where("collects", o -> Db.str(o, "goodsId").equals(Db.str(goods, "id"))).size());
                JsonObject row = new JsonObject();
                row.add("goods", g);
                return row;
            }).collect(Collectors.toList());
        });
        // The user's cart grouped by shop; a row with a known sku shows that sku's spec and price, else the goods' price.
        StubServer.route("cart/list", req -> {
            String uid = req.uid();
            Map<String, JsonObject> shops = new LinkedHashMap<>();
            for (JsonObject cart : Db.where("carts", c -> Db.str(c, "userId").equals(uid))) {
                JsonObject goods = Db.find("goods", "id", Db.str(cart, "goodsId"));
                JsonObject sku = Db.str(cart, "skuId").isEmpty() ? null : Db.find("skus", "id", Db.str(cart, "skuId"));
                JsonObject shop = shops.computeIfAbsent(Db.str(goods, "shopId"), id -> {
                    JsonObject s = new JsonObject();
                    s.addProperty("shopId", id);
                    s.addProperty("shopName", Db.str(Db.find("shops", "id", id), "shopName"));
                    s.add("goods", new JsonArray());
                    return s;
                });
                JsonObject row = new JsonObject();
                row.addProperty("id", Db.str(cart, "id"));
                row.addProperty("goodsId", Db.str(goods, "id"));
                row.addProperty("goodsName", Db.str(goods, "goodsName"));
                row.addProperty("goodsPic", Db.str(goods, "goodsPic"));
                row.addProperty("skuName", sku == null ? "" : Db.str(sku, "skuName"));
                row.addProperty("price", Db.str(sku == null ? goods : sku, "price"));
                row.addProperty("num", cart.get("num").getAsInt());
                shop.getAsJsonArray("goods").add(row);
            }
            return new ArrayList<>(shops.values());
        });
        StubServer.route("cart/delete", req -> {
            String uid = req.uid();
            List<String> ids = Arrays.asList(String.valueOf(req.param("ids")).split(","));
            if (!Db.table("carts").removeIf(c -> Db.str(c, "userId").equals(uid) && ids.contains(Db.str(c, "id")))) {
                throw new StubServer.Fail(500, "请选择要删除的商品");
            }
            return null;
        });
        // Guess-you-like: the goods in stock, best sellers first, page by page.
        StubServer.route("mine/guessLike", req -> StubServer.page(Db.where("goods", g -> g.get("stock").getAsInt() > 0).stream()
                .sorted(Comparator.comparingInt((JsonObject g) -> g.get("sales").getAsInt()).reversed()).collect(Collectors.toList()), req));
    }

    private static JsonObject zeroGoods(JsonObject zero) {
        JsonObject goods = Db.find("goods", "id", Db.str(zero, "goodsId"));
        JsonObject row = new JsonObject();
        row.addProperty("id", Db.str(zero, "id"));
        row.addProperty("goodsName", Db.str(goods, "goodsName"));
        row.addProperty("skuPicture", Db.str(goods, "goodsPic"));
        row.addProperty("money", Db.str(zero, "money"));
        row.addProperty("expiredTime", Db.str(zero, "expiredTime"));
        return row;
    }

    private static BigDecimal money(String text) {
        try {
            return new BigDecimal(text);
        } catch (NumberFormatException | NullPointerException e) {
            return BigDecimal.ZERO;
        }
    }
}
