/*
 * Shows one company article, identified by the "id" extra, and lets the user toggle whether it is
 * collected. onAsyLayoutInit sends CompanyDetailsPost, whose callback fills the header images,
 * title, time, HTML body and video thumbnail and stores is_collect, videoPic and video. A click on
 * the collect icon sends either the collect or the cancel request depending on is_collect. Each
 * successful request flips is_collect and the icon, so the next click sends the opposite request.
 * Tapping the image view opens MedioPhoneActivity with a one-item AdvertItem built from the stored
 * video fields.
 */
package com.lc.zqinternational.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.zqinternational.R;
import com.lc.zqinternational.conn.CollectCancleCompanyPost;
import com.lc.zqinternational.conn.CollectCompanyPost;
import com.lc.zqinternational.conn.CompanyDetailsPost;
import com.lc.zqinternational.deleadapter.GoodBannerView;
import com.lc.zqinternational.entity.BaseModel;
import com.lc.zqinternational.entity.CompanyDetailsResult;
import com.lc.zqinternational.recycler.item.AdvertItem;
import com.lc.zqinternational.utils.MImageGetter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;

public class CompanyDetailsActivity extends BaseActivity {
    @BindView(R.id.company_background_img)
    ImageView backgroundImg;
    @BindView(R.id.company_logo_img)
    RoundedImageView logoImg;
    @BindView(R.id.company_title_tv)
    TextView titleTv;
    @BindView(R.id.company_time_tv)
    TextView timeTv;
    @BindView(R.id.company_collect_img)
    ImageView collectImg;
    @BindView(R.id.company_content_tv)
    TextView contentTv;
    private GoodBannerView bannerView;
    private AdvertItem advertItem;
    private String id;
    /**
     * 0 means not collected and any other value means collected. It stays 0 until the details
     * load, so a click before then sends the collect request.
     */
    private int is_collect;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_company_details_layout);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.company_details));
        id=getIntent().getStringExtra("id");
        // Lets the body text view scroll its own content.
        contentTv.setMovementMethod(ScrollingMovementMethod.getInstance());
        detailsPost.article_id=id;
        detailsPost.execute();
        bannerView = new GoodBannerView(context, advertItem);
        // videoPic and video are read when the tap happens, so a tap before the details request
        // succeeds passes null values.
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdvertItem advertItem = new AdvertItem();
                // PicItem is an inner class and needs an enclosing AdvertItem, so a separate
                // instance is created here, not the advertItem the pic is added to.
                AdvertItem.PicItem pic = new AdvertItem().new PicItem();
                pic.id = "0";
                pic.position = 0;
                pic.picUrl = videoPic;
                pic.video_snapshot = videoPic;
                pic.videoUrl = video;
                advertItem.list.add(pic);
                // Position 0 matches the only entry in the list.
                context.startActivity(new Intent(context, MedioPhoneActivity.class)
                        .putExtra("position", 0)
                        .putExtra("shop_goods", advertItem));
            }
        });
    }

    private CompanyDetailsPost detailsPost = new CompanyDetailsPost(new AsyCallBack<CompanyDetailsResult>() {
        @RequiresApi(api = Build.VERSION_CODES.N)
        @Override
        public void onSuccess(String toast, int what, CompanyDetailsResult result) throws Exception {

            // Fields change only when code is 0 and result is present; otherwise the screen keeps
            // whatever it showed before.
            if (result.code == 0) {
                if (result.result!=null){
                    is_collect = result.result.is_collect;
                    if (!TextUtils.isEmpty(result.result.back_file)){
                        GlideLoader.getInstance().get(result.result.back_file,backgroundImg,R.color.main_color);
                    }
                    if (!TextUtils.isEmpty(result.result.file)){
                        GlideLoader.getInstance().get(result.result.file,logoImg);
                    }
                    if (result.result.is_collect==0)
                        collectImg.setImageResource(R.mipmap.icon_company_collect);
                    else
                        collectImg.setImageResource(R.mipmap.icon_company_collect_selected);
                    timeTv.setText(result.result.update_time);
                    titleTv.setText(result.result.title);
                    // MImageGetter gets the text view and the application context for images
                    // embedded in the HTML; no tag handler is passed.
                    contentTv.setText(Html.fromHtml(result.result.web_content, new MImageGetter(contentTv, getApplicationContext()), null));

                    videoPic = result.result.video_pic;
                    // Loaded even when video_pic is empty, unlike the two images above, which are
                    // guarded.
                    GlideLoader.getInstance().get(videoPic,videoImg);
                    video = result.result.video;
                }
            }
        }
    });

    @BindView(R.id.video_img)
    RoundedImageView videoImg;
    @BindView(R.id.rl)
    RelativeLayout rl;
    private String videoPic;
    private String video;
    @BindView(R.id.image)
    ImageView image;

    /**
     * The server message is shown on every response, but state changes only when code is 0, so a
     * failed request leaves is_collect and the icon unchanged.
     */
    private CollectCompanyPost collectCompanyPost = new CollectCompanyPost(new AsyCallBack<BaseModel>() {
        @Override
        public void onSuccess(String toast, int what, BaseModel simpleResult) throws Exception {
            ToastUtils.showShort(simpleResult.message);
            if (simpleResult.code == 0) {
                is_collect=1;
                collectImg.setImageResource(R.mipmap.icon_company_collect_selected);
            }
        }
    });


    private CollectCancleCompanyPost cancleCompanyPost = new CollectCancleCompanyPost(new AsyCallBack<BaseModel>() {
        @Override
        public void onSuccess(String toast, int what, BaseModel simpleResult) throws Exception {
            ToastUtils.showShort(simpleResult.message);
            if (simpleResult.code == 0) {

                is_collect=0;
                collectImg.setImageResource(R.mipmap.icon_company_collect);
            }
        }
    });

    /**
     * Both requests use the id taken from the launching intent.
     */
    @OnClick({R.id.company_collect_img})
    public void onViewClicked() {
        if (is_collect==0){
            collectCompanyPost.article_id=id;
            collectCompanyPost.execute();
        }else {
            cancleCompanyPost.article_id=id;
            cancleCompanyPost.execute();
        }

    }

    /**
     * id is the only extra this screen reads; a null id is passed unchanged into the requests.
     */
    public static void launchActivity(Context context, String id) {
        Intent intent = new Intent(context, CompanyDetailsActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }
}
