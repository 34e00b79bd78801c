/*
 * Holds a user's profile and account state as plain String fields plus a nested BalanceEntity
 * under finance. Matching getters and setters store and return values unchanged. Unlike
 * BalanceEntity, it does not extend BaseEntity. No field is derived from another and nothing is
 * validated, so counts such as coupon_num and message_num, ids, rates and flags hold only what the
 * filler put in, and each stays null until set.
 */
package com.fenvobex.djmuser.entity;

/**
 * Declares no superclass and no constructor, so it has only Object's methods plus the default
 * no-argument constructor besides the accessors below.
 */
public class UserInfoEntity {

    /**
     * A String flag; tests against it are string comparisons, and null means it was never set.
     */
    private String active;
    private String add_time;
    private String bound_phone;
    /**
     * cache_order_create and true_order_create are separate text values; neither setter updates
     * the other.
     */
    private String cache_order_create;
    private String company_id;
    private String company_state;
    /**
     * 优惠券数量
     */
    private String coupon_num;
    private String head_pic;
    private String identity_shop_state;
    private String identity_state;
    private String is_salesman;
    private String last_login;
    /**
     * Stored apart from salesman_level; setting one leaves the other as it was.
     */
    private String level;
    private String nick;
    /**
     * Kept as the given String and returned unchanged by getPassword; this class applies no
     * transformation to it.
     */
    private String password;
    private String phone;
    /**
     * Separate from score. The class neither copies nor sums between them, and the integral fields
     * in BalanceEntity are also independent of both.
     */
    private String points;
    /**
     * 积分
     */
    private String score;
    private String salesman_level;
    /**
     * Raw text with no date parsing, so comparing it with a current time needs the caller to parse
     * it first.
     */
    private String salesman_limit_time;
    /**
     * The salesman rate fields hold text. A caller needing a number parses it, for example "0.05"
     * to 0.05, and must handle null when the field is unset.
     */
    private String salesman_new_give_rate;
    private String salesman_new_rate;
    private String salesman_rate;
    private String true_order_create;
    /**
     * City, district and township ids are independent strings; nothing checks that the district
     * lies in the city or the township in the district.
     */
    private String user_city_id;
    private String user_district_id;
    private String user_id;
    /**
     * Stored and returned unchanged; no expiry or format check is made here.
     */
    private String user_token;
    private String user_township_id;
    private String update_time;
    /**
     * Another text count with no bounds check, so a negative or non-numeric value is accepted as
     * readily as a valid one.
     */
    private String message_num;
    /**
     * Held by reference: getFinance returns that same object, so changes made to it through the
     * getter are seen by this user. It is null until setFinance runs.
     */
    private BalanceEntity finance;

    public void setMessage_num(String message_num) {
        this.message_num = message_num;
    }

    public String getMessage_num() {
        return message_num;
    }

    public void setSalesman_level(String salesman_level) {
        this.salesman_level = salesman_level;
    }

    public String getSalesman_level() {
        return salesman_level;
    }

    public void setSalesman_new_give_rate(String salesman_new_give_rate) {
        this.salesman_new_give_rate = salesman_new_give_rate;
    }

    public String getSalesman_new_give_rate() {
        return salesman_new_give_rate;
    }

    public void setIdentity_state(String identity_state) {
        this.identity_state = identity_state;
    }

    public String getIdentity_state() {
        return identity_state;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getPoints() {
        return points;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getNick() {
        return nick;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getScore() {
        return score;
    }

    public void setSalesman_rate(String salesman_rate) {
        this.salesman_rate = salesman_rate;
    }

    public String getSalesman_rate() {
        return salesman_rate;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPassword() {
        return password;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setCompany_state(String company_state) {
        this.company_state = company_state;
    }

    public String getCompany_state() {
        return company_state;
    }

    public void setUser_township_id(String user_township_id) {
        this.user_township_id = user_township_id;
    }

    public String getUser_township_id() {
        return user_township_id;
    }

    public void setUser_token(String user_token) {
        this.user_token = user_token;
    }

    public String getUser_token() {
        return user_token;
    }

    public void setIdentity_shop_state(String identity_shop_state) {
        this.identity_shop_state = identity_shop_state;
    }

    public String getIdentity_shop_state() {
        return identity_shop_state;
    }

    public void setUser_district_id(String user_district_id) {
        this.user_district_id = user_district_id;
    }

    public String getUser_district_id() {
        return user_district_id;
    }

    public void setTrue_order_create(String true_order_create) {
        this.true_order_create = true_order_create;
    }

    public String getTrue_order_create() {
        return true_order_create;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getLevel() {
        return level;
    }

    public void setLast_login(String last_login) {
        this.last_login = last_login;
    }

    public String getLast_login() {
        return last_login;
    }

    public void setIs_salesman(String is_salesman) {
        this.is_salesman = is_salesman;
    }

    public String getIs_salesman() {
        return is_salesman;
    }

    public void setSalesman_new_rate(String salesman_new_rate) {
        this.salesman_new_rate = salesman_new_rate;
    }

    public String getSalesman_new_rate() {
        return salesman_new_rate;
    }

    public void setHead_pic(String head_pic) {
        this.head_pic = head_pic;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public String getActive() {
        return active;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public void setCoupon_num(String coupon_num) {
        this.coupon_num = coupon_num;
    }

    public String getCoupon_num() {
        return coupon_num;
    }

    public void setCache_order_create(String cache_order_create) {
        this.cache_order_create = cache_order_create;
    }

    public String getCache_order_create() {
        return cache_order_create;
    }

    public void setUser_city_id(String user_city_id) {
        this.user_city_id = user_city_id;
    }

    public String getUser_city_id() {
        return user_city_id;
    }

    public void setSalesman_limit_time(String salesman_limit_time) {
        this.salesman_limit_time = salesman_limit_time;
    }

    public String getSalesman_limit_time() {
        return salesman_limit_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setBound_phone(String bound_phone) {
        this.bound_phone = bound_phone;
    }

    public String getBound_phone() {
        return bound_phone;
    }

    /**
     * Stores the given reference as is. Passing null clears the nested balance, after which
     * getFinance().getBalance() throws NullPointerException.
     */
    public void setFinance(BalanceEntity finance) {
        this.finance = finance;
    }

    public BalanceEntity getFinance() {
        return finance;
    }
}
