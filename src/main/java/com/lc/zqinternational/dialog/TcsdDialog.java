/*
 * Shows a bottom-anchored two-column options picker, built with the pickerview library, as soon as
 * the dialog is constructed. The constructor sets up the window, fills three list fields with
 * fixed entries, then calls initCustomOptionPicker. That method builds the picker, gives it the
 * first-column list and the per-row second-column lists, and shows it. The picker runs as its own
 * dialog on the same layout, so its cancel button dismisses the picker, not this dialog.
 */
package com.lc.zqinternational.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lc.zqinternational.R;

import java.util.ArrayList;
import java.util.List;

public class TcsdDialog extends BaseDialog{
    private OptionsPickerView pvCustomOptions;

    public TcsdDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_tcsd_time);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.getAttributes();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        // Gravity is set twice, and the later BOTTOM call wins, so the window sits at the bottom
        // edge.
        window.setGravity(Gravity.CENTER);
        getWindow().setGravity(Gravity.BOTTOM);

        // Each of the fourteen three-line groups adds one first-column entry and one more
        // reference to the same list3 object. list2 ends with fourteen references to one list, and
        // that list holds fourteen identical time entries. Appending to list3 after list2.add has
        // the same effect because the reference is shared.
        list.add("今天2018-06-18|周二");
        list2.add(list3);
        list3.add("16:30-17:00");
        list.add("今天2018-06-18|周二");
        list2.add(list3);
        list3.add("16:30-17:00");
        list.add("今天2018-06-18|周二");
        list2.add(list3);
        list3.add("16:30-17:00");
        list.add("今天2018-06-18|周二");
        list2.add(list3);
        list3.add("16:30-17:00");
        list.add("今天2018-06-18|周二");
        list2.add(list3);
        list3.add("16:30-17:00");
        list.add("今天2018-06-18|周二");
        list2.add(list3);
        list3.add("16:30-17:00");
        list.add("今天2018-06-18|周二");
        list2.add(list3);
        list3.add("16:30-17:00");
        list.add("今天2018-06-18|周二");
        list2.add(list3);
        list3.add("16:30-17:00");
        list.add("今天2018-06-18|周二");
        list2.add(list3);
        list3.add("16:30-17:00");
        list.add("今天2018-06-18|周二");
        list2.add(list3);
        list3.add("16:30-17:00");
        list.add("今天2018-06-18|周二");
        list2.add(list3);
        list3.add("16:30-17:00");
        list.add("今天2018-06-18|周二");
        list2.add(list3);
        list3.add("16:30-17:00");
        list.add("今天2018-06-18|周二");
        list2.add(list3);
        list3.add("16:30-17:00");
        list.add("今天2018-06-18|周二");
        list2.add(list3);
        list3.add("16:30-17:00");
        // Runs after the lists are filled, because the picker is handed these lists inside this
        // call.
        initCustomOptionPicker();
    }

    /**
     * Field initializers run before the constructor body, so these lists already exist when the
     * constructor fills them, even though they are declared below it.
     */
    private List<String> list = new ArrayList<>();
    private List<List<String>> list2 = new ArrayList<>();
    private List<String> list3 = new ArrayList<>();

    /**
     * The picker reuses dialog_tcsd_time as its own layout. Cancel there dismisses the picker,
     * and the selection callback does nothing.
     */
    private void initCustomOptionPicker() {//条件选择器初始化，自定义布局
        //条件选择器
        pvCustomOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

            }
        })
                .setLayoutRes(R.layout.dialog_tcsd_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // Looked up in the view the picker inflated from dialog_tcsd_time, not in
                        // this dialog's own copy of that layout.
                        final TextView tvCancle = (TextView) v.findViewById(R.id.dialog_tv_cancle);
                            tvCancle.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    pvCustomOptions.dismiss();
                                }
                            });
                    }
                })
                .isDialog(true)
                .build();
        // Linked columns: when row i is chosen in the first column, the second column shows
        // list2.get(i), so list2 needs an entry for every index of list (fourteen each here).
        pvCustomOptions.setPicker(list, list2);
        pvCustomOptions.show();

    }
}
