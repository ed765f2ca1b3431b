/*
 * Shows the coupons of the new-person gift as one text row each and lets the member claim them.
 * The list request fills the rows and sets the button from info.got. The claim request toasts the
 * server's message and, when its code is 0, reads the list again so the button switches to its
 * claimed text. Both requests are sent only from onAsyLayoutInit or later, because that is where
 * the views they write to are bound.
 */
package com.lc.zqinternational.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.fenrilio.helper.http.AsyCallBack;
import com.lc.zqinternational.R;
import com.lc.zqinternational.conn.NewBagGetPost;
import com.lc.zqinternational.conn.NewBagPost;
import com.lc.zqinternational.entity.Info;

/**
 * 新人礼包: the coupons of the new-person gift; "get" puts them all into the member's coupons,
 * once.
 */
public class NewBagActivity extends BaseActivity {
    private LinearLayout list;
    private TextView get;

    private NewBagPost newBagPost = new NewBagPost(new AsyCallBack<NewBagPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, NewBagPost.Info info) throws Exception {
            // Rows are cleared first so that a reload after a claim replaces the coupons instead
            // of appending a second copy.
            list.removeAllViews();
            for (String coupon : info.coupons) {
                TextView row = (TextView) getLayoutInflater().inflate(R.layout.item_new_bag, list, false);
                row.setText(coupon);
                list.addView(row);
            }
            // Once got is true the button is disabled, so the claim cannot be sent again from this
            // screen unless a later list answer reports got as false.
            get.setEnabled(!info.got);
            get.setText(info.got ? R.string.new_bag_got : R.string.new_bag_get);
        }
    });

    private NewBagGetPost newBagGetPost = new NewBagGetPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // The list is read again after a successful claim, so the button reflects the new
                // got state from the server.
                newBagPost.execute(context, false);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_new_bag);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(R.string.new_bag_title));
        list = findViewById(R.id.new_bag_list);
        get = findViewById(R.id.new_bag_get);
        get.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newBagGetPost.execute(context, true);
            }
        });
        newBagPost.execute(context, true);
    }
}
