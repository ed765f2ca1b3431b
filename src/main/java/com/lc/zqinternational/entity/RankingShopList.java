package com.lc.zqinternational.entity;

/**
 * One page of the store ranking of a goods category (home/store_ranking).
 */
public class RankingShopList extends BaseModel {
}
