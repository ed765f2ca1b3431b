/*
 * Walks through the merchant flows on the test server. These are the sign-up form with its field
 * checks and its region and licence pickers, the fee screen with its plans and pay buttons, and
 * the listing form, which uploads a picture, an optional video and extra pictures before creating
 * the listing. Validation is checked by tapping submit after each field is filled and reading the
 * newest toast, so the steps follow the order in which the form checks its fields. Outcomes are
 * read back from the server's ruzhu and articles records and from the intents each screen starts.
 */
package com.lc.zqinternational.entityvip;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.lc.zqinternational.R;
import com.lc.zqinternational.activity.RecordVideoActivity;
import com.lc.zqinternational.activity.RuZhuActivity;
import com.lc.zqinternational.activity.RuZhuPayActivity;
import com.lc.zqinternational.activity.SendMsgActivity;
import com.lc.zqinternational.wxapi.WXPayEntryActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MerchantTest extends EntityVipTestBase {

    /**
     * Sets the EditText's text directly, with no key events.
     */
    private void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The sign-up checks each field in turn, takes the region and licence, then opens the fee for its order. */
    @Test
    public void signsUpAsAMerchant() throws Exception {
        loginAs("2");
        RuZhuActivity activity = open(RuZhuActivity.class);
        View submit = activity.findViewById(R.id.rz_add);
        tap(submit);
        assertEquals("请输入公司名称", lastToast());
        type(activity, R.id.create_store_name, "启航文具店");
        tap(submit);
        assertEquals("请输入法人姓名", lastToast());
        type(activity, R.id.rz_et_people_name, "李四");
        // A five-digit phone fills the field but fails the number check, which comes before the
        // region check.
        type(activity, R.id.rz_et_phone, "12345");
        tap(submit);
        assertEquals("请输入正确的手机号", lastToast());
        type(activity, R.id.rz_et_phone, "13800000002");
        tap(submit);
        assertEquals("请选择入驻地址", lastToast());

        tap(activity.findViewById(R.id.create_store_area));
        settle();
        View sheet = dialogRoot();
        tapText(sheet, "广东省");
        tapText(sheet, "广州市");
        tapText(sheet, "越秀区");
        // The label joins province, city and district with two spaces; the ruzhu record keeps the
        // district's code, 440104.
        assertEquals("广东省  广州市  越秀区", text(activity, R.id.tv_store_area));
        tap(submit);
        assertEquals("请上传营业执照", lastToast());

        tap(activity.findViewById(R.id.rl_evaluate_photo));
        pick(activity, picture("licence.jpg"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.evaluate_delete).getVisibility());
        // With every field valid, the submit creates the second ruzhu order, RZ0002, opens its fee
        // screen and closes the form; the record starts in state 0.
        tap(submit);
        settle();
        assertEquals("RZ0002", started(activity, RuZhuPayActivity.class).getStringExtra("order_number"));
        JSONObject entry = record("ruzhu", "member_id", "2");
        assertEquals("启航文具店", entry.getString("store_name"));
        assertEquals("440104", entry.getString("area"));
        assertEquals("0", entry.getString("state"));
        assertTrue(activity.isFinishing());
    }

    /** The fee plans come with the first chosen; WeChat and Alipay stand-ins leave the order unpaid. */
    @Test
    public void paysTheFeeUnpaidByTheStandIns() throws Exception {
        loginAs("2");
        RuZhuPayActivity activity = open(RuZhuPayActivity.class, new Intent().putExtra("order_number", "RZ0001"));
        // The first plan is preselected, so a price shows before any tap; picking the two-year
        // plan switches it.
        assertEquals("¥365.00", text(activity, R.id.syt_tv_price));
        tapText(root(activity), "2年");
        assertEquals("¥680.00", text(activity, R.id.syt_tv_price));

        // payTap moves the fast-click guard's last tap back a second, so this tap is not dropped
        // as a double click.
        payTap(activity.findViewById(R.id.syt_bottom_price));
        Intent wechat = started(activity, WXPayEntryActivity.class);
        assertEquals("680.00", WXPayEntryActivity.price);
        assertEquals("RZ0001", WXPayEntryActivity.out_trade_no);
        // The pay screen is built from the captured intent; it is expected to close at once and
        // report failure, leaving the fee screen open.
        assertTrue(open(WXPayEntryActivity.class, wechat).isFinishing());
        assertEquals("支付失败", lastToast());

        // Switching to the zfb method and paying again must also fail without closing the fee
        // screen.
        tap(activity.findViewById(R.id.syt_ll_zfb));
        payTap(activity.findViewById(R.id.syt_bottom_price));
        assertEquals("支付失败", lastToast());
        assertFalse(activity.isFinishing());
    }

    /** With no industries from the server, a tap on the type row asks for them once more and opens nothing. */
    @Test
    public void noIndustriesAreAskedForOnce() throws Exception {
        // With an empty industries array, release/classify returns nothing; the screen asks once
        // on opening and once more on the tap, so the log holds exactly two such requests.
        server.data.put("industries", new org.json.JSONArray());
        loginAs("1");
        SendMsgActivity activity = open(SendMsgActivity.class);
        tap(activity.findViewById(R.id.send_msg_rl_type));
        settle();
        assertEquals(2, server.log.stream().filter(request -> request.path.equals("release/classify")).count());
    }

    /** A signed-up merchant picks the industry and picture and publishes; the listing goes live. */
    @Test
    public void publishesAListing() throws Exception {
        loginAs("1");
        SendMsgActivity activity = open(SendMsgActivity.class);
        View send = activity.findViewById(R.id.send_msg_tv_send);
        tap(send);
        assertEquals("请输入实体平台标题", lastToast());
        type(activity, R.id.send_msg_et_title, "粤味轩二店");
        tap(send);
        assertEquals("请选择行业分类", lastToast());

        tap(activity.findViewById(R.id.send_msg_rl_type));
        // The value 2 in the first NumberPicker of the dialog is expected to be the medical
        // industry, stored as classify id 3.
        firstPicker(dialogRoot()).setValue(2);
        tap(dialogRoot().findViewById(R.id.tx_finish));
        assertEquals("医疗健康", text(activity, R.id.send_msg_tv_type));
        tap(send);
        assertEquals("请上传实体平台图片", lastToast());

        tap(activity.findViewById(R.id.stpt_image));
        pick(activity, picture("shop.jpg"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.stpt_delete).getVisibility());
        type(activity, R.id.send_msg_et_content, "越秀区新开的粤菜馆");
        tap(send);
        settle();
        assertTrue(activity.isFinishing());
        JSONObject listing = record("articles", "title", "粤味轩二店");
        // Member 1's listing is expected to be live (state 1) under classify 3, with the uploaded
        // picture's path under uploads/.
        assertEquals("3", listing.getString("brand_classify_id"));
        assertEquals(1, listing.getInt("state"));
        assertEquals("440106", listing.getString("area"));
        assertTrue(listing.getString("file").startsWith("uploads/"));
    }

    /** A recorded video and extra pictures go up before the listing; without a sign-up it waits for the fee. */
    @Test
    public void sendsVideoAndPicturesThenAsksForTheFee() throws Exception {
        loginAs("2");
        // The camera permission is granted up front so the camera option goes straight to the
        // recorder.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        SendMsgActivity activity = open(SendMsgActivity.class);
        type(activity, R.id.send_msg_et_title, "启航文具店");
        tap(activity.findViewById(R.id.send_msg_rl_type));
        // Finishing the picker without moving it keeps its first industry, which is enough to pass
        // the type check.
        tap(dialogRoot().findViewById(R.id.tx_finish));
        tap(activity.findViewById(R.id.stpt_image));
        pick(activity, picture("shop2.jpg"));

        tap(activity.findViewById(R.id.vdo_image));
        tap(dialogRoot().findViewById(R.id.head_camera));
        RecordVideoActivity recorder = open(RecordVideoActivity.class, started(activity, RecordVideoActivity.class));
        // The start button is expected to finish the recorder and hand a video back, after which
        // the video's delete mark shows.
        tap(recorder.findViewById(R.id.record_video_start));
        assertTrue(recorder.isFinishing());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.vdo_delete).getVisibility());

        android.support.v7.widget.RecyclerView grid = activity.findViewById(R.id.send_msg_rv);
        // Tapping the first grid cell opens the picker; after two pictures come back, the grid
        // counts three items.
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.send_msg_picture_img).performClick();
        pick(activity, picture("a.jpg"), picture("b.jpg"));
        assertEquals(3, grid.getAdapter().getItemCount());

        tap(activity.findViewById(R.id.send_msg_tv_send));
        settle();
        // Member 2 has no sign-up, so the listing is saved in state 0 and the fee screen opens for
        // order FB0001 with a pay-first toast.
        assertEquals("FB0001", started(activity, RuZhuPayActivity.class).getStringExtra("order_number"));
        assertEquals("请先支付入驻费用", lastToast());
        JSONObject listing = record("articles", "title", "启航文具店");
        assertEquals(0, listing.getInt("state"));
        assertTrue(listing.getString("video").startsWith("uploads/video/"));
        // Both extra pictures are joined with commas into multiple_file.
        assertEquals(2, listing.getString("multiple_file").split(",").length);
    }

    /** A turned-down picture upload tells why and takes the loading dialog away. */
    @Test
    public void aFailedPictureUploadEndsTheSending() throws Exception {
        loginAs("1");
        SendMsgActivity activity = open(SendMsgActivity.class);
        type(activity, R.id.send_msg_et_title, "粤味轩三店");
        tap(activity.findViewById(R.id.send_msg_rl_type));
        tap(dialogRoot().findViewById(R.id.tx_finish));
        tap(activity.findViewById(R.id.stpt_image));
        pick(activity, picture("shop3.jpg"));
        android.support.v7.widget.RecyclerView grid = activity.findViewById(R.id.send_msg_rv);
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.send_msg_picture_img).performClick();
        pick(activity, picture("c.jpg"));
        // Clearing the server's sessions makes the token invalid, so the first upload is refused
        // with a log-in message.
        server.sessions.clear();
        tap(activity.findViewById(R.id.send_msg_tv_send));
        settle();
        assertEquals("请先登录", lastToast());
        // The refusal must hide the loading dialog and stop before release/create is ever sent.
        assertFalse(lastDialog().isShowing());
        assertEquals(null, sent("release/create"));
    }

    /**
     * Depth-first search for the first NumberPicker under the view; returns null if there is none.
     */
    private static NumberPicker firstPicker(View view) {
        if (view instanceof NumberPicker) {
            return (NumberPicker) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                NumberPicker found = firstPicker(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
