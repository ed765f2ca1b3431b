/*
 * Shows the user's collected goods in a paged list with pull-to-refresh and load-more. It also has
 * an edit mode whose bottom bar selects rows and removes them from the collection, sort labels
 * with a stock popup, and a cart-add animation. onActivityCreated registers for EventBus, sets up
 * the bar, list and listeners, and starts the first request. Each good list reply is kept in
 * currentInfo, which onLoadMore reads to pick the next page. Removal joins the selected rows' ids,
 * asks for confirmation, then drops those rows and posts a UserInfo event.
 */
package com.lc.zqinternational.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.zqinternational.BaseApplication;
import com.lc.zqinternational.R;
import com.lc.zqinternational.activity.MyCollectActivity;
import com.lc.zqinternational.conn.CollectGoodListPost;
import com.lc.zqinternational.conn.DeleteCollectGoodPost;
import com.lc.zqinternational.deleadapter.BaseCarAdapter;
import com.lc.zqinternational.deleadapter.CollectGoodView;
import com.lc.zqinternational.dialog.AffirmLeftConfirmDialog;
import com.lc.zqinternational.entity.Info;
import com.lc.zqinternational.entity.MultipleView;
import com.lc.zqinternational.eventbus.AddCarAnim;
import com.lc.zqinternational.eventbus.CollactionItem;
import com.lc.zqinternational.eventbus.UserInfo;
import com.lc.zqinternational.listener.ShopCarCallBack;
import com.lc.zqinternational.popup.ClassilyTabPopup;
import com.lc.zqinternational.recycler.item.CollectGoodItem;
import com.lc.zqinternational.utils.ChangeUtils;
import com.lc.zqinternational.view.AsyFragmentView;
import com.lc.zqinternational.view.BezierAnim;
import com.lc.zqinternational.view.CollectionBarBottomView;
import com.lc.zqinternational.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.activity.ActivityStack;
import com.fenrilio.helper.adapter.GoodItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CollectGoodFragment extends RecBaseFragment {

    @BindView(R.id.collect_good_recycler_view)
    MyRecyclerview recyclerView;
    @BindView(R.id.collect_good_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    //回到顶部
    @BindView(R.id.collect_good_gotop)
    ImageView goTop;
    @BindView(R.id.collect_addcar)
    BezierAnim bezierAnim;
    @BindView(R.id.collect_good_addcarimagview)
    ImageView addCar;
    @BindView(R.id.collect_good_carnumber)
    TextView number;
    @BindView(R.id.collect_good_addcar)
    RelativeLayout add;
    //全选栏
    @BindView(R.id.collect_good_all_bar)
    CollectionBarBottomView collectAllBarView;
    @BindView(R.id.collect_default)
    TextView mCollectDefault;
    @BindView(R.id.collect_reduction)
    TextView mCollectReduction;
    @BindView(R.id.collect_promotion)
    TextView mCollectPromotion;
    @BindView(R.id.collect_stock)
    LinearLayout mCollectStock;

    //第一个标签数据
    public List<MultipleView> multipleViews = new ArrayList<>();
    private ClassilyTabPopup classilyTabPopup;
    //收藏商品列表
    public CollectGoodView collectGoodAdapter;

    //收藏商品列表请求
    public CollectGoodListPost collectGoodListPost = new CollectGoodListPost(new AsyCallBack<CollectGoodListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, CollectGoodListPost.Info info) throws Exception {
            if (info.code == 0) {
                // Load-more is on only while later pages exist. Total 25, per_page 10 and
                // current_page 2 give 25 > 20, so it stays on; on page 3, 25 > 30 fails and it
                // goes off.
                smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
                //当前数据
                currentInfo = info;
                if (type == 0) {
                    setList(collectGoodAdapter);
                    collectGoodAdapter.setList(info.list);
                    ((MyCollectActivity) getActivity()).showRight(true);
                    if (info.list.size() == 0) {
                        // Refresh stays on only when more pages exist past this one. For an empty
                        // first page with total 0, current_page 1 and per_page 10, 0 <= 10 holds,
                        // so refresh is turned off.
                        smartRefreshLayout.setEnableRefresh(!(info.total <= info.current_page * info.per_page));
                        // The placeholder is built from an image and then two strings, in that
                        // order, with comeType "1", and is shown through AsyFragmentView for this
                        // request class.
                        AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                        asyList.comeType = "1";
                        asyList.list.add(R.mipmap.no_collect);
                        asyList.list.add(R.string.zhmygzsp);
                        asyList.list.add(R.string.qggshop);
                        AsyFragmentView.nothing(getContext(), CollectGoodListPost.class, asyList);
                        ((MyCollectActivity) getActivity()).showRight(false);
                    }
                } else {
                    collectGoodAdapter.addList(info.list);
                    ((MyCollectActivity) getActivity()).showRight(true);
                }
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    //当前数据内容
    public CollectGoodListPost.Info currentInfo;

    @Override
    protected int layoutId() {
        return R.layout.fragment_collect_good;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered here and unregistered in onDestroyView, so a view made again registers once
        // more and no event arrives while there is no view.
        EventBus.getDefault().register(this);
        // These tab labels and counts are fixed text, not values from the server; a view made
        // again fills them anew.
        multipleViews.clear();
        multipleViews.add(new MultipleView(0, "全部(10)", true));
        multipleViews.add(new MultipleView(1, "有货(10)", false));
        multipleViews.add(new MultipleView(2, "低库存(10)", false));
        multipleViews.add(new MultipleView(3, "下架(1)", false));
        //购物车数字
        setNumber(number, add);
        ChangeUtils.setViewColor(number);
        //设置全选栏
        collectAllBarView.setBottomText(getContext().getResources().getString(R.string.cancel_focus));
        // The bar's check box drives the adapter's select-all, and onSelectAllChange below feeds
        // the adapter's state back to the box, so the two stay in step.
        collectAllBarView.setOnCollectAllCallBack(new CollectionBarBottomView.OnCollectAllCallBack() {
            @Override
            public void onCheckChange(boolean isCheck) {
                collectGoodAdapter.selectAll(isCheck);
            }

            @Override
            public void onDelete() {
                collectGoodAdapter.getSelected(new BaseCarAdapter.OnSelectedCallBack() {
                    @Override
                    public void onSelected(List<GoodItem> items, int size) {
                        // An empty selection only shows a toast and sends no request.
                        if (items.size() == 0) {
                            ToastUtils.showShort("请选择商品");
                            return;
                        }
                        //删除的id
                        String s = "";
                        //连带收藏的id
                        String c = "";

                        // Both strings are built in the same item order, so the n-th goods_id and
                        // the n-th collect_goods_id belong to the same row.
                        for (int i = 0; i < items.size(); i++) {
                            s += ((CollectGoodItem) items.get(i)).goods_id + ",";
                            c += ((CollectGoodItem) items.get(i)).collect_goods_id + ",";
                        }
                        // Each id is followed by a comma, so the last comma is cut off. Ids 5 and
                        // 8 give "5,8,", which becomes "5,8"; a single id 7 gives "7,", which
                        // becomes "7".
                        final String finalGoodsid = s.length() > 1 ? s.substring(0, s.length() - 1) : s;
                        final String finalCollageId = c.length() > 1 ? c.substring(0, c.length() - 1) : c;

                        new AffirmLeftConfirmDialog(getContext(), getString(R.string.ts), "您要取消关注此商品吗？", getString(R.string.sure)) {
                            @Override
                            public void onAffirm() {
                                // Both id lists are set on the post only after confirmation. The
                                // selected items go with the request so the reply can remove
                                // exactly those rows.
                                deleteCollectGoodPost.collect_goods_id = finalCollageId;
                                deleteCollectGoodPost.goods_id = finalGoodsid;
                                deleteCollectGoodPost.execute(getContext(), items);
                                Log.e("onAffirm: s", finalGoodsid);
                                Log.e("onAffirm: c", finalCollageId);
                            }
                        }.show();
                    }
                });
            }
        });


        initRecyclerview(recyclerView);
        collectGoodAdapter = new CollectGoodView(new ArrayList<>(), getContext(), getVirtualLayoutManager());
        setLinearLayoutManager(recyclerView, getVirtualLayoutManager(), goTop, add);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page is current_page + 1 of the last reply, so after page 2 the request
                // asks for page 3 with type 1. With no reply yet, or no pages left, the spinners
                // are just stopped.
                if (currentInfo != null && currentInfo.total > currentInfo.current_page * currentInfo.per_page) {
                    collectGoodListPost.page = currentInfo.current_page + 1;
                    collectGoodListPost.execute(getContext(), false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always goes back to page 1 with type 0, so the reply replaces the
                // whole list.
                collectGoodListPost.page = 1;
                collectGoodListPost.execute(getContext(), false, 0);
            }
        });
        collectGoodAdapter.setShopCarCallBack(new ShopCarCallBack() {
            @Override
            public void onDeleteTypeChange(boolean isDelete) {
                //true标识编辑状态
                try {
                    collectAllBarView.setVisibility(isDelete ? View.VISIBLE : View.GONE);
                    if (isDelete) {
                        // In edit mode the list fills its parent and gets bottom padding the
                        // height of the select-all bar, so the last row is not hidden behind it.
                        recyclerView.setLayoutParams(new SmartRefreshLayout.LayoutParams(SmartRefreshLayout.LayoutParams.MATCH_PARENT, SmartRefreshLayout.LayoutParams.MATCH_PARENT));
                        recyclerView.setPadding(0, 0, 0, ScaleScreenHelperFactory.getInstance().getWidthHeight(99));
                    } else {
                        recyclerView.setLayoutParams(new SmartRefreshLayout.LayoutParams(SmartRefreshLayout.LayoutParams.MATCH_PARENT, SmartRefreshLayout.LayoutParams.WRAP_CONTENT));
                        recyclerView.setPadding(0, 0, 0, 0);
                    }
                    // After each switch the adapter itself is posted on EventBus for subscribers
                    // elsewhere.
                    EventBus.getDefault().post(collectGoodAdapter);
                } catch (Exception e) {

                }

            }

            @Override
            public void onSelectAllChange(boolean isAllSelect) {
                collectAllBarView.setCheck(isAllSelect);
            }
        });
        // The first request runs once the adapter and all listeners are set, so its reply has a
        // list to fill.
        collectGoodListPost.execute(getActivity());
    }

    /**
     * Answers a CollactionItem event of type 0 by posting the adapter, the same event that is sent
     * when edit mode switches.
     */
    @Subscribe
    public void CollactionItem(CollactionItem collactionItem) {
        if (collactionItem.type == 0) {
            EventBus.getDefault().post(collectGoodAdapter);
        }

    }

    @Subscribe
    public void addCar(AddCarAnim car) {
        //动画添加购物车成功
        if (ActivityStack.getTopActivity().getClass().equals(MyCollectActivity.class)) {
            bezierAnim.startCartAnim(car.view, addCar, (ImageView) car.view, number, add, "1");
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.collect_default, R.id.collect_reduction, R.id.collect_promotion, R.id.collect_stock})
    public void onClick(View view) {
        //将三个设置成默认
        mCollectDefault.setTextColor(getResources().getColor(R.color.s20));
        mCollectReduction.setTextColor(getResources().getColor(R.color.s20));
        mCollectPromotion.setTextColor(getResources().getColor(R.color.s20));

        ((TextView) mCollectStock.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));
        ((ImageView) mCollectStock.getChildAt(1)).setImageResource(R.mipmap.zh_default);
        switch (view.getId()) {
            case R.id.collect_default:
                mCollectDefault.setTextColor(getResources().getColor(R.color.main_color));
                break;

            case R.id.collect_reduction:
                mCollectReduction.setTextColor(getResources().getColor(R.color.main_color));
                break;
            case R.id.collect_promotion:
                mCollectPromotion.setTextColor(getResources().getColor(R.color.main_color));
                break;
            case R.id.collect_stock:
                //库存
                //显示popuwindow
                if (classilyTabPopup == null) {
                    classilyTabPopup = new ClassilyTabPopup(getContext(), new ClassilyTabPopup.OnItemClickCallBack() {
                        @Override
                        public void onItemClick(MultipleView multipleView) {

                        }
                    });
                    classilyTabPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {

                        }
                    });
                }
                // The entries are loaded again on every tap, and then the tap toggles the popup.
                // An open popup is closed, and the stock label and arrow keep the reset look set
                // above.
                classilyTabPopup.load(multipleViews);
                if (classilyTabPopup.isShowing()) {
                    classilyTabPopup.dismiss();
                } else {

                    ((TextView) mCollectStock.getChildAt(0)).setTextColor(getResources().getColor(R.color.main_color));
                    // The popup drops down below the default sort label, and the stock label and
                    // arrow are highlighted while it is open.
                    classilyTabPopup.showAsDropDown(mCollectDefault);

                    ((ImageView) mCollectStock.getChildAt(1)).setImageResource(R.mipmap.zh_down);
                }

                break;
        }
    }


    private DeleteCollectGoodPost deleteCollectGoodPost = new DeleteCollectGoodPost(new AsyCallBack<Info>() {

        @Override
        public void onSuccess(String toast, int type, Object o, Info result) throws Exception {
            ToastUtils.showShort(result.message);
            // Only code 0 removes the rows; o is the item list handed to execute after
            // confirmation. A UserInfo event with state 1 and the stored token is then posted for
            // subscribers.
            if (result.code == 0) {
                collectGoodAdapter.deleteGood(((List<GoodItem>) o));
                UserInfo userInfo = new UserInfo();
                userInfo.state = 1;
                userInfo.token = BaseApplication.BasePreferences.getToken();
                EventBus.getDefault().post(userInfo);
            }
        }
    });

}
