package com.lc.zqinternational.eventbus;

/**
 * Posted when a province (tab 2), city (3) or area (4) is picked: its name, id and English name.
 */
public class ContinentPCAClickEvent {
    public int tab;
    public String name;
    public int id;
    public String english;

    public ContinentPCAClickEvent(int tab, String name, int id, String english) {
        this.tab = tab;
        this.name = name;
        this.id = id;
        this.english = english;
    }
}
