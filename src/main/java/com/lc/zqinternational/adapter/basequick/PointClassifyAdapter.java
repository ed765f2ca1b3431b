/*
 * Binds classify tabs whose title color and marker view follow each ResultBean's isSelect flag. A
 * selected tab uses main_color with the view visible; any other tab uses s20 with the view hidden.
 */
package com.lc.zqinternational.adapter.basequick;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.zqinternational.R;
import com.lc.zqinternational.entity.PointClassfyModel;

import java.util.List;

public class PointClassifyAdapter extends BaseQuickAdapter<PointClassfyModel.ResultBean, BaseViewHolder> {
    public PointClassifyAdapter(int layoutResId, @Nullable List<PointClassfyModel.ResultBean> data) {
        super(R.layout.item_classify_tab_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PointClassfyModel.ResultBean item) {
        TextView tv = helper.getView(R.id.tv);
        tv.setTextColor(item.isSelect() ? mContext.getResources().getColor(R.color.main_color) : mContext.getResources().getColor(R.color.s20));
        // setVisible switches between visible and invisible, so the marker keeps its space in both
        // states.
        helper.setVisible(R.id.view, item.isSelect());
        tv.setText(item.getTitle());
    }
}
