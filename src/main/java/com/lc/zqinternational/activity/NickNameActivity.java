/*
 * Lets the user edit a nickname. The field starts with the intent's "nickname" extra, the clear
 * button empties it, and save checks the trimmed text and sends it through the
 * ChangeSexAndNicknamePost request. Only a reply with code 0 stores the name in the app
 * preferences, posts a MyInfomationChange event carrying it and closes the screen.
 */
package com.lc.zqinternational.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.zqinternational.BaseApplication;
import com.lc.zqinternational.R;
import com.lc.zqinternational.conn.ChangeSexAndNicknamePost;
import com.lc.zqinternational.entity.Info;
import com.lc.zqinternational.eventbus.MyInfomationChange;
import com.lc.zqinternational.utils.ChangeUtils;
import com.lc.zqinternational.utils.TextUtil;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class NickNameActivity extends BaseActivity {
    @BindView(R.id.edit_nickname_name)
    EditText mEditNicknameName;
    @BindView(R.id.edit_nickname_clear)
    ImageView mEditNicknameClear;
    @BindView(R.id.edit_nickname_save)
    TextView mEditNicknameSave;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_nickname);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.nickname));

        ChangeUtils.setViewColor(mEditNicknameSave);

        mEditNicknameName.setText(getIntent().getStringExtra("nickname"));
        mEditNicknameName.setSelection(mEditNicknameName.getText().length());
    }

    @OnClick({R.id.edit_nickname_clear, R.id.edit_nickname_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.edit_nickname_clear:
                mEditNicknameName.setText("");
                break;
            case R.id.edit_nickname_save:
                // An empty or all-space entry shows the field's hint as the toast and sends
                // nothing.
                if (TextUtil.isNull(mEditNicknameName.getText().toString().trim())) {
                    ToastUtils.showShort(mEditNicknameName.getHint());
                    return;
                }
                if (!check(mEditNicknameName.getText().toString().trim())) {
                    ToastUtils.showShort(getString(R.string.invalid_nickname_msg));
                    return;
                }
                // The request is one shared field, so each save overwrites its other and nickname
                // values; the callback reads nickname back from it.
                sexAndNicknamePost.other = "nickname";
                sexAndNicknamePost.nickname = mEditNicknameName.getText().toString().trim();
                sexAndNicknamePost.execute(context, true);
                break;
        }
    }

    /**
     * Accepts one or more ASCII letters, digits, underscores or CJK ideographs from U+4E00 to
     * U+9FA5 and nothing else. For example, "Tom_1" passes, "Tom 1" fails on the space, and an
     * empty string fails the + quantifier.
     */
    public boolean check(String str) {
        String regex = "^[a-zA-Z0-9_\\u4e00-\\u9fa5]+$";
        return Pattern.compile(regex).matcher(str).matches();
    }

    public ChangeSexAndNicknamePost sexAndNicknamePost = new ChangeSexAndNicknamePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object o, Info info) throws Exception {
            ToastUtils.showShort(toast);
            if (info.code == 0) {
                BaseApplication.BasePreferences.saveNickname(sexAndNicknamePost.nickname);
                EventBus.getDefault().post(new MyInfomationChange(sexAndNicknamePost.nickname));
                onBackPressed();
            }
        }
    });
}
