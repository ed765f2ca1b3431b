package com.lc.zqinternational.eventbus;

import java.io.Serializable;

/**
 * The invoice asked for with an order: choose_invoice_type "1" plain, "2" VAT, "3" electronic;
 * rise_type "1" a person, "2" a company (then the company's tax details); detail_type "1" goods
 * details, "2" brand summary, "3" business details.
 */
public class Invoice implements Serializable {
    public String store_id;
    public String choose_invoice_type;
    public String rise_type;
    public String rise_name;
    public String detail_type;
    public String person_mobile;
    public String person_mail;
    public String company;
    public String identification;
    public String invoice_address;
    public String invoice_phone;
    public String bank;
    public String account;
}
