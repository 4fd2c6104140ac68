package com.ixvera.supershopping.ui.mine.bean;

import java.io.Serializable;

/**
 * 收货地址
 */
public class AddressBean implements Serializable {
}
