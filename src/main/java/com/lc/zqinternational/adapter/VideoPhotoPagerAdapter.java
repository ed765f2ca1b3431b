/*
 * Pages through a list of advert media, inflating a fresh page for each position. Page 0 shows a
 * video player with its snapshot as the thumbnail when its item has a video URL. Every other page,
 * and page 0 without a video, shows a zoomable photo. Pages are added to and removed from the
 * container directly, and each page's view is its own key object.
 */
package com.lc.zqinternational.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import cn.jzvd.JzvdStd;

import com.lc.zqinternational.R;
import com.lc.zqinternational.activity.BaseActivity;
import com.lc.zqinternational.recycler.item.AdvertItem;
import com.lc.zqinternational.utils.TextUtil;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class VideoPhotoPagerAdapter extends PagerAdapter {
    private List<AdvertItem.PicItem> mlist;
    private Context mContext;

    /**
     * Reassigned by every instantiateItem call, so it holds the player of the most recently
     * inflated page, shown or hidden. The pager builds neighbouring pages too, so this is not
     * necessarily page 0's player.
     */
    private JzvdStd jzvdStd;

    public JzvdStd getPlayer() {
        return jzvdStd;
    }

    public VideoPhotoPagerAdapter(List<AdvertItem.PicItem> list, Context context) {
        mlist = list;
        mContext = context;
    }

    @Override
    public int getCount() {
        // mlist must not be null; an empty list gives zero pages.
        return mlist.size();
    }

    @TargetApi(21)
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = View.inflate(mContext, R.layout.vider_item_photo, null);
        // Applies screen scaling to the new page before its children are looked up.
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view);
        jzvdStd = (JzvdStd) view.findViewById(R.id.jz_video);
        PhotoView photoView = (PhotoView) view.findViewById(R.id.img_photo);
        // the first page plays the video when one is set
        if (position == 0 && !TextUtil.isNull(mlist.get(0).videoUrl)) {
            photoView.setVisibility(View.GONE);
            jzvdStd.setVisibility(View.VISIBLE);
            jzvdStd.setUp(mlist.get(0).videoUrl, "", 0);
            GlideLoader.getInstance().get(mlist.get(0).video_snapshot, jzvdStd.thumbImageView);
            jzvdStd.progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
        } else {
            jzvdStd.setVisibility(View.GONE);
            photoView.setVisibility(View.VISIBLE);
            GlideLoader.getInstance().get(mContext, mlist.get(position).picUrl, photoView);
            // The tap handler casts mContext to BaseActivity, so the adapter must be built with
            // such an activity as its context.
            photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float x, float y) {
                    ((BaseActivity) mContext).finish();
                }
            });
        }
        container.addView(view);
        return view;

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This holds because instantiateItem returns the page view itself as the key.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

}
