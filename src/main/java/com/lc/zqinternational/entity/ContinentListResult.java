/*
 * Adds a list of ContinentItem to BaseModel's code and message. The list starts empty.
 */
package com.lc.zqinternational.entity;

import java.util.ArrayList;
import java.util.List;

public class ContinentListResult extends BaseModel {

    public List<ContinentItem> result = new ArrayList<>();
}
