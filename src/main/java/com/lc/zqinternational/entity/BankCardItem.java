/*
 * One saved bank card stored as strings. The class is Serializable, so whole card objects can go
 * through Java serialization.
 */
package com.lc.zqinternational.entity;

import java.io.Serializable;

public class BankCardItem implements Serializable {
    public String card_number;// 银行卡号
    public String card_number_enc;// 加密银行卡号
    public String card_bank_owner;// 持卡人
    public String card_bank_name;// 兴业银行
    public String card_remark;// 提现备注
    public String card_id;//银行卡id
}
