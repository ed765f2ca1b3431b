package com.lc.zqinternational.utils;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import java.math.BigDecimal;

/**
 * Prices and counts as the screens show them.
 */
public class MoneyUtils {

    /** A count badge: hidden at 0, "99+" above 99. */
    public static void setmessage(TextView textView, int number) {
        textView.setVisibility(number > 0 ? View.VISIBLE : View.GONE);
        textView.setText(number > 99 ? "99+" : String.valueOf(number));
    }

    /** Shows the view only when there are goods to show. */
    public static void setGoodsVisible(View view, int goodsNum) {
        view.setVisibility(goodsNum > 0 ? View.VISIBLE : View.GONE);
    }

    /** A price in yuan as whole fen, as WeChat Pay takes it. */
    public static int getWXPrice(String yuan) {
        return new BigDecimal(yuan.trim()).movePointRight(2).setScale(0, BigDecimal.ROUND_HALF_UP).intValue();
    }

    /** Strikes the text through, for a former price. */
    public static void setLine(TextView textView) {
        textView.getPaint().setFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    /** A price whose currency sign and decimals are drawn at the given size. */
    public static CharSequence setSalemoney(String money, float size) {
        SpannableString text = new SpannableString(money);
        if (money.startsWith("¥")) {
            text.setSpan(new RelativeSizeSpan(size), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        int dot = money.indexOf('.');
        if (dot >= 0) {
            text.setSpan(new RelativeSizeSpan(size), dot, money.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }

    /** A price whose currency sign is drawn at the given size. */
    public static CharSequence setMoneyAndSymbol(String money, float size) {
        SpannableString text = new SpannableString(money);
        if (money.startsWith("¥")) {
            text.setSpan(new RelativeSizeSpan(size), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }

    /** A text whose last character, such as the unit, is drawn at the given size. */
    public static CharSequence setLastlevel(String money, float size) {
        SpannableString text = new SpannableString(money);
        if (money.length() > 0) {
            text.setSpan(new RelativeSizeSpan(size), money.length() - 1, money.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }

    /** A text whose first characters, the label, take the given colour. */
    public static CharSequence setStartColor(Context context, String text, int start, int colorRes) {
        SpannableString span = new SpannableString(text);
        span.setSpan(new ForegroundColorSpan(context.getResources().getColor(colorRes)), 0,
                Math.min(start, text.length()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /** An amount without a zero fraction: "10.00" is "10", "10.50" is "10.5". */
    public static CharSequence clearD(String money) {
        if (money == null || money.indexOf('.') < 0) {
            return money;
        }
        return money.replaceAll("0+$", "").replaceAll("\\.$", "");
    }
}
