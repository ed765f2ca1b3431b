/*
 * One titled group of ContinentItem entries. It extends BaseModel, so each group also carries a
 * code and a message.
 */
package com.lc.zqinternational.entity;

import java.util.ArrayList;
import java.util.List;

public class ContinentPCAItem extends BaseModel {

    public String title;
    public List<ContinentItem> result = new ArrayList<>();
}
