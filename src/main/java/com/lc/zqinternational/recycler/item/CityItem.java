package com.lc.zqinternational.recycler.item;

/**
 * Posted when the user picks the city the home page shows.
 */
public class CityItem {
    public String city;

    public CityItem(String city) {
        this.city = city;
    }
}
