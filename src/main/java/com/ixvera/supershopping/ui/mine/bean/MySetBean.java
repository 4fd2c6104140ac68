/*
 * Built through setters only, with no getters declared here; img is an int, such as a resource id,
 * not a path.
 */
package com.ixvera.supershopping.ui.mine.bean;

/**
 * “我的”菜单项：名称、图标和序号
 */
public class MySetBean {

    private int id;
    private String name;
    private int img;

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImg(int img) {
        this.img = img;
    }
}
