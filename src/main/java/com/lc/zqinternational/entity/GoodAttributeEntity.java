/*
 * One product attribute with an id, a name and a list of selectable values. Each value extends
 * LineEntity and is Serializable.
 */
package com.lc.zqinternational.entity;

import com.fenrilio.helper.view.line.LineEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GoodAttributeEntity implements Serializable {
    public String attr_id;
    public String attr_name;
    public List<Attribute> list = new ArrayList<>();

    /**
     * Static nested class, so values can be created without a parent entity. Serializing it also
     * needs its LineEntity base to allow serialization.
     */
    public static class Attribute extends LineEntity implements Serializable {
        public String goods_attr_id;
        public String attr_value;
        public String attr_id;
    }
}
