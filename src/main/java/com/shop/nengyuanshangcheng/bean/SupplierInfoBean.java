/*
 * Carries one supplier's onboarding record under data: verification state and message, supplier
 * type, image references, region codes, company and bank details, contacts and an authorization
 * period. Each field has a getter and no setter, so values stay null, or 0 for the int fields,
 * until filled from outside. Field and getter names keep their underscore form, so getVerify_state
 * reads verify_state directly. Lists and strings may come back null rather than empty, so callers
 * check before use.
 */
package com.shop.nengyuanshangcheng.bean;

import java.util.List;

/**
 * 供应商入驻信息
 */
public class SupplierInfoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * An int defaulting to 0, so an unset state and a real state 0 look the same.
         */
        private int verify_state;
        /**
         * Plain text stored next to verify_state; nothing here ties the message to a particular
         * state.
         */
        private String verify_msg;
        private int recommend_type;
        private String type;
        private String supplier_type;
        /**
         * Kept beside logo_url with nothing linking the two, so they can disagree; the same holds
         * for business_license_img and its _url twin.
         */
        private String logo;
        private String logo_url;
        private String business_license_img;
        private String business_license_img_url;
        /**
         * Both image lists may be null rather than empty when never filled.
         */
        private List<String> qualification_images;
        private List<String> authorization_letter_images;
        /**
         * Region codes are ints defaulting to 0, and city_name_string is a separate string that
         * nothing here derives from them.
         */
        private int province;
        private int district;
        private int city;
        private String license_info;
        private String recommend_name;
        private String recommend_phone;
        private String name;
        private String city_name_string;
        private String address;
        /**
         * Three name and phone pairs follow, numbered none, 1 and 2; each pair is independent and
         * any of them may be null.
         */
        private String contacts_name;
        private String contacts_phone;
        private String contacts_name1;
        private String contacts_phone1;
        private String contacts_name2;
        private String contacts_phone2;
        private String license_company_name;
        private String license_taxes_number;
        /**
         * The four bank details are separate strings, and none is checked for format here.
         */
        private String bank_name;
        private String bank_account_name;
        private String bank_account;
        private String bank_line_number;
        private String authorized_person_name;
        private String authorization_phone;
        /**
         * Start and end are plain strings; nothing here parses them or checks that start comes
         * before end.
         */
        private String authorization_start_time;
        private String authorization_end_time;

        public int getVerify_state() {
            return verify_state;
        }

        public String getVerify_msg() {
            return verify_msg;
        }

        public int getRecommend_type() {
            return recommend_type;
        }

        public String getType() {
            return type;
        }

        public String getSupplier_type() {
            return supplier_type;
        }

        public String getLogo() {
            return logo;
        }

        public String getLogo_url() {
            return logo_url;
        }

        public String getBusiness_license_img() {
            return business_license_img;
        }

        public String getBusiness_license_img_url() {
            return business_license_img_url;
        }

        public List<String> getQualification_images() {
            return qualification_images;
        }

        public List<String> getAuthorization_letter_images() {
            return authorization_letter_images;
        }

        public int getProvince() {
            return province;
        }

        public int getDistrict() {
            return district;
        }

        public int getCity() {
            return city;
        }

        public String getLicense_info() {
            return license_info;
        }

        public String getRecommend_name() {
            return recommend_name;
        }

        public String getRecommend_phone() {
            return recommend_phone;
        }

        public String getName() {
            return name;
        }

        public String getCity_name_string() {
            return city_name_string;
        }

        public String getAddress() {
            return address;
        }

        public String getContacts_name() {
            return contacts_name;
        }

        public String getContacts_phone() {
            return contacts_phone;
        }

        public String getContacts_name1() {
            return contacts_name1;
        }

        public String getContacts_phone1() {
            return contacts_phone1;
        }

        public String getContacts_name2() {
            return contacts_name2;
        }

        public String getContacts_phone2() {
            return contacts_phone2;
        }

        public String getLicense_company_name() {
            return license_company_name;
        }

        public String getLicense_taxes_number() {
            return license_taxes_number;
        }

        public String getBank_name() {
            return bank_name;
        }

        public String getBank_account_name() {
            return bank_account_name;
        }

        public String getBank_account() {
            return bank_account;
        }

        public String getBank_line_number() {
            return bank_line_number;
        }

        public String getAuthorized_person_name() {
            return authorized_person_name;
        }

        public String getAuthorization_phone() {
            return authorization_phone;
        }

        public String getAuthorization_start_time() {
            return authorization_start_time;
        }

        public String getAuthorization_end_time() {
            return authorization_end_time;
        }
    }
}
