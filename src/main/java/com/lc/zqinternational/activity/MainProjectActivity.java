/*
 * Lists the first-level goods categories loaded by goodsTypeLeftListGet and hands the tapped one
 * to the static companyCallBack before closing. A caller goes through StartActivity, which stores
 * the callback before starting the screen. The list reads the callback only when an item is
 * tapped, and onDestroy clears it again.
 */
package com.lc.zqinternational.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.zqinternational.R;
import com.lc.zqinternational.conn.GoodsTypeLeftListGet;
import com.lc.zqinternational.entity.ClassfyFragmentInfo;
import com.lc.zqinternational.recycler.item.ClassilyItem;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;

/**
 * 主营项目: the platform's first-level goods categories; the one tapped goes back to the caller.
 */
public class MainProjectActivity extends BaseActivity {

    /**
     * Receives the category the user taps, carrying its id and title.
     */
    public interface CompanyCallBack {
        void onAddress(ClassilyItem classily);
    }

    /** Static like LogisticsCompanyActivity's: each StartActivity replaces it, destroy drops it. */
    public static CompanyCallBack companyCallBack = null;

    /**
     * The callback must be stored before the screen starts; an earlier caller's callback is
     * overwritten.
     */
    public static void StartActivity(Context context, CompanyCallBack call) {
        companyCallBack = call;
        context.startActivity(new Intent(context, MainProjectActivity.class));
    }

    /**
     * Rows show only the title; the id rides along in the item for the callback.
     */
    private final BaseQuickAdapter<ClassilyItem, BaseViewHolder> adapter = new BaseQuickAdapter<ClassilyItem, BaseViewHolder>(R.layout.item_shop_classfy_row, new ArrayList<ClassilyItem>()) {
        @Override
        protected void convert(BaseViewHolder helper, ClassilyItem item) {
            helper.setText(R.id.shop_classfy_title, item.title);
        }
    };

    private final GoodsTypeLeftListGet goodsTypeLeftListGet = new GoodsTypeLeftListGet(new AsyCallBack<ClassfyFragmentInfo>() {
        @Override
        public void onSuccess(String toast, int type, ClassfyFragmentInfo info) throws Exception {
            // Each first-level category becomes a ClassilyItem of id and title; an empty category
            // list gives an empty screen.
            ArrayList<ClassilyItem> list = new ArrayList<>();
            for (ClassfyFragmentInfo.ClassFyOneItem one : info.classFyOneItems) {
                ClassilyItem item = new ClassilyItem();
                item.id = one.goods_classify_id;
                item.title = one.title;
                list.add(item);
            }
            // setNewData replaces any earlier rows rather than appending to them.
            adapter.setNewData(list);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_main_project);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(R.string.zyxm));
        RecyclerView recyclerView = findViewById(R.id.main_project_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Without a callback the tap still closes the screen, just with no result
                // delivered.
                if (companyCallBack != null) {
                    companyCallBack.onAddress(adapter.getItem(position));
                }
                finish();
            }
        });
        goodsTypeLeftListGet.execute(this, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the static reference so the caller's callback is not held after this screen is
        // gone.
        companyCallBack = null;
    }
}
