/*
 * Adds a nested record holding one phone string to BaseModel's code and message. result is null
 * until set.
 */
package com.lc.zqinternational.entity;

public class CustomerInfoModel extends BaseModel {

    public CustomerData result;


    public class CustomerData {
        public String phone;
    }
}
