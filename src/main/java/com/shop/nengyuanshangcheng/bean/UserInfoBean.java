/*
 * Holds a user-information result as a plain mutable object graph. An outer envelope carries an
 * int status, a message string and one DataBean. DataBean holds a flat set of user and account
 * values, one OrderStatusNumBean of order figures and a list of SwitchUserInfoBean records. Fields
 * are private and are reached through public getters and setters that store and return the value
 * as given, with no validation, copying or derived values. Fields that were never set keep Java's
 * defaults (0, false or null). No call order is required.
 */
package com.shop.nengyuanshangcheng.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level envelope. It does not implement Serializable, so within this graph only the nested
 * OrderStatusNumBean can go through Java serialization on its own. equals and hashCode are not
 * overridden, so two envelopes holding equal values still compare unequal and act as distinct keys
 * in a HashMap.
 */
public class UserInfoBean {

    /**
     * Defaults to 0 when never set. A reader therefore cannot tell an explicit 0 from a missing
     * value: a fresh envelope and one after setStatus(0) both return 0 from getStatus.
     */
    private int status;
    /**
     * Null until setMsg is called. Calling a String method on getMsg() before that, such as
     * length(), throws NullPointerException.
     */
    private String msg;
    /**
     * Null until setData is called. A chain like getData().getUid() throws NullPointerException
     * unless getData() is checked first.
     */
    private DataBean data;

    /**
     * Returns the stored int unchanged. This envelope-level status is a separate field from
     * DataBean's status and statu, and nothing here keeps the three in step.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the held DataBean reference itself. Changes a caller makes through it, such as
     * setNickname, are visible to every other holder of this envelope.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the reference without copying. Passing null clears it, and later changes to the
     * passed object remain visible here.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested type, so it can be created as new UserInfoBean.DataBean() without an outer
     * instance. It is not Serializable, even though its orderStatusNum member is. Like the
     * envelope, it keeps identity-based equality.
     */
    public static class DataBean {

