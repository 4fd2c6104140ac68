/*
 * One read-only key and value, both strings, so a numeric setting must be parsed by its reader.
 */
package com.ixvera.supershopping.ui.mine.bean;

/**
 * 配置项：键和值。
 */
public class QueryConfigBean {

    private String configKey;
    private String configValue;

    public String getConfigKey() {
        return configKey;
    }

    public String getConfigValue() {
        return configValue;
    }
}
