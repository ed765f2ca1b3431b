/*
 * Picks province, city and area in turn from one list, with one ProvineCityPost whose type and
 * parent_id are reset by show() for each level. Tapping an item stores it in chosen and moves down
 * a level, or at the area level hands all three to the static callback and finishes. Tapping a
 * level tab goes back to that level and clears what was chosen below it. Responses are kept only
 * when their type matches the level now being requested.
 */
package com.lc.zqinternational.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lc.zqinternational.R;
import com.lc.zqinternational.conn.ProvineCityPost;
import com.lc.zqinternational.deleadapter.ExpressAddressAdapter;
import com.lc.zqinternational.recycler.item.ExpressAddressItem;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;

/**
 * 所在地区: province, then city, then area, one list at a time; the chosen three go back to the
 * caller. A level above the one shown can be tapped to choose it again.
 */
public class ShopAddressActivity extends BaseActivity implements ExpressAddressAdapter.AddressItemClick {

    /**
     * Receives the three chosen places, province first.
     */
    public interface CompanyCallBack {
        void onAddress(ExpressAddressItem province, ExpressAddressItem city, ExpressAddressItem area);
    }

    /** Static like LogisticsCompanyActivity's: each StartActivity replaces it, destroy drops it. */
    public static CompanyCallBack companyCallBack = null;

    /**
     * The callback must be stored before the screen starts, since the screen reads the static
     * field rather than the intent.
     */
    public static void StartActivity(Context context, CompanyCallBack call) {
        companyCallBack = call;
        context.startActivity(new Intent(context, ShopAddressActivity.class));
    }

    /** The place chosen on each level, index 0 the province. */
    private final ExpressAddressItem[] chosen = new ExpressAddressItem[3];
    /**
     * The three level tabs, shown up to the current level and labelled with the place chosen on
     * each level above it.
     */
    private final TextView[] levels = new TextView[3];
    private ExpressAddressAdapter adapter;

    private final ProvineCityPost provineCityPost = new ProvineCityPost(new AsyCallBack<ProvineCityPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, ProvineCityPost.Info info) throws Exception {
            // Drops stale answers: going back to provinces while cities load sets type 1, so the
            // city answer (type 2) is ignored.
            if (info.code == 0 && info.type == provineCityPost.type) {
                adapter.setList(info.list);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_shop_address);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(R.string.szdq));
        int[] ids = {R.id.shop_address_province, R.id.shop_address_city, R.id.shop_address_area};
        for (int i = 0; i < ids.length; i++) {
            final int level = i;
            levels[i] = findViewById(ids[i]);
            levels[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    show(level);
                }
            });
        }
        RecyclerView list = findViewById(R.id.shop_address_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ExpressAddressAdapter(this, new ArrayList<ExpressAddressItem>(), this);
        list.setAdapter(adapter);
        show(0);
    }

    /** Lists the places of the level (0 province) under the place chosen above it. */
    private void show(int level) {
        // show(1), say: chosen[1] and chosen[2] are cleared, tabs 0 and 1 show, tab 0 carries the
        // province name in s20 and tab 1 the qxz text in main_color, tab 2 is gone.
        for (int i = 0; i < levels.length; i++) {
            if (i >= level) {
                chosen[i] = null;
            }
            levels[i].setVisibility(i <= level ? View.VISIBLE : View.GONE);
            levels[i].setText(i < level ? chosen[i].name : getString(R.string.qxz));
            levels[i].setTextColor(getResources().getColor(i < level ? R.color.s20 : R.color.main_color));
        }
        // Emptied before the request so places from the previous level cannot be tapped meanwhile.
        adapter.setList(new ArrayList<ExpressAddressItem>());
        provineCityPost.type = level + 1;
        // Provinces are asked for under parent "0"; deeper levels under the id chosen on the level
        // above.
        provineCityPost.parent_id = level == 0 ? "0" : chosen[level - 1].id;
        provineCityPost.execute(this, true);
    }

    @Override
    public void onItemClick(ExpressAddressItem item) {
        // The level comes from the item's type, so type 3 gives level 2, the last, which reports
        // and closes.
        int level = item.type - 1;
        chosen[level] = item;
        if (level < 2) {
            show(level + 1);
            return;
        }
        if (companyCallBack != null) {
            companyCallBack.onAddress(chosen[0], chosen[1], chosen[2]);
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the static field lets the caller be collected once this screen is gone.
        companyCallBack = null;
    }
}
