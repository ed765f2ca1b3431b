/*
 * One points-exchange goods record: id strings, a name, attributes, a price, points, a status and
 * express fields. impletionList starts empty.
 */
package com.lc.zqinternational.entity;

import java.util.ArrayList;
import java.util.List;

public class ExchangeGoodItem {
    public String integral_id;
    public String integral_order_id;
    /**
     * Defaults to the string "0", so a record without a sales count still shows zero.
     */
    public String sale_number = "0";
    public String integral_name;
    public String attr;
    public String price;
    public String file;
    public String integral;
    public String status;
    public List<String> impletionList = new ArrayList<>();

    public String express_name;
    public String express_value;
    public String express_number;
}
