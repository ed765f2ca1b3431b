/*
 * Shows a paged list of earnings records for one distribution id, loaded through a
 * DistributionFansEarnPost request whose fields (date, type, page, come, distribution_id) the
 * activity fills from intent extras and user choices. Two tabs switch the request type between "2"
 * and "1" and reload from page 1. When the status extra is "0", a year-month picker can also
 * change the date; otherwise the date is fixed to "today" and the picker row is hidden. Each
 * response either replaces the list or, for load-more pages, appends to it. currentInfo keeps the
 * latest paging figures for the next load-more decision.
 */
package com.lc.zqinternational.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.zqinternational.R;
import com.lc.zqinternational.conn.DistributionFansEarnPost;
import com.lc.zqinternational.deleadapter.ProfitConView;
import com.lc.zqinternational.deleadapter.ProfitOrderView;
import com.lc.zqinternational.deleadapter.ProfitTitleView;
import com.lc.zqinternational.recycler.item.ProfitConItem;
import com.lc.zqinternational.recycler.item.ProfitOrderItem;
import com.lc.zqinternational.recycler.item.ProfitTitleItem;
import com.lc.zqinternational.utils.ChangeUtils;
import com.lc.zqinternational.view.AsyActivityView;
import com.lc.zqinternational.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import java.util.ArrayList;
import java.util.List;

public class ProfitRecoverdActivity extends BaseActivity {


