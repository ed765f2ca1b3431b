/*
 * Shows a distributor's earnings screen: once the layout is ready it binds views, sends a
 * DistributionHomePost request for the distribution id passed in the launching intent, and on a
 * successful reply fills the amount labels and draws a line chart. The request object is a field
 * built together with its callback, so onSuccess writes straight into the bound views and keeps
 * the reply in currentInfo. Taps on the about icon, the withdraw button and the summary tiles open
 * other screens, and each of them carries the same distribution id that was set on the request.
 */
package com.lc.zqinternational.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.lc.zqinternational.BaseApplication;
import com.lc.zqinternational.R;
import com.lc.zqinternational.conn.DistributionHomePost;
import com.lc.zqinternational.utils.ChangeUtils;
import com.fenrilio.helper.http.AsyCallBack;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 分销收益
 */

public class ProfitActivity extends BaseActivity {


    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.profit_now)
    TextView mProfitNow;
    @BindView(R.id.profit_balance)
    TextView mProfitBalance;
    @BindView(R.id.profit_about)
    ImageView mProfitAbout;
    @BindView(R.id.profit_tx)
    TextView mProfitTx;
    @BindView(R.id.profit_ljsy)
    LinearLayout mProfitLjsy;
    @BindView(R.id.profit_ljsy_yjs)
    LinearLayout mProfitLjsyYjs;
    @BindView(R.id.profit_ljsy_wjs)
    LinearLayout mProfitLjsyWjs;
    @BindView(R.id.profit_jrsy)
    LinearLayout mProfitJrsy;
    @BindView(R.id.profit_jrsy_yjs)
    LinearLayout mProfitJrsyYjs;
    @BindView(R.id.profit_jrsy_wjs)
    LinearLayout mProfitJrsyWjs;
    @BindView(R.id.profit_chart)
    LineChart mLineChart;
    /**
     * Holds the last reply whose code was 0; it is set only in onSuccess, so it stays null until
     * the first successful load.
     */
    private DistributionHomePost.Info currentInfo;

    @BindView(R.id.profit_now_iv)
    ImageView iv;

    /**
     * Only sets the layout here; binding and loading happen in onAsyLayoutInit.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_profit);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding must come before execute below, because the success callback writes into these
        // fields and would hit null views otherwise.
        ButterKnife.bind(this);
        setTitleName(context.getResources().getString(R.string.sy));
        ChangeUtils.setImageColor(iv);

        // The id from the launching intent is stored on the request and read back by onClick for
        // every screen it opens; a missing extra leaves it null.
        distributionHomePost.distribution_id = getIntent().getStringExtra("id");
        distributionHomePost.execute();
    }

    /**
     * Created with the activity instance, so the callback captures this activity and can reach its
     * view fields once they are bound.
     */
    private DistributionHomePost distributionHomePost = new DistributionHomePost(new AsyCallBack<DistributionHomePost.Info>() {

        @Override
        public void onSuccess(String toast, int type, DistributionHomePost.Info data) throws Exception {
            // Code 0 counts as success; any other code only shows the server message as a short
            // toast and leaves the screen unchanged.
            if (data.code == 0) {
                currentInfo = data;
                mProfitNow.setText(data.close_pro);
                // A global switch decides whether the balance line is shown; only the exact string
                // "1" shows it, and anything else hides it.
                if (BaseApplication.swichInfo.is_balance.equals("1")) {
                    mProfitBalance.setVisibility(View.VISIBLE);
                    mProfitBalance.setText("账户余额: ¥" + data.usable_money);
                } else {
                    mProfitBalance.setVisibility(View.GONE);
                }
                ((TextView) mProfitLjsyYjs.getChildAt(0)).setText("¥" + data.total_close_brokerage);
                ((TextView) mProfitLjsyWjs.getChildAt(0)).setText("¥" + data.wait_pro);
                ((TextView) mProfitJrsyYjs.getChildAt(0)).setText("¥" + data.today_close_pro);
                ((TextView) mProfitJrsyWjs.getChildAt(0)).setText("¥" + data.today_wait_pro);
                setData(data.list);
            } else
                ToastUtils.showShort(data.message);

        }
    });

    /**
     * Turns the string list into chart points at x = 0, 1, 2 and so on, then styles a filled curve
     * that cannot be dragged or zoomed.
     */
    private void setData(List<String> dataList) {
        mLineChart.setDrawBorders(false);
        mLineChart.setDragEnabled(false);
        mLineChart.setScaleEnabled(false);
        List<Entry> entries = new ArrayList<>();

        try {
            // A value that fails to parse, or a null list, throws into the empty catch, so the
            // chart keeps only the points parsed before it; with ["1.5","x","2"] only (0, 1.5) is
            // drawn.
            for (int i = 0; i < dataList.size(); i++) {
                Float s = (Float.valueOf(dataList.get(i)) * 100) / 100;
                entries.add(new Entry(i, s));

            }
        } catch (Exception e) {

        }

        LineDataSet dataSet = new LineDataSet(entries, "Label"); // add entries to dataset

        // Point labels always show two decimals, so 3.5 becomes "3.50" and 12 becomes "12.00".
        dataSet.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> {
            DecimalFormat mFormat = new DecimalFormat("0.00");
            return mFormat.format(value);
        });

        // 折线和圆点使用主题色
        dataSet.setColor(getResources().getColor(R.color.main_color));
        dataSet.setCircleColor(getResources().getColor(R.color.main_color));
        // 设置折线宽度
        dataSet.setLineWidth(1f);
        dataSet.setValueTextColor(getResources().getColor(R.color.main_color));
        dataSet.setValueTextSize(10f);
        // 设置线模式为HORIZONTAL_BEZIER，就是曲线
        dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

        // 设置折线下方填充颜色
        dataSet.setDrawFilled(true);
        dataSet.setFillColor(getResources().getColor(R.color.main_color));

        // 隐藏右侧Y轴
        mLineChart.getAxisRight().setEnabled(false);

        YAxis yAxis1 = mLineChart.getAxisLeft();
        yAxis1.setEnabled(false);
        yAxis1.setLabelCount(50, false);
        // Fixing the minimum at 0 anchors the fill to a zero baseline instead of to the lowest
        // value.
        yAxis1.setAxisMinimum(0f);

        // The gradient drawable replaces the plain fill colour, and an alpha of 30 out of 255
        // keeps the area faint.
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.line_chart_gradient);
        dataSet.setFillDrawable(drawable);
        drawable.setAlpha(30); // 0 - 255
        XAxis xAxis = mLineChart.getXAxis();
        xAxis.setTextColor(Color.parseColor("#8f8c8c"));
        xAxis.setTextSize(10f);
        // Starting at 0 matches the first entry's index.
        xAxis.setAxisMinimum(0f);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        // 显示X轴标签
        xAxis.setDrawLabels(true);
        // 设置X轴位置，设置之后就只显示底部的，不显示上面的
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //调节X轴间隔
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(false);

        // X轴标签为最近7天的日期，最后一个点为今天
        xAxis.setValueFormatter((value, axis) -> {
            // Index 6 maps to today and each lower index to one day earlier: value 4 gives now
            // minus 2 × 86 400 000 ms, formatted as month.day. Labels are computed from the clock
            // at draw time, and an eighth point at index 7 would be labelled tomorrow.
            return DateFormat.format("MM.dd", System.currentTimeMillis() - (6 - (int) value) * 24L * 60L * 60L * 1000L).toString();
        });

        // Description and legend are switched off, so only the curve and the date labels appear.
        Description description = new Description();
        description.setEnabled(false);

        mLineChart.setDescription(description);
        Legend legend = mLineChart.getLegend();
        legend.setEnabled(false);

        // create a data object with the data sets

        LineData data = new LineData(dataSet);
        mLineChart.setData(data);
        // invalidate redraws with the new data, then both axes animate over 2000 ms.
        mLineChart.invalidate(); // refresh
        mLineChart.animateX(2000);
        mLineChart.animateY(2000);

    }

    /**
     * All eight tappable views route here, and the view id picks the target screen.
     */
    @OnClick({R.id.profit_about, R.id.profit_tx, R.id.profit_jrsy, R.id.profit_ljsy, R.id.profit_jrsy_yjs,
            R.id.profit_ljsy_yjs, R.id.profit_jrsy_wjs, R.id.profit_ljsy_wjs})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.profit_about:
                // Opens the explanation page in WebActivity, with the sy_info string as its title.
                WebActivity.startActivitys(context, getResources().getString(R.string.sy_info), "http://profit-info.example/v2.0/distribution_my/explain");
                break;
            case R.id.profit_tx:
                // The withdrawal screen gets the same distribution id as the request.
                startActivity(new Intent(this, CashDrawalActivity.class).putExtra("id", distributionHomePost.distribution_id));
                break;
            // The ljsy tiles send status "0" and the jrsy tiles send status "1". Each container
            // and its yjs child send order "2", and the wjs child sends order "1", so tapping a
            // container acts like tapping its yjs child.
            case R.id.profit_ljsy:
                startActivity(new Intent(this, ProfitRecoverdActivity.class)
                        .putExtra("status", "0")
                        .putExtra("order", "2")
                        .putExtra("id", distributionHomePost.distribution_id));
                break;
            case R.id.profit_ljsy_yjs:
                startActivity(new Intent(this, ProfitRecoverdActivity.class)
                        .putExtra("status", "0")
                        .putExtra("order", "2")
                        .putExtra("id", distributionHomePost.distribution_id));
                break;
            case R.id.profit_ljsy_wjs:
                startActivity(new Intent(this, ProfitRecoverdActivity.class)
                        .putExtra("status", "0")
                        .putExtra("order", "1")
                        .putExtra("id", distributionHomePost.distribution_id));
                break;
            case R.id.profit_jrsy:
                startActivity(new Intent(this, ProfitRecoverdActivity.class)
                        .putExtra("status", "1")
                        .putExtra("order", "2")
                        .putExtra("id", distributionHomePost.distribution_id));
                break;
            case R.id.profit_jrsy_yjs:
                startActivity(new Intent(this, ProfitRecoverdActivity.class)
                        .putExtra("status", "1")
                        .putExtra("order", "2")
                        .putExtra("id", distributionHomePost.distribution_id));
                break;
            case R.id.profit_jrsy_wjs:
                startActivity(new Intent(this, ProfitRecoverdActivity.class)
                        .putExtra("status", "1")
                        .putExtra("order", "1")
                        .putExtra("id", distributionHomePost.distribution_id));
                break;
        }
    }
}
