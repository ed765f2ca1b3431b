package com.lc.zqinternational.entity;

import java.io.Serializable;

/**
 * A tag of a goods item; tag_bind_goods_id is what a tag tap logs (TagClickPost).
 */
public class TagEntity implements Serializable {
    public String tag_bind_goods_id;
    public String tag_name;
}
