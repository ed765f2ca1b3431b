/*
 * Shows the member's growth value for the current period and one row per growth task. On layout
 * init it requests the task data, and the response fills the value, the start and end dates and
 * eleven task rows, then is kept in currentInfo. Pull-to-refresh and a sign-in with code 0 both
 * repeat the same request. A tap on a group header folds that group. A tap on a task row or done
 * label passes currentInfo, the task key and the sign-in request to IntegralTaskActivity.doTask.
 */
package com.lc.zqinternational.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.zqinternational.R;
import com.lc.zqinternational.conn.GrowthTaskPost;
import com.lc.zqinternational.conn.SignInPost;
import com.lc.zqinternational.entity.Info;
import com.lc.zqinternational.entity.TaskInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * 我如何提升成长值: the member's growth value of the current period and the tasks that raise it,
 * in three folding groups (account, consumption, more), each with its growth value and whether it
 * is done. A tap on a task not done yet signs in, or opens where it is done.
 */
public class EnhanceMemberActivity extends BaseActivity {
    @BindView(R.id.enhance_complete_value)
    TextView value;
    @BindView(R.id.enhance_complete_starttime)
    TextView starttime;
    @BindView(R.id.enhance_complete_endtime)
    TextView endtime;
    @BindView(R.id.enhance_complete_account)
    RelativeLayout mTaskCompleteAccount;
    @BindView(R.id.enhance_wsgrxx_jf)
    TextView mTaskWsgrxxJf;
    @BindView(R.id.enhance_wsgrxx_complete)
    TextView mTaskWsgrxxComplete;
    @BindView(R.id.enhance_wsgrxx)
    RelativeLayout mTaskWsgrxx;
    @BindView(R.id.enhance_bdsjh_jf)
    TextView mTaskBdsjhJf;
    @BindView(R.id.enhance_bdsjh_complete)
    TextView mTaskBdsjhComplete;
    @BindView(R.id.enhance_bdsjh)
    RelativeLayout mTaskBdsjh;
    @BindView(R.id.enhance_bddsfzh_jf)
    TextView mTaskBddsfzhJf;
    @BindView(R.id.enhance_bddsfzh_complete)
    TextView mTaskBddsfzhComplete;
    @BindView(R.id.enhance_bddsfzh)
    RelativeLayout mTaskBddsfzh;
    @BindView(R.id.enhance_consumption)
    RelativeLayout mTaskConsumption;
    @BindView(R.id.enhance_shopping_jf)
    TextView mTaskShoppingJf;
    @BindView(R.id.enhance_shopping_complete)
    TextView mTaskShoppingComplete;
    @BindView(R.id.enhance_shopping)
    RelativeLayout mTaskShopping;
    @BindView(R.id.enhance_more)
    RelativeLayout mTaskMore;
    @BindView(R.id.enhance_sign_jf)
    TextView mTaskSignJf;
    @BindView(R.id.enhance_sign_complete)
    TextView mTaskSignComplete;
    @BindView(R.id.enhance_sign)
    RelativeLayout mTaskSign;
    @BindView(R.id.enhance_comment_jf)
    TextView mTaskCommentJf;
    @BindView(R.id.enhance_comment_complete)
    TextView mTaskCommentComplete;
    @BindView(R.id.enhance_comment)
    RelativeLayout mTaskComment;
    @BindView(R.id.enhance_share_jf)
    TextView mTaskShareJf;
    @BindView(R.id.enhance_browse_jf)
    TextView mTaskBrowseJf;
    @BindView(R.id.enhance_share_complete)
    TextView mTaskShareComplete;
    @BindView(R.id.enhance_browse_complete)
    TextView mTaskBrowseComplete;
    @BindView(R.id.enhance_share)
    RelativeLayout mTaskShare;
    @BindView(R.id.enhance_member_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.enhance_1)
    LinearLayout mTask1;
    @BindView(R.id.enhance_2)
    LinearLayout mTask2;
    @BindView(R.id.enhance_3)
    LinearLayout mTask3;
    @BindView(R.id.enhance_shopping_month)
    TextView month;
    @BindView(R.id.enhance_month_complete)
    TextView monthComplete;
    @BindView(R.id.enhance_year_month)
    TextView year;
    @BindView(R.id.enhance_year_complete)
    TextView yearComplete;
    @BindView(R.id.enhance_browse_balance)
    TextView balance;
    @BindView(R.id.enhance_balance_complete)
    TextView balanceComplete;
    /**
     * The last task response. It is null until the first request succeeds, and every task tap
     * hands it to doTask as it is, so a tap before then passes null.
     */
    public TaskInfo currentInfo;

