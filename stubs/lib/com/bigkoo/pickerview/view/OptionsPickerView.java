/* Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview), not served on Maven Central: only the members this app calls. */
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.lang.reflect.Method;
import java.util.List;

/**
 * The custom layout above one to three NumberPicker columns, shown in a bottom dialog or at the
 * bottom of the activity. returnData reports the selected positions to the select listener.
 */
public class OptionsPickerView<T> {

    private final Context context;
    private final OnOptionsSelectListener selectListener;
    private final Dialog dialog;
    private final FrameLayout rootLayout;
    private final FrameLayout containerLayout;
    private final NumberPicker[] columns = new NumberPicker[3];

    private List<List<T>> linkedOptions2;

    public OptionsPickerView(Context context, OnOptionsSelectListener selectListener, int layoutRes,
                             CustomListener customListener, int dividerColor, int textColorCenter, int bgColor,
                             int contentTextSizeSp, float lineSpacingMultiplier, boolean isDialog) {
        this.context = context;
        this.selectListener = selectListener;
        int match = ViewGroup.LayoutParams.MATCH_PARENT;
        int wrap = ViewGroup.LayoutParams.WRAP_CONTENT;

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        if (layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(layoutRes, content, false);
            content.addView(custom);
            if (customListener != null) {
                customListener.customLayout(custom);
            }
        }
        View divider = new View(context);
        divider.setBackgroundColor(dividerColor);
        content.addView(divider, new LinearLayout.LayoutParams(match, 1));

        float textSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, contentTextSizeSp,
                context.getResources().getDisplayMetrics());
        // The library spaces the wheel's rows by this multiplier. Here it only sets the column
        // height to three lines of text: for example, 18 sp at density 1 times 1.6 gives 86 px. A
        // value of 0 or less leaves the columns at wrap-content height.
        int columnHeight = lineSpacingMultiplier > 0 ? (int) (3 * textSizePx * lineSpacingMultiplier) : wrap;
        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < columns.length; i++) {
            // Columns are platform NumberPickers, not the library's own wheel views, so they
            // scroll and look the way the platform draws them.
            NumberPicker column = new NumberPicker(context);
            column.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            column.setVisibility(View.GONE);
            // NumberPicker offers setTextColor and setTextSize only from Android Q, so below it
            // textColorCenter and the content text size are ignored here, while the library's
            // wheels apply them on every level.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                column.setTextColor(textColorCenter);
                column.setTextSize(textSizePx);
            }
            wheels.addView(column, new LinearLayout.LayoutParams(0, columnHeight, 1));
            columns[i] = column;
        }
        columns[0].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (linkedOptions2 != null) {
                    fillColumn(columns[1], newVal < linkedOptions2.size() ? linkedOptions2.get(newVal) : null, 0);
                }
            }
        });
        content.addView(wheels, new LinearLayout.LayoutParams(match, wrap));

        containerLayout = new FrameLayout(context);
        containerLayout.setBackgroundColor(bgColor);
        containerLayout.setClickable(true);
        containerLayout.addView(content, new FrameLayout.LayoutParams(match, wrap));

        if (isDialog) {
            rootLayout = null;
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(containerLayout, new FrameLayout.LayoutParams(match, wrap, Gravity.BOTTOM));
            dialog.setCanceledOnTouchOutside(true);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(match, wrap);
            }
        } else {
            dialog = null;
            rootLayout = new FrameLayout(context);
            rootLayout.setBackgroundColor(0x60000000);
            rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            rootLayout.addView(containerLayout, new FrameLayout.LayoutParams(match, wrap, Gravity.BOTTOM));
        }
    }

    /** One column. */
    public void setPicker(List<T> options1) {
        setNPicker(options1, null, null);
    }

    /** Two linked columns: options2.get(i) holds the second column for option i of the first. */
    public void setPicker(List<T> options1, List<List<T>> options2) {
        linkedOptions2 = options2;
        fillColumn(columns[0], options1, columns[0].getValue());
        int first = columns[0].getValue();
        fillColumn(columns[1], options2 != null && first < options2.size() ? options2.get(first) : null, columns[1].getValue());
        fillColumn(columns[2], null, 0);
    }

    /** Up to three independent columns; a null list hides its column. */
    public void setNPicker(List<T> options1, List<T> options2, List<T> options3) {
        linkedOptions2 = null;
        fillColumn(columns[0], options1, columns[0].getValue());
        fillColumn(columns[1], options2, columns[1].getValue());
        fillColumn(columns[2], options3, columns[2].getValue());
    }

    private static void fillColumn(NumberPicker column, List<?> items, int selected) {
        if (items == null || items.isEmpty()) {
            column.setVisibility(View.GONE);
            return;
        }
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = textOf(items.get(i));
        }
        column.setDisplayedValues(null);
        column.setMinValue(0);
        column.setMaxValue(texts.length - 1);
        column.setDisplayedValues(texts);
        column.setValue(Math.max(0, Math.min(selected, texts.length - 1)));
        column.setWrapSelectorWheel(false);
        column.setVisibility(View.VISIBLE);
    }

    /** getPickerViewText() when the item has it, else toString(). */
    private static String textOf(Object item) {
        if (item == null) {
            return "";
        }
        try {
            Method method = item.getClass().getMethod("getPickerViewText");
            if (method.getReturnType() == String.class) {
                return String.valueOf(method.invoke(item));
            }
        } catch (ReflectiveOperationException ignored) {
            // No such method: fall back to toString.
        }
        return item.toString();
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
            return;
        }
        if (rootLayout.getParent() == null) {
            Activity activity = findActivity(context);
            if (activity != null) {
                ViewGroup decorContent = activity.findViewById(android.R.id.content);
                decorContent.addView(rootLayout, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        } else if (rootLayout.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootLayout.getParent()).removeView(rootLayout);
        }
    }

    /** Reports the current selection of each column to the select listener. */
    public void returnData() {
        if (selectListener != null) {
            selectListener.onOptionsSelect(selectedOf(columns[0]), selectedOf(columns[1]), selectedOf(columns[2]), null);
        }
    }

    private static int selectedOf(NumberPicker column) {
        return column.getVisibility() == View.VISIBLE ? column.getValue() : 0;
    }

    /** The dialog holding the picker when built with isDialog(true), otherwise null. */
    public Dialog getDialog() {
        return dialog;
    }

    /** The FrameLayout holding the custom layout and the columns. */
    public ViewGroup getDialogContainerLayout() {
        return containerLayout;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
