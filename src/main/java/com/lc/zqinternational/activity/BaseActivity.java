/*
 * Base for the app's screens. onCreate keeps the context and the saved state, and onContentChanged
 * wires the back and right title views each time a layout is set, if the layout has them.
 * setContentViewAsy wraps a layout in an AsyActivityView and then calls onAsyLayoutInit with the
 * saved state. initRecyclerview must run before setList, addList, clearAdapter or notifyDate,
 * which build the list from sections on a shared view pool.
 */
package com.lc.zqinternational.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.zqinternational.R;
import com.lc.zqinternational.view.AsyActivityView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the app's screens: the shared title bar (back, title, right text), layouts wrapped in an
 * AsyActivityView for the "nothing here" view, and a sectioned list on a RecyclerView.
 */
public class BaseActivity extends AppCompatActivity {
    /** Sent by setBroad with its int extra "type". */
    public static final String BROAD_ACTION = "com.lc.zqinternational.BROAD";

    /**
     * Set in onCreate to this activity; subclasses pass it to requests and dialogs.
     */
    protected Context context;
    /**
     * Kept from onCreate so setContentViewAsy can pass it on later.
     */
    private Bundle savedInstanceState;
    private DelegateAdapter delegateAdapter;
    private final List<DelegateAdapter.Adapter> adapters = new ArrayList<>();
    private RecyclerView.RecycledViewPool viewPool;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        this.savedInstanceState = savedInstanceState;
    }

    /** Sets the layout inside an AsyActivityView, then calls onAsyLayoutInit. */
    public void setContentViewAsy(int layoutResID) {
        AsyActivityView root = new AsyActivityView(this);
        // Inflates straight into the wrapper, so the layout's root gets its layout params from the
        // wrapper.
        LayoutInflater.from(this).inflate(layoutResID, root, true);
        setContentView(root);
        // Runs after setContentView, so findViewById already works inside the hook.
        onAsyLayoutInit(savedInstanceState);
    }

    public void onAsyLayoutInit(Bundle savedInstanceState) {
    }

    @Override
    public void onContentChanged() {
        // Runs on every setContentView, so the title listeners follow the current layout; a layout
        // without these views just skips them.
        super.onContentChanged();
        View back = findViewById(R.id.title_back);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
        View right = findViewById(R.id.title_right_name);
        if (right != null) {
            right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Subclasses override onRightClick; by default it does nothing.
                    onRightClick(v);
                }
            });
        }
    }

    public void setTitleName(String title) {
        TextView name = findViewById(R.id.title_name);
        if (name != null) {
            name.setText(title);
        }
    }

    public void setRightName(String text) {
        TextView right = findViewById(R.id.title_right_name);
        if (right != null) {
            // Setting the text also makes the view visible.
            right.setText(text);
            right.setVisibility(View.VISIBLE);
        }
    }

    public void onRightClick(View view) {
    }

    public View getTitleRoot() {
        return findViewById(R.id.rl_title_root);
    }

    /** Lays the list out in sections, each a DelegateAdapter.Adapter. */
    public void initRecyclerview(RecyclerView recyclerView) {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // A new pool on each call, exposed through getViewPool.
        viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        delegateAdapter = new DelegateAdapter(layoutManager);
        recyclerView.setAdapter(delegateAdapter);
        // The section list starts empty again whenever a RecyclerView is set up.
        adapters.clear();
    }

    public RecyclerView.RecycledViewPool getViewPool() {
        return viewPool;
    }

    /** Makes the given section the only one, and shows it. */
    public void setList(DelegateAdapter.Adapter adapter) {
        adapters.clear();
        adapters.add(adapter);
        // setAdapters is called again after each change so DelegateAdapter takes in the new
        // sections, and then the whole list redraws.
        delegateAdapter.setAdapters(adapters);
        delegateAdapter.notifyDataSetChanged();
    }

    public void addList(DelegateAdapter.Adapter adapter) {
        adapters.add(adapter);
        delegateAdapter.setAdapters(adapters);
        delegateAdapter.notifyDataSetChanged();
    }

    public void clearAdapter() {
        adapters.clear();
        delegateAdapter.setAdapters(adapters);
        delegateAdapter.notifyDataSetChanged();
    }

    public void notifyDate() {
        delegateAdapter.notifyDataSetChanged();
    }

    /** Tells the app's receivers of BROAD_ACTION that something of the given type changed. */
    public void setBroad(int type) {
        // Sent through LocalBroadcastManager, so only receivers in this app registered for
        // BROAD_ACTION get it.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(BROAD_ACTION).putExtra("type", type));
    }

    public void startVerifyActivity(Class<?> c) {
        startVerifyActivity(c, new Intent());
    }

    public void startVerifyActivity(Class<?> c, Intent intent) {
        // Reuses the given intent and sets its target to c, so extras already put on it are kept.
        startActivity(intent.setClass(this, c));
    }
}
