/*
 * Holds one review: the reviewer's nickname and photo, the reviewed SKU name, the text, the time
 * as a String, and attached media as PhotoBean items. It is Serializable, and so is PhotoBean, so
 * a whole review can travel inside a GoodsDetailBean.
 */
package com.ixvera.supershopping.ui.home.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 商品评价：评价人、规格、内容、时间和图片
 */
public class GoodsEvaluateBean implements Serializable {

    private String nickName;
    private String photo;
    private String skuName;
    private String content;
    private String createTime;
    private List<PhotoBean> imgList;

    public String getNickName() {
        return nickName;
    }

    public String getPhoto() {
        return photo;
    }

    public String getSkuName() {
        return skuName;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public List<PhotoBean> getImgList() {
        return imgList;
    }
}
