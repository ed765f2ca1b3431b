package com.lc.zqinternational.recycler.item;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Pictures (and a video on the first one) shown by a banner or a full-screen pager; handed on to
 * the media screen as an extra, so it is Serializable.
 */
public class AdvertItem implements Serializable {
    public List<PicItem> list = new ArrayList<>();

    public class PicItem implements Serializable {
        public String id;
        public int position;
        public String picUrl;
        public String video_snapshot;
        public String videoUrl;
    }
}
