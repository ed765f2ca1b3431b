/*
 * Binds points-goods rows that show only an image, loaded from each DataBean's getFile value into
 * the iv view.
 */
package com.lc.zqinternational.adapter.basequick;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.zqinternational.R;
import com.lc.zqinternational.entity.PointGoodListModel;
import com.fenrilio.helper.glide.GlideLoader;

import java.util.List;

public class GoodPointAdapter extends BaseQuickAdapter<PointGoodListModel.ResultBean.DataBean, BaseViewHolder> {
    public GoodPointAdapter(@Nullable List<PointGoodListModel.ResultBean.DataBean> data) {
        super(R.layout.item_point_good_list_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PointGoodListModel.ResultBean.DataBean item) {
        // No text is set and file is not checked for empty, so the row's content depends entirely
        // on how the loader treats getFile.
        GlideLoader.getInstance().get(item.getFile(),(ImageView) helper.getView(R.id.iv));
    }
}
