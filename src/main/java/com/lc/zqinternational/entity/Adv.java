/*
 * One advert record that extends the adapter Item type and carries a type code, content and file.
 */
package com.lc.zqinternational.entity;

import com.fenrilio.helper.adapter.Item;

public class Adv extends Item {
    public String type;// 0文字 1图片
    public String content;
    public String file;
}
