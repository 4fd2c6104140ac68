/*
 * Carries everything a goods detail view needs as one Serializable object made of plain values and
 * lists of nested beans. Every list element type shown here also implements Serializable, and
 * anything added must do the same, since serializing a field whose class does not fails with
 * NotSerializableException. There are no setters, so values are filled from outside the public
 * API; unset lists stay null and unset numbers read zero.
 */
package com.ixvera.supershopping.ui.home.bean;

import com.ixvera.supershopping.pop.bean.GoodsSpecBean;

import java.io.Serializable;
import java.util.List;

/**
 * 商品详情：价格、秒杀、库存、店铺、轮播图与视频、详情文字、优惠券、满减、服务保障、推荐、评价、规格与 SKU、限购。
 */
public class GoodsDetailBean implements Serializable {

    private String goodsName;
    private String goodsType;
    /**
     * Unset doubles read 0.0, the same as an explicit zero.
     */
    private double price;
    private double promotionPrice;
    /**
     * seckill is kept as a String, and seckillEndTime as unparsed text.
     */
    private String seckill;
    private String seckillEndTime;
    /**
     * This stock covers the goods as a whole; each SkuListBean carries its own stock and price.
     */
    private int stock;
    private int realSales;
    private int evaluates;
    private String description;
    private String parameter;
    private String aftersale;
    private String shopId;
    private String shopName;
    private String shopLogo;
    private String picture;
    /**
     * imgIdArray is a single String, not a list, so any reader must split it itself.
     */
    private String imgIdArray;
    private String videoPic;
    private String videoUrl;
    private String isRestriction;
    private int maxBuy;
    /**
     * The elements are ReceiverDiscountBean, whose state is the only field here with a setter, so
     * a coupon's state can change after loading.
     */
    private List<ReceiverDiscountBean> couponVOList;
    private List<ShopReductionBean> shopReduction;
    private List<GoodsSecuritysListBean> goodsSecuritysList;
    private List<GoodsRecommendBean> recommendGoodsList;
    private List<GoodsEvaluateBean> evaluateVoList;
    /**
     * There are two SKU lists: skuList holds priced, stocked combinations as SkuListBean, and
     * goodsSkuList holds GoodsSpecBean entries from the pop package.
     */
    private List<SkuListBean> skuList;
    private List<GoodsSpecBean> goodsSkuList;

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public double getPrice() {
        return price;
    }

    public double getPromotionPrice() {
        return promotionPrice;
    }

    public String getSeckill() {
        return seckill;
    }

    public String getSeckillEndTime() {
        return seckillEndTime;
    }

    public int getStock() {
        return stock;
    }

    public int getRealSales() {
        return realSales;
    }

    public int getEvaluates() {
        return evaluates;
    }

    public String getDescription() {
        return description;
    }

    public String getParameter() {
        return parameter;
    }

    public String getAftersale() {
        return aftersale;
    }

    public String getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public String getPicture() {
        return picture;
    }

    public String getImgIdArray() {
        return imgIdArray;
    }

    public String getVideoPic() {
        return videoPic;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getIsRestriction() {
        return isRestriction;
    }

    public int getMaxBuy() {
        return maxBuy;
    }

    public List<ReceiverDiscountBean> getCouponVOList() {
        return couponVOList;
    }

    public List<ShopReductionBean> getShopReduction() {
        return shopReduction;
    }

    public List<GoodsSecuritysListBean> getGoodsSecuritysList() {
        return goodsSecuritysList;
    }

    public List<GoodsRecommendBean> getRecommendGoodsList() {
        return recommendGoodsList;
    }

    public List<GoodsEvaluateBean> getEvaluateVoList() {
        return evaluateVoList;
    }

    public List<SkuListBean> getSkuList() {
        return skuList;
    }

    public List<GoodsSpecBean> getGoodsSkuList() {
        return goodsSkuList;
    }

    /**
     * 店铺满减
     */
    public static class ShopReductionBean implements Serializable {
        /**
         * Only a text explanation is kept, with no amounts.
         */
        private String reductionExplain;

        public String getReductionExplain() {
            return reductionExplain;
        }
    }

    /**
     * 服务保障：名称和说明
     */
    public static class GoodsSecuritysListBean implements Serializable {
        private String name;
        private String explain;

        public String getName() {
            return name;
        }

        public String getExplain() {
            return explain;
        }
    }

    /**
     * SKU：attrValueItems 为逗号分隔的规格值 id
     */
    public static class SkuListBean implements Serializable {
        private String id;
        private String shopId;
        /**
         * Kept as raw comma-separated text, e.g. "12,34" holds value ids 12 and 34, so any lookup
         * must split it first.
         */
        private String attrValueItems;
        private String skuName;
        /**
         * price and seckillPrice are per-SKU doubles, so an unset seckillPrice reads 0.0.
         */
        private double price;
        private double seckillPrice;
        private int stock;
        /**
         * This picture belongs to the SKU and is separate from the goods-level picture field.
         */
        private String picture;

        public String getId() {
            return id;
        }

        public String getShopId() {
            return shopId;
        }

        public String getAttrValueItems() {
            return attrValueItems;
        }

        public String getSkuName() {
            return skuName;
        }

        public double getPrice() {
            return price;
        }

        public double getSeckillPrice() {
            return seckillPrice;
        }

        public int getStock() {
            return stock;
        }

        public String getPicture() {
            return picture;
        }
    }
}
