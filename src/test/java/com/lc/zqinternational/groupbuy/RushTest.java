package com.lc.zqinternational.groupbuy;

import com.fenrilio.helper.http.AsyCallBack;
import com.lc.zqinternational.TestBase;
import com.lc.zqinternational.conn.RushClassfyPost;
import com.lc.zqinternational.conn.RushGoodsPost;
import com.lc.zqinternational.recycler.item.RushGoodsInfo;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class RushTest extends TestBase {
    private final List<Object> got = new ArrayList<>();

    private final RushGoodsPost goodsPost = new RushGoodsPost(new AsyCallBack<RushGoodsInfo>() {
        @Override
        public void onSuccess(String toast, int type, RushGoodsInfo info) {
            got.add(info);
        }

        @Override
        public void onFail(String toast, int type) {
            got.add(toast);
        }
    });

    private Object goods(String interval, int page) {
        got.clear();
        goodsPost.interval_id = interval;
        goodsPost.page = page;
        goodsPost.execute();
        waitFor(() -> !got.isEmpty());
        return got.get(0);
    }

    /** The slot running now comes first with the time to its end; the next one counts down to its start; pages after the first carry no countdown. */
    @Test
    public void theFlashSaleSlotsListTheirGoods() {
        List<RushClassfyPost.Info> slots = new ArrayList<>();
        new RushClassfyPost(new AsyCallBack<RushClassfyPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, RushClassfyPost.Info info) {
                slots.add(info);
            }
        }).execute();
        waitFor(() -> !slots.isEmpty());
        RushClassfyPost.Info slot = slots.get(0);
        assertEquals(2, slot.ids.size());
        assertEquals("[抢购中, 即将开始]", slot.states.toString());

        for (int i = 0; i < 2; i++) {
            RushGoodsInfo info = (RushGoodsInfo) goods(slot.ids.get(i), 1);
            assertEquals(i == 0 ? "1" : "0", info.newRimeItem.states);
            assertTrue(info.newRimeItem.time > 0 && info.newRimeItem.time <= 12 * 3600 * 1000L);
            assertEquals(2, info.goodItems.size());
            assertEquals(info.newRimeItem.states, info.goodItems.get(1).states);
        }
        RushGoodsInfo first = (RushGoodsInfo) goods("1", 1);
        assertEquals("148.00", first.goodItems.get(0).limit_price);
        assertEquals(30.0, first.goodItems.get(0).available_sale, 0);

        RushGoodsInfo later = (RushGoodsInfo) goods("1", 2);
        assertNull(later.newRimeItem);
        assertEquals(0, later.goodItems.size());
        assertNull(later.asyList);
        assertEquals("该场次不存在", goods("9", 1));
    }

    /** A slot without goods shows the empty-list placeholder on its first page. */
    @Test
    public void anEmptySlotShowsThePlaceholder() throws Exception {
        server.data.put("limit_goods", new org.json.JSONArray());
        RushGoodsInfo info = (RushGoodsInfo) goods("2", 1);
        assertEquals(2, info.asyList.list.size());
    }
}
