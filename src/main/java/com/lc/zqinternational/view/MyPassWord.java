package com.lc.zqinternational.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputType;
import android.util.AttributeSet;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.zqinternational.utils.TextUtil;

/**
 * A login password field (hidden text, 6 to 20 characters).
 */
public class MyPassWord extends AppCompatEditText {

    public MyPassWord(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    /**
     * The entered password. When it is empty, not 6 to 20 characters long, or differs from the
     * repeat field (if one is given), the reason is toasted and thrown.
     */
    public String getTextString(MyPassWord repeat) throws Exception {
        String text = getText().toString().trim();
        String error = null;
        if (TextUtil.isNull(text)) {
            error = getHint() == null ? "请输入密码" : getHint().toString();
        } else if (text.length() < 6 || text.length() > 20) {
            error = "密码长度为6-20位";
        } else if (repeat != null && !text.equals(repeat.getText().toString().trim())) {
            error = "两次输入的密码不一致";
        }
        if (error != null) {
            ToastUtils.showShort(error);
            throw new Exception(error);
        }
        return text;
    }
}
