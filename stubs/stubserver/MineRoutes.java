package stubserver;

import com.google.gson.JsonObject;

/**
 * Stand-in backend: the Mine page's personal data, record counts and shop state, computed from the
 * users, shops and the records of the other areas (follows, favourites, footprints, orders, coupons).
 */
class MineRoutes {

    static void register() {
        Db.seed("mine.json");
        StubServer.route("mine/personData", req -> {
            JsonObject user = req.needUser();
            String uid = Db.str(user, "id");
            JsonObject shop = Db.find("shops", "userId", uid);
            int fans = Db.where("concerns", r -> uid.equals(Db.str(r, "anchorId"))).size()
                    + (shop == null ? 0 : shop.get("fansNum").getAsInt());
            JsonObject data = new JsonObject();
            data.addProperty("avatar", Db.str(user, "photo"));
            data.addProperty("nickname", Db.str(user, "nickName"));
            data.addProperty("countCard", String.valueOf(Db.where("userCoupons", r -> uid.equals(Db.str(r, "userId"))).size()));
            data.addProperty("userType", Db.str(user, "userType"));
            data.addProperty("coutUser", fans);
            data.addProperty("isSetPayPassword", Db.str(user, "payPassword").isEmpty() ? "0" : "1");
            data.addProperty("isBindWeChat", Db.str(user, "wxOpenId").isEmpty() ? "0" : "1");
            data.addProperty("certificationStatus", Db.str(user, "realAuth"));
            data.addProperty("shareScore", Db.str(Db.find("mineConfig", "key", "shareScore"), "value"));
            data.addProperty("qrCode", Db.str(user, "qrCode"));
            data.addProperty("shareUrl", StubServer.baseUrl() + "page/share.html?inviter=" + uid);
            return data;
        });
        StubServer.route("mine/typeCount", req -> {
            String uid = req.uid();
            JsonObject data = new JsonObject();
            data.addProperty("totalFocus", String.valueOf(Db.where("concerns", r -> uid.equals(Db.str(r, "userId"))).size()));
            data.addProperty("totalCollect", String.valueOf(Db.where("collects", r -> uid.equals(Db.str(r, "userId"))).size()));
            data.addProperty("totalBrowse", String.valueOf(Db.where("footprints", r -> uid.equals(Db.str(r, "userId"))).size()));
            data.addProperty("pendingPayment", orders(uid, "0"));
            data.addProperty("toBeDelivered", orders(uid, "1"));
            data.addProperty("inbound", orders(uid, "2"));
            data.addProperty("returns", Db.where("orderItems", i -> i.has("refundStatus")
                    && uid.equals(Db.str(Db.find("orders", "id", Db.str(i, "orderId")), "userId"))).size());
            return data;
        });
        // The user's shop state and deposit, or no data when the user has no shop.
        StubServer.route("shop/myData", req -> {
            JsonObject shop = Db.find("shops", "userId", req.uid());
            if (shop == null) {
                return null;
            }
            JsonObject data = new JsonObject();
            data.addProperty("shopState", Db.str(shop, "shopState"));
            data.addProperty("moneyBzj", Db.str(shop, "moneyBzj"));
            return data;
        });
    }

    /** The number of the user's orders in a state: 0 unpaid, 1 to ship, 2 to receive. */
    private static int orders(String uid, String status) {
        return Db.where("orders", r -> uid.equals(Db.str(r, "userId")) && status.equals(Db.str(r, "status"))).size();
    }
}
