/*
 * Abstract dialog with a background image and two buttons; a subclass decides what the "get"
 * button does by implementing onGet. The close button dismisses in every case. If a stored token
 * exists, it also sends a GifClosePost with that token; otherwise it sets noLoginShown so the
 * caller can tell the dialog was closed while logged out. Outside touches cannot cancel the
 * dialog, and the keyboard does not resize or pan it.
 */
package com.lc.zqinternational.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lc.zqinternational.BaseApplication;
import com.lc.zqinternational.R;
import com.lc.zqinternational.conn.GifClosePost;
import com.fenrilio.helper.http.AsyCallBack;

public abstract class NewPersonDialog extends BaseDialog implements View.OnClickListener {

    @BindView(R.id.new_person_delete)
    ImageView mCancel;
    @BindView(R.id.new_person_get)
    RelativeLayout mGet;
    @BindView(R.id.iv)
    ImageView iv;
    /**
     * The callback only defers to the base handler, so the close request's response is not acted
     * on here.
     */
    private GifClosePost gifClosePost = new GifClosePost(new AsyCallBack() {
        @Override
        public void onSuccess(String toast, int type, Object o) throws Exception {
            super.onSuccess(toast, type, o);
        }
    });
    //是否是未登录的情况下 关闭的
    public boolean noLoginShown = false;

    public boolean isNoLoginShown() {
        return noLoginShown;
    }

    public NewPersonDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_new_person);
        ButterKnife.bind(this);
        Window window = getWindow();
        window.getAttributes();
        // Keeps the layout fixed when a soft keyboard appears.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        setCanceledOnTouchOutside(false);
    }

    public void setBgImage(String url) {
        // A null url leaves the current image; otherwise the same placeholder shows while loading
        // and again if loading fails.
        if (url != null) {
            Glide.with(getContext()).load(url)
                    .placeholder(R.mipmap.xrlb) // 占位图设置
                    .error(R.mipmap.xrlb)       // 加载失败显示图片
                    .into(iv);
        }
    }

    @Override
    @OnClick({R.id.new_person_get, R.id.new_person_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.new_person_get:
                onGet();
                break;
            case R.id.new_person_delete:
                // An empty stored token counts as not logged in, so no server call is made.
                if (!BaseApplication.BasePreferences.getToken().equals("")) {
                    // The request is given the current token just before it is sent.
                    gifClosePost.refreshToken(BaseApplication.BasePreferences.getToken());
                    gifClosePost.execute(false);
                } else {
                    noLoginShown = true;
                }
                // Reached on both paths, so closing never waits for the server.
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Called on the "get" click; the dialog does not dismiss itself there, so closing is up to the
     * subclass.
     */
    public abstract void onGet();
}