    @BindView(R.id.profit_recoverd_rl)
    RelativeLayout rl;
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.profit_recoverd_yes)
    TextView settled;
    @BindView(R.id.profit_recoverd_no)
    TextView unsettled;
    @BindView(R.id.profit_recoverd_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.profit_recoverd_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Picker columns: "1月" to "12月" and "2018年" to "2499年"; the trailing character is stripped
     * when the request date is built.
     */
    private List<String> monthlist = new ArrayList<>();
    private List<String> yearlist = new ArrayList<>();
    /**
     * Active tab: -1 before the first selection, 0 for the tab that sends type "2", 1 for the tab
     * that sends type "1"; onClick skips the request when the tapped tab is already active.
     */
    public int type = -1;
    /**
     * Latest successful response; its total, current_page and per_page decide whether another page
     * exists.
     */
    private DistributionFansEarnPost.Info currentInfo;
    /**
     * Built on the first tap of the picker row and reused afterwards, so later taps keep the last
     * selected position.
     */
    private OptionsPickerView pvCustomOptions;


    /**
     * One request object is shared by the tabs, the picker and load-more; each caller changes only
     * page, type or date before execute, so all other fields carry over between calls.
     */
    private DistributionFansEarnPost earnPost = new DistributionFansEarnPost(new AsyCallBack<DistributionFansEarnPost.Info>() {

        @Override
        public void onSuccess(String toast, int type, DistributionFansEarnPost.Info info) throws Exception {
            // The type tested below is the callback's own argument, not the activity field:
            // load-more executes with 1, so only those results append while others replace the
            // list. Load-more stays enabled while total exceeds the records already paged, e.g.
            // total 25, current_page 2, per_page 10 gives 25 > 20, so a third page can still be
            // requested.
            if (info.code == 0) {
                currentInfo = info;
                smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
                smartRefreshLayout.setEnableRefresh(info.total != 0);
                if (type == 0) {
                    setdata(info.list, 0);
                    // An empty first page shows the placeholder image and text in place of the
                    // list.
                    if (info.list.size() == 0) {
                        AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                        asyList.comeType = "1";
                        asyList.list.add(R.mipmap.dhjl_no);
                        asyList.list.add(R.string.no_recoverd);
                        AsyActivityView.nothing(context, DistributionFansEarnPost.class, asyList);
                    }

                } else {
                    setdata(info.list, 1);
                }
            } else {
                // A nonzero code leaves the list and paging state untouched and only shows the
                // server message.
                ToastUtils.showShort(info.message);
            }
        }

        // Runs on every completion, success or not, so the refresh and load-more indicators always
        // stop.
        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_profit_recoverd);

    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // The status extra is read without a null check, so callers must always pass it; "0"
        // selects the R.string.syjl title and shows the picker row.
        setTitleName(getIntent().getStringExtra("status").equals("0") ? context.getResources().getString(R.string.syjl) :
                context.getResources().getString(R.string.jrsy));
        rl.setVisibility(getIntent().getStringExtra("status").equals("0") ? View.VISIBLE : View.GONE);

        // Fixed year range for the picker's first column, independent of the current date.
        for (int i = 2018; i < 2500; i++) {

            yearlist.add(i + "年");

        }
        for (int i = 1; i < 13; i++) {

            monthlist.add(i + "月");

        }
        initRecyclerview(recyclerview);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Requests the page after currentInfo's current_page only if more records remain;
                // otherwise it just ends the indicators. Passing 1 as the tag makes onSuccess
                // append rather than clear.
                if (currentInfo != null && currentInfo.total > currentInfo.current_page * currentInfo.per_page) {
                    earnPost.page = currentInfo.current_page + 1;
                    earnPost.execute(context, false, 1);
                }else{
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            // Pull-down makes no new request here; it only ends both indicators.
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //下拉刷新
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }
        });
        // Status "0" starts with an empty date until a month is picked; any other status sends
        // "today".
        earnPost.date = (getIntent().getStringExtra("status").equals("0") ? "" : "today");
        earnPost.type = getIntent().getStringExtra("order");
        // Selecting the initial tab through onClick also sends the first request, because type
        // starts at -1 and neither tab counts as already active. The order extra picks the tab:
        // "2" selects the first, anything else the second.
        earnPost.come = "1";
        earnPost.distribution_id = getIntent().getStringExtra("id");
        onClick(earnPost.type.equals("2") ? settled : unsettled);


    }

    /**
     * Converts each response Item to its matching row view by runtime class; items of other
     * classes are dropped. Type 0 clears the adapter first, and any other value appends.
     * notifyDate then redraws once for the whole batch.
     */
    private void setdata(List<Item> item, int type) {
        if (type == 0)
            clearAdapter();
        for (int i = 0; i < item.size(); i++) {
            if (item.get(i) instanceof ProfitOrderItem) {
                addList(new ProfitOrderView(context, (ProfitOrderItem) item.get(i)));
            } else if (item.get(i) instanceof ProfitTitleItem) {
                addList(new ProfitTitleView(context, (ProfitTitleItem) item.get(i)));
            } else if (item.get(i) instanceof ProfitConItem) {
                addList(new ProfitConView(context, (ProfitConItem) item.get(i)));
            }
        }
        notifyDate();

    }

    @OnClick({R.id.profit_recoverd_yes, R.id.profit_recoverd_no, R.id.profit_recoverd_rl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.profit_recoverd_yes:

                // Each tab resets paging to page 1 and restyles both buttons, so the chosen one is
                // filled with white text and the other is outlined. It then sends its request
                // type.
                if (type != 0) {
                    earnPost.page = 1;
                    type = 0;
                    settled.setTextColor(getResources().getColor(R.color.white));
                    settled.setBackgroundResource(R.drawable.shape_white_solid_e7_corners_left);
                    unsettled.setTextColor(getResources().getColor(R.color.main_color));
                    unsettled.setBackgroundResource(R.drawable.shape_white_solid_e7_stroke2_right);
                    ChangeUtils.setViewColor(settled);
                    ChangeUtils.setTextColor(unsettled);
                    ChangeUtils.setstroke(unsettled, 1);
                    earnPost.type = "2";
                    earnPost.execute();
                }

                break;
            case R.id.profit_recoverd_no:
                if (type != 1) {
                    earnPost.page = 1;
                    type = 1;
                    settled.setTextColor(getResources().getColor(R.color.main_color));
                    settled.setBackgroundResource(R.drawable.shape_white_solid_e7_corners7_right);
                    unsettled.setTextColor(getResources().getColor(R.color.white));
                    unsettled.setBackgroundResource(R.drawable.shape_e7_solid_stroke7_right);
                    ChangeUtils.setViewColor(unsettled);
                    ChangeUtils.setTextColor(settled);
                    ChangeUtils.setstroke(settled, 1);
                    earnPost.type = "1";
                    earnPost.execute();
                }

                break;
            case R.id.profit_recoverd_rl:







                if (pvCustomOptions == null) {


                    pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                        // Builds a year-month date from the chosen positions, e.g. positions 1 and
                        // 2 give "2019" + "-0" + "3" = "2019-03". It then reloads from page 1 with
                        // the current tab's type.
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            //返回的分别是三个级别的选中位置
                            // option2 is a zero-based index, so months 1-9 are indexes 0-8
                            earnPost.date = yearlist.get(options1).substring(0, yearlist.get(options1).length() - 1) + (option2 < 9 ? "-0" : "-") + monthlist.get(option2).substring(0, monthlist.get(option2).length() - 1);
                            earnPost.page = 1;
                            earnPost.execute();

                        }
                    })
                            .setLayoutRes(R.layout.dialog_profit_time, new CustomListener() {

                                @Override
                                public void customLayout(View v) {
                                    // The custom layout supplies its own confirm and cancel
                                    // buttons. Confirm calls returnData, which delivers the
                                    // selection to onOptionsSelect, and then dismisses; cancel
                                    // dismisses without changing the request.
                                    final TextView tv_finish = v.findViewById(R.id.tx_finish);
                                    final TextView tx_cancel = v.findViewById(R.id.dialog_tv_cancle);
                                    final TextView dialog_tv_title = v.findViewById(R.id.dialog_tv_title);
                                    ChangeUtils.setTextColor(tv_finish);
                                    ChangeUtils.setTextColor(tx_cancel);
                                    tv_finish.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                            pvCustomOptions.returnData();
                                            pvCustomOptions.dismiss();
                                        }
                                    });

                                    tx_cancel.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            pvCustomOptions.dismiss();
                                        }
                                    });


                                }
                            })
                            .setDividerColor(getResources().getColor(R.color.cb))
                            .setTextColorCenter(getResources().getColor(R.color.s55))
                            .setBgColor(getResources().getColor(R.color.ed))
                            .setContentTextSize(20)
                            .setLineSpacingMultiplier(2.2f)
                            .isDialog(true)
                            .build();

                    // In dialog mode the picker content is re-laid out to span the full width at
                    // the bottom of the screen with a slide animation, then scaled by the screen
                    // helper.
                    Dialog mDialog = pvCustomOptions.getDialog();
                    if (null != mDialog) {

                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                Gravity.BOTTOM);
                        params.rightMargin = 0;
                        params.leftMargin = 0;
                        pvCustomOptions.getDialogContainerLayout().setLayoutParams(params);
                        Window dialogWindow = mDialog.getWindow();
                        if (dialogWindow != null) {
                            dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                            dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示


                        }
                        ScaleScreenHelperFactory.getInstance().loadViewGroup(pvCustomOptions.getDialogContainerLayout());
                    }
                    // Year and month are independent columns; there is no third column.
                    pvCustomOptions.setNPicker(yearlist, monthlist, null);


                }

                pvCustomOptions.show();
                break;


        }
    }


}
