/*
 * Shows the product category screen. On creation it requests the top-level category list and,
 * depending on the level the server returns, fills either a two-column grid or a left category
 * list with a right detail panel. Picking a left item sends a second request, and its reply
 * becomes a stack of sub-adapters in the right panel's DelegateAdapter, with the picked item
 * inserted as a title. A third request fills an unread-message badge, and it is sent again when a
 * login event arrives over EventBus. The layout managers and adapter must be set up before the
 * first request runs, because the callbacks write into them.
 */
package com.lc.zqinternational.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.zqinternational.BaseApplication;
import com.lc.zqinternational.R;
import com.lc.zqinternational.activity.LoginActivity;
import com.lc.zqinternational.activity.MessageActivity;
import com.lc.zqinternational.activity.ScanQRCodeActivity;
import com.lc.zqinternational.activity.SearchResultActivity;
import com.lc.zqinternational.conn.GoodsTypeLeftListGet;
import com.lc.zqinternational.conn.GoodsTypeTwoThreeListGet;
import com.lc.zqinternational.conn.MessageTypeNumberPost;
import com.lc.zqinternational.deleadapter.CLasfyTwoTitleView;
import com.lc.zqinternational.deleadapter.ClasifyHotAdapter;
import com.lc.zqinternational.deleadapter.ClassilyLeftAdapter;
import com.lc.zqinternational.deleadapter.ClssfyHotGlideView;
import com.lc.zqinternational.deleadapter.ClssfyImageView;
import com.lc.zqinternational.deleadapter.ClssfyThreeItemView;
import com.lc.zqinternational.deleadapter.ClssfyThreeTitleView;
import com.lc.zqinternational.entity.ClassfyFragmentInfo;
import com.lc.zqinternational.entity.ClassfyOneItem;
import com.lc.zqinternational.entity.ClassfyRightInfo;
import com.lc.zqinternational.eventbus.UserInfo;
import com.lc.zqinternational.recycler.item.ClssfyHotBrandItemItem;
import com.lc.zqinternational.recycler.item.ClssfyImageItem;
import com.lc.zqinternational.recycler.item.ClssfyThreeItemItem;
import com.lc.zqinternational.recycler.item.ClssfyThreeTitleItem;
import com.lc.zqinternational.utils.ChangeUtils;
import com.lc.zqinternational.utils.MoneyUtils;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

// 分类页面

