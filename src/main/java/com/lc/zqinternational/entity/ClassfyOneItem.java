/*
 * A plain name and picture pair. The only constructor sets those two fields and leaves id null
 * until it is assigned.
 */
package com.lc.zqinternational.entity;

public class ClassfyOneItem {
    public String name;
    public String pic;
    public String id;


    public ClassfyOneItem(String name, String pic) {
        this.name = name;
        this.pic = pic;
    }
}
