package com.lc.zqinternational.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.zqinternational.utils.TextUtil;

/**
 * A payment password box: six hidden digits.
 */
public class PayPasswordView extends AppCompatEditText {

    public PayPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
    }

    /**
     * The six digits entered. When the box is empty, holds anything but six digits, or differs
     * from the repeat box (if one is given), the reason is toasted and thrown.
     */
    public String getTextString(PayPasswordView repeat) throws Exception {
        String text = getText().toString().trim();
        String error = null;
        if (TextUtil.isNull(text)) {
            error = getHint() == null ? "请输入支付密码" : getHint().toString();
        } else if (!text.matches("\\d{6}")) {
            error = "支付密码为6位数字";
        } else if (repeat != null && !text.equals(repeat.getText().toString().trim())) {
            error = "两次输入的支付密码不一致";
        }
        if (error != null) {
            ToastUtils.showShort(error);
            throw new Exception(error);
        }
        return text;
    }
}
