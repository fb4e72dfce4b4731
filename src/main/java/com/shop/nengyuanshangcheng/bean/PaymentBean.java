/*
 * Exposes three strings, corporate_name, bank and bank_account_number, through data.config; any
 * missing level returns null, so each getter in the chain needs checking.
 */
package com.shop.nengyuanshangcheng.bean;

/**
 * 对公转账账户
 */
public class PaymentBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private ConfigBean config;

        public ConfigBean getConfig() {
            return config;
        }

        public static class ConfigBean {
            private String corporate_name;
            private String bank;
            /**
             * The account number is a String rather than a number, so leading zeros and digit runs
             * longer than an int or long can hold survive unchanged.
             */
            private String bank_account_number;

            public String getCorporate_name() {
                return corporate_name;
            }

            public String getBank() {
                return bank;
            }

            public String getBank_account_number() {
                return bank_account_number;
            }
        }
    }
}