public class ClassfyFragment extends AppV4Fragment {
    @BindView(R.id.classfy_qr)
    RelativeLayout mClassfyQr;
    @BindView(R.id.classfy_search)
    LinearLayout mClassfySearch;
    @BindView(R.id.classfy_item2)
    LinearLayout mClassfyItem2;
    @BindView(R.id.classfy_item1)
    RecyclerView mRecyclerviewItem1;
    @BindView(R.id.classfy_right_recycler)
    RecyclerView mRecyclerviewRight;
    @BindView(R.id.classfy_left_lstview)
    RecyclerView mListView;
    /**
     * Set only in the non-zero level branch. selectItem is called on it for the first entry.
     */
    public ClassilyLeftAdapter classilyLeftAdapter;
    public List<ClassfyOneItem> list = new ArrayList<>();
    public ClasifyHotAdapter cLassfyOneItemAdapter;
    public VirtualLayoutManager virtualLayoutManager;
    public DelegateAdapter adapter;
    @BindView(R.id.classfy_item_sc)
    ScrollView scrollView;
    @BindView(R.id.classfy_message)
    RelativeLayout mClassfyMessage;
    @BindView(R.id.classfy_message_number)
    TextView messageNumber;
    public List<ClassfyFragmentInfo> info=new ArrayList<>();
    /**
     * Latest successful top-level reply. Its level is sent as the type of every later right-panel
     * request.
     */
    public ClassfyFragmentInfo currentInfo;
    /**
     * The callback acts only on code 0; any other code leaves the screen as it was.
     */
    private GoodsTypeLeftListGet goodsTypeLeftListGet = new GoodsTypeLeftListGet(new AsyCallBack<ClassfyFragmentInfo>() {
        @Override
        public void onSuccess(String toast, int code, ClassfyFragmentInfo fragment) throws Exception {
            if (fragment.code==0) {
                currentInfo = fragment;
                // Level "0" shows a flat grid of items in the scroll view and hides the two-pane
                // layout; every other level does the opposite.
                if (fragment.level.equals("0")) {
                    scrollView.setVisibility(View.VISIBLE);
                    mClassfyItem2.setVisibility(View.GONE);
                    cLassfyOneItemAdapter = new ClasifyHotAdapter(getActivity(), fragment.classFyOneItems);
                    mRecyclerviewItem1.setAdapter(cLassfyOneItemAdapter);
                } else {
                    scrollView.setVisibility(View.GONE);
                    mClassfyItem2.setVisibility(View.VISIBLE);
                    mListView.setAdapter(classilyLeftAdapter=new ClassilyLeftAdapter(getActivity(), fragment.classFyOneItems, new ClassilyLeftAdapter.OnItemSeletcCallBack() {
                        @Override
                        public void onItemClick(ClassfyFragmentInfo.ClassFyOneItem item, boolean isSelcet) {
                            // The request's fields are set on one shared instance before each
                            // execute. The clicked item is passed as the extra argument, so the
                            // reply callback receives it as its object parameter.
                            goodsTypeTwoThreeListGet.classify_adv_id = item.adv_id;
                            goodsTypeTwoThreeListGet.parent_id = item.goods_classify_id;
                            goodsTypeTwoThreeListGet.type = currentInfo.level;
                            goodsTypeTwoThreeListGet.execute(getContext(), true,item);
                        }
                    }));
                    // Selecting the first item loads its right panel at once; an empty
                    // classFyOneItems list selects nothing.
                    if (!fragment.classFyOneItems.isEmpty()) {
                        classilyLeftAdapter.selectItem(fragment.classFyOneItems.get(0),true);
                    }
                }
            }
        }
    });

  /**
   * Declared after the left-list request but read only inside that request's callbacks, which run
   * after construction, so both fields are set by then.
   */
  private GoodsTypeTwoThreeListGet goodsTypeTwoThreeListGet =new GoodsTypeTwoThreeListGet(new AsyCallBack<ClassfyRightInfo>() {
    @Override
    public void onSuccess(String toast, int code, Object o, ClassfyRightInfo info) throws Exception {
      if (info.code==0){
        // The right panel is rebuilt from scratch on each reply, so sub-adapters from a previous
        // selection never pile up.
        adapter.clear();
        // If the list starts with an image banner, the title goes after it at index 1; otherwise
        // it goes first. For example, [image, three-title] becomes [image, title, three-title]. An
        // empty list gets just the title.
        if (!info.list.isEmpty() && info.list.get(0) instanceof ClssfyImageItem){
          info.list.add(1, (ClassfyFragmentInfo.ClassFyOneItem) o);
        }else {
          info.list.add(0, (ClassfyFragmentInfo.ClassFyOneItem) o);
        }

        // Each entry becomes one sub-adapter chosen by its runtime type, in list order, so the
        // panel shows the entries top to bottom. An entry of any other type is skipped and gets no
        // view.
        for (int i=0;i<info.list.size();i++){
          if (info.list.get(i) instanceof ClssfyImageItem){
            adapter.addAdapter(new ClssfyImageView(getActivity(), (ClssfyImageItem) info.list.get(i)));
          }else if (info.list.get(i) instanceof ClassfyFragmentInfo.ClassFyOneItem){
            adapter.addAdapter(new CLasfyTwoTitleView(getActivity(),(ClassfyFragmentInfo.ClassFyOneItem) info.list.get(i)));
          }else if (info.list.get(i) instanceof ClssfyThreeTitleItem){
            adapter.addAdapter(new ClssfyThreeTitleView(getActivity(),(ClssfyThreeTitleItem)info.list.get(i)));
          }else if (info.list.get(i) instanceof ClssfyThreeItemItem){
            if (info.list.size()!=0){
              adapter.addAdapter(new ClssfyThreeItemView(getActivity(),(ClssfyThreeItemItem) info.list.get(i)));
            }
          }else if (info.list.get(i) instanceof ClssfyHotBrandItemItem){
            adapter.addAdapter(new ClssfyHotGlideView(getActivity(),(ClssfyHotBrandItemItem)info.list.get(i)));
          }
        }
        // One full refresh after all sub-adapters are added, rather than one per addition.
        adapter.notifyDataSetChanged();
      }
    }
  });
    /**
     * Badge request, sent only when a token exists or after a login event supplies one.
     */
    private MessageTypeNumberPost messageTypeNumberPost = new MessageTypeNumberPost(new AsyCallBack<MessageTypeNumberPost.Info>() {
        @Override
        public void onSuccess(String toast, int code, MessageTypeNumberPost.Info info) throws Exception {
            if (info.code == 0) {
                // The badge shows the sum of three counts sent as strings; for common "2", express
                // "1" and activity "0" it gets 3. A count that is not a plain integer throws
                // NumberFormatException here.
                MoneyUtils.setmessage(messageNumber, Integer.parseInt(info.common) + Integer.parseInt(info.express) + Integer.parseInt(info.activity));
            }
        }
    });


