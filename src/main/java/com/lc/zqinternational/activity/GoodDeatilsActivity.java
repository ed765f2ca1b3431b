/*
 * Shows one goods item, selected by the goods_id extra, on a two-page pager: GoodsInfoFragment
 * first, then a web page built from GOODS_DETAIL_WEB. The details response is kept in info, and
 * show() uses it to decide which buy buttons appear. A failure before any data arrives shows an
 * empty view instead. Collect goes through a login check and flips the stored flag on success. The
 * buy, add-to-cart, flash-buy and bargain buttons open the attribute dialog, which shares one map
 * of chosen values. Share opens a poster dialog first, and from it the platform dialog.
 */
package com.lc.zqinternational.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.blankj.utilcode.util.ToastUtils;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.asy.AsyViewLayout;
import com.lc.zqinternational.R;
import com.lc.zqinternational.conn.Conn;
import com.lc.zqinternational.conn.GoodCollectPost;
import com.lc.zqinternational.conn.GoodDetailsPost;
import com.lc.zqinternational.dialog.CollageCollageBuyDialog;
import com.lc.zqinternational.dialog.GoodAttributeDialog;
import com.lc.zqinternational.dialog.GoodSharePosterDialog;
import com.lc.zqinternational.dialog.NormalShareDialog;
import com.lc.zqinternational.entity.GoodItem;
import com.lc.zqinternational.entity.Info;
import com.lc.zqinternational.eventbus.MainItem;
import com.lc.zqinternational.fragment.GoodsInfoFragment;
import com.lc.zqinternational.fragment.GoodsInfoWebFragment;
import com.lc.zqinternational.view.AsyActivityView;
import com.lc.zqinternational.view.NoScrollViewPager;
import com.lc.zqinternational.view.indicator.MagicIndicator;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * 商品详情: the goods page and its description as two tabs; collect, shop, service, share and
 * cart in the bars; buy, add to cart, flash-buy, group-buy and bargain as the goods allows.
 */
public class GoodDeatilsActivity extends BaseActivity {
    LinearLayout mNormalGoodDetailBack;
    RelativeLayout rlBg;
    MagicIndicator mNormalGoodDetailTabs;
    TextView mTvTitle;
    TextView upper;
    RelativeLayout mNormalGoodDetailAnim;
    ImageView mGoodNewDetailsCar;
    ImageView mGoodDetailsOther;
    LinearLayout mNormalGoodDetailKefu;
    LinearLayout mNormalGoodDetailShop;
    LinearLayout mNormalGoodDetailCollection;
    LinearLayout singlebuy;
    LinearLayout collageBuy;
    LinearLayout cutNow;
    TextView mNewGoodcarBuynow;
    TextView mNewGoodcarAddcar;
    TextView mNewGooddetailsBuynow;
    NoScrollViewPager mNormalGoodDetailContent;
    /**
     * The root view, used to show the "not found" state.
     */
    AsyActivityView root;

    /** The goods as last loaded; null until the details arrive. */
    public GoodDetailsPost.Info info;
    /** The attribute values chosen so far, kept from one attribute dialog to the next. */
    private final Map<String, String> chosen = new HashMap<>();
    /**
     * One instance of each fragment lives for the activity's whole life, and the pager and the
     * details callback both use the same instances.
     */
    private final GoodsInfoFragment infoFragment = new GoodsInfoFragment();
    private final GoodsInfoWebFragment webFragment = new GoodsInfoWebFragment();

    /**
     * Opens this screen; goods_id is the only extra it reads.
     */
    public static void StartActivity(Context context, String goodsId) {
        context.startActivity(new Intent(context, GoodDeatilsActivity.class).putExtra("goods_id", goodsId));
    }

