/*
 * The outer class declares no fields of its own; each record is read through the nested
 * RecordsBean.
 */
package com.ixvera.supershopping.ui.mine.bean;

/**
 * 保证金明细；RecordsBean 为其中一条
 */
public class ChiefDepositBean {

    public static class RecordsBean {

        private String title;
        /**
         * 金额前的符号："+" 或 "-"
         */
        private String sign;
        /**
         * changeMoney holds the amount apart from sign, so a signed figure joins the two, for
         * example "-" and "20".
         */
        private String changeMoney;
        private String createTime;

        public String getTitle() {
            return title;
        }

        public String getSign() {
            return sign;
        }

        public String getChangeMoney() {
            return changeMoney;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
