/*
 * Lets a user compose and publish a listing made of a title, an industry category chosen from a
 * server-fetched list, a required main image, an optional background image, an optional video and
 * a grid of extra pictures. MsgKindPost fills the parallel lists msgTypes and msgTypesName, which
 * feed a bottom-sheet options picker whose confirmed choice sets brand_classify_id. The main and
 * background images are uploaded as soon as they are picked, and the returned server paths are
 * kept in stptPath and bgPath. On send, sendMsg chains the remaining uploads (video, then the
 * extra pictures) before send() copies every gathered field into SendMsgPost. That post's reply
 * either closes the screen or opens RuZhuPayActivity with an order number.
 */
package com.lc.zqinternational.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.zqinternational.R;
import com.lc.zqinternational.conn.MsgKindPost;
import com.lc.zqinternational.conn.SendMsgPost;
import com.lc.zqinternational.conn.UploadPicPost;
import com.lc.zqinternational.conn.UploadVideoPost;
import com.lc.zqinternational.deleadapter.SendMsgPictureAdapter;
import com.lc.zqinternational.dialog.VideoDialog;
import com.lc.zqinternational.entity.MsgType;
import com.lc.zqinternational.utils.ChangeUtils;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.Http;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.fenrilio.helper.util.UtilToast;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

public class SendMsgActivity extends BaseVideoActivity {

    @BindView(R.id.send_msg_et_title)
    EditText send_msg_et_title;//实体平台标题

    @BindView(R.id.send_msg_rl_type)
    RelativeLayout send_msg_rl_type;
    @BindView(R.id.send_msg_tv_type)
    TextView send_msg_tv_type;

    @BindView(R.id.stpt_image)
    ImageView stpt_image;
    @BindView(R.id.stpt_delete)
    ImageView stpt_delete;

    @BindView(R.id.bg_image)
    ImageView bg_image;
    @BindView(R.id.bg_delete)
    ImageView bg_delete;

    @BindView(R.id.vdo_image)
    ImageView vdo_image;
    @BindView(R.id.vdo_delete)
    ImageView vdo_delete;

    @BindView(R.id.send_msg_et_content)
    EditText send_msg_et_content;//平台介绍
    @BindView(R.id.send_msg_rv)
    RecyclerView send_msg_rv;
    @BindView(R.id.send_msg_tv_send)
    TextView send_msg_tv_send;//发送

