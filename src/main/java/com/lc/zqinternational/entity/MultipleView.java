package com.lc.zqinternational.entity;

/**
 * One choice of a drop-down tab list (ClassilyTabPopup): its id, its text and whether it is the
 * chosen one.
 */
public class MultipleView {
    public int id;
    public String name;
    public boolean isSelect;

    public MultipleView() {
    }

    public MultipleView(int id, String name, boolean isSelect) {
        this.id = id;
        this.name = name;
        this.isSelect = isSelect;
    }
}
