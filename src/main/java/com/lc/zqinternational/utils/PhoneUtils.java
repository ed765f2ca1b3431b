package com.lc.zqinternational.utils;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.zqinternational.BaseApplication;
import com.lc.zqinternational.R;

import java.util.regex.Pattern;

public class PhoneUtils {
    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");

    /** True for an 11-digit mobile number; else the reason is toasted. */
    public static boolean checkPhone(String phone) {
        if (TextUtil.isNull(phone)) {
            ToastUtils.showShort(BaseApplication.INSTANCE.getString(R.string.phone_empty));
            return false;
        }
        if (!PHONE.matcher(phone).matches()) {
            ToastUtils.showShort(BaseApplication.INSTANCE.getString(R.string.phone_wrong));
            return false;
        }
        return true;
    }

    /** The number with its middle four digits hidden, as 138****5678. */
    public static String getAsteriskPhone(String phone) {
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