    /**
     * Local file paths of the extra pictures shown in the three-column grid. sendMsg uploads all
     * of them in a single UploadPicPost call.
     */
    private List<String> list = new ArrayList<>();
    private SendMsgPictureAdapter adapter;
    /**
     * msgTypes and msgTypesName are kept parallel. Picker row i shows msgTypesName.get(i) and maps
     * back to msgTypes.get(i).brand_classify_id, so the two lists must always be cleared and
     * refilled together.
     */
    private List<MsgType> msgTypes = new ArrayList<>();
    private List<String> msgTypesName = new ArrayList<>();
    private OptionsPickerView pvCustomOptions;
    /**
     * Stays empty until the user confirms a picker choice. send() passes it through unchanged.
     */
    private String brand_classify_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_send_msg);
        // Asks for the camera permission with request code 103 when the screen opens. Results come
        // back through onRequestPermissionsResult below.
        PermissionGen.with(this)
                .addRequestCode(103)
                .permissions(
                        Manifest.permission.CAMERA
                )
                .request();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Hands the result to PermissionGen, which calls the method whose @PermissionSuccess code
        // matches, such as onCamera for 3254.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        super.onAsyLayoutInit(savedInstanceState);
        // Every @BindView field is null until this bind runs, so no bound view may be touched
        // before it.
        ButterKnife.bind(this);
        setTitleName("信息发布");
        // Each media slot starts empty, with a placeholder image and a hidden delete button. The
        // delete cases in onBtnClick return a slot to this same state.
        stpt_image.setImageResource(R.mipmap.up_photo);
        stpt_delete.setVisibility(View.GONE);
        bg_image.setImageResource(R.mipmap.up_photo);
        bg_delete.setVisibility(View.GONE);
        vdo_image.setImageResource(R.mipmap.spsc);
        vdo_delete.setVisibility(View.GONE);

        send_msg_rv.setLayoutManager(new GridLayoutManager(this, 3));
        send_msg_rv.setHasFixedSize(true);
        send_msg_rv.setNestedScrollingEnabled(false);
        adapter = new SendMsgPictureAdapter(this, list);
        send_msg_rv.setAdapter(adapter);

        initOptions();

        // Type 0 means this fetch only fills the lists and does not open the picker.
        msgKindPost.execute(0);
    }

    /**
     * Builds the category picker as a dialog with a custom layout whose Finish and Cancel buttons
     * are wired by hand.
     */
    private void initOptions() {
        pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Only the first picker column is used. options1 indexes both parallel lists, so
                // they must match in length and order.
                send_msg_tv_type.setText(msgTypesName.get(options1));
                brand_classify_id = msgTypes.get(options1).brand_classify_id;
            }
        }).setLayoutRes(R.layout.dialog_profit_time, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tx_finish = (TextView) v.findViewById(R.id.tx_finish);
                final TextView tv_cancle = (TextView) v.findViewById(R.id.dialog_tv_cancle);
                final TextView tv_title = (TextView) v.findViewById(R.id.dialog_tv_title);

                ChangeUtils.setTextColor(tx_finish);
                ChangeUtils.setTextColor(tv_cancle);

                tx_finish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData makes the picker call onOptionsSelect with the current row.
                        // Without it, Finish would close the dialog without applying the choice.
                        pvCustomOptions.returnData();
                        pvCustomOptions.dismiss();
                    }
                });

                tv_cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvCustomOptions.dismiss();
                    }
                });

            }
        }).setDividerColor(getResources().getColor(R.color.cb))
                .setTextColorCenter(getResources().getColor(R.color.s55))
                .setBgColor(getResources().getColor(R.color.ed))
                .setContentTextSize(20)
                .setLineSpacingMultiplier(2.2f)
                .isDialog(true)
                .build();

        Dialog mDialog = pvCustomOptions.getDialog();
        if (mDialog != null) {

            // Stretches the picker container to full width and pins it to the bottom, so the
            // dialog slides up like a bottom sheet.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM
            );
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvCustomOptions.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }

            ScaleScreenHelperFactory.getInstance().loadViewGroup(pvCustomOptions.getDialogContainerLayout());
        }

        // On the first call the list is still empty, because the fetch in onAsyLayoutInit starts
        // afterwards. onBtnClick sets the picker data again before every show.
        pvCustomOptions.setPicker(msgTypesName);

    }


    /**
     * The int passed to execute comes back here as type: 0 from screen setup, and 1 from a tap on
     * the category row while no categories were loaded.
     */
    private MsgKindPost msgKindPost = new MsgKindPost(new AsyCallBack<List<MsgType>>() {
        @Override
        public void onSuccess(String toast, int type, Object o, List<MsgType> msgTypes) throws Exception {
            super.onSuccess(toast, type, o, msgTypes);
            // Clearing both lists first keeps a repeated fetch from duplicating entries.
            SendMsgActivity.this.msgTypes.clear();
            msgTypesName.clear();
            SendMsgActivity.this.msgTypes.addAll(msgTypes);

            for (MsgType msgType : SendMsgActivity.this.msgTypes) {
                msgTypesName.add(msgType.brand_classify_name);
            }

            // Type 1 comes from a tap on the type row while the list was empty; re-clicking the
            // row now opens the picker with the fresh data, if the server sent any types.
            if (type == 1 && SendMsgActivity.this.msgTypes.size() > 0) {
                send_msg_rl_type.performClick();
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    /**
     * stptPath and bgPath hold server paths returned by upDatePic, not local files. videoPath
     * holds the local video file. vdoPath is filled with the server URL during sendMsg. An empty
     * string marks an unset slot.
     */
    private String stptPath = "";
    private String bgPath = "";
    private String vdoPath = "";
    private String videoPath = "";

    @OnClick({R.id.stpt_image, R.id.stpt_delete, R.id.bg_image, R.id.bg_delete, R.id.send_msg_rl_type, R.id.send_msg_tv_send, R.id.vdo_image, R.id.vdo_delete})
    public void onBtnClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.stpt_image:
                intent = new Intent(SendMsgActivity.this, MultiImageSelectorActivity.class);
                intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, true);
                intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, 1);
                intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE, MultiImageSelectorActivity.MODE_MULTI);
                startActivityForResult(intent, 8654);
                break;
            case R.id.stpt_delete:
                stptPath = "";
                stpt_delete.setVisibility(View.GONE);
                stpt_image.setImageResource(R.mipmap.up_photo);
                break;
            case R.id.bg_image:
                intent = new Intent(SendMsgActivity.this, MultiImageSelectorActivity.class);
                intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, true);
                intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, 1);
                intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE, MultiImageSelectorActivity.MODE_MULTI);
                startActivityForResult(intent, 8655);
                break;
            case R.id.bg_delete:
                bgPath = "";
                bg_delete.setVisibility(View.GONE);
                bg_image.setImageResource(R.mipmap.up_photo);
                break;
            case R.id.vdo_image:
                // The album option calls showVideo. The camera option requests CAMERA with code
                // 3254, and once it is granted PermissionGen runs onCamera.
                new VideoDialog(this) {
                    @Override
                    protected void onAlbum() {
                        SendMsgActivity.this.showVideo();
                    }

                    @Override
                    protected void onCamera() {
                        PermissionGen.needPermission(SendMsgActivity.this, 3254, Manifest.permission.CAMERA);
                    }
                }.show();
                break;
            case R.id.vdo_delete:
                vdoPath = "";
                videoPath = "";
                vdo_delete.setVisibility(View.GONE);
                vdo_image.setImageResource(R.mipmap.spsc);
                break;
            case R.id.send_msg_rl_type:
                // With no categories loaded, this fetches with type 1 and returns. The fetch
                // callback clicks this row again once data arrives.
                if (msgTypes.size() == 0) {
                    msgKindPost.execute(1);
                    return;
                }
                // Defensive rebuild. initOptions already ran during layout init, so this branch
                // normally does not run.
                if (pvCustomOptions == null) {
                    initOptions();
                }
                pvCustomOptions.setPicker(msgTypesName);
                pvCustomOptions.show();
                break;
            case R.id.send_msg_tv_send:
                // Checks run in order: title, category label, main image. The first failure shows
                // a toast and stops. The description, background, video and extra pictures are
                // optional. The category check reads the label text, not brand_classify_id.
                String title = send_msg_et_title.getText().toString().trim();
                String type = send_msg_tv_type.getText().toString().trim();
                String desc = send_msg_et_content.getText().toString().trim();
                if (TextUtils.isEmpty(title)) {
                    UtilToast.show("请输入实体平台标题");
                    return;
                }
                if (TextUtils.isEmpty(type)) {
                    UtilToast.show("请选择行业分类");
                    return;
                }
                if (TextUtils.isEmpty(stptPath)) {
                    UtilToast.show("请上传实体平台图片");
                    return;
                }

                sendMsg();
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled selection leaves all state untouched.
        if (resultCode == RESULT_OK) {
            // Appends every returned path to the grid list and refreshes the adapter.
            if (requestCode == 8521) {
                List<String> list = intent.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
                if (list != null && list.size() > 0) {
                    this.list.addAll(list);
                    adapter.notifyDataSetChanged();
                }
            }

            // Only the first selected path is uploaded. The request code goes along so the upload
            // callback knows which slot to fill.
            if (requestCode == 8654) {
                List<String> list = intent.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
                if (list != null && list.size() > 0) {
                    final List<File> files = new ArrayList<>();
                    files.add(new File(list.get(0)));
                    upDatePic(files, 8654);
                }
            }

            if (requestCode == 8655) {
                List<String> list = intent.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
                if (list != null && list.size() > 0) {
                    final List<File> files = new ArrayList<>();
                    files.add(new File(list.get(0)));
                    upDatePic(files, 8655);
                }
            }

        }
    }


    @PermissionSuccess(requestCode = 3254)
    public void onCamera() {
        RecordVideoActivity.startActivity(this, new RecordVideoActivity.VideoUrl() {
            @Override
            public void urr(String path, Bitmap bitmap) {
                vdo_image.setImageBitmap(getVideoThumb(path));
                videoPath = path;
                vdo_delete.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void photoResult(String path) {
        if (!TextUtils.isEmpty(path)) {
            vdo_image.setImageBitmap(getVideoThumb(path));
            videoPath = path;
            vdo_delete.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Reads a frame near the start of the video to use as its thumbnail, then releases the
     * retriever.
     */
    public static Bitmap getVideoThumb(String path) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            // If setDataSource throws, the exception leaves this method, but the finally block
            // still releases the retriever.
            media.setDataSource(path);
            return media.getFrameAtTime();
        } finally {
            try {
                media.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Uploads one image right after it is picked. requestCode routes the returned fileurl to the
     * main slot (8654) or the background slot (8655). A non-zero code leaves the slot unchanged.
     * onEnd shows the server's toast text.
     */
    private void upDatePic(final List<File> picArr, final int requestCode) {
        UploadPicPost uploadPicPost = new UploadPicPost(new AsyCallBack<UploadPicPost.Info>() {

            @Override
            public void onSuccess(String toast, int type, Object o, UploadPicPost.Info info) throws Exception {
                if (info.code == 0) {
                    if (requestCode == 8654) {
                        // The raw fileurl is what gets sent later. Only the URL shown in the view
                        // gets the storage host prefixed when the path is relative. For example,
                        // "img/a.jpg" is loaded from the host plus "img/a.jpg", while stptPath
                        // keeps "img/a.jpg".
                        stptPath = info.fileurl;
                        String url = info.fileurl.startsWith("http") ? info.fileurl
                                : "https://files.storage.example/" + info.fileurl;
                        GlideLoader.getInstance().get(SendMsgActivity.this, url, stpt_image);
                        stpt_delete.setVisibility(View.VISIBLE);
                    }

                    if (requestCode == 8655) {
                        bgPath = info.fileurl;
                        String url = info.fileurl.startsWith("http") ? info.fileurl
                                : "https://files.storage.example/" + info.fileurl;
                        GlideLoader.getInstance().get(SendMsgActivity.this, url, bg_image);
                        bg_delete.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onEnd(String toast, int type) throws Exception {
                super.onEnd(toast, type);
                UtilToast.show(toast);
            }
        });
        uploadPicPost.picArr = picArr;
        uploadPicPost.execute(this);
    }

    /**
     * Code 0 closes the screen. Any other code opens RuZhuPayActivity with the returned
     * order_number. onEnd hides the progress dialog that sendMsg showed.
     */
    private SendMsgPost sendMsgPost = new SendMsgPost(new AsyCallBack<SendMsgPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, Object o, SendMsgPost.Info info) throws Exception {
            super.onSuccess(toast, type, o, info);
            if (info.code == 0) {
                finish();
            } else {
                startVerifyActivity(RuZhuPayActivity.class,
                        new Intent().putExtra("order_number", info.order_number));
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            UtilToast.show(toast);
            Http.getInstance().dismiss();
        }
    });

    /**
     * Shows the progress dialog and then chains the uploads. Every branch ends either in send() or
     * in a failure that dismisses the dialog. For example, with a video and two grid pictures, the
     * video upload sets vdoPath, then one picture upload of both files sets fileurl, then send()
     * runs. With neither, send() runs at once, with fileurl empty.
     */
    private void sendMsg() {
        Http.getInstance().show();

        final UploadPicPost uploadPicPost = new UploadPicPost(new AsyCallBack<UploadPicPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, Object o, UploadPicPost.Info info) throws Exception {
                // A non-zero code stops the chain and sends nothing.
                if (info.code == 0) {
                    // The server's reply for the grid pictures, sent later as multiple_file.
                    fileurl = info.fileurl;
                    send();
                } else {
                    UtilToast.show(toast);
                    Http.getInstance().dismiss();
                }
            }

            @Override
            public void onFail(String toast, int type) throws Exception {
                super.onFail(toast, type);
                UtilToast.show(toast);
                Http.getInstance().dismiss();
            }
        });


        UploadVideoPost uploadVideoPost = new UploadVideoPost(new AsyCallBack<UploadVideoPost.Info>() {
            @Override
            public void onSuccess(String toast, int type, UploadVideoPost.Info info) throws Exception {
                if (info.code == 0) {
                    // The picture upload starts only after the video succeeds, so a video failure
                    // means no pictures are sent.
                    vdoPath = info.url;
                    if (SendMsgActivity.this.list.size() > 0) {
                        for (String path : SendMsgActivity.this.list) {
                            uploadPicPost.picArr.add(new File(path));
                        }
                        uploadPicPost.execute(false);
                    } else {
                        send();
                    }

                } else {
                    ToastUtils.showShort(info.message);
                    Http.getInstance().dismiss();
                }
            }

            @Override
            public void onFail(String toast, int type) throws Exception {
                ToastUtils.showShort("上传失败，请重试");
                Http.getInstance().dismiss();
            }
        });

        // The video goes first because its success callback is what starts the picture upload. The
        // else branches cover the case with no video.
        if (!TextUtils.isEmpty(videoPath)) {
            uploadVideoPost.video = new File(videoPath);
            uploadVideoPost.execute(false);
        } else if (list.size() > 0) {
            for (String path : SendMsgActivity.this.list) {
                uploadPicPost.picArr.add(new File(path));
            }
            uploadPicPost.execute(false);
        } else {
            send();
        }
    }

    /**
     * Empty unless the grid picture upload succeeded in this send.
     */
    private String fileurl = "";

    /**
     * Reads the title and description fresh from their fields, so edits made while uploads ran are
     * included. The category goes by id only; its label is not sent.
     */
    private void send() {
        sendMsgPost.title = send_msg_et_title.getText().toString().trim();
        sendMsgPost.brand_classify_id = brand_classify_id;
        sendMsgPost.describe = send_msg_et_content.getText().toString().trim();
        sendMsgPost.file = stptPath;
        sendMsgPost.back_file = bgPath;
        sendMsgPost.video = vdoPath;
        sendMsgPost.multiple_file = fileurl;

        sendMsgPost.execute(false);
    }


}
