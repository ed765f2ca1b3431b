package com.lc.zqinternational.entity;

/**
 * The reply of a request that returns only its code and message.
 */
public class Info extends BaseModel {
}
