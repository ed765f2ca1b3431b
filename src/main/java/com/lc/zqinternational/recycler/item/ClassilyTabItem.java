package com.lc.zqinternational.recycler.item;

import com.lc.zqinternational.view.ClassilyTabView;

import java.util.ArrayList;
import java.util.List;

/**
 * The tabs a ClassilyTabView shows, and who hears a tab being chosen.
 */
public class ClassilyTabItem {
    public List<ClassilyItem> list = new ArrayList<>();
    public ClassilyTabView.OnItemClickCallBack onItemClickCallBack;
}
