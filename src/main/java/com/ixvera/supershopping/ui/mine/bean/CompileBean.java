/*
 * Holds one video entry as read-only data plus a select flag that starts false and can be written.
 */
package com.ixvera.supershopping.ui.mine.bean;

/**
 * 编辑视频列表中的一个视频：封面、时长和所带商品；select 为本地的选中状态。
 */
public class CompileBean {

    private String id;
    private String picture;
    /**
     * A whole number whose unit this class does not fix.
     */
    private int videoDuration;
    private String goodsName;
    private String price;
    /**
     * realSales is an int count, while price stays a string.
     */
    private int realSales;
    private boolean select;

    public String getId() {
        return id;
    }

    public String getPicture() {
        return picture;
    }

    public int getVideoDuration() {
        return videoDuration;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getPrice() {
        return price;
    }

    public int getRealSales() {
        return realSales;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
