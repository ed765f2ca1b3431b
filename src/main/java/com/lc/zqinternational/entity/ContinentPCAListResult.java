/*
 * Adds a list of ContinentPCAItem groups to BaseModel's code and message. The list starts empty.
 */
package com.lc.zqinternational.entity;

import java.util.ArrayList;
import java.util.List;

public class ContinentPCAListResult extends BaseModel {
    public List<ContinentPCAItem> result = new ArrayList<>();

}