    private final GoodDetailsPost goodDetailsPost = new GoodDetailsPost(new AsyCallBack<GoodDetailsPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, GoodDetailsPost.Info result) throws Exception {
            info = result;
            show();
            // Loading is skipped while the goods page has no view yet.
            if (infoFragment.getView() != null) {
                infoFragment.load(result);
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // A failed refresh keeps the goods already shown. Only when nothing has loaded does
            // the page switch to the image-and-text "not found" view.
            if (info == null) {
                AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                asyList.list.add(R.mipmap.no_good_details);
                asyList.list.add(R.string.good_spbcz);
                root.showNothing(GoodDetailsPost.class, asyList);
            }
        }
    });

    private final GoodCollectPost goodCollectPost = new GoodCollectPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info result) throws Exception {
            ToastUtils.showShort(result.message);
            if (result.code == 0) {
                // The new state is the value that was sent, copied only on code 0; the details are
                // not read again.
                info.is_collect = goodCollectPost.collect;
                showCollect();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_good_deatils);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        String goodsId = getIntent().getStringExtra("goods_id");
        Bundle arguments = new Bundle();
        // The description URL adds type=1 and the goods id to GOODS_DETAIL_WEB, passed under the
        // key "str".
        arguments.putString("str", Conn.GOODS_DETAIL_WEB + "type=1&goods_id=" + goodsId);
        webFragment.setArguments(arguments);
        mNormalGoodDetailContent.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Returns the same two fragment instances every time, so the details callback and
                // slideBack reach the fragment on screen.
                return position == 0 ? infoFragment : webFragment;
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
        mNormalGoodDetailTabs.setViewPager(mNormalGoodDetailContent, getString(R.string.good_sp), getString(R.string.good_xq));
        // The title stays hidden until onSlide shows it in place of the tabs.
        mTvTitle.setVisibility(View.GONE);
        goodDetailsPost.goods_id = goodsId;
        goodDetailsPost.execute(this, true);
    }

    /** Reads the goods again (pull to refresh on the goods page). */
    public void refresh() {
        goodDetailsPost.execute(this, false);
    }

    /** The bars as the goods allows: off the shelf nothing is bought. */
    private void show() {
        GoodItem item = info.goodItem;
        // The sale kinds rule each other out in order: group beats bargain, and bargain beats
        // flash sale. For example, is_group "0", is_bargain "1", is_limit "1" gives cut true and
        // rush false, so cutNow shows together with add to cart and buy now.
        boolean group = "1".equals(item.is_group);
        boolean cut = !group && "1".equals(item.is_bargain);
        boolean rush = !group && !cut && "1".equals(item.is_limit);
        // This view appears only when the goods is off sale. With is_on_sale false every buy
        // button is hidden as well.
        upper.setVisibility(info.is_on_sale ? View.GONE : View.VISIBLE);
        // Group goods show single buy and group buy; flash-sale goods show only flash buy; all
        // others show add to cart and buy now.
        singlebuy.setVisibility(info.is_on_sale && group ? View.VISIBLE : View.GONE);
        collageBuy.setVisibility(info.is_on_sale && group ? View.VISIBLE : View.GONE);
        cutNow.setVisibility(info.is_on_sale && cut ? View.VISIBLE : View.GONE);
        mNewGooddetailsBuynow.setVisibility(info.is_on_sale && rush ? View.VISIBLE : View.GONE);
        mNewGoodcarAddcar.setVisibility(info.is_on_sale && !group && !rush ? View.VISIBLE : View.GONE);
        mNewGoodcarBuynow.setVisibility(info.is_on_sale && !group && !rush ? View.VISIBLE : View.GONE);
        ((TextView) singlebuy.getChildAt(0)).setText("¥" + item.price);
        ((TextView) collageBuy.getChildAt(0)).setText("¥" + item.group_price);
        ((TextView) cutNow.getChildAt(0)).setText("¥" + item.cut_price);
        showCollect();
    }

    /**
     * Both the icon and the text come from info.is_collect, so this may only run once info is set.
     */
    private void showCollect() {
        ((ImageView) mNormalGoodDetailCollection.getChildAt(0)).setImageResource(info.is_collect ? R.mipmap.good_collect_on : R.mipmap.good_collect_off);
        ((TextView) mNormalGoodDetailCollection.getChildAt(1)).setText(info.is_collect ? R.string.good_ysc : R.string.good_sc);
    }

    /** The goods page slid to its description: the title stands in for the tabs. */
    public void onSlide(boolean open) {
        mNormalGoodDetailTabs.setVisibility(open ? View.GONE : View.VISIBLE);
        mTvTitle.setVisibility(open ? View.VISIBLE : View.GONE);
    }

    /**
     * Does nothing until the details load. The shared chosen map keeps earlier picks across
     * dialogs, and the callback writes a line such as "red  x2" into the goods page.
     */
    public void showAttribute(int type) {
        if (info == null) {
            return;
        }
        GoodAttributeDialog dialog = new GoodAttributeDialog(this, info.goodItem, type);
        dialog.setChosen(chosen);
        dialog.setOnChooseCallBack((attribute, number) -> {
            infoFragment.setChosen(attribute + "  x" + number);
        });
        dialog.show();
    }

    public void toShop() {
        if (info != null) {
            startActivity(new Intent(this, ShopDetailsActivity.class).putExtra("store_id", info.goodItem.store_id));
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.normal_good_detail_back:
                finish();
                break;
            case R.id.tv_title:
                infoFragment.slideBack();
                break;
            case R.id.normal_good_detail_anim:
            case R.id.good_new_details_car:
                EventBus.getDefault().post(new MainItem(3));
                // The MainItem event is posted before MainActivity is brought forward. With
                // CLEAR_TOP and SINGLE_TOP, a running MainActivity is reused and the activities
                // above it, this one included, are finished.
                startActivity(new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                break;
            case R.id.good_details_other:
                if (info != null) {
                    share();
                }
                break;
            case R.id.normal_good_detail_kefu:
                startActivity(new Intent(this, CustomerServiceActivity.class));
                break;
            case R.id.normal_good_detail_shop:
                toShop();
                break;
            case R.id.normal_good_detail_collection:
                if (info != null) {
                    // The request runs inside the login callback, with the token it gives applied
                    // first, and 200 is passed through as it stands.
                    LoginActivity.CheckLoginStartActivity(this, token -> {
                        goodCollectPost.refreshToken(token);
                        goodCollectPost.goods_id = info.goodItem.id;
                        // The opposite of the current flag is sent. The success callback copies
                        // this same value back into info.
                        goodCollectPost.collect = !info.is_collect;
                        goodCollectPost.execute(context, true);
                    }, 200);
                }
                break;
            case R.id.collage_singlebuy:
            case R.id.new_goodcar_buynow:
                showAttribute(GoodAttributeDialog.BUY);
                break;
            case R.id.new_goodcar_addcar:
                showAttribute(GoodAttributeDialog.CAR);
                break;
            case R.id.new_gooddetails_buynow:
                showAttribute(GoodAttributeDialog.RUSH);
                break;
            case R.id.cut_cutnow:
                showAttribute(GoodAttributeDialog.CUT);
                break;
            case R.id.collage_wantp:
                if (info != null) {
                    // Group buying opens its own dialog on the goods item instead of the attribute
                    // dialog.
                    new CollageCollageBuyDialog(this, info.goodItem).show();
                }
                break;
        }
    }

    /** The poster first; once it is saved, the link goes to a platform. */
    private void share() {
        // One URL, GOOD_SHARE plus the goods id, serves both the poster and the platform share.
        final GoodItem item = info.goodItem;
        final String url = Conn.GOOD_SHARE + item.id;
        new GoodSharePosterDialog(this, item.thumb_img, item.title, item.price, url) {
            @Override
            public void coShare() {
                // coShare builds the platform dialog with the same URL, thumbnail and title as the
                // poster; each platform result shows its own toast.
                NormalShareDialog dialog = new NormalShareDialog(GoodDeatilsActivity.this, url, item.thumb_img, item.title);
                dialog.setType(1);
                dialog.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        ToastUtils.showShort(R.string.good_fxcg);
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        ToastUtils.showShort(R.string.good_fxsb);
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        ToastUtils.showShort(R.string.good_fxqx);
                    }
                });
                dialog.show();
            }
        }.show();
    }
}