    @Override
    protected int layoutId() {
        return R.layout.fragment_classfy;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered here and unregistered in onDestroyView, so a view made again registers once
        // more and login events reach this fragment only while it has a view.
        EventBus.getDefault().register(this);
        // Two-column grid for the level "0" items.
        mRecyclerviewItem1.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mListView.setLayoutManager(new VirtualLayoutManager(getContext()));
        // The right panel's DelegateAdapter is built on the same layout manager the recycler uses,
        // which its sub-adapters need in order to lay out.
        virtualLayoutManager = new VirtualLayoutManager(getContext());
        adapter = new DelegateAdapter(virtualLayoutManager);
        mRecyclerviewRight.setLayoutManager(virtualLayoutManager);
        mRecyclerviewRight.setAdapter(adapter);
        // Runs only after all adapters and layout managers exist, because its callback sets
        // adapters and selects the first item at once.
        goodsTypeLeftListGet.execute(getContext(), true);
        // Without a stored token, no badge request is sent and the badge is hidden.
        if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
            messageTypeNumberPost.execute(getContext(), false);
        } else {
            messageNumber.setVisibility(View.GONE);
        }
        ChangeUtils.setViewColor(messageNumber);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);

    }

    /**
     * POSTING runs this on the thread that posted the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(UserInfo info) {
        Log.e("onEvent: ", "classfy" + info.state);
        // State 2 passes the new token to the badge request and sends it again, and state 0 hides
        // the badge. Any other state only logs.
        if (info.state == 2) {
            messageTypeNumberPost.refreshToken(info.token);
            messageTypeNumberPost.execute(getContext(), false);
        } else if (info.state == 0) {
            messageNumber.setVisibility(View.GONE);
        }
    }

    /**
     * One handler for the three clickable views bound to it; any other id falls through the switch
     * and does nothing.
     */
    @OnClick({R.id.classfy_qr, R.id.classfy_search,R.id.classfy_message})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.classfy_qr:
                startActivity(new Intent(getContext(), ScanQRCodeActivity.class));
                break;
            case R.id.classfy_search:
                // Opens search with status 0 and an empty name and classify id. Here status is an
                // int, while the message screen below gets status as the string "0", so each
                // receiver must read it with the matching type.
                startActivity(new Intent(getContext(), SearchResultActivity.class).putExtra("status", 0)
                        .putExtra("goods_name", "").putExtra("goods_classify_id", ""));
                break;
            case R.id.classfy_message:
                // MessageActivity is started from the login callback rather than directly, with
                // 200 passed through as given.
                LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String info) {
                        startActivity(new Intent(getContext(), MessageActivity.class).putExtra("status", "0"));
                    }
                }, 200);
                break;
        }
    }
}
