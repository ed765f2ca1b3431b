/*
 * Serializable brand classify record made of an id, a name and a description.
 */
package com.lc.zqinternational.entity;

import java.io.Serializable;

public class ClassifyItem implements Serializable {
    public String brand_classify_id;
    public String brand_classify_name;
    public String description;
}