        /**
         * Primitive int, so an unset uid reads as 0. The same uid name also appears in each
         * SwitchUserInfoBean, with no link between the two values.
         */
        private int uid;
        private String real_name;
        /**
         * Stored as an int rather than a date type. Any conversion to a calendar value is up to
         * the caller, and the int range caps it at 2,147,483,647.
         */
        private int birthday;
        private String card_id;
        private String mark;
        private int partner_id;
        private int group_id;
        private String nickname;
        private String avatar;
        private String phone;
        /**
         * Like last_time and the other int time fields, it carries no unit or time-zone handling.
         * The value is passed through as given.
         */
        private int add_time;
        private int last_time;
        /**
         * A money-like value kept as text, as are brokerage_price, extractPrice and
         * commissionCount. Arithmetic needs parsing first: new BigDecimal on a non-numeric string
         * throws NumberFormatException, and on null throws NullPointerException.
         */
        private String now_money;
        private String brokerage_price;
        /**
         * An int, while the neighbouring exp field is a String. The two are read differently:
         * integral can be compared directly, and exp must be parsed first.
         */
        private int integral;
        private String exp;
        private int sign_num;
        private int sign_remind;
        /**
         * Independent of the envelope's status and of statu further down. Setting one never
         * changes the others.
         */
        private int status;
        private int level;
        private int agent_level;
        private int spread_open;
        private int spread_uid;
        private int spread_time;
        private String user_type;
        private int is_promoter;
        private int pay_count;
        private int spread_count;
        private String addres;
        /**
         * A boolean here but an int in SwitchUserInfoBean. Copying between the two types needs an
         * explicit mapping, for example true to a chosen int.
         */
        private boolean adminid;
        private String login_type;
        private String record_phone;
        private int is_money_level;
        private int is_ever_level;
        private int overdue_time;
        private String uniqid;
        private int division_type;
        private int division_status;
        private int is_division;
        private int is_agent;
        private int is_staff;
        private int division_id;
        private int agent_id;
        private int staff_id;
        private int division_percent;
        private int division_change_time;
        private int division_end_time;
        private int division_invite;
        private int is_del;
        /**
         * A primitive boolean, so its getter is named isIs_open_member under JavaBean naming. An
         * unset value reads as false.
         */
        private boolean is_open_member;
        private String agent_level_name;
        private int is_complete;
        /**
         * Named in camelCase, unlike most neighbouring snake_case fields. The accessor names
         * follow each field's own spelling, giving getCouponCount beside getIs_complete.
         */
        private int couponCount;
        /**
         * A String kept apart from the orderStatusNum object. No code here derives it from, or
         * checks it against, the counts in that object.
         */
        private String orderStatusSum;
        private int like;
        /**
         * Null until setOrderStatusNum is called. Reading order counts through getOrderStatusNum()
         * needs a null check first.
         */
        private OrderStatusNumBean orderStatusNum;
        private int notice;
        private int recharge;
        /**
         * A whole-number int, while the related extractPrice is a String. A fractional amount such
         * as 12.5 cannot be held here, but it can be held in extractPrice.
         */
        private int extractTotalPrice;
        private String extractPrice;
        /**
         * A separate int from status, despite the similar name. Setters and getters for the two
         * never touch each other.
         */
        private int statu;
        private int broken_commission;
        private int broken_day;
        private String commissionCount;
        /**
         * Stands beside the int vip_status and the boolean pay_vip_status. The three are stored
         * separately, and none of them is derived from or checked against another.
         */
        private boolean vip;
        private int yesterDay;
        private int recharge_switch;
        private int balance_func_status;
        private boolean invioce_func;
        private boolean special_invoice;
        private int collectCount;
        private boolean spread_status;
        private boolean svip_open;
        private int service_num;
        private int spread_level_count;
        private int is_agent_level;
        private int division_open;
        private int agent_apply_open;
        private int is_default_avatar;
        private String avatar_url;
        private String enterprise_name;
        private boolean pay_vip_status;
        private int member_style;
        private int vip_status;
        /**
         * Null until set. It may also be set to an empty list, so callers iterating it must handle
         * null, while an empty list simply yields no records.
         */
        private List<SwitchUserInfoBean> switchUserInfo;
        /**
         * Null until setExtract_type is called. The list's contents are whatever strings the
         * setter's caller supplied, without checks.
         */
        private List<String> extract_type;

        /**
         * Returns the stored list itself. A caller's add or remove on it changes this bean's
         * contents too.
         */
        public List<String> getExtract_type() {
            return extract_type;
        }

        /**
         * Keeps the caller's list reference rather than a copy. Later changes the caller makes to
         * that list appear here, and passing null clears it.
         */
        public void setExtract_type(List<String> extract_type) {
            this.extract_type = extract_type;
        }

        /**
         * Returns 0 for a bean whose uid was never set.
         */
        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getReal_name() {
            return real_name;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }

        public int getBirthday() {
            return birthday;
        }

        public void setBirthday(int birthday) {
            this.birthday = birthday;
        }

        public String getCard_id() {
            return card_id;
        }

        public void setCard_id(String card_id) {
            this.card_id = card_id;
        }

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public int getPartner_id() {
            return partner_id;
        }

        public void setPartner_id(int partner_id) {
            this.partner_id = partner_id;
        }

        public int getGroup_id() {
            return group_id;
        }

