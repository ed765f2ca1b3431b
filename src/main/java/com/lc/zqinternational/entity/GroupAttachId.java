/*
 * Holds a code, a message and a data record with two activity id strings, as in the sample. data
 * starts null, so callers check it before reading the ids.
 */
package com.lc.zqinternational.entity;

public class GroupAttachId {


    /**
     * code : 1
     * message : 获取成功
     * data : {"group_activity_attach_id":"129703c2c0fb3bc08431d582345e653c","cut_activity_id":"da8766a372499c2627cbb99780f5d2f7"}
     */

    public int code;
    public String message;
    public DataBean data;


    public class DataBean {
        /**
         * group_activity_attach_id : 129703c2c0fb3bc08431d582345e653c
         * cut_activity_id : da8766a372499c2627cbb99780f5d2f7
         */

        public String group_activity_attach_id;
        /**
         * Stored as a string, matching the quoted value in the sample.
         */
        public String cut_activity_id;

    }
}
