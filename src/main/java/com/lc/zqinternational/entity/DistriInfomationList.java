/*
 * Holds distribution info: an is_open string, a click string, a current record with a distribution
 * id and audit status, and a second record with a distribution id, a nickname and an avatar. Every
 * nested object starts null, so callers check each one before reading its fields.
 */
package com.lc.zqinternational.entity;

public class DistriInfomationList {


    public int code;
    public String message;
    public DataBean data;


    public class DataBean {

        public String is_open;
        public CurBean cur;
        public DistBean dist;
        public String click;

        /**
         * Both values are strings, although the sample shows numbers.
         */
        public class CurBean {
            /**
             * distribution_id : 1064
             * audit_status : 3
             */

            public String distribution_id;
            public String audit_status;

        }

        public class DistBean {
            public String distribution_id;
            public String nickname;
            public String avatar;

        }
    }
}
