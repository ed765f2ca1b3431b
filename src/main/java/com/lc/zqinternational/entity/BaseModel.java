/*
 * Common base that carries the status code and message for the result types that extend it.
 * Because it is Serializable, every subclass is too.
 */
package com.lc.zqinternational.entity;

import java.io.Serializable;

public class BaseModel implements Serializable{
    /**
     * code : 1
     * message : 获取成功！
     */

    public int code;
    public String message;
}
