/*
 * Shows the points tasks. onAsyLayoutInit binds the views, turns off load-more and fetches the
 * task list; pull-to-refresh fetches it again. The task callback keeps the result in currentInfo
 * and shows the avatar and points. It then walks eight task keys alongside two parallel arrays of
 * value and state views, drawing each through show. A click either folds one of the three groups
 * or passes a key to doTask. A sign-in that answers code 0 reloads the list so the states are
 * redrawn.
 */
package com.lc.zqinternational.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.zqinternational.R;
import com.lc.zqinternational.conn.IntegralTaskPost;
import com.lc.zqinternational.conn.SignInPost;
import com.lc.zqinternational.entity.Info;
import com.lc.zqinternational.entity.TaskInfo;
import com.lc.zqinternational.utils.ChangeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * 积分任务: the member's points and the tasks that earn more, in three folding groups (account,
 * consumption, more), each task with its points and whether it is done. A tap on a task not done
 * yet signs in, or opens where it is done.
 */
public class IntegralTaskActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.task_headpic)
    ImageView headPic;
    @BindView(R.id.task_complete_account)
    RelativeLayout mTaskCompleteAccount;
    @BindView(R.id.task_wsgrxx_jf)
    TextView mTaskWsgrxxJf;
    @BindView(R.id.task_wsgrxx_complete)
    TextView mTaskWsgrxxComplete;
    @BindView(R.id.task_wsgrxx)
    RelativeLayout mTaskWsgrxx;
    @BindView(R.id.task_bdsjh_jf)
    TextView mTaskBdsjhJf;
    @BindView(R.id.task_bdsjh_complete)
    TextView mTaskBdsjhComplete;
    @BindView(R.id.task_bdsjh)
    RelativeLayout mTaskBdsjh;
    @BindView(R.id.task_bddsfzh_jf)
    TextView mTaskBddsfzhJf;
    @BindView(R.id.task_bddsfzh_complete)
    TextView mTaskBddsfzhComplete;
    @BindView(R.id.task_bddsfzh)
    RelativeLayout mTaskBddsfzh;
    @BindView(R.id.task_consumption)
    RelativeLayout mTaskConsumption;
    @BindView(R.id.task_shopping_jf)
    TextView mTaskShoppingJf;
    @BindView(R.id.task_shopping_complete)
    TextView mTaskShoppingComplete;
    @BindView(R.id.task_shopping)
    RelativeLayout mTaskShopping;
    @BindView(R.id.task_more)
    RelativeLayout mTaskMore;
    @BindView(R.id.task_sign_jf)
    TextView mTaskSignJf;
    @BindView(R.id.task_sign_complete)
    TextView mTaskSignComplete;
    @BindView(R.id.task_sign)
    RelativeLayout mTaskSign;
    @BindView(R.id.task_comment_jf)
    TextView mTaskCommentJf;
    @BindView(R.id.task_comment_complete)
    TextView mTaskCommentComplete;
    @BindView(R.id.task_comment)
    RelativeLayout mTaskComment;
    @BindView(R.id.task_share_jf)
    TextView mTaskShareJf;
    @BindView(R.id.task_browse_jf)
    TextView mTaskBrowseJf;
    @BindView(R.id.task_share_complete)
    TextView mTaskShareComplete;
    @BindView(R.id.task_browse_complete)
    TextView mTaskBrowseComplete;
    @BindView(R.id.task_share)
    RelativeLayout mTaskShare;
    @BindView(R.id.integral_gooddetails_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.task_1)
    LinearLayout mTask1;
    @BindView(R.id.task_2)
    LinearLayout mTask2;
    @BindView(R.id.task_3)
    LinearLayout mTask3;
    @BindView(R.id.task_complete_view)
    View task1;
    @BindView(R.id.task_complete_view2)
    View task2;
    @BindView(R.id.task_complete_view3)
    View task3;
    /**
     * The last task list; null until the first load, and doTask does nothing while it is null.
     */
    public TaskInfo currentInfo;

    private IntegralTaskPost integralTaskPost = new IntegralTaskPost(new AsyCallBack<TaskInfo>() {
        @Override
        public void onSuccess(String toast, int type, TaskInfo info) throws Exception {
            currentInfo = info;
            GlideLoader.getInstance().get(info.result.avatar, headPic, R.mipmap.good_avatar);
            ((TextView) findViewById(R.id.task_value)).setText(info.result.value);
            // keys, values and states are read by the same index, so a new task needs its key,
            // value view and state view at the same position in all three. For example, index 4 is
            // "sign" with mTaskSignJf and mTaskSignComplete.
            String[] keys = {"wsgrxx", "bdsjh", "bddsfzh", "shopping", "sign", "comment", "share", "browse"};
            TextView[] values = {mTaskWsgrxxJf, mTaskBdsjhJf, mTaskBddsfzhJf, mTaskShoppingJf, mTaskSignJf, mTaskCommentJf, mTaskShareJf, mTaskBrowseJf};
            TextView[] states = {mTaskWsgrxxComplete, mTaskBdsjhComplete, mTaskBddsfzhComplete, mTaskShoppingComplete, mTaskSignComplete, mTaskCommentComplete, mTaskShareComplete, mTaskBrowseComplete};
            for (int i = 0; i < keys.length; i++) {
                // Each value reads "+", then the task value, then 积分; a task worth 5 shows +5积分.
                show(info.result.task(keys[i]), values[i], "积分", states[i]);
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    private SignInPost signInPost = new SignInPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // A sign-in changes both the points and the sign task's state, so the whole list
                // is fetched again.
                integralTaskPost.execute(context, false);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_integral_task);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getString(R.string.integral_task));
        // The tasks come in one request, so only pull-to-refresh is offered.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                integralTaskPost.execute(context, false);
            }
        });
        integralTaskPost.execute(context, true);
    }

    /** What the task gives, and "done" or "to do" (in the theme colour) as its state. */
    static void show(TaskInfo.Task task, TextView value, String unit, TextView state) {
        value.setText("+" + task.value + unit);
        state.setText(task.isDone() ? "已完成" : "去完成");
        if (task.isDone()) {
            // Done tasks take the ae colour; tasks still to do take the colour that ChangeUtils
            // applies.
            state.setTextColor(state.getResources().getColor(R.color.ae));
        } else {
            ChangeUtils.setTextColor(state);
        }
    }

    /** Folds the group open or shut; its arrow points down while open. */
    static void fold(View group, View arrow) {
        // A group counts as shut whenever it is not VISIBLE, so an INVISIBLE group also opens on a
        // tap.
        boolean open = group.getVisibility() != View.VISIBLE;
        group.setVisibility(open ? View.VISIBLE : View.GONE);
        if (arrow != null) {
            // Opening turns the arrow to 180 degrees and shutting turns it back to 90; with a null
            // arrow only the group folds.
            arrow.setRotation(open ? 180 : 90);
        }
    }

    /**
     * A task not done yet: signing in is done at once; the account tasks open the profile or
     * the phone binding; the shopping tasks go back to the shop.
     */
    static void doTask(BaseActivity activity, TaskInfo info, String key, SignInPost signInPost) {
        // A tap before the first load, or on a task already done, returns at once.
        if (info == null || info.result.task(key).isDone()) {
            return;
        }
        // wsgrxx and bddsfzh both open NickNameActivity. shopping, comment, share, browse and any
        // other key fall through to the default.
        switch (key) {
            case "sign":
                signInPost.execute(activity, true);
                break;
            case "wsgrxx":
            case "bddsfzh":
                activity.startActivity(new Intent(activity, NickNameActivity.class));
                break;
            case "bdsjh":
                activity.startActivity(new Intent(activity, BingPhoneActivity.class));
                break;
            default:
                // With CLEAR_TOP, an existing MainActivity in the task is brought back and the
                // screens above it, this one included, are closed.
                activity.startActivity(new Intent(activity, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }
    }

    @OnClick({R.id.task_headpic, R.id.task_complete_account, R.id.task_wsgrxx, R.id.task_bdsjh, R.id.task_bddsfzh, R.id.task_consumption,
            R.id.task_shopping, R.id.task_more, R.id.task_sign, R.id.task_comment, R.id.task_share, R.id.task_browse})
    public void onClick(View view) {
        // task_headpic opens the profile directly, whether or not the list has loaded.
        switch (view.getId()) {
            case R.id.task_complete_account:
                fold(mTask1, task1);
                break;
            case R.id.task_consumption:
                fold(mTask2, task2);
                break;
            case R.id.task_more:
                fold(mTask3, task3);
                break;
            case R.id.task_headpic:
                startActivity(new Intent(context, NickNameActivity.class));
                break;
            case R.id.task_wsgrxx:
                doTask(this, currentInfo, "wsgrxx", signInPost);
                break;
            case R.id.task_bdsjh:
                doTask(this, currentInfo, "bdsjh", signInPost);
                break;
            case R.id.task_bddsfzh:
                doTask(this, currentInfo, "bddsfzh", signInPost);
                break;
            case R.id.task_shopping:
                doTask(this, currentInfo, "shopping", signInPost);
                break;
            case R.id.task_sign:
                doTask(this, currentInfo, "sign", signInPost);
                break;
            case R.id.task_comment:
                doTask(this, currentInfo, "comment", signInPost);
                break;
            case R.id.task_share:
                doTask(this, currentInfo, "share", signInPost);
                break;
            case R.id.task_browse:
                doTask(this, currentInfo, "browse", signInPost);
                break;
        }
    }
}
