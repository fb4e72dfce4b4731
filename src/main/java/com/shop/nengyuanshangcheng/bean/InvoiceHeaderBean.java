/*
 * Maps the saved invoice header list, where data is the array itself. Each entry is Serializable,
 * so a chosen header can be passed whole in an Intent or Bundle. Entries carry contact, type,
 * default flag, bank and tax details, plus invoiceInterpretation, the one field with a setter.
 */
package com.shop.nengyuanshangcheng.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 发票抬头
 */
public class InvoiceHeaderBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Serializable needs every field to be serializable too; all are strings or ints now, so
     * adding a non-serializable field type would break passing this through an Intent.
     */
    public static class DataBean implements Serializable {
        private int id;
        private String name;
        private String email;
        private String drawer_phone;
        private int header_type;
        private int type;
        private int is_default;
        private String address;
        private String bank;
        private String card_number;
        private String duty_number;
        private String tell;
        /**
         * invoiceInterpretation reads null unless the payload or setInvoiceInterpretation fills
         * it.
         */
        private String invoiceInterpretation;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getEmail() {
            return email;
        }

        public String getDrawer_phone() {
            return drawer_phone;
        }

        public int getHeader_type() {
            return header_type;
        }

        public int getType() {
            return type;
        }

        public int getIs_default() {
            return is_default;
        }

        public String getAddress() {
            return address;
        }

        public String getBank() {
            return bank;
        }

        public String getCard_number() {
            return card_number;
        }

        public String getDuty_number() {
            return duty_number;
        }

        public String getTell() {
            return tell;
        }

        public String getInvoiceInterpretation() {
            return invoiceInterpretation;
        }

        public void setInvoiceInterpretation(String invoiceInterpretation) {
            this.invoiceInterpretation = invoiceInterpretation;
        }
    }
}
