/*
 * Holds the superior id, avatar and nickname for a good's distributor.
 */
package com.lc.zqinternational.entity;

public class GoodDistributiorInfo {

    /**
     * superiorId : 1
     * nickname : 昵称
     */

    public String superiorId;
    public String avatar;
    public String nickname;
}
