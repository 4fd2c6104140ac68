/*
 * Turns API beans into values used by pages: sign-in days as BaseDateEntity, invite broadcast
 * lines, and configuration lookups by key.
 */
package com.ixvera.supershopping.utils;

import com.ixvera.supershopping.pop.bean.BaseDateEntity;
import com.ixvera.supershopping.ui.mine.bean.QueryConfigBean;
import com.ixvera.supershopping.ui.mine.bean.QueryInviteBean;
import com.ixvera.supershopping.ui.mine.bean.SignBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 把接口数据转成页面要用的形式：签到日子、邀请播报文字、配置值。
 */
public class InfoUtils {

    /**
     * 签到记录的日子（createTime 为 yyyy-MM-dd HH:mm:ss）
     */
    public static ArrayList<BaseDateEntity> getSignInfo(List<SignBean> signBeans) {
        ArrayList<BaseDateEntity> list = new ArrayList<>();
        for (SignBean bean : signBeans) {
            String time = bean.getCreateTime();
            // Reads fixed positions: characters 0 to 3 give the year, 5 to 6 the month and 8 to 9
            // the day. A createTime shorter than 10 characters throws
            // StringIndexOutOfBoundsException, and non-digits there throw NumberFormatException.
            list.add(new BaseDateEntity(Integer.parseInt(time.substring(0, 4)),
                    Integer.parseInt(time.substring(5, 7)), Integer.parseInt(time.substring(8, 10))));
        }
        return list;
    }

    /**
     * 邀请播报的每一行
     */
    public static List<String> getDatas(List<QueryInviteBean> beans) {
        List<String> list = new ArrayList<>();
        for (QueryInviteBean bean : beans) {
            // A null nickName or money is written as the text "null".
            list.add(bean.getNickName() + "邀请好友获得" + bean.getMoney() + "元");
        }
        return list;
    }

    /**
     * 配置项 key 的值，没有时为 ""
     */
    public static String getConfig(List<QueryConfigBean> beans, String key) {
        for (QueryConfigBean bean : beans) {
            // The first matching entry wins when keys repeat. A null key throws, and a matching
            // entry with a null value returns null, not "".
            if (key.equals(bean.getConfigKey())) {
                return bean.getConfigValue();
            }
        }
        return "";
    }
}
