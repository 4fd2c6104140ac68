/*
 * Holds a group name and its value list, with getters only, so nothing in this class sets them.
 * getValue returns the stored list itself, so changes to its beans are seen by every holder of the
 * group.
 */
package com.ixvera.supershopping.pop.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 一组规格：名称和它的规格值
 */
public class GoodsSpecBean implements Serializable {

    private String name;
    private List<SubClassSpecBean> value;

    public String getName() {
        return name;
    }

    public List<SubClassSpecBean> getValue() {
        return value;
    }
}
