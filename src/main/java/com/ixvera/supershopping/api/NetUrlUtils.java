/*
 * Builds every endpoint address by appending a path to BASEURL, and adds a helper that turns a
 * relative image path from the server into a full address. All constants are computed once, when
 * the class loads.
 */
package com.ixvera.supershopping.api;

/**
 * 接口地址。BASEURL 取自系统设置 supershopping.baseurl，默认指向本机。
 */
public class NetUrlUtils {

    /**
     * Read once at class load, so setting supershopping.baseurl later has no effect. The value
     * must end with a slash because every path below is appended without one; a value without the
     * slash would run the last base segment and the path together.
     */
    public static final String BASEURL = System.getProperty("supershopping.baseurl", "http://127.0.0.1:8866/");

    /** 登录（手机号、密码） */
    public static final String LOGIN = BASEURL + "user/login";
    /** 上传图片 */
    public static final String UPLOAD_PHOTO = BASEURL + "file/upload";
    /** 注册协议、隐私政策 */
    public static final String REGISTER_AGREE = BASEURL + "page/agreement.html";
    public static final String REGISTER_PRIVATE = BASEURL + "page/privacy.html";

    /**
     * Like every constant here, each is BASEURL with the path appended; for example, HOME_SEARCH
     * is BASEURL followed by home/search.
     */
    public static final String HOME_SEARCH = BASEURL + "home/search";
    public static final String HOME_SEARCH_HOT_RESULT = BASEURL + "home/searchHotResult";
    public static final String HOME_SEARCH_SHOP = BASEURL + "home/searchShop";
    public static final String HOME_TYPE_CLASSIFY = BASEURL + "home/typeClassify";
    /** 商品列表（分类 categoryId、活动 activityId、广告 adverId、排序 sortType，分页） */
    public static final String HOME_GOODS_LIST = BASEURL + "home/goodsList";
    public static final String SEARCH_HOT = BASEURL + "home/searchHot";
    public static final String QUERY_CONFIG_NAME = BASEURL + "config/queryByName";
    public static final String KONG_SUPER_THIRD_CLASSIFY = BASEURL + "kong/superThirdClassify";
    public static final String KONG_ZERO_DETAIL = BASEURL + "kong/zeroDetail";

    public static final String HOT_MY_PUBLIC_VIDEO_LIST = BASEURL + "hot/myPublicVideoList";
    public static final String HOT_UP_VIDEO_LIST = BASEURL + "hot/upVideoList";
    public static final String HOT_VIDEO_DELETE = BASEURL + "hot/videoDelete";
    public static final String HOT_VIDEO_DOWN_INFO = BASEURL + "hot/videoDownInfo";
    public static final String HOT_VIDEO_UP_INFO = BASEURL + "hot/videoUpInfo";
    public static final String VIDEO_ANCHOR_CONCERN = BASEURL + "video/anchorConcern";
    public static final String VIDEO_DETAIL_INFO = BASEURL + "video/detailInfo";
    public static final String VIDEO_DETAIL_LIST = BASEURL + "video/detailList";
    public static final String VIDEO_PRAISE = BASEURL + "video/praise";
    /** 视频评论列表（videoId）、发表评论（videoId、content） */
    public static final String VIDEO_COMMENT_LIST = BASEURL + "video/commentList";
    public static final String VIDEO_COMMENT_ADD = BASEURL + "video/commentAdd";

    public static final String INTEGRAL_EXCHANGE_CODE = BASEURL + "integral/exchangeCode";
    public static final String MINE_CONNECTION_WE = BASEURL + "mine/connectionWe";
    public static final String MINE_GUESS_LIKE = BASEURL + "mine/guessLike";
    public static final String MINE_INVITATION_QUERY_INVITE = BASEURL + "mine/invitationQueryInvite";
    /** 注销账号 */
    public static final String MINE_CANCELLATION = BASEURL + "mine/cancellation";
    public static final String MINE_LOGIN_PWD = BASEURL + "mine/loginPwd";
    public static final String MINE_MY_INVITATION = BASEURL + "mine/myInvitation";
    public static final String MINE_PERSON_DATA = BASEURL + "mine/personData";
    public static final String MINE_QUERY_CONFIG = BASEURL + "mine/queryConfig";
    public static final String MINE_REAL_NAME = BASEURL + "mine/realName";
    public static final String MINE_TYPE_COUNT = BASEURL + "mine/typeCount";
    public static final String MINE_ASSETS = BASEURL + "mine/assets";
    public static final String SHOP_MY_DATA = BASEURL + "shop/myData";
    public static final String USER_CONSUME_SUMINCOME = BASEURL + "user/consumeSumIncome";
    public static final String USER_SIGN_ADD = BASEURL + "user/signAdd";
    public static final String USER_SIGN_QUERY = BASEURL + "user/signQuery";
    public static final String USER_SIGN_QUERY_LIST = BASEURL + "user/signQueryList";

    public static final String ORDER_APPLY_REFOUND = BASEURL + "order/applyRefund";
    public static final String ORDER_CANCEL_REASON_LIST = BASEURL + "order/cancelReasonList";
    public static final String ORDER_SUCCESS_COMPLETE = BASEURL + "order/successComplete";
    /** 样品订单（status：0 全部、1 待发货、2 待收货、3 已完成；分页） */
    public static final String ORDER_SAMPLE_LIST = BASEURL + "order/sampleList";
    /** 0元拿活动的商品（activityId） */
    public static final String KONG_ZERO_LIST = BASEURL + "kong/zeroList";
    /** 我的收藏（商品） */
    public static final String MINE_COLLECT_LIST = BASEURL + "mine/collectList";
    /** 购物车列表（按店铺分组）、删除购物车商品（ids，逗号分隔） */
    public static final String CART_LIST = BASEURL + "cart/list";
    public static final String CART_DELETE = BASEURL + "cart/delete";

    /** 商品详情（goodsId） */
    public static final String GOODS_DETAIL = BASEURL + "goods/detail";
    /** 领取优惠券（couponId） */
    public static final String GOODS_RECEIVE_COUPON = BASEURL + "goods/receiveCoupon";
    /** 加入购物车（goodsId、skuId、num） */
    public static final String GOODS_ADD_CAR = BASEURL + "goods/addCar";

    /**
     * 服务器返回的图片路径转为完整地址；已是完整地址的原样返回
     */
    public static String createPhotoUrl(String path) {
        // Null and empty paths pass through unchanged, and so does anything starting with http,
        // which also covers https.
        if (path == null || path.isEmpty() || path.startsWith("http")) {
            return path;
        }
        // One leading slash is dropped so that it does not double the slash BASEURL ends with;
        // both /img/a.jpg and img/a.jpg become BASEURL followed by img/a.jpg.
        return BASEURL + (path.startsWith("/") ? path.substring(1) : path);
    }
}
