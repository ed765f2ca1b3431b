package com.lc.zqinternational.recycler.item;

/**
 * One place of a region level: type 1 province, 2 city, 3 area, 4 street; isChoose marks the
 * picked row.
 */
public class ExpressAddressItem {
    public String id;
    public String name;
    public String spell;
    public int type;
    public boolean isChoose;
}
