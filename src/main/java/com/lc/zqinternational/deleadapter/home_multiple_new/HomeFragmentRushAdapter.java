/*
 * Builds up to four grid cells, two per line: a flash-sale cell with a live countdown, then the
 * first newest, big-brand and word-of-mouth entries, each skipped when its list is empty.
 * setRushItem rebuilds the blocks, stops any running countdown and restarts it from the first
 * flash-sale goods' down_shelf_time. The countdown ticks once a second on the main thread through
 * tick and showLeft, writing into the name view of the bound flash-sale cell; when time runs out,
 * tick posts TimerRefreshEvent instead of rescheduling.
 */
package com.lc.zqinternational.deleadapter.home_multiple_new;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.lc.zqinternational.R;
import com.lc.zqinternational.entity.GoodItem;
import com.lc.zqinternational.eventbus.TimerRefreshEvent;
import com.lc.zqinternational.recycler.item.WordItem;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The four blocks: the flash sale with the time left (its first goods' down_shelf_time, in
 * seconds, ends it: then TimerRefreshEvent asks for the next sale), the newest goods, the big
 * brands and the word of mouth. Each shows its first entry; a tap opens that entry's goods.
 */
public class HomeFragmentRushAdapter extends HomeSection {
    /**
     * Bound to the main looper so tick can write to the countdown TextView on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Each block pairs a title with an entry: [0] is null only for the flash sale, whose title
     * comes from R.string.home_rush, and [1] is a GoodItem or a WordItem; onBindViewHolder tells
     * the kinds apart by exactly these two facts.
     */
    private final List<Object[]> blocks = new ArrayList<>();
    /**
     * End of the flash sale in epoch milliseconds.
     */
    private long end;
    /**
     * Name view of the flash-sale cell last bound; null until that cell is bound, and reset by
     * each setRushItem.
     */
    private TextView countdown;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (showLeft()) {
                handler.postDelayed(this, 1000);
            } else {
                EventBus.getDefault().post(new TimerRefreshEvent());
            }
        }
    };

    /** Shows the time left of the flash sale; false once it is over. */
    private boolean showLeft() {
        // Rounds up to whole seconds: 1 ms left gives (1 + 999) / 1000 = 1, 1500 ms gives 2, and 0
        // ms gives 0, which ends the sale.
        long left = (end - System.currentTimeMillis() + 999) / 1000;
        if (left > 0 && countdown != null) {
            // Splits the seconds into hours, minutes and seconds: 3725 gives 01:02:05; hours are
            // not wrapped at 24, so 90000 shows 25:00:00.
            countdown.setText(activity.getString(R.string.home_rush, String.format(Locale.US, "%02d:%02d:%02d", left / 3600, left / 60 % 60, left % 60)));
        }
        return left > 0;
    }

    public HomeFragmentRushAdapter(Activity activity, List<GoodItem> limit, List<GoodItem> newList, List<GoodItem> bigList, List<WordItem> wordList) {
        super(activity, new GridLayoutHelper(2));
        setRushItem(limit, newList, bigList, wordList);
    }

    public HomeFragmentRushAdapter setRushItem(List<GoodItem> limit, List<GoodItem> newList, List<GoodItem> bigList, List<WordItem> wordList) {
        blocks.clear();
        // Stops the previous countdown before a new one may start, so two ticks never run at once;
        // countdown is cleared because the old view may no longer show the sale.
        handler.removeCallbacks(tick);
        countdown = null;
        if (!limit.isEmpty()) {
            blocks.add(new Object[]{null, limit.get(0)});
            // down_shelf_time is read as seconds and turned into milliseconds, e.g. 86400 becomes
            // 86400000; a non-numeric value makes parseLong throw.
            end = Long.parseLong(limit.get(0).down_shelf_time) * 1000;
            // Ticks only while the sale runs; an end already past neither ticks nor posts
            // TimerRefreshEvent.
            if (showLeft()) {
                handler.postDelayed(tick, 1000);
            }
        }
        if (!newList.isEmpty()) {
            blocks.add(new Object[]{activity.getString(R.string.home_new), newList.get(0)});
        }
        if (!bigList.isEmpty()) {
            blocks.add(new Object[]{activity.getString(R.string.home_big), bigList.get(0)});
        }
        if (!wordList.isEmpty()) {
            blocks.add(new Object[]{activity.getString(R.string.home_word), wordList.get(0)});
        }
        // Notifies the outer list here, unlike the setData methods of the other sections.
        notifyDataSetChanged();
        return this;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = HomeCells.holder(HomeCells.cell(parent));
        // Stretches the cell over its grid column instead of the width the layout inflated.
        holder.itemView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object[] block = blocks.get(position);
        // Word-of-mouth cells have no picture and show the entry's title on the line goods use for
        // a price.
        if (block[1] instanceof WordItem) {
            WordItem word = (WordItem) block[1];
            HomeCells.bind(holder.itemView, null, (String) block[0], word.title, HomeCells.open(activity, word.goods_id));
            return;
        }
        GoodItem good = (GoodItem) block[1];
        if (block[0] == null) {
            HomeCells.bind(holder.itemView, good.thumb_img, activity.getString(R.string.home_rush, ""), "¥" + good.limit_price, HomeCells.open(activity, good.id));
            // Remembers the name view so each tick rewrites it, and showLeft fills it at once
            // instead of waiting up to a second for the next tick.
            countdown = holder.itemView.findViewById(R.id.home_cell_name);
            showLeft();
        } else {
            HomeCells.bind(holder.itemView, good.thumb_img, (String) block[0], good.title, HomeCells.open(activity, good.id));
        }
    }

    @Override
    public int getItemCount() {
        return blocks.size();
    }
}
