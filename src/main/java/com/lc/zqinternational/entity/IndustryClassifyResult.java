package com.lc.zqinternational.entity;

import java.util.List;

/**
 * The industry categories that filter the company lists.
 */
public class IndustryClassifyResult extends BaseModel {
    public List<ClassifyItem> result;
}
