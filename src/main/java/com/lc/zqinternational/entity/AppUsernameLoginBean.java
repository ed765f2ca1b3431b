/*
 * Holds a login response: code and message, plus data with the member id, token and profile
 * fields. data starts non-null, so its fields can be read even when nothing was filled in.
 */
package com.lc.zqinternational.entity;

public class AppUsernameLoginBean {
    public int code;
    public DataBean data = new DataBean();

    public String message;

    public class  DataBean{
        public String member_id;
        public String token;
        public String nickname;
        public String avatar;
        public String phone;
        public String in_state;//留位状态 0未通过 1审核中 2通过，进入下级页面
    }
}
