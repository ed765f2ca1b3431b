/*
 * Holds two lists side by side, a mixed list of adapter Items and a typed list of ClassilyItem,
 * plus code and message. Both lists start empty.
 */
package com.lc.zqinternational.entity;

import com.lc.zqinternational.recycler.item.ClassilyItem;
import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class ClassfyRightInfo {
    public List<Item> list = new ArrayList<>();

    public List<ClassilyItem> classilyItems = new ArrayList<>();
    public int code;
    public String message;
}