        public void setGroup_id(int group_id) {
            this.group_id = group_id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public int getAdd_time() {
            return add_time;
        }

        public void setAdd_time(int add_time) {
            this.add_time = add_time;
        }

        public int getLast_time() {
            return last_time;
        }

        public void setLast_time(int last_time) {
            this.last_time = last_time;
        }

        /**
         * Returns the raw text. Formatting or rounding for display is left to the caller.
         */
        public String getNow_money() {
            return now_money;
        }

        public void setNow_money(String now_money) {
            this.now_money = now_money;
        }

        public String getBrokerage_price() {
            return brokerage_price;
        }

        public void setBrokerage_price(String brokerage_price) {
            this.brokerage_price = brokerage_price;
        }

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public String getExp() {
            return exp;
        }

        public void setExp(String exp) {
            this.exp = exp;
        }

        public int getSign_num() {
            return sign_num;
        }

        public void setSign_num(int sign_num) {
            this.sign_num = sign_num;
        }

        public int getSign_remind() {
            return sign_remind;
        }

        public void setSign_remind(int sign_remind) {
            this.sign_remind = sign_remind;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getAgent_level() {
            return agent_level;
        }

        public void setAgent_level(int agent_level) {
            this.agent_level = agent_level;
        }

        public int getSpread_open() {
            return spread_open;
        }

        public void setSpread_open(int spread_open) {
            this.spread_open = spread_open;
        }

        public int getSpread_uid() {
            return spread_uid;
        }

        public void setSpread_uid(int spread_uid) {
            this.spread_uid = spread_uid;
        }

        public int getSpread_time() {
            return spread_time;
        }

        public void setSpread_time(int spread_time) {
            this.spread_time = spread_time;
        }

        public String getUser_type() {
            return user_type;
        }

        public void setUser_type(String user_type) {
            this.user_type = user_type;
        }

        public int getIs_promoter() {
            return is_promoter;
        }

        public void setIs_promoter(int is_promoter) {
            this.is_promoter = is_promoter;
        }

        public int getPay_count() {
            return pay_count;
        }

        public void setPay_count(int pay_count) {
            this.pay_count = pay_count;
        }

        public int getSpread_count() {
            return spread_count;
        }

        public void setSpread_count(int spread_count) {
            this.spread_count = spread_count;
        }

        public String getAddres() {
            return addres;
        }

        public void setAddres(String addres) {
            this.addres = addres;
        }

        /**
         * Uses the is prefix because the field is a primitive boolean. SwitchUserInfoBean's int
         * counterpart uses getAdminid instead.
         */
        public boolean isAdminid() {
            return adminid;
        }

        public void setAdminid(boolean adminid) {
            this.adminid = adminid;
        }

        public String getLogin_type() {
            return login_type;
        }

        public void setLogin_type(String login_type) {
            this.login_type = login_type;
        }

        public String getRecord_phone() {
            return record_phone;
        }

        public void setRecord_phone(String record_phone) {
            this.record_phone = record_phone;
        }

        public int getIs_money_level() {
            return is_money_level;
        }

        public void setIs_money_level(int is_money_level) {
            this.is_money_level = is_money_level;
        }

        public int getIs_ever_level() {
            return is_ever_level;
        }

        public void setIs_ever_level(int is_ever_level) {
            this.is_ever_level = is_ever_level;
        }

        public int getOverdue_time() {
            return overdue_time;
        }

        public void setOverdue_time(int overdue_time) {
            this.overdue_time = overdue_time;
        }

        public String getUniqid() {
            return uniqid;
        }

        public void setUniqid(String uniqid) {
            this.uniqid = uniqid;
        }

        public int getDivision_type() {
            return division_type;
        }

        public void setDivision_type(int division_type) {
            this.division_type = division_type;
        }

        public int getDivision_status() {
            return division_status;
        }

        public void setDivision_status(int division_status) {
            this.division_status = division_status;
        }

        public int getIs_division() {
            return is_division;
        }

        public void setIs_division(int is_division) {
            this.is_division = is_division;
        }

        public int getIs_agent() {
            return is_agent;
        }

        public void setIs_agent(int is_agent) {
            this.is_agent = is_agent;
        }

        public int getIs_staff() {
            return is_staff;
        }

        public void setIs_staff(int is_staff) {
            this.is_staff = is_staff;
        }

        public int getDivision_id() {
            return division_id;
        }

        public void setDivision_id(int division_id) {
            this.division_id = division_id;
        }

        public int getAgent_id() {
            return agent_id;
        }

        public void setAgent_id(int agent_id) {
            this.agent_id = agent_id;
        }

        public int getStaff_id() {
            return staff_id;
        }

        public void setStaff_id(int staff_id) {
            this.staff_id = staff_id;
        }

        public int getDivision_percent() {
            return division_percent;
        }

        public void setDivision_percent(int division_percent) {
            this.division_percent = division_percent;
        }

        public int getDivision_change_time() {
            return division_change_time;
        }

        public void setDivision_change_time(int division_change_time) {
            this.division_change_time = division_change_time;
        }

        public int getDivision_end_time() {
            return division_end_time;
        }

        public void setDivision_end_time(int division_end_time) {
            this.division_end_time = division_end_time;
        }

        public int getDivision_invite() {
            return division_invite;
        }

        public void setDivision_invite(int division_invite) {
            this.division_invite = division_invite;
        }

        public int getIs_del() {
            return is_del;
        }

        public void setIs_del(int is_del) {
            this.is_del = is_del;
        }

        /**
         * The doubled prefix comes from the field name is_open_member plus the is prefix for
         * boolean getters.
         */
        public boolean isIs_open_member() {
            return is_open_member;
        }

        public void setIs_open_member(boolean is_open_member) {
            this.is_open_member = is_open_member;
        }

        public String getAgent_level_name() {
            return agent_level_name;
        }

        public void setAgent_level_name(String agent_level_name) {
            this.agent_level_name = agent_level_name;
        }

        public int getIs_complete() {
            return is_complete;
        }

        public void setIs_complete(int is_complete) {
            this.is_complete = is_complete;
        }

        public int getCouponCount() {
            return couponCount;
        }

        public void setCouponCount(int couponCount) {
            this.couponCount = couponCount;
        }

        public int getLike() {
            return like;
        }

        public void setLike(int like) {
            this.like = like;
        }

        /**
         * Returns the held OrderStatusNumBean reference. Edits made through it change this
         * DataBean's view as well.
         */
        public OrderStatusNumBean getOrderStatusNum() {
            return orderStatusNum;
        }

        public void setOrderStatusNum(OrderStatusNumBean orderStatusNum) {
            this.orderStatusNum = orderStatusNum;
        }

        public int getNotice() {
            return notice;
        }

        public void setNotice(int notice) {
            this.notice = notice;
        }

        public int getRecharge() {
            return recharge;
        }

        public void setRecharge(int recharge) {
            this.recharge = recharge;
        }

        /**
         * Placed after the recharge accessors, away from the field's declaration. The position of
         * accessors has no effect on behaviour.
         */
        public String getOrderStatusSum() {
            return orderStatusSum;
        }

        public void setOrderStatusSum(String orderStatusSum) {
            this.orderStatusSum = orderStatusSum;
        }

        /**
         * Returns an int amount. Combining it with getExtractPrice() needs the String side parsed
         * first.
         */
        public int getExtractTotalPrice() {
            return extractTotalPrice;
        }

        public void setExtractTotalPrice(int extractTotalPrice) {
            this.extractTotalPrice = extractTotalPrice;
        }

        public String getExtractPrice() {
            return extractPrice;
        }

        public void setExtractPrice(String extractPrice) {
            this.extractPrice = extractPrice;
        }

        public int getStatu() {
            return statu;
        }

        public void setStatu(int statu) {
            this.statu = statu;
        }

        public int getBroken_commission() {
            return broken_commission;
        }

        public void setBroken_commission(int broken_commission) {
            this.broken_commission = broken_commission;
        }

        public String getCommissionCount() {
            return commissionCount;
        }

        public void setCommissionCount(String commissionCount) {
            this.commissionCount = commissionCount;
        }

        /**
         * Reads only the boolean vip field. It does not consult vip_status or pay_vip_status.
         */
        public boolean isVip() {
            return vip;
        }

        public void setVip(boolean vip) {
            this.vip = vip;
        }

        public int getYesterDay() {
            return yesterDay;
        }

        public void setYesterDay(int yesterDay) {
            this.yesterDay = yesterDay;
        }

        public int getRecharge_switch() {
            return recharge_switch;
        }

        public void setRecharge_switch(int recharge_switch) {
            this.recharge_switch = recharge_switch;
        }

        public int getBroken_day() {
            return broken_day;
        }

        public void setBroken_day(int broken_day) {
            this.broken_day = broken_day;
        }

        public int getBalance_func_status() {
            return balance_func_status;
        }

        public void setBalance_func_status(int balance_func_status) {
            this.balance_func_status = balance_func_status;
        }

        public boolean isInvioce_func() {
            return invioce_func;
        }

        public void setInvioce_func(boolean invioce_func) {
            this.invioce_func = invioce_func;
        }

        public boolean isSpecial_invoice() {
            return special_invoice;
        }

        public void setSpecial_invoice(boolean special_invoice) {
            this.special_invoice = special_invoice;
        }

        public int getCollectCount() {
            return collectCount;
        }

        public void setCollectCount(int collectCount) {
            this.collectCount = collectCount;
        }

        public boolean isSpread_status() {
            return spread_status;
        }

        public void setSpread_status(boolean spread_status) {
            this.spread_status = spread_status;
        }

        public boolean isSvip_open() {
            return svip_open;
        }

        public void setSvip_open(boolean svip_open) {
            this.svip_open = svip_open;
        }

        public int getService_num() {
            return service_num;
        }

        public void setService_num(int service_num) {
            this.service_num = service_num;
        }

        public int getSpread_level_count() {
            return spread_level_count;
        }

        public void setSpread_level_count(int spread_level_count) {
            this.spread_level_count = spread_level_count;
        }

        public int getIs_agent_level() {
            return is_agent_level;
        }

        public void setIs_agent_level(int is_agent_level) {
            this.is_agent_level = is_agent_level;
        }

        public int getDivision_open() {
            return division_open;
        }

        public void setDivision_open(int division_open) {
            this.division_open = division_open;
        }

        public int getAgent_apply_open() {
            return agent_apply_open;
        }

        public void setAgent_apply_open(int agent_apply_open) {
            this.agent_apply_open = agent_apply_open;
        }

        public int getIs_default_avatar() {
            return is_default_avatar;
        }

        public void setIs_default_avatar(int is_default_avatar) {
            this.is_default_avatar = is_default_avatar;
        }

        public String getAvatar_url() {
            return avatar_url;
        }

        public void setAvatar_url(String avatar_url) {
            this.avatar_url = avatar_url;
        }

        public String getEnterprise_name() {
            return enterprise_name;
        }

        public void setEnterprise_name(String enterprise_name) {
            this.enterprise_name = enterprise_name;
        }

        public boolean isPay_vip_status() {
            return pay_vip_status;
        }

        public void setPay_vip_status(boolean pay_vip_status) {
            this.pay_vip_status = pay_vip_status;
        }

        public int getMember_style() {
            return member_style;
        }

        public void setMember_style(int member_style) {
            this.member_style = member_style;
        }

        public int getVip_status() {
            return vip_status;
        }

        public void setVip_status(int vip_status) {
            this.vip_status = vip_status;
        }

        /**
         * Returns the stored list reference, or null if never set. Entries are SwitchUserInfoBean
         * objects, whose adminid is an int.
         */
        public List<SwitchUserInfoBean> getSwitchUserInfo() {
            return switchUserInfo;
        }

        /**
         * Stores the given list without copying or checking entries. Null entries inside the list
         * are kept as they are.
         */
        public void setSwitchUserInfo(List<SwitchUserInfoBean> switchUserInfo) {
            this.switchUserInfo = switchUserInfo;
        }

        /**
         * Implements Serializable but declares no serialVersionUID, so Java computes one from the
         * class's shape. Adding, removing or retyping a field changes that value, and streams
         * written before the change then fail to read with InvalidClassException.
         */
        public static class OrderStatusNumBean implements Serializable{

            /**
             * Counts here are Strings. Ordering them as text gives wrong results:
             * "10".compareTo("9") is negative, so numeric comparisons need Integer.parseInt first.
             */
            private String order_count;
            /**
             * A money-like total kept as text, like DataBean's now_money. Summing or comparing it
             * needs parsing first.
             */
            private String sum_price;
            private String unpaid_count;
            private String unshipped_count;
            private String received_count;
            private String evaluated_count;
            private String complete_count;
            /**
             * Stands beside refunded_count, no_refund_count and refund_count. Nothing here adds
             * them up or checks them against one another.
             */
            private String refunding_count;
            private String no_refund_count;
            private String refunded_count;
            private String refund_count;
            /**
             * An int flag, while pay_weixin_open and ali_pay_status are booleans. Checks therefore
             * differ: this one needs comparison with a value, while the booleans are tested
             * directly.
             */
            private int yue_pay_status;
            /**
             * An int, unlike the String order_count. Nothing relates the two counts.
             */
            private int pc_order_count;
            private boolean pay_weixin_open;
            private boolean ali_pay_status;
            /**
             * An int flag like yue_pay_status. It defaults to 0 when never set.
             */
            private int friend_pay_status;

            /**
             * Returns the text exactly as stored, or null if never set.
             */
            public String getOrder_count() {
                return order_count;
            }

            public void setOrder_count(String order_count) {
                this.order_count = order_count;
            }

            public String getSum_price() {
                return sum_price;
            }

            public void setSum_price(String sum_price) {
                this.sum_price = sum_price;
            }

            public String getUnpaid_count() {
                return unpaid_count;
            }

            public void setUnpaid_count(String unpaid_count) {
                this.unpaid_count = unpaid_count;
            }

            public String getUnshipped_count() {
                return unshipped_count;
            }

            public void setUnshipped_count(String unshipped_count) {
                this.unshipped_count = unshipped_count;
            }

            public String getReceived_count() {
                return received_count;
            }

            public void setReceived_count(String received_count) {
                this.received_count = received_count;
            }

            public String getEvaluated_count() {
                return evaluated_count;
            }

            public void setEvaluated_count(String evaluated_count) {
                this.evaluated_count = evaluated_count;
            }

            public String getComplete_count() {
                return complete_count;
            }

            public void setComplete_count(String complete_count) {
                this.complete_count = complete_count;
            }

            public String getRefunding_count() {
                return refunding_count;
            }

            public void setRefunding_count(String refunding_count) {
                this.refunding_count = refunding_count;
            }

            public String getNo_refund_count() {
                return no_refund_count;
            }

            public void setNo_refund_count(String no_refund_count) {
                this.no_refund_count = no_refund_count;
            }

            public String getRefunded_count() {
                return refunded_count;
            }

            public void setRefunded_count(String refunded_count) {
                this.refunded_count = refunded_count;
            }

            public String getRefund_count() {
                return refund_count;
            }

            public void setRefund_count(String refund_count) {
                this.refund_count = refund_count;
            }

            /**
             * Returns the raw int. Its meaning beyond the stored value is not interpreted here.
             */
            public int getYue_pay_status() {
                return yue_pay_status;
            }

            public void setYue_pay_status(int yue_pay_status) {
                this.yue_pay_status = yue_pay_status;
            }

            public int getPc_order_count() {
                return pc_order_count;
            }

            public void setPc_order_count(int pc_order_count) {
                this.pc_order_count = pc_order_count;
            }

            /**
             * Boolean getter with the is prefix. It returns false for a bean where this was never
             * set.
             */
            public boolean isPay_weixin_open() {
                return pay_weixin_open;
            }

            public void setPay_weixin_open(boolean pay_weixin_open) {
                this.pay_weixin_open = pay_weixin_open;
            }

            /**
             * Returns the stored boolean. Like the other payment flags, it is not derived from
             * anything else.
             */
            public boolean isAli_pay_status() {
                return ali_pay_status;
            }

            public void setAli_pay_status(boolean ali_pay_status) {
                this.ali_pay_status = ali_pay_status;
            }

            public int getFriend_pay_status() {
                return friend_pay_status;
            }

            public void setFriend_pay_status(int friend_pay_status) {
                this.friend_pay_status = friend_pay_status;
            }
        }

        /**
         * Repeats the 49 fields that DataBean declares first, uid through is_del, with the same
         * names. The types match except adminid, which is an int here. There is no shared base
         * type, so a field added to one is not picked up by the other, and copying between them
         * must be done field by field. It is static and can be built without a DataBean instance.
         */
        public static class SwitchUserInfoBean {

            /**
             * Defaults to 0. It has no relation to DataBean's own uid unless a caller sets it so.
             */
            private int uid;
            private String real_name;
            private int birthday;
            private String card_id;
            private String mark;
            private int partner_id;
            private int group_id;
            private String nickname;
            private String avatar;
            private String phone;
            private int add_time;
            private int last_time;
            /**
             * Kept as text, as in DataBean. Any sum over the switch list's balances needs each
             * entry parsed first.
             */
            private String now_money;
            private String brokerage_price;
            private int integral;
            private String exp;
            private int sign_num;
            private int sign_remind;
            private int status;
            private int level;
            private int agent_level;
            private int spread_open;
            private int spread_uid;
            private int spread_time;
            private String user_type;
            private int is_promoter;
            private int pay_count;
            private int spread_count;
            private String addres;
            /**
             * An int here, against DataBean's boolean of the same name. Code reading both must
             * convert one way or the other.
             */
            private int adminid;
            private String login_type;
            private String record_phone;
            private int is_money_level;
            private int is_ever_level;
            private int overdue_time;
            private String uniqid;
            private int division_type;
            private int division_status;
            private int is_division;
            private int is_agent;
            private int is_staff;
            private int division_id;
            private int agent_id;
            private int staff_id;
            private int division_percent;
            private int division_change_time;
            private int division_end_time;
            private int division_invite;
            /**
             * The last field shared with DataBean. Nothing follows it here, so DataBean's later
             * fields such as couponCount or vip have no counterpart in this type.
             */
            private int is_del;

            /**
             * Returns 0 if the entry was built without setUid.
             */
            public int getUid() {
                return uid;
            }

            public void setUid(int uid) {
                this.uid = uid;
            }

            public String getReal_name() {
                return real_name;
            }

            public void setReal_name(String real_name) {
                this.real_name = real_name;
            }

            public int getBirthday() {
                return birthday;
            }

            public void setBirthday(int birthday) {
                this.birthday = birthday;
            }

            public String getCard_id() {
                return card_id;
            }

            public void setCard_id(String card_id) {
                this.card_id = card_id;
            }

            public String getMark() {
                return mark;
            }

            public void setMark(String mark) {
                this.mark = mark;
            }

            public int getPartner_id() {
                return partner_id;
            }

            public void setPartner_id(int partner_id) {
                this.partner_id = partner_id;
            }

            public int getGroup_id() {
                return group_id;
            }

            public void setGroup_id(int group_id) {
                this.group_id = group_id;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public int getAdd_time() {
                return add_time;
            }

            public void setAdd_time(int add_time) {
                this.add_time = add_time;
            }

            public int getLast_time() {
                return last_time;
            }

            public void setLast_time(int last_time) {
                this.last_time = last_time;
            }

            /**
             * Returns the stored text. Null means the value was never set.
             */
            public String getNow_money() {
                return now_money;
            }

            public void setNow_money(String now_money) {
                this.now_money = now_money;
            }

            public String getBrokerage_price() {
                return brokerage_price;
            }

            public void setBrokerage_price(String brokerage_price) {
                this.brokerage_price = brokerage_price;
            }

            public int getIntegral() {
                return integral;
            }

            public void setIntegral(int integral) {
                this.integral = integral;
            }

            public String getExp() {
                return exp;
            }

            public void setExp(String exp) {
                this.exp = exp;
            }

            public int getSign_num() {
                return sign_num;
            }

            public void setSign_num(int sign_num) {
                this.sign_num = sign_num;
            }

            public int getSign_remind() {
                return sign_remind;
            }

            public void setSign_remind(int sign_remind) {
                this.sign_remind = sign_remind;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public int getAgent_level() {
                return agent_level;
            }

            public void setAgent_level(int agent_level) {
                this.agent_level = agent_level;
            }

            public int getSpread_open() {
                return spread_open;
            }

            public void setSpread_open(int spread_open) {
                this.spread_open = spread_open;
            }

            public int getSpread_uid() {
                return spread_uid;
            }

            public void setSpread_uid(int spread_uid) {
                this.spread_uid = spread_uid;
            }

            public int getSpread_time() {
                return spread_time;
            }

            public void setSpread_time(int spread_time) {
                this.spread_time = spread_time;
            }

            public String getUser_type() {
                return user_type;
            }

            public void setUser_type(String user_type) {
                this.user_type = user_type;
            }

            public int getIs_promoter() {
                return is_promoter;
            }

            public void setIs_promoter(int is_promoter) {
                this.is_promoter = is_promoter;
            }

            public int getPay_count() {
                return pay_count;
            }

            public void setPay_count(int pay_count) {
                this.pay_count = pay_count;
            }

            public int getSpread_count() {
                return spread_count;
            }

            public void setSpread_count(int spread_count) {
                this.spread_count = spread_count;
            }

            public String getAddres() {
                return addres;
            }

            public void setAddres(String addres) {
                this.addres = addres;
            }

            /**
             * Returns the int form. Comparing it with DataBean.isAdminid() requires the caller to
             * pick a mapping between int and boolean.
             */
            public int getAdminid() {
                return adminid;
            }

            /**
             * Accepts any int without a range check.
             */
            public void setAdminid(int adminid) {
                this.adminid = adminid;
            }

            public String getLogin_type() {
                return login_type;
            }

            public void setLogin_type(String login_type) {
                this.login_type = login_type;
            }

            public String getRecord_phone() {
                return record_phone;
            }

            public void setRecord_phone(String record_phone) {
                this.record_phone = record_phone;
            }

            public int getIs_money_level() {
                return is_money_level;
            }

            public void setIs_money_level(int is_money_level) {
                this.is_money_level = is_money_level;
            }

            public int getIs_ever_level() {
                return is_ever_level;
            }

            public void setIs_ever_level(int is_ever_level) {
                this.is_ever_level = is_ever_level;
            }

            public int getOverdue_time() {
                return overdue_time;
            }

            public void setOverdue_time(int overdue_time) {
                this.overdue_time = overdue_time;
            }

            public String getUniqid() {
                return uniqid;
            }

            public void setUniqid(String uniqid) {
                this.uniqid = uniqid;
            }

            public int getDivision_type() {
                return division_type;
            }

            public void setDivision_type(int division_type) {
                this.division_type = division_type;
            }

            public int getDivision_status() {
                return division_status;
            }

            public void setDivision_status(int division_status) {
                this.division_status = division_status;
            }

            public int getIs_division() {
                return is_division;
            }

            public void setIs_division(int is_division) {
                this.is_division = is_division;
            }

            public int getIs_agent() {
                return is_agent;
            }

            public void setIs_agent(int is_agent) {
                this.is_agent = is_agent;
            }

            public int getIs_staff() {
                return is_staff;
            }

            public void setIs_staff(int is_staff) {
                this.is_staff = is_staff;
            }

            public int getDivision_id() {
                return division_id;
            }

            public void setDivision_id(int division_id) {
                this.division_id = division_id;
            }

            public int getAgent_id() {
                return agent_id;
            }

            public void setAgent_id(int agent_id) {
                this.agent_id = agent_id;
            }

            public int getStaff_id() {
                return staff_id;
            }

            public void setStaff_id(int staff_id) {
                this.staff_id = staff_id;
            }

            public int getDivision_percent() {
                return division_percent;
            }

            public void setDivision_percent(int division_percent) {
                this.division_percent = division_percent;
            }

            public int getDivision_change_time() {
                return division_change_time;
            }

            public void setDivision_change_time(int division_change_time) {
                this.division_change_time = division_change_time;
            }

            public int getDivision_end_time() {
                return division_end_time;
            }

            public void setDivision_end_time(int division_end_time) {
                this.division_end_time = division_end_time;
            }

            public int getDivision_invite() {
                return division_invite;
            }

            public void setDivision_invite(int division_invite) {
                this.division_invite = division_invite;
            }

            /**
             * Returns the stored int as-is, with 0 for an entry where it was never set.
             */
            public int getIs_del() {
                return is_del;
            }

            /**
             * Stores the value unchecked. This is the final accessor and completes the set shared
             * with DataBean.
             */
            public void setIs_del(int is_del) {
                this.is_del = is_del;
            }
        }
    }
}