    /**
     * Loads the growth tasks. It is executed with true on the first load and with false on refresh
     * and after a sign-in.
     */
    private GrowthTaskPost growthTaskPost = new GrowthTaskPost(new AsyCallBack<TaskInfo>() {
        @Override
        public void onSuccess(String toast, int type, TaskInfo info) throws Exception {
            // The response is stored before any view is filled, so taps that come after this point
            // act on the newest data.
            currentInfo = info;
            value.setText(info.result.value);
            starttime.setText(info.result.start_time);
            endtime.setText(info.result.end_time);
            // keys, values and states are parallel arrays, and index i pairs a task key with its
            // value text and its done text. For example, i = 4 shows task "sign" in mTaskSignJf
            // and mTaskSignComplete. The loop runs to keys.length, so the other two arrays must
            // keep the same length and order.
            String[] keys = {"wsgrxx", "bdsjh", "bddsfzh", "shopping", "sign", "comment", "share", "browse", "month", "year", "balance"};
            TextView[] values = {mTaskWsgrxxJf, mTaskBdsjhJf, mTaskBddsfzhJf, mTaskShoppingJf, mTaskSignJf, mTaskCommentJf, mTaskShareJf, mTaskBrowseJf, month, year, balance};
            TextView[] states = {mTaskWsgrxxComplete, mTaskBdsjhComplete, mTaskBddsfzhComplete, mTaskShoppingComplete, mTaskSignComplete, mTaskCommentComplete, mTaskShareComplete, mTaskBrowseComplete, monthComplete, yearComplete, balanceComplete};
            for (int i = 0; i < keys.length; i++) {
                // The shared helper is given the task looked up by key, the value view, the label
                // 成长值 and the state view.
                IntegralTaskActivity.show(info.result.task(keys[i]), values[i], "成长值", states[i]);
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Stops the spinner started by the pull gesture. Load-more is switched off in
            // onAsyLayoutInit.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    /**
     * Passed to every doTask call. The message is shown whatever the code, but only code 0 reloads
     * the tasks, so the new value and done state appear.
     */
    private SignInPost signInPost = new SignInPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                growthTaskPost.execute(context, false);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound, and the first request is sent, in onAsyLayoutInit rather than here.
        setContentViewAsy(R.layout.activity_enhance_member);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Must run before anything else in this method, because the bound fields are null until
        // then and the callbacks above write to them.
        ButterKnife.bind(this);
        setTitleName(getString(R.string.enhance_title));
        // With load-more off, only the refresh gesture reaches the listener, and onRefresh reloads
        // without the flag set at first load.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                growthTaskPost.execute(context, false);
            }
        });
        // The first load; refreshes reuse the same request object.
        growthTaskPost.execute(context, true);
    }

    /**
     * One handler serves all rows. Six tasks (wsgrxx, bdsjh, bddsfzh, shopping, sign, comment) are
     * bound through their row, while share, browse, month, year and balance are bound only through
     * their done label.
     */
    @OnClick({R.id.enhance_complete_account, R.id.enhance_wsgrxx, R.id.enhance_bdsjh, R.id.enhance_bddsfzh, R.id.enhance_consumption,
            R.id.enhance_shopping, R.id.enhance_more, R.id.enhance_sign, R.id.enhance_comment_complete, R.id.enhance_comment,
            R.id.enhance_share_complete, R.id.enhance_browse_complete, R.id.enhance_month_complete, R.id.enhance_year_complete,
            R.id.enhance_balance_complete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.enhance_complete_account:
                // The three group headers each fold their own LinearLayout (mTask1, mTask2,
                // mTask3), passing null as the second argument.
                IntegralTaskActivity.fold(mTask1, null);
                break;
            case R.id.enhance_consumption:
                IntegralTaskActivity.fold(mTask2, null);
                break;
            case R.id.enhance_more:
                IntegralTaskActivity.fold(mTask3, null);
                break;
            case R.id.enhance_wsgrxx:
                IntegralTaskActivity.doTask(this, currentInfo, "wsgrxx", signInPost);
                break;
            case R.id.enhance_bdsjh:
                IntegralTaskActivity.doTask(this, currentInfo, "bdsjh", signInPost);
                break;
            case R.id.enhance_bddsfzh:
                IntegralTaskActivity.doTask(this, currentInfo, "bddsfzh", signInPost);
                break;
            case R.id.enhance_shopping:
                IntegralTaskActivity.doTask(this, currentInfo, "shopping", signInPost);
                break;
            case R.id.enhance_sign:
                IntegralTaskActivity.doTask(this, currentInfo, "sign", signInPost);
                break;
            case R.id.enhance_comment_complete:
            // Both the comment row and its done label fall through to the same task.
            case R.id.enhance_comment:
                IntegralTaskActivity.doTask(this, currentInfo, "comment", signInPost);
                break;
            case R.id.enhance_share_complete:
                IntegralTaskActivity.doTask(this, currentInfo, "share", signInPost);
                break;
            case R.id.enhance_browse_complete:
                IntegralTaskActivity.doTask(this, currentInfo, "browse", signInPost);
                break;
            case R.id.enhance_month_complete:
                IntegralTaskActivity.doTask(this, currentInfo, "month", signInPost);
                break;
            case R.id.enhance_year_complete:
                IntegralTaskActivity.doTask(this, currentInfo, "year", signInPost);
                break;
            case R.id.enhance_balance_complete:
                IntegralTaskActivity.doTask(this, currentInfo, "balance", signInPost);
                break;
        }
    }
}
